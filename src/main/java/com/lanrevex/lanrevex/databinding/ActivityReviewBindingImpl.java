/*
 * Drives the review screen from ReviewViewModel. It shows a progress bar, an empty-state text or
 * the review list depending on the loading flag and on whether the review list is empty. It also
 * mirrors the refreshing flag on the swipe container and sends pull-to-refresh to
 * viewModel.onRefresh(). Setters and LiveData notices OR bits into mDirtyFlags: 0x2 for reviews,
 * 0x4 for loading, 0x8 for refreshing, 0x20 for the view model and 0x40 for a full rebind.
 * executeBindings snapshots and clears these bits, reads only the LiveData they cover, adds
 * derived bits for the loading branch, writes the views and then binds the app-bar include.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.data.model.PublicReview;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewViewModel;

public class ActivityReviewBindingImpl extends ActivityReviewBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used. Root slot 0 includes layout_appbar into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {5},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error frame has an id but no binding expression, so it alone is mapped by id,
        // to slot 6.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar progressBar;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 for the header, 1 for reviews, 2 for isLoading and 3
        // for isRefreshing, matching onFieldChange. Slots 1, 2, 3 and 6 become nsvBody, the empty
        // text, rvReviews and vError.
        super(bindingComponent, root, 4
            , (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[5]
            , (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar sits in slot 4 and only this subclass keeps a reference to it.
        this.progressBar = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.nsvBody.setTag(null);
        this.rvReviews.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        setRootTag(root);
        // listeners
        this.refreshListener = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full rebind refreshes every
                // view. It is also the only pass that installs the refresh listener.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work also counts as pending when the included header has dirty bits.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 or 62 leaves both variables untouched and returns false.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewNavigator Callback) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads no
        // callback and refreshes go to the view model instead.
        this.mCallback = Callback;
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all three LiveData masks, so a new view model re-reads all three
            // sources and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateLiveDataRegistration or the header slot.
        // Each handler sets its bit only for field id 0 and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMPublicReviews((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.lanrevex.lanrevex.databinding.LayoutAppbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPublicReviews(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.PublicReview> ViewModelMPublicReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change affects the list's visibility and both loading-dependent views
                    // through masks 0x62 and 0x66.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the progress bar and the empty text depend on this bit, through mask
                    // 0x66.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the swipe spinner depends on this bit, through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header receives the same lifecycle owner, so its LiveData-backed bindings also
        // deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a change arriving mid-pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelMPublicReviewsIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelMPublicReviewsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelMPublicReviewsIsEmpty = false;
        boolean notViewModelIsLoading = false;
        ListLiveData<PublicReview> viewModelMPublicReviews = null;
        java.util.List<com.lanrevex.lanrevex.data.model.PublicReview> viewModelMPublicReviewsGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        boolean viewModelMPublicReviewsIsEmpty1 = false;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        ReviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6eL) != 0) {


            // A null view model or a null list value leaves isEmpty false, so the list is treated
            // as non-empty. rvReviews then stays visible and the empty text stays hidden.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPublicReviews
                        viewModelMPublicReviews = viewModel.getMPublicReviews();
                    }
                    // Registering null drops any earlier observer in slot 1, for example after the
                    // view model is cleared.
                    updateLiveDataRegistration(1, viewModelMPublicReviews);


                    if (viewModelMPublicReviews != null) {
                        // read viewModel.mPublicReviews.getValue()
                        viewModelMPublicReviewsGetValue = viewModelMPublicReviews.getValue();
                    }


                    if (viewModelMPublicReviewsGetValue != null) {
                        // read viewModel.mPublicReviews.getValue().isEmpty()
                        viewModelMPublicReviewsIsEmpty = viewModelMPublicReviewsGetValue.isEmpty();
                    }


                    // read !viewModel.mPublicReviews.getValue().isEmpty()
                    viewModelMPublicReviewsIsEmpty1 = !viewModelMPublicReviewsIsEmpty;
            }

            // safeUnbox maps a null isLoading value to false, so a missing value counts as not
            // loading.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if((dirtyFlags & 0x66L) != 0) {
                    // Bit 0x100 is set when loading and 0x80 otherwise. Together with 0x400 below,
                    // exactly one of 0x100 and 0x400 is set after this block, so the 0x500 test
                    // always follows a loading pass.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    notViewModelIsLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
                if((dirtyFlags & 0x66L) != 0) {
                    // Bit 0x400 is set when not loading and 0x200 otherwise.
                    if(notViewModelIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // A null isRefreshing value unboxes to false, which stops the spinner.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // the loading branches below need the reviews' emptiness, so read it again
        if ((dirtyFlags & 0x500L) != 0) {

                // Example: flags of only 0x4, meaning loading changed, skip the 0x62 block and
                // leave viewModelMPublicReviewsIsEmpty false. Reading the list here lets an empty
                // list show the empty text once loading ends.
                if (viewModel != null) {
                    // read viewModel.mPublicReviews
                    viewModelMPublicReviews = viewModel.getMPublicReviews();
                }
                updateLiveDataRegistration(1, viewModelMPublicReviews);


                if (viewModelMPublicReviews != null) {
                    // read viewModel.mPublicReviews.getValue()
                    viewModelMPublicReviewsGetValue = viewModelMPublicReviews.getValue();
                }


                if (viewModelMPublicReviewsGetValue != null) {
                    // read viewModel.mPublicReviews.getValue().isEmpty()
                    viewModelMPublicReviewsIsEmpty = viewModelMPublicReviewsGetValue.isEmpty();
                }
        }

        // Worked cases: loading with an empty list gives progress true and empty text false. Not
        // loading with an empty list gives progress false and empty text true. Not loading with
        // three reviews gives both false.
        if ((dirtyFlags & 0x66L) != 0) {

                // read viewModel.isLoading.getValue() ? viewModel.mPublicReviews.getValue().isEmpty() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelMPublicReviewsIsEmpty = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (viewModelMPublicReviewsIsEmpty) : (false));
                // read !viewModel.isLoading.getValue() ? viewModel.mPublicReviews.getValue().isEmpty() : false
                viewModelMPublicReviewsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ((notViewModelIsLoading) ? (viewModelMPublicReviewsIsEmpty) : (false));
        }

        if ((dirtyFlags & 0x66L) != 0) {

            // Both views receive plain booleans, so at most one of them is flagged true in any
            // pass.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueViewModelMPublicReviewsIsEmpty);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, viewModelMPublicReviewsIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The swipe spinner follows isRefreshing on every pass marked by 0x8, 0x20 or 0x40.
            this.nsvBody.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full-rebind pass, which the constructor triggers
            // through invalidateAll.
            this.nsvBody.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The list is flagged true unless its value is non-null and empty. A change to loading
            // alone does not touch this view, because 0x4 is outside mask 0x62.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvReviews, viewModelMPublicReviewsIsEmpty1);
        }
        // The included header is bound after this layout's own views, in the same pass.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean callbackJavaLangObjectNull = false;



        // The view model is read when the pull happens and sourceId is not consulted. A pull while
        // no view model is set is ignored, and nothing clears the spinner from here.
        callbackJavaLangObjectNull = (viewModel) != (null);
        if (callbackJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
