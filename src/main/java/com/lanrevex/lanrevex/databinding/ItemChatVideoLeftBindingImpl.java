/*
 * Binds a left-side chat video row to a MessageItem and a MessageClickListener. The constructor
 * creates nine listener objects, each tagged with a source id, and the first binding pass installs
 * them on five views. When an event fires, the _internalCallback methods read the current item and
 * callback and dispatch on that id: the root's click calls onRootClickItem, the other clicks call
 * onClickItem, and every long click calls onLongClickItem. Item changes rebind the selection
 * overlays and time text. The dirty flags, guarded by the instance lock, are shared between the
 * setters and executeBindings.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * Acts as the receiver for its own listener objects, which route each event back here with the
 * source id they were created with.
 */
public class ItemChatVideoLeftBindingImpl extends ItemChatVideoLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so only views in this layout are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id into slots 7 and 8; slots 0 to 6 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.progressbackground, 7);
        // This id comes from com.lanrevex.lanrevex.china.R, not from the module's own R.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback278;
    /**
     * Each listener field is final and made once per binding, so installing it again never
     * allocates.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback282;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback280;

    public ItemChatVideoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 (the root ConstraintLayout) to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChatVideoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the superclass in its parameter order; 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.blockOverlay.setTag(null);
        this.ivPlayBackground.setTag(null);
        this.ivVideo.setTag(null);
        // The root is kept privately because it receives the root click and long-click listeners.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.overlayView.setTag(null);
        this.tvTime.setTag(null);
        // Lets a later bind on the same root reuse this binding.
        setRootTag(root);
        // listeners
        mCallback278 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // The second argument is the source id the dispatch switches below match: click ids 1, 3,
        // 5, 7, 8, 9 and long-click ids 2, 4, 6.
        mCallback279 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback277 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback285 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback283 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback284 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback281 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback282 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 6);
        mCallback280 = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // Sets only the invalidate-all bit, which is what installs the listeners on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks executeBindings checks, so one pass installs the
                // listeners and writes the item values.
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
        // Id 25 is the item and id 4 the callback, matching the ids each setter raises; any other
        // id returns false.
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
        // Stored before the flag is raised so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        // No view is rewritten for a new callback: the installed listeners read mCallback at event
        // time, so the change takes effect on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass schedules a fresh
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        boolean itemSelectionModeBoolean = false;
        java.lang.String itemTime = null;
        boolean itemMessageSelectedBoolean = false;

        // 0x5 is item changed or invalidate all; the callback bit alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves time null and both selection flags false.
                if (item != null) {
                    // read Item.time
                    itemTime = item.getTime();
                    // read Item.selectionMode
                    itemSelectionModeBoolean = item.getSelectionMode();
                    // read Item.messageSelected
                    itemMessageSelectedBoolean = item.getMessageSelected();
                }
        }
        // Listeners are installed only on invalidate all, which normally happens once, from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(mCallback284);
            this.ivPlayBackground.setOnClickListener(mCallback283);
            this.ivVideo.setOnClickListener(mCallback279);
            this.ivVideo.setOnLongClickListener(mCallback280);
            // Only the root's click is routed to onRootClickItem; every other click listener leads
            // to onClickItem.
            this.mboundView0.setOnClickListener(mCallback277);
            this.mboundView0.setOnLongClickListener(mCallback278);
            this.overlay.setOnClickListener(mCallback285);
            this.overlayView.setOnClickListener(mCallback281);
            this.overlayView.setOnLongClickListener(mCallback282);
        }
        // Same mask as the reads above, so the values written here always come from this pass's
        // item.
        if ((dirtyFlags & 0x5L) != 0) {

            // blockOverlay follows the item's selection mode, and overlay follows whether this
            // message is selected.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, itemSelectionModeBoolean);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;



        // With no callback set, every click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // Ids 9, 7, 8, 3 and 5 come from overlay, ivPlayBackground, blockOverlay, ivVideo and
            // overlayView, and all of them call onClickItem.
            switch(sourceId) {
                case 9: {
                    // callback.onClickItem(item)

                    callback.onClickItem(item);
                    break;
                }
                case 7: {
                    // callback.onClickItem(item)

                    callback.onClickItem(item);
                    break;
                }
                case 8: {
                    // callback.onClickItem(item)

                    callback.onClickItem(item);
                    break;
                }
                case 3: {
                    // callback.onClickItem(item)

                    callback.onClickItem(item);
                    break;
                }
                case 5: {
                    // callback.onClickItem(item)

                    callback.onClickItem(item);
                    break;
                }
                // Id 1 is the root's click, the one case that also passes the clicked view.
                case 1: {
                    // callback.onRootClickItem(callbackArg_0, item)

                    callback.onRootClickItem(callbackArg_0, item);
                    break;
                }
            }
        }
    }
    /**
     * Long clicks from overlayView (6), the root (2) and ivVideo (4) all call onLongClickItem with
     * the view and the current item.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onLongClickItem(callbackArg_0, item)
        boolean callbackOnLongClickItemCallbackArg0ItemBoolean = false;
        // callback
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            switch(sourceId) {
                case 6: {
                    // callback.onLongClickItem(callbackArg_0, item)

                    callbackOnLongClickItemCallbackArg0ItemBoolean = callback.onLongClickItem(callbackArg_0, item);
                    // Returns the callback's answer, so the listener decides whether the long
                    // press is consumed.
                    return callbackOnLongClickItemCallbackArg0ItemBoolean;
                }
                case 2: {
                    // callback.onLongClickItem(callbackArg_0, item)

                    callbackOnLongClickItemCallbackArg0ItemBoolean = callback.onLongClickItem(callbackArg_0, item);
                    return callbackOnLongClickItemCallbackArg0ItemBoolean;
                }
                case 4: {
                    // callback.onLongClickItem(callbackArg_0, item)

                    callbackOnLongClickItemCallbackArg0ItemBoolean = callback.onLongClickItem(callbackArg_0, item);
                    return callbackOnLongClickItemCallbackArg0ItemBoolean;
                }
            }
        }
        // Reached when no callback is set, so the long press is reported as not consumed.
        return false;
    }
    // dirty flags: 0x1 item, 0x2 callback, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
