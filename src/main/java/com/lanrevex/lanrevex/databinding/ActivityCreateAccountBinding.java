/*
 * Declares the binding type for the activity_create_account layout: five view references fixed at
 * construction and a bindable view model with an abstract setter that a concrete subclass
 * implements. The static inflate and bind methods load or attach R.layout.activity_create_account
 * through ViewDataBinding and cast the result to this type. The shorter overloads supply the
 * default binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel;

public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tvErrorPhoneNumber;
    @NonNull
    public final TextView tvSteps;
    @NonNull
    public final FrameLayout vError;
    /**
     * Read through getViewModel; only the subclass setter writes it.
     */
    @Bindable
    protected CreateAccountViewModel mViewModel;

    /**
     * The subclass passes in views it found in the inflated layout. They are stored as public
     * final fields, so callers use them directly, but the references never change after
     * construction.
     */
    protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, FrameLayout container, TextView tvErrorPhoneNumber
        , TextView tvSteps, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.tvErrorPhoneNumber = tvErrorPhoneNumber;
        this.tvSteps = tvSteps;
        this.vError = vError;
    }
    public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);
    @Nullable
    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms take an explicit component; with attachToRoot true, the inflated
        // root is added to root.
        return (ActivityCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_account, null, false, _bindingComponent);
    }
    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityCreateAccountBinding)bind(bindingComponent, view, R.layout.activity_create_account);
    }
}
