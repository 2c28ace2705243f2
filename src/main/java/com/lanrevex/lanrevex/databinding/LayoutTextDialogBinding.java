/*
 * Gives typed access to the text dialog's title, message, OK view and cancel view, and creates
 * bindings for layout_text_dialog. All inflate overloads and bind go through the data binding
 * library with that layout id; those without a component argument use DataBindingUtil's default
 * component. The constructor that the concrete subclass calls sets the four final view fields
 * once.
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

/**
 * Binding for layout_text_dialog: title, message and the two actions.
 */
public abstract class LayoutTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four view parameters are TextViews, so a wrong order would still compile and attach the
   * wrong views; the subclass passes them as cancel, message, OK, title.
   */
  protected LayoutTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelAction, TextView tvMessage, TextView tvOkAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelAction = tvCancelAction;
    this.tvMessage = tvMessage;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root the view gets that parent's layout params, and it is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextDialogBinding>inflateInternal(inflater, R.layout.layout_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTextDialogBinding>inflateInternal(inflater, R.layout.layout_text_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_text_dialog; nothing new is inflated.
   */
  public static LayoutTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTextDialogBinding)bind(component, view, R.layout.layout_text_dialog);
  }
}
