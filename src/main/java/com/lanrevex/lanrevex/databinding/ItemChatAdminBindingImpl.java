/*
 * Fills an admin alert row in the chat from a MessageItem: the date goes into tvDate, the text
 * into tvMessage and the alert's id into tvTokenId. The constructor maps eleven view slots, clears
 * tags on the root and the three value views, and calls invalidateAll. setItem, or setVariable
 * with id 25, stores the message, raises dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the bits under the lock and writes all three labels together.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public class ItemChatAdminBindingImpl extends ItemChatAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views with ids but no bound values are mapped by id into slots 4 to 10. Slots 1 to
        // 3 are the three labels that receive values, and slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_admin, 4);
        sViewsWithIds.put(R.id.v_separator1, 5);
        sViewsWithIds.put(R.id.tv_label_date, 6);
        sViewsWithIds.put(R.id.tv_label_type, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.v_separator2, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemChatAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, covering every index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter order, since the slot numbers do not
        // follow it: barrier comes from slot 8 but tvTokenId from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTokenId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 overwrites any pending bits and falls in the 0x3 mask, so the first
                // executeBindings writes all three labels even with no message set.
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
        // Any id other than 25 returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setItem((MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier pending bit, so a message set before the first pass still gets
            // the full rewrite.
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
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // Every value starts null, so a null message clears all three labels.
        com.lanrevex.lanrevex.data.model.AdminAlert androidxDatabindingViewDataBindingSafeUnboxItemAdminAlert = null;
        java.lang.String adminAlertId = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemNewDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.newDate
                    androidxDatabindingViewDataBindingSafeUnboxItemNewDate = item.getNewDate();
                    // read item.adminAlert
                    androidxDatabindingViewDataBindingSafeUnboxItemAdminAlert = item.getAdminAlert();
                    // read item.text
                    androidxDatabindingViewDataBindingSafeUnboxItemText = item.getText();
                }


                // The alert id is read only when the message carries an alert. Without one,
                // tvTokenId is set to null while the date and text still come from the message.
                if (androidxDatabindingViewDataBindingSafeUnboxItemAdminAlert != null) {
                    // read item.adminAlert.id
                    adminAlertId = androidxDatabindingViewDataBindingSafeUnboxItemAdminAlert.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidxDatabindingViewDataBindingSafeUnboxItemNewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, androidxDatabindingViewDataBindingSafeUnboxItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTokenId, adminAlertId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
