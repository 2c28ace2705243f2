/*
 * Typed holder for the item_supported_bank_list row. It exposes the check box, bank icon and bank
 * name as final view fields, and it carries two bindable variables: a Bank item and a
 * BankItemClickListener callback. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The concrete subclass behind
 * the abstract setters is what refreshes the views.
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

public abstract class ItemSupportedBankListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBox;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  /**
   * Last Bank passed to setItem. It stays null until then, and getItem returns it exactly as
   * stored.
   */
  @Bindable
  protected Bank item;

  /**
   * The subclass reads this only when the row is clicked, not when it refreshes views.
   */
  @Bindable
  protected BankItemClickListener callback;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes straight to the
   * superclass.
   */
  protected ItemSupportedBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkBox, ImageView ivBankIcon, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
  }

  /**
   * Abstract so the subclass can also mark the item dirty and schedule a rebind, not just store
   * the value.
   */
  public abstract void setItem(@Nullable Bank item);

  @Nullable
  public Bank getItem() {
    return item;
  }

  public abstract void setCallback(@Nullable BankItemClickListener callback);

  @Nullable
  public BankItemClickListener getCallback() {
    return callback;
  }

  @NonNull
  public static ItemSupportedBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component in place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportedBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the row is
    // not added to it.
    return ViewDataBinding.<ItemSupportedBankListBinding>inflateInternal(inflater, R.layout.item_supported_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportedBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportedBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemSupportedBankListBinding>inflateInternal(inflater, R.layout.item_supported_bank_list, null, false, component);
  }

  public static ItemSupportedBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportedBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_supported_bank_list.
    return (ItemSupportedBankListBinding)bind(component, view, R.layout.item_supported_bank_list);
  }
}
