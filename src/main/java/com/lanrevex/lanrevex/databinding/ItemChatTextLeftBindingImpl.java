/*
 * Binds a MessageItem and a MessageClickListener to a chat text row made of a root layout, two
 * text views and two overlay views. The constructor maps the five views out of the inflated layout
 * and wraps six click and long-click listeners that each report back with their own source id. It
 * then calls invalidateAll to schedule the first bind. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits and
 * pushes the item's fields into the views. Clicks arrive in _internalCallbackOnClick or
 * _internalCallbackOnLongClick, which read the item and callback current at that moment and
 * forward them to the listener by source id.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so that every wrapped listener built in the constructor
 * calls back into this object, carrying the source id it was given.
 */
public class ItemChatTextLeftBindingImpl extends ItemChatTextLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve for
     * this row.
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
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback275;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback271;

    /**
     * mapBindings collects the root's views into an array of five slots, and the casts below
     * depend on that slot order: 0 root, 1 tvText, 2 tvTime, 3 blockOverlay, 4 overlay.
     */
    public ItemChatTextLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatTextLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed so that mapBindings could place each view in its slot;
        // clearing them leaves no leftover tag on the views.
        this.blockOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this object again.
        setRootTag(root);
        // listeners
        mCallback274 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // Source ids as attached in executeBindings: 1 and 2 are root click and long click, 3 and
        // 4 tvText click and long click, 5 blockOverlay click, 6 overlay click; the switch cases
        // in both callback methods must use the same numbers.
        mCallback275 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback272 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback273 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback270 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback271 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // Schedules the first bind; without it the listeners would never be attached, because only
        // bit 0x4 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone. That value passes both the listener check
        // (mask 0x4) and the item check (mask 0x5), so a single pass rebinds everything.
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
        // Dispatches by variable id: 25 goes to setItem and 4 goes to setCallback. Any other id
        // returns false, telling the caller the variable does not belong to this layout. A value
        // of the wrong type fails at the cast.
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
            // Bit 0x1 matches mask 0x5 on the next pass, so the item's fields are re-read and the
            // views updated, while the listener block (0x4) is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new callback changes no view.
            // It takes effect because the click handlers read mCallback at click time.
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
        // Reads and clears the bits in one locked step, so a setter that runs during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        java.lang.String itemTime = null;
        boolean itemSelectionMode = false;
        java.lang.String itemText = null;
        boolean itemMessageSelected = false;
        boolean itemStatusVisibility = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default, null text and false for the
                // three flags, and those defaults are still pushed into the views below.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.selectionMode
                    itemSelectionMode = item.getSelectionMode();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.text
                    itemText = item.getText();
                    // read item.statusVisibility
                    itemStatusVisibility = item.getStatusVisibility();
                }
        }
        // Listeners are attached only on a full invalidation, such as the one after construction.
        // The wrapped listener objects never change, so they need no reattaching when only the
        // item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback274);
            this.mboundView0.setOnClickListener(mCallback270);
            this.mboundView0.setOnLongClickListener(mCallback271);
            this.overlay.setOnClickListener(mCallback275);
            this.tvText.setOnClickListener(mCallback272);
            this.tvText.setOnLongClickListener(mCallback273);
        }
        // blockOverlay follows selectionMode, overlay follows messageSelected, and tvTime shows
        // the time and follows statusVisibility. For example, after setItem dirtyFlags is 0x1: 0x1
        // & 0x5 = 1 runs this block, while 0x1 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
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



        // Ids 3, 5 and 6 (tvText, blockOverlay, overlay) all report onClickItem with the item,
        // while id 1 from the root also passes the clicked view to onRootClickItem. With a null
        // callback every click does nothing, and the item passed on may be null if none was set.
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

        // Both long-click sources, 2 for the root and 4 for tvText, return what onLongClickItem
        // returns, which tells the view whether the press was consumed. With no callback, or an id
        // not listed, the result is false.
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
