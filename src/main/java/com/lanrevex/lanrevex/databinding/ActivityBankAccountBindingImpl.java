/*
 * Binds a bank account screen layout to a BankAccountViewModel. The view model's bankList and
 * isLoading LiveData decide the visibility of the RecyclerView and of an HzProgressBar, while an
 * included app bar layout keeps its own binding. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and recomputes just the views whose inputs changed. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding, so the two stay
 * in step.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBankAccountBindingImpl extends ActivityBankAccountBinding {

    /**
     * Declares one include inside the root view (slot 0): the layout_appbar layout, whose binding
     * is placed in slot 3 of the 6-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {3},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // These views have an id but no binding expression, so they are reached by id at slots 4
        // and 5 and never rebound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_add_new, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 5);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * The HzProgressBar at slot 2; its visibility is the only thing executeBindings writes to it.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView2;

    public ActivityBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 6 slots using sIncludes and sViewsWithIds, and
        // the private constructor below reads views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching LiveData ids 0 (bankList) and 1
        // (isLoading) in onFieldChange; the views follow in the base constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags the views carried for mapping, before setRootTag links the root to this
        // binding.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[3];
        // Makes this binding the container of the included app bar binding.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.rvBankList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind reads the view model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks used in executeBindings (0xf and
                // 0xd) contain it, so every derived value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well; otherwise its own expressions would not be
        // rebound on a full refresh.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit either in a local dirty bit or in the included app bar binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            // A value of the wrong type for id 62 fails this cast with a ClassCastException.
            setViewModel((com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountViewModel) variable);
        }
        else {
            // Any other id is refused by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountViewModel ViewModel) {
        // Only stores the reference; the view model's LiveData are read and observed in the next
        // executeBindings pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xf, so a new view model, or null, reruns both the list
            // branch and the loading branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData observation in both bindings
        // follows one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration: 0 for bankList, 1 for
        // isLoading; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankList((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.BankAccount>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankList(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.BankAccount> ViewModelBankList, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule as for bankList: only a whole-value change sets 0x2 and returns true; any
        // other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.BankAccount> viewModelBankList = null;
        boolean viewModelBankListIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.util.List<com.lanrevex.lanrevex.data.model.BankAccount> viewModelBankListGetValue = null;
        com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelBankListGetValueIsEmpty = false;
        boolean viewModelIsLoadingViewModelBankListGetValueIsEmptyBooleanFalse = false;

        // Any of the four base bits reaches the loading computation, because the progress bar
        // depends on isLoading and the list together.
        if ((dirtyFlags & 0xfL) != 0) {

            // The list is read here only for bankList, viewModel or full-refresh changes (0xd); an
            // isLoading-only change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankList
                    viewModelBankList = viewModel.getBankList();
                }
                // Called even when the list is null, so field 0 always refers to the current
                // LiveData.
                updateLiveDataRegistration(0, viewModelBankList);


                if (viewModelBankList != null) {
                    // read viewModel.bankList.value
                    viewModelBankListGetValue = viewModelBankList.getValue();
                }


                // A null list value leaves isEmpty false, so isNotEmpty becomes true and the
                // RecyclerView is treated as having items.
                if (viewModelBankListGetValue != null) {
                    // read viewModel.bankList.value.isEmpty()
                    viewModelBankListGetValueIsEmpty = viewModelBankListGetValue.isEmpty();
                }


                // read !viewModel.bankList.value.isEmpty()
                viewModelBankListIsNotEmpty = !viewModelBankListGetValueIsEmpty;
            }

                // isLoading is read and re-registered as field 1 on every pass that gets this far,
                // whichever bit triggered it.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // A null LiveData or a null value ends up as false through safeUnbox.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // Records the loading state as the local bit 0x20 (true) or 0x10 (false), so the next
            // block knows whether the list's emptiness is needed.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // When loading, bankList is read again because an isLoading-only pass skipped the 0xd
        // branch; with dirty 0x2 and loading true, this is the only read of the list value.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bankList
                    viewModelBankList = viewModel.getBankList();
                }
                updateLiveDataRegistration(0, viewModelBankList);


                if (viewModelBankList != null) {
                    // read viewModel.bankList.value
                    viewModelBankListGetValue = viewModelBankList.getValue();
                }


                if (viewModelBankListGetValue != null) {
                    // read viewModel.bankList.value.isEmpty()
                    viewModelBankListGetValueIsEmpty = viewModelBankListGetValue.isEmpty();
                }
        }

        // Example: loading true with an empty list gives true; loading true with three items gives
        // false; loading false or null gives false whatever the list holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isLoading.value ? viewModel.bankList.value.isEmpty() : false
                viewModelIsLoadingViewModelBankListGetValueIsEmptyBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (viewModelBankListGetValueIsEmpty) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The HzProgressBar's visibility is refreshed for any base bit, since both of its
            // inputs can change.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView2, viewModelIsLoadingViewModelBankListGetValueIsEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // rvBankList's flag comes only from the list, so it is updated for 0xd changes and
            // left alone when only loading toggles.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvBankList, viewModelBankListIsNotEmpty);
        }
        // Runs the included app bar binding's pending work as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankList
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.value is false
        flag 5 (0x20L): viewModel.isLoading.value is true
    flag mapping end*/
}
