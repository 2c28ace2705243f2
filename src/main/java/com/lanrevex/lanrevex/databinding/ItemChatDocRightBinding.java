/*
 * Same shape as ItemChatDocLeftBinding but for the item_chat_doc_right layout, with an extra
 * tvStatus text view. It holds the row's view handles, the bindable callback and item, and static
 * factories that inflate or attach that layout. Calls without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding; the setters stay abstract so the subclass can flag and schedule
 * rebinds.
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

public abstract class ItemChatDocRightBinding extends ViewDataBinding {
  @NonNull
  public final View blockOverlay;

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

  /**
   * Filled with the text from MessageItem.getStatusString on each item or full rebind in the
   * subclass.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  /**
   * Written through setCallback; the subclass's click handlers read it at event time, so a new
   * value affects the next click.
   */
  @Bindable
  protected MessageClickListener callback;

  /**
   * Supplies time, status, selection flags and attachment name; null is allowed and yields null
   * texts and false flags.
   */
  @Bindable
  protected MessageItem item;

  /**
   * The subclass passes views taken from its ten-slot bindings array and 0 tracked observable
   * fields.
   */
  protected ItemChatDocRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blockOverlay, ImageView ivDocument, View overlay, HzProgressBar progressBar,
      View progressbackground, TextView tvDocument, TextView tvStatus, TextView tvTime,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockOverlay = blockOverlay;
    this.ivDocument = ivDocument;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressbackground = progressbackground;
    this.tvDocument = tvDocument;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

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
  public static ItemChatDocRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatDocRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDocRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here with the item_chat_doc_right layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_doc_right, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatDocRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_doc_right, null, false, bindingComponent);
  }

  public static ItemChatDocRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDocRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view came from item_chat_doc_right.
    return (ItemChatDocRightBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_doc_right);
  }
}
