/*
 * Binds one Country to a row that shows a flag image, a name and a dial code, and passes row
 * clicks to an ItemClickListener. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the instance lock and writes only
 * the views those bits cover. The click listener is attached only on a full invalidation. It reads
 * the current item and callback at click time, so changing either later needs no new listener.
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

import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener;

public class ItemCountryBindingImpl extends ItemCountryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed, 0x2 the callback changed and 0x4 a full rebind. It starts as
     * all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root: slot 0 is the root ConstraintLayout, 1
        // the flag image, 2 the country name and 3 the dial code, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivFlag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The bound views have their tags cleared after mapping, while the root gets a fixed
        // string tag instead of null.
        this.rootLayout.setTag("padding_divider");
        this.tvCountry.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which this class
        // implements through OnClickListener.Listener.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests the item against mask 0x5, so a full
                // invalidation rebinds the item views as well as attaching the click listener.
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
        // Variable id 25 goes to setItem and 4 to setCallback, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setItem((Country) variable);
        }
        else if (4 == variableId) {
            setCallback((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Country Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemClickListener Callback) {
        // No executeBindings block tests bit 0x2, so a new callback changes no view; the click
        // handler reads this field when the row is tapped.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Country item = this.item;
        // item.getImageString()
        String itemGetImageString = null;
        // item.getName()
        String itemGetName = null;
        // item.getDialCode()
        String itemGetDialCode = null;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so the three
        // getters run. With a null item the values stay null and the three views are cleared.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemGetImageString = item.getImageString();
            itemGetName = item.getName();
            itemGetDialCode = item.getDialCode();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewExtensionKt.setImage(this.ivFlag, itemGetImageString, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvCountry, itemGetName);
            TextViewBindingAdapter.setText(this.tvCountryCode, itemGetDialCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind (0x4), so an item change does not attach the
            // listener again.
            ViewExtensionKt.onSafeClick(this.rootLayout, this.clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        Country item = this.item;
        // callback
        ItemClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // The item is passed even when null; only a missing callback suppresses the call. sourceId
        // is ignored because this layout has a single click source.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(item);
        }
    }
}
