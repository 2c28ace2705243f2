/*
 * Concrete binding for the invitation screen that turns the view model's LiveData into view state.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind, and
 * LiveData changes come back through onFieldChange, which sets one bit per source. executeBindings
 * takes and clears those bits under the lock, re-registers observers, derives visibility and
 * refresh state, and touches only the views whose inputs changed. A pull-to-refresh gesture
 * reaches _internalCallbackOnRefresh, which forwards it to the view model. The included app bar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Invitation;
import com.lanrevex.lanrevex.generated.callback.OnRefreshListener;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationViewModel;

import java.util.List;

/**
 * Implements OnRefreshListener.Listener so the single refresh listener instance can route gestures
 * back here along with its source id.
 */
public class ActivityInvitationBindingImpl extends ActivityInvitationBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root at 0, bound views at 1 to 7, the app bar include at 8 and
        // the two id-only views at 9 and 10; the include is declared on slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {8},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        // The v_error id comes from a different R class than the separator id; both views only
        // need their slot filled and carry no binding expressions.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 10);
    }
    // views
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    /**
     * Slot 0 is the layout root; mboundView7, from slot 7, is the progress bar shown while an
     * empty list loads.
     */
    @NonNull
    private final CoordinatorLayout mboundView01;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView7;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback180;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by slot, and the private
        // constructor then casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange handles, 0 to 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the marker tag on each bound view now that mapBindings has located it; separator
        // and vError are found by id and are not touched.
        this.emptyInvitationContainer.setTag(null);
        this.mboundView0 = (LayoutAppbarBinding) bindings[8];
        // Registers the included app bar binding as a child, so its pending work is counted with
        // this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView7 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.nsvBody.setTag(null);
        this.rvInvitation.setTag(null);
        this.tvEmptyInvitationDescription.setTag(null);
        this.tvEmptyInvitationTitle.setTag(null);
        this.tvLabelInbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new OnRefreshListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings wires the refresh listener and
        // computes every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already selects every branch in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, or its views would keep stale values after a
        // full rebind.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationNavigator Callback) {
        // Only stores the navigator: no dirty bit is set and no rebind is requested.
        this.mCallback = Callback;
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all
            // four LiveData sources and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the app bar's LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitationData((ListLiveData<Invitation>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInvitationData(ListLiveData<Invitation> viewModelInvitationData, int fieldId) {
        // Only fieldId 0, a whole-value change, sets a bit; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(LiveData<Boolean> viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds only setRefreshing on nsvBody.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectionEnable(MutableLiveData<Boolean> viewModelSelectionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only recomputes whether pull to refresh is enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiLoading(MutableLiveData<Boolean> viewModelUiLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 recomputes the progress and empty-state visibility but not the list
                    // visibility, since the mask 0x64 leaves it out.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

