/*
 * Exposes the views of layout_banner_poster through a binding whose one view field, terms, is set
 * once in the constructor. The inflate overloads create the views from
 * R.layout.layout_banner_poster, and the bind overloads wrap a view already inflated from it.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overload that
 * does.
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
 * Binding for layout_banner_poster, the banner row of the post list, with its terms link.
 */
public abstract class LayoutBannerPosterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the TextView the subclass finds through the
   * layout's terms id.
   */
  @NonNull
  public final TextView terms;

  protected LayoutBannerPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.terms = terms;
  }

  @NonNull
  public static LayoutBannerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<LayoutBannerPosterBinding>inflateInternal(inflater, R.layout.layout_banner_poster, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root.
    return ViewDataBinding.<LayoutBannerPosterBinding>inflateInternal(inflater, R.layout.layout_banner_poster, null, false, component);
  }

  public static LayoutBannerPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBannerPosterBinding)bind(component, view, R.layout.layout_banner_poster);
  }
}
