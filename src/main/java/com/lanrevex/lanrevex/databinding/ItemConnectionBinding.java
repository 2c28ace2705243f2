/*
 * Declares the view fields and bindable variables for the item_connection layout, plus the static
 * entry points that create a binding for it. The inflate overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * R.layout.item_connection, while bind goes through ViewDataBinding.bind and casts the result. The
 * setters are abstract, so storing a variable and scheduling a rebind is left to the subclass, and
 * the getters just return the protected fields.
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
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsAdapter;

public abstract class ItemConnectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  /**
   * The m-prefixed fields are written by the subclass setters and read directly by the subclass's
   * executeBindings.
   */
  @Bindable
  protected ConnectionsAdapter.ConnectionsActionListener mCallback;

  @Bindable
  protected Profile mItem;

  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * arrive already cast from the subclass's mapped array.
   */
  protected ItemConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivProfile, View overlayView, TextView tvName, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivProfile = ivProfile;
    this.overlayView = overlayView;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  public abstract void setCallback(@Nullable ConnectionsAdapter.ConnectionsActionListener callback);

  @Nullable
  public ConnectionsAdapter.ConnectionsActionListener getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable Profile item);

  @Nullable
  public Profile getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned without being
    // added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The layout id fixes which generated binding the library creates for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_connection, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_connection, null, false, _bindingComponent);
  }

  public static ItemConnectionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_connection, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemConnectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_connection);
  }
}
