/*
 * Binds an Action to an icon and a title, choosing colors from the item's enabled and red flags.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x4; executeBindings copies and clears
 * mDirtyFlags under the lock, then reads the item and adds branch bits (0x10 and 0x400 when
 * enabled, 0x8 and 0x200 when disabled) to decide which color lookups run. Disabled colors
 * override any red or default choice, and finally the image, icon tint, text and text color are
 * pushed to the views.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;

public class ItemActionBindingImpl extends ItemActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Color resource IDs used to pick title and icon colors; localColorTitle_Red and
     * callbackColorIcon_Red point at the same resource.
     */
    private final static int localColorTitle_Red = R.color.asColorRed;
    private final static int localColorTitle_Default = R.color.asTextColorDefault;
    private final static int localColorTitle_Disabled = R.color.asTextColorDisabled;
    private final static int callbackColorIcon_Red = R.color.asColorRed;
    private final static int localColorIcon_Default = R.color.asIconTintDefault;
    private final static int colorIcon_Disabled = R.color.asIconTintDisabled;

    public ItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Both child views were found through tags, so their tags are cleared along with the
        // root's.
        this.ivIcon.setTag(null);
        this.ivTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 from setItem it forms the 0x5
                // mask that executeBindings tests.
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
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Action) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Action Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 25 before scheduling the rebind that applies the new
        // item.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper.ActionListener Callback) {
        // Only stores the listener: no dirty bit is set, so the views are not refreshed for this
        // change.
        this.mCallback = Callback;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a setItem racing with this method sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        boolean itemEnabled = false;
        boolean localRed=false;
        com.lanrevex.lanrevex.data.model.Action item = mItem;
        int colorTitle = 0;
        int colorIcon = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title null, the icon 0 and enabled false, so the row
                // falls through to the disabled colors.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
            // Records the branch taken: enabled adds 0x10 (red-or-default title) and 0x400
            // (red-or-default icon), while disabled adds 0x8 and 0x200, and those two bits are
            // never tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The red flag is read only when an enabled branch bit is set, because disabled rows never
        // use it.
        if ((dirtyFlags & 0x410L) != 0) {

                if (item != null) {
                    // read item.red
                    localRed = item.isRed();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(localRed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(localRed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Example: for an enabled, red item, colorTitle resolves asColorRed, and for an
                // enabled item that is not red, it resolves asTextColorDefault.
                colorTitle = (localRed) ? getColorFromResource(this.ivTitle, localColorTitle_Red) : getColorFromResource(this.ivTitle, localColorTitle_Default);
        }

        if ((dirtyFlags & 0x400L) != 0) {

                colorIcon = getColorFromResource(this.ivIcon, (localRed) ? callbackColorIcon_Red : localColorIcon_Default);
        }
        // For a disabled item, colorTitle and colorIcon are still 0 here and take the disabled
        // resources; an enabled item keeps the colors chosen above.
        if ((dirtyFlags & 0x5L) != 0) {

                colorTitle = (itemEnabled) ? colorTitle : getColorFromResource(this.ivTitle, localColorTitle_Disabled);
                colorIcon = (itemEnabled) ? colorIcon : getColorFromResource(this.ivIcon, colorIcon_Disabled);
        }
        // Under the same 0x5 mask, all four view updates run together, so icon and title always
        // reflect one reading of the item.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewExtensionKt.setImage(this.ivIcon, itemIcon);
            ImageViewExtensionKt.setIconColor(this.ivIcon, colorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, itemTitle);
            this.ivTitle.setTextColor(colorTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set at construction; invalidateAll in the constructor narrows them to 0x4
     * before the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
