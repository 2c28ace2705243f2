/*
 * Declares the typed binding for the forgot-password layout: final references to the two password
 * fields, their text input layouts and the two message text views, plus the bound view model. The
 * static bind and inflate methods fall through to the overloads that take an explicit binding
 * component. Those overloads pass fragment_forgot_password and cast the framework's result to this
 * type. A concrete subclass supplies setViewModel, so callers set the model through that method
 * and read it back through getViewModel.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText;
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final HZPasswordEditText etConfirmPassword;

  @NonNull
  public final HZPasswordEditText etNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextView tvConfirmPasswordMessage;

  @NonNull
  public final TextView tvNewPasswordMessage;

  /**
   * Bindable view model returned by getViewModel; it is null until a subclass assigns it in
   * setViewModel.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy and are stored once;
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HZPasswordEditText etConfirmPassword, HZPasswordEditText etNewPassword,
      TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword,
      TextView tvConfirmPasswordMessage, TextView tvNewPasswordMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvConfirmPasswordMessage = tvConfirmPasswordMessage;
    this.tvNewPasswordMessage = tvNewPasswordMessage;
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Passes the layout id so the framework picks the binding for this layout; the cast holds only
    // when the view was inflated from fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(_bindingComponent, view, R.layout.fragment_forgot_password);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentForgotPasswordBinding)inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (FragmentForgotPasswordBinding)inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, _bindingComponent);
  }

  /**
   * Abstract here; FragmentForgotPasswordBindingImpl stores the model, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
