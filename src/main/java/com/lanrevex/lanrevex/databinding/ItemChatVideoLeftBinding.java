/*
 * Declares the views, the bindable item and the click callback for the left-side chat video row,
 * plus static factories that inflate or bind the item_chat_video_left layout. Subclasses implement
 * setItem and setCallback, and the getters return whatever those setters last stored. Each factory
 * without a component argument forwards to its component variant, using DataBindingUtil's default
 * component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that the layout-specific subclass supplies the setters and the binding logic, while
 * callers work only with this type.
 */
public abstract class ItemChatVideoLeftBinding extends ViewDataBinding {
  @NonNull
  public final View blockOverlay;

  @NonNull
  public final ImageButton ivPlayBackground;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final View overlay;

  @NonNull
  public final View overlayView;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final View progressbackground;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setItem; getItem reads it back unchanged.
   */
  @Bindable
  protected MessageItem mItem;

  /**
   * Written by the subclass's setCallback; click handlers read it when an event fires.
   */
  @Bindable
  protected MessageClickListener mCallback;

  /**
   * Stores the views the subclass found in the inflated layout; the local field count is handed
   * straight to the superclass.
   */
  protected ItemChatVideoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockOverlay, ImageButton ivPlayBackground, RoundedImageView ivVideo, View overlay,
      View overlayView, HzProgressBar progressBar, View progressbackground, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOverlay = blockOverlay;
    this.ivPlayBackground = ivPlayBackground;
    this.ivVideo = ivVideo;
    this.overlay = overlay;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable MessageItem Item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable MessageClickListener Callback);

  @Nullable
  public MessageClickListener getCallback() {
    return mCallback;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new row is added to root
   * right away.
   */
  @NonNull
  public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // item_chat_video_left.
    return ((ItemChatVideoLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_video_left, root, attachToRoot, component));
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemChatVideoLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_video_left, null, false, component));
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ItemChatVideoLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVideoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatVideoLeftBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_video_left);
  }
}
