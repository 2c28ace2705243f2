/*
 * Declares the views and bindable variables for a chat text row with overlay, status, text and
 * time views, together with static inflate and bind entry points tied to
 * R.layout.item_chat_text_support_right. The concrete binding the library creates for that layout
 * supplies setItem and setCallback. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatTextSupportRightBinding extends ViewDataBinding {
	   @NonNull
	   public final View overlay;

	   @NonNull
	   public final TextView tvStatus;

	   @NonNull
	   public final TextView tvText;

	   @NonNull
	   public final TextView tvTime;

	 /**
	  * getCallback and getItem return these fields exactly as the subclass setters last stored
	  * them.
	  */
	 @Bindable
	 protected MessageClickListener callback;

	 @Bindable
	 protected MessageItem item;

	  /**
	   * The subclass passes in views it has already resolved; _localFieldCount is how many
	   * observable fields the binding tracks.
	   */
	  protected ItemChatTextSupportRightBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlay, TextView tvStatus, TextView tvText, TextView tvTime) {
	    super(_bindingComponent, _root, _localFieldCount);
	    this.overlay = overlay;
	    this.tvStatus = tvStatus;
	    this.tvText = tvText;
	    this.tvTime = tvTime;
	  }
	 public abstract void setCallback(@Nullable MessageClickListener callback);
	 @Nullable
	  public MessageClickListener getCallback() { return callback; }

	 public abstract void setItem(@Nullable MessageItem item);
	 @Nullable
	  public MessageItem getItem() { return item; }

	 @NonNull
	  public static ItemChatTextSupportRightBinding inflate(@NonNull LayoutInflater inflater,
	      @Nullable ViewGroup root, boolean attachToRoot) {
	    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

	 }
	 @NonNull
	  public static ItemChatTextSupportRightBinding inflate(@NonNull LayoutInflater inflater) {
	    return inflate(inflater, DataBindingUtil.getDefaultComponent());

	 }
	  public static ItemChatTextSupportRightBinding bind(@NonNull View view) {
	    // Expects a view inflated from this layout and returns the binding held for it.
	    return bind(view, DataBindingUtil.getDefaultComponent());

	 }

	 @Deprecated
	  @NonNull
	  public static ItemChatTextSupportRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
	    // All the overloads above end here, and attachToRoot decides whether the row is added to
	    // root at once.
	    return inflateInternal(inflater, R.layout.item_chat_text_support_right, root, attachToRoot, component);

	 }
	 @Deprecated
	  @NonNull
	  public static ItemChatTextSupportRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
	    // With no parent, the XML layout params of the root are not resolved against a container.
	    return inflateInternal(inflater, R.layout.item_chat_text_support_right, null, false, component);

	 }
	 @Deprecated
	  public static ItemChatTextSupportRightBinding bind(@NonNull View view, @Nullable Object component) {
	    // The cast assumes the binding found for the view belongs to item_chat_text_support_right.
	    return (ItemChatTextSupportRightBinding)bind(component, view, R.layout.item_chat_text_support_right);

	 }
	}
