/*
 * Holds the views of the left-side document chat row (layout item_chat_doc_support_left) as final
 * fields, along with the bindable item and callback that fill them. The setters for item and
 * callback are abstract, so an implementing subclass decides how a new value reaches the views.
 * The static inflate and bind methods go through ViewDataBinding with this layout's resource id.
 * Callers therefore get a binding whose view fields are already filled. The non-deprecated
 * overloads only add DataBindingUtil's default component.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Code that changes item or callback should go through setItem and setCallback rather than the
 * protected fields, because only the setters can schedule a view refresh.
 */
public abstract class ItemChatDocSupportLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final View overlay;

  @NonNull
  public final HzProgressBar progressBar;

  @NonNull
  public final View progressbackground;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Click and long-click handlers forward to this listener; in the implementation shown, clicks
   * are ignored while it is null.
   */
  @Bindable
  protected MessageClickListener callback;

  @Bindable
  protected MessageItem item;

  protected ItemChatDocSupportLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDocument, View overlay, HzProgressBar progressBar, View progressbackground,
      TextView tvDocument, TextView tvTime, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocument = ivDocument;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvDocument = tvDocument;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind; assigning the
   * field alone would leave the views showing the old values.
   */
  public abstract void setCallback(@Nullable MessageClickListener callback);

  @Nullable
  public MessageClickListener getCallback() {
    return callback;
  }

  /**
   * Passing null is allowed; in the implementation shown, the texts are then cleared and the
   * overlay is driven by false.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemChatDocSupportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so the layout id is
    // resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatDocSupportLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatDocSupportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // callers inside a list usually want the root-taking overload instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_doc_support_left, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatDocSupportLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_doc_support_left, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating one; the view must come from
   * item_chat_doc_support_left, or the cast in the two-argument form fails.
   */
  public static ItemChatDocSupportLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDocSupportLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatDocSupportLeftBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_doc_support_left);
  }
}
