/*
 * Holds the views of the social sign-up layout, exposing twelve of them as final fields plus a
 * SocialSignUpViewModel slot. Every view comes in through the constructor, so a subclass must pass
 * them in the declared parameter order. Swapping two arguments of the same type, such as the
 * TextViews, would still compile but wire the wrong views. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to deprecated overloads that name
 * R.layout.fragment_social_sign_up.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel;

public abstract class FragmentSocialSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Unlike etEmail and etName, this field is an AppCompatEditText rather than a TextInputEditText,
   * so code that handles all three input fields alike must use their shared EditText type.
   */
  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivCountryImage;

  /**
   * These are the TextInputLayout containers, separate from the edit text fields inside them.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvDialCode;

  @NonNull
  public final TextView tvEmailMessage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameMessage;

  @NonNull
  public final TextView tvPhoneMessage;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Named mViewModel here, unlike the sign-in binding's viewModel field; a subclass's setViewModel
   * is expected to write it.
   */
  @Bindable
  protected SocialSignUpViewModel mViewModel;

  /**
   * The arguments follow the declared field order, and each one is stored unchanged in the
   * matching final field.
   */
  protected FragmentSocialSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail, AppCompatEditText etMobileNumber, TextInputEditText etName,
      ImageView ivCountryImage, TextInputLayout tilEmail, TextInputLayout tilName, TextView tvDialCode,
      TextView tvEmailMessage, TextView tvInfo, TextView tvNameMessage, TextView tvPhoneMessage,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.ivCountryImage = ivCountryImage;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tvDialCode = tvDialCode;
    this.tvEmailMessage = tvEmailMessage;
    this.tvInfo = tvInfo;
    this.tvNameMessage = tvNameMessage;
    this.tvPhoneMessage = tvPhoneMessage;
    this.viewUnderline = viewUnderline;
  }

  public abstract void setViewModel(@Nullable SocialSignUpViewModel viewModel);

  @Nullable
  public SocialSignUpViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSignUpBinding>inflateInternal(inflater, R.layout.fragment_social_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds it later.
    return ViewDataBinding.<FragmentSocialSignUpBinding>inflateInternal(inflater, R.layout.fragment_social_sign_up, null, false, component);
  }

  @Deprecated
  public static FragmentSocialSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_social_sign_up.
    return (FragmentSocialSignUpBinding)bind(component, view, R.layout.fragment_social_sign_up);
  }
}
