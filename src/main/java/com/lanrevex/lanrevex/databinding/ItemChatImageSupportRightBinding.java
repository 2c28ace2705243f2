/*
 * Declares the views and bindable variables of an image message row that also shows a status text,
 * and offers factories that inflate or bind layout item_chat_image_support_right. Subclasses
 * implement setItem and setCallback and store into mItem and mCallback, which the getters return.
 * The inflate and bind overloads without a component parameter delegate to the deprecated ones,
 * passing DataBindingUtil's default component.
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

/**
 * Holds views fixed at construction; the row data and the click listener live in the two bindable
 * fields below.
 */
public abstract class ItemChatImageSupportRightBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivChatImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final View progressbackground;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MessageItem mItem;

  @Bindable
  protected MessageClickListener mCallback;

  /**
   * Subclasses must pass the views in exactly this order: image, overlay, progress bar, progress
   * background, status text, time text.
   */
  protected ItemChatImageSupportRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivChatImage, View overlay, HzProgressBar progressBar,
      View progressbackground, TextView tvStatus, TextView tvTime) {
    // _localFieldCount is the number of observed fields the subclass tracks for change
    // notification.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatImage = ivChatImage;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must assign mItem so getItem returns the new value.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  /**
   * Implementations must assign mCallback so getCallback returns the new value.
   */
  public abstract void setCallback(@Nullable MessageClickListener callback);

  @Nullable
  public MessageClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemChatImageSupportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImageSupportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout is a subclass of this type.
    return (ItemChatImageSupportRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_support_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemChatImageSupportRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImageSupportRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any parent.
    return (ItemChatImageSupportRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_support_right, null, false, bindingComponent);
  }

  public static ItemChatImageSupportRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageSupportRightBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout in its binding.
    return (ItemChatImageSupportRightBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_image_support_right);
  }
}
