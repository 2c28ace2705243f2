/*
 * Binds a MessageItem and a MessageClickListener to the views of a location message layout. The
 * item supplies the time text and whether the overlay shows, and the listener receives clicks from
 * the root, the location image and the overlay. Five listeners are made once in the constructor
 * with source ids 1 to 5, and the two _internal callback methods dispatch on those ids. setItem
 * and setCallback mark dirty bits and request a rebind. executeBindings consumes the bits,
 * rewriting values on an item change and reattaching listeners only after invalidateAll.
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;

public class ItemChatLocationLeftBindingLdrtlImpl extends ItemChatLocationLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so there are no include slots to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // progressBar has no binding expression and is placed by id into slot 4.
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Overlay click listener, source id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback376;

    /**
     * Location image long-click listener, source id 4.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback375;

    /**
     * Root click listener, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback372;

    /**
     * Location image click listener, source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback374;

    /**
     * Root long-click listener, source id 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback373;

    /**
     * Dirty bits: 0x1 is the item, 0x2 the callback and 0x4 a full rebind. The initial -1 has all
     * bits set.
     */
    private long mDirtyFlags = -1L;

    public ItemChatLocationLeftBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects five views (slots 0 to 4) from root for the private constructor.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds));
    }

    private ItemChatLocationLeftBindingLdrtlImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // No observable fields are tracked. Slot 1 is the location image, 2 the time text, 3 the
        // overlay and 4 the progress bar, while slot 0 is kept as the root layout.
        super(
                bindingComponent,
                root,
                0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.view.View) bindings[3],
                (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[4],
                (android.widget.TextView) bindings[2]);
        // Clears the tags of the views that mapBindings placed, leaving the progress bar's tag as
        // it was.
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvTime.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // listeners
        mCallback376 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback375 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        mCallback372 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback374 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback373 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // invalidate target to trigger a forced binding build
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no change is ever reported through this method.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 replaces the initial -1 and passes both the 0x5 and 0x4 tests in executeBindings,
            // so values and listeners are all rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings takes the bits, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in setItem and setCallback. Other
        // ids are not handled and false is returned.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.xmpp.model.MessageItem) variable);
        } else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        // The item is stored before the dirty bit, so the pass that follows reads the new value.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        // No view depends on bit 0x2. The listeners look up this.callback when a click arrives.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one locked block keeps a concurrent setter's bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        boolean itemMessageSelected = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;

        // Runs on an item change (0x1) or a full rebind (0x4). A null item gives a null time and
        // an unselected overlay.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                }
        }
        // Listeners are attached only on a full rebind. The overlay gets a click listener but no
        // long-click one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLocation.setOnClickListener(mCallback374);
            this.ivLocation.setOnLongClickListener(mCallback375);
            this.mboundView0.setOnClickListener(mCallback372);
            this.mboundView0.setOnLongClickListener(mCallback373);
            this.overlay.setOnClickListener(mCallback376);
        }
        // The same mask as the read above, so values are written exactly when they were reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item0 = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback0 = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull2 = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback2 = this.callback;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item2 = this.item;



        // The callback and item are read when the click arrives, and nothing happens if the
        // callback is null. Source 1 (root) calls onRootClickItem with the clicked view. Sources 3
        // (image) and 5 (overlay) call onClickItem with the item only.
        switch(sourceId) {
            case 1: {
                // callback != null

                callbackJavaLangObjectNull2 = (callback2) != (null);
                if (callbackJavaLangObjectNull2) {



                    callback2.onRootClickItem(callbackArg_0, item2);
                }
                break;
            }
            case 3: {
                // callback != null

                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {


                    callback.onClickItem(item);
                }
                break;
            }
            case 5: {
                // callback != null

                callbackJavaLangObjectNull = (callback0) != (null);
                if (callbackJavaLangObjectNull) {


                    callback0.onClickItem(item0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item0 = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback0 = this.callback;
        // callback.onLongClickItem(viewRoot , item)
        boolean callbackOnLongClickItemViewRootItemResult = false;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = this.callback;
        // callback.onLongClickItem(viewRoot , item)
        boolean callbackOnLongClickItemViewRootItemResult1 = false;



        // Sources 2 (root) and 4 (image) pass the pressed view and the item to onLongClickItem and
        // return its result. A null callback returns false, leaving the long press unhandled.
        switch(sourceId) {
            case 2: {
                // callback != null

                callbackJavaLangObjectNull1 = (callback) != (null);
                if (callbackJavaLangObjectNull1) {


                    callbackOnLongClickItemViewRootItemResult1 = callback.onLongClickItem(callbackArg_0, item);
                }
                return callbackOnLongClickItemViewRootItemResult1;
            }
            case 4: {
                // callback != null

                callbackJavaLangObjectNull = (callback0) != (null);
                if (callbackJavaLangObjectNull) {


                    callbackOnLongClickItemViewRootItemResult = callback0.onLongClickItem(callbackArg_0, item0);
                }
                return callbackOnLongClickItemViewRootItemResult;
            }
        }
        // Any source id other than 2 or 4 is not handled.
        return false;
    }
}
