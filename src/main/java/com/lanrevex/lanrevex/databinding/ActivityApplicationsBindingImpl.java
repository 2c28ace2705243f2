/*
 * Binds the applications screen's views to an ApplicationsViewModel. It turns three LiveData
 * values (the applications list, isLoading and isRefreshing) into the visibility of the
 * empty-state views, a loading container and the list, and into the enabled and refreshing state
 * of the swipe-refresh layout. Setting the view model, calling invalidateAll or a LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then swaps those bits out under
 * the lock, recomputes only the values the dirty bits touch and pushes the results to the views.
 * The included app bar binding is invalidated, rebound and given the lifecycle owner together with
 * this one, and pull-to-refresh is routed to viewModel.onRefresh.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel;

import java.util.List;

/**
 * Implements OnRefreshListener.Listener so that the refresh callback built in the constructor
 * routes back into _internalCallbackOnRefresh.
 */
public class ActivityApplicationsBindingImpl extends ActivityApplicationsBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes the included layout: slot 0, the root, includes layout_appbar, and its binding is
     * stored at index 15 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots, so mapBindings places
     * them at indexes 7 to 14 and 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {15},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_first, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_second, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_third, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_fourth, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_fifth, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_sixth, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_seventh, 13);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.constraint_eighth, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Container at bindings index 6; its visibility is the loading-state value computed in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Binding of the included app bar; this binding forwards invalidation, the lifecycle owner and
     * execution to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    // callback impls
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback255;

    /**
     * Reads mViewModel when the refresh happens rather than when the listener was built, so a view
     * model set later still receives the call. With no view model the refresh is dropped. sourceId
     * is not checked because only the callback with id 1 is created.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // callback bound item
        com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel viewModel = this.mViewModel;
        // callback variable null check
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the root view's subtree into a 17-slot bindings array, then hands that array to the
     * private constructor.
     */
    public ActivityApplicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of local observable fields, matching slots 0 to
     * 2 in onFieldChange. Each bindings index must match the positions in sIncludes and
     * sViewsWithIds, or the casts fail or the wrong view is bound.
     */
    private ActivityApplicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivEmptyPost.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nsvBody.setTag(null);
        this.rvApplications.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvEmptyPostTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // listeners
        mCallback255 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        // Starts from the full-invalidation bit, so the first executeBindings computes every value
        // and installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also replaces the field's all-ones start value.
                // Bit 0x10 alone is enough because every input mask tested in executeBindings
                // (0x1f, 0x1e, 0x1c, 0x19) includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included app bar too, so both are rebound on the next scheduled pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the included app bar still need
        // executing.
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
        // Only variable id 62 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
            if (62 == variableId) {
                setViewModel((com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel ViewModel) {
        // Stores the view model before marking bit 0x8 so the rebind reads the new one.
        // executeBindings then re-registers the LiveData this view model exposes, replacing the
        // old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding's LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplications((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Application>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplications(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Application> ViewModelApplications, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only then is bit 0x1 marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Marks bit 0x4, which feeds the refreshing spinner, the empty and loading states and
        // whether swiping is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Marks bit 0x2, which feeds the loading state, the empty state and whether swiping is
        // enabled.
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
        // Reading and clearing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplicationsViewModel viewModel = mViewModel;
        // Bits 0x1 to 0x10 are the inputs, so any of them set means some view value must be
        // recomputed. Higher bits, 0x20 to 0x4000, are set only in the local copy to record which
        // branch each boolean took.
        long dirtyViewModelOrData = dirtyFlags & 0x1fL;
        boolean swipeEnabled = true;
        LiveData viewModelIsLoading;
        Boolean viewModelIsLoadingValue;
        boolean viewModelApplicationsIsEmpty;
        boolean isLoading;
        boolean applicationsNotEmpty;
        boolean notLoading;
        LiveData viewModelIsRefreshing;
        Boolean viewModelIsRefreshingValue;
        boolean isRefreshing;

        if (dirtyViewModelOrData != 0) {
            LiveData viewModelApplications;
            // A null view model yields null LiveData, which unregisters slots 0 and 1 and makes
            // each value below fall back to false.
            if (viewModel != null) {
                // read viewModel.applications
                viewModelApplications = viewModel.getApplications();
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            } else {
                viewModelApplications = null;
                viewModelIsLoading = null;
            }
            // Registering makes this binding observe the LiveData, so later changes reach
            // onFieldChange with slot 0 or 1.
            updateLiveDataRegistration(0, viewModelApplications);
            updateLiveDataRegistration(1, viewModelIsLoading);
            List viewModelApplicationsValue;
            if (viewModelApplications != null) {
                viewModelApplicationsValue = (List) viewModelApplications.getValue();
            } else {
                viewModelApplicationsValue = null;
            }
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
            } else {
                viewModelIsLoadingValue = null;
            }
            // read viewModel.applications.isEmpty()
            if (viewModelApplicationsValue != null) {
                viewModelApplicationsIsEmpty = viewModelApplicationsValue.isEmpty();
            } else {
                // A null list counts as not empty, so it shows neither the empty-state views nor
                // the loading container.
                viewModelApplicationsIsEmpty = false;
            }
            if (dirtyViewModelOrData != 0) {
                if (viewModelApplicationsIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox turns a null Boolean into false.
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if ((dirtyFlags & 0x1fL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x19 (applications, viewModel, full invalidation) is the only case in which the
            // list's visibility is updated, so this value matters only then.
            applicationsNotEmpty = (dirtyFlags & 0x19L) != 0 ? !viewModelApplicationsIsEmpty : false;
            long dirtyLoadingFlags = dirtyFlags & 0x1eL;
            if (dirtyLoadingFlags != 0) {
                notLoading = !isLoading;
                if (dirtyLoadingFlags != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                notLoading = false;
            }
            // isRefreshing is read here only when its own LiveData, the view model or everything
            // is dirty (mask 0x1c).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingValue = (Boolean) viewModelIsRefreshing.getValue();
                } else {
                    viewModelIsRefreshingValue = null;
                }
                isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
                if ((dirtyFlags & 0x40L) != 0) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                isRefreshing = false;
                viewModelIsRefreshing = null;
                viewModelIsRefreshingValue = null;
            }
        } else {
            isLoading = false;
            applicationsNotEmpty = false;
            isRefreshing = false;
            viewModelApplicationsIsEmpty = false;
            viewModelIsLoading = null;
            viewModelIsRefreshing = null;
            viewModelIsRefreshingValue = null;
            viewModelIsLoadingValue = null;
            notLoading = false;
        }
        // batch finished

        long dirtyEmptyFlag = dirtyFlags & 0x40L;
        // For an empty list isRefreshing is read again even if the mask above skipped it, because
        // the empty-state value depends on it.
        if (dirtyEmptyFlag != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            if (viewModelIsRefreshing != null) {
                viewModelIsRefreshingValue = (Boolean) viewModelIsRefreshing.getValue();
            }
            isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            if (dirtyEmptyFlag != 0) {
                if (isRefreshing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
            // Bit 0x80 means the list is empty and not refreshing, so the empty state depends on
            // !isLoading, which is read and recomputed here.
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : viewModelIsLoadingValue);
            if ((dirtyFlags & 0x1fL) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= notLoading ? 0x4000L : 0x2000L;
            }
        }
        // batch finished

        boolean loadingNotRefreshing;
        // Mask 0x2400 covers isLoading true or notLoading false, the cases in which the loading
        // and swipe values depend on isRefreshing.
        if ((dirtyFlags & 0x2400L) != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : viewModelIsRefreshingValue);
            if ((dirtyFlags & 0x40L) != 0) {
                if (isRefreshing) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Together with the check at the next masked step, this makes loadingNotRefreshing
                // equal isLoading && !isRefreshing.
                loadingNotRefreshing = !isRefreshing;
            } else {
                loadingNotRefreshing = false;
            }
        } else {
            loadingNotRefreshing = false;
        }
        // batch finished

        boolean showEmptyState;
        // The empty state shows when the list is empty and it is either refreshing or not loading.
        // For an empty list with isLoading false and isRefreshing false, notLoading is true, so
        // showEmptyState is true.
        if ((dirtyFlags & 0x40L) != 0) {
            if (isRefreshing) {
                showEmptyState = true;
            } else {
                showEmptyState = notLoading;
            }
        } else {
            showEmptyState = false;
        }
        long dirtyLoadingState = dirtyFlags & 0x1fL;
        if (dirtyLoadingState != 0) {
            // When not loading, loadingNotRefreshing is forced to false, which completes the
            // isLoading && !isRefreshing expression.
            if (!isLoading) {
                loadingNotRefreshing = false;
            }
            if (dirtyLoadingState != 0) {
                dirtyFlags |= loadingNotRefreshing ? 0x1000L : 0x800L;
            }
        } else {
            loadingNotRefreshing = false;
        }
        long dirtySwipeState = dirtyFlags & 0x1eL;
        // Swiping stays enabled unless the screen is loading without refreshing. With isLoading
        // true and isRefreshing false, notLoading is false, so swipeEnabled becomes false.
        if (dirtySwipeState != 0) {
            if (!notLoading) {
                swipeEnabled = isRefreshing;
            }
        } else {
            swipeEnabled = false;
        }
        long dirtyVisibility = 0x1fL & dirtyFlags;
        // A non-empty list, or a pass with no input bits set, hides the empty-state views.
        if (dirtyVisibility == 0 || !viewModelApplicationsIsEmpty) {
            showEmptyState = false;
        }
        // The loading container shows only for an empty list that is loading and not refreshing.
        // An empty list with isLoading true and isRefreshing false gives true, and the same with
        // isRefreshing true gives false.
        boolean showLoadingState = dirtyVisibility != 0 ? loadingNotRefreshing ? viewModelApplicationsIsEmpty : false : false;
        if (dirtyVisibility != 0) {
            // The icon and both texts of the empty state share one visibility value, passed as a
            // boolean to ViewExtensionKt.setVisibility.
            ViewExtensionKt.setVisibility(this.ivEmptyPost, showEmptyState);
            ViewExtensionKt.setVisibility(this.mboundView6, showLoadingState);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, showEmptyState);
            ViewExtensionKt.setVisibility(this.tvEmptyPostTitle, showEmptyState);
        }
        if (dirtySwipeState != 0) {
            this.nsvBody.setEnabled(swipeEnabled);
        }
        if ((0x10L & dirtyFlags) != 0) {
            // The listener is set only on full invalidation, since mCallback255 is created once
            // and never replaced.
            this.nsvBody.setOnRefreshListener(mCallback255);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // Set whenever isRefreshing, the view model or everything is dirty, so the spinner
            // follows the LiveData.
            this.nsvBody.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list is shown when it is non-empty, and a null list also counts as non-empty
            // here.
            ViewExtensionKt.setVisibility(this.rvApplications, applicationsNotEmpty);
        }
        // Runs the included app bar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.applications
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.applications.isEmpty() == false
        flag 6 (0x40L): viewModel.applications.isEmpty() == true
        flag 7 (0x80L): viewModel.isRefreshing == false
        flag 8 (0x100L): viewModel.isRefreshing == true
        flag 9 (0x200L): viewModel.isLoading == false
        flag 10 (0x400L): viewModel.isLoading == true
        flag 11 (0x800L): viewModel.isLoading && !viewModel.isRefreshing == false
        flag 12 (0x1000L): viewModel.isLoading && !viewModel.isRefreshing == true
        flag 13 (0x2000L): !viewModel.isLoading == false
        flag 14 (0x4000L): !viewModel.isLoading == true
    flag mapping end*/
}
