/*
 * Implements the header binding on a bit mask of dirty flags. setItem and invalidateAll set bits
 * and request a rebind. executeBindings copies and clears the mask under a lock, then writes
 * item.conversation.getHeaderTitle() into tvLabelInbox. setVariable sends variable id 25 to
 * setItem and reports false for any other id. The constructor maps the two views, retags them and
 * calls invalidateAll, so the first pass writes the label even before any item is set.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInboxHeaderBindingImpl extends ItemInboxHeaderBinding  {

    /**
     * This layout has no included layouts and no views located by id, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInboxHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root: index 0 is the root ConstraintLayout and
        // index 1 is the label passed to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInboxHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        java.lang.Object __tempObject_0 = (java.lang.Object) null;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag becomes the literal "full_divider" and the label's tag
        // becomes null.
        this.mboundView0.setTag("full_divider");
        this.tvLabelInbox.setTag(__tempObject_0);
        // setRootTag stores this binding on the root view, so later lookups from that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * healthCheck
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. This drops a pending 0x1, which costs
                // nothing because executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        // No observable fields are registered (local field count 0), so field changes never
        // schedule a rebind.
        return false;
    }

    /**
     * setVariable
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _isChanged = true;
        // Only id 25 is accepted. The false return for other ids tells the caller that this
        // binding has no such variable.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.CombineModel) variable);
        }
        else {
            _isChanged = false;
        }
        return _isChanged;
    }
    /**
     * setItem
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.CombineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // There is no equality check, so setting the same item again still marks flag 0x1 and
            // schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * executeBindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step. A setItem that arrives during the
            // pass therefore sets fresh bits for the next pass and is not cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.xmpp.model.CombineModel Item = mItem;
        // Item.conversation.getHeaderTitle()
        java.lang.String ItemConversationHeaderTitle = null;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // dirtyFlagsVar
        boolean DirtyFlags_2 = (dirtyFlags & 0x3L) != 0;
        // Item.conversation
        com.lanrevex.lanrevex.xmpp.model.Conversation ItemConversation = null;


        ItemJavaLangObjectNull = (Item) != (null);
        // Example: after setItem(x) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the title is
        // recomputed. A null item or a null conversation leaves the title null, and setText then
        // clears the label.
        if (DirtyFlags_2) {
                if (ItemJavaLangObjectNull) {
                    // read Item.conversation
                    ItemConversation = Item.getConversation();
                }


                if (ItemConversation != null) {
                    // read Item.conversation.getHeaderTitle()
                    ItemConversationHeaderTitle = ItemConversation.getHeaderTitle();
                }
        }
        if (DirtyFlags_2) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelInbox, ItemConversationHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
