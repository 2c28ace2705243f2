/*
 * Binds one Attachment to a row of seven views and passes clicks on the row to an
 * ItemClickListener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits, then writes the item's fields into
 * the views. Bit 0x1 marks the item, 0x2 the callback and 0x4 a full refresh. Clicks on rootLayout
 * reach _internalCallbackOnClick through clickCallback, which reads the item and callback current
 * at click time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivDeleteMode;
    /**
     * Built once in the constructor with source id 1 and this binding as listener; it is handed to
     * rootLayout only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one per view; the private constructor casts each
        // slot by index. With no includes and no id map, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each mapped view's tag once mapBindings has placed it in its slot.
        this.ivDocument.setTag(null);
        this.ivImage.setTag(null);
        this.ivPlay.setTag(null);
        this.ivVideo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivDeleteMode = (android.widget.ImageView) bindings[6];
        this.ivDeleteMode.setTag(null);
        this.tvDocument.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first full-refresh pass
        // attaches it to rootLayout.
        clickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4, which matches both the 0x5 and 0x4
        // masks, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending 0x1 or 0x2 bits can be dropped because 0x4
                // already reaches every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setItem and 4 to setCallback. A value of the wrong type throws
        // ClassCastException from the cast. Any other id returns false, so the caller knows
        // nothing was stored.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Attachment) variable);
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
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Attachment Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this read-modify-write from interleaving with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2, so a new callback changes no view. It
            // takes effect because the click handler reads mCallback when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // The super constructor gets a local field count of 0, so there are no observed fields and
        // no change to react to.
        return false;
    }

    /**
     * sourceId is not checked because only one click source exists. With a null callback the click
     * is dropped, but a null item is still passed on to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanrevex.lanrevex.data.model.Attachment item = mItem;
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Attachment item = mItem;
        java.lang.String itemMedia = null;
        java.lang.String itemThumbnail = null;
        java.lang.String itemMediaName = null;
        int itemType = 0;
        boolean itemInDeleteMode = false;
        boolean isImage = false;
        boolean isVideo = false;
        boolean isDocument = false;

        // Mask 0x5 is an item change (0x1) or a full refresh (0x4). With a null item every local
        // keeps its default: null strings, delete mode false and type 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.thumbnail
                itemThumbnail = item.getThumbnail();
                // read item.media
                itemMedia = item.getMedia();
                // read item.mediaName
                itemMediaName = item.getMediaName();
                // read item.type
                itemType = item.getType();
                // read item.isInDeleteMode()
                itemInDeleteMode = item.isInDeleteMode();
            }
            // type 1 shows the image views, 2 the video views, 3 the document views
            isImage = itemType == 1;
            // Type 0, or any value outside 1 to 3, leaves all three flags false. Type 2, for
            // example, gives isVideo true and the other two false.
            isVideo = itemType == 2;
            isDocument = itemType == 3;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDocument, isDocument);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivImage, isImage);
            // ivImage loads media with an image default drawable, while ivVideo further down loads
            // thumbnail, not media, with a video default drawable.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivImage, itemMedia, getDrawableFromResource(this.ivImage, R.drawable.ic_image_default_88dp));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivPlay, isVideo);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivVideo, isVideo);
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivVideo, itemThumbnail, getDrawableFromResource(this.ivVideo, R.drawable.ic_video_default));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDeleteMode, itemInDeleteMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvDocument, isDocument);
            // The media name is written to tvDocument for every type, even when isDocument is
            // false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocument, itemMediaName);
        }
        // Only a full refresh reaches this branch, so the handler is attached once rather than on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.rootLayout, clickCallback);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
