/*
 * Typed holder for the item_transactions row. It exposes nine views as final fields and carries
 * three bindable variables: an ItemClickListener callback, a Transaction item and a Boolean
 * shouldShowArrow. Each getter returns the field its setter last stored, and the setters are
 * abstract so a concrete subclass can refresh views when they change. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the item_transactions layout id.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Transaction;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentimage;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivWalletImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransactionsMethod;

  @NonNull
  public final TextView tvTransactionsMethodCard;

  @NonNull
  public final TextView tvTransactionsStatus;

  /**
   * Null until setCallback runs; the getter returns it unchanged.
   */
  @Bindable
  protected ItemClickListener callback;

  /**
   * The Transaction the row shows. It is null until setItem runs.
   */
  @Bindable
  protected Transaction item;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and it starts as null.
   */
  @Bindable
  protected Boolean shouldShowArrow;

  /**
   * Views arrive already located, in field order; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ItemTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentimage, ImageView ivRightArrow, ImageView ivWalletImage, TextView tvAmount,
      TextView tvDate, TextView tvName, TextView tvTransactionsMethod,
      TextView tvTransactionsMethodCard, TextView tvTransactionsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentimage = ivPaymentimage;
    this.ivRightArrow = ivRightArrow;
    this.ivWalletImage = ivWalletImage;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTransactionsMethod = tvTransactionsMethod;
    this.tvTransactionsMethodCard = tvTransactionsMethodCard;
    this.tvTransactionsStatus = tvTransactionsStatus;
  }

  /**
   * Abstract, like the other two setters, so the subclass can react to the new value as well as
   * store it.
   */
  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable Transaction item);

  @Nullable
  public Transaction getItem() {
    return item;
  }

  /**
   * Accepts null, matching the boxed field.
   */
  public abstract void setShouldShowArrow(@Nullable Boolean shouldShowArrow);

  @Nullable
  public Boolean getShouldShowArrow() {
    return shouldShowArrow;
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params only.
    return ViewDataBinding.<ItemTransactionsBinding>inflateInternal(inflater, R.layout.item_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return ViewDataBinding.<ItemTransactionsBinding>inflateInternal(inflater, R.layout.item_transactions, null, false, component);
  }

  public static ItemTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_transactions.
    return (ItemTransactionsBinding)bind(component, view, R.layout.item_transactions);
  }
}
