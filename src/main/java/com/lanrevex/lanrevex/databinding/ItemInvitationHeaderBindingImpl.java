/*
 * Binds an Invitation's header title into the single label of the header row. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings copies and clears
 * the mask under the lock, and when either bit is set it reads getHeaderTitle from the item, or
 * uses null when there is no item, and sets that as the label's text.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.data.model.Invitation;

public class ItemInvitationHeaderBindingImpl extends ItemInvitationHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so the bindings array holds only the root and the
        // label.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInvitationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: bindings[0] is the root layout and bindings[1] the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInvitationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is given the fixed string tag "full_divider" instead of having its tag cleared
        // like the label.
        this.mboundView0.setTag("full_divider");
        this.tvLabelInbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one named "null" in the flag mapping below; it forces the first
                // pass because the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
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
        // 25 is the same id setItem notifies; every other id returns false.
        if (25 == variableId) {
            setItem((Invitation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Invitation Item) {
        this.item = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Invitation item = this.item;
        java.lang.String itemHeaderTitle = null;

        // 0x3 covers both an item change and a full invalidate; otherwise nothing is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.headerTitle
                    itemHeaderTitle = item.getHeaderTitle();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item or title sets null text on the label.
            TextViewBindingAdapter.setText(this.tvLabelInbox, itemHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
