/*
 * Maps the views of item_chat_doc_left into a nine-slot array, keeps a bit set of pending changes,
 * and on each rebind copies the item's time, selection flags and attachment name into the views.
 * setItem and setCallback store the value, set a dirty bit and schedule a rebind; executeBindings
 * later takes and clears the bits. Six listener objects, numbered 1 to 6, are attached once and
 * send each click or long click back through the two _internalCallback methods. Those methods read
 * the current callback and item when the event arrives and forward them to MessageClickListener.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public class ItemChatDocLeftBindingImpl extends ItemChatDocLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. Their numbers are slots in the bindings array
        // and must match the casts in the private constructor: 6 is ivDocument, 7 is
        // progressbackground, 8 is progressBar. The progressBar id is read from
        // com.lanrevex.lanrevex.china.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_document, 6);
        sViewsWithIds.put(R.id.progressbackground, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
    }
    /**
     * Root ConstraintLayout in slot 0; it carries the row-wide click and long-click listeners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener holds its source id and calls back into this binding with it: ids 1, 3, 5 and
     * 6 are clicks, 2 and 4 long clicks, matched by the switch cases below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Bit 0x1 means item changed, 0x2 callback changed, 0x4 a full invalidation; the initial -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemChatDocLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 9 slots, tagged views by their tag index
        // and the id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatDocLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold the views with expressions: 1 view1, 2 tvDocument, 3 tvTime, 4
        // blockOverlay, 5 overlay.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tag each of these views carried from the layout, now that mapBindings
        // has placed them in the array.
        this.blockOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvDocument.setTag(null);
        this.tvTime.setTag(null);
        this.view1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under the 0x4 bit.
        mCallback5 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback2 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // The first pass runs with 0x4 set, and since 0x5 includes 0x4 the texts and visibilities
        // are written then too, even while item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects both blocks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x2, which no block in executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 4 are the variable ids for item and callback, the same ids passed to
        // notifyPropertyChanged; any other id returns false to report it was not accepted.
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
    public void setCallback(@Nullable MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Only 0x2 is set, which neither block of executeBindings tests: with dirtyFlags 0x2,
            // 0x2 & 0x5 and 0x2 & 0x4 are both 0, so no view is touched. A new callback still
            // takes effect because the click methods read this.callback at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MessageItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass rewrites both overlays and both texts
            // but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked there is no change to react to, so false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock; a setter that runs during the pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAttachmentChatMediaName = null;
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        boolean itemSelectionMode = false;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        boolean itemMessageSelected = false;

        // Example: after construction and setItem, flags are 0x4 | 0x1 = 0x5, so values are read
        // here and both later blocks run; a null item leaves every value null or false and those
        // are what the views receive.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.selectionMode
                    itemSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // Attachment is null when item is null or carries none, and the document name then
                // stays null.
                if (itemAttachment != null) {
                    // read item.attachment.chatMediaName
                    itemAttachmentChatMediaName = itemAttachment.getChatMediaName();
                }


        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation: the listener objects are final and look up
            // callback and item per event, so nothing needs reattaching when either changes.
            this.blockOverlay.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.overlay.setOnClickListener(mCallback6);
            this.view1.setOnClickListener(mCallback3);
            this.view1.setOnLongClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // blockOverlay follows the item's selection mode and overlay the per-message selected
            // flag, each passed to setVisibility as a boolean.
            ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            // Receives null name or time when the item or its attachment is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocument, itemAttachmentChatMediaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;



        // Ids 3, 5 and 6, from view1, blockOverlay and overlay, forward only the item to
        // onClickItem, while id 1, the root, also passes the clicked view to onRootClickItem; with
        // no callback set the click is dropped.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickItem(item);
                }
                break;
            }
            case 6: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {




                    callback.onClickItem(item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;



        // Ids 2, the root, and 4, view1, forward view and item to onLongClickItem and return its
        // result; a null callback or any other id returns false, so the long click is not
        // consumed.
        switch(sourceId) {
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    return callback.onLongClickItem(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {




                    return callback.onLongClickItem(callbackArg_0, item);
                }
                break;
            }
        }
        return false;
    }

}
