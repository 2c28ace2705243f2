/*
 * Binds a PostListViewModel to the post list screen and keeps its views in step with the model's
 * LiveData. Each observed LiveData or included binding that reports a change sets one bit in
 * mDirtyFlags through onFieldChange, and setViewModel and invalidateAll set wider bits. The next
 * executeBindings pass takes and clears those bits, re-reads only the LiveData they cover, and
 * works out the visibility of the list, the empty state, the loading row and two banners before
 * writing them to the views. Clicks on btnNewPost and ivNewPost and the swipe-to-refresh gesture
 * come back through the callback methods to the current view model. The two included banner
 * bindings share this binding's invalidation, pending state, lifecycle owner and execution pass.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Post;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListViewModel;

import java.util.List;

/**
 * Implements both the click and the refresh listener interfaces, so the three callback objects
 * built in the constructor can forward to _internalCallbackOnClick and _internalCallbackOnRefresh
 * with their source ids.
 */
public class FragmentPostListBindingImpl extends FragmentPostListBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the 17 passed to mapBindings. Slot 10, the layoutInvite FrameLayout,
        // holds the two included layouts, which land in slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(10, 
            new String[] {"layout_banner_poster", "layout_invite_banner"},
            new int[] {13, 14},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_banner_poster,
                com.lanrevex.lanrevex.R.layout.layout_invite_banner});
        // These views have ids but no bound expressions: header goes to slot 15 and v_error to
        // slot 16, and both are handed to the superclass with no further setup here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.header, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout mboundView6;
    /**
     * Built once in the constructor and attached in the first executeBindings pass. Their source
     * ids 1, 2 and 3 pick the branch taken in the callback methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback383;
    @Nullable
    private final android.view.View.OnClickListener mCallback384;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback385;

    /**
     * mapBindings walks the inflated root and fills the 17-slot array using the include and id
     * tables above, and the private constructor then unpacks that array.
     */
    public FragmentPostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, matching ids 0 through 8 in
        // onFieldChange. Each cast assumes the layout puts that view at the slot index shown.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.lanrevex.lanrevex.databinding.LayoutBannerPosterBinding) bindings[13]
            , (com.lanrevex.lanrevex.databinding.LayoutInviteBannerBinding) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Tags on the bound views are cleared after mapping, so the layout's binding tags do not
        // stay on the views.
        this.btnDeletedPosts.setTag(null);
        this.btnNewPost.setTag(null);
        this.ivEmptyPost.setTag(null);
        this.ivLock.setTag(null);
        this.ivNewPost.setTag(null);
        this.layoutInvite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvJobs.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvEmptyPostTitle.setTag(null);
        this.tvSuspended.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback383 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 tell the two click listeners apart in _internalCallbackOnClick, though both
        // branches call the same view model method. Id 3 goes to _internalCallbackOnRefresh.
        mCallback384 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback385 = new com.lanrevex.lanrevex.generated.callback.OnRefreshListener(this, 3);
        // Requests the first full pass. The listeners are attached only in a pass where the
        // full-rebind bit is set, so this call is what wires them up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-rebind bit. That bit is part of every view-update mask in executeBindings,
                // so each view is rewritten.
                mDirtyFlags = 0x400L;
        }
        // The included banner bindings are invalidated too, so a full rebind also refreshes their
        // own contents before requestRebind schedules the pass.
        ivInvite.invalidateAll();
        ivInvite2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has dirty bits of its own or if either included binding
            // does. The children are checked outside the lock because they keep their own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivInvite.hasPendingBindings()) {
            return true;
        }
        if (ivInvite2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and its value must be a PostListViewModel or null. Any
        // other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable was not used.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.dashboard.post.PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.dashboard.post.PostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-update mask except the one that attaches listeners. That
            // mask needs no refresh, because the callbacks read mViewModel at the moment each
            // event fires.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        ivInvite.setLifecycleOwner(lifecycleOwner);
        ivInvite2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the slot given to updateLiveDataRegistration in executeBindings
        // (0 to 2 and 5 to 8) or one of the two included bindings (3 and 4). An unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowInviteBanner((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPosts((androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.data.model.Post>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIvInvite((com.lanrevex.lanrevex.databinding.LayoutBannerPosterBinding) object, fieldId);
            case 4 :
                return onChangeIvInvite2((com.lanrevex.lanrevex.databinding.LayoutInviteBannerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUserStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRefreshEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowBanner((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowInviteBanner(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldShowInviteBanner, int fieldId) {
        // Only field id 0, which data binding sends when the whole observed object changes, sets
        // the bit and returns true. Any other field id returns false, so no rebind is requested.
        // Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosts(androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.data.model.Post>> ViewModelPosts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by ivInvite sets 0x8, and no mask in executeBindings reads that bit. It
     * therefore only leads to a pass whose one effect is executeBindingsOn for the children at the
     * end.
     */
    private boolean onChangeIvInvite(com.lanrevex.lanrevex.databinding.LayoutBannerPosterBinding IvInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvInvite2(com.lanrevex.lanrevex.databinding.LayoutInviteBannerBinding IvInvite2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRefreshEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowBanner(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock before any value is read. A change
        // arriving during this pass therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every branch of this pass sees the same
        // instance even if setViewModel runs meanwhile.
        PostListViewModel viewModel = mViewModel;
        Boolean viewModelIsLoadingGetValue = null;
        Drawable newPostDrawable = null;
        boolean viewModelShouldShowBannerGetValue = false;
        Boolean viewModelIsRefreshingGetValue = null;
        LiveData<Boolean> viewModelIsRefreshing = null;
        boolean viewModelPostsIsNotEmpty = false;
        boolean viewModelPostsIsEmpty = false;
        boolean viewModelShouldShowInviteBannerGetValue = false;
        boolean isRefreshing = false;
        boolean viewModelIsRefreshEnabledGetValue = false;
        boolean userStatusEnabled = false;
        boolean userStatusSuspended = false;
        boolean isLoading = false;
        LiveData<Boolean> viewModelIsLoading = null;
        List<Post> viewModelPostsGetValue = null;
        Integer viewModelUserStatusGetValue = null;
        LiveData<List<Post>> viewModelPosts = null;
        LiveData<Integer> viewModelUserStatus = null;
        boolean userStatusNotSuspended = false;
        SpannableStringBuilder viewModelEmptyPostsMessage = null;

        // 0x7e7 covers every input bit except those of the two included bindings. In a pass caused
        // only by them, every view update below is skipped and only the children are executed.
        if ((dirtyFlags & 0x7e7L) != 0) {

            // The invite banner depends on its own LiveData and also on loading, refreshing, posts
            // and user status, so any of those bits reloads it.
            if ((dirtyFlags & 0x727L) != 0) {
                LiveData<Boolean> viewModelShouldShowInviteBanner = null;
                if (viewModel != null) {
                    viewModelShouldShowInviteBanner = viewModel.getShouldShowInviteBanner();
                }
                // Registering under slot 0 moves the observer to the current LiveData, or drops it
                // when the view model is null. Later changes then arrive through case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelShouldShowInviteBanner);
                // A null LiveData or a null value unboxes to false, which hides the invite banner.
                viewModelShouldShowInviteBannerGetValue = safeUnbox(viewModelShouldShowInviteBanner != null ? viewModelShouldShowInviteBanner.getValue() : null);
                if ((dirtyFlags & 0x727L) != 0) {
                    // The result is recorded as a branch bit, 0x1000000 for true and 0x800000 for
                    // false, so the later steps know which side to evaluate.
                    dirtyFlags |= viewModelShouldShowInviteBannerGetValue ? 0x1000000L : 0x800000L;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelPosts = viewModel.getPosts();
                }
                updateLiveDataRegistration(1, viewModelPosts);
                if (viewModelPosts != null) {
                    viewModelPostsGetValue = viewModelPosts.getValue();
                }
                // A null list leaves viewModelPostsIsEmpty false. A posts LiveData with no value
                // therefore shows rvJobs and keeps the empty state and the banners hidden; only a
                // non-null empty list counts as empty.
                if (viewModelPostsGetValue != null) {
                    viewModelPostsIsEmpty = viewModelPostsGetValue.isEmpty();
                }
                viewModelPostsIsNotEmpty = !viewModelPostsIsEmpty;
            }
            if ((dirtyFlags & 0x706L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                isLoading = safeUnbox(viewModelIsLoadingGetValue);
                // 0x10000 records isLoading true and 0x8000 records false. The true bit later
                // decides whether loadingNotRefreshing gets computed.
                if ((dirtyFlags & 0x706L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelUserStatus = viewModel.getUserStatus();
                }
                updateLiveDataRegistration(5, viewModelUserStatus);
                if (viewModelUserStatus != null) {
                    viewModelUserStatusGetValue = viewModelUserStatus.getValue();
                }
                // A null status unboxes to 0, which is neither 1 nor 6. With 0, the new-post icon
                // is grey, but both buttons stay enabled and the lock stays hidden. A status of 6
                // disables both buttons and shows ivLock and tvSuspended.
                int userStatus = safeUnbox(viewModelUserStatusGetValue);
                userStatusSuspended = userStatus == 6;
                userStatusEnabled = userStatus == 1;
                userStatusNotSuspended = userStatus != 6;
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= userStatusEnabled ? 0x400000000L : 0x200000000L;
                }
                // Uses ic_add_blue_16dp only for status 1 and ic_add_grey_16dp for every other
                // value.
                newPostDrawable = getDrawableFromResource(ivNewPost, userStatusEnabled ? R.drawable.ic_add_blue_16dp : R.drawable.ic_add_grey_16dp);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelIsRefreshEnabled = null;
                if (viewModel != null) {
                    viewModelIsRefreshEnabled = viewModel.isRefreshEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsRefreshEnabled);
                viewModelIsRefreshEnabledGetValue = safeUnbox(viewModelIsRefreshEnabled != null ? viewModelIsRefreshEnabled.getValue() : null);
            }
            // The empty-posts message comes from a plain getter and is not observed. It is re-read
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelEmptyPostsMessage = viewModel.getEmptyPostsMessage();
            }
            // The general banner needs the same inputs as the invite banner, except that its own
            // LiveData bit is 0x80 instead of 0x1.
            if ((dirtyFlags & 0x7a6L) != 0) {
                LiveData<Boolean> viewModelShouldShowBanner = null;
                if (viewModel != null) {
                    viewModelShouldShowBanner = viewModel.getShouldShowBanner();
                }
                updateLiveDataRegistration(7, viewModelShouldShowBanner);
                viewModelShouldShowBannerGetValue = safeUnbox(viewModelShouldShowBanner != null ? viewModelShouldShowBanner.getValue() : null);
                if ((dirtyFlags & 0x7a6L) != 0) {
                    dirtyFlags |= viewModelShouldShowBannerGetValue ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x726L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(8, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
                isRefreshing = safeUnbox(viewModelIsRefreshingGetValue);
                // 0x1400000 adds the true bits of either banner LiveData, so the branch bit for
                // isRefreshing is also set when a banner wants to show.
                if ((dirtyFlags & 0x1400726L) != 0) {
                    if (isRefreshing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // When either banner LiveData is true, isRefreshing is read again, falling back to the
        // earlier value if the LiveData is now null. For example, a pass with only bit 0x1 dirty
        // and the invite banner true skips the block above, because 0x726 lacks 0x1, so it gets
        // isRefreshing here.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(8, viewModelIsRefreshing);
            isRefreshing = safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : viewModelIsRefreshingGetValue);
            if ((dirtyFlags & 0x1400726L) != 0) {
                if (isRefreshing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // isRefreshing || !isLoading
        boolean refreshingOrNotLoading;
        // isLoading is needed for the expression only when isRefreshing is false (bit 0x2000).
        // While refreshing, the result is true whatever the loading state, so isLoading is not
        // read here.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, viewModelIsLoading);
            isLoading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
            if ((dirtyFlags & 0x706L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            refreshingOrNotLoading = !isLoading;
        }
        else {
            refreshingOrNotLoading = false;
        }
        // When refreshing is true the result is forced true; otherwise it keeps the !isLoading
        // value from the step above. Example: refreshing false and loading true gives false, which
        // hides the banners and the empty state while the load runs.
        if ((dirtyFlags & 0x1400726L) != 0) {
            if (isRefreshing) {
                refreshingOrNotLoading = true;
            }
            if ((dirtyFlags & 0x726L) != 0) {
                dirtyFlags |= refreshingOrNotLoading ? 0x1000L : 0x800L;
            }
        }
        else {
            refreshingOrNotLoading = false;
        }
        boolean bannerReady;
        if ((dirtyFlags & 0x7a6L) != 0) {
            // The banner can show only if the model asks for it and the screen is either
            // refreshing or not loading. The branch bit records the result for the posts and
            // status reads below.
            bannerReady = viewModelShouldShowBannerGetValue ? refreshingOrNotLoading : false;
            if ((dirtyFlags & 0x7a6L) != 0) {
                dirtyFlags |= bannerReady ? 0x100000000L : 0x80000000L;
            }
        }
        else {
            bannerReady = false;
        }
        boolean inviteBannerReady;
        if ((dirtyFlags & 0x727L) != 0) {
            inviteBannerReady = viewModelShouldShowInviteBannerGetValue ? refreshingOrNotLoading : false;
            if ((dirtyFlags & 0x727L) != 0) {
                dirtyFlags |= inviteBannerReady ? 0x100000L : 0x80000L;
            }
        }
        else {
            inviteBannerReady = false;
        }
        // 0x100101000 joins the true bits of bannerReady, inviteBannerReady and
        // refreshingOrNotLoading. Posts are read again whenever one of these needs emptiness,
        // because the earlier posts block runs only on the posts, view model or full-rebind bits.
        if ((dirtyFlags & 0x100101000L) != 0) {
            if (viewModel != null) {
                viewModelPosts = viewModel.getPosts();
            }
            updateLiveDataRegistration(1, viewModelPosts);
            if (viewModelPosts != null) {
                viewModelPostsGetValue = viewModelPosts.getValue();
            }
            if (viewModelPostsGetValue != null) {
                viewModelPostsIsEmpty = viewModelPostsGetValue.isEmpty();
            }
        }
        boolean loadingNotRefreshing;
        // loadingNotRefreshing is built in two steps. Here it takes !isRefreshing when loading is
        // true, and the block further down clears it when loading is false, which gives isLoading
        // && !isRefreshing.
        if ((dirtyFlags & 0x10000L) != 0) {
            loadingNotRefreshing = !isRefreshing;
        }
        else {
            loadingNotRefreshing = false;
        }
        boolean contentEmpty;
        if ((dirtyFlags & 0x726L) != 0) {
            // The empty state is considered only while refreshing or not loading, and in that case
            // it follows whether the posts are empty.
            contentEmpty = refreshingOrNotLoading ? viewModelPostsIsEmpty : false;
            if ((dirtyFlags & 0x726L) != 0) {
                dirtyFlags |= contentEmpty ? 0x40000L : 0x20000L;
            }
        }
        else {
            contentEmpty = false;
        }
        // Example: loading true and refreshing false give true and set bit 0x4000000, which
        // triggers the extra posts read below. If refreshing is also true, the result is false and
        // the loading row stays hidden.
        if ((dirtyFlags & 0x706L) != 0) {
            if (!isLoading) {
                loadingNotRefreshing = false;
            }
            if ((dirtyFlags & 0x706L) != 0) {
                if (loadingNotRefreshing) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            loadingNotRefreshing = false;
        }
        boolean inviteBannerEmpty;
        if ((dirtyFlags & 0x727L) != 0) {
            // Each banner is a candidate only when it is ready and the post list is empty, so both
            // banners hide as soon as there are any posts.
            inviteBannerEmpty = inviteBannerReady ? viewModelPostsIsEmpty : false;
            if ((dirtyFlags & 0x727L) != 0) {
                dirtyFlags |= inviteBannerEmpty ? 0x10000000L : 0x8000000L;
            }
        }
        else {
            inviteBannerEmpty = false;
        }
        boolean bannerEmpty;
        if ((dirtyFlags & 0x7a6L) != 0) {
            bannerEmpty = bannerReady ? viewModelPostsIsEmpty : false;
            if ((dirtyFlags & 0x7a6L) != 0) {
                dirtyFlags |= bannerEmpty ? 0x40000000L : 0x20000000L;
            }
        }
        else {
            bannerEmpty = false;
        }
        // The loading row needs to know whether the posts are empty. When loadingNotRefreshing is
        // true (bit 0x4000000), posts are re-read in case the earlier posts block did not run.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelPosts = viewModel.getPosts();
            }
            updateLiveDataRegistration(1, viewModelPosts);
            if (viewModelPosts != null) {
                viewModelPostsGetValue = viewModelPosts.getValue();
            }
            if (viewModelPostsGetValue != null) {
                viewModelPostsIsEmpty = viewModelPostsGetValue.isEmpty();
            }
        }
        // 0x50040000 joins the true bits of bannerEmpty, inviteBannerEmpty and contentEmpty. User
        // status is re-read only in that case, with the earlier value as fallback: status 1 is
        // checked for the empty state and status not 6 for the banners.
        if ((dirtyFlags & 0x50040000L) != 0) {
            if (viewModel != null) {
                viewModelUserStatus = viewModel.getUserStatus();
            }
            updateLiveDataRegistration(5, viewModelUserStatus);
            int userStatus = safeUnbox(viewModelUserStatus != null ? viewModelUserStatus.getValue() : viewModelUserStatusGetValue);
            if ((dirtyFlags & 0x40000L) != 0) {
                userStatusEnabled = userStatus == 1;
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= userStatusEnabled ? 0x400000000L : 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x50000000L) != 0) {
                userStatusNotSuspended = userStatus != 6;
            }
        }
        long emptyPostFlags = dirtyFlags & 0x726L;
        // The empty state shows only when the posts are empty, the screen is refreshing or not
        // loading, and the status is 1. Any other status, including the 0 from a null status,
        // hides it.
        boolean showEmptyPost = emptyPostFlags != 0 ? (contentEmpty ? userStatusEnabled : false) : false;
        long loadingViewFlags = dirtyFlags & 0x706L;
        // The loading row shows only while loading without a swipe refresh and with an empty list.
        // A reload over existing posts therefore leaves rvJobs on screen.
        boolean showLoadingView = loadingViewFlags != 0 ? (loadingNotRefreshing ? viewModelPostsIsEmpty : false) : false;
        long inviteBannerFlags = dirtyFlags & 0x727L;
        // && binds before ?:, so this reads as (flags set and inviteBannerEmpty) ?
        // userStatusNotSuspended : false, the same shape as the other three results.
        boolean showInviteBanner = inviteBannerFlags != 0 && inviteBannerEmpty ? userStatusNotSuspended : false;
        long bannerFlags = dirtyFlags & 0x7a6L;
        // Example: shouldShowBanner true, not loading, not refreshing, an empty list and status 1
        // give bannerReady true, bannerEmpty true and a status other than 6, so the root of
        // ivInvite is shown. Changing only the status to 6 would hide it.
        boolean showBanner = bannerFlags != 0 ? (bannerEmpty ? userStatusNotSuspended : false) : false;

        // A status of 6 disables btnDeletedPosts and btnNewPost and shows ivLock and tvSuspended.
        // Every other status enables both buttons and hides those two views.
        if ((dirtyFlags & 0x620L) != 0) {
            btnDeletedPosts.setEnabled(userStatusNotSuspended);
            btnNewPost.setEnabled(userStatusNotSuspended);
            ViewExtensionKt.setVisibility(ivLock, userStatusSuspended);
            ImageViewBindingAdapter.setImageDrawable(ivNewPost, newPostDrawable);
            ViewExtensionKt.setVisibility(tvSuspended, userStatusSuspended);
        }
        // Listeners are attached only when the full-rebind bit is set. They read mViewModel when
        // they fire, so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewExtensionKt.onSafeClick(btnNewPost, mCallback383);
            ViewExtensionKt.onSafeClick(ivNewPost, mCallback384);
            mboundView6.setOnRefreshListener(mCallback385);
        }
        // Each visibility write is guarded by the same mask used to compute its value, so a result
        // left false because its mask was clear is never written.
        if (emptyPostFlags != 0) {
            ViewExtensionKt.setVisibility(ivEmptyPost, showEmptyPost);
            ViewExtensionKt.setVisibility(tvEmptyPostDescription, showEmptyPost);
            ViewExtensionKt.setVisibility(tvEmptyPostTitle, showEmptyPost);
        }
        if (bannerFlags != 0) {
            // ivInvite follows shouldShowBanner and ivInvite2 follows shouldShowInviteBanner. Both
            // set the visibility of the included binding's root view.
            ViewExtensionKt.setVisibility(ivInvite.getRoot(), showBanner);
        }
        if (inviteBannerFlags != 0) {
            ViewExtensionKt.setVisibility(ivInvite2.getRoot(), showInviteBanner);
        }
        if (loadingViewFlags != 0) {
            ViewExtensionKt.setVisibility(mboundView12, showLoadingView);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Whether the swipe gesture is allowed comes straight from isRefreshEnabled, with null
            // treated as false.
            mboundView6.setEnabled(viewModelIsRefreshEnabledGetValue);
        }
        // The refresh indicator mirrors isRefreshing directly, so loading on its own never shows
        // it.
        if ((dirtyFlags & 0x700L) != 0) {
            mboundView6.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewExtensionKt.setVisibility(rvJobs, viewModelPostsIsNotEmpty);
        }
        // This text is only visible through the visibility of tvEmptyPostDescription set above,
        // which requires status 1.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(tvEmptyPostDescription, viewModelEmptyPostsMessage);
        }
        // The included bindings are executed last and on every pass, including passes started only
        // by their own change bits 0x8 and 0x10.
        executeBindingsOn(ivInvite);
        executeBindingsOn(ivInvite2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from the listener on btnNewPost and 2 from the one on ivNewPost, and
        // both call onClickNewPost. A null view model makes the click do nothing, and any other id
        // falls through the switch with no action.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PostListViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNewPost();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PostListViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNewPost();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        PostListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The swipe gesture is forwarded to onRefresh. sourceId is not checked, since the only
        // refresh listener built here has id 3, and nothing happens while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flags: 0x1 shouldShowInviteBanner, 0x2 posts, 0x4 isLoading, 0x8 ivInvite, 0x10 ivInvite2,
    // 0x20 userStatus, 0x40 isRefreshEnabled, 0x80 shouldShowBanner, 0x100 isRefreshing, 0x200 viewModel,
    // 0x400 full rebind; higher bits cache branches of derived expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
