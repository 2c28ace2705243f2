/*
 * Binds one chat message and a click handler onto a nine-view item layout whose root is a
 * ConstraintLayout. setItem and setCallback store their value, set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, copies
 * time, status text, selection flags and attachment media from the item into the views, and
 * attaches the eight listeners when the full-invalidate bit is set. Each listener carries a
 * numeric id and reports back through _internalCallbackOnClick or _internalCallbackOnLongClick,
 * which read the current item and callback when the click happens.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Implements both listener interfaces so each click and long-click object built in the constructor
 * can call back into this instance, tagged with its own id.
 */
public class ItemChatImageRightBindingImpl extends ItemChatImageRightBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views looked up by resource id to slots 7 and 8 of the bindings array;
        // mapBindings fills the other slots from the views it finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated root once through mapBindings into a nine-slot array, indices 0 to 8, and
     * hands that array to the private constructor.
     */
    public ItemChatImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The slots are cast and passed in the order of the superclass constructor
        // parameters, so reordering them would put views in the wrong fields or throw
        // ClassCastException.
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
        this.blockOverlay.setTag(null);
        this.ivChatImage.setTag(null);
        // Slot 0, the root ConstraintLayout, is kept here because none of the superclass view
        // parameters takes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        // Listener ids pair up per view: 1 and 2 for the root, 3 and 4 for ivChatImage, 5 and 6
        // for overlayView, 7 for blockOverlay and 8 for overlay. Ids 1, 3, 5, 7 and 8 are clicks
        // and 2, 4 and 6 are long clicks, and the switch cases below must use the same numbers.
        mCallback176 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback174 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback179 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback177 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback175 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback173 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // Runs after every listener field is assigned, because the 0x4 bit it sets makes the first
        // executeBindings pass attach those listeners; it also replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: the single bit 0x4 passes both the 0x5 and the 0x4
     * tests in executeBindings, so the next pass resets every view value and listener whatever
     * bits were pending.
     */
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

    /**
     * Routes a variable by id: 25 goes to setItem and 4 to setCallback, the same ids the setters
     * pass to notifyPropertyChanged. Any other id stores nothing and returns false, and a wrong
     * value type for a known id throws ClassCastException at the cast.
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
     * Example: with flags at 0 after a bind, setItem makes them 0x1, so the next pass refreshes
     * texts, visibilities and image (0x1 & 0x5 is nonzero) but skips listeners (0x1 & 0x4 is 0).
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
     * Bit 0x2 is not tested in executeBindings, so the scheduled pass changes no view; the new
     * callback still takes effect because the click handlers read this.callback at click time.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;

        java.lang.String itemTime = null;
        boolean itemBaseSelectionMode = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStatusString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemAttachmentMedia = null;
        com.lanrevex.lanrevex.data.model.Attachment itemAttachment = null;
        boolean itemBaseMessageSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults, so the views receive null time
                // and status text, false for both selection flags and null media.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.getStatusString(tvStatus)
                    androidxDatabindingViewDataBindingSafeUnboxItemStatusString = item.getStatusString(tvStatus);
                    // read item.selectionMode
                    itemBaseSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemBaseMessageSelected = item.getMessageSelected();
                    // read item.attachment
                    itemAttachment = item.getAttachment();
                }


                // No attachment, or no item, leaves media null, and setImage receives that null.
                if (itemAttachment != null) {
                    // read item.attachment.media
                    androidxDatabindingViewDataBindingSafeUnboxItemAttachmentMedia = itemAttachment.getMedia();
                }
        }
        // Runs only on a full invalidate, since the listener fields are final and never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback178);
            this.ivChatImage.setOnClickListener(mCallback174);
            this.ivChatImage.setOnLongClickListener(mCallback175);
            this.mboundView0.setOnClickListener(mCallback172);
            this.mboundView0.setOnLongClickListener(mCallback173);
            this.overlay.setOnClickListener(mCallback179);
            this.overlayView.setOnClickListener(mCallback176);
            this.overlayView.setOnLongClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // selectionMode drives blockOverlay and messageSelected drives overlay; setImage also
            // gets a placeholder drawable loaded from resources each time this block runs.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemBaseSelectionMode);
                com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivChatImage, androidxDatabindingViewDataBindingSafeUnboxItemAttachmentMedia, getDrawableFromResource(this.ivChatImage, R.drawable.ic_matching_post_placeholder));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemBaseMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, androidxDatabindingViewDataBindingSafeUnboxItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies item and callback into locals and skips the call when callback is null;
        // ids not listed fall through and are ignored.
        switch(sourceId) {
            // Id 1 is the root view, the only click that passes the clicked view to the handler,
            // through onRootClickItem.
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
            // Ids 3, 5, 7 and 8 (image, overlayView, blockOverlay, overlay) all call onClickItem
            // with only the item, so those four views act alike on a click.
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
        // Ids 2, 4 and 6 (root, image, overlayView) forward the view and item to onLongClickItem
        // and return its result, which tells Android whether the long press was consumed.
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
                // Stays false when no callback is set, so the long press is reported as not
                // consumed; unknown ids likewise return false at the end.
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
        return false;
    }
    // callback stubs
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback177;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback175;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback173;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
