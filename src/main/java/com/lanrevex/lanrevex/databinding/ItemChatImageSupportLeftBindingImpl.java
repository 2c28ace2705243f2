/*
 * Binds one message item's image thumbnail, time and selection state into a chat row, and passes
 * taps and long presses on the row to a MessageClickListener. setItem and setCallback store a
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears those bits
 * under a lock and writes values into the views. The two listener objects are built once in the
 * constructor with source ids 1 and 2 and attached to the root only on a full rebind. The callback
 * methods below read the current item and listener each time they run, so a new listener needs no
 * view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.china.R;

/**
 * Implements both callback listener interfaces, so this one object handles the row's click (source
 * 1) and its long click (source 2).
 */
public class ItemChatImageSupportLeftBindingImpl extends ItemChatImageSupportLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression fixed slots 4 to 6, after the root at 0 and
        // the tagged views at 1 to 3. That is why mapBindings below asks for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_view, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.progressbackground, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // dirty bits: 0x1 item, 0x2 callback, 0x4 rebind all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemChatImageSupportLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 7-slot array, indexed by the view tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatImageSupportLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the superclass by slot; each cast throws ClassCastException if the view
        // in that slot changes type in the layout.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that marked these views for binding; setRootTag then tags the root with
        // this binding.
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback103 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with bit 0x4. This attaches the listeners and, because 0x4 lies
        // inside the 0x5 mask, also fills the views from mItem, which is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already enters every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x2 alone, for which executeBindings writes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws in the cast.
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
            // Example: with flags at 0 this makes 0x1. The next pass sees 0x1 & 0x5 != 0 and
            // redraws image, overlay and time, but skips listener setup because 0x1 & 0x4 == 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2: the listeners read mCallback only when
            // an event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed local fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the setters' lock, so a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean itemMessageSelected = false;
        java.lang.String itemAttachmentThumbnail = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // Mask 0x5 matches a changed item (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, time and attachment stay null and selected stays false, and
                // those defaults go to the views.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // A null attachment leaves the thumbnail null, and setImage gets it along with a
                // null drawable.
                if (itemAttachment != null) {
                    // read item.attachment.thumbnail
                    itemAttachmentThumbnail = itemAttachment.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, itemAttachmentThumbnail, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
        // Attaches the listeners only on a full rebind. They never need attaching again, because
        // they look up item and callback at event time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback103);
            this.mboundView0.setOnLongClickListener(mCallback104);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item at tap time, so the listener gets whichever item was bound last, and a
        // null item is passed on as is.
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




            // Returns the callback's answer, so the callback decides whether the long press is
            // consumed. With no callback the method returns false.
            return callback.onLongClickItem(callbackArg_0, item);
        }
        return false;
    }
}
