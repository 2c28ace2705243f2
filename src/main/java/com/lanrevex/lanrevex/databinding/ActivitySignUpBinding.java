/*
 * Declares typed references to the views of the activity_sign_up layout, plus two bindable
 * variables: a SignUpCallback and a SignUpViewModel. Static factories inflate or bind that layout
 * by id through ViewDataBinding, and a concrete subclass fills the fields and implements the two
 * setters. Callers assign the variables after obtaining the binding, and the getters return
 * whatever was last stored.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpCallback;
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpViewModel;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActionCreateAccount;

  @NonNull
  public final TextView btnActionSocial1;

  @NonNull
  public final TextView btnActionSocial2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMoreOptions;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvWelcomeMessage;

  @NonNull
  public final FrameLayout vError;

  /**
   * The subclass reads this when a click fires, so replacing it changes which handler gets later
   * clicks without redrawing any view.
   */
  @Bindable
  protected SignUpCallback mCallback;

  /**
   * Supplies the social platform list and the disclaimer text; while it is null, the subclass
   * hides both platform buttons.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Receives views the subclass has already located, so the argument order must match the slots
   * the subclass reads from its bindings array.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnActionCreateAccount, TextView btnActionSocial1,
      TextView btnActionSocial2, ImageView ivLogo, CoordinatorLayout layoutRoot, TextView tvLogin,
      TextView tvMoreOptions, TextView tvTermsAndConditions, TextView tvWelcomeMessage,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCreateAccount = btnActionCreateAccount;
    this.btnActionSocial1 = btnActionSocial1;
    this.btnActionSocial2 = btnActionSocial2;
    this.ivLogo = ivLogo;
    this.layoutRoot = layoutRoot;
    this.tvLogin = tvLogin;
    this.tvMoreOptions = tvMoreOptions;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vError = vError;
  }

  public abstract void setCallback(@Nullable SignUpCallback callback);

  @Nullable
  public SignUpCallback getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the library's default binding component.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes that view came from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
