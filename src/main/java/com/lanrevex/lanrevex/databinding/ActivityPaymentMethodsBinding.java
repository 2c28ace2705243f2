/*
 * Exposes the views of R.layout.activity_payment_methods, namely an email input and its container,
 * a card list, a label and an error frame, along with a bindable PaymentMethodsViewModel. Static
 * factories inflate or bind that layout through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given, and a subclass supplies
 * setViewModel.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodsViewModel;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final View containerEmailAddress;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final RecyclerView rvCards;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextView tvLabelPreferredPaymentMethods;
    /**
     * Returned by getViewModel and written by a subclass's setViewModel; null until a model is
     * set.
     */
    @Bindable
    protected PaymentMethodsViewModel viewModel;
    @NonNull
    public final FrameLayout vError;

    /**
     * Stores each view already located by the caller in a final field; _localFieldCount is the
     * number of observable fields the subclass registers.
     */
    protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View containerEmailAddress, TextInputEditText etEmail, RecyclerView rvCards, TextInputLayout tilEmail, TextView tvLabelPreferredPaymentMethods, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEmailAddress = containerEmailAddress;
        this.etEmail = etEmail;
        this.rvCards = rvCards;
        this.tilEmail = tilEmail;
        this.tvLabelPreferredPaymentMethods = tvLabelPreferredPaymentMethods;
        this.vError = vError;
    }

    /**
     * Inflates into parent, attaching only when attachToParent is true, and casts the result;
     * component is handed to binding adapters.
     */
    @Deprecated
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityPaymentMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_methods, parent, attachToParent, component);
    }

    /**
     * Delegates to the two-argument overload: no parent, not attached, default component.
     */
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPaymentMethodsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the root standalone, without a container to
        // resolve its layout_ attributes.
        return (ActivityPaymentMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_methods, null, false, component);
    }

    /**
     * Adds the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ActivityPaymentMethodsBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from activity_payment_methods; uses the default component.
     */
    public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
        return ActivityPaymentMethodsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against the activity_payment_methods layout id and casts the result.
        return (ActivityPaymentMethodsBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_methods);
    }

    @Nullable
    public PaymentMethodsViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PaymentMethodsViewModel viewModel);
}
