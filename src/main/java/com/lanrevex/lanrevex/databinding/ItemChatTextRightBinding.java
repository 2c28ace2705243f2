/*
 * Declares the view fields and bindable variables for a chat text row that carries a status line,
 * together with the static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.item_chat_text_right. The library then builds the concrete
 * binding, which supplies setItem and setCallback. The overloads without a component pass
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

public abstract class ItemChatTextRightBinding extends ViewDataBinding {
	   @NonNull
	   public final View blockOverlay;


	   @NonNull
	   public final View overlay;

	   @NonNull
	   public final TextView tvStatus;

	   @NonNull
	   public final TextView tvText;

	   @NonNull
	   public final TextView tvTime;

	 /**
	  * mCallback and mItem are written only by the subclass setters, which also schedule the
	  * rebind; the getters return the last stored value.
	  */
	 @Bindable
	 protected MessageClickListener mCallback;

	 @Bindable
	 protected MessageItem mItem;

	  /**
	   * The views arrive already resolved by the subclass; _localFieldCount is the number of
	   * observable fields this binding tracks.
	   */
	  protected ItemChatTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount, View blockOverlay, View overlay, TextView tvStatus, TextView tvText, TextView tvTime) {
	    super(_bindingComponent, _root, _localFieldCount);
	    this.blockOverlay = blockOverlay;
	    this.overlay = overlay;
	    this.tvStatus = tvStatus;
	    this.tvText = tvText;
	    this.tvTime = tvTime;
	  }
	 public abstract void setCallback(@Nullable MessageClickListener callback);
	 @Nullable
	  public MessageClickListener getCallback() { return mCallback; }

	 public abstract void setItem(@Nullable MessageItem item);
	 @Nullable
	  public MessageItem getItem() { return mItem; }

	 @NonNull
	  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
	      @Nullable ViewGroup root, boolean attachToRoot) {
	    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

	 }
	 @NonNull
	  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
	    return inflate(inflater, DataBindingUtil.getDefaultComponent());

	 }
	  /**
	   * For a view already inflated from this layout; returns the binding that belongs to that
	   * view.
	   */
	  public static ItemChatTextRightBinding bind(@NonNull View view) {
	    return bind(view, DataBindingUtil.getDefaultComponent());

	 }

	 @Deprecated
	  @NonNull
	  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
	    // A null root with attachToRoot false returns a detached row, which is the usual case for
	    // a list item that its container attaches later.
	    return inflateInternal(inflater, R.layout.item_chat_text_right, root, attachToRoot, component);

	 }
	 @Deprecated
	  @NonNull
	  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
	    // With no parent, the root's layout params from the XML are not resolved against any
	    // container.
	    return inflateInternal(inflater, R.layout.item_chat_text_right, null, false, component);

	 }
	 @Deprecated
	  public static ItemChatTextRightBinding bind(@NonNull View view, @Nullable Object component) {
	    // The cast assumes the binding found for the view belongs to item_chat_text_right.
	    return (ItemChatTextRightBinding)bind(component, view, R.layout.item_chat_text_right);

	 }
	}
