/*
 * Declares the bindable state and view references for a left-aligned text message row: a message
 * item, a MessageClickListener, two overlay views and the text and time labels. The static inflate
 * and bind helpers resolve item_chat_text_left and cast the result to this type. Setters and view
 * updates are left to a concrete subclass.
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
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatTextLeftBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageItem mItem;

    @Bindable
    protected MessageClickListener mCallback;

    public abstract void setItem(@Nullable MessageItem Item);

    public abstract void setCallback(@Nullable MessageClickListener Callback);

    @Nullable
    public MessageItem getItem() {
        return mItem;
    }

    @Nullable
    public MessageClickListener getCallback() {
        return mCallback;
    }

    // views
    @NonNull
    public final android.view.View blockOverlay;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * References arrive already resolved and are final; localFieldCount gives the number of
     * observable fields the base class tracks.
     */
    protected ItemChatTextLeftBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View blockOverlay
        , android.view.View overlay
        , android.widget.TextView tvText
        , android.widget.TextView tvTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.blockOverlay = blockOverlay;
        this.overlay = overlay;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Deprecated
    @NonNull
    public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ItemChatTextLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_left, null, false, bindingComponent);
    }


    @NonNull
    public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to an existing view with the default component; the view must come from
     * item_chat_text_left for the cast to hold.
     */
    public static ItemChatTextLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatTextLeftBinding) ViewDataBinding.bind(component, view, R.layout.item_chat_text_left);
    }
    @Deprecated
    @NonNull
    public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params to LayoutInflater; the
        // binding is returned either way.
        return (ItemChatTextLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_left, root, attachToRoot, bindingComponent);
    }
}
