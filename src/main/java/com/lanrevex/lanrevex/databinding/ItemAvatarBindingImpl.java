/*
 * Fills an ItemAvatarBinding from a three-view tree and writes the Avatar's selected flag and
 * thumbnail URL into checkbox and ivIcon. setItem sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the bits and rereads the item when
 * either one is set. No click handling is attached here.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAvatarBindingImpl extends ItemAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is ivIcon and 2 is checkbox, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already matches the only mask, 0x3.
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
        // Only id 25 is accepted; any other id returns false and stores nothing.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.remote.response.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.remote.response.Avatar Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps the OR from interleaving with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed together, so an item set during this pass leaves bit 0x1 for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.remote.response.Avatar item = mItem;
        boolean itemSelected = false;
        java.lang.String itemThumbnailUrl = null;

        // Mask 0x3 covers an item change (0x1) or a full refresh (0x2). A null item still reaches
        // both views, with selected false and the URL null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read item.selected
                itemSelected = item.isSelected();
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.checkbox, itemSelected);
            // A null drawable is passed as the third argument, where the attachment row passes a
            // default image.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivIcon, itemThumbnailUrl, (android.graphics.drawable.Drawable) null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
