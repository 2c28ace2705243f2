/*
 * Declares the abstract binding for the item_chat_call row layout. It holds the two views found in
 * that layout, an overlay and the call time text, plus two bindable inputs: the message item and a
 * MessageClickListener. Callers get an instance through inflate or bind, which all use the same
 * layout resource, then call setItem and setCallback. The subclass turns those calls into view
 * updates and forwards clicks.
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
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatCallBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCallTime;

  /**
   * The click handlers read this field at the moment of a click, so replacing it takes effect
   * without waiting for a rebind.
   */
  @Bindable
  protected MessageClickListener callback;

  @Bindable
  protected MessageItem item;

  protected ItemChatCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, TextView tvCallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.tvCallTime = tvCallTime;
  }

  public abstract void setCallback(@Nullable MessageClickListener callback);

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageClickListener getCallback() {
    return callback;
  }

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; with attachToRoot
    // true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_call, null, false, component);
  }

  @Deprecated
  public static ItemChatCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatCallBinding)bind(component, view, R.layout.item_chat_call);
  }
}
