/*
 * Holds typed references to the ten views of layout_payment_info, eight TextViews and two plain
 * Views. Its static inflate and bind entry points all pass that layout id to ViewDataBinding and
 * return the resulting binding cast to this type.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public abstract class LayoutPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInitiatedAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored in
   * declaration order, so callers must pass them in that order.
   */
  protected LayoutPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvAmount, TextView tvInitiatedAmount, TextView tvTitle,
      TextView tvTotal, TextView tvTotalAmount, TextView tvTransaction, TextView tvTransactionId,
      View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvInitiatedAmount = tvInitiatedAmount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransaction = tvTransaction;
    this.tvTransactionId = tvTransactionId;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * itself.
   */
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_payment_info, null, false, component);
  }

  /**
   * Binds a view tree already inflated from layout_payment_info, using the default component.
   */
  public static LayoutPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaymentInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_payment_info);
  }
}
