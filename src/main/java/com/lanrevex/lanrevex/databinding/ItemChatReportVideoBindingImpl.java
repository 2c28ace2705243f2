/*
 * Binds a chat report video row: it loads the attachment's media into the preview image and
 * forwards clicks on the root layout to an item-click callback along with the current message.
 * Setters OR a bit into a dirty mask (0x1 item, 0x2 callback) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the mask. It updates the image when the
 * item bit or a full refresh is flagged, and attaches the click listener only on a full refresh.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatReportVideoBindingImpl extends ItemChatReportVideoBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The play button has an id but no binding expression, so it gets fixed slot 2, which the
        // constructor passes as ivPlayBackground.
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_play_background, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemChatReportVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the preview image found through its binding tag,
        // and 2 is the play button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatReportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // The preview image and the root were located by binding tags, which are cleared here; the
        // play button was found by id, so its tag is left alone.
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // The first full pass attaches the click listener and sets the image, passing null media
        // if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 image check and the 0x4 listener check, so a refresh
                // redoes every bound view.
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
        // Ids 25 and 4 match the ids the setters report through notifyPropertyChanged; a false
        // return tells the caller that the variable does not belong to this layout.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No check in executeBindings tests 0x2, because the callback is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the same lock, so a setter that runs during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        java.lang.String itemAttachmentMedia = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // A null item or a null attachment leaves the media value null, and setImage is still
        // called with it. For example, setItem(null) sets bit 0x1; 0x1 & 0x5 is nonzero, so
        // setImage receives null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                if (itemAttachment != null) {
                    // read item.attachment.media
                    itemAttachmentMedia = itemAttachment.getMedia();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, itemAttachmentMedia, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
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


            // The message is read when the click happens, so a click after setItem(null) reports
            // null.
            callback.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
