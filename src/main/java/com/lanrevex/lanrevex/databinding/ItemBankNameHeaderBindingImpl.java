/*
 * Binds a Bank's net-banking text onto the single label of a header row whose root is a
 * ConstraintLayout. The constructor maps the layout's two view slots, tags the root and marks
 * everything dirty. setItem, or setVariable with id 25, stores the Bank, raises a dirty bit and
 * asks for a rebind. executeBindings runs later in the data binding framework: it snapshots and
 * clears the dirty bits under the object's lock, and only then reads the Bank and sets
 * tvLabelInbox. A null Bank leaves netBankingValue null, and the label is set to null.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.data.model.Bank;

public class ItemBankNameHeaderBindingImpl extends ItemBankNameHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBankNameHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two slots from root. Slot 0 is the root ConstraintLayout, and slot
        // 1 is the label handed to the superclass as tvLabelInbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBankNameHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag("full_divider");
        this.tvLabelInbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 replaces any pending bits. Because 0x2
                // lies inside the 0x3 mask, the next pass rewrites the label even if no Bank was
                // ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Bank Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Reading and clearing in one lock means a setItem that lands while bindings run sets
            // a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Bank item = mItem;
        java.lang.String netBankingValue = null;
        // The 0x3 mask covers both setItem's bit 0x1 and invalidateAll's bit 0x2. For example,
        // flags 0x1 give 0x1 & 0x3 = 1, which is nonzero, so the label is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.netBankingValue
                    netBankingValue = item.getNetBankingValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelInbox, netBankingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
