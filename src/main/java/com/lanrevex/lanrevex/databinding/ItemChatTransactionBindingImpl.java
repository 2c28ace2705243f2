/*
 * Fills the transaction card of a chat message from the Transaction carried by a MessageItem:
 * date, type label, amount with currency code, transfer source and destination, and the post
 * title. executeBindings reads the dirty bits set by setItem or invalidateAll, computes every
 * display value from the item in one pass and then writes them all to the views. Whether the post
 * overview row and its divider show depends on the transaction type, and that choice is recorded
 * with extra bits in a local copy of the same flag word.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.TransactionUtils;
import com.lanrevex.lanrevex.data.model.Transaction;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public class ItemChatTransactionBindingImpl extends ItemChatTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 9 to 19 in the bindings
        // array. Slots 1 to 8 hold the views that receive values, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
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
    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; bits 0x4 and 0x8 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemChatTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root, the eight bound views and the eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemChatTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (View) bindings[11]
                , (View) bindings[16]
                , (View) bindings[18]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[9]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags are cleared on the root and on the eight views that receive values.
        this.mboundView0.setTag(null);
        this.postoverview.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvPostoverviewtext.setTag(null);
        this.tvTransferfrom.setTag(null);
        this.tvTransfertocard.setTag(null);
        this.tvType.setTag(null);
        this.view4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable (id 25) exists for this layout; any other id returns false.
        if (25 == variableId) {
            setItem((MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItem item = this.item;
        String postTitle = null;
        int transactionsType = 0;
        String transferFrom = null;
        boolean transactionsTypeIsTwo = false;
        String amountText = null;
        String transactionType = null;
        String transferTo = null;
        String newDate = null;

        // Mask 0x3 covers a new item or a full rebind, and every view update below depends on it.
        if ((dirtyFlags & 0x3L) != 0) {
            Transaction transactions = null;

            // A null item leaves transactions null, so the values read from it keep their null,
            // zero or false defaults.
            if (item != null) {
                // read item.getNewDate()
                newDate = item.getNewDate();
                // read item.getTransactions()
                transactions = item.getTransactions();
                // read item.getTransactionType(tvType, false)
                transactionType = item.getTransactionType(tvType, false);
            }

            Transaction.PostData postData = null;
            String transactionsTransactionCurrencyCode = null;
            double transactionsAmount = 0.0;
            if (transactions != null) {
                // read transactions.getPostData()
                postData = transactions.getPostData();
                // read transactions.transactionCurrencyCode
                transactionsTransactionCurrencyCode = transactions.getTransactionCurrencyCode();
                // read transactions.transactionAmount
                transactionsAmount = transactions.getTransactionAmount();
                // read transactions.type
                transactionsType = transactions.getType();
            }
            // Both helpers run whenever the mask matches, even when transactions is null, and take
            // the root view's Context.
            transferFrom = TransactionUtils.transferFrom(transactions, getRoot().getContext());
            transferTo = TransactionUtils.transferTo(transactions, getRoot().getContext());
            // read transactions.getPostData().getPostTitle()
            if (postData != null) {
                postTitle = postData.getPostTitle();
            }
            // The amount text is the currency code, a space, then whatever trimTrailingZero
            // returns for the amount with 2; for the code EUR the text starts with "EUR ".
            String currencyPrefix = transactionsTransactionCurrencyCode + " ";
            String formattedAmount = NumberExtensionKt.trimTrailingZero(transactionsAmount, 2);
            // read transactions.getType() == 2
            transactionsTypeIsTwo = (transactionsType) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which branch the visibility choice takes: 0x8 for type 2 and 0x4 for any
                // other type.
                if (transactionsTypeIsTwo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            amountText = currencyPrefix + formattedAmount;
        }
        // read transactions.type == 1, only needed when the type is not 2
        boolean transactionsTypeIsOne = ((dirtyFlags & 0x4L) != 0) && (transactionsType) == (1);
        boolean postOverviewVisibility = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The row is shown for type 2 or type 1 and hidden otherwise. Type 2 sets 0x8 and
            // gives true directly; type 1 sets 0x4 and the test above gives true; type 3, or a
            // missing transaction (type 0), gives false.
            postOverviewVisibility = transactionsTypeIsTwo ? true : transactionsTypeIsOne;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.postoverview, postTitle);
            // The post title, its label and the divider view4 share one visibility, so the row
            // appears or hides as a unit.
            ViewExtensionKt.setVisibility(this.postoverview, postOverviewVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvDate, newDate);
            ViewExtensionKt.setVisibility(this.tvPostoverviewtext, postOverviewVisibility);
            TextViewBindingAdapter.setText(this.tvTransferfrom, transferFrom);
            TextViewBindingAdapter.setText(this.tvTransfertocard, transferTo);
            TextViewBindingAdapter.setText(this.tvType, transactionType);
            ViewExtensionKt.setVisibility(this.view4, postOverviewVisibility);
        }

    }
}
