/*
 * Binds a MessageItem and a MessageClickListener to a chat text row with text, time and status
 * views and two overlays. The constructor maps six views out of the inflated layout, wraps six
 * click and long-click listeners tagged with source ids, and calls invalidateAll so that the first
 * pass attaches listeners and fills the views. setItem and setCallback record dirty bits that
 * executeBindings consumes. Clicks reach _internalCallbackOnClick or _internalCallbackOnLongClick,
 * which forward the item held at that moment to the listener.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both listener interfaces route every wrapped listener back here with its source id, so a single
 * switch per method decides which listener call to make.
 */
public class ItemChatTextRightBindingImpl extends ItemChatTextRightBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;

    /**
     * mapBindings fills six slots, and the casts below depend on their order: 0 root, 1 tvText, 2
     * tvStatus, 3 tvTime, 4 blockOverlay, 5 overlay.
     */
    public ItemChatTextRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to place the views during mapping and are cleared afterwards.
        this.blockOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvStatus.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root so that a later lookup for the same view returns it.
        setRootTag(root);
        // listeners
        mCallback413 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 root click, 2 root long click, 3 tvText click, 4 tvText long click, 5
        // blockOverlay click, 6 overlay click; the switch cases below rely on these numbers.
        mCallback415 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback414 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback417 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback416 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback418 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        // Without this first invalidation no listener would be attached, since only bit 0x4 sets
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4. That value satisfies mask 0x4 for the
                // listeners and mask 0x5 for the item, so one pass does all the work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any setter or invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 routes to setItem and id 4 to setCallback. Other ids return false so the caller
        // can tell the variable is not part of this layout, and a value of the wrong type fails at
        // the cast.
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

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes mask 0x5 but not 0x4, so a new item refreshes the text and
            // visibilities without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 passes neither mask, so executeBindings changes no view for it. The click
            // handlers pick up the new callback because they read mCallback when the click
            // happens.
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
        // Taking and zeroing the bits under one lock means a setter running mid-bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        java.lang.String itemTime = null;
        boolean itemSelectionMode = false;
        java.lang.String contextStatus = null;
        boolean itemMessageSelected = false;
        java.lang.String itemText = null;
        boolean itemStatusVisibility = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value at its default, null strings and false flags, and
                // these are still written to the views below.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.selectionMode
                    itemSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.statusString
                    contextStatus = item.getStatusString(tvStatus);
                    // read item.text
                    itemText = item.getText();
                    // read item.statusVisibility
                    itemStatusVisibility = item.getStatusVisibility();
                }
        }
        // Runs only on full invalidation; the listener objects are final, so attaching them once
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback417);
            this.mboundView0.setOnClickListener(mCallback413);
            this.mboundView0.setOnLongClickListener(mCallback414);
            this.overlay.setOnClickListener(mCallback418);
            this.tvText.setOnClickListener(mCallback415);
            this.tvText.setOnLongClickListener(mCallback416);
        }
        // tvStatus and tvTime both follow statusVisibility, blockOverlay follows selectionMode and
        // overlay follows messageSelected. Example: dirtyFlags 0x4 after invalidateAll gives 0x4 &
        // 0x5 = 4, so this block runs together with the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, contextStatus);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvStatus, itemStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvTime, itemStatusVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;



        // Ids 3, 5 and 6 (tvText, blockOverlay, overlay) call onClickItem with the item only,
        // while id 1 from the root also passes the clicked view to onRootClickItem. A null
        // callback turns every click into a no-op.
        switch(sourceId) {
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickItem(item);
                }
                break;
            }
            case 6: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickItem(item);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickItem(item);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback1 = mCallback;


        boolean result = false;

        // Ids 2 (root) and 4 (tvText) return onLongClickItem's answer, which tells the view
        // whether the long press was handled. A missing callback, or any other id, yields false.
        switch(sourceId) {
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback1) != (null);
                if (callbackJavaLangObjectNull) {
                    result = callback1.onLongClickItem(callbackArg_0, item);
                }
                return result;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {
                    result = callback.onLongClickItem(callbackArg_0, item);
                }
                return result;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
