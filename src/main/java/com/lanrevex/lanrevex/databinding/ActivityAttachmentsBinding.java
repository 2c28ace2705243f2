/*
 * Holds the typed views and the view-model variable for the activity_attachments layout, leaving
 * setViewModel to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind for that layout,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ActivityAttachmentsBinding extends ViewDataBinding {

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable so a subclass can announce changes; getViewModel returns whatever a subclass last
   * stored here.
   */
  @Bindable
  protected MediaPreviewViewModel viewModel;

  /**
   * The local field count tells the base class how many observable fields a subclass will
   * register.
   */
  protected ActivityAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator pageIndicator, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MediaPreviewViewModel viewModel);

  @Nullable
  public MediaPreviewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to the parent, which only supplies layout
    // parameters.
    return (ActivityAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attachments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attachments, null, false, component);
  }

  public static ActivityAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout using the given component.
    return (ActivityAttachmentsBinding)ViewDataBinding.bind(component, view, R.layout.activity_attachments);
  }
}
