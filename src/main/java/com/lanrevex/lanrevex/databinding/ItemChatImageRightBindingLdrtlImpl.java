/*
 * Binds a MessageItem and a MessageClickListener onto a nine-view chat image item whose root is a
 * ConstraintLayout, using dirty bits to decide what to refresh. Setters record bit 0x1 for the
 * item or 0x2 for the callback and request a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the lock, reads time, status string, selection flags and
 * attachment media when the item or everything changed, and attaches the eight listener objects on
 * a full invalidate. Clicks and long clicks come back by numeric id and are forwarded to whatever
 * callback is stored at that moment.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Serves as the target of both listener types, so each listener object only needs this instance
 * and an id to reach the right case below.
 */
public class ItemChatImageRightBindingLdrtlImpl extends ItemChatImageRightBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are filled by looking these ids up; the remaining slots up to 6 come from
        // tagged views found by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageRightBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine passed to mapBindings sizes the bindings array, and it must exceed the highest
        // slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRightBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields and the views in the superclass parameter order; a slot
        // moved out of order would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings matched on, after each view has been placed in its slot.
        this.blockOverlay.setTag(null);
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback138 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Ids map to views as in executeBindings: 1 and 2 root, 3 and 4 ivChatImage, 5 and 6
        // overlayView, 7 blockOverlay, 8 overlay; the switch cases depend on these numbers.
        mCallback136 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback142 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback140 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback137 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback143 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback141 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        // Last step of construction, so the listener fields are already set when the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, so any pending 0x1 or 0x2 is dropped; nothing is lost
                // because 0x4 alone reruns every view update and listener attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a bit is set, from construction until the next executeBindings clears the
        // flags.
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
        // Ids 25 and 4 match the ids each setter passes to notifyPropertyChanged; an unknown id
        // leaves state untouched and returns false.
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
        // The field write is outside the lock and only the flag update is inside it. Example:
        // setItem then setCallback before any pass leaves flags 0x3; the pass tests 0x3 & 0x5 =
        // 0x1, refreshes views and skips listeners.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        // Bit 0x2 triggers a rebind that updates no view; clicks read this.callback directly, so
        // the new handler works from the next click on.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the 0 field count passed to the superclass means no observable field
        // is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set while binding runs are kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;

        boolean itemBaseMessageSelected = false;
        java.lang.String itemTime = null;
        java.lang.String itemAttachmentMedia = null;
        java.lang.String itemBaseStatusString = null;
        boolean itemBaseSelectionMode = false;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;

        // Mask 0x5 covers a new item (0x1) and a full invalidate (0x4); a callback-only change
        // (0x2) skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps every local at its default: null texts and media, false for
                // both flags.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.getStatusString(tvStatus)
                    itemBaseStatusString = item.getStatusString(tvStatus);
                    // read item.selectionMode
                    itemBaseSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemBaseMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // media stays null when the item has no attachment, and setImage is then called
                // with null media.
                if (itemAttachment != null) {
                    // read item.attachment.media
                    itemAttachmentMedia = itemAttachment.getMedia();
                }
        }
        // Listener attachment needs the 0x4 bit, which only invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback142);
            this.ivChatImage.setOnClickListener(mCallback138);
            this.ivChatImage.setOnLongClickListener(mCallback139);
            this.mboundView0.setOnClickListener(mCallback136);
            this.mboundView0.setOnLongClickListener(mCallback137);
            this.overlay.setOnClickListener(mCallback143);
            this.overlayView.setOnClickListener(mCallback140);
            this.overlayView.setOnLongClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // selectionMode feeds blockOverlay's visibility and messageSelected feeds overlay's.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemBaseSelectionMode);
                // The placeholder argument here is null, so setImage gets no fallback drawable.
                com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, itemAttachmentMedia, (android.graphics.drawable.Drawable) null);


            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemBaseMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemBaseStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads item and callback at click time and skips the call when callback is
        // null.
        switch(sourceId) {
            // Id 1, the root, is the one click case that hands the clicked view to the callback,
            // via onRootClickItem.
            case 1: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            // Ids 3, 5, 7 and 8 call onClickItem with the item only, so ivChatImage, overlayView,
            // blockOverlay and overlay share one click action.
            case 3: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 7: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 8: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Long clicks on ids 2, 4 and 6 return onLongClickItem's answer, which Android uses to
        // decide whether the press was consumed.
        switch(sourceId) {
            case 2: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callbackOnLongClickItemCallbackArg0Item = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callbackOnLongClickItemCallbackArg0Item = callback.onLongClickItem(callbackArg_0, item);
                }
                // Returns false when no callback is set, leaving the long press unconsumed.
                return callbackOnLongClickItemCallbackArg0Item;
            }
            case 4: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callbackOnLongClickItemCallbackArg0Item = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callbackOnLongClickItemCallbackArg0Item = callback.onLongClickItem(callbackArg_0, item);
                }
                return callbackOnLongClickItemCallbackArg0Item;
            }
            case 6: {
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback.onLongClickItem(callbackArg_0, item)
                boolean callbackOnLongClickItemCallbackArg0Item = false;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callbackOnLongClickItemCallbackArg0Item = callback.onLongClickItem(callbackArg_0, item);
                }
                return callbackOnLongClickItemCallbackArg0Item;
            }
        }
        // Any id outside 2, 4 and 6 also returns false.
        return false;
    }
    // callback stubs
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback139;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback141;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
