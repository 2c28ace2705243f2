/*
 * Renders a report chat row: on rebind it takes the media string from the bound MessageItem's
 * attachment and shows it in the rounded image view with the img_map_dummy drawable as
 * placeholder. A click on the root layout is sent to the bound ItemClickListener's onItemClick
 * with the current item. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock, updates the image on an item or full rebind, and
 * attaches the single listener only on the full rebind.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ItemChatReportBindingImpl extends ItemChatReportBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup, so mapBindings only fills index 0 (root) and index 1 (image) of
     * the array of 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;

    public ItemChatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit makes the first pass attach the click listener and load the image,
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 25 goes to setItem and id 4 to setCallback; other ids return false.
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
            // Bit 0x2 is never tested in executeBindings; the new listener is picked up at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // The flags are taken and zeroed together under the lock, so a setter that runs
            // meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strSelectedOtherItemAttachmentMedia = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        Drawable ivChatImageAndroidDrawableImgMapDummy = null;

        // A null item or a null attachment leaves the media string null, so setImage gets null
        // plus the placeholder.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemAttachment = item.getAttachment();
                }

                if (itemAttachment != null) {
                    strSelectedOtherItemAttachmentMedia = itemAttachment.getMedia();
                }

            // placeholder image for the attachment
            ivChatImageAndroidDrawableImgMapDummy = getDrawableFromResource(ivChatImage, R.drawable.img_map_dummy);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, strSelectedOtherItemAttachmentMedia, ivChatImageAndroidDrawableImgMapDummy);
        }
        // The root listener is attached only on a full rebind, because the final wrapper reads the
        // item and listener when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback276);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Any click id leads to the same path; with no listener set the click is ignored,
        // otherwise onItemClick gets the current item, which may be null.
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
