/*
 * Binds one outgoing video message row. Besides the time and the selection state, it shows a
 * status line and loads the attachment thumbnail into ivVideo. The constructor maps the ten-view
 * tree, creates one listener per click or long-click source and calls invalidateAll. The setters
 * mark dirty bits that executeBindings snapshots in order to refresh the views. The listeners
 * route through two source-id switches that read the current item and callback when the event
 * fires.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatVideoRightBindingImpl extends ItemChatVideoRightBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id at these slots:
        // progressbackground at 8 and progressBar at 9, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback209;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public ItemChatVideoRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 7 hold the tagged views, and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the super constructor's parameter order, not index order. For example,
        // bindings[6] becomes blockOverlay, bindings[4] becomes tvStatus and bindings[5] becomes
        // tvTime. The 0 matches onFieldChange, which observes nothing.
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
        // Clears the lookup tags on the bound views before setRootTag attaches this binding to the
        // root view.
        this.blockOverlay.setTag(null);
        this.ivPlayBackground.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback211 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback209 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback207 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback206 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback210 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback208 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial flag value with 0x4, so the first pass reads the item and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards pending 0x1 and 0x2 bits; 0x4 already satisfies the item
                // mask 0x5, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, including a callback-only 0x2 that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false, with no change, for any id other than 25 or 4; a value of the wrong type
        // throws at the cast.
        boolean variableSet = true;
        // 25: item, 4: callback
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
        // Written before the dirty bit, so the scheduled pass reads this item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 appears in neither mask that executeBindings tests. The listeners read
            // this.callback when fired, so a new callback works without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // this layout observes no fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter that runs afterwards sets its bit again and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        boolean itemSelectionMode = false;
        java.lang.String statusText = null;
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        java.lang.String attachmentUrl = null;
        boolean itemMessageSelected = false;

        // Runs for bit 0x1 or 0x4. If the item is null, or its getAttachment returns null,
        // attachmentUrl stays null, so setImage receives a null url; the time and status stay null
        // and both booleans false.
        if ((dirtyFlags & 0x5L) != 0) {

            // getStatusString receives tvStatus, the view that will show its result, before any
            // text is written to it.
            if (item != null) {
                // read item.selectionMode
                itemSelectionMode = item.getSelectionMode();
                // read item.getStatusString(tvStatus)
                statusText = item.getStatusString(tvStatus);
                // read item.time
                itemTime = item.getTime();
                // read item.attachment
                itemAttachment = item.getAttachment();
                // read item.messageSelected
                itemMessageSelected = item.getMessageSelected();
            }


                // read item.attachment != null ? item.attachment.thumbnail : null
                attachmentUrl = (itemAttachment) != (null) ? itemAttachment.getThumbnail() : null;
        }
        // Listeners are attached only on a full rebind; after setItem alone, 0x1 & 0x4 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback211);
            this.ivPlayBackground.setOnClickListener(mCallback210);
            this.ivVideo.setOnClickListener(mCallback206);
            this.ivVideo.setOnLongClickListener(mCallback207);
            this.mboundView0.setOnClickListener(mCallback204);
            this.mboundView0.setOnLongClickListener(mCallback205);
            this.overlay.setOnClickListener(mCallback212);
            this.overlayView.setOnClickListener(mCallback208);
            this.overlayView.setOnLongClickListener(mCallback209);
        }
        // Writes the values read above. blockOverlay follows selectionMode, overlay follows
        // messageSelected, and setImage is given the thumbnail url with null as its drawable
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivVideo, attachmentUrl, (android.graphics.drawable.Drawable) null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Serves long-click sources 2, 4 and 6, forwarding the view and the current item to
        // onLongClickItem and returning its result as the consumed flag.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item1 = null;



        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    return callback.onLongClickItem(callbackArg_0, item1);
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    return callback.onLongClickItem(callbackArg_0, item1);
                }
                break;
            }
            case 6: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    return callback.onLongClickItem(callbackArg_0, item1);
                }
                break;
            }
        }
        // Reached with a null callback or an unknown id; returning false leaves the long press
        // unconsumed.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (mboundView0) calls onRootClickItem with the view; sources 3, 5, 7, 8 and 9
        // call onClickItem with the item alone. With no callback set, clicks are ignored.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item1 = null;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    callback.onRootClickItem(callbackArg_0, item1);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    callback.onClickItem(item1);
                }
                break;
            }
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    callback.onClickItem(item1);
                }
                break;
            }
            case 7: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    callback.onClickItem(item1);
                }
                break;
            }
            case 8: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    callback.onClickItem(item1);
                }
                break;
            }
            case 9: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    // Source 9 is overlay, whose visibility follows messageSelected; tapping it
                    // reports the item like the other content taps.
                    callback.onClickItem(item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
