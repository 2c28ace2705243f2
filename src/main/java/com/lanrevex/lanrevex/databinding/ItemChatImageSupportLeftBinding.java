/*
 * Declares the six views and the two bindable variables, a MessageItem and a MessageClickListener,
 * for the item_chat_image_support_left layout, and leaves the variable setters to subclasses. The
 * static inflate and bind methods build or attach a binding for that layout through
 * ViewDataBinding and cast the result to this type; the overloads without a component use
 * DataBindingUtil's default component.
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
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Subclasses implement setItem and setCallback; the getters here return mItem and mCallback as
 * last stored.
 */
public abstract class ItemChatImageSupportLeftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView ivChatImage;
    @NonNull
    public final View overlay;
    @NonNull
    public final View overlayView;
    @NonNull
    public final HzProgressBar progressBar;
    @NonNull
    public final View progressbackground;
    @NonNull
    public final TextView tvTime;
    // variables
    @Bindable
    protected MessageItem mItem;
    @Bindable
    protected MessageClickListener mCallback;

    /**
     * Stores the views a subclass passes in; the fields are final, so a binding stays tied to one
     * inflated view tree.
     */
    protected ItemChatImageSupportLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivChatImage
        , View overlay
        , View overlayView
        , HzProgressBar progressBar
        , View progressbackground
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChatImage = ivChatImage;
        this.overlay = overlay;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.progressbackground = progressbackground;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable MessageItem item);
    @Nullable
    public MessageItem getItem() {
        return mItem;
    }
    public abstract void setCallback(@Nullable MessageClickListener callback);
    @Nullable
    public MessageClickListener getCallback() {
        return mCallback;
    }

    /**
     * Convenience overloads supply DataBindingUtil's default component and delegate to the
     * deprecated variants below, which do the inflation.
     */
    @NonNull
    public static ItemChatImageSupportLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatImageSupportLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    @Deprecated
    public static ItemChatImageSupportLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatImageSupportLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_support_left, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemChatImageSupportLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatImageSupportLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_support_left, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to an already inflated view of this layout instead of inflating a new
     * one.
     */
    public static ItemChatImageSupportLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatImageSupportLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatImageSupportLeftBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_image_support_left);
    }
}
