/*
 * Binds a Language to a list row. The checkbox mirrors item.selected, the label shows nativeName
 * with a color and font that change with selection, and a click on the row reports the item to an
 * ItemClickListener. Setters set a dirty bit and request a rebind. executeBindings copies and
 * clears the bits, then updates only the affected views and attaches the click listener on a full
 * rebind.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps no includes and looks up no views by id, so all three slots hold bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 1, attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback329;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for the label and 2 for the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.chkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is set to "full_divider" instead of being cleared like the other two
        // views.
        this.mboundView0.setTag("full_divider");
        this.tvLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback329 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass runs every block, including the one that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks tested later (0x5 and 0x4) include
                // it.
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
        // Id 25 routes to setItem and id 4 routes to setCallback. Any other id returns false. The
        // value is cast without a check.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Language) variable);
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
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view block tests bit 0x2, because the click handler reads mCallback when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Language Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the item block through mask 0x5.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Language item = mItem;
        java.lang.String fontRobotoMedium = null;
        boolean itemSelected = false;
        java.lang.String itemNativeName = null;
        int tvLanguageAndroidColorColorTextPrimaryTvLanguageAndroidColorColorTextSecondary = 0;

        // With a null item, selected is false and nativeName is null, which gives an unchecked
        // box, empty text, the secondary color and "roboto_regular".
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.nativeName
                    itemNativeName = item.getNativeName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read item.selected ? "roboto_medium" : "roboto_regular"
                fontRobotoMedium = ((itemSelected) ? ("roboto_medium") : ("roboto_regular"));
                // read item.selected ? @color/colorTextPrimary : @color/colorTextSecondary
                tvLanguageAndroidColorColorTextPrimaryTvLanguageAndroidColorColorTextSecondary = ViewDataBinding.getColorFromResource(tvLanguage, ((itemSelected) ? (R.color.colorTextPrimary) : (R.color.colorTextSecondary)));
        }
        // For example, a selected item checks the box and gets colorTextPrimary and
        // "roboto_medium". An unselected item gets colorTextSecondary and "roboto_regular".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBox, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, itemNativeName);
            this.tvLanguage.setTextColor(tvLanguageAndroidColorColorTextPrimaryTvLanguageAndroidColorColorTextSecondary);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setFont(this.tvLanguage, fontRobotoMedium);
        }
        // The click listener is attached only on a full rebind, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView0, mCallback329);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.lanrevex.lanrevex.data.model.Language item = mItem;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener callback = mCallback;



        // With no callback the click is ignored. Otherwise the current item, possibly null, is
        // passed to onItemClick.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // callback != null





            callback.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
