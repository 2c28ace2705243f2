/*
 * Exposes the views of layout_banner_tasker through a binding with a single view field, terms.
 * Callers get an instance either by inflating R.layout.layout_banner_tasker through an inflate
 * overload or by wrapping an existing view with bind. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the fuller overload.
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
 * Binding for layout_banner_tasker, the banner row of the search list, with its terms link.
 */
public abstract class LayoutBannerTaskerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the TextView the subclass found by its terms id.
   */
  @NonNull
  public final TextView terms;

  protected LayoutBannerTaskerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.terms = terms;
  }

  @NonNull
  public static LayoutBannerTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's attachToRoot decides whether the new root is added to root or only takes its
    // layout parameters.
    return ViewDataBinding.<LayoutBannerTaskerBinding>inflateInternal(inflater, R.layout.layout_banner_tasker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerTaskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutBannerTaskerBinding>inflateInternal(inflater, R.layout.layout_banner_tasker, null, false, component);
  }

  public static LayoutBannerTaskerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerTaskerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBannerTaskerBinding)bind(component, view, R.layout.layout_banner_tasker);
  }
}
