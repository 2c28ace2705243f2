/*
 * Gives typed access to tvMessage, the one named view of layout_progress_dialog, so its text can
 * be set after inflating. Every inflate and bind overload resolves a binding component and passes
 * R.layout.layout_progress_dialog to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which supplies the TextView through the protected constructor.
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
 * Binding for layout_progress_dialog, the loader dialog of HzLoader: only its message.
 */
public abstract class LayoutProgressDialogBinding extends ViewDataBinding {
  /**
   * The subclass assigns this once from mapped slot 1, and it is never reassigned.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount sizes the set of observables the binding can watch; the subclass passes 0.
   */
  protected LayoutProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the tree
    // is added to root.
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_* attributes are not resolved until something adds the
    // returned root.
    return ViewDataBinding.<LayoutProgressDialogBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, null, false, component);
  }

  public static LayoutProgressDialogBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_progress_dialog, because the binding
    // class is chosen by that layout id.
    return (LayoutProgressDialogBinding)bind(component, view, R.layout.layout_progress_dialog);
  }
}
