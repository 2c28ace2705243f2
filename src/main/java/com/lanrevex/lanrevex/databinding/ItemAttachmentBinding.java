/*
 * Holds the views, bindable variables and factory methods for the item_attachment row: two
 * RoundedImageView fields and three plain views. The constructor stores views already located by
 * the implementing subclass. The getters return mCallback and mItem as stored, and the setters are
 * left abstract for that subclass. The inflate overloads build a row from
 * R.layout.item_attachment, and the bind overloads attach to a row that is already inflated.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public abstract class ItemAttachmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener mCallback;
    @Bindable
    protected com.lanrevex.lanrevex.data.model.Attachment mItem;

    /**
     * The views arrive already located by the subclass, and _localFieldCount passes through
     * unchanged.
     */
    protected ItemAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageView ivDocument, com.makeramen.roundedimageview.RoundedImageView ivImage, android.widget.ImageView ivPlay, com.makeramen.roundedimageview.RoundedImageView ivVideo, android.widget.TextView tvDocument
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDocument = ivDocument;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.tvDocument = tvDocument;
    }

    @Nullable
    public com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener getCallback() {
        return mCallback;
    }

    /**
     * How a change is scheduled is up to the subclass. getCallback only returns mCallback.
     */
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback);

    @Nullable
    public com.lanrevex.lanrevex.data.model.Attachment getItem() {
        return mItem;
    }

    /**
     * The subclass must store the value in mItem, since getItem reads that field directly.
     */
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.data.model.Attachment item);

    // views
    @NonNull
    public final android.widget.ImageView ivDocument;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivVideo;
    @NonNull
    public final android.widget.TextView tvDocument;

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit binding component; the others pass
        // DataBindingUtil's default.
        return androidx.databinding.ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ItemAttachmentBinding>inflateInternal(inflater, R.layout.item_attachment, null, false, component);
    }

    public static ItemAttachmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttachmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id passed here, so the result is treated as this type.
        return (ItemAttachmentBinding) bind(component, view, R.layout.item_attachment);
    }
}
