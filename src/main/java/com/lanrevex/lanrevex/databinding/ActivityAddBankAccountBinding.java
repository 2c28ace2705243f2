/*
 * Holds typed references to the views of the add-bank-account layout, plus two bindable variables:
 * a view model and a callback. A concrete subclass finds the views, hands them to the constructor
 * and implements the two setters. The views are stored as final fields, so they stay fixed for the
 * life of the binding. Every inflate and bind overload ends in one of two ViewDataBinding calls
 * keyed to R.layout.activity_add_bank_account, and the non-deprecated overloads supply
 * DataBindingUtil's default component. The getters only read the protected fields that the
 * subclass's setters write.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountInterface;
import com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel;

public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final View containerBankAccount;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBeneficairyName;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBeneficairyName;

  @NonNull
  public final TextInputLayout tilIfscCode;

  @NonNull
  public final TextView tvDeleteMethod;

  @NonNull
  public final TextView tvLabelBankAccount;

  @NonNull
  public final TextView tvSelectBankAccount;

  @NonNull
  public final View underlineBankAccount;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a view model has been set.
   */
  @Bindable
  protected AddBankAccountViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel, for the callback interface that the layout's handlers
   * call.
   */
  @Bindable
  protected AddBankAccountInterface mCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views arrive in
   * the order the subclass located them and are stored one-to-one.
   */
  protected ActivityAddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerBankAccount, CoordinatorLayout coordinatorLayout,
      TextInputEditText etAccountNumber, TextInputEditText etBankName,
      TextInputEditText etBeneficairyName, TextInputEditText etIfscCode, NestedScrollView scrollView,
      TextInputLayout tilAccountNumber, TextInputLayout tilBeneficairyName,
      TextInputLayout tilIfscCode, TextView tvDeleteMethod, TextView tvLabelBankAccount,
      TextView tvSelectBankAccount, View underlineBankAccount, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBankAccount = containerBankAccount;
    this.coordinatorLayout = coordinatorLayout;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBeneficairyName = etBeneficairyName;
    this.etIfscCode = etIfscCode;
    this.scrollView = scrollView;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBeneficairyName = tilBeneficairyName;
    this.tilIfscCode = tilIfscCode;
    this.tvDeleteMethod = tvDeleteMethod;
    this.tvLabelBankAccount = tvLabelBankAccount;
    this.tvSelectBankAccount = tvSelectBankAccount;
    this.underlineBankAccount = underlineBankAccount;
    this.vError = vError;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and how the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable AddBankAccountViewModel viewModel);

  @Nullable
  public AddBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable AddBankAccountInterface callback);

  @Nullable
  public AddBankAccountInterface getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so no custom
    // component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root comes back unattached
    // and the caller must add it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation; with attachToRoot true, the new
    // root view is added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
  }

  public static ActivityAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_add_bank_account layout; the
    // result is cast to this type.
    return (ActivityAddBankAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_bank_account);
  }
}
