/*
 * Pushes a MessageItem into the image row and forwards taps to a MessageClickListener. setItem and
 * setCallback store their value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits to decide what to write into the views. The item drives
 * the time text and the visibility of blockOverlay and overlay, while the tap wrappers are
 * attached only on a full invalidation. Each wrapper carries a source number, and the two
 * _internalCallback methods switch on it to call the current callback with the current item.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatImageLeftBindingImpl extends ItemChatImageLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    /**
     * A null value means the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views not found by binding tag are located by id and land in slots 6 and 7 of
        // the binding array; the id for progressBar comes from the R class of package
        // com.lanrevex.lanrevex.china.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The listener fields are filled once in the constructor and reused on every rebind; the
     * digits in their names do not match the source numbers they carry.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings fills an array of 8 slots: slots 0 to 5 hold the tagged views whose tags are
     * cleared below, and slots 6 and 7 come from sViewsWithIds.
     */
    public ItemChatImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 4 is blockOverlay, 1 ivChatImage, 5 overlay, 2
        // overlayView, 7 progressBar, 6 progressbackground and 3 tvTime; the local field count of
        // 0 matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views; progressBar and
        // progressbackground were found by id and are left untouched.
        this.blockOverlay.setTag(null);
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback34 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback33 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback31 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // Must follow creation of the wrappers, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing it in. This is still a full rebind because
     * executeBindings tests 0x5, which includes 0x4, for the item-driven updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for any set bit, including 0x2 left by setCallback alone, even though
     * that bit changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the same variable ids that setItem and setCallback pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the value before marking bit 0x1 under the lock, so a pass that clears the flags
     * under the same lock either sees the new item or leaves the bit for the next pass.
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested nowhere in executeBindings, so a new callback refreshes no view; the tap
     * handlers read this.callback at the moment of the touch.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable field is ever registered, so a field change is never reported as needing a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        boolean itemSelectionMode = false;
        boolean itemMessageSelected = false;

        // Example: after setItem alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, the item is
        // read and the views are updated, and since 0x1 & 0x4 is zero the listeners are not
        // reattached. With a null item the defaults stay, so setVisibility gets false and setText
        // gets null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.selectionMode
                    itemSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                }
        }
        // Only a full invalidation reaches this block; because the wrappers never change,
        // attaching them again on later passes is not needed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback33);
            this.ivChatImage.setOnClickListener(mCallback29);
            this.ivChatImage.setOnLongClickListener(mCallback30);
            this.mboundView0.setOnClickListener(mCallback27);
            this.mboundView0.setOnLongClickListener(mCallback28);
            this.overlay.setOnClickListener(mCallback34);
            this.overlayView.setOnClickListener(mCallback31);
            this.overlayView.setOnLongClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the callback only when one is set, and the item it passes may be null.
        // The root view (case 1) goes to onRootClickItem together with the tapped view; cases 3,
        // 5, 7 and 8 call onClickItem with the item alone.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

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
        // Cases 2, 4 and 6 return whatever onLongClickItem returns. With no callback, or a number
        // with no case, the method returns false, so the long press is reported as not consumed.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
