/*
 * Binds one call-message row. Setting the item or the callback marks a dirty bit and requests a
 * rebind. executeBindings later copies the item's selection flag, call text and call icon into the
 * overlay and the call time text. Clicks and long presses on the root layout go to the current
 * callback with the current item. The bits in mDirtyFlags are shared by the setters, invalidateAll
 * and executeBindings, and are only read or written under the object's lock.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.generated.callback.OnLongClickListener;

public class ItemChatCallBindingImpl extends ItemChatCallBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemChatCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, 1 the call
        // time text and 2 the overlay, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvCallTime.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback = new OnLongClickListener(this, 2);
        mClickCallback = new OnClickListener(this, 1);
        // After this the flags hold only the invalidate-all bit, 4, so the first pass attaches
        // listeners and reads the item even if setItem was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.item = Item;
        synchronized(this) {
            // OR keeps any other pending bit, so an item change and a callback change made before
            // the next pass are handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because clicks read this.callback
            // directly; this bit only keeps hasPendingBindings true until the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter called during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        java.lang.String itemCallMessageString = null;
        boolean itemMessageSelected = false;
        android.graphics.drawable.Drawable itemCallDrawable = null;

        // Mask 0x5 is item or invalidate-all: after construction the flags are 4, and 4 & 5 = 4,
        // so the item is read; a callback-only change gives 2 & 5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item these reads are skipped, and the views below receive false, a
                // null drawable and null text.
                if (item != null) {
                    // read item.getMessageSelected()
                    itemMessageSelected = item.getMessageSelected();
                    // read item.getCallMessageString(tvCallTime)
                    itemCallMessageString = item.getCallMessageString(tvCallTime);
                    // read item.getCallDrawable(tvCallTime)
                    itemCallDrawable = item.getCallDrawable(tvCallTime);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
            this.mboundView0.setOnLongClickListener(mLongClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCallTime, itemCallDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallTime, itemCallMessageString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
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
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View view) {
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback.onLongClickItem(view, item)
        boolean longClickHandled = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // Without a callback this stays false, so the long press is reported as not consumed.
            longClickHandled = callback.onLongClickItem(view, item);
        }
        return longClickHandled;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
