/*
 * Connects the audio chat row views of ItemChatAudioLeftBinding to a MessageItem and a
 * MessageClickListener through the Android data binding library. The constructor locates the views
 * with mapBindings, passes them up to the parent class, builds six click and long-click relays and
 * marks the whole binding dirty. setItem and setCallback record a dirty bit and ask for a rebind.
 * executeBindings later consumes those bits: it attaches listeners only on a full invalidation and
 * refreshes texts and overlay visibility whenever the item changed. Clicks come back through
 * _internalCallbackOnClick and _internalCallbackOnLongClick, which read mItem and mCallback at the
 * moment of the event.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class ItemChatAudioLeftBindingImpl extends ItemChatAudioLeftBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by Android id get fixed slots 6 to 9. Slot 0 holds the root and slots
        // 1 to 5 hold the views that carry binding expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_background, 6);
        sViewsWithIds.put(R.id.progressbackground, 7);
        // This id comes from the com.lanrevex.lanrevex.china R class, unlike the other three.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 8);
        sViewsWithIds.put(R.id.audioProgress, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener view1LongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener view1ClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener rootLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener rootClickCallback;
    @Nullable
    private final android.view.View.OnClickListener overlayClickCallback;
    @Nullable
    private final android.view.View.OnClickListener blockOverlayClickCallback;

    public ItemChatAudioLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one per mapped view. The private constructor
        // then reads each view out of it by the index given here or by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to do. Each cast must match the slot its view was given; for
        // example audioProgress is read from slot 9 because its id was put at 9 above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[5]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The binding tag was only needed to find the view during mapping, so it is cleared and
        // the tag is free again.
        this.blockOverlay.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.overlay.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvTime.setTag(null);
        this.view1.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it instead of mapping again.
        setRootTag(root);
        // listeners
        view1ClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Each relay carries a source id that the _internalCallback methods switch on. 1 is a root
        // click, 2 a root long click, 3 a view1 click, 4 a view1 long click, 5 a blockOverlay
        // click and 6 an overlay click.
        rootLongClickCallback = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 2);
        rootClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        overlayClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        blockOverlayClickCallback = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        view1LongClickCallback = new com.lanrevex.lanrevex.generated.callback.OnLongClickListener(this, 4);
        // This runs last because the first executeBindings attaches the relay objects created
        // above. It replaces the all-ones starting value of the flags with exactly 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing because 0x4 alone passes both checks in executeBindings (0x4 &
     * 0x5 and 0x4 & 0x4 are nonzero), so listeners and item views are all rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after any setter until the next pass runs.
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
     * 25 and 4 are the ids that setItem and setCallback announce through notifyPropertyChanged.
     * Any other id stores nothing and returns false. An object of the wrong type for a known id
     * fails the cast with ClassCastException.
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
     * Bit 0x1 marks the item dirty. mItem is assigned before the flag is set, and executeBindings
     * reads mItem only after taking the flags, so it always draws the latest item.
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
     * Bit 0x2 triggers a rebind but matches neither mask in executeBindings, so no view is
     * redrawn. The callback is read only inside the click relays, at event time.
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

    /**
     * No observable fields were registered (count 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the same lock the setters use, so a setter running during
     * this pass leaves its bit for the next pass instead of losing it. Mask 0x5 means the item
     * changed or everything was invalidated; 0x4 alone means the first bind or invalidateAll.
     * Example: after only setCallback the flags are 0x2, both masks give 0, and no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemTime = null;
        boolean ItemSelectionMode = false;
        com.lanrevex.lanrevex.xmpp.model.MessageItem Item = mItem;
        java.lang.String ItemDurationString = null;
        boolean ItemMessageSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep null and false, so both overlays receive false
                // and both text views receive null.
                if (Item != null) {
                    // read item.time
                    ItemTime = Item.getTime();
                    // read item.selectionMode
                    ItemSelectionMode = Item.getSelectionMode();
                    // read item.messageSelected
                    ItemMessageSelected = Item.getMessageSelected();
                    // read item.durationString
                    ItemDurationString = Item.getDurationString();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The relay objects never change after construction, so they are attached only on a
            // full invalidation.
            this.blockOverlay.setOnClickListener(blockOverlayClickCallback);
            this.rootView.setOnLongClickListener(rootLongClickCallback);
            this.rootView.setOnClickListener(rootClickCallback);
            this.overlay.setOnClickListener(overlayClickCallback);
            this.view1.setOnClickListener(view1ClickCallback);
            this.view1.setOnLongClickListener(view1LongClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.blockOverlay, ItemSelectionMode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, ItemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, ItemDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ItemTime);
        }
    }
    /**
     * Reads mItem and mCallback when the click happens rather than from the last bound state, so a
     * newly set callback receives clicks even before a rebind. A null callback drops the click.
     * Source 1 also passes the clicked view, to onRootClickItem. Sources 3, 5 and 6 forward only
     * the item to onClickItem, so the listener cannot tell which of those views was tapped.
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
     * answer. The long press therefore counts as handled only when the listener says so. With a
     * null callback or an unknown source, the method returns false.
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
