/*
 * Binds one post-history row. setItem and setCallback store a Post and a PostActionListener, set a
 * dirty bit and request a rebind. executeBindings later turns the pending bits into texts, a
 * drawable and click listeners on the row's views. Clicks on ivSettings and btnAction2 both arrive
 * in _internalCallbackOnClick, which routes source id 1 to showSettings and id 2 to showInbox,
 * passing the current item. The dirty bits are read and cleared under the object's lock, and the
 * values are computed from local copies. invalidateAll runs at the end of construction and forces
 * the first full bind.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryAdapter;

public class ItemPostHistoryBindingImpl extends ItemPostHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that only need an id lookup, with their slots 8, 9 and 10 in the
        // bindings array. Slots 0 to 7 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dot, 8);
        sViewsWithIds.put(R.id.btn_action1, 9);
        sViewsWithIds.put(R.id.gl_center_vertical, 10);
    }

    // views
    @NonNull
    private final MaterialCardView rootCard;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSettings;
    /**
     * Created once in the constructor with source id 2. executeBindings attaches it to btnAction2
     * on a full rebind, and mCallbackSettings (id 1) to ivSettings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackInbox;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean result = false;
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.Post item = mItem;
        // callback
        PostHistoryAdapter.PostActionListener callback = mCallback;


        // The source ids are the ones given to OnClickListener in the constructor. A null callback
        // makes the click do nothing. A null item is passed on unchanged.
        switch (sourceId) {
            case 1: {
                // callback != null
                result = (callback != null);
                if (result) {
                    // The item is read at click time, so a row rebound to another Post reports the
                    // new one without its listener being attached again.
                    callback.showSettings(item);
                }
                break;
            }
            case 2: {
                // callback != null
                result = (callback != null);
                if (result) {
                    callback.showInbox(item);
                }
                break;
            }
        }
    }

    public ItemPostHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and fills an 11-slot array (indexes 0 to 10). The
        // private constructor casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPostHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No fields are observed (count 0), which is why onFieldChange returns false. A change
        // inside a Post shows up only after setItem is called again. The casts below must follow
        // the slot indexes given by the layout and sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used, now that each view
        // is held in a field.
        this.btnAction2.setTag(null);
        this.ivSettings.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.textView2.setTag(null);
        this.tvCategories.setTag(null);
        this.tvDate.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvViews.setTag(null);
        // Ties the root view to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallbackInbox = new OnClickListener(this, 2);
        mCallbackSettings = new OnClickListener(this, 1);
        // Comes last, so the first executeBindings sees every view and both listeners already
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR. Bit 0x4 on its own triggers both the listener
                // block and, through the 0x5 mask, every item-derived value, so earlier pending
                // bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes ids 25 and 4 to setItem and setCallback, the same ids those setters notify. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.lanrevex.lanrevex.data.model.Post) variable);
        }
        else if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.history.post.PostHistoryAdapter.PostActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanrevex.lanrevex.data.model.Post Item) {
        // The view text changes only when the scheduled executeBindings runs, not here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.history.post.PostHistoryAdapter.PostActionListener Callback) {
        // Bit 0x2 has no block of its own in executeBindings, because the callback is read when a
        // click arrives.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a setter called during this
        // bind sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.lanrevex.lanrevex.data.model.Post item = mItem;
        // item.totalViews == 1
        boolean itemTotalViewsEq1 = false;
        // com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(root context, item.jobTermId)
        java.lang.String commonUtilsGetJobTermByIdTvFrequencyContextItemJobTermId = null;
        // item.jobTermId
        int itemJobTermId = 0;
        // item.postCategories.size() == 1
        boolean itemPostCategoriesSize1 = false;
        // item.getStartDate()
        long itemStartDate = 0;
        // com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt.getDateFromLong(item.getStartDate(),com.lanrevex.lanrevex.common.utils.DateConstant.INSTANCE.getDATE_PATTERN(), item.getTimezoneId())
        java.lang.String commonsDateTimeExtensionKtGetDateFromLongItemGetStartDateComLanrevexLanrevexCommonUtilsDateConstantINSTANCEGetDATE_PATTERNItemGetTimezoneId = null;
        // item.timezoneId
        java.lang.String itemTimezoneId = null;
        // com.lanrevex.lanrevex.common.utils.DateConstant.INSTANCE.getDATE_PATTERN()
        java.lang.String commonsUtilsDateConstantINSTANCEGetDATE_PATTERN = null;
        // item.totalViews
        int itemTotalViews = 0;
        // itemJobTermId == 3
        boolean itemJobTermIdEq3 = false;
        // itemJobTermId == 4
        boolean itemJobTermIdEq4 = false;
        // itemJobTermId == 3 || itemJobTermId == 4
        boolean oneTimeFrequency = false;
        // item.postCategories.size()
        int itemPostCategoriesSize = 0;
        // item.postCategories
        java.util.List<java.lang.Integer> itemPostCategories = null;
        // item.postTitle
        java.lang.String itemPostTitle = null;
        // categories text for a size other than 1
        java.lang.String categoriesManyText = null;
        // categories text for a size of 1
        java.lang.String categoriesOneText = null;
        // views text for exactly 1 view
        java.lang.String viewsOneText = null;
        // views text for any other count
        java.lang.String viewsManyText = null;
        java.lang.String categoriesText = null;
        java.lang.String viewsText = null;
        Drawable frequencyDrawable = null;

        // Mask 0x5 means the item changed (0x1) or a full rebind (0x4). With a null item the reads
        // are skipped and the defaults apply: job term 0, 0 views, start date 0, and null
        // categories, title and timezone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read DateConstant.INSTANCE.DATE_PATTERN
            commonsUtilsDateConstantINSTANCEGetDATE_PATTERN = com.lanrevex.lanrevex.common.utils.DateConstant.INSTANCE.getDATE_PATTERN();


            if (item != null) {
                // read item.jobTermId
                itemJobTermId = item.getJobTermId();
                // read item.postCategories
                itemPostCategories = item.getPostCategories();
                itemTimezoneId = item.getTimezoneId();
                itemTotalViews = item.getTotalViews();
                // read item.postTitle
                itemPostTitle = item.getPostTitle();
                itemStartDate = item.getStartDate();
            }


            // read item.postCategories.size()
            itemPostCategoriesSize = itemPostCategories == null ? 0 : itemPostCategories.size();
            // read com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(root context, item.jobTermId)
            commonUtilsGetJobTermByIdTvFrequencyContextItemJobTermId = com.lanrevex.lanrevex.common.utils.CommonUtils.getJobTermById(getRoot().getContext(), itemJobTermId);
            // read item.jobTermId == 3
            itemJobTermIdEq3 = (itemJobTermId) == (3);
            // read item.totalViews == 1
            itemTotalViewsEq1 = (itemTotalViews) == (1);
            // read com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt.getDateFromLong(item.getStartDate(), DateConstant.INSTANCE.getDATE_PATTERN(), item.getTimezoneId())
            commonsDateTimeExtensionKtGetDateFromLongItemGetStartDateComLanrevexLanrevexCommonUtilsDateConstantINSTANCEGetDATE_PATTERNItemGetTimezoneId = com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt.getDateFromLong(itemStartDate, commonsUtilsDateConstantINSTANCEGetDATE_PATTERN, itemTimezoneId);

            // Sets 0x100 when jobTermId is 3 and 0x80 otherwise. The 0x80 bit later enables the
            // comparison with 4, so that check only runs after the first one fails.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemJobTermIdEq3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: totalViews 1 sets 0x40 and selects R.string.H003842. A total of 0 or 7
                // sets 0x20 and selects R.string.H002243. Only the selected string is loaded
                // below.
                if(itemTotalViewsEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read itemPostCategoriesSize == 1
            itemPostCategoriesSize1 = (itemPostCategoriesSize) == (1);


            if((dirtyFlags & 0x5L) != 0) {
                // 0x400 marks exactly one category and 0x200 any other size, including 0 and a
                // null list.
                if(itemPostCategoriesSize1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Each string branch runs only if its bit was set above, so one getString call is made per
        // value. Both strings are formatted with the same count.
        if ((dirtyFlags & 0x200L) != 0) {

                // read tvCategories.getResources().getString(R.string.H000095, itemPostCategoriesSize)
                categoriesManyText = tvCategories.getResources().getString(R.string.H000095, itemPostCategoriesSize);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read tvCategories.getResources().getString(R.string.H002023, itemPostCategoriesSize)
                categoriesOneText = tvCategories.getResources().getString(R.string.H002023, itemPostCategoriesSize);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read tvViews.getResources().getString(R.string.H003842, itemTotalViews)
                viewsOneText = tvViews.getResources().getString(R.string.H003842, itemTotalViews);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read tvViews.getResources().getString(R.string.H002243, itemTotalViews)
                viewsManyText = tvViews.getResources().getString(R.string.H002243, itemTotalViews);
        }
        // Reached only when jobTermId is not 3. For 3, itemJobTermIdEq4 keeps its false default,
        // which the ternary below never reads.
        if ((dirtyFlags & 0x80L) != 0) {

                // read itemJobTermId == 4
                itemJobTermIdEq4 = (itemJobTermId) == (4);
        }
        // Example: term 3 gives true straight away. Term 4 fails the first test and then passes
        // the check for 4, giving true. Term 5 gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.totalViews == 1 ? viewsOneText : viewsManyText
                viewsText = ((itemTotalViewsEq1) ? (viewsOneText) : (viewsManyText));
                // read item.jobTermId == 3 ? true : item.jobTermId == 4
                oneTimeFrequency = ((itemJobTermIdEq3) ? (true) : (itemJobTermIdEq4));
                // read item.postCategories.size() == 1 ? categoriesOneText : categoriesManyText
                categoriesText = ((itemPostCategoriesSize1) ? (categoriesOneText) : (categoriesManyText));

            // Terms 3 and 4 select the one-time icon and every other term the recurring one. The
            // drawable is loaded through tvFrequency.
            if((dirtyFlags & 0x5L) != 0) {
                if(oneTimeFrequency) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read oneTimeFrequency ? R.drawable.ic_frequency_one_time_grey_14dp : R.drawable.ic_frequency_recurring_gray_14dp
                frequencyDrawable = getDrawableFromResource(tvFrequency, ((oneTimeFrequency) ? (R.drawable.ic_frequency_one_time_grey_14dp) : (R.drawable.ic_frequency_recurring_gray_14dp)));
        }
        // Listeners are attached only on a full rebind. They read item and callback when clicked,
        // so later setter calls need no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // Goes through the project's onSafeClick extension instead of setOnClickListener.
            ViewExtensionKt.onSafeClick(this.btnAction2, mCallbackInbox);
            ViewExtensionKt.onSafeClick(this.ivSettings, mCallbackSettings);
        }
        // All six view writes share the 0x5 mask, so a callback-only change (0x2) leaves every
        // view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, categoriesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, commonsDateTimeExtensionKtGetDateFromLongItemGetStartDateComLanrevexLanrevexCommonUtilsDateConstantINSTANCEGetDATE_PATTERNItemGetTimezoneId);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFrequency, frequencyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequency, commonUtilsGetJobTermByIdTvFrequencyContextItemJobTermId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, viewsText);
        }
    }

    // dirty flags: 0x1 item, 0x2 callback, 0x4 rebind all; higher bits select the computed branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
