/*
 * Binds a chat report document row: it shows the attachment's media name in a text view and
 * forwards clicks on the root layout to an item-click callback along with the current message.
 * Setting the item or the callback ORs a bit into a shared dirty mask and schedules a rebind.
 * executeBindings later takes and clears that mask under the object lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the item, 0x2 the callback and 0x4 a full refresh, so
 * the click listener is attached only on a full refresh, while the text follows the item.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatReportDocBindingImpl extends ItemChatReportDocBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get fixed slots in the bindings array;
        // slots 2 and 3 go to the superclass constructor as view1 and the document image.
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.view1, 2);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_document, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemChatReportDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 4 slots: 0 and 1 hold the
        // root layout and the text view, and 2 and 3 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatReportDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the reference is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass so the click listener is attached even before any item or
        // callback is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the listener check, and it also passes
                // the text check because that mask, 0x5, includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or refresh has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 4 are the ones the setters report through notifyPropertyChanged; any other id
        // returns false, so callers can tell that the variable is not part of this layout.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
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
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the attachment's media name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2, because the callback is read only when a
            // click arrives; the bit still keeps hasPendingBindings true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the same lock, so a setter that runs during
            // binding marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAttachmentMediaName = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;

        // Mask 0x5 matches either an item change or a full refresh. For example, a setItem after
        // the first pass leaves 0x1, which passes here but fails the 0x4 listener check. A null
        // item or a null attachment leaves the name null, so the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                if (itemAttachment != null) {
                    // read item.attachment.mediaName
                    itemAttachmentMediaName = itemAttachment.getMediaName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAttachmentMediaName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // mItem is read when the click happens, so the callback gets whichever message is
            // bound at that moment, which may be null.
            callback.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
