/*
 * Holds the views of the social sign-in layout: its WebView and a BaseSocialSignInViewModel slot.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass R.layout.fragment_social_sign_in to
 * ViewDataBinding, which inflates or binds the layout. setViewModel is abstract, so a subclass
 * decides how the model is stored, and getViewModel only reads the protected field.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel;

public abstract class FragmentSocialSignInBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is final, so it is fixed once by the constructor.
   */
  @NonNull
  public final WebView webView;

  /**
   * Protected so that a subclass's setViewModel can write it; getViewModel returns null until
   * then.
   */
  @Bindable
  protected BaseSocialSignInViewModel viewModel;

  protected FragmentSocialSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseSocialSignInViewModel viewModel);

  @Nullable
  public BaseSocialSignInViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSignInBinding>inflateInternal(inflater, R.layout.fragment_social_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentSocialSignInBinding>inflateInternal(inflater, R.layout.fragment_social_sign_in, null, false, component);
  }

  @Deprecated
  public static FragmentSocialSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_social_sign_in.
    return (FragmentSocialSignInBinding)bind(component, view, R.layout.fragment_social_sign_in);
  }
}
