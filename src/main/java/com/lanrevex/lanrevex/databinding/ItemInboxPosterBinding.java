/*
 * Declares the binding for the item_inbox_poster layout. Its twenty-nine views are public final
 * fields, and it holds two bindable variables: a CombineModel item and an
 * InboxAdapter.InboxAdapterListener callback. A concrete subclass passes the views, already mapped
 * from the inflated tree, to the constructor. That subclass implements setItem and setCallback and
 * decides how each variable reaches the views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_inbox_poster layout id. Both variables
 * start null and the getters only return what was last stored, so a caller sets them after
 * inflating.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class ItemInboxPosterBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerPoserDetails;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.widget.ImageView ivDocument;
    @NonNull
    public final android.widget.ImageView ivLocation;
    @NonNull
    public final android.widget.ImageView ivOnlineStatus;
    @NonNull
    public final android.widget.ImageView ivPicture;
    /**
     * A CircleImageView from the de.hdodenhof library, not a plain ImageView. The layout must
     * declare that widget type, or the cast made when mapping views fails at construction.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfilePicture;
    @NonNull
    public final android.widget.ImageView ivProfilePictureOverlay;
    /**
     * Typed as a CheckBox despite its iv prefix. Code that treats it as an ImageView will not
     * compile.
     */
    @NonNull
    public final android.widget.CheckBox ivSelectionStatus;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivVideoCall;
    @NonNull
    public final android.widget.ImageView ivVideoMiss;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.ImageView ivVoiceMiss;
    /**
     * The only view field with the text prefix; like the tv fields it is a TextView.
     */
    @NonNull
    public final android.widget.TextView textAdminNumber;
    @NonNull
    public final android.widget.TextView tvAudio;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDocument;
    @NonNull
    public final android.widget.TextView tvLiveStatus;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvPicture;
    @NonNull
    public final android.widget.TextView tvTextMsg;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvVideo;
    @NonNull
    public final android.widget.TextView tvVideoCall;
    @NonNull
    public final android.widget.TextView tvVideoMiss;
    @NonNull
    public final android.widget.TextView tvVoice;
    @NonNull
    public final android.widget.TextView tvVoiceMiss;
    /**
     * Written only through the subclass's setItem; null until then.
     */
    @Bindable
    protected com.lanrevex.lanrevex.xmpp.model.CombineModel mItem;
    @Bindable
    protected com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener mCallback;

    /**
     * The parameter order must match the order the subclass passes views to super. The fourteen
     * TextView parameters share a type, so swapping two of them compiles but attaches the fields
     * to the wrong views.
     */
    protected ItemInboxPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerPoserDetails
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivAudio
        , android.widget.ImageView ivDocument
        , android.widget.ImageView ivLocation
        , android.widget.ImageView ivOnlineStatus
        , android.widget.ImageView ivPicture
        , de.hdodenhof.circleimageview.CircleImageView ivProfilePicture
        , android.widget.ImageView ivProfilePictureOverlay
        , android.widget.CheckBox ivSelectionStatus
        , android.widget.ImageView ivVideo
        , android.widget.ImageView ivVideoCall
        , android.widget.ImageView ivVideoMiss
        , android.widget.ImageView ivVoice
        , android.widget.ImageView ivVoiceMiss
        , android.widget.TextView textAdminNumber
        , android.widget.TextView tvAudio
        , android.widget.TextView tvDate
        , android.widget.TextView tvDocument
        , android.widget.TextView tvLiveStatus
        , android.widget.TextView tvLocation
        , android.widget.TextView tvPicture
        , android.widget.TextView tvTextMsg
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVideo
        , android.widget.TextView tvVideoCall
        , android.widget.TextView tvVideoMiss
        , android.widget.TextView tvVoice
        , android.widget.TextView tvVoiceMiss
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerPoserDetails = dividerPoserDetails;
        this.ivArrow = ivArrow;
        this.ivAudio = ivAudio;
        this.ivDocument = ivDocument;
        this.ivLocation = ivLocation;
        this.ivOnlineStatus = ivOnlineStatus;
        this.ivPicture = ivPicture;
        this.ivProfilePicture = ivProfilePicture;
        this.ivProfilePictureOverlay = ivProfilePictureOverlay;
        this.ivSelectionStatus = ivSelectionStatus;
        this.ivVideo = ivVideo;
        this.ivVideoCall = ivVideoCall;
        this.ivVideoMiss = ivVideoMiss;
        this.ivVoice = ivVoice;
        this.ivVoiceMiss = ivVoiceMiss;
        this.textAdminNumber = textAdminNumber;
        this.tvAudio = tvAudio;
        this.tvDate = tvDate;
        this.tvDocument = tvDocument;
        this.tvLiveStatus = tvLiveStatus;
        this.tvLocation = tvLocation;
        this.tvPicture = tvPicture;
        this.tvTextMsg = tvTextMsg;
        this.tvUserName = tvUserName;
        this.tvVideo = tvVideo;
        this.tvVideoCall = tvVideoCall;
        this.tvVideoMiss = tvVideoMiss;
        this.tvVoice = tvVoice;
        this.tvVoiceMiss = tvVoiceMiss;
    }
    /**
     * Abstract so each subclass can set its own dirty bit and request a rebind when the item
     * changes.
     */
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel item);
    @Nullable
    public com.lanrevex.lanrevex.xmpp.model.CombineModel getItem() {
        return mItem;
    }
    /**
     * Abstract for the same reason as setItem: the subclass owns the dirty bit and the rebind
     * request for the callback.
     */
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener callback);
    @Nullable
    public com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ItemInboxPosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInboxPosterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Single-argument form: inflates with no parent, not attached, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInboxPosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the layout's root parameters are not resolved
        // against any parent.
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_poster, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInboxPosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to inflateInternal unchanged; the @Nullable annotation allows
        // null.
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_poster, root, attachToRoot, component);
    }
    public static ItemInboxPosterBinding bind(@NonNull android.view.View view) {
        // Uses the default component. The view passed in must come from the item_inbox_poster
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInboxPosterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds by the item_inbox_poster layout id. The cast assumes the binding returned for that
        // id is of this type.
        return (ItemInboxPosterBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.item_inbox_poster);
    }
}
