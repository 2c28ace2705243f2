/*
 * Declares the binding for the item_payment row. It holds references to the row's container, three
 * images and the name label. It also holds three bindable variables, a payment method, a click
 * listener and an arrow-visibility flag, whose setters a subclass supplies. Callers get an
 * instance by inflating item_payment through an inflate overload, or by wrapping an already
 * inflated view with bind. They then set the variables that decide what the row shows.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.PaymentMethod;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWallets;

  @NonNull
  public final ImageView ivDefaultOption;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivRightIconPayment;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * Only the subclass setter writes this, so getItem returns null until setItem has been called.
   */
  @Bindable
  protected PaymentMethod mItem;

  @Bindable
  protected ItemClickListener mCallback;

  @Bindable
  protected Boolean mArrowVisibility;

  /**
   * Takes views already found by the subclass and stores each argument in the final field of the
   * same name; the root view itself is not kept here.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWallets, ImageView ivDefaultOption, ImageView ivPaymentIcon,
      ImageView ivRightIconPayment, TextView tvPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWallets = itemWallets;
    this.ivDefaultOption = ivDefaultOption;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivRightIconPayment = ivRightIconPayment;
    this.tvPaymentName = tvPaymentName;
  }

  public abstract void setItem(@Nullable PaymentMethod item);

  @Nullable
  public PaymentMethod getItem() {
    return mItem;
  }

  public abstract void setArrowVisibility(@Nullable Boolean arrowVisibility);

  @Nullable
  public Boolean getArrowVisibility() {
    return mArrowVisibility;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root has no layout parameters from a parent
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component chosen here applies to this binding only, in place of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_payment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the item_payment layout.
    return (ItemPaymentBinding)ViewDataBinding.bind(component, view, R.layout.item_payment);
  }
}
