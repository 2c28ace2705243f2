/*
 * Shows one Category as an icon, a title and a selected-state label, toggling between the main
 * group and the selected label by the category's selected flag. The constructor maps six view
 * slots, clears their tags and calls invalidateAll. setItem stores the Category, raises dirty bit
 * 0x1 and requests a rebind. executeBindings later snapshots and clears the bits under the lock,
 * reads the Category's fields and hands them to the app's view extension helpers.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Category;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // overlay has an id but receives no value, so it is found by id and put into slot 5. Slots
        // 0 to 4 are the root and the four views that get values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index, 5, read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.grpMain.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 overwrites pending bits and falls in the 0x3 mask, so the first pass
                // runs all five view updates even before any Category arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bit 0x2 from a pending invalidateAll, so a full pass is not lost when an
            // item arrives before the first rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Category item = mItem;
        // These defaults apply when item is null: isSelected is false and both strings are null,
        // so grpMain gets true and tvSelected gets false.
        boolean isSelected = false;
        java.lang.String imageUrl = null;
        java.lang.String categoryTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.selected
                    isSelected = item.isSelected();
                    // read item.imageUrl
                    imageUrl = item.getImageUrl();
                    // read item.name
                    categoryTitle = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // grpMain gets the negated flag and tvSelected gets the flag itself, so the two always
            // receive opposite values. For example, selected true gives grpMain false and
            // tvSelected true.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.grpMain, !isSelected);
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImageFromAsset(this.ivIcon, imageUrl, null);
            // Both text views receive the same title value, so they never carry different names.
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setTextFromResource(this.tvCategory, categoryTitle);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setTextFromResource(this.tvSelected, categoryTitle);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvSelected, isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
