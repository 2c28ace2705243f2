/*
 * Binds a chat message item that holds a video to the views of a constraint-layout row, and sends
 * clicks on those views to a MessageClickListener. The constructor captures the mapped views and
 * clears their layout tags. It then builds nine numbered listener wrappers and marks everything
 * dirty. setItem and setCallback store a variable, set a dirty bit and request a rebind.
 * executeBindings takes and clears the dirty bits under the object lock, attaches the listeners
 * only on a full rebind, and copies item fields into the views when the item changed or a full
 * rebind is pending. Clicks come back through the two _internalCallback methods, which switch on
 * the wrapper's source id and read item and callback at the moment of the click.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatVideoRightBindingLdrtlImpl extends ItemChatVideoRightBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views carry an id but no binding tag, so they are placed into slots 8 and 9 of the
        // array that mapBindings fills; slots 0 to 7 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback17;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback15;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChatVideoRightBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views, indexed by binding tag or by
        // the sViewsWithIds entries; the private constructor below casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoRightBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once its view is held in a field, removing the layout's binding
        // marker from the view.
        this.blockOverlay.setTag(null);
        this.ivPlayBackground.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback15 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback13 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback19 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback16 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        // Forces a full rebind, so the first executeBindings both attaches the listeners and fills
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind, 0x1 is set by setItem and 0x2 by setCallback;
                // assigning rather than OR-ing drops pending item bits, which the 0x5 mask covers
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the update; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 4 are the same ids that setItem and setCallback pass to notifyPropertyChanged;
        // any other id returns false to report the variable as not handled here.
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
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is picked up through the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 matches neither mask tested in executeBindings; a new listener still takes
            // effect because the click handlers read this.callback each time a click arrives.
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
        // Reading and clearing the bits under the same lock the setters use means a bit set during
        // this pass is not wiped out, and is handled by the following rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        java.lang.String itemTime = null;
        java.lang.String itemStatusCharSequence = null;
        boolean itemSelectionMode = false;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        java.lang.String itemAttachmentThumbnail = null;
        boolean itemMessageSelected = false;

        // 0x5 is the item bit or the full-rebind bit. With a null item every local keeps its
        // default: null time and status, false for both flags, and a null thumbnail.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.getStatusString(tvStatus)
                    itemStatusCharSequence = item.getStatusString(tvStatus);
                    // read item.selectionMode
                    itemSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // A null attachment leaves the thumbnail null, and that null is still passed to
                // setImage below.
                if (itemAttachment != null) {
                    // read item.attachment.thumbnail
                    itemAttachmentThumbnail = itemAttachment.getThumbnail();
                }
        }
        // Listeners are set only on a full rebind, because they read item and callback at click
        // time and need no reattaching when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids sent back by the wrappers: clicks use 1 for the root, 3 for ivVideo, 5
            // for overlayView, 7 for ivPlayBackground, 8 for blockOverlay and 9 for overlay; long
            // clicks use 2, 4 and 6 for the root, ivVideo and overlayView.
            this.blockOverlay.setOnClickListener(mCallback19);
            this.ivPlayBackground.setOnClickListener(mCallback18);
            this.ivVideo.setOnClickListener(mCallback14);
            this.ivVideo.setOnLongClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback12);
            this.mboundView0.setOnLongClickListener(mCallback13);
            this.overlay.setOnClickListener(mCallback20);
            this.overlayView.setOnClickListener(mCallback16);
            this.overlayView.setOnLongClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // blockOverlay receives selectionMode and overlay receives messageSelected; ivVideo
            // receives the thumbnail with a null drawable as the third argument.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivVideo, itemAttachmentThumbnail, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemStatusCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    /**
     * Source ids 2, 4 and 6 each return onLongClickItem's result for the pressed view and the
     * current item. With no callback set, or with any other id, it returns false, which reports
     * the long click as not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



                switch(sourceId) {
                    case 6: {
                        // overlayView
                        return callback.onLongClickItem(view, item);
                    }
                    case 4: {
                        // ivVideo
                        return callback.onLongClickItem(view, item);
                    }
                    case 2: {
                        // root view
                        return callback.onLongClickItem(view, item);
                    }
                }
        }
        return false;
    }
    /**
     * Source 1, the root, calls onRootClickItem with the view; ids 3, 5, 7, 8 and 9 all call
     * onClickItem with only the item. Nothing happens when callback is null, and an item that was
     * never set is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



                switch(sourceId) {
                    case 1: {
                        // callback.onRootClickItem(view, item)
                        callback.onRootClickItem(view, item);
                        break;
                    }
                    case 3: {
                        // callback.onClickItem(item)
                        callback.onClickItem(item);
                        break;
                    }
                    case 5: {
                        // callback.onClickItem(item)
                        callback.onClickItem(item);
                        break;
                    }
                    case 7: {
                        // callback.onClickItem(item)
                        callback.onClickItem(item);
                        break;
                    }
                    case 8: {
                        // callback.onClickItem(item)
                        callback.onClickItem(item);
                        break;
                    }
                    case 9: {
                        // callback.onClickItem(item)
                        callback.onClickItem(item);
                        break;
                    }
                }
        }
    }
}
