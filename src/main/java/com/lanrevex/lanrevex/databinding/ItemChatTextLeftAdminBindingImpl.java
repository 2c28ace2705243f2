/*
 * Binds a left-aligned admin text message row: the message text and time go into two labels, and
 * the selection flag drives the overlay's visibility. The root layout forwards clicks and long
 * clicks to a MessageClickListener along with the current message. Setters OR a bit into a dirty
 * mask (0x1 item, 0x2 callback) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the mask, refreshes the labels and the overlay for 0x1 or 0x4,
 * and attaches both listeners only for 0x4.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatTextLeftAdminBindingImpl extends ItemChatTextLeftAdminBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so no id-only views or included layouts need
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemChatTextLeftAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the text label, 2 the time label and 3 the overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatTextLeftAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four views were located by tag, so each tag is cleared once the view is held.
        this.overlay.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 1);
        mCallback5 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // The first full pass attaches both listeners and sets the views, using default values
        // while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits. 0x4 alone passes both the 0x5 view check and
                // the 0x4 listener check.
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
        // These ids match the ones the setters send through notifyPropertyChanged; any other id
        // returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 only keeps hasPendingBindings true; the callback itself is read when an
            // event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a setter that runs during binding flags a new
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        boolean itemMessageSelected = false;
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults stay: selected is false and text and time are
                // null. The labels are then cleared, and setVisibility receives false for the
                // overlay.
                if (item != null) {
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh. A later setCallback still takes
            // effect without reattaching, because the wrappers read mCallback when each event
            // arrives.
            this.mboundView0.setOnLongClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // boolean value
        boolean callbackJavaLangObjectRes = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback the long click returns false, which Android treats as not consumed.
        if (callbackJavaLangObjectNull) {



            // callback.onLongClickItem(view, item)
            callbackJavaLangObjectRes = callback.onLongClickItem(callbackArg_0, item);
            return callbackJavaLangObjectRes;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // The message is read when the click happens, so a click after setItem(null) passes
            // null.
            callback.onClickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
