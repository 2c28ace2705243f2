/*
 * Defines the typed view holder for the activity_email layout: the email input field, its
 * surrounding TextInputLayout, a message text, the error container and the bindable
 * UpdateEmailViewModel. The static inflate and bind methods create instances from a LayoutInflater
 * or an existing view, and a subclass provides setViewModel and the actual binding logic.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailViewModel;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvEmailMessage;

  @NonNull
  public final FrameLayout vError;

  /**
   * Exposed through getViewModel; assigning it and scheduling a rebind is left to the subclass's
   * setViewModel.
   */
  @Bindable
  protected UpdateEmailViewModel mViewModel;

  /**
   * Subclasses pass the views they located plus the number of observed fields, and the fields are
   * stored once here as final references.
   */
  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etEmail, TextInputLayout tilEmail, TextView tvEmailMessage,
      FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.tvEmailMessage = tvEmailMessage;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable UpdateEmailViewModel viewModel);

  @Nullable
  public UpdateEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The Deprecated overloads take an explicit binding component; the non-deprecated ones supply
    // the default one and call into these.
    return (ActivityEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, _bindingComponent);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an already-inflated activity_email view instead of inflating a new one.
    return (ActivityEmailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_email);
  }
}
