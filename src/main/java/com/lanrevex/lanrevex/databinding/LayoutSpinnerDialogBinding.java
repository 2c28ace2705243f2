/*
 * Gives typed access to the spinner dialog's title, spinner container, OK view and cancel view,
 * and creates bindings for layout_spinner_dialog. Each inflate overload and bind reaches the data
 * binding library with that layout id; the shorter ones first take DataBindingUtil's default
 * component. The four final view fields are filled once by the constructor that the concrete
 * subclass calls.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_spinner_dialog: title, the container the spinners are added to, and the two
 * actions.
 */
public abstract class LayoutSpinnerDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout spinnerContainer;

  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the TextView type, so swapping them would still compile and attach the
   * wrong views; the subclass passes them in exactly this order.
   */
  protected LayoutSpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout spinnerContainer, TextView tvCancelAction, TextView tvOkAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerContainer = spinnerContainer;
    this.tvCancelAction = tvCancelAction;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root supplies layout params; attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpinnerDialogBinding>inflateInternal(inflater, R.layout.layout_spinner_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the view is returned free for the caller to place, without parent
   * layout params.
   */
  @NonNull
  public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSpinnerDialogBinding>inflateInternal(inflater, R.layout.layout_spinner_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_spinner_dialog instead of inflating a new one.
   */
  public static LayoutSpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSpinnerDialogBinding)bind(component, view, R.layout.layout_spinner_dialog);
  }
}
