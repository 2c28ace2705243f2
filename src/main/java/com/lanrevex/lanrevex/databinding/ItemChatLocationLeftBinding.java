/*
 * Declares the view fields and two bindable values, a MessageClickListener and a MessageItem, for
 * the item_chat_location_left layout. It also offers static ways to inflate that layout or bind an
 * existing view. Subclasses receive the views already resolved in the constructor and implement
 * setCallback and setItem, storing into the protected fields that the getters return. Every
 * inflate overload ends in inflateInternal with the same layout id, and the bind overloads cast
 * whatever binding ViewDataBinding.bind gives for the view.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatLocationLeftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLocation;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses read this when a click arrives, not when it is set, so replacing it takes effect on
   * the next click.
   */
  @Bindable
  protected MessageClickListener callback;

  /**
   * Holds the message whose time and selection state the subclass binds. A null value is allowed
   * and binds empty values.
   */
  @Bindable
  protected MessageItem item;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored as given, and because the fields are final they cannot change after construction.
   */
  protected ItemChatLocationLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLocation, View overlay, HzProgressBar progressBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value in callback and schedule a rebind.
   */
  public abstract void setCallback(@Nullable MessageClickListener callback);

  @Nullable
  public MessageClickListener getCallback() {
    return callback;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot works as in LayoutInflater: when true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_location_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_location_left, null, false, component);
  }

  public static ItemChatLocationLeftBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated item_chat_location_left layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatLocationLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this view was made for
    // item_chat_location_left.
    return (ItemChatLocationLeftBinding)ViewDataBinding.bind(component, view, com.lanrevex.lanrevex.R.layout.item_chat_location_left);
  }
}
