/*
 * Holds typed references to the four named views of layout_list_dialog, so a caller can set the
 * title and message, fill the ListView and react to the cancel text. Every inflate and bind
 * overload picks a binding component and hands R.layout.layout_list_dialog to ViewDataBinding.
 * ViewDataBinding returns the matching concrete subclass, which supplies the four views through
 * the protected constructor.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_list_dialog: title, message, the list of choices and the cancel action.
 */
public abstract class LayoutListDialogBinding extends ViewDataBinding {
  /**
   * The subclass sets this from mapped slot 3; no adapter is set in this binding, so the caller
   * must provide one before the list shows rows.
   */
  @NonNull
  public final ListView list;

  /**
   * The subclass sets this from slot 4; no click handling is attached here.
   */
  @NonNull
  public final TextView tvCancelAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive in the order list, tvCancelAction, tvMessage, tvTitle, which differs
   * from the slot order the subclass maps them in.
   */
  protected LayoutListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, TextView tvCancelAction, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvCancelAction = tvCancelAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global component, or null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog tree is added to root; otherwise root only resolves the
    // top view's layout parameters.
    return ViewDataBinding.<LayoutListDialogBinding>inflateInternal(inflater, R.layout.layout_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes of the top view are not applied until
    // the root is added somewhere.
    return ViewDataBinding.<LayoutListDialogBinding>inflateInternal(inflater, R.layout.layout_list_dialog, null, false, component);
  }

  public static LayoutListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_list_dialog, because the binding class is chosen by that layout
    // id and the cast depends on it.
    return (LayoutListDialogBinding)bind(component, view, R.layout.layout_list_dialog);
  }
}
