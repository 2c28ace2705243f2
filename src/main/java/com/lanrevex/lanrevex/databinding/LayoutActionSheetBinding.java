/*
 * Abstract data binding for layout_action_sheet that exposes its single RecyclerView, rvActions.
 * The generated implementation supplies the view through the protected constructor. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_action_sheet. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_action_sheet, the bottom sheet of ActionSheetHelper: only the action list.
 */
public abstract class LayoutActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActions;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActions = rvActions;
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionSheetBinding>inflateInternal(inflater, R.layout.layout_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionSheetBinding>inflateInternal(inflater, R.layout.layout_action_sheet, null, false, component);
  }

  public static LayoutActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_action_sheet.
    return (LayoutActionSheetBinding)bind(component, view, R.layout.layout_action_sheet);
  }
}
