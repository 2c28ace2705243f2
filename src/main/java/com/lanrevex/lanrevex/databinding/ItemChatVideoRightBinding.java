/*
 * Declares the view references and the bindable item and callback for the outgoing video row
 * layout, along with static factories that inflate that layout or bind a view already inflated
 * from it. The constructor only stores the views it is handed. setItem and setCallback are
 * abstract so that the implementation can mark dirty bits and schedule a rebind, while the getters
 * simply return the stored fields.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class ItemChatVideoRightBinding extends ViewDataBinding {
    @NonNull
    public final View blockOverlay;
    @NonNull
    public final ImageButton ivPlayBackground;
    @NonNull
    public final RoundedImageView ivVideo;
    @NonNull
    public final View overlay;
    @NonNull
    public final View overlayView;
    @NonNull
    public final HzProgressBar progressBar;
    @NonNull
    public final View progressbackground;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected MessageItem item;
    @Bindable
    protected MessageClickListener callback;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    protected ItemChatVideoRightBinding(Object _bindingComponent, View _root, int _localFieldCount, View blockOverlay, ImageButton ivPlayBackground, RoundedImageView ivVideo, View overlay, View overlayView, HzProgressBar progressBar, View progressbackground, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockOverlay = blockOverlay;
        this.ivPlayBackground = ivPlayBackground;
        this.ivVideo = ivVideo;
        this.overlay = overlay;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.progressbackground = progressbackground;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setItem(@Nullable MessageItem item);

    @Nullable
    public MessageItem getItem() {
        return item;
    }

    public abstract void setCallback(@Nullable MessageClickListener callback);

    @Nullable
    public MessageClickListener getCallback() {
        return callback;
    }

    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated factories pass DataBindingUtil's default component, which stays null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChatVideoRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_chat_video_right and returns the binding that the library creates
        // for it. When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_video_right, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatVideoRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view receives layout parameters only when it is
        // later added to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_video_right, null, false, component);
    }

    @Deprecated
    public static ItemChatVideoRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding result to this type for a view inflated
        // from item_chat_video_right.
        return (ItemChatVideoRightBinding) bind(component, view, R.layout.item_chat_video_right);
    }
}
