/*
 * Connects the matching-posts screen's views to a MatchingPostsViewModel and keeps them in step
 * with four observed LiveData values: whether swipe-to-refresh is enabled, the post list, loading
 * and refreshing. Setters and LiveData change events OR bits into mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits, reads the values those bits
 * touch, and pushes visibility, enabled and refreshing state to the views. A pull on the refresh
 * layout reaches _internalCallbackOnRefresh, which calls the view model's onRefresh. The included
 * app bar binding is invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;

public class ActivityMatchingPostsBindingImpl extends ActivityMatchingPostsBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    /**
     * Declares one include in the root (slot 0): the layout_appbar layout, whose binding lands in
     * slot 15 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array
     * (7 to 14 and 16), so mapBindings can find them by id rather than by tag.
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
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included app bar; the invalidate, pending-check, lifecycle-owner and rebind
     * steps here are passed on to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView15;
    /**
     * Shown only when the list is empty while loading and not refreshing; see
     * emptyListLoadingVisible in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public ActivityMatchingPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills 17 slots: tagged views by their binding tag,
        // the include in slot 15, and the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMatchingPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class there are four observable local fields, matching the LiveData
        // ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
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
        // Clears the binding tags on the views that have expressions, once mapping has found them.
        this.ivEmptyPost.setTag(null);
        this.mboundView15 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[15];
        // Registers the app bar as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView15);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nsvBody.setTag(null);
        this.rvMatchingPosts.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvEmptyPostTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        // mCallback3, created just above with source id 1, calls back into
        // _internalCallbackOnRefresh; it is attached to nsvBody on this first full bind, before
        // which mDirtyFlags still has every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-rebind bit, and each of the masks
                // 0x6f, 0x61, 0x6e, 0x68, 0x62 and 0x40 tested in executeBindings contains it, so
                // every view is refreshed and the refresh listener is attached.
                mDirtyFlags = 0x40L;
        }
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set or the included app bar
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id: 4 goes to setCallback and 62 to setViewModel; any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the app bar's LiveData is observed under the same lifecycle.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only stores the navigator: no expression in executeBindings reads it, so it sets no dirty
     * bit and requests no rebind.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator Callback) {
        this.callback = Callback;
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks every view-model-dependent expression dirty, since the masks 0x61,
            // 0x6e, 0x68 and 0x62 all contain it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Maps the local field ids used by updateLiveDataRegistration to their handlers: 0
     * isRefreshEnabled, 1 postList, 2 isLoading, 3 isRefreshing; returning true tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPostList((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Post>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRefreshEnabled, int fieldId) {
        // LiveData value changes arrive with BR._all; only then is bit 0x1 set, and any other
        // field id returns false.
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, with bit 0x2 for the post list.
     */
    private boolean onChangeViewModelPostList(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Post> ViewModelPostList, int fieldId) {
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for the loading flag.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for the refreshing flag.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == com.lanrevex.lanrevex.BR._all) {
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
        // Takes and clears the flags under the lock, so a change arriving while this method runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelPostListIsEmpty = false;
        boolean viewModelIsRefreshingGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.util.List<com.lanrevex.lanrevex.data.model.Post> viewModelPostListGetValue = null;
        java.lang.Boolean viewModelIsRefreshEnabledGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsRefreshEnabled = null;
        // Reads the view model once so every expression below sees the same instance.
        com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshEnabledBoolean = false;
        boolean viewModelPostListIsNotEmpty = false;
        com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Post> viewModelPostList = null;
        boolean viewModelIsNotLoading = false;
        boolean viewModelIsNotRefreshing = false;
        boolean viewModelIsLoadingAndNotRefreshing = false;

        // 0x6f covers the full-rebind, view-model and four LiveData bits; the derived bits from
        // 0x80 up are set only inside this method.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Refresh-enabled state depends only on its own LiveData (0x1), the view model (0x20)
            // and a full rebind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshEnabled
                        viewModelIsRefreshEnabled = viewModel.isRefreshEnabled();
                    }
                    // Re-points local field 0 at the current LiveData, or drops its observer when
                    // the view model is null, so later value changes call onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsRefreshEnabled);


                    // A null LiveData or a null value both end up false after safeUnbox, which
                    // disables swipe-to-refresh.
                    if (viewModelIsRefreshEnabled != null) {
                        // read viewModel.isRefreshEnabled.getValue()
                        viewModelIsRefreshEnabledGetValue = viewModelIsRefreshEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshEnabled.getValue())
                    viewModelIsRefreshEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshEnabledGetValue);
            }
            // The list and loading values feed the empty-state visibilities, which also depend on
            // refreshing, hence 0x8 in this mask.
            if ((dirtyFlags & 0x6eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.postList
                        viewModelPostList = viewModel.getPostList();
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelPostList);
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelPostList != null) {
                        // read viewModel.postList.getValue()
                        viewModelPostListGetValue = viewModelPostList.getValue();
                    }
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // A null list value leaves viewModelPostListIsEmpty false, so the list counts
                    // as not empty: the RecyclerView is shown and both empty states stay hidden.
                    if (viewModelPostListGetValue != null) {
                        // read viewModel.postList.getValue().isEmpty()
                        viewModelPostListIsEmpty = viewModelPostListGetValue.isEmpty();
                    }
                // Records which branch of the empty-list conditional is taken, 0x100 for empty and
                // 0x80 for not empty, so the operands that branch needs are read further down.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(viewModelPostListIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Records the loading branch the same way: 0x1000 when loading, 0x800 when not.
                if((dirtyFlags & 0x6eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x62 is the list's own mask, so the RecyclerView visibility is recomputed only
                // when the list, the view model or the full-rebind bit changed.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read !viewModel.postList.getValue().isEmpty()
                    viewModelPostListIsNotEmpty = !viewModelPostListIsEmpty;
                }
            }
            // Refreshing is read here when its own bits changed, for setRefreshing on nsvBody.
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
                    viewModelIsRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                // With an empty list, refreshing decides whether isLoading must be read as well:
                // 0x400 when refreshing, 0x200 when not.
                if((dirtyFlags & 0x100L) != 0) {
                    if(viewModelIsRefreshingGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // An empty list needs the refreshing value for the empty-state condition, so it is read
        // here and local field 3 is registered again.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                viewModelIsRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            if(viewModelIsRefreshingGetValue1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Not refreshing (0x200): the empty-state condition falls through to !isLoading, so the
        // loading value is read here.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x6eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                viewModelIsNotLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
        }
        // Loading (0x1000): whether the in-progress container shows depends on !isRefreshing, so
        // refreshing is read here.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                viewModelIsRefreshingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsRefreshingGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                viewModelIsNotRefreshing = !viewModelIsRefreshingGetValue1;
        }
        // isRefreshing || !isLoading, only evaluated for an empty list
        boolean viewModelIsRefreshingOrNotLoading = ((dirtyFlags & 0x100L) != 0) ? (viewModelIsRefreshingGetValue1 ? true : viewModelIsNotLoading) : false;
        // isLoading && !isRefreshing; for example loading true with refreshing false gives true
        // and bit 0x4000, and any other pair gives false and 0x2000.
        if ((dirtyFlags & 0x6eL) != 0) {
                viewModelIsLoadingAndNotRefreshing = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? viewModelIsNotRefreshing : false;
            if(viewModelIsLoadingAndNotRefreshing) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // empty state: empty list while refreshing or not loading
        boolean emptyPostVisible = false;
        // mboundView6: empty list while loading and not refreshing
        boolean emptyListLoadingVisible = false;
        if ((dirtyFlags & 0x6eL) != 0) {
                // Worked cases for an empty list: loading false shows the empty views and hides
                // mboundView6; loading true with refreshing false does the reverse; loading true
                // with refreshing true shows the empty views and hides mboundView6. A non-empty
                // list hides both.
                emptyPostVisible = viewModelPostListIsEmpty ? viewModelIsRefreshingOrNotLoading : false;
                emptyListLoadingVisible = viewModelIsLoadingAndNotRefreshing ? viewModelPostListIsEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x6eL) != 0) {

            // The image and both texts of the empty state take one flag, so they show or hide
            // together.
            ViewExtensionKt.setVisibility(this.ivEmptyPost, emptyPostVisible);
            ViewExtensionKt.setVisibility(this.mboundView6, emptyListLoadingVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyPostVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostTitle, emptyPostVisible);
        }
        // Turns swipe-to-refresh on or off for the refresh layout.
        if ((dirtyFlags & 0x61L) != 0) {

            this.nsvBody.setEnabled(viewModelIsRefreshEnabledBoolean);
        }
        // The listener is attached only on a full rebind, since mCallback3 does not change after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.nsvBody.setOnRefreshListener(mCallback3);
        }
        // Shows or hides the refresh spinner; a null refreshing value counts as not refreshing.
        if ((dirtyFlags & 0x68L) != 0) {

            this.nsvBody.setRefreshing(viewModelIsRefreshingGetValue1);
        }
        // The list shows only when it holds posts, or when its value is null as noted above.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewExtensionKt.setVisibility(this.rvMatchingPosts, viewModelPostListIsNotEmpty);
        }
        // Runs the app bar's pending bindings in the same pass.
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel viewModel = mViewModel;



        // sourceId is not checked, as this is the only callback; with no view model set, a pull on
        // the refresh layout does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
