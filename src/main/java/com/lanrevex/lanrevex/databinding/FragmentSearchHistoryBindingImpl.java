/*
 * Keeps the search history screen in step with SearchHistoryViewModel. It observes the searches
 * list and the isLoading and isRefreshing flags as LiveData and records each change as a bit in
 * mDirtyFlags. On the next rebind, executeBindings takes all pending bits in one batch and
 * recomputes the state of the swipe layout, the list, the empty-state container and the empty
 * description. Setting the view model or calling invalidateAll also marks bits. A pull-to-refresh
 * gesture comes back through _internalCallbackOnRefresh and is passed on to the view model's
 * onRefresh.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Search;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryViewModel;

import java.util.List;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    /**
     * There are no included layouts, so views are found only through tags and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions and
     * are therefore found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 matches the cast of bindings[4] to the error FrameLayout in the private
        // constructor.
        sViewsWithIds.put(R.id.v_error, 4);
    }
    // views
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout mboundView0;
    /**
     * This is the slot-3 container; it is shown only while a first load runs on an empty list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array, one entry per bound or
     * id-mapped view, which the private constructor then unpacks.
     */
    public FragmentSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observer slot each for searches, isLoading and isRefreshing.
        // These match slots 0, 1 and 2 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[0];
        // The tags that mapBindings used to locate each view are cleared once the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvHistory.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        // This must run last: the first binding pass installs mCallback1 on the swipe layout, so
        // the callback has to exist before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full refresh. Every mask tested in executeBindings
                // includes it, so the next pass sets all views and the refresh listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false, so the caller knows
        // the variable does not belong here.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryViewModel ViewModel) {
        this.searchHistoryViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new model. It also
            // moves the observer registrations from the old model's objects to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case matches one
        // observed LiveData; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearches((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Search>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole observed value changed
    private boolean onChangeViewModelSearches(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Search> ViewModelSearches, int fieldId) {
        // Returning true tells the base class that the change affects this binding; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListLiveData<Search> viewModelSearches = null;
        List<Search> viewModelSearchesGetValue = null;
        boolean viewModelSearchesIsEmpty = false;
        boolean viewModelSearchesIsEmptyInverted = false;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        MutableLiveData<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsLoadingGetValue = null;
        Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        boolean viewModelIsLoadingInverted = false;
        boolean viewModelIsLoadingAndNotRefreshing = false;
        boolean viewModelIsRefreshingOrNotLoading = false;
        boolean refreshEnabled = false;
        boolean emptyWhileLoading = false;
        boolean emptyWhileIdle = false;

        SearchHistoryViewModel viewModel = searchHistoryViewModel;

        // If searches, isLoading, isRefreshing, the view model or the full-refresh bit is dirty,
        // every derived flag below is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 limits the list read to changes of searches, the view model or a full
            // refresh. A null model or a null list leaves isEmpty false, so the list stays
            // visible.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searches
                        viewModelSearches = viewModel.getSearches();
                    }
                    // Registering the current, possibly new or null, LiveData replaces the
                    // observer on slot 0, so updates from a previous model stop arriving.
                    updateLiveDataRegistration(0, viewModelSearches);

                    if (viewModelSearches != null) {
                        // read viewModel.searches.getValue()
                        viewModelSearchesGetValue = viewModelSearches.getValue();
                    }

                    if (viewModelSearchesGetValue != null) {
                        // read viewModel.searches.getValue().isEmpty()
                        viewModelSearchesIsEmpty = viewModelSearchesGetValue.isEmpty();
                    }

                    // read !viewModel.searches.getValue().isEmpty()
                    viewModelSearchesIsEmptyInverted = !viewModelSearchesIsEmpty;
            }

            // Both flags are read every time this block runs, so the derived expressions below
            // have them even when only searches changed.
            if (viewModel != null) {
                // read viewModel.isLoading()
                viewModelIsLoading = viewModel.isLoading();
                // read viewModel.isRefreshing()
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            updateLiveDataRegistration(2, viewModelIsRefreshing);

            if (viewModelIsLoading != null) {
                // read viewModel.isLoading().getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
            if (viewModelIsRefreshing != null) {
                // read viewModel.isRefreshing().getValue()
                viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            // safeUnbox turns a null Boolean, as with a missing model, into false. The branch bits
            // set here record which way each flag went, so later blocks know which sub-expressions
            // to evaluate.
            if((dirtyFlags & 0x1fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // !isLoading feeds the refresh-enabled expression, which depends only on the two
            // flags, the model and a full refresh, hence mask 0x1e.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read !viewModel.isLoading().getValue()
                    viewModelIsLoadingInverted = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelIsLoadingInverted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Bit 0x100 means isLoading was true, the only case where loading-and-not-refreshing needs
        // !isRefreshing.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !viewModel.isRefreshing().getValue()
                viewModelIsLoadingAndNotRefreshing = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue;
        }
        // When isRefreshing is false, "isRefreshing || !isLoading" falls through to !isLoading, so
        // that value is computed here too. This covers a pass where only the searches bit is set
        // and the 0x1e block above was skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !viewModel.isLoading().getValue()
                viewModelIsLoadingInverted = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelIsLoadingInverted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Example: isLoading true and isRefreshing false give refreshingOrNotLoading false and
        // loadingAndNotRefreshing true, while both flags true give true and false. The two results
        // are always opposite, and the bits set here choose which one gates the empty-list checks.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.isRefreshing().getValue() ? true : !viewModel.isLoading().getValue()
                viewModelIsRefreshingOrNotLoading = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue) ? (true) : (viewModelIsLoadingInverted));
                // read viewModel.isLoading().getValue() ? !viewModel.isRefreshing().getValue() : false
                viewModelIsLoadingAndNotRefreshing = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (viewModelIsLoadingAndNotRefreshing) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelIsRefreshingOrNotLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1fL) != 0) {
                if(viewModelIsLoadingAndNotRefreshing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Both conditions need isEmpty, so the list is read again here. This matters on passes
        // where only isLoading or isRefreshing changed and the 0x19 block did not run.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searches
                    viewModelSearches = viewModel.getSearches();
                }
                updateLiveDataRegistration(0, viewModelSearches);

                if (viewModelSearches != null) {
                    // read viewModel.searches.getValue()
                    viewModelSearchesGetValue = viewModelSearches.getValue();
                }

                if (viewModelSearchesGetValue != null) {
                    // read viewModel.searches.getValue().isEmpty()
                    viewModelSearchesIsEmpty = viewModelSearchesGetValue.isEmpty();
                }
        }

        // Swipe-to-refresh is disabled only when isLoading is true and isRefreshing is false;
        // every other combination, including a null model, gives true.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !viewModel.isLoading().getValue() ? true : viewModel.isRefreshing().getValue()
                refreshEnabled = ((viewModelIsLoadingInverted) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue));
        }
        // Example: an empty list with isLoading true and isRefreshing false sets
        // emptyWhileLoading, and with isLoading false sets emptyWhileIdle. A non-empty or null
        // list makes both false.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (viewModel.isLoading().getValue() && !viewModel.isRefreshing().getValue()) ? viewModel.searches.getValue().isEmpty() : false
                emptyWhileLoading = ((viewModelIsLoadingAndNotRefreshing) ? (viewModelSearchesIsEmpty) : (false));
                // read (viewModel.isRefreshing().getValue() || !viewModel.isLoading().getValue()) ? viewModel.searches.getValue().isEmpty() : false
                emptyWhileIdle = ((viewModelIsRefreshingOrNotLoading) ? (viewModelSearchesIsEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView0.setEnabled(refreshEnabled);
        }
        // Mask 0x1c skips the spinner update when only searches or isLoading changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit sets the listener, so it is installed once per
            // invalidateAll rather than on every data change.
            this.mboundView0.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Because the two conditions are opposite, at most one of the two empty-state views
            // receives true.
            ViewExtensionKt.setVisibility(this.mboundView3, emptyWhileLoading);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyWhileIdle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list is shown whenever it is not known to be empty, including while a load runs.
            ViewExtensionKt.setVisibility(this.rvHistory, viewModelSearchesIsEmptyInverted);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryViewModel viewModel = searchHistoryViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Reached when the user pulls the swipe layout. sourceId is not checked, since mCallback1
        // with id 1 is the only source, and the gesture is dropped when no model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        0x1L: viewModel.searches
        0x2L: viewModel.isLoading
        0x4L: viewModel.isRefreshing
        0x8L: viewModel
        0x10L: null
        0x20L / 0x40L: viewModel.isRefreshing().getValue() false / true
        0x80L / 0x100L: viewModel.isLoading().getValue() false / true
        0x200L / 0x400L: viewModel.isLoading().getValue() && !viewModel.isRefreshing().getValue() false / true
        0x800L / 0x1000L: !viewModel.isLoading().getValue() false / true
        0x2000L / 0x4000L: viewModel.isRefreshing().getValue() || !viewModel.isLoading().getValue() false / true
    flag mapping end*/
}
