/*
 * Binds one incoming video message row to the views of its layout. The constructor maps the
 * inflated view tree into the nine view references, creates one listener object per click or
 * long-click source, and calls invalidateAll so that the first executeBindings attaches those
 * listeners. setItem and setCallback store their value, set a dirty bit and request a rebind;
 * executeBindings later snapshots the bits and refreshes only what they mark. Every listener
 * forwards to _internalCallbackOnClick or _internalCallbackOnLongClick with its source id. Those
 * methods read the current item and callback when the event fires, so the listeners are never
 * replaced.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatVideoLeftBindingLdrtlImpl extends ItemChatVideoLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The value is their slot
        // in the bindings array, so progressbackground lands at index 7 and progressBar at 8,
        // matching the casts in the constructor. The progressBar id is taken from a different R
        // class than the other id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback73;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ItemChatVideoLeftBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array that mapBindings fills. The two views listed
        // in sViewsWithIds take slots 7 and 8; the remaining slots hold the views that the library
        // locates through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoLeftBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the super constructor's parameter order, not in index order:
        // bindings[5] becomes blockOverlay, bindings[1] becomes ivVideo and bindings[4] becomes
        // tvTime. The 0 is the number of observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to locate the bound views frees them. setRootTag
        // then attaches this binding to the root so it can be looked up from the view.
        this.blockOverlay.setTag(null);
        this.ivPlayBackground.setTag(null);
        this.ivVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback76 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback77 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback74 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback72 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback70 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x4 alone, so the first pass both reads
        // the item and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending item or callback bit. That loses nothing,
                // because 0x4 matches both masks in executeBindings and redoes every
                // item-dependent view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setCallback alone, even though that pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25 and 4 select item and callback. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast with a ClassCastException.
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
        // The field is written before the dirty bit is set, so the pass that the bit triggers sees
        // the new item. A null item makes that pass write null time text and pass false for both
        // visibilities.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Flag 1 is in neither mask used in executeBindings. Listeners read this.mCallback when
            // they fire, so a new callback takes effect without touching any view.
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
        // The bits are read and cleared together under the lock. A setter that runs after this
        // block sets its bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;
        java.lang.String itemTime = null;
        boolean itemSelectionMode = false;
        boolean itemMessageSelected = false;

        // Bit 0x1 (new item) or bit 0x4 (full rebind) means the item-derived values must be read
        // again. With a null item they keep their defaults: null time, and false for both
        // booleans.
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
        // Only a full rebind attaches the listeners. Because they read item and callback when
        // fired, a plain setItem skips this block: 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback77);
            this.ivPlayBackground.setOnClickListener(mCallback76);
            this.ivVideo.setOnClickListener(mCallback72);
            this.ivVideo.setOnLongClickListener(mCallback73);
            this.mboundView0.setOnClickListener(mCallback70);
            this.mboundView0.setOnLongClickListener(mCallback71);
            this.overlay.setOnClickListener(mCallback78);
            this.overlayView.setOnClickListener(mCallback74);
            this.overlayView.setOnLongClickListener(mCallback75);
        }
        // Uses the same mask as the read above, so the views are written only from freshly read
        // values. blockOverlay follows selectionMode, and overlay follows messageSelected.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Serves the three long-click sources: 2 on mboundView0, 4 on ivVideo and 6 on
        // overlayView. Each passes the pressed view and the current item to onLongClickItem and
        // returns its answer, which tells the framework whether the press was consumed.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.mCallback;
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
        // Reached when the callback is null or the id is not a long-click source, so the press is
        // reported as not consumed.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Serves the six click sources. Source 1 (mboundView0) calls onRootClickItem with the
        // clicked view; sources 3, 5, 7, 8 and 9 call onClickItem with only the item. While no
        // callback is set, every click does nothing.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.mItem;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.mCallback;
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

                    // Source 8 is blockOverlay, whose visibility follows selectionMode; its click
                    // reaches the same onClickItem as a tap on the video.
                    callback.onClickItem(item1);
                }
                break;
            }
            case 9: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    item1 = item;

                    // Source 9 is overlay, whose visibility follows messageSelected.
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
