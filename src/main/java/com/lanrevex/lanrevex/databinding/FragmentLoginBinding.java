/*
 * Exposes the thirteen views of the fragment_login layout as final typed fields and holds two
 * bindable variables for that layout, a LoginNavigator callback and a LoginViewModel. Each inflate
 * overload ends in inflateInternal with the fragment_login layout id, and each bind overload ends
 * in the base bind, casting the result to this type. Overloads without a component pass
 * DataBindingUtil's default one. Both setters are abstract, so a subclass decides how setting the
 * callback or the view model reaches the views, while the getters here only return the stored
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText;
import com.lanrevex.lanrevex.ui.main.auth.login.LoginNavigator;
import com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final HZPasswordEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordMessage;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final TextView tvSocialAccount;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected LoginNavigator mCallback;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes each view in this parameter order. Swapping two of the same type, such as
   * the two ConstraintLayouts or two of the TextViews, would still compile but would wire the
   * wrong view to the field.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HZPasswordEditText etPassword, AppCompatEditText etPhoneNumber, ImageView ivCountryImage,
      ImageView ivDropDown, ConstraintLayout layoutPhone, ConstraintLayout layoutRoot,
      TextInputLayout tilPassword, TextView tvCountryId, TextView tvForgotPassword,
      TextView tvPasswordMessage, TextView tvPhoneMessage, TextView tvSocialAccount,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryImage = ivCountryImage;
    this.ivDropDown = ivDropDown;
    this.layoutPhone = layoutPhone;
    this.layoutRoot = layoutRoot;
    this.tilPassword = tilPassword;
    this.tvCountryId = tvCountryId;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordMessage = tvPasswordMessage;
    this.tvPhoneMessage = tvPhoneMessage;
    this.tvSocialAccount = tvSocialAccount;
    this.viewUnderline = viewUnderline;
  }

  @Nullable
  public LoginNavigator getCallback() {
    return mCallback;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable LoginNavigator callback);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the root unattached, and no container layout params
    // are applied.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflater adds the root to parent, and the binding for that
    // root is still what comes back.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent,
        component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_login id tells the base bind which binding to produce for the view, and the
    // cast fails if the view belongs to a different layout's binding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
