/*
 * Declares the typed view fields and the MessageItem variable for the item_chat_transaction
 * layout, and offers static inflate and bind helpers that return the binding the data binding
 * library creates for that layout. Subclasses implement setItem to store the item and schedule a
 * rebind, while getItem only returns what was stored.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public abstract class ItemChatTransactionBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView postoverview;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmounttext;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDatetext;
    @NonNull
    public final TextView tvPostoverviewtext;
    @NonNull
    public final TextView tvTransaction;
    @NonNull
    public final TextView tvTransferfrom;
    @NonNull
    public final TextView tvTransferfromtext;
    @NonNull
    public final TextView tvTransfertocard;
    @NonNull
    public final TextView tvTransfertotext;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypetext;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final ConstraintLayout viewTransaction;
    /**
     * The message being shown, written only through the subclass's setItem; it may be null.
     */
    @Bindable
    protected MessageItem item;

    /**
     * Receives views already located in the inflated layout, so each final field refers to a view
     * in that tree; the implementation passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected ItemChatTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView postoverview, TextView tvAmount, TextView tvAmounttext, TextView tvDate, TextView tvDatetext, TextView tvPostoverviewtext, TextView tvTransaction, TextView tvTransferfrom, TextView tvTransferfromtext, TextView tvTransfertocard, TextView tvTransfertotext, TextView tvType, TextView tvTypetext, View view1, View view2, View view3, View view4, ConstraintLayout viewTransaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.postoverview = postoverview;
        this.tvAmount = tvAmount;
        this.tvAmounttext = tvAmounttext;
        this.tvDate = tvDate;
        this.tvDatetext = tvDatetext;
        this.tvPostoverviewtext = tvPostoverviewtext;
        this.tvTransaction = tvTransaction;
        this.tvTransferfrom = tvTransferfrom;
        this.tvTransferfromtext = tvTransferfromtext;
        this.tvTransfertocard = tvTransfertocard;
        this.tvTransfertotext = tvTransfertotext;
        this.tvType = tvType;
        this.tvTypetext = tvTypetext;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewTransaction = viewTransaction;
    }

    @NonNull
    public static ItemChatTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application's default DataBindingComponent and inflates with no parent, leaving
        // the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_chat_transaction and returns its binding, cast to
        // this type. With a null parent the root's layout parameters are not resolved against any
        // container.
        return (ItemChatTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_transaction, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChatTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout parameters apply; attachToRoot decides whether the new
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChatTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChatTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_transaction, root, attachToRoot, bindingComponent);
    }

    public static ItemChatTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatTransactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_chat_transaction.
        return (ItemChatTransactionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_transaction);
    }

    @Nullable
    public MessageItem getItem() {
        return item;
    }

    /**
     * Implementations must store the item and request a rebind so the views refresh.
     */
    public abstract void setItem(@Nullable MessageItem item);
}
