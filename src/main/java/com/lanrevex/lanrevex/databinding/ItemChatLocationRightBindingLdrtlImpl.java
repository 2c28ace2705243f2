/*
 * Binds one location message row in the same way as ItemChatLocationRightBindingImpl, using the
 * same indexes, dirty bits and callback ids. Setters store the item or listener, set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under the object
 * lock, then writes the item's time, status string and selection state into the text views and the
 * overlay. The five listener wrappers built in the constructor carry the ids that the two callback
 * methods switch on to forward clicks and long clicks to the bound MessageClickListener.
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
 * Both listener interfaces are implemented so each wrapper can call back into this object, passing
 * the id it was built with.
 */
public class ItemChatLocationRightBindingLdrtlImpl extends ItemChatLocationRightBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the progress bar at index 5 of the array returned by mapBindings, the slot the
     * constructor passes to the superclass.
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
     * Field name numbers are arbitrary; only the id given to each wrapper matters when it fires.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback369;
    @Nullable
    private final android.view.View.OnClickListener mCallback368;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback370;

    public ItemChatLocationRightBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the bindings array length, covering indexes 0 to 5 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemChatLocationRightBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout kept here; 1 to 5 go to the superclass in the order
        // shown. A view of the wrong type at any index makes the cast throw.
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
        mCallback369 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // Click ids 1, 3 and 5 and long-click ids 2 and 4 must stay in step with the switch cases
        // below.
        mCallback368 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback367 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback366 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback370 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit so the first pass both attaches listeners and fills the views
        // without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with 0x4, which satisfies both the 0x4
                // and 0x5 checks in executeBindings.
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
        // Returns false for ids other than 25 and 4, so callers learn this layout has no such
        // variable.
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
            // The 0x2 bit is not tested in executeBindings, so a new listener takes effect through
            // mCallback at click time, not through a view update.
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
            // Reading and clearing in one locked block keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        java.lang.String strSelectedOtherMessageitemTime = null;
        boolean messageitemMessageSelected = false;
        java.lang.String strSelectedOtherMessageitemStatusString = null;

        // Mask 0x5 selects item change or full rebind; a null item leaves the texts null and the
        // selection false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    strSelectedOtherMessageitemTime = item.getTime();
                    messageitemMessageSelected = item.getMessageSelected();
                    strSelectedOtherMessageitemStatusString = item.getStatusString(tvStatus);
                }
        }
        // Only the full-rebind bit attaches listeners, since the final wrappers never need
        // replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLocation.setOnClickListener(mCallback368);
            this.ivLocation.setOnLongClickListener(mCallback369);
            this.mboundView0.setOnClickListener(mCallback366);
            this.mboundView0.setOnLongClickListener(mCallback367);
            this.overlay.setOnClickListener(mCallback370);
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
        // The switch reads the current item and listener for every id; ids 3 and 5 (image and
        // overlay) both call onClickItem, and id 1 (root) calls onRootClickItem.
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
        // Ids 2 and 4 return the listener's result; a missing listener or unknown id falls through
        // to false.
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
