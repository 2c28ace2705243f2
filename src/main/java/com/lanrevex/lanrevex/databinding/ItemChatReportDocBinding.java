/*
 * Declares the binding for the item_chat_report_doc layout: a document image view, a plain view,
 * and the bound MessageItem and ItemClickListener that subclasses apply on rebind. The static
 * inflate and bind helpers all end in inflateInternal or bind with R.layout.item_chat_report_doc.
 * Overloads with no component argument pass DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatReportDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocument;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected MessageItem mItem;

  @Bindable
  protected ItemClickListener mCallback;

  protected ItemChatReportDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocument, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocument = ivDocument;
    this.view1 = view1;
  }

  /**
   * Each implementation stores the item and schedules its own rebind; getItem returns the last
   * stored value, or null before any set.
   */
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
  public static ItemChatReportDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatReportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies the parent context for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatReportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatReportDocBinding>inflateInternal(inflater, R.layout.item_chat_report_doc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatReportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<ItemChatReportDocBinding>inflateInternal(inflater, R.layout.item_chat_report_doc, null, false, component);
  }

  public static ItemChatReportDocBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatReportDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatReportDocBinding)bind(component, view, R.layout.item_chat_report_doc);
  }
}
