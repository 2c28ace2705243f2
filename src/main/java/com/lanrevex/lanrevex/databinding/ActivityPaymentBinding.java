/*
 * Holds typed references to the views of R.layout.activity_payment and a bindable
 * PaymentViewModel, and offers static factories that inflate that layout or bind an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent(). A subclass receives the located views through the
 * protected constructor and must implement setViewModel.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final View containerCard;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final ImageView ivBankRightIcon;
    @NonNull
    public final ImageView ivPaymentIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final TextView tvBankNameLabel;
    @NonNull
    public final TextView tvPaymentName;
    @NonNull
    public final TextView tvWalletManager;
    /**
     * Returned by getViewModel and written by a subclass's setViewModel; null until a model is
     * set.
     */
    @Bindable
    protected PaymentViewModel viewModel;
    @NonNull
    public final View vBottom;
    @NonNull
    public final FrameLayout vError;
    @NonNull
    public final View vTop;
    @NonNull
    public final ConstraintLayout view;

    /**
     * Each view arrives already found by the caller and is stored in a final field, so views
     * cannot be swapped later; _localFieldCount tells the base class how many observable fields
     * the subclass will register.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerCard, CoordinatorLayout coordinatorLayout, ImageView ivBankIcon, ImageView ivBankRightIcon, ImageView ivPaymentIcon, ImageView ivRightIcon, ConstraintLayout linearLayout, TextView tvBankNameLabel, TextView tvPaymentName, TextView tvWalletManager, View vBottom, FrameLayout vError, View vTop, ConstraintLayout view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCard = containerCard;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBankIcon = ivBankIcon;
        this.ivBankRightIcon = ivBankRightIcon;
        this.ivPaymentIcon = ivPaymentIcon;
        this.ivRightIcon = ivRightIcon;
        this.linearLayout = linearLayout;
        this.tvBankNameLabel = tvBankNameLabel;
        this.tvPaymentName = tvPaymentName;
        this.tvWalletManager = tvWalletManager;
        this.vBottom = vBottom;
        this.vError = vError;
        this.vTop = vTop;
        this.view = view;
    }

    /**
     * Inflates the layout into parent, attaching only when attachToParent is true, and casts the
     * result to this type; component is the binding component handed to any binding adapters.
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, parent, attachToParent, component);
    }

    /**
     * Delegates to the two-argument overload, so the layout is inflated with no parent, left
     * detached, and uses the default component.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPaymentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is inflated standalone and its
        // layout_ attributes are not resolved against any container.
        return (ActivityPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment, null, false, component);
    }

    /**
     * Adds only the default component before delegating to the four-argument overload.
     */
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ActivityPaymentBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_payment; uses the default component.
     */
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return ActivityPaymentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against the activity_payment layout id and casts the returned
        // binding to this type.
        return (ActivityPaymentBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment);
    }

    @Nullable
    public PaymentViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
