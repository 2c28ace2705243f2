/*
 * Defines the binding for layout item_chat_image_right, holding final references to eight views,
 * among them a status TextView beside the time TextView. It also holds bindable item and callback
 * variables whose setters a concrete subclass provides so it can schedule a rebind. Every static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_chat_image_right. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatImageRightBinding extends ViewDataBinding {
  @NonNull
  public final View blockOverlay;

  @NonNull
  public final RoundedImageView ivChatImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final View overlayView;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final View progressbackground;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageItem item;

  @Bindable
  protected MessageClickListener callback;

  /**
   * Only stores the views the subclass located. Argument order must match the fields: tvStatus and
   * tvTime are both TextView, so swapping them would still compile but bind the wrong views.
   */
  protected ItemChatImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockOverlay, RoundedImageView ivChatImage, View overlay, View overlayView,
      HzProgressBar progressBar, View progressbackground, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOverlay = blockOverlay;
    this.ivChatImage = ivChatImage;
    this.overlay = overlay;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so the implementing class can mark the item dirty as it stores it; getItem only
   * returns the stored field.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  public abstract void setCallback(@Nullable MessageClickListener callback);

  @Nullable
  public MessageClickListener getCallback() {
    return callback;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both calls produce the
   * same result.
   */
  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the returned
   * root to a container.
   */
  @Deprecated
  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_right, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_right, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument form throws
   * ClassCastException if the binding found for the view is of another type.
   */
  public static ItemChatImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageRightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemChatImageRightBinding)bind(bindingComponent, view, R.layout.item_chat_image_right);
  }
}
