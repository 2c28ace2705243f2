/*
 * Declares the abstract binding for the activity_social_sign_in layout. It exposes two FrameLayout
 * views and a bindable BaseSocialSignInViewModel, and subclasses supply setViewModel. Its static
 * inflate and bind overloads all create or attach a binding for that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel;

public abstract class ActivitySocialSignInBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout vError;
    /**
     * Read through getViewModel. Only a subclass assigns it, via setViewModel.
     */
    @Bindable
    protected BaseSocialSignInViewModel viewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields that the
     * concrete subclass tracks.
     */
    protected ActivitySocialSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, FrameLayout vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.vError = vError;
    }

    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_sign_in, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_sign_in, root, attachToRoot, component);
    }

    public static ActivitySocialSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySocialSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of an activity_social_sign_in layout.
        return (ActivitySocialSignInBinding) ViewDataBinding.bind(component, view, R.layout.activity_social_sign_in);
    }

    @Nullable
    public BaseSocialSignInViewModel getViewModel() { return this.viewModel; }

    /**
     * The concrete binding stores the model and schedules a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable BaseSocialSignInViewModel viewModel);
}
