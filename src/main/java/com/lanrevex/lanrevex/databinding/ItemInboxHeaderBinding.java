/*
 * Declares the binding for the item_inbox_header layout, which has a single TextView, and holds
 * the CombineModel item that fills it. A subclass supplies setItem and the logic that pushes the
 * item into the view. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the caller gets an instance
 * whose view is already mapped. The item is null until setItem runs, so the label shows no title
 * before then.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.xmpp.model.CombineModel;

abstract public class ItemInboxHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLabelInbox;
    /**
     * Protected so the subclass's setItem can write it. getItem returns only what was last stored
     * here.
     */
    @Bindable
    protected CombineModel mItem;

    protected ItemInboxHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabelInbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelInbox = tvLabelInbox;
    }
    public abstract void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel item);
    @Nullable
    public com.lanrevex.lanrevex.xmpp.model.CombineModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemInboxHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. When attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInboxHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Single-argument form: inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInboxHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean no parent's layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_header, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemInboxHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal unchanged; the @Nullable annotation
        // allows null.
        return ViewDataBinding.inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_inbox_header, root, attachToRoot, component);
    }
    public static ItemInboxHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInboxHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds by the item_inbox_header layout id. The cast holds only if the view was inflated
        // from that layout.
        return (ItemInboxHeaderBinding)bind(component, view, com.lanrevex.lanrevex.R.layout.item_inbox_header);
    }
}
