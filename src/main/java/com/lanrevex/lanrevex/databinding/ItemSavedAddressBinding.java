/*
 * Base binding type for the item_saved_address row. It holds an icon and a title view plus two
 * bindable variables, a Location and an ItemClickListener. The getters return the fields directly,
 * and the setters are left abstract for a subclass. Each inflate and bind overload ends in
 * inflateInternal or bind with R.layout.item_saved_address, and the default component is supplied
 * when none is passed.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public abstract class ItemSavedAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Location item;

  /**
   * Follows the same rule as item: assign it through setCallback, not directly.
   */
  @Bindable
  protected ItemClickListener callback;

  /**
   * A subclass supplies the two views already cast, along with its observed-field count.
   */
  protected ItemSavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark dirty bits and request a rebind. Assigning item
   * directly skips both.
   */
  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    return item;
  }

  /**
   * Abstract like setItem, so a subclass can record the change and schedule a rebind.
   */
  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return callback;
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_saved_address and returns its binding. attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<ItemSavedAddressBinding>inflateInternal(inflater, R.layout.item_saved_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ItemSavedAddressBinding>inflateInternal(inflater, R.layout.item_saved_address, null, false, component);
  }

  public static ItemSavedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_saved_address and casts the result to this type.
    return (ItemSavedAddressBinding)bind(component, view, R.layout.item_saved_address);
  }
}
