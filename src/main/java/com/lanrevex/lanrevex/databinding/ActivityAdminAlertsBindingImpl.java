/*
 * Binds the admin alerts screen to its view model. Four LiveData values (selection enable, UI
 * loading, tickets data, refreshing) are observed as local fields 0–3. A change to any of them, a
 * new view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set, and
 * updates the swipe-refresh layout, the tickets list, the empty-state views and the progress bar.
 * A pull-to-refresh gesture travels through mCallback1 into _internalCallbackOnRefresh, which
 * calls the view model's onRefresh, while the included app bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.AdminAlert;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;

import java.util.List;

/**
 * Implementing the refresh Listener lets the swipe layout's callback object route each gesture
 * back into this binding by source id.
 */
public class ActivityAdminAlertsBindingImpl extends ActivityAdminAlertsBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root sits at 0 and its included layout_appbar binding lands at
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that carry no binding tag are found by id instead: constraint_layout fills slot 7
        // and frame_layout fills slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_layout, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included app bar; invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Progress bar that is shown only while the tickets list is empty and loading is in progress.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView5;
    /**
     * Created once in the constructor with source id 1, and attached to the swipe layout only on a
     * full invalidation (bit 0x20).
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * mapBindings walks the root and fills a 9-slot array of views and included bindings, which
     * the private constructor then unpacks.
     */
    public ActivityAdminAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdminAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one slot per observed LiveData; the array indexes
        // used here must agree with the static include and id tables.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapping is done, so the views no longer carry the markers that
        // were used to find them.
        this.emptyTicketsContainer.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView5 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nsvBody.setTag(null);
        this.rvTickets.setTag(null);
        this.tvEmptyTicketsTitle.setTag(null);
        // Stores this binding on the root view so later bind lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        // Invalidation comes last, after every field and the callback exist, because the first
        // executeBindings pass reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x20 is set, and every mask in executeBindings includes it, so the next pass
        // recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any dirty bit is set here or if the included app bar still has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 62 is handled, and it is routed to setViewModel; any other id leaves
        // state unchanged and returns false.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x10 is part of every compute mask, so a new view model (or null) re-registers all
        // four LiveData sources and recomputes every view.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that LiveData observation, which needs an owner, also works
        // in the included app bar.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids given to updateLiveDataRegistration (0 selection enable, 1 UI
        // loading, 2 tickets data, 3 refreshing) to dirty bits 0x1, 0x2, 0x4 and 0x8; an unknown
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketsData((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.AdminAlert>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectionEnable, int fieldId) {
        // Only field id 0 marks the bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUiLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketsData(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.AdminAlert> ViewModelTicketsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsViewModel viewModel = mViewModel;
        boolean viewModelSelectionEnableGetValueNot = false;
        boolean viewModelUiLoadingGetValue = false;
        boolean viewModelTicketsEmpty = false;
        boolean viewModelTicketsNotEmpty = false;
        boolean viewModelIsRefreshingGetValue = false;

        // 0x3f covers the four LiveData bits plus 0x10 (view model) and 0x20 (invalidate all);
        // when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 covers selection enable, view model or invalidate all.
                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Boolean> ViewModelSelectionEnable = null;
                    if(viewModel != null) {
                        // read viewModel.selectionEnable
                        ViewModelSelectionEnable = viewModel.getSelectionEnable();
                    }
                    // Moves observation of field 0 to the current LiveData, or drops it when the
                    // view model is null; a null LiveData or value unboxes to false, so the
                    // negation gives true and the swipe layout stays enabled.
                    updateLiveDataRegistration(0, ViewModelSelectionEnable);

                    // read !safeUnbox(viewModel.selectionEnable.getValue())
                    viewModelSelectionEnableGetValueNot = safeUnbox(Boolean.valueOf(!safeUnbox(ViewModelSelectionEnable != null
                            ? ViewModelSelectionEnable.getValue() : null)));
                }

                // 0x36 covers loading, tickets, view model or invalidate all; loading and list
                // emptiness are read together because the empty views and the progress bar depend
                // on both.
                if ((dirtyFlags & 0x36L) != 0) {
                    LiveData<Boolean> ViewModelUiLoading = null;
                    ListLiveData<AdminAlert> ViewModelTicketsData = null;
                    Boolean ViewModelUiLoadingGetValue = null;
                    List<AdminAlert> ViewModelTicketsDataGetValue = null;
                    if(viewModel != null) {
                        // read viewModel.uiLoading
                        ViewModelUiLoading = viewModel.getUiLoading();
                        // read viewModel.ticketsData
                        ViewModelTicketsData = viewModel.getTicketsData();
                    }
                    updateLiveDataRegistration(1, ViewModelUiLoading);
                    updateLiveDataRegistration(2, ViewModelTicketsData);

                    if(ViewModelUiLoading != null) {
                        ViewModelUiLoadingGetValue = ViewModelUiLoading.getValue();
                    }
                    if(ViewModelTicketsData != null) {
                        ViewModelTicketsDataGetValue = ViewModelTicketsData.getValue();
                    }

                    // read safeUnbox(viewModel.uiLoading.getValue())
                    viewModelUiLoadingGetValue = safeUnbox(ViewModelUiLoadingGetValue);
                    // Records loading true (0x200) or false (0x100) only in the local copy; these
                    // bits never reach mDirtyFlags.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(viewModelUiLoadingGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // A null list leaves viewModelTicketsEmpty false, so it counts as non-empty:
                    // the RecyclerView shows, and the empty views and progress bar hide.
                    if(ViewModelTicketsDataGetValue != null) {
                        viewModelTicketsEmpty = ViewModelTicketsDataGetValue.isEmpty();
                    }
                    // 0x80 marks an empty list and 0x40 a non-empty one.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(viewModelTicketsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // rvTickets depends only on the list, so its visibility uses mask 0x34
                    // (tickets, view model, invalidate all).
                    if((dirtyFlags & 0x34L) != 0) {
                        viewModelTicketsNotEmpty = !viewModelTicketsEmpty;
                    }
                }

                // 0x38 covers refreshing, view model or invalidate all; a null LiveData or value
                // gives false, which turns the refresh spinner off.
                if ((dirtyFlags & 0x38L) != 0) {
                    LiveData<Boolean> ViewModelIsRefreshing = null;
                    if(viewModel != null) {
                        // read viewModel.isRefreshing
                        ViewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(3, ViewModelIsRefreshing);

                    viewModelIsRefreshingGetValue = safeUnbox(ViewModelIsRefreshing != null
                            ? ViewModelIsRefreshing.getValue() : null);
                }
        }
        // the "not loading" part is only evaluated when the tickets list is empty (flag 0x80)
        boolean viewModelUiLoadingGetValueNot = ((dirtyFlags & 0x80L) != 0) ? !viewModelUiLoadingGetValue : false;
        // Progress bar visibility is true only when loading with an empty list: loading true with
        // no alerts gives true, and loading true with two alerts gives false.
        boolean viewModelTicketsEmptyUiLoading = ((dirtyFlags & 0x36L) != 0 && viewModelUiLoadingGetValue) ? viewModelTicketsEmpty : false;
        boolean viewModelTicketsEmptyNotLoading = false;
        // Empty container and title are shown only for an empty list while not loading; with an
        // empty list and loading false, 0x80 is set, the not-loading value is true, and both views
        // show.
        if ((dirtyFlags & 0x36L) != 0) {
            viewModelTicketsEmptyNotLoading = safeUnbox(Boolean.valueOf(viewModelTicketsEmpty ? viewModelUiLoadingGetValueNot : false));
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewExtensionKt.setVisibility(this.emptyTicketsContainer, viewModelTicketsEmptyNotLoading);
            ViewExtensionKt.setVisibility(this.mboundView5, viewModelTicketsEmptyUiLoading);
            ViewExtensionKt.setVisibility(this.tvEmptyTicketsTitle, viewModelTicketsEmptyNotLoading);
        }
        // The refresh listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nsvBody.setOnRefreshListener(mCallback1);
        }
        // Pull-to-refresh is disabled while selection is enabled.
        if ((dirtyFlags & 0x31L) != 0) {
            this.nsvBody.setEnabled(viewModelSelectionEnableGetValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.nsvBody.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensionKt.setVisibility(this.rvTickets, viewModelTicketsNotEmpty);
        }
        // Runs the included app bar's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 (id 1) is the only callback; with no view
        // model set, the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
