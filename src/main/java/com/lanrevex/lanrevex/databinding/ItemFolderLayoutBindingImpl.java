/*
 * Binds a PhotoDirectory to a gallery folder tile that shows its cover image, name and photo
 * count, and reports taps to a FolderGridAdapterListener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and writes the
 * text and image when the item changed or a full invalidation is pending. It attaches the click
 * listener only on full invalidation. The click handler reads the current item and callback at tap
 * time and calls back only when both are non-null.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.media.gallery.adapter.FolderGridAdapter;
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory;

import java.util.List;

public class ItemFolderLayoutBindingImpl extends ItemFolderLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The transparent_bg view has no binding expression, so it is found by view id and placed
        // in slot 4 of the five-slot array. The other slots hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transparent_bg, 4);
    }
    /**
     * Bit 0x1 means the item changed, 0x2 the callback changed and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickCallback;

    public ItemFolderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            );
        // Tags are cleared on the four bound views only; transparentBg keeps its own tag.
        this.folderCount.setTag(null);
        this.folderTitle.setTag(null);
        this.itemLayout.setTag(null);
        this.ivPhoto.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the item block tests mask 0x5, so a full invalidation
                // refreshes the views and also attaches the listener.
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
        // Variable id 4 goes to setCallback and 25 to setItem; any other id returns false.
        if (4 == variableId) {
            setCallback((FolderGridAdapter.FolderGridAdapterListener) variable);
        }
        else if (25 == variableId) {
            setItem((PhotoDirectory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable FolderGridAdapter.FolderGridAdapterListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The new listener still takes effect because the
            // click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PhotoDirectory Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.getPhotoPaths()
        List<String> itemPhotoPaths = null;
        // item.getCoverPath()
        String itemCoverPath = null;
        // item
        PhotoDirectory item = this.item;
        // String.valueOf(item.getPhotoPaths().size())
        String itemPhotoPathsSizeJavaLangStringValueOf = null;
        // item.getName()
        String itemName = null;

        // The count falls back to 0 when the item or its path list is null. A folder with 12 paths
        // shows "12", while a null item shows "0", an empty title and no cover path.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // item.getCoverPath()
                itemCoverPath = item.getCoverPath();
                // item.getName()
                itemName = item.getName();
                // item.getPhotoPaths()
                itemPhotoPaths = item.getPhotoPaths();
            }
            // String.valueOf(item.getPhotoPaths().size())
            itemPhotoPathsSizeJavaLangStringValueOf = String.valueOf(itemPhotoPaths != null ? itemPhotoPaths.size() : 0);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.folderCount, itemPhotoPathsSizeJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.folderTitle, itemName);
            ImageViewExtensionKt.setImage(this.ivPhoto, itemCoverPath, (Drawable) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached through onSafeClick only on full invalidation, so an item
            // change does not attach it again.
            ViewExtensionKt.onSafeClick(this.itemLayout, this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback != null && item != null
        boolean callbackJavaLangObjectNullItemJavaLangObjectNull = false;
        // item
        PhotoDirectory item = this.item;
        // callback
        FolderGridAdapter.FolderGridAdapterListener callback = this.callback;

        callbackJavaLangObjectNull = (callback) != (null);
        // Both must be non-null because getCoverPath() is called on the item here. The cover path
        // is read at tap time, not taken from the last bound value.
        callbackJavaLangObjectNullItemJavaLangObjectNull = (callbackJavaLangObjectNull) && ((item) != (null));
        if (callbackJavaLangObjectNullItemJavaLangObjectNull) {
            callback.onFolderClicked(item, item.getCoverPath());
        }
    }
}
