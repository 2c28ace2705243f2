/*
 * Holds typed views for the password update layout: three HZPasswordEditText inputs, three
 * TextInputLayout wrappers, three message TextViews and a ConstraintLayout, plus a bindable
 * UpdatePasswordViewModel. Setting the model is left to the concrete subclass through the abstract
 * setViewModel, while getViewModel returns whatever mViewModel holds. The static inflate overloads
 * build the fragment_password tree, and bind wraps an existing one, using the default binding
 * component unless one is passed.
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

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText;
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel;

/**
 * Abstract because the subclass must supply both the view references and the setViewModel
 * behaviour.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HZPasswordEditText etConfirmPassword;

  @NonNull
  public final HZPasswordEditText etCurrentPassword;

  @NonNull
  public final HZPasswordEditText etNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPasswordUpdate;

  @NonNull
  public final TextInputLayout tilUpdateCurrentPassword;

  @NonNull
  public final TextView tvConfirmPasswordMessageUpdate;

  @NonNull
  public final TextView tvCurrentPasswordMessageUpdate;

  @NonNull
  public final TextView tvNewPasswordMessageConfirm;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * Each view field is assigned once here and is final afterwards; mViewModel is not set by the
   * constructor.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, HZPasswordEditText etConfirmPassword,
      HZPasswordEditText etCurrentPassword, HZPasswordEditText etNewPassword,
      TextInputLayout tilConfirmNewPassword, TextInputLayout tilConfirmPasswordUpdate,
      TextInputLayout tilUpdateCurrentPassword, TextView tvConfirmPasswordMessageUpdate,
      TextView tvCurrentPasswordMessageUpdate, TextView tvNewPasswordMessageConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilConfirmPasswordUpdate = tilConfirmPasswordUpdate;
    this.tilUpdateCurrentPassword = tilUpdateCurrentPassword;
    this.tvConfirmPasswordMessageUpdate = tvConfirmPasswordMessageUpdate;
    this.tvCurrentPasswordMessageUpdate = tvCurrentPasswordMessageUpdate;
    this.tvNewPasswordMessageConfirm = tvNewPasswordMessageConfirm;
  }

  /**
   * Abstract, so how the model is stored and when a rebind follows is decided by the concrete
   * subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    // Returns null until mViewModel has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to that parent; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and null is passed through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    // The view should be the root of fragment_password; the view model is not set by binding and
    // must be supplied afterwards through setViewModel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base binding type.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
