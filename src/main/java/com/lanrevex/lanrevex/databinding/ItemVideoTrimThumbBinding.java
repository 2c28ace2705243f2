/*
 * Declares the binding for the video-trim thumbnail row: it exposes the single ImageView plus a
 * bindable TrimVideoThumb item and ItemClickListener, and leaves the setters to a concrete
 * subclass. Each inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_video_trim_thumb. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;
import com.lanrevex.lanrevex.ui.main.media.trimmer.TrimVideoThumb;

public abstract class ItemVideoTrimThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  @Bindable
  protected TrimVideoThumb mItem;

  @Bindable
  protected ItemClickListener mCallback;

  protected ItemVideoTrimThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
  }

  public abstract void setItem(@Nullable TrimVideoThumb item);

  @Nullable
  public TrimVideoThumb getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemVideoTrimThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoTrimThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTrimThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters, and the row is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_trim_thumb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoTrimThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_trim_thumb, null, false, component);
  }

  public static ItemVideoTrimThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTrimThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_video_trim_thumb, whose layout id lets the
    // library choose the matching binding.
    return (ItemVideoTrimThumbBinding)ViewDataBinding.bind(component, view, R.layout.item_video_trim_thumb);
  }
}
