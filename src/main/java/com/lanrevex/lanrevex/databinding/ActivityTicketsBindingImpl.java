/*
 * Binds the tickets screen to a TicketsViewModel, observing four LiveData values: selection mode,
 * UI loading, the ticket list and the refreshing state. Each change sets a dirty bit, and
 * executeBindings copies and clears the bits. It then recomputes only the values whose inputs
 * changed and updates the swipe-refresh container, ticket list, empty-state views and progress
 * bar. A pull-to-refresh reaches _internalCallbackOnRefresh through the listener built in the
 * constructor and is forwarded to the current view model. The included app bar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Ticket;
import com.lanrevex.lanrevex.generated.callback.OnRefreshListener;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsViewModel;

import java.util.List;

public class ActivityTicketsBindingImpl extends ActivityTicketsBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped: slot 0 includes layout_appbar into slot 6, and slots 7 and 8 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_layout, 8);
    }
    @Nullable
    private final LayoutAppbarBinding mAppbar;
    @NonNull
    private final CoordinatorLayout mRootLayout;
    @NonNull
    private final HzProgressBar mProgressBar;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData registration slots 0 to 3 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (View) bindings[3]
            , (FrameLayout) bindings[8]
            , (HzSwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.emptyTicketsContainer.setTag(null);
        this.mAppbar = (LayoutAppbarBinding) bindings[6];
        setContainedBinding(this.mAppbar);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (HzProgressBar) bindings[5];
        this.mProgressBar.setTag(null);
        this.nsvBody.setTag(null);
        this.rvTickets.setTag(null);
        this.tvEmptyTicketsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and it is also the only bit that attaches the
                // refresh listener.
                mDirtyFlags = 0x20L;
        }
        mAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id accepted here; any other id returns false.
        if (62 == variableId) {
            setViewModel((TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced, and every input mask in executeBindings
            // includes it, so all four LiveData sources are fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 for selection, 1 for UI loading, 2 for ticket data and 3 for refreshing;
        // each handler sets bit 0x1, 0x2, 0x4 or 0x8 to match and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketsData((ListLiveData<Ticket>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectionEnable(MutableLiveData<Boolean> ViewModelSelectionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiLoading(MutableLiveData<Boolean> ViewModelUiLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketsData(ListLiveData<Ticket> ViewModelTicketsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(LiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so changes during this pass set new bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketsViewModel viewModel = mViewModel;
        boolean swipeEnabled;
        boolean isUiLoading;
        boolean ticketsEmpty;
        boolean hasTickets;
        boolean refreshing;

        // 0x3f covers all six input bits; when none is set, every derived value stays false.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Swipe enablement depends only on the selection bit 0x1, the view model and full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> selectionEnable;
                if (viewModel != null) {
                    selectionEnable = viewModel.getSelectionEnable();
                } else {
                    selectionEnable = null;
                }
                updateLiveDataRegistration(0, selectionEnable);
                // swipe refresh is enabled while selection is not
                swipeEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selectionEnable != null
                        ? selectionEnable.getValue() : null)));
            } else {
                swipeEnabled = false;
            }

            // Loading and ticket data are read together under 0x36, so a change to either
            // re-derives both the emptiness and the progress state.
            long loadingDirty = dirtyFlags & 0x36L;
            if (loadingDirty != 0) {
                LiveData<Boolean> uiLoading;
                ListLiveData<Ticket> ticketsData;
                if (viewModel != null) {
                    uiLoading = viewModel.getUiLoading();
                    ticketsData = viewModel.getTicketsData();
                } else {
                    uiLoading = null;
                    ticketsData = null;
                }
                updateLiveDataRegistration(1, uiLoading);
                updateLiveDataRegistration(2, ticketsData);
                Boolean uiLoadingValue = uiLoading != null ? uiLoading.getValue() : null;
                List<Ticket> ticketsDataValue;
                if (ticketsData != null) {
                    ticketsDataValue = ticketsData.getValue();
                } else {
                    ticketsDataValue = null;
                }
                isUiLoading = ViewDataBinding.safeUnbox(uiLoadingValue);
                if (loadingDirty != 0) {
                    // 0x200 records UI loading as true and 0x100 as false.
                    dirtyFlags |= isUiLoading ? 0x200L : 0x100L;
                }
                if (ticketsDataValue != null) {
                    ticketsEmpty = ticketsDataValue.isEmpty();
                } else {
                    // A null list counts as not empty, so until data arrives the RecyclerView is
                    // shown and the empty state hidden.
                    ticketsEmpty = false;
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    if (ticketsEmpty) {
                        // 0x80 marks an empty list, and it is the bit that later allows
                        // notUiLoading to be computed.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x34 leaves out the loading bit, so the RecyclerView's visibility follows only
                // the ticket data.
                if ((dirtyFlags & 0x34L) != 0) {
                    hasTickets = !ticketsEmpty;
                } else {
                    hasTickets = false;
                }
            } else {
                isUiLoading = false;
                ticketsEmpty = false;
                hasTickets = false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> isRefreshing;
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing();
                } else {
                    isRefreshing = null;
                }
                updateLiveDataRegistration(3, isRefreshing);
                // A missing view model, LiveData or value gives false, so the refresh spinner is
                // stopped.
                refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            swipeEnabled = false;
            isUiLoading = false;
            ticketsEmpty = false;
            hasTickets = false;
        }
        // notUiLoading is only needed when the list is empty; otherwise showEmpty is false
        // regardless.
        boolean notUiLoading = (dirtyFlags & 0x80L) != 0 ? !isUiLoading : false;
        long visibilityDirty = dirtyFlags & 0x36L;
        // Progress shows only while loading with a non-null empty list; for example, loading with
        // 2 tickets hides it and shows the list instead.
        boolean showProgress = visibilityDirty != 0 && isUiLoading ? ticketsEmpty : false;
        boolean showEmpty;
        if (visibilityDirty != 0) {
            // The empty title and container show when the list is empty and loading is false,
            // which is the case after a load returns no tickets.
            showEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(ticketsEmpty ? notUiLoading : false));
        } else {
            showEmpty = false;
        }

        if (visibilityDirty != 0) {
            ViewExtensionKt.setVisibility(this.emptyTicketsContainer, showEmpty);
            ViewExtensionKt.setVisibility(this.mProgressBar, showProgress);
            ViewExtensionKt.setVisibility(this.tvEmptyTicketsTitle, showEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Disables pull-to-refresh while selection mode is on.
            this.nsvBody.setEnabled(swipeEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation, because the listener field is final and stays in
            // place across later passes.
            this.nsvBody.setOnRefreshListener(mRefreshCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Driven by isRefreshing, so the spinner stops only when the view model reports false.
            this.nsvBody.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensionKt.setVisibility(this.rvTickets, hasTickets);
        }
        ViewDataBinding.executeBindingsOn(mAppbar);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        TicketsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
}
