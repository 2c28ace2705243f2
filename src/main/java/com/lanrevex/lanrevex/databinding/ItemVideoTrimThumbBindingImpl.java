/*
 * Generated data binding for a video trim thumbnail row, which keeps one FrameLayout root and one
 * ImageView child. The setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and updates only the affected views: 0x1 means the item
 * changed, 0x2 the callback, and 0x4 means everything. The click listener is created once in the
 * constructor. It reads mItem and mCallback only when the click happens, so a later setItem or
 * setCallback takes effect without attaching the listener again.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.generated.callback.OnClickListener;

/**
 * Binds a TrimVideoThumb row: the thumbnail goes into ivVideo, dimmed unless the thumb is the
 * selected one, and a click on the root forwards the current item to the callback.
 */
public class ItemVideoTrimThumbBindingImpl extends ItemVideoTrimThumbBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source id 1 routes clicks to _internalCallbackOnClick. It is attached to the root only on a
     * full rebind (flag 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemVideoTrimThumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array: index 0 is the root FrameLayout and index 1 is
        // ivVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVideoTrimThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the layout tags marks these views as claimed by this binding.
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback423 = new OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings fills the image, sets alpha and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x4 already covers the item and listener work that
                // the other bits select.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the callback-only 0x2 that changes no view, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 4 are the same ids that setItem and setCallback pass to notifyPropertyChanged. An
        // unknown id returns false so the caller knows the variable was not taken.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.ui.main.media.trimmer.TrimVideoThumb) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.ui.main.media.trimmer.TrimVideoThumb Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during the bind
        // re-marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String itemThumbnail = null;
        boolean itemIsSelected = false;
        float itemIsSelectedFloat10fFloat05f = 0f;
        com.lanrevex.lanrevex.ui.main.media.trimmer.TrimVideoThumb item = mItem;

        // A new callback alone (0x2) updates no view, since it is read only on click.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the thumbnail null and the unselected state, which gives
                // alpha 0.5.
                if (item != null) {
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // read item.isSelected ? 1.0f : 0.5f
                itemIsSelectedFloat10fFloat05f = ((itemIsSelected) ? (1.0f) : (0.5f));
        }
        // setting listeners, views values etc.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // For example, a selected item gives 1.0f and an unselected one gives 0.5f.
                this.ivVideo.setAlpha(itemIsSelectedFloat10fFloat05f);
            }
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivVideo, itemThumbnail, (android.graphics.drawable.Drawable) null);
        }
        // After setItem alone (flags 0x1), 0x1 & 0x4 is 0, so the listener is not reattached; 0x1
        // & 0x5 is nonzero, so the image and alpha still update.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback423);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.ui.main.media.trimmer.TrimVideoThumb item = mItem;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;

        // sourceId is not checked because this binding has only one callback. The item is passed
        // as read at click time and may be null.
        if ((callback) != (null)) {
            callback.onItemClick(item);
        }
    }

}
