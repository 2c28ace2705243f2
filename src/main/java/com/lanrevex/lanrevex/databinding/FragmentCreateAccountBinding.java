/*
 * Declares the abstract binding for the create-account layout. It holds final references to the
 * layout's views and the bindable view model, and offers static inflate and bind factories that go
 * through ViewDataBinding with R.layout.fragment_create_account. A subclass supplies setViewModel
 * and the binding logic, and the factories return it cast to this type.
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
import com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText;
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final View containerCountry;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final HZPasswordEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivCountryImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCountryId;

  @NonNull
  public final TextView tvNameMessage;

  @NonNull
  public final TextView tvPasswordMessage;

  @NonNull
  public final TextView tvPhoneMessage;

  @NonNull
  public final View viewUnderline;

  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored as given, with no null checks.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerCountry, TextInputEditText etName, HZPasswordEditText etPassword,
      AppCompatEditText etPhoneNumber, ImageView ivCountryImage, ImageView ivDropDown,
      TextInputLayout tilName, TextInputLayout tilPassword, TextView tvCountryId,
      TextView tvNameMessage, TextView tvPasswordMessage, TextView tvPhoneMessage,
      View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCountry = containerCountry;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryImage = ivCountryImage;
    this.ivDropDown = ivDropDown;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tvCountryId = tvCountryId;
    this.tvNameMessage = tvNameMessage;
    this.tvPasswordMessage = tvPasswordMessage;
    this.tvPhoneMessage = tvPhoneMessage;
    this.viewUnderline = viewUnderline;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The cast relies on this layout mapping to
    // a subclass of this type.
    return (FragmentCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the view is created without a parent, so no parent
    // layout params are applied.
    return (FragmentCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one.
    return (FragmentCreateAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_create_account);
  }
}
