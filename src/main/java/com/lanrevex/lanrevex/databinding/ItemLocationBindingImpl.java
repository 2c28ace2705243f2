/*
 * Binds a Location to a clickable row with an icon and two texts, and reports clicks to an
 * ItemClickListener. Setters set dirty bits and request a rebind. executeBindings chooses the icon
 * from the item's type in two steps and writes the texts whenever the item changed or everything
 * was invalidated. The root's click handler is attached only on a full invalidation, and each
 * click hands the item held at that moment to the callback held at that moment.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Location;

public class ItemLocationBindingImpl extends ItemLocationBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this object as its listener and source id 1, then
     * registered on the root view on each full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 the root layout, 1 the icon, 2 the title and
        // 3 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches both the item mask 0x5 and the listener mask 0x4 in
                // executeBindings, so everything is rebound.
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
        // Id 25 goes to setItem and 4 to setCallback; other ids return false.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Location) variable);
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
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Location Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new callback redraws nothing; the click
            // handler reads this field when the row is clicked.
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
        // Copying and clearing under the lock means a setter that races this pass sets its bit
        // again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        Location item = this.item;
        Location.Type itemType = null;
        boolean itemTypeSaved = false;
        boolean itemTypeHistory = false;
        java.lang.String itemSubTitle = null;
        Drawable ivIconHistoryOrLocationDrawable = null;
        Drawable ivIconDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the type null, so it is neither SAVED nor HISTORY; the row
                // then shows the plain location icon and null texts.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.type
                    itemType = item.getType();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

                // read item.type == Type.SAVED
                itemTypeSaved = (itemType) == (Location.Type.SAVED);

            // Bit 0x8 marks the not-saved branch, so the HISTORY test below runs only when the
            // star is not used.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeSaved) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a HISTORY item with bit 0x1 set is not SAVED, gains 0x8 and gets the history
        // drawable here; a SAVED item skips this block and leaves this drawable null.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.type == Type.HISTORY
                itemTypeHistory = (itemType) == (Location.Type.HISTORY);

            if((dirtyFlags & 0x8L) != 0) {
                    if(itemTypeHistory) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }

                // history entries get a history icon, all other unsaved ones a location icon
                ivIconHistoryOrLocationDrawable = getDrawableFromResource(ivIcon, itemTypeHistory ? R.drawable.ic_history_gray_24dp : R.drawable.ic_location_gray_24dp);
        }

        // For SAVED items the star replaces the drawable from the block above, which is still null
        // in that case.
        if ((dirtyFlags & 0x5L) != 0) {
            // saved locations show a star instead
            ivIconDrawable = ((itemTypeSaved) ? (getDrawableFromResource(ivIcon, R.drawable.ic_star_yellow_24dp)) : (ivIconHistoryOrLocationDrawable));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            // The address goes to tvSubtitle while the subTitle value goes to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSubTitle);
        }
        // Only a full invalidation registers the click handler, so item updates never re-register
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            // The handler is registered on the whole row through the project's onSafeClick
            // extension, not directly with setOnClickListener.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, this.mCallback200);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.Location item = this.item;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Item and callback were copied into locals first; with no callback the click is ignored,
        // and a null item is passed on as is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onItemClick(item);
        }
    }
}
