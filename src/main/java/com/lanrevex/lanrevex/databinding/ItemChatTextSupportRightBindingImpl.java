/*
 * Binds one chat message row whose root is a ConstraintLayout. It fills the message text, status
 * and time views and the selection overlay from a MessageItem, and forwards clicks and long clicks
 * on the whole row to a MessageClickListener. The setters record what changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits and
 * pushes only the affected values into the views. The click stubs read the current item and
 * callback at click time, so swapping the callback needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.generated.callback.OnLongClickListener;
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener;
import com.lanrevex.lanrevex.xmpp.model.MessageItem;

public class ItemChatTextSupportRightBindingImpl extends ItemChatTextSupportRightBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;
    @Nullable
    private final View.OnLongClickListener mLongClickCallback;

    /**
     * Dirty bits are 0x1 for the item changed, 0x2 for the callback changed, and 0x4 for a full
     * rebind that also attaches the row listeners. The field starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemChatTextSupportRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the layout into an array: index 0 is the root, 1
        // the text, 2 the status, 3 the time and 4 the overlay, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatTextSupportRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvStatus.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 2);
        mLongClickCallback = new OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x5 and 0x4 masks in executeBindings
                // both match, so every item view is refreshed and the listeners are reattached.
                mDirtyFlags = 4L;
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
        // Only the item (25) and callback (4) variables belong to this layout; any other id
        // returns false so the caller knows it was not applied.
        if (25 == variableId) {
            setItem((MessageItem) variable);
        }
        else if (4 == variableId) {
            setCallback((MessageClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText = null;
        String itemStatusString = null;
        MessageItem item = this.item;
        String itemTime = null;
        boolean messageSelected = false;
        boolean itemStatusVisibility = false;

        // Mask 0x5 means the item changed or a full rebind is pending. A change of only the
        // callback (0x2) skips all view updates.
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null item every value keeps its default, so the texts are set to null and the
            // visibility flags to false.
            if (item != null) {
                // read item.time
                itemTime = item.getTime();
                // read item.messageSelected
                messageSelected = item.getMessageSelected();
                // read item.getStatusString(tvStatus)
                itemStatusString = item.getStatusString(tvStatus);
                // read item.text
                itemText = item.getText();
                // read item.getStatusVisibility()
                itemStatusVisibility = item.getStatusVisibility();
            }

        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnLongClickListener(mLongClickCallback);
            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewExtensionKt.setVisibility(this.overlay, messageSelected);
            TextViewBindingAdapter.setText(this.tvStatus, itemStatusString);
            ViewExtensionKt.setVisibility(this.tvStatus, itemStatusVisibility);
            TextViewBindingAdapter.setText(this.tvText, itemText);
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
            // The time view follows the status visibility rather than a flag of its own.
            ViewExtensionKt.setVisibility(this.tvTime, itemStatusVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        MessageItem itemVar = this.item;
        // callback
        MessageClickListener callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Nothing happens when no callback is set; the item passed on may be null.
            callback.onClickItem(itemVar);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // item
        MessageItem itemVar = this.item;
        // callback
        MessageClickListener callback = this.callback;
        // callback.onLongClickItem(view, item)
        boolean callbackOnLongClickItem = false;




        callbackJavaLangObjectNull1 = (callback) != (null);
        if (callbackJavaLangObjectNull1) {


            callbackOnLongClickItem = callback.onLongClickItem(callbackArg_0, itemVar);
        }
        // Stays false when there is no callback, so the long click is reported as not consumed.
        return callbackOnLongClickItem;
    }
}
