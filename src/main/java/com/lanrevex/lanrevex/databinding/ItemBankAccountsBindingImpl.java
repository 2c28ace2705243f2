/*
 * Fills an ItemBankAccountsBinding from a five-view tree, showing a bank account's icon, masked
 * digits and default marker, and passes row clicks to an ItemClickListener. Setters set dirty bit
 * 0x1 for the item or 0x2 for the callback, and invalidateAll sets 0x4. executeBindings copies and
 * clears the bits and reads the nested bank account when 0x1 or 0x4 is set. It attaches the click
 * listener only on a full refresh. _internalCallbackOnClick reads the item and callback that are
 * current when the click arrives.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemBankAccountsBindingImpl extends ItemBankAccountsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_right_icon, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemBankAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root itemWallets, 1 ivPaymentIcon, 2 tvPaymentName, 3
        // ivDefaultOption and 4 ivRightIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is given the string "padding_divider" as its tag instead of null, so that value
        // stays readable from the view; the other three tagged views are cleared.
        this.itemWallets.setTag("padding_divider");
        this.ivDefaultOption.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.tvPaymentName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first full-refresh pass
        // sets it on itemWallets.
        clickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 matches both the 0x5 and 0x4 masks, so no pending
                // bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setItem and 4 to setCallback. A wrong type throws ClassCastException, and
        // any other id returns false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.BankAccount) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.BankAccount Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the bank account; the lock keeps the OR from
            // racing the clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new callback changes no view and is
            // picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because clickCallback is the only source. A null callback drops the
     * click, but a null item is still passed to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanrevex.lanrevex.data.model.BankAccount item = mItem;
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock leaves any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.BankAccount item = mItem;
        com.lanrevex.lanrevex.data.model.BankAccount.BankAccounts itemBankAccount = null;
        boolean bankAccountIsDefault = false;
        java.lang.String bankAccountIfsc = null;
        java.lang.String bankAccountLastFourDigits = null;
        java.lang.String paymentName = null;
        android.graphics.drawable.Drawable bankIcon = null;

        // Mask 0x5 is an item change (0x1) or a full refresh (0x4). A null item or null bank
        // account leaves ifsc and digits null and isDefault false, and bankImage still runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.bankAccount
                itemBankAccount = item.getBankAccount();
            }
            if(itemBankAccount != null) {
                // read item.bankAccount.ifsc
                bankAccountIfsc = itemBankAccount.getIfsc();
                // read item.bankAccount.lastFourDigits
                bankAccountLastFourDigits = itemBankAccount.getLastFourDigits();
                // read item.bankAccount.isDefault
                bankAccountIsDefault = itemBankAccount.isDefault();
            }
            // The icon comes from TransactionUtils, keyed by the IFSC, using the root view's
            // context.
            bankIcon = com.lanrevex.lanrevex.common.utils.TransactionUtils.bankImage(bankAccountIfsc, getRoot().getContext());
            // For lastFourDigits "1234" this yields "**** 1234".
            paymentName = ("**** ") + (bankAccountLastFourDigits);
        }

        // Only a full refresh sets the listener, so item changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemWallets.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDefaultOption, bankAccountIsDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPaymentIcon, bankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentName, paymentName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
