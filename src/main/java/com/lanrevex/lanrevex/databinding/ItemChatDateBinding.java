/*
 * Declares the abstract binding for the item_chat_date row layout. It exposes the single date text
 * and a bindable message item, and the subclass implements setItem to fill that text. Instances
 * come from inflate or bind, all of which use this one layout resource.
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
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Only the item is bindable here; this row takes no click callback.
   */
  @Bindable
  protected MessageItem item;

  protected ItemChatDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return item;
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; either way the default component
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_date, null, false, component);
  }

  @Deprecated
  public static ItemChatDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatDateBinding)bind(component, view, R.layout.item_chat_date);
  }
}
