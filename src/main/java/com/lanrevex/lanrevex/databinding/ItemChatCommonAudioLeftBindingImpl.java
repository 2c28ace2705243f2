/*
 * Binds one audio message row. setItem and setCallback record dirty bits and request a rebind.
 * executeBindings then writes the item's duration and time strings into two texts and its
 * selection flag into the overlay. Taps on the overlay and on view1 both call the current
 * callback's onClickItem with the current item. Three more views are found by resource id only and
 * are never written here. The bits in mDirtyFlags are shared by the setters, invalidateAll and
 * executeBindings under the object's lock.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;

public class ItemChatCommonAudioLeftBindingImpl extends ItemChatCommonAudioLeftBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_background, 5);
        // This id is read from com.lanrevex.lanrevex.china.R, not from the R used for the other two
        // ids, so it must be defined in that package's resources.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.progressBar, 6);
        sViewsWithIds.put(R.id.audioProgress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mView1Callback;
    @Nullable
    private final android.view.View.OnClickListener mOverlayCallback;

    public ItemChatCommonAudioLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight-slot array holds 0 root, 1 view1, 2 overlay, 3 record time text, 4 time text
        // and 5 to 7 the views looked up by id, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatCommonAudioLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay.setTag(null);
        this.tvRecordTime.setTag(null);
        this.tvTime.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        mView1Callback = new OnClickListener(this, 1);
        mOverlayCallback = new OnClickListener(this, 2);
        // Sets the flags to 4 so the first pass attaches both click listeners and reads the item.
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
            setCallback((com.lanrevex.lanrevex.ui.main.support.report.adapter.CommonChatClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.support.report.adapter.CommonChatClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, since taps read this.callback when they
            // happen; it only keeps hasPendingBindings true until the next pass.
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
            // Copying and clearing under one lock means setter calls during the pass set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.xmpp.model.MessageItem item = this.item;
        boolean itemMessageSelected = false;
        java.lang.String itemTime = null;
        java.lang.String itemDurationString = null;

        // 0x5 covers the item bit and invalidate-all: a new item gives 1 & 5 = 1 and re-reads all
        // three values, while a callback-only change gives 2 & 5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves false and two null strings, which are still pushed to the
                // views below.
                if (item != null) {
                    // read item.getTime()
                    itemTime = item.getTime();
                    // read item.getMessageSelected()
                    itemMessageSelected = item.getMessageSelected();
                    // read item.getDurationString()
                    itemDurationString = item.getDurationString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.overlay.setOnClickListener(mOverlayCallback);
            this.view1.setOnClickListener(mView1Callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.overlay, itemMessageSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordTime, itemDurationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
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
        com.lanrevex.lanrevex.ui.main.support.report.adapter.CommonChatClickListener callback = this.callback;



        // Both cases report the same item to onClickItem, so a tap on either view has one effect;
        // any other source id does nothing, and so does a tap while no callback is set.
        switch(sourceId) {
            case 1: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickItem(item);
                }
                break;
            }
            case 2: {

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickItem(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
