/*
 * Binds a post-history screen to its view model: a swipe-refresh root, a loading layout, an
 * empty-state text and a RecyclerView are shown or hidden from three LiveData values, the post
 * list, isLoading and isRefreshing. Changes reach the binding through onFieldChange, which sets a
 * bit in mDirtyFlags and asks for a rebind; setViewModel and invalidateAll set their own bits the
 * same way. executeBindings then takes and clears all bits under the lock, re-registers the
 * LiveData observers, derives each view state and runs only the setters whose inputs were dirty. A
 * pull-to-refresh on the root is sent back to the view model's onRefresh through
 * _internalCallbackOnRefresh.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryViewModel;

import java.util.List;

public class FragmentPostHistoryBindingImpl extends FragmentPostHistoryBinding implements com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only v_error is found by id, and it lands at index 4 of the bindings array; views 0 to 3
        // have no id and are found by their binding tags.
        sViewsWithIds.put(R.id.v_error, 4);
    }
    // views
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback56;

    public FragmentPostHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, one slot per view of the layout, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[0];
        // Binding tags are cleared once the views have been mapped, so that later tag lookups do
        // not find them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvHistory.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings sets every view and installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone already selects every block
                // in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows it was not set.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.history.post.PostHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.history.post.PostHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model forces every view to be recomputed, since each mask in executeBindings()
            // includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        // The same id 62 that setVariable accepts, so observers of this binding's viewModel
        // property are notified.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosts((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Post>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosts(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Post> ViewModelPosts, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true makes the base class
        // schedule a rebind with the new dirty bit.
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set raises a fresh bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostHistoryViewModel viewModel = mViewModel;
        ListLiveData<Post> viewModelPosts = null;
        List<Post> viewModelPostsGetValue = null;
        boolean viewModelPostsEmpty = false;
        boolean viewModelPostsNotEmpty = false;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsRefreshingValue = false;
        boolean viewModelIsLoadingValueNot = false;
        boolean refreshEnabled = true;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.posts
                    viewModelPosts = viewModel.getPosts();
                }
                // Re-registering on each pass moves the observer to the new LiveData when the view
                // model was replaced, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelPosts);
                if (viewModelPosts != null) {
                    viewModelPostsGetValue = viewModelPosts.getValue();
                }
                if (viewModelPostsGetValue != null) {
                    viewModelPostsEmpty = viewModelPostsGetValue.isEmpty();
                }
                // A null list leaves empty false, so notEmpty is true and the list view stays
                // visible.
                viewModelPostsNotEmpty = !viewModelPostsEmpty;
            }
            LiveData<Boolean> viewModelIsLoading = null;
            LiveData<Boolean> viewModelIsRefreshing = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            Boolean viewModelIsLoadingGetValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            Boolean viewModelIsRefreshingGetValue = viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null;
            // safeUnbox turns a missing view model or a null LiveData value into false.
            viewModelIsLoadingValue = safeUnbox(viewModelIsLoadingGetValue);
            viewModelIsRefreshingValue = safeUnbox(viewModelIsRefreshingGetValue);
            // Bits from 0x20 up are not change flags; they record which side of each condition was
            // taken so the blocks below compute only what is needed.
            dirtyFlags |= viewModelIsLoadingValue ? 0x1000L : 0x800L;
            if ((dirtyFlags & 0x1fL) != 0) {
                dirtyFlags |= viewModelIsRefreshingValue ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                viewModelIsLoadingValueNot = !viewModelIsLoadingValue;
                dirtyFlags |= viewModelIsLoadingValueNot ? 0x4000L : 0x2000L;
            }
        }

        // loading and not refreshing
        boolean loadingNotRefreshing = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            loadingNotRefreshing = !viewModelIsRefreshingValue;
        }
        // When only the posts bit was dirty the block above skipped computing notLoading, so it is
        // computed here for the not-refreshing case.
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelIsLoadingValueNot = !viewModelIsLoadingValue;
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= viewModelIsLoadingValueNot ? 0x4000L : 0x2000L;
            }
        }
        boolean refreshingOrNotLoading;
        if ((dirtyFlags & 0x1fL) != 0) {
            // refreshingOrNotLoading is refreshing or not loading, and loadingNotRefreshing ends
            // as loading and not refreshing; for loading true and refreshing false the first is
            // false and the second true.
            refreshingOrNotLoading = viewModelIsRefreshingValue ? true : viewModelIsLoadingValueNot;
            if (!viewModelIsLoadingValue) {
                loadingNotRefreshing = false;
            }
            dirtyFlags |= refreshingOrNotLoading ? 0x40L : 0x20L;
            dirtyFlags |= loadingNotRefreshing ? 0x100L : 0x80L;
        } else {
            loadingNotRefreshing = false;
            refreshingOrNotLoading = false;
        }

        boolean loadingLayoutVisible = false;
        // With only isLoading or isRefreshing dirty the first posts block was skipped, so the
        // posts value and its emptiness are read here when either visibility rule needs them.
        if ((dirtyFlags & 0x140L) != 0) {
            if (viewModel != null) {
                viewModelPosts = viewModel.getPosts();
            }
            updateLiveDataRegistration(0, viewModelPosts);
            if (viewModelPosts != null) {
                viewModelPostsGetValue = viewModelPosts.getValue();
            }
            if (viewModelPostsGetValue != null) {
                viewModelPostsEmpty = viewModelPostsGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!viewModelIsLoadingValueNot) {
                // Gives refreshEnabled = not loading or refreshing: loading true with refreshing
                // false disables the root, while any other pair leaves it enabled.
                refreshEnabled = viewModelIsRefreshingValue;
            }
        } else {
            refreshEnabled = false;
        }
        boolean emptyDescriptionVisible = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            // With an empty list, not loading gives the empty text shown and the loading layout
            // hidden, while loading and not refreshing gives the reverse.
            emptyDescriptionVisible = refreshingOrNotLoading ? viewModelPostsEmpty : false;
            if (loadingNotRefreshing) {
                loadingLayoutVisible = viewModelPostsEmpty;
            }
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            this.mboundView0.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only on a full rebind, which happens once after construction or
            // after invalidateAll.
            this.mboundView0.setOnRefreshListener(mCallback56);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Tied to isRefreshing, view model and full rebind bits only, since no other input
            // changes it.
            this.mboundView0.setRefreshing(viewModelIsRefreshingValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewExtensionKt.setVisibility(this.mboundView3, loadingLayoutVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyDescriptionVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the posts, view model and full rebind bits can change emptiness, so the list
            // view is left alone on loading changes.
            ViewExtensionKt.setVisibility(this.rvHistory, viewModelPostsNotEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.lanrevex.lanrevex.ui.main.history.post.PostHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local first, so a concurrent setViewModel cannot null it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
    // dirty flag: 0x1 posts, 0x2 isLoading, 0x4 isRefreshing, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
