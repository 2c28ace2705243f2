/*
 * Declares the binding for the fragment_photo_view layout, holding a zoomable TouchImageView and a
 * select_media ImageView, with static factories that inflate or bind that layout. The short
 * overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * versions, which pass the layout id to ViewDataBinding to build the concrete binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.ortiz.touchview.TouchImageView;

public abstract class FragmentPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView photoView;

  @NonNull
  public final ImageView selectMedia;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the two view references
   * are fixed for the binding's lifetime.
   */
  protected FragmentPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView photoView, ImageView selectMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.selectMedia = selectMedia;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, cast to this type.
    return (FragmentPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return (FragmentPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_view, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentPhotoViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_photo_view);
  }
}
