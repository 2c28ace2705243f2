/*
 * Provides typed inflate and bind entry points for layout_box_view, whose binding exposes no view
 * fields. The inflate overloads build the views from R.layout.layout_box_view, and the bind
 * overloads wrap a view already built from it. Each overload lacking a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Binding for layout_box_view, included by fragment_outgoing_video_call. Its views are reached
 * through synthetic ids.
 */
public abstract class LayoutBoxViewBinding extends ViewDataBinding {
  /**
   * The subclass chooses the local field count, which tells the parent how many observable fields
   * to track.
   */
  protected LayoutBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent lends only layout parameters and the view stays
    // detached.
    return ViewDataBinding.<LayoutBoxViewBinding>inflateInternal(inflater, R.layout.layout_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root must be added to a container by the caller.
    return ViewDataBinding.<LayoutBoxViewBinding>inflateInternal(inflater, R.layout.layout_box_view, null, false, component);
  }

  public static LayoutBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoxViewBinding)bind(component, view, R.layout.layout_box_view);
  }
}
