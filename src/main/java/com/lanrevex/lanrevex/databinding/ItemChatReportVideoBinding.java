/*
 * Declares the bindable state and view references for the chat report video row: a message item,
 * an item-click callback, the rounded preview image and the play button. The static inflate and
 * bind methods resolve the layout item_chat_report_video and cast the result to this type. The
 * concrete subclass holds the setters and the view update logic.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemChatReportVideoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageItem mItem;

    @Bindable
    protected ItemClickListener mCallback;

    public abstract void setItem(@Nullable MessageItem Item);

    public abstract void setCallback(@Nullable ItemClickListener Callback);

    @Nullable
    public MessageItem getItem() {
        return mItem;
    }

    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }

    // views
    @NonNull
    public final RoundedImageView ivChatImage;
    @NonNull
    public final ImageButton ivPlayBackground;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view references
     * arrive already resolved and stay fixed, since the fields are final.
     */
    protected ItemChatReportVideoBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivChatImage
        , android.widget.ImageButton ivPlayBackground
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivChatImage = ivChatImage;
        this.ivPlayBackground = ivPlayBackground;
    }

    @Deprecated
    @NonNull
    public static ItemChatReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the row gets no layout params from a
        // container until it is added.
        return (ItemChatReportVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_report_video, null, false, bindingComponent);
    }


    @NonNull
    public static ItemChatReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ItemChatReportVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatReportVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only if that view came from
        // item_chat_report_video.
        return (ItemChatReportVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_chat_report_video);
    }
    @Deprecated
    @NonNull
    public static ItemChatReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; the binding is returned
        // either way.
        return (ItemChatReportVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_report_video, root, attachToRoot, bindingComponent);
    }
}
