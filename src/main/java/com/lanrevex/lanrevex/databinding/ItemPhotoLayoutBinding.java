/*
 * Declares the binding for item_photo_layout: references to a checkbox, the photo image, an
 * overlay view and a video icon. It also holds one bindable Media item, whose setter a subclass
 * supplies. Instances come from inflating the layout through an inflate overload, or from calling
 * bind on a view already inflated from it.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Media;

public abstract class ItemPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View transparentBg;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Stays null until the subclass setter stores an item; getItem returns it as stored.
   */
  @Bindable
  protected Media mItem;

  /**
   * Stores each view argument in the final field of the same name; the root container is not
   * exposed by this class.
   */
  protected ItemPhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivPhoto, View transparentBg, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
    this.videoIcon = videoIcon;
  }

  public abstract void setItem(@Nullable Media item);

  @Nullable
  public Media getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
    // decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pick the binding component in place of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_layout, root, attachToRoot, component);
  }

  public static ItemPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_photo_layout.
    return (ItemPhotoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_photo_layout);
  }
}
