/*
 * Declares the binding for the item_chat_report layout: the rounded chat image view plus the bound
 * MessageItem and ItemClickListener that subclasses apply. Each static inflate or bind helper ends
 * in inflateInternal or bind with R.layout.item_chat_report; overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivChatImage;

  /**
   * Written by a subclass's setItem, which also flags the rebind; getItem only returns it, and it
   * is null until something sets it.
   */
  @Bindable
  protected MessageItem mItem;

  @Bindable
  protected ItemClickListener mCallback;

  protected ItemChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivChatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatImage = ivChatImage;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ItemClickListener callback);

  @Nullable
  public ItemClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root is only used as
    // the parent context.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatReportBinding>inflateInternal(inflater, R.layout.item_chat_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the view is returned detached.
    return ViewDataBinding.<ItemChatReportBinding>inflateInternal(inflater, R.layout.item_chat_report, null, false, component);
  }

  public static ItemChatReportBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatReportBinding)bind(component, view, R.layout.item_chat_report);
  }
}
