/*
 * Declares typed references for the activity_call layout, a FrameLayout and the root
 * ConstraintLayout, along with static factories that create a binding for that layout or attach
 * one to it. Every inflate overload ends in inflateInternal with R.layout.activity_call and falls
 * back to the default binding component when none is given. bind attaches to a view that is
 * already inflated instead.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameView, ConstraintLayout layoutRoot) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameView;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the new root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_call layout id, and the result is cast to this type.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
