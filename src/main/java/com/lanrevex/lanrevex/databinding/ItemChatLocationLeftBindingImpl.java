/*
 * Binds a MessageItem and a MessageClickListener to a location message layout. The time text and
 * the overlay's visibility come from the item, and clicks on the root, the location image and the
 * overlay go to the listener. Five listener objects are created once, each with a source id: 1 is
 * a root click, 2 a root long click, 3 an image click, 4 an image long click and 5 an overlay
 * click. The two _internal callback methods switch on that id. Setters set dirty bits and request
 * a rebind, and executeBindings writes only what changed, with bit 0x4 reattaching all listeners.
 */
package com.lanrevex.lanrevex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;

public class ItemChatLocationLeftBindingImpl extends ItemChatLocationLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only progressBar is found by id, at slot 4 of the five-slot array. The other slots hold
        // the layout's bound views.
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    /**
     * Root of the layout; it gets the root click and long-click listeners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Root click listener, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    /**
     * Root long-click listener, source id 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback107;

    /**
     * Overlay click listener, source id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    /**
     * Location image click listener, source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    /**
     * Location image long-click listener, source id 4.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback109;

    /**
     * Bits: 0x1 is the item, 0x2 the callback and 0x4 a full rebind. -1 starts with every bit set
     * until invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemChatLocationLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, 0 to 4, are filled from root and passed to the private constructor.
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

    private ItemChatLocationLeftBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Zero observable fields are tracked. Slot 1 is cast to the location image, 3 to the
        // overlay, 4 to the progress bar and 2 to the time text. Slot 0 is kept below as the root.
        super(
                bindingComponent,
                root,
                0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.view.View) bindings[3],
                (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[4],
                (android.widget.TextView) bindings[2]);
        // The tags of the mapped bound views are cleared. The progress bar, found by id, keeps its
        // own tag.
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        mCallback110 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback108 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // invalidate target to trigger a forced binding build
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observable fields, no field change can request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the 0x5 and the 0x4 check in executeBindings(), so values and listeners are all
            // rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25 and 4 match the notifyPropertyChanged calls in the setters. An unknown id returns
        // false and the value is ignored.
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
        // Written before the bit is set, so the next executeBindings reads this item.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        // Bit 0x2 is not tested in executeBindings. The click methods read this.callback when a
        // click comes in, so no view needs rewriting.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        boolean itemMessageSelected = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;

        // An item change or a full rebind reloads the values. A null item leaves the time null and
        // the selection false, which clears the text and passes false for the overlay.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.messageSelected
                    itemMessageSelected = item.getMessageSelected();
                }
        }
        // Only a full rebind attaches listeners. The image and the root each get a click and a
        // long-click listener, but the overlay gets only a click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivLocation.setOnClickListener(mCallback108);
            this.ivLocation.setOnLongClickListener(mCallback109);
            this.mboundView0.setOnClickListener(mCallback106);
            this.mboundView0.setOnLongClickListener(mCallback107);
            this.overlay.setOnClickListener(mCallback110);
        }
        // Uses the same 0x5 test as the read above, so the values gathered there are the ones
        // written.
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



        // Each case uses the callback and item as they are when the click happens, and a null
        // callback does nothing. A root click (1) calls onRootClickItem with the clicked view.
        // Image (3) and overlay (5) clicks call onClickItem with only the item. Any other id is
        // ignored.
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



        // Root (2) and image (4) long clicks both call onLongClickItem with the pressed view and
        // the item, and return its answer. A null callback yields false, so the long press is not
        // consumed.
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
        // Reached only for source ids other than 2 and 4.
        return false;
    }
}