// callbacks

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model was read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no view model the gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 selectionEnable, 0x2 uiLoading, 0x4 invitationData, 0x8 isRefreshing, 0x20 new
        // view model, 0x40 full rebind; 0x80 to 0x400 are set only on the local copy to record the
        // loading and empty branches.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        InvitationViewModel viewModel = mViewModel;
        // !viewModel.selectionEnable.getValue()
        boolean refreshEnabled = false;
        // viewModel.uiLoading.getValue()
        boolean isUiLoading = false;
        // viewModel.invitationData.getValue().isEmpty()
        boolean isInvitationEmpty = false;
        // !viewModel.invitationData.getValue().isEmpty()
        boolean isInvitationNotEmpty = false;
        // viewModel.isRefreshing().getValue()
        boolean isRefreshing = false;

        // 0x6f is all four input bits plus 0x20 and 0x40; when none are set, every local keeps its
        // false default.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Example: selectionEnable true gives refreshEnabled false; a null LiveData or a null
            // value unboxes to false, so refresh stays enabled.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelSelectionEnable = null;
                if (viewModel != null) {
                    // read viewModel.selectionEnable
                    viewModelSelectionEnable = viewModel.getSelectionEnable();
                }
                // Moves observer slot 0 to the current LiveData; passing null drops the old
                // observer when there is no view model.
                updateLiveDataRegistration(0, viewModelSelectionEnable);

                // pull to refresh is disabled while selection is enabled
                refreshEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelSelectionEnable != null ? viewModelSelectionEnable.getValue() : null)));
            }
            if ((dirtyFlags & 0x66L) != 0) {
                LiveData<Boolean> viewModelUiLoading = null;
                ListLiveData<Invitation> viewModelInvitationData = null;
                if (viewModel != null) {
                    // read viewModel.uiLoading
                    viewModelUiLoading = viewModel.getUiLoading();
                    // read viewModel.invitationData
                    viewModelInvitationData = viewModel.getInvitationData();
                }
                // Loading state and list data are read together because the progress and
                // empty-state views depend on both.
                updateLiveDataRegistration(1, viewModelUiLoading);
                updateLiveDataRegistration(2, viewModelInvitationData);

                Boolean uiLoadingValue = viewModelUiLoading != null ? viewModelUiLoading.getValue() : null;
                List<Invitation> invitationList = null;
                if (viewModelInvitationData != null) {
                    // read viewModel.invitationData.getValue()
                    invitationList = viewModelInvitationData.getValue();
                }

                // A null value unboxes to false.
                isUiLoading = ViewDataBinding.safeUnbox(uiLoadingValue);
                if((dirtyFlags & 0x66L) != 0) {
                    if(isUiLoading) {
                            // 0x100 and 0x80 record which loading branch was taken; of the branch
                            // bits, only 0x400 for an empty list is read later.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null list leaves isInvitationEmpty false, so it counts as non-empty: the list
                // shows, while the empty state and the progress bar stay hidden.
                if (invitationList != null) {
                    isInvitationEmpty = invitationList.isEmpty();
                }
                if((dirtyFlags & 0x66L) != 0) {
                    if(isInvitationEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x64 leaves out the uiLoading bit, so a loading change alone leaves the list
                // views as they are.
                if ((dirtyFlags & 0x64L) != 0) {
                    isInvitationNotEmpty = !isInvitationEmpty;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);

                // A null LiveData or value means not refreshing.
                isRefreshing = ViewDataBinding.safeUnbox(
                        viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }
        // !uiLoading, only needed when the list is empty
        boolean notLoading = (dirtyFlags & 0x400L) != 0 ? !isUiLoading : false;
        // the progress bar shows while loading an empty list
        boolean progressVisible = (dirtyFlags & 0x66L) != 0 && isUiLoading ? isInvitationEmpty : false;
        // the empty state shows for an empty list once loading is done
        boolean emptyVisible = false;
        // Worked cases: loading true with an empty list shows the progress bar and hides the empty
        // state; loading false with an empty list swaps them; a list of one item hides both.
        if ((dirtyFlags & 0x66L) != 0) {
            emptyVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(isInvitationEmpty ? notLoading : false));
        }
        // batch finished
        if ((dirtyFlags & 0x66L) != 0) {
            // The empty-state container, title and description share one flag, so they always show
            // or hide together.
            ViewExtensionKt.setVisibility(emptyInvitationContainer, emptyVisible);
            ViewExtensionKt.setVisibility(mboundView7, progressVisible);
            ViewExtensionKt.setVisibility(tvEmptyInvitationDescription, emptyVisible);
            ViewExtensionKt.setVisibility(tvEmptyInvitationTitle, emptyVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.nsvBody.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Wired only on a full rebind; the listener reads mViewModel when a gesture arrives,
            // so a new view model needs no rewiring.
            this.nsvBody.setOnRefreshListener(mCallback180);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.nsvBody.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionKt.setVisibility(rvInvitation, isInvitationNotEmpty);
            ViewExtensionKt.setVisibility(tvLabelInbox, isInvitationNotEmpty);
        }
        // Runs the included app bar's pending bindings after this binding's own, so both are
        // current when this returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
