/*
 * Holds the views of the item_inbox_tasker_message row, which has only arrow, date, message text
 * and user name views. It also holds the same two bindable variables that the fuller inbox row
 * uses: the CombineModel shown and the InboxAdapter listener. The factories inflate or bind
 * against the item_inbox_tasker_message layout and fill in the default binding component when none
 * is given. ItemInboxTaskerMessageBindingImpl implements the two setters.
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
import com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter;
import com.lanrevex.lanrevex.xmpp.model.CombineModel;

public abstract class ItemInboxTaskerMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTextMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read by ItemInboxTaskerMessageBindingImpl when it fills the text views and when a click or
   * long press arrives; it is null until setItem runs.
   */
  @Bindable
  protected CombineModel mItem;

  @Bindable
  protected InboxAdapter.InboxAdapterListener mCallback;

  /**
   * Stores the four views that the subclass picks out of its mapped bindings array; the local
   * field count is passed on unchanged.
   */
  protected ItemInboxTaskerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvDate, TextView tvTextMsg,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvDate = tvDate;
    this.tvTextMsg = tvTextMsg;
    this.tvUserName = tvUserName;
  }

  public abstract void setItem(@Nullable CombineModel item);

  @Nullable
  public CombineModel getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable InboxAdapter.InboxAdapterListener callback);

  @Nullable
  public InboxAdapter.InboxAdapterListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemInboxTaskerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached row: a null parent and attachToRoot false are passed on, so the caller
   * must attach the root view.
   */
  @NonNull
  public static ItemInboxTaskerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInboxTaskerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInboxTaskerMessageBinding>inflateInternal(inflater, R.layout.item_inbox_tasker_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInboxTaskerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInboxTaskerMessageBinding>inflateInternal(inflater, R.layout.item_inbox_tasker_message, null, false, component);
  }

  public static ItemInboxTaskerMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxTaskerMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInboxTaskerMessageBinding)bind(component, view, R.layout.item_inbox_tasker_message);
  }
}
