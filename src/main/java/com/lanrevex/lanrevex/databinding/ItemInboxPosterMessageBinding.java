/*
 * Declares the binding for the item_inbox_poster_message layout. It holds four views (an arrow
 * image and three text views) as public final fields, plus the bindable CombineModel item and
 * InboxAdapter.InboxAdapterListener callback. A concrete subclass maps the views, implements both
 * setters and pushes the values into the views. The getters return the stored fields unchanged.
 * Each inflate and bind overload uses this same layout id, with the default DataBindingComponent
 * when none is given.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

abstract public class ItemInboxPosterMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTextMsg;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Null until the subclass's setItem stores a value.
     */
    @Bindable
    protected com.lanrevex.lanrevex.xmpp.model.CombineModel mItem;
    @Bindable
    protected com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener mCallback;

    /**
     * The super call must pass views in this order: ivArrow, tvDate, tvTextMsg, tvUserName. The
     * three TextViews share a type, so a mismatch compiles but binds the wrong fields.
     */
    protected ItemInboxPosterMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.TextView tvDate
        , android.widget.TextView tvTextMsg
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvDate = tvDate;
        this.tvTextMsg = tvTextMsg;
        this.tvUserName = tvUserName;
    }
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel item);
    @Nullable
    public com.lanrevex.lanrevex.xmpp.model.CombineModel getItem() {
        return mItem;
    }
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener callback);
    @Nullable
    public com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter.InboxAdapterListener getCallback() {
        return mCallback;
    }
    @NonNull
    public static ItemInboxPosterMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInboxPosterMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInboxPosterMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean no parent layout parameters are applied.
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_poster_message, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInboxPosterMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_poster_message, root, attachToRoot, component);
    }
    public static ItemInboxPosterMessageBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the view must come from item_inbox_poster_message.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInboxPosterMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds by layout id, and the cast assumes the binding returned for that id is of this
        // type.
        return (ItemInboxPosterMessageBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.item_inbox_poster_message);
    }
}
