/*
 * Declares the bindable state and view references for a left-aligned admin text message row: a
 * message item, a MessageClickListener, an overlay view and the text and time labels. The static
 * inflate and bind helpers resolve item_chat_text_left_admin and cast the result to this type. The
 * concrete subclass supplies the setters and the view updates.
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

public abstract class ItemChatTextLeftAdminBinding extends ViewDataBinding {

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
    public final android.view.View overlay;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The view references arrive already resolved from the binding array and are fixed for the
     * life of the binding; localFieldCount tells the base class how many observable fields to
     * track.
     */
    protected ItemChatTextLeftAdminBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View overlay
        , android.widget.TextView tvText
        , android.widget.TextView tvTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Deprecated
    @NonNull
    public static ItemChatTextLeftAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ItemChatTextLeftAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_left_admin, null, false, bindingComponent);
    }


    @NonNull
    public static ItemChatTextLeftAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTextLeftAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ItemChatTextLeftAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatTextLeftAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_chat_text_left_admin.
        return (ItemChatTextLeftAdminBinding) ViewDataBinding.bind(component, view, R.layout.item_chat_text_left_admin);
    }
    @Deprecated
    @NonNull
    public static ItemChatTextLeftAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The overloads that take root and attachToRoot end here. The layout id is fixed, so only
        // the root, the attach flag and the component vary.
        return (ItemChatTextLeftAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_text_left_admin, root, attachToRoot, bindingComponent);
    }
}
