/*
 * Gives typed inflate and bind entry points for layout_custom_rating_bar, whose binding carries no
 * view fields. The inflate overloads build from R.layout.layout_custom_rating_bar, and the bind
 * overloads wrap a view already built from it. An overload missing a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that accepts one.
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
 * Binding for layout_custom_rating_bar. It has no variables and no view fields.
 */
public abstract class LayoutCustomRatingBarBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass and sizes the parent's tracking of observable
   * fields.
   */
  protected LayoutCustomRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCustomRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters.
    return ViewDataBinding.<LayoutCustomRatingBarBinding>inflateInternal(inflater, R.layout.layout_custom_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<LayoutCustomRatingBarBinding>inflateInternal(inflater, R.layout.layout_custom_rating_bar, null, false, component);
  }

  public static LayoutCustomRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomRatingBarBinding)bind(component, view, R.layout.layout_custom_rating_bar);
  }
}
