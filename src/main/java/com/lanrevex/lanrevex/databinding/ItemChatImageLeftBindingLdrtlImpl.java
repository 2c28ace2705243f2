/*
 * Connects a MessageItem and a MessageClickListener to the image row, with nine tap wrappers that
 * include a long press on the overlay view. The setters record the value, set a dirty bit and
 * request a rebind; executeBindings then uses the bits to choose between attaching wrappers and
 * refreshing the time text and overlay visibilities. Each wrapper holds a source number from 1 to
 * 9 that the two _internalCallback switches map to one listener method, called with whatever item
 * is current. Replacing only the callback updates no view, because the switches read it at touch
 * time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatImageLeftBindingLdrtlImpl extends ItemChatImageLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included bound layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the binding array are filled by id lookup for progressbackground and
        // progressBar; the progressBar id is read from the R class of package
        // com.lanrevex.lanrevex.china.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbackground, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback238;
    /**
     * These wrappers are built once in the constructor and stay the same for the life of the
     * binding; the numbers in their names are not their source numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback240;

    /**
     * The array of 8 slots from mapBindings holds tagged views in slots 0 to 5 and the two
     * id-mapped views in slots 6 and 7.
     */
    public ItemChatImageLeftBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatImageLeftBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 blockOverlay, 1 ivChatImage, 5 overlay, 2 overlayView, 7 progressBar, 6
        // progressbackground, 3 tvTime. The 0 passed as local field count agrees with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags that located these views; the two views found by id keep their
        // tags.
        this.blockOverlay.setTag(null);
        this.ivChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback238 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback239 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback236 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback237 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback235 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback243 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 9);
        mCallback241 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback242 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback240 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        // Runs after the wrappers are assigned, since the first pass attaches them.
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 still refreshes everything, because both checks in executeBindings, 0x4
     * and 0x5, match it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, even the 0x2 bit from setCallback that changes nothing on screen.
     */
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
     * Only ids 25 and 4 are accepted, the same ids the setters announce through
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong class throws
     * ClassCastException.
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
     * The field is written before bit 0x1 is set under the lock, so a concurrent executeBindings
     * either binds the new item or leaves the bit for the next pass.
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
     * Marks bit 0x2, which executeBindings never tests; the new listener takes effect only because
     * the tap handlers read this.callback when a touch arrives.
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

    /**
     * With no observed fields there is nothing whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step; a setter running during this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        boolean itemSelectionMode = false;
        boolean itemMessageSelected = false;

        // Example: setItem then setCallback give flags 0x3. Since 0x3 & 0x5 is 1, the item is read
        // and the views are refreshed; since 0x3 & 0x4 is 0, the listeners stay as they are. A
        // null item leaves false, false and null as the values written.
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
        // Reached on the first pass and on any later invalidateAll; the same wrapper instances are
        // attached each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback241);
            this.ivChatImage.setOnClickListener(mCallback237);
            this.ivChatImage.setOnLongClickListener(mCallback238);
            this.mboundView0.setOnClickListener(mCallback235);
            this.mboundView0.setOnLongClickListener(mCallback236);
            this.overlay.setOnClickListener(mCallback242);
            this.overlay.setOnLongClickListener(mCallback243);
            this.overlayView.setOnClickListener(mCallback239);
            this.overlayView.setOnLongClickListener(mCallback240);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Does nothing when no callback is set; the item passed may be null. Case 1 (the root)
        // calls onRootClickItem with the tapped view, while cases 3, 5, 7 and 8 call onClickItem
        // with only the item.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onRootClickItem(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onClickItem(item);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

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
        // Cases 2, 4, 6 and 9 pass the callback's answer straight back. A missing callback or a
        // number with no case yields false, so the long press counts as not consumed.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
            case 6: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
            case 9: {
                // localize variables for thread safety
                // item
                com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
                // callback
                com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;

                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    return callback.onLongClickItem(callbackArg_0, item);
                }
                return false;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
