/*
 * Binds one location message row in a chat list. Setting an item or a listener stores it, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and copies the item's time, status string and selection state into the two text
 * views and the overlay. Five listener wrappers are built once in the constructor, each with its
 * own id, and are attached on a full rebind. When a view is clicked, its wrapper calls back into
 * this object, which switches on the id and forwards the current item to the bound
 * MessageClickListener.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;

/**
 * Implements both listener interfaces so each wrapper listener made in the constructor can call
 * back here with its numeric id.
 */
public class ItemChatLocationRightBindingImpl extends ItemChatLocationRightBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress bar's resource id to index 5, so mapBindings puts that view into slot 5 of
     * the bindings array, where the constructor hands it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The number in a callback field's name has no meaning; the id given to its wrapper in the
     * constructor decides which case runs when it fires.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;

    public ItemChatLocationRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 views, indexes 0 to 5, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChatLocationRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index or construction throws
        // ClassCastException. Index 0 is the root layout and is kept in this class. The 0 is the
        // local field count, so no observed fields are tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.view.View) bindings[4]
                , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // Click ids are 1, 3 and 5 and long-click ids are 2 and 4; these must match the cases in
        // _internalCallbackOnClick and _internalCallbackOnLongClick.
        mCallback301 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback298 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback299 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback297 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and fills
        // the texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags.
                // Bit 0x4 alone passes both the 0x4 test and the 0x5 test (0x4 & 0x5 = 0x4), so it
                // forces every view update.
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
        // Id 25 goes to setItem and id 4 to setCallback; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x2 is set, but executeBindings only tests 0x4 and 0x5, so a new listener
            // updates no view; the callback methods read mCallback when a click happens instead.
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
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        java.lang.String strSelectedOtherMessageitemTime = null;
        boolean messageitemMessageSelected = false;
        java.lang.String strSelectedOtherMessageitemStatusString = null;

        // Runs on an item change (0x1) or a full rebind (0x4). With a null item the defaults stay:
        // both texts get null and the overlay gets false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    strSelectedOtherMessageitemTime = item.getTime();
                    messageitemMessageSelected = item.getMessageSelected();
                    strSelectedOtherMessageitemStatusString = item.getStatusString(tvStatus);
                }
        }
        // Listeners are attached only on a full rebind; the wrappers are final and look up the
        // item and listener when fired, so they need no re-attaching after a setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLocation.setOnClickListener(mCallback299);
            this.ivLocation.setOnLongClickListener(mCallback300);
            // The root's click (id 1) calls onRootClickItem with the clicked view, while the
            // location image (3) and the overlay (5) both call onClickItem.
            this.mboundView0.setOnClickListener(mCallback297);
            this.mboundView0.setOnLongClickListener(mCallback298);
            this.overlay.setOnClickListener(mCallback301);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, messageitemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, strSelectedOtherMessageitemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, strSelectedOtherMessageitemTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Item and listener are read at click time, so a click reports whatever item is bound now,
        // possibly null; an id with no case does nothing.
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
        // callback != null
        boolean callbackOnRootClickItemJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                callbackOnRootClickItemJavaLangObjectNull = (callback) != (null);
                if (callbackOnRootClickItemJavaLangObjectNull) {

                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                callbackOnRootClickItemJavaLangObjectNull = (callback) != (null);
                if (callbackOnRootClickItemJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                callbackOnRootClickItemJavaLangObjectNull = (callback) != (null);
                if (callbackOnRootClickItemJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // Root (2) and location image (4) long clicks return the listener's answer; with no
        // listener or an unknown id the method returns false, leaving the long click unhandled.
        switch(sourceId) {
            case 2: {
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
                // callback != null
                boolean callbackOnRootClickItemJavaLangObjectNull = false;

                callbackOnRootClickItemJavaLangObjectNull = (callback) != (null);
                if (callbackOnRootClickItemJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                break;
            }
            case 4: {
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;
                // callback != null
                boolean callbackOnRootClickItemJavaLangObjectNull = false;

                callbackOnRootClickItemJavaLangObjectNull = (callback) != (null);
                if (callbackOnRootClickItemJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                break;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
