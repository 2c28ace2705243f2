/*
 * Maps the categories layout's views, observes the view model's totalSelected LiveData, and
 * rewrites the count texts and their visibility when that value changes. setViewModel and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, recomputes only the expressions the bits cover, then runs the
 * included app bar binding. Invalidation, pending checks and the lifecycle owner are all passed on
 * to that included binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;

public class ActivityCategoriesBindingImpl extends ActivityCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The layout_appbar include sits inside the root (slot 0) and
        // its binding lands in slot 4, the RecyclerView goes to slot 5, and slots 1 to 3 hold the
        // text views cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {4},
            new int[] { com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_categories, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView4;
    // flag 0x1L: viewModel.totalSelected, 0x2L: viewModel, 0x4L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0, which executeBindings fills with
        // totalSelected. The slots map to fields as 5 to rvCategories, 2 to tvCount, 3 to tvMax
        // and 1 to tvMaxSelect.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaxSelect.setTag(null);
        this.tvCount.setTag(null);
        this.tvMax.setTag(null);
        this.mboundView4 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it. That bit alone satisfies both the 0x7 and 0x6
                // masks in executeBindings, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id accepted, and it maps to viewModel. Any other id leaves the
        // state unchanged and returns false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.category.CategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.category.CategoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalSelected, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value, is handled here; local field 0 is the
        // totalSelected registration. Returning true reports to the base that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objectStringFormatMboundView1GetResourcesGetString = null;
        int viewModelTotalSelectedInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalSelected1 = null;
        boolean stringInViewModelTotalSelectedInteg = false;
        boolean viewModelTotalSelectedInt0 = false;
        java.lang.String objectStringFormatMboundView2GetResourcesGetString = null;
        java.lang.Integer viewModelTotalSelected1GetValue = null;
        java.lang.String objectStringFormatMboundView3GetResourcesGetString = null;

        com.lanrevex.lanrevex.ui.main.category.CategoriesViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The max-selection texts depend only on the view model, so they are rebuilt for bit
            // 0x2 or 0x4 and skipped when only totalSelected (0x1) changed. With a null model,
            // maxSelection stays 0 and both texts are formatted with 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if(viewModel != null) {
                    // read viewModel.maxSelection
                    viewModelTotalSelectedInt = viewModel.getMaxSelection();
                }


                // read String.format(@string/H000486, viewModel.maxSelection)
                objectStringFormatMboundView1GetResourcesGetString = java.lang.String.format(tvMax.getResources().getString(R.string.H000486), viewModelTotalSelectedInt);
                // read String.format(@string/H004029, viewModel.maxSelection)
                objectStringFormatMboundView3GetResourcesGetString = java.lang.String.format(tvMaxSelect.getResources().getString(R.string.H004029), viewModelTotalSelectedInt);
            }


            // read viewModel.totalSelected
            viewModelTotalSelected1 = viewModel != null ? viewModel.getTotalSelected() : null;

            // Registering on every pass moves observation to the current model's LiveData, or
            // drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelTotalSelected1);


            if (viewModelTotalSelected1 != null) {
                // read viewModel.totalSelected.getValue()
                viewModelTotalSelected1GetValue = viewModelTotalSelected1.getValue();
            }
            // read ViewModel.totalSelected.getValue()  < 1
            viewModelTotalSelectedInt0 = safeUnbox(viewModelTotalSelected1GetValue) < 1;
            // read String.format(@string/H004629, viewModel.totalSelected.getValue())
            objectStringFormatMboundView2GetResourcesGetString = java.lang.String.format(tvCount.getResources().getString(R.string.H004629), viewModelTotalSelected1GetValue);
            // read ViewModel.totalSelected.getValue()  > 0
            stringInViewModelTotalSelectedInteg = safeUnbox(viewModelTotalSelected1GetValue) > 0;
        }
        // The visibility and count text run for any set bit, including a viewModel change, because
        // totalSelected is read again on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, objectStringFormatMboundView2GetResourcesGetString);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvCount, stringInViewModelTotalSelectedInteg);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvMax, stringInViewModelTotalSelectedInteg);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvMaxSelect, viewModelTotalSelectedInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvMax, objectStringFormatMboundView1GetResourcesGetString);
            TextViewBindingAdapter.setText(this.tvMaxSelect, objectStringFormatMboundView3GetResourcesGetString);
        }
        // Runs the included app bar binding's pending work after this binding's own views have
        // been updated.
        executeBindingsOn(mboundView4);
    }
}
