/*
 * Binds one Search item to a search-history card and sends taps on two of its views to a
 * SearchHistoryAdapter.SearchActionListener. setItem, setCallback and invalidateAll each set a bit
 * in mDirtyFlags under a lock (0x1 for the item, 0x2 for the callback, 0x4 for a full refresh) and
 * ask for a rebind. executeBindings takes and clears those bits, then fills the keyword, location,
 * pay rate, job term with its icon, and category count. _internalCallbackOnClick reads the current
 * item and callback when a tap happens, so a callback change alone needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * Implementing the click Listener lets each wrapped OnClickListener call _internalCallbackOnClick
 * with its own source id.
 */
public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_dot, btn_action1 and the guideline are kept only by reference, in slots 8, 9 and 10.
        // In this card btnAction1 gets no listener or text.
        sViewsWithIds.put(R.id.tv_dot, 8);
        sViewsWithIds.put(R.id.btn_action1, 9);
        sViewsWithIds.put(R.id.gl_center_vertical, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback328;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, which covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parameter order of the ItemSearchHistoryBinding constructor. For
        // example, slot 9 becomes btnAction1 and slot 7 btnAction2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnAction2.setTag(null);
        this.ivSettings.setTag(null);
        // The root card at slot 0 is kept here, though no listener or value is attached to it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCategories.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback328 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback327 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 or 0x2 bits, which is harmless because 0x4 passes
                // the 0x5 checks and recomputes from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the callback bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setItem and id 4 to setCallback. Other ids return false, and a wrongly
        // typed object throws ClassCastException at the cast.
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Search) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Search Item) {
        // The item is stored before the bit is set, so the scheduled pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener Callback) {
        // Only bit 0x2 is set. No view reads the callback, because clicks look it up at tap time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during the pass
            // marks itself dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.data.model.Search item = mItem;
        int itemJobTermId = 0;
        java.lang.String itemSearchKeyword = null;
        java.lang.String itemLocation = null;
        int itemPaymentRateId = 0;
        java.util.List<java.lang.Integer> itemCategories = null;
        java.lang.String jobTermText = null;
        boolean itemJobTermIdInt3 = false;
        java.lang.String paymentRateText = null;
        int itemCategoriesSize = 0;
        boolean itemCategoriesSizeInt1 = false;
        java.lang.String singleCategoryText = null;
        boolean itemJobTermIdInt4 = false;
        java.lang.String multipleCategoriesText = null;
        java.lang.String categoriesText = null;
        boolean oneTimeJobTerm = false;
        android.graphics.drawable.Drawable frequencyDrawable = null;

        // 0x5 is true for an item change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves id 0, null strings and null categories, which later give a
                // category size of 0.
                if (item != null) {
                    // read item.jobTermId
                    itemJobTermId = item.getJobTermId();
                    // read item.searchKeyword
                    itemSearchKeyword = item.getSearchKeyword();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.paymentRateId
                    itemPaymentRateId = item.getPaymentRateId();
                    // read item.categories
                    itemCategories = item.getCategories();
                }


                // read CommonUtils.getJobTermById(context, item.jobTermId)
                jobTermText = com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(getRoot().getContext(), itemJobTermId);
                // read item.jobTermId == 3
                itemJobTermIdInt3 = (itemJobTermId) == (3);
                // read CommonUtils.getPaymentRateById(context, item.paymentRateId)
                paymentRateText = com.lanrevex.lanrevex.common.utils.CommonUtils.getPaymentRateById(getRoot().getContext(), itemPaymentRateId);
            // Here job term 3 sets 0x100 and any other id sets 0x80, and only 0x80 triggers the
            // test for 4 below. These bit values differ from the search card's, so compare bits
            // only within this file.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemJobTermIdInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A null category list counts as size 0.
            if (itemCategories != null) {
                // read item.categories.size
                itemCategoriesSize = itemCategories.size();
            }


                // read item.categories.size == 1
                itemCategoriesSizeInt1 = (itemCategoriesSize) == (1);
                if((dirtyFlags & 0x5L) != 0) {
                    // One category sets 0x10 (the H002023 text). Any other count, including 0,
                    // sets 0x8 (the H000095 text).
                    if(itemCategoriesSizeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // read @string/H002023 with item.categories.size
                singleCategoryText = this.tvCategories.getResources().getString(R.string.H002023, java.lang.Integer.valueOf(itemCategoriesSize));
        }

        // Reached only when the id was not 3. For example, id 4 makes this true.
        if ((dirtyFlags & 0x80L) != 0) {
                // read item.jobTermId == 4
                itemJobTermIdInt4 = (itemJobTermId) == (4);
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read @string/H000095 with item.categories.size
                multipleCategoriesText = this.tvCategories.getResources().getString(R.string.H000095, java.lang.Integer.valueOf(itemCategoriesSize));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Picks whichever string was computed from the size-1 test.
                categoriesText = itemCategoriesSizeInt1 ? singleCategoryText : multipleCategoriesText;
                // For example, id 3 or id 4 gives true, and any other id, including 0, gives
                // false.
                oneTimeJobTerm = itemJobTermIdInt3 || itemJobTermIdInt4;
                if((dirtyFlags & 0x5L) != 0) {
                    if(oneTimeJobTerm) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A one-time job term shows the one-time icon and every other id shows the
                // recurring icon.
                frequencyDrawable = getDrawableFromResource(this.tvFrequency, oneTimeJobTerm ? R.drawable.ic_frequency_one_time_grey_14dp : R.drawable.ic_frequency_recurring_gray_14dp);
        }
        // Listeners are attached only on a full refresh. They are fixed objects and need no
        // reattachment when the item or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.btnAction2, mCallback328);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.ivSettings, mCallback327);
        }
        // Sets every item-driven text and the frequency icon in one step whenever the item changed
        // or a full refresh ran.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemSearchKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, paymentRateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, categoriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFrequency, frequencyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, jobTermText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemLocation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.lanrevex.lanrevex.data.model.Search item1 = mItem;
        // callback
        com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryAdapter.SearchActionListener callback = mCallback;



        // Source 2 is btnAction2 and leads to showInbox. Source 1 is the settings icon and leads
        // to showSettings.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Taps are ignored while no callback is set. The item is passed as it is and may
                // be null.
                if (callbackJavaLangObjectNull) {


                    callback.showInbox(item1);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showSettings(item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
