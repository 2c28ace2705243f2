/*
 * Holds the views, bindable variables and factory methods for the item_application row; the
 * setters are left to the implementing subclass. The constructor receives eleven views already
 * located by that subclass and stores them in final public fields. The inflate overloads build a
 * new row from R.layout.item_application, and the bind overloads attach to a row that is already
 * inflated. The getters return the fields as stored; only the subclass setters also schedule a
 * rebind.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public abstract class ItemApplicationBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener callback;
    @Bindable
    protected com.lanrevex.lanrevex.data.model.Application item;

    protected ItemApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.TextView btnAddToChat, android.widget.ImageButton btnDelete, android.widget.ImageView ivProfile, android.widget.ImageView ivTag, android.widget.FrameLayout layoutRoot, android.widget.TextView tvAdded, android.widget.TextView tvDistance, android.widget.TextView tvMessage, android.widget.TextView tvName, android.widget.TextView tvRating, android.view.View vDeleted
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToChat = btnAddToChat;
        this.btnDelete = btnDelete;
        this.ivProfile = ivProfile;
        this.ivTag = ivTag;
        this.layoutRoot = layoutRoot;
        this.tvAdded = tvAdded;
        this.tvDistance = tvDistance;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.vDeleted = vDeleted;
    }

    @Nullable
    public com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener getCallback() {
        return callback;
    }

    /**
     * The subclass implementation also sets a dirty bit and requests a rebind. Writing the
     * protected field directly skips both.
     */
    public abstract void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.applications.ApplicationsAdapter.ItemClickListener callback);

    @Nullable
    public com.lanrevex.lanrevex.data.model.Application getItem() {
        return item;
    }

    public abstract void setItem(@Nullable com.lanrevex.lanrevex.data.model.Application item);

    // views
    @NonNull
    public final android.widget.TextView btnAddToChat;
    @NonNull
    public final android.widget.ImageButton btnDelete;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivTag;
    @NonNull
    public final android.widget.FrameLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvAdded;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRating;
    @NonNull
    public final android.view.View vDeleted;

    @NonNull
    public static ItemApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemApplicationBinding>inflateInternal(inflater, R.layout.item_application, root, attachToRoot, component);
    }

    @NonNull
    public static ItemApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemApplicationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemApplicationBinding>inflateInternal(inflater, R.layout.item_application, null, false, component);
    }

    public static ItemApplicationBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated item_application layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApplicationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the layout id passed here, so the returned binding is treated as this
        // type.
        return (ItemApplicationBinding) bind(component, view, R.layout.item_application);
    }
}
