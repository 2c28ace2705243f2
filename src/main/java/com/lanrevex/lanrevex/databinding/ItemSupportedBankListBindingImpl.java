/*
 * Fills the supported-bank row from a Bank and routes row clicks to a listener. setItem and
 * setCallback store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask under the lock and refreshes only the views whose bits are set.
 * A click on the root layout comes back through mCallback58 into _internalCallbackOnClick, which
 * passes the current item to the callback. The 0x4 bit drives the one-time listener setup.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSupportedBankListBindingImpl extends ItemSupportedBankListBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object, created in the constructor and attached once. Its id 1 comes back as
     * sourceId, which the click handler does not use.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ItemSupportedBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root. The private constructor then casts it
        // by index: 0 root layout, 1 icon, 2 name, 3 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSupportedBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.chkBox.setTag(null);
        this.ivBankIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps a fixed "padding_divider" tag instead of its binding tag.
        this.mboundView0.setTag("padding_divider");
        this.tvBankName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x4 alone. The first pass therefore attaches
        // the click listener but fills no bank views until setItem adds 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any item bit still pending is dropped and only the
                // listener step remains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 25 = item, 4 = callback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Bank) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Bank Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps bits other setters left pending until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // executeBindings never tests 0x2, because the callback is read only at click time, so
            // setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset together under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNetBankingValue = null;
        boolean itemIsSelected = false;
        com.lanrevex.lanrevex.data.model.Bank item = this.item;
        java.lang.String itemNetBankingKey = null;
        android.graphics.drawable.Drawable transactionUtilsBankImageItemNetBankingKey = null;

        // 0x5 is item or the initial pass. With a null item the locals keep their defaults:
        // unchecked box, null name text, and bankImage called with a null key.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.netBankingValue
                    itemNetBankingValue = item.getNetBankingValue();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.netBankingKey
                    itemNetBankingKey = item.getNetBankingKey();
                }


                // read com.lanrevex.lanrevex.common.utils.TransactionUtils.bankImage(item.netBankingKey, getRoot().getContext())
                transactionUtilsBankImageItemNetBankingKey = com.lanrevex.lanrevex.common.utils.TransactionUtils.bankImage(itemNetBankingKey, getRoot().getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three views are written in the same pass, so box, icon and name always come from
            // one item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBox, itemIsSelected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBankIcon, transactionUtilsBankImageItemNetBankingKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, itemNetBankingValue);
        }
        // Only the initial pass attaches the listener. It is one fixed object, so later item
        // changes need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback58);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.model.Bank item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.BankItemClickListener callback = this.callback;



        // With no callback set, a click does nothing. The item is passed on as stored, null
        // included.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onItemClickForPreferredBank(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
