/*
 * Declares the view handles and the bindable MessageItem for the item_chat_admin layout, plus the
 * static ways to obtain one. Ten views are fixed at construction, among them the date, message and
 * token labels, two separator views and a barrier. The MessageItem is written only by a subclass's
 * setItem. Inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overload that takes one, which inflates or binds
 * R.layout.item_chat_admin and casts the result.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatAdminBinding extends ViewDataBinding {

    /**
     * Null until setItem stores a message; getItem returns this field directly.
     */
    @Bindable
    protected MessageItem mItem;


    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvLabelDate;

    @NonNull
    public final android.widget.TextView tvLabelType;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTokenId;

    @NonNull
    public final android.widget.TextView tvType;

    @NonNull
    public final android.view.View vSeparator1;

    @NonNull
    public final android.view.View vSeparator2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewAdmin;

    /**
     * Parameter order is the contract with the subclass. ItemChatAdminBindingImpl passes its
     * mapped slots in this same order, for example slot 8 as barrier and slot 1 as tvTokenId.
     */
    protected ItemChatAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView tvDate, android.widget.TextView tvLabelDate, android.widget.TextView tvLabelType, android.widget.TextView tvMessage, android.widget.TextView tvTokenId, android.widget.TextView tvType, android.view.View vSeparator1, android.view.View vSeparator2, androidx.constraintlayout.widget.ConstraintLayout viewAdmin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.tvDate = tvDate;
        this.tvLabelDate = tvLabelDate;
        this.tvLabelType = tvLabelType;
        this.tvMessage = tvMessage;
        this.tvTokenId = tvTokenId;
        this.tvType = tvType;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
        this.viewAdmin = viewAdmin;
    }

    /**
     * The implementation stores the message, marks it dirty and schedules a rebind. getItem
     * returns the new value at once, before the labels are rewritten by executeBindings.
     */
    public abstract void setItem(@Nullable MessageItem Item);

    @Nullable
    public MessageItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatAdminBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_admin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the row comes back detached.
        return (ItemChatAdminBinding)inflateInternal(inflater, com.lanrevex.lanrevex.R.layout.item_chat_admin, null, false, bindingComponent);
    }
    public static ItemChatAdminBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatAdminBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_chat_admin.
        return (ItemChatAdminBinding)bind(bindingComponent, view, com.lanrevex.lanrevex.R.layout.item_chat_admin);
    }
}
