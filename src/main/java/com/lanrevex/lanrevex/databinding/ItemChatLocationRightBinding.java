/*
 * Declares the views and two bindable values, a MessageClickListener and a MessageItem, for the
 * item_chat_location_right layout, together with static inflate and bind helpers. Compared with
 * the left variant, it also holds a status text view, and its bindable fields are named mCallback
 * and mItem. Subclasses get the resolved views through the constructor and implement the abstract
 * setters, which fill the fields that the getters return. Every inflate overload reaches
 * inflateInternal with the same layout id.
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

public abstract class ItemChatLocationRightBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivLocation;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by subclasses when a click arrives; a null value means clicks reach no listener.
   */
  @Bindable
  protected MessageClickListener mCallback;

  /**
   * The message bound to the views; null is accepted and binds empty values.
   */
  @Bindable
  protected MessageItem mItem;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. The five
   * views are stored unchanged in final fields.
   */
  protected ItemChatLocationRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLocation, View overlay, HzProgressBar progressBar, TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value in mCallback and request a rebind.
   */
  public abstract void setCallback(@Nullable MessageClickListener callback);

  @Nullable
  public MessageClickListener getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_location_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_location_right, null, false, component);
  }

  public static ItemChatLocationRightBinding bind(@NonNull View view) {
    // view should be the root of an already inflated item_chat_location_right layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatLocationRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind gives for this view belongs to
    // item_chat_location_right.
    return (ItemChatLocationRightBinding)ViewDataBinding.bind(component, view, com.lanrevex.lanrevex.R.layout.item_chat_location_right);
  }
}
