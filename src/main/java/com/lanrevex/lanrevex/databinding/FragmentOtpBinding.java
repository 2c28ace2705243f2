/*
 * Holds the view references and view-model slot for the fragment_otp layout, plus static factories
 * that inflate or bind that layout into this type. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_otp, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the constructor and implements setViewModel, which fills the
 * protected viewModel field that getViewModel returns.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.otp.OtpView;
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final OtpView otpView;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberCall;

    @NonNull
    public final TextView tvOptions;

    @NonNull
    public final TextView tvOtpDescription;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvVerify;

    @Bindable
    protected OtpViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     * The ten views are stored as given and never reassigned.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, OtpView otpView, TextView tvCall, TextView tvError,
        TextView tvNumber, TextView tvNumberCall, TextView tvOptions, TextView tvOtpDescription,
        TextView tvTimer, TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.otpView = otpView;
        this.tvCall = tvCall;
        this.tvError = tvError;
        this.tvNumber = tvNumber;
        this.tvNumberCall = tvNumberCall;
        this.tvOptions = tvOptions;
        this.tvOtpDescription = tvOtpDescription;
        this.tvTimer = tvTimer;
        this.tvVerify = tvVerify;
    }

    /**
     * FragmentOtpBindingImpl stores the model, marks it dirty and requests a rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

    @Nullable
    public OtpViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when fragment_otp maps to a FragmentOtpBinding subclass.
        return (FragmentOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The view must come
        // from fragment_otp.
        return (FragmentOtpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_otp);
    }

    @Deprecated
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new hierarchy is returned
        // unattached.
        return (FragmentOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }

    public static FragmentOtpBinding bind(@NonNull View view) {
        // Equivalent to bind(view, component) using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
