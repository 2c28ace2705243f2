/*
 * Exposes four views of layout_radio_dialog as typed fields: the title, the RadioGroup, and the ok
 * and cancel texts. Each inflate and bind overload resolves a binding component and lets
 * ViewDataBinding build the subclass for R.layout.layout_radio_dialog. That subclass supplies the
 * views through the protected constructor in its own parameter order.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_radio_dialog: title, the group the radio buttons are added to, and the two
 * actions.
 */
public abstract class LayoutRadioDialogBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 2 of the mapped views; the checked button is held by the
   * RadioGroup, not by this binding.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Comes from slot 4; no listener is attached here, so the caller wires the cancel action.
   */
  @NonNull
  public final TextView tvCancelAction;

  /**
   * Comes from slot 3; the caller wires its click handling.
   */
  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive as radioGroup, tvCancelAction, tvOkAction, tvTitle, which is not the
   * order in which the subclass numbers the slots.
   */
  protected LayoutRadioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, TextView tvCancelAction, TextView tvOkAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.tvCancelAction = tvCancelAction;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global component, or null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only resolves layout parameters and the caller places the
    // returned root.
    return ViewDataBinding.<LayoutRadioDialogBinding>inflateInternal(inflater, R.layout.layout_radio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the top view's layout_* attributes are not applied
    // yet.
    return ViewDataBinding.<LayoutRadioDialogBinding>inflateInternal(inflater, R.layout.layout_radio_dialog, null, false, component);
  }

  public static LayoutRadioDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from layout_radio_dialog, because the binding class, and so the
    // cast, depends on that layout id.
    return (LayoutRadioDialogBinding)bind(component, view, R.layout.layout_radio_dialog);
  }
}
