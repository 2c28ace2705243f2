/*
 * Binds one chat transaction-support row to a MessageItem. setItem stores the item and marks it
 * dirty. Each rebind pass in executeBindings then reads the ticket's extra information, the item's
 * date and type text, and the transaction's numeric type, and writes them into the row's views.
 * One flag, true for transaction type 1 or 2, shows or hides three views together. The setters and
 * the binding pass share only the dirty flags, guarded by the instance lock; the constructor calls
 * invalidateAll so the first pass writes every view.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * Concrete binding for the transaction-support row; it accepts only the item variable and
 * registers no observable fields.
 */
public class ItemChatTransactionSupportBindingImpl extends ItemChatTransactionSupportBinding {

    /**
     * No included layouts, so mapBindings resolves only views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into binding slots 9 to 19; slots 0 to 8 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_transaction, 9);
        sViewsWithIds.put(R.id.tv_transaction, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tv_datetext, 12);
        sViewsWithIds.put(R.id.tv_typetext, 13);
        sViewsWithIds.put(R.id.tv_amounttext, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tv_transferfromtext, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.tv_transfertotext, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemChatTransactionSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, covering every index from 0 (the root FrameLayout) to 19 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChatTransactionSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each mapped view to the superclass in its fixed parameter order; the 0 means no
        // observable local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The root FrameLayout is not exposed by the superclass, so it is kept here only to clear
        // its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postoverview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvPostoverviewtext.setTag(null);
        this.tvTransferfrom.setTag(null);
        this.tvTransfertocard.setTag(null);
        this.tvType.setTag(null);
        this.view4.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Sets the invalidate-all flag so the first executeBindings pass writes every view, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough: 0x2 already falls inside the 0x3 mask the
                // binding pass checks, so a pending item bit would be covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the id this class also raises in notifyPropertyChanged for the item; any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        // The item is stored before the flag is raised, so the pass started by requestRebind reads
        // the new value.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings; several setItem calls before it runs merge into one pass
        // because their bits are ORed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setItem arriving during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemGetTransactionsType = 0;
        java.lang.String ItemTransactionType = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        double ticketExtraInformationAmount = 0.0;
        java.lang.String ItemGetTicketPostTitle = null;
        com.lanrevex.lanrevex.data.model.Ticket ItemGetTicket = null;
        boolean transactionTypeZeroLong = false;
        com.lanrevex.lanrevex.data.model.Transaction ItemGetTransactions = null;
        java.lang.String ItemGetNewDate = null;
        java.lang.String ticketExtraInformationTransferToName = null;
        java.lang.String ticketExtraInformationTransferFromName = null;
        java.lang.String ticketExtraInformationCurrencyCode = null;
        java.lang.String stringValueOfTicketExtraInformationCurrencyCodeTicketExtraInformationAmountTo = null;
        com.lanrevex.lanrevex.data.model.Ticket.ExtraInformation ticketExtraInformation = null;

        // 0x3 means item changed or invalidate all; either one re-reads every value from the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null texts, amount 0.0 and
                // transaction type 0, which leaves the three type-controlled views with a false
                // flag.
                if (item != null) {
                    // read Item.ticket
                    ItemGetTicket = item.getTicket();
                    // read Item.newDate
                    ItemGetNewDate = item.getNewDate();
                    // read Item.transactions
                    ItemGetTransactions = item.getTransactions();
                    // read Item.getTransactionType(tvType, true)
                    ItemTransactionType = item.getTransactionType(tvType, true);
                }


                // Each nested read is guarded, so a missing ticket, transactions object or extra
                // information leaves only the values below it at their defaults.
                if (ItemGetTicket != null) {
                    // read Item.ticket.extraInformation
                    ticketExtraInformation = ItemGetTicket.getExtraInformation();
                }
                if (ItemGetTransactions != null) {
                    // read Item.transactions.type
                    ItemGetTransactionsType = ItemGetTransactions.getType();
                }


                if (ticketExtraInformation != null) {
                    // read Item.ticket.extraInformation.postTitle
                    ItemGetTicketPostTitle = ticketExtraInformation.getPostTitle();
                    // read Item.ticket.extraInformation.amount
                    ticketExtraInformationAmount = ticketExtraInformation.getAmount();
                    // read Item.ticket.extraInformation.transferFromName
                    ticketExtraInformationTransferFromName = ticketExtraInformation.getTransferFromName();
                    // read Item.ticket.extraInformation.currencyCode
                    ticketExtraInformationCurrencyCode = ticketExtraInformation.getCurrencyCode();
                    // read Item.ticket.extraInformation.transferToName
                    ticketExtraInformationTransferToName = ticketExtraInformation.getTransferToName();
                }


            // read Item.transactions.type == 2
            transactionTypeZeroLong = (ItemGetTransactionsType) == (2);
        // Records the type == 2 result in the local flags, 0x8 when true and 0x4 when false, so
        // the type == 1 test below runs only when it can change the outcome.
        if((dirtyFlags & 0x3L) != 0) {
            if(transactionTypeZeroLong) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // currencyCode + " " + NumberExtension.trimTrailingZero(Item.ticket.extraInformation.amount, 2)
            stringValueOfTicketExtraInformationCurrencyCodeTicketExtraInformationAmountTo = ticketExtraInformationCurrencyCode + " " + com.lanrevex.lanrevex.common.extension.NumberExtensionKt.trimTrailingZero(ticketExtraInformationAmount, 2);
        }

        boolean transactionTypeTwoBoolean = false;
        // Reached only when type is not 2; type 1 gives true, while type 0 or 3 gives false.
        if ((dirtyFlags & 0x4L) != 0) {
                // read Item.transactions.type == 1
                transactionTypeTwoBoolean = (ItemGetTransactionsType) == (1);
        }

        boolean TicketAndTransactionTypeOneBoolean = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // True for type 1 or 2: type 2 sets it directly, type 1 arrives through the 0x4
                // branch, and type 3 gives false.
                TicketAndTransactionTypeOneBoolean = transactionTypeZeroLong ? true : transactionTypeTwoBoolean;
        }
        // Every view is written in one block under the same mask, so all of them reflect the same
        // item snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postoverview, ItemGetTicketPostTitle);
            // The same boolean drives postoverview, tvPostoverviewtext and view4, so the three are
            // shown or hidden together.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.postoverview, TicketAndTransactionTypeOneBoolean);

            // The text is the currency code, a space, then the amount passed through
            // trimTrailingZero with 2 as its second argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, stringValueOfTicketExtraInformationCurrencyCodeTicketExtraInformationAmountTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ItemGetNewDate);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvPostoverviewtext, TicketAndTransactionTypeOneBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferfrom, ticketExtraInformationTransferFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransfertocard, ticketExtraInformationTransferToName);
            // The type text comes from the item itself, computed from tvType, the same view it is
            // then written to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, ItemTransactionType);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.view4, TicketAndTransactionTypeOneBoolean);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all, 0x4 transactions type != 2, 0x8 transactions type == 2
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
