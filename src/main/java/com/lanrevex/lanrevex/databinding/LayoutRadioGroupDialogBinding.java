/*
 * Exposes four views of layout_radio_group_dialog as typed fields: the title, a LinearLayout
 * container, and the ok and cancel texts. Unlike the single-group dialog, the container is a plain
 * LinearLayout, so several RadioGroups can sit in it, each keeping its own selection. Every
 * inflate and bind overload resolves a component and hands R.layout.layout_radio_group_dialog to
 * ViewDataBinding, which returns the concrete subclass.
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
 * Binding for layout_radio_group_dialog: title, the container the radio groups are added to, and
 * the two actions.
 */
public abstract class LayoutRadioGroupDialogBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 2; since it is a LinearLayout, no single checked id exists
   * across the groups it holds.
   */
  @NonNull
  public final LinearLayout radioGroupContainer;

  /**
   * Comes from slot 4; the caller attaches the cancel handling.
   */
  @NonNull
  public final TextView tvCancelAction;

  /**
   * Comes from slot 3; the caller attaches the confirm handling.
   */
  @NonNull
  public final TextView tvOkAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive as radioGroupContainer, tvCancelAction, tvOkAction, tvTitle, which
   * differs from the slot numbering the subclass uses.
   */
  protected LayoutRadioGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout radioGroupContainer, TextView tvCancelAction, TextView tvOkAction,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupContainer = radioGroupContainer;
    this.tvCancelAction = tvCancelAction;
    this.tvOkAction = tvOkAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRadioGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only resolves the top
    // view's layout parameters.
    return ViewDataBinding.<LayoutRadioGroupDialogBinding>inflateInternal(inflater, R.layout.layout_radio_group_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_* attributes of the top view are not applied until the root is
    // added somewhere.
    return ViewDataBinding.<LayoutRadioGroupDialogBinding>inflateInternal(inflater, R.layout.layout_radio_group_dialog, null, false, component);
  }

  public static LayoutRadioGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from layout_radio_group_dialog, because the binding class is
    // chosen by that layout id.
    return (LayoutRadioGroupDialogBinding)bind(component, view, R.layout.layout_radio_group_dialog);
  }
}
