/*
 * Declares the view references and the view model holder for the social sign-up layout, and leaves
 * setViewModel to a subclass that does the binding. Every static inflate and bind method resolves
 * to the activity_social_sign_up layout. The overloads without a component argument forward the
 * library's default component, and those that take one are marked deprecated. The constructor only
 * stores the four views it is given, so callers reach frameSignUp, layoutRoot, tvSteps and vError
 * directly once a binding exists.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel;

public abstract class ActivitySocialSignUpBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameSignUp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvSteps;
    @NonNull
    public final android.widget.FrameLayout vError;
    /**
     * Holds the last view model given to setViewModel. getViewModel returns it unchanged, and it
     * stays null until one is set.
     */
    @Bindable
    protected SocialSignUpViewModel mViewModel;

    protected ActivitySocialSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameSignUp
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView tvSteps
        , android.widget.FrameLayout vError
    ) {
        // The local field count tells the base class how many observable slots this binding will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameSignUp = frameSignUp;
        this.layoutRoot = layoutRoot;
        this.tvSteps = tvSteps;
        this.vError = vError;
    }
    public abstract void setViewModel(@Nullable SocialSignUpViewModel viewModel);

    @Nullable
    public SocialSignUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySocialSignUpBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_social_sign_up, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySocialSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivitySocialSignUpBinding)ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.activity_social_sign_up, null, false, component);
    }
    public static ActivitySocialSignUpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySocialSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if that view came from
        // activity_social_sign_up.
        return (ActivitySocialSignUpBinding)ViewDataBinding.bind(component, view, com.lanrevex.lanrevex.R.layout.activity_social_sign_up);
    }
}
