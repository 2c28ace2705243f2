/*
 * Connects the audio row views of ItemChatAudioRightBinding to a MessageItem and a
 * MessageClickListener through the Android data binding library, and also fills the tvStatus text.
 * The constructor maps 11 view slots, passes them to the parent, creates six click and long-click
 * relays, then marks everything dirty. setItem and setCallback set dirty bits and request a
 * rebind. executeBindings attaches listeners once and refreshes texts and overlay visibility on
 * item changes, while the relays route events back by source id using the current item and
 * callback.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatAudioRightBindingImpl extends ItemChatAudioRightBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 7 to 10, one higher than in the row without
        // tvStatus. Slot 0 is the root and slots 1 to 6 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_background, 7);
        sViewsWithIds.put(R.id.progressbackground, 8);
        // This id comes from the com.lanrevex.lanrevex.china R class, unlike the other three.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 9);
        sViewsWithIds.put(R.id.audioProgress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener view1ClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener view1LongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener overlayClickCallback;
    @Nullable
    private final android.view.View.OnClickListener rootClickCallback;
    @Nullable
    private final android.view.View.OnClickListener blockOverlayClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener rootLongClickCallback;

    public ItemChatAudioRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be the highest index used, 10, plus one, or the id-only views would
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must agree with the id table and the layout's binding tags. tvStatus sits
        // at 3, between tvRecordTime at 2 and tvTime at 4, so shifting one index would cast the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[6]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Each tag was only needed for mapping, so it is cleared once the view has been located.
        this.blockOverlay.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.overlay.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        blockOverlayClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // The source ids match the switch cases below: 1 and 2 are root click and long click, 3
        // and 4 are view1 click and long click, 5 is blockOverlay and 6 is overlay.
        view1LongClickCallback = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        overlayClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        rootClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        view1ClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        rootLongClickCallback = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        // Must follow relay creation, because the first binding pass attaches these relay objects
        // to the views.
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 redoes everything, because 0x4 is part of both masks checked in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, both right after construction and after a setter
     * whose pass has not yet run.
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
     * Matches on the same ids the setters pass to notifyPropertyChanged. Other ids store nothing
     * and return false, and a wrong object type for a known id throws ClassCastException.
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
     * 0x1 flags the item. executeBindings reads mItem only after clearing the flags, so the most
     * recently set item is the one drawn.
     */
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.xmpp.model.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests 0x2, so changing only the callback leaves the views as
     * they are. The relays pick up the new callback on the next event.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed together inside the lock, so a concurrent setter lands its bit
     * in the next pass. Example: setItem after the first pass leaves flags at 0x1. Then 0x1 & 0x5
     * = 1 and 0x1 & 0x4 = 0, so the texts and overlays update and the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemStatusString = null;
        java.lang.String ItemTime = null;
        boolean ItemSelectionMode = false;
        java.lang.String ItemDurationString = null;
        boolean ItemMessageSelected = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem Item = mItem;

        // The status text comes from handing the tvStatus view itself to the item's getter, and
        // the returned string is written back into that same view below. The getter therefore runs
        // on every item change or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item is null, all five locals keep null or false, and those defaults are
                // what gets written to the views.
                if (Item != null) {
                    // read item.time
                    ItemTime = Item.getTime();
                    // read item.selectionMode
                    ItemSelectionMode = Item.getSelectionMode();
                    // read item.messageSelected
                    ItemMessageSelected = Item.getMessageSelected();
                    // read item.statusString(tvStatus)
                    ItemStatusString = Item.getStatusString(tvStatus);
                    // read item.durationString
                    ItemDurationString = Item.getDurationString();
                }
        }

        // The relay objects are fixed at construction, so they only need attaching on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.blockOverlay.setOnClickListener(blockOverlayClickCallback);
            this.rootView.setOnClickListener(rootClickCallback);
            this.rootView.setOnLongClickListener(rootLongClickCallback);
            this.overlay.setOnClickListener(overlayClickCallback);
            this.view1.setOnClickListener(view1ClickCallback);
            this.view1.setOnLongClickListener(view1LongClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, ItemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, ItemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, ItemDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, ItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ItemTime);
        }
    }
    /**
     * Reads mItem and mCallback at event time; a null callback drops the click. Source 1 passes
     * the clicked view with the item to onRootClickItem. Sources 3, 5 and 6 all call onClickItem
     * with only the item. Ids outside these four do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        boolean callbackJavaLangObjectNull = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;



        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onRootClickItem(callbackArg_0, item);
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
        }
    }
    /**
     * Sources 2 and 4 both pass the pressed view and the item to onLongClickItem and return its
     * result. With no callback, or an unknown source, the method returns false and the long press
     * is reported as not handled.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        boolean callbackJavaLangObjectNull = false;
        boolean callbackBoolean = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = mItem;
        com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener callback = mCallback;



        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callbackBoolean = (callback.onLongClickItem(callbackArg_0, item)) != (false);
                    return callbackBoolean;
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callbackBoolean = (callback.onLongClickItem(callbackArg_0, item)) != (false);
                    return callbackBoolean;
                }
                break;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
