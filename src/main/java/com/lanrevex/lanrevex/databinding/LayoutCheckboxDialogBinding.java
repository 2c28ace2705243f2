/*
 * Exposes five views of layout_checkbox_dialog as final fields that the subclass sets once through
 * the constructor. The inflate overloads build the views from R.layout.layout_checkbox_dialog, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Since none of the fields is reassigned, a binding keeps
 * the views it was created with.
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
 * Binding for layout_checkbox_dialog: title, message, the group the check boxes are added to, and
 * the two actions.
 */
public abstract class LayoutCheckboxDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkGroup;

  /**
   * The view for the negative action.
   */
  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvMessage;

  /**
   * The view for the positive action.
   */
  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass its views in this order: checkGroup, tvCancelAction, tvMessage, tvOkAction, tvTitle.
   */
  protected LayoutCheckboxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkGroup, TextView tvCancelAction, TextView tvMessage, TextView tvOkAction,
      TextView tvTitle) {
    // The parent is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkGroup = checkGroup;
    this.tvCancelAction = tvCancelAction;
    this.tvMessage = tvMessage;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<LayoutCheckboxDialogBinding>inflateInternal(inflater, R.layout.layout_checkbox_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<LayoutCheckboxDialogBinding>inflateInternal(inflater, R.layout.layout_checkbox_dialog, null, false, component);
  }

  public static LayoutCheckboxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckboxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCheckboxDialogBinding)bind(component, view, R.layout.layout_checkbox_dialog);
  }
}
