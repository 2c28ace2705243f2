/*
 * Declares the typed binding for the item_favourite layout: public final references to its
 * checkbox, profile image and five text views, plus a bindable Profile that the subclass stores
 * and rebinds through setItem. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_favourite. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views from its mapped bindings array and implements setItem.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Profile;

public abstract class ItemFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvLabelApplied;

  @NonNull
  public final TextView tvLabelInvited;

  @NonNull
  public final TextView tvLabelUnavailable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  /**
   * Only the subclass's setItem writes this, and it also marks the item dirty; reading it through
   * getItem never causes a rebind.
   */
  @Bindable
  protected Profile item;

  protected ItemFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivProfile, TextView tvLabelApplied, TextView tvLabelInvited,
      TextView tvLabelUnavailable, TextView tvName, TextView tvRating) {
    // ItemFavouriteBindingImpl passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivProfile = ivProfile;
    this.tvLabelApplied = tvLabelApplied;
    this.tvLabelInvited = tvLabelInvited;
    this.tvLabelUnavailable = tvLabelUnavailable;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  public abstract void setItem(@Nullable Profile item);

  @Nullable
  public Profile getItem() {
    return item;
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if not used
   * binding components.
   */
  @Deprecated
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favourite, null, false, component);
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if not used binding components.
   */
  @Deprecated
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, component);
  }

  public static ItemFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if not used
   * binding components.
   */
  @Deprecated
  public static ItemFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the item_favourite layout.
    return (ItemFavouriteBinding)ViewDataBinding.bind(component, view, R.layout.item_favourite);
  }
}
