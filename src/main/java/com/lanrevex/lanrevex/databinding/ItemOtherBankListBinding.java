/*
 * Declares the abstract binding for a bank list row: it holds the row's checkbox, bank icon and
 * bank name views plus the bindable bank and click listener, and leaves setItem and setCallback to
 * the concrete class. The static inflate and bind methods create the binding from the
 * item_other_bank_list layout; the shorter overloads fill in the default binding component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Bank;
import com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener;

public abstract class ItemOtherBankListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBox;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  /**
   * Written through the subclass's setItem, which also marks the field dirty; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected Bank mItem;

  @Bindable
  protected BankItemClickListener mCallback;

  /**
   * The concrete class passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ItemOtherBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkBox, ImageView ivBankIcon, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
  }

  public abstract void setItem(@Nullable Bank item);

  @Nullable
  public Bank getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable BankItemClickListener callback);

  @Nullable
  public BankItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemOtherBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the layout's concrete binding, cast to this abstract type.
    ItemOtherBankListBinding result = (ItemOtherBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_other_bank_list, root, attachToRoot, component);
    return result;
  }

  @NonNull
  public static ItemOtherBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return (ItemOtherBankListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_other_bank_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_other_bank_list, using the default component.
   */
  public static ItemOtherBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherBankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherBankListBinding)bind(component, view, R.layout.item_other_bank_list);
  }
}
