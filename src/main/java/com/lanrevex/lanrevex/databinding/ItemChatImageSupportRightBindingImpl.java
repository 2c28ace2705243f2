/*
 * Binds one message item into an image chat row: attachment media into the image view, a status
 * string and time into two text views, and the selection flag into an overlay. Taps and long
 * presses on the row go to a MessageClickListener. The setters record dirty bits and request a
 * rebind, and executeBindings takes and clears the bits under a lock. It then refreshes the views
 * when the item changed or on a full rebind, and attaches the two listeners only on a full rebind.
 * The listeners, made once with source ids 1 and 2, read item and callback only when an event
 * fires.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * Acts as the target of both listener objects, receiving the click as source 1 and the long click
 * as source 2.
 */
public class ItemChatImageSupportRightBindingImpl extends ItemChatImageSupportRightBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Progress background and progress bar are reached only by id, in slots 5 and 6. Slot 0 is
        // the root and slots 1 to 4 are tagged views, so mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 6);
    }
    // dirty bits: 0x1 item, 0x2 callback, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback202;

    public ItemChatImageSupportRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-slot view array in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatImageSupportRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass: 1 image, 4 overlay, 6 progress bar, 5 progress
        // background, 2 status text, 3 time text.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the bound views; setRootTag then tags the root with this
        // binding.
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // The first pass uses 0x4, which both attaches the listeners and, being inside the 0x5
        // mask, writes defaults for the still-null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since bit 0x4 alone already runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including a lone 0x2 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so a caller can tell the variable is not used by this layout. A
        // value of the wrong type for a known id throws in the cast.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener) variable);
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
            // Example: flags 0 become 0x1. The next pass finds 0x1 & 0x5 != 0 and rewrites image,
            // overlay, status and time, while 0x1 & 0x4 == 0 skips the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, because the listeners read mCallback when an
            // event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist here, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean itemMessageSelected = false;
        java.lang.String itemAttachmentMedia = null;
        java.lang.String itemGetStatusStringTvStatus = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // The 0x5 mask is true for an item change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // The status text comes from the item itself, which is given the status view to
                // build the string. A null item leaves status, time and media null and selection
                // false.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.getStatusString(tvStatus)
                    itemGetStatusStringTvStatus = item.getStatusString(tvStatus);
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // Uses the attachment's media value for the image; with no attachment setImage
                // receives null along with a null drawable.
                if (itemAttachment != null) {
                    // read item.attachment.media
                    itemAttachmentMedia = itemAttachment.getMedia();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, itemAttachmentMedia, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemGetStatusStringTvStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        // The listeners are set once per full rebind and stay correct because they fetch item and
        // callback at event time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback201);
            this.mboundView0.setOnLongClickListener(mCallback202);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item when the tap occurs, so the callback gets the most recently bound item,
        // which may be null.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClickItem(item);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The callback's return value decides whether the long press is consumed; with no
            // callback the method returns false.
            return callback.onLongClickItem(callbackArg_0, item);
        }
        return false;
    }
}
