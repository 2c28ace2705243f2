/*
 * Declares the typed binding for the item_folder_layout layout: references to the folder title,
 * photo count, cover image, a background view and the clickable container, plus bindable
 * PhotoDirectory and FolderGridAdapterListener values. The subclass stores those two values
 * through the abstract setters and rebinds; the getters only read the stored fields. The static
 * inflate and bind factories resolve the layout through ViewDataBinding with
 * R.layout.item_folder_layout. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.media.gallery.adapter.FolderGridAdapter;
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory;

public abstract class ItemFolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * This listener receives folder taps; the subclass reads it at click time, not during rebinding.
   */
  @Bindable
  protected FolderGridAdapter.FolderGridAdapterListener callback;

  /**
   * Unlike the other views, the subclass finds this one by its view id, and no bound value is ever
   * written to it.
   */
  @NonNull
  public final View transparentBg;

  @Bindable
  protected PhotoDirectory item;

  /**
   * The parameter order differs from the slot order of the mapped array, and the subclass casts
   * each slot into its parameter.
   */
  protected ItemFolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView folderCount, TextView folderTitle, ConstraintLayout itemLayout, ImageView ivPhoto,
      View transparentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderCount = folderCount;
    this.folderTitle = folderTitle;
    this.itemLayout = itemLayout;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
  }

  public abstract void setCallback(
      @Nullable FolderGridAdapter.FolderGridAdapterListener callback);

  @Nullable
  public FolderGridAdapter.FolderGridAdapterListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable PhotoDirectory item);

  @Nullable
  public PhotoDirectory getItem() {
    return item;
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if not used
   * binding components.
   */
  @Deprecated
  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_layout, null, false, component);
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if not used binding components.
   */
  @Deprecated
  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_layout, root, attachToRoot, component);
  }

  public static ItemFolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if not used
   * binding components.
   */
  @Deprecated
  public static ItemFolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the item_folder_layout layout.
    return (ItemFolderLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_folder_layout);
  }
}
