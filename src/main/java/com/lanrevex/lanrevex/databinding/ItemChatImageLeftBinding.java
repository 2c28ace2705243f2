/*
 * Defines the binding that holds the seven views of layout item_chat_image_left and two bindable
 * variables, a MessageItem and a MessageClickListener. The setters are abstract so that a concrete
 * subclass can store the value and schedule a rebind, while the getters only read the stored
 * fields. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_chat_image_left. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then
 * supply item and callback through the setters.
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

public abstract class ItemChatImageLeftBinding extends ViewDataBinding {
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
  public final TextView tvTime;

  @Bindable
  protected MessageItem item;

  @Bindable
  protected MessageClickListener callback;

  /**
   * Only stores the views the subclass has already located; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ItemChatImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockOverlay, RoundedImageView ivChatImage, View overlay, View overlayView,
      HzProgressBar progressBar, View progressbackground, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOverlay = blockOverlay;
    this.ivChatImage = ivChatImage;
    this.overlay = overlay;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvTime = tvTime;
  }

  /**
   * The implementing class both keeps the value in the protected field and marks its bindings
   * dirty, so getItem below sees what was last set.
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
   * Resolves to the four-argument overload with the default binding component, so the result is
   * the same as passing that component yourself.
   */
  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is never added to a
   * container here and the caller must attach it.
   */
  @Deprecated
  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_left, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_left, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout; in the two-argument form the cast
   * throws ClassCastException if the binding produced for the view is of another type.
   */
  public static ItemChatImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemChatImageLeftBinding)bind(bindingComponent, view, R.layout.item_chat_image_left);
  }
}
