/*
 * Holds the single bindable MessageItem for the item_chat_blocked layout and offers factories that
 * inflate or bind that layout and cast the result to this type. It exposes no view fields. The
 * item is set through the abstract setItem, which a subclass implements to schedule a rebind, and
 * read back with getItem.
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
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatBlockedBinding extends ViewDataBinding {
  /**
   * The subclass's setItem assigns this value and reports the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected MessageItem mItem;

  /**
   * No views are passed up; the subclass keeps its own references to the views it fills.
   */
  protected ItemChatBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessageItem Item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the default binding
   * component is used.
   */
  @NonNull
  public static ItemChatBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast fails if the library returns a binding of another type for item_chat_blocked.
    return (ItemChatBlockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_blocked, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChatBlockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_blocked, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view that was inflated from item_chat_blocked.
   */
  public static ItemChatBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBlockedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemChatBlockedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_blocked);
  }
}
