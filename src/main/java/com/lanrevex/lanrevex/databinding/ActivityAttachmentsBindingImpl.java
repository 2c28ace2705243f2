/*
 * Binds the attachments layout to a MediaPreviewViewModel, and the only thing it drives is the
 * page indicator's visibility, taken from the view model's indicatorVisible LiveData. Changes are
 * kept as bits in mDirtyFlags: 0x1 means the LiveData changed, 0x2 means a new view model was set
 * and 0x4 means a full invalidate. setViewModel, onFieldChange and invalidateAll set these bits
 * and then ask for a rebind. executeBindings later takes and clears the bits under the instance
 * lock, moves the LiveData observer and pushes the unboxed value to the indicator. The constructor
 * calls invalidateAll, so a first pass runs even before any view model is set.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;

public class ActivityAttachmentsBindingImpl extends ActivityAttachmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array: the view pager goes to slot 2 and the
        // toolbar to slot 3. Slots 0 and 1, the root and the page indicator, have no id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 equals the number of slots the private constructor reads, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only field 0, the indicatorVisible
        // LiveData, is used. The view arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the page indicator have their tags cleared once mapping has found them.
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single 0x4 bit lies inside the 0x7 mask used by
                // executeBindings, so the next pass recomputes every binding.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still queued, and the initial -1 also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, bindingIndex);
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIndicatorVisible, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. The cast throws ClassCastException for a non-null object of
        // another type.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read indicatorVisible again from the new view
            // model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIndicatorVisible = null;
        boolean viewModelIndicatorVisibleGetValue = false;
        com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIndicatorVisible1 = null;

        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // indicator is rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.indicatorVisible
                    viewModelIndicatorVisible = viewModel.getIndicatorVisible();
                }
                // Moves the observer for local field 0 onto whichever LiveData the current view
                // model returns, which is null when there is no view model.
                updateLiveDataRegistration(0, viewModelIndicatorVisible);


                if (viewModelIndicatorVisible != null) {
                    // read viewModel.indicatorVisible.getValue()
                    viewModelIndicatorVisible1 = viewModelIndicatorVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicatorVisible.getValue())
                viewModelIndicatorVisibleGetValue = safeUnbox(viewModelIndicatorVisible1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox yields false for a null view model, a null LiveData or a null value, so
            // the indicator receives false in each of those cases.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.pageIndicator, viewModelIndicatorVisibleGetValue);
        }
    }
}
