/*
 * Binds the search-list screen's views to a SearchListViewModel by turning LiveData changes into
 * dirty bits and then into view state. Each observed source has a bit: 0x1 to 0x80 for six
 * LiveData values and two included bindings, 0x100 for a new view model and 0x200 for a full
 * invalidate. Change callbacks set bits under the object's lock. executeBindings snapshots those
 * bits, re-reads only the affected values and sets only the views whose masks overlap them. Higher
 * bits inside executeBindings are scratch flags that record which branch of each conditional still
 * needs its inputs. The two included banner bindings are invalidated, given the lifecycle owner
 * and executed together with this one, while clicks and pull-to-refresh reach the view model
 * through numbered callbacks.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Search;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.generated.callback.OnRefreshListener;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListViewModel;

import java.util.List;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * Slot table for mapBindings: 17 binding slots in total, with the FrameLayout at slot 10
     * hosting two included layouts that land in slots 13 and 14 and are cast to their binding
     * classes in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(10, 
            new String[] {"layout_banner_tasker", "layout_invite_banner"},
            new int[] {13, 14},
            new int[] {R.layout.layout_banner_tasker,
                R.layout.layout_invite_banner});
        // Views that have ids but no binding expressions: header and v_error get slots 15 and 16
        // so the superclass can hold them, and nothing in this class updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 16);
    }
    /**
     * The root ConstraintLayout and the LinearLayout at slot 12 are held here rather than in the
     * superclass; mboundView12 is the container shown only while loading without a refresh and
     * with an empty list.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Listeners are created once in the constructor and attached during the first full pass; each
     * forwards to one of the _internalCallback methods with its source id.
     */
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback394;
    @Nullable
    private final View.OnClickListener mCallback392;
    @Nullable
    private final View.OnClickListener mCallback393;

    /**
     * mapBindings walks the inflated root and fills a 17-element array of views and included
     * bindings, indexed by the slot numbers assigned above.
     */
    public FragmentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId 0 to 7 in
        // onFieldChange; each cast depends on the slot numbers above, so a slot mismatch fails
        // with ClassCastException.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[15]
            , (ImageView) bindings[7]
            , (LayoutBannerTaskerBinding) bindings[13]
            , (LayoutInviteBannerBinding) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[10]
            , (HzSwipeRefreshLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[16]
            );
        // Bound views carry layout marker tags that mapBindings used to find them; the tags are
        // cleared once the views are captured.
        this.btnDeletedSearches.setTag(null);
        this.btnNewSearch.setTag(null);
        this.ivEmptySearch.setTag(null);
        this.ivLock.setTag(null);
        this.ivNewSearch.setTag(null);
        this.layoutInvite.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.nsvBody.setTag(null);
        this.rvJobs.setTag(null);
        this.tvEmptySearchDescription.setTag(null);
        this.tvEmptySearchTitle.setTag(null);
        this.tvSuspended.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback394 = new OnRefreshListener(this, 3);
        // Source ids 1 and 2 are clicks and 3 is refresh; the click ids select the case in
        // _internalCallbackOnClick and must match it.
        mCallback392 = new OnClickListener(this, 1);
        mCallback393 = new OnClickListener(this, 2);
        // Sets the full-invalidate bit so the first executeBindings reads every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x200 is part of every source
                // mask that executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        // The included banner bindings keep their own dirty state, so they are invalidated
        // separately before the rebind is scheduled.
        ivInvite.invalidateAll();
        ivInvite2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has unprocessed changes; the
     * lock covers only this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 62 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (62 == variableId) {
            setViewModel((SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x100, so the next pass fetches every LiveData from the new
     * model and re-registers its observers. With a null model every slot is registered to null and
     * values unbox to false or 0.
     */
    @Override
    public void setViewModel(@Nullable SearchListViewModel ViewModel) {
        this.searchListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * The included bindings need the same owner, or their own LiveData observers would not become
     * active.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ivInvite.setLifecycleOwner(lifecycleOwner);
        ivInvite2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0-2 and 5-7) or an included
     * binding's slot (3, 4); each handler below sets bit 1 << localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowInviteBanner((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchList((LiveData<List<Search>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIvInvite((LayoutBannerTaskerBinding) object, fieldId);
            case 4 :
                return onChangeIvInvite2((LayoutInviteBannerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUserStatus((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowBanner((MediatorLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports; returning true makes the
     * base class schedule a rebind, and other ids are ignored.
     */
    private boolean onChangeViewModelShouldShowInviteBanner(MediatorLiveData<Boolean> ViewModelShouldShowInviteBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchList(LiveData<List<Search>> ViewModelSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 for the included bindings are recorded, but no mask in executeBindings
     * tests them; those bindings are refreshed through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIvInvite(LayoutBannerTaskerBinding IvInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIvInvite2(LayoutInviteBannerBinding IvInvite2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserStatus(MutableLiveData<Integer> ViewModelUserStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowBanner(MediatorLiveData<Boolean> ViewModelShouldShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // re-evaluates only the expressions whose dirty bits are set
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchListViewModel viewModel = searchListViewModel;
        Boolean viewModelIsRefreshingGetValue = null;
        MutableLiveData<Boolean> viewModelIsRefreshing = null;
        boolean shouldShowInviteBanner;
        boolean searchListEmpty;
        LiveData<Boolean> viewModelIsLoading;
        Boolean viewModelIsLoadingGetValue;
        boolean isLoading;
        boolean notLoading;
        boolean userStatusActive;
        boolean notSuspended;
        Drawable newSearchDrawable;
        boolean shouldShowBanner;
        boolean searchListNotEmpty;
        boolean suspended;
        List<Search> viewModelSearchListGetValue;
        boolean isRefreshing;
        LiveData<List<Search>> viewModelSearchList;
        Integer viewModelUserStatusGetValue;
        LiveData<Integer> viewModelUserStatus;
        SpannableStringBuilder viewModelEmptySearchesMessage;

        // 0x3e7 is every source bit except the two included bindings; when none is set, the else
        // branch defaults every value and the pass only updates the included bindings.
        if ((dirtyFlags & 0x3e7L) != 0) {
            // Invite-banner mask: the banner depends on its own flag plus the list, loading,
            // refreshing and user status, because its visibility combines all of them.
            long inviteBannerDirty = dirtyFlags & 0x3a7L;
            if (inviteBannerDirty != 0) {
                LiveData<Boolean> viewModelShouldShowInviteBanner;
                if (viewModel != null) {
                    // read viewModel.shouldShowInviteBanner
                    viewModelShouldShowInviteBanner = viewModel.getShouldShowInviteBanner();
                } else {
                    viewModelShouldShowInviteBanner = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData;
                // passing null drops it.
                updateLiveDataRegistration(0, viewModelShouldShowInviteBanner);
                shouldShowInviteBanner = safeUnbox(viewModelShouldShowInviteBanner != null
                        ? viewModelShouldShowInviteBanner.getValue() : null);
                if (inviteBannerDirty != 0) {
                    // Records the branch taken for the invite flag; the true bit 0x8000000 later
                    // forces isRefreshing to be read even when the refreshing bits were clear.
                    dirtyFlags |= shouldShowInviteBanner ? 134217728L : 67108864L;
                }
            } else {
                shouldShowInviteBanner = false;
            }
            // The list is read here only when the list itself, the model or everything changed;
            // later blocks read it again when a true branch needs its emptiness.
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchList
                    viewModelSearchList = viewModel.getSearchList();
                } else {
                    viewModelSearchList = null;
                }
                updateLiveDataRegistration(1, viewModelSearchList);
                if (viewModelSearchList != null) {
                    viewModelSearchListGetValue = viewModelSearchList.getValue();
                } else {
                    viewModelSearchListGetValue = null;
                }
                // A null list counts as not empty, so searchListNotEmpty is true and the recycler
                // stays visible when the model or the value is null.
                if (viewModelSearchListGetValue != null) {
                    searchListEmpty = viewModelSearchListGetValue.isEmpty();
                } else {
                    searchListEmpty = false;
                }
                searchListNotEmpty = !searchListEmpty;
            } else {
                viewModelSearchList = null;
                viewModelSearchListGetValue = null;
                searchListEmpty = false;
                searchListNotEmpty = false;
            }
            long loadingDirty = dirtyFlags & 0x386L;
            if (loadingDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingGetValue = null;
                }
                // safeUnbox turns a null value into false, so a missing loading state reads as not
                // loading.
                isLoading = safeUnbox(viewModelIsLoadingGetValue);
                if (loadingDirty != 0) {
                    // Bit 0x8000 marks the isLoading-true branch, for which loadingWithoutRefresh
                    // must be computed; 0x4000 marks the false branch.
                    if (isLoading) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // notLoading feeds refreshEnabled and refreshingOrNotLoading; its branch bits
                // record the outcome for the masks that use it.
                long notLoadingDirty = dirtyFlags & 0x384L;
                if (notLoadingDirty != 0) {
                    notLoading = !isLoading;
                    if (notLoadingDirty != 0) {
                        if (notLoading) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                } else {
                    notLoading = false;
                }
            } else {
                viewModelIsLoading = null;
                viewModelIsLoadingGetValue = null;
                isLoading = false;
                notLoading = false;
            }
            long userStatusDirty = dirtyFlags & 0x320L;
            if (userStatusDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.userStatus
                    viewModelUserStatus = viewModel.getUserStatus();
                } else {
                    viewModelUserStatus = null;
                }
                updateLiveDataRegistration(5, viewModelUserStatus);
                if (viewModelUserStatus != null) {
                    viewModelUserStatusGetValue = viewModelUserStatus.getValue();
                } else {
                    viewModelUserStatusGetValue = null;
                }
                // A null status unboxes to 0, which matches neither 6 nor 1, so the buttons stay
                // enabled, the icon is grey and the empty state is hidden.
                int userStatusCode = safeUnbox(viewModelUserStatusGetValue);
                suspended = userStatusCode == 6;
                userStatusActive = userStatusCode == 1;
                notSuspended = userStatusCode != 6;
                if (userStatusDirty != 0) {
                    dirtyFlags |= userStatusActive ? 8589934592L : 4294967296L;
                }
                // The icon follows the same status test as the empty state: code 1 gives the blue
                // add icon, any other code the grey one.
                newSearchDrawable = getDrawableFromResource(ivNewSearch,
                        userStatusActive ? R.drawable.ic_add_blue_16dp : R.drawable.ic_add_grey_16dp);
            } else {
                viewModelUserStatus = null;
                viewModelUserStatusGetValue = null;
                newSearchDrawable = null;
                notSuspended = false;
                suspended = false;
                userStatusActive = false;
            }
            // 0x3e6 is the invite mask with shouldShowBanner (0x40) in place of
            // shouldShowInviteBanner (0x1).
            long bannerDirty = dirtyFlags & 0x3e6L;
            if (bannerDirty != 0) {
                LiveData<Boolean> viewModelShouldShowBanner;
                if (viewModel != null) {
                    // read viewModel.shouldShowBanner
                    viewModelShouldShowBanner = viewModel.getShouldShowBanner();
                } else {
                    viewModelShouldShowBanner = null;
                }
                updateLiveDataRegistration(6, viewModelShouldShowBanner);
                shouldShowBanner = safeUnbox(viewModelShouldShowBanner != null
                        ? viewModelShouldShowBanner.getValue() : null);
                if (bannerDirty != 0) {
                    // 2097152 is bit 0x200000, the true branch of the tasker banner flag; it later
                    // triggers a read of isRefreshing.
                    dirtyFlags |= shouldShowBanner ? 2097152L : 1048576L;
                }
            } else {
                shouldShowBanner = false;
            }
            // The empty-searches message is a plain value rather than LiveData, so it is re-read
            // only when bit 0x100 or 0x200 is set.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.emptySearchesMessage
                viewModelEmptySearchesMessage = viewModel.getEmptySearchesMessage();
            } else {
                viewModelEmptySearchesMessage = null;
            }
            // If the model is null, viewModelIsRefreshingGetValue stays null and unboxes to false.
            if ((dirtyFlags & 0x3a6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(7, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
                isRefreshing = safeUnbox(viewModelIsRefreshingGetValue);
                // 0x800 (refreshing) and 0x400 (not refreshing) choose how refreshingOrNotLoading
                // is evaluated; 0x400 makes a later block read isLoading.
                if ((dirtyFlags & 0x82003a6L) != 0) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                isRefreshing = false;
                viewModelIsRefreshingGetValue = null;
            }
        } else {
            // No observed source changed, so every value is defaulted; no derived bit can be set
            // on this path because every derived mask needs a source bit.
            viewModelSearchList = null;
            viewModelSearchListGetValue = null;
            viewModelUserStatus = null;
            viewModelUserStatusGetValue = null;
            newSearchDrawable = null;
            viewModelIsLoading = null;
            viewModelEmptySearchesMessage = null;
            viewModelIsRefreshingGetValue = null;
            viewModelIsLoadingGetValue = null;
            searchListNotEmpty = false;
            suspended = false;
            notSuspended = false;
            shouldShowInviteBanner = false;
            shouldShowBanner = false;
            searchListEmpty = false;
            isLoading = false;
            notLoading = false;
            isRefreshing = false;
            userStatusActive = false;
        }
        // Re-reads isRefreshing when either banner's true branch needs it; this covers a banner
        // flag change that the 0x3a6 block above skipped.
        if ((dirtyFlags & 0x8200000L) != 0) {
            LiveData<Boolean> refreshingLiveData = viewModel != null ? viewModel.isRefreshing() : viewModelIsRefreshing;
            updateLiveDataRegistration(7, refreshingLiveData);
            // When the model is null, this falls back to the value read earlier, which is itself
            // null and unboxes to false.
            isRefreshing = safeUnbox(refreshingLiveData != null ? refreshingLiveData.getValue() : viewModelIsRefreshingGetValue);
            if ((dirtyFlags & 0x82003a6L) != 0) {
                if (isRefreshing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // On the not-refreshing branch refreshingOrNotLoading falls back to notLoading, so
        // isLoading is read here even if only the refreshing or banner bits changed.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(2, viewModelIsLoading);
            isLoading = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : viewModelIsLoadingGetValue);
            if ((dirtyFlags & 0x386L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0x384L) != 0) {
                dirtyFlags |= notLoading ? 34359738368L : 17179869184L;
            }
        }
        // refreshingOrNotLoading is isRefreshing || !isLoading: with isLoading true and
        // isRefreshing true it is true, and with isLoading true and isRefreshing false it is
        // false, so a pull-to-refresh counts as settled.
        boolean refreshingOrNotLoading;
        if ((dirtyFlags & 0x82003a6L) != 0) {
            if (isRefreshing) {
                refreshingOrNotLoading = true;
            } else {
                refreshingOrNotLoading = notLoading;
            }
            if ((dirtyFlags & 0x3a6L) != 0) {
                // 8192 (0x2000) marks the true branch, after which the list emptiness has to be
                // read.
                dirtyFlags |= refreshingOrNotLoading ? 8192L : 4096L;
            }
        } else {
            refreshingOrNotLoading = false;
        }
        // bannerAllowed is shouldShowBanner && refreshingOrNotLoading.
        long bannerRefreshDirty = dirtyFlags & 0x3e6L;
        boolean bannerAllowed;
        if (bannerRefreshDirty != 0) {
            if (shouldShowBanner) {
                bannerAllowed = refreshingOrNotLoading;
            } else {
                bannerAllowed = false;
            }
            if (bannerRefreshDirty != 0) {
                dirtyFlags |= bannerAllowed ? 131072L : 65536L;
            }
        } else {
            bannerAllowed = false;
        }
        // inviteBannerAllowed follows the same rule with shouldShowInviteBanner.
        long inviteRefreshDirty = dirtyFlags & 0x3a7L;
        boolean inviteBannerAllowed;
        if (inviteRefreshDirty != 0) {
            if (shouldShowInviteBanner) {
                inviteBannerAllowed = refreshingOrNotLoading;
            } else {
                inviteBannerAllowed = false;
            }
            if (inviteRefreshDirty != 0) {
                dirtyFlags |= inviteBannerAllowed ? 33554432L : 16777216L;
            }
        } else {
            inviteBannerAllowed = false;
        }
        // 0x2022000 joins the true-branch bits of refreshingOrNotLoading, bannerAllowed and
        // inviteBannerAllowed; each is next ANDed with searchListEmpty, so the list is read if it
        // was not already.
        if ((dirtyFlags & 0x2022000L) != 0) {
            if (viewModel != null) {
                viewModelSearchList = viewModel.getSearchList();
            }
            updateLiveDataRegistration(1, viewModelSearchList);
            if (viewModelSearchList != null) {
                viewModelSearchListGetValue = viewModelSearchList.getValue();
            }
            if (viewModelSearchListGetValue != null) {
                searchListEmpty = viewModelSearchListGetValue.isEmpty();
            }
        }
        boolean loadingWithoutRefresh;
        // loadingWithoutRefresh starts as !isRefreshing only on the isLoading-true branch and is
        // forced to false below when not loading, which gives isLoading && !isRefreshing.
        if ((dirtyFlags & 0x8000L) != 0) {
            loadingWithoutRefresh = !isRefreshing;
        } else {
            loadingWithoutRefresh = false;
        }
        boolean refreshEnabled;
        // Pull-to-refresh stays enabled unless a load without a refresh is running: isLoading true
        // with isRefreshing false disables it.
        if ((dirtyFlags & 0x384L) != 0) {
            refreshEnabled = notLoading ? true : isRefreshing;
        } else {
            refreshEnabled = false;
        }
        // emptyListSettled is refreshingOrNotLoading && searchListEmpty, so a null list makes it
        // false.
        long emptyRefreshDirty = dirtyFlags & 0x3a6L;
        boolean emptyListSettled;
        if (emptyRefreshDirty != 0) {
            if (refreshingOrNotLoading) {
                emptyListSettled = searchListEmpty;
            } else {
                emptyListSettled = false;
            }
            if (emptyRefreshDirty != 0) {
                dirtyFlags |= emptyListSettled ? 536870912L : 268435456L;
            }
        } else {
            emptyListSettled = false;
        }
        long loadingRefreshDirty = dirtyFlags & 0x386L;
        if (loadingRefreshDirty != 0) {
            if (!isLoading) {
                loadingWithoutRefresh = false;
            }
            if (loadingRefreshDirty != 0) {
                dirtyFlags |= loadingWithoutRefresh ? 524288L : 262144L;
            }
        } else {
            loadingWithoutRefresh = false;
        }
        // bannerOnEmptyList is bannerAllowed && searchListEmpty.
        long bannerEmptyDirty = dirtyFlags & 0x3e6L;
        boolean bannerOnEmptyList;
        if (bannerEmptyDirty != 0) {
            if (bannerAllowed) {
                bannerOnEmptyList = searchListEmpty;
            } else {
                bannerOnEmptyList = false;
            }
            if (bannerEmptyDirty != 0) {
                dirtyFlags |= bannerOnEmptyList ? 8388608L : 4194304L;
            }
        } else {
            bannerOnEmptyList = false;
        }
        // inviteBannerOnEmptyList is inviteBannerAllowed && searchListEmpty.
        long inviteEmptyDirty = dirtyFlags & 0x3a7L;
        boolean inviteBannerOnEmptyList;
        if (inviteEmptyDirty != 0) {
            if (inviteBannerAllowed) {
                inviteBannerOnEmptyList = searchListEmpty;
            } else {
                inviteBannerOnEmptyList = false;
            }
            if (inviteEmptyDirty != 0) {
                dirtyFlags |= inviteBannerOnEmptyList ? 2147483648L : 1073741824L;
            }
        } else {
            inviteBannerOnEmptyList = false;
        }
        // 0x80000 is the true branch of loadingWithoutRefresh, which the list container ANDs with
        // the list emptiness.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                viewModelSearchList = viewModel.getSearchList();
            }
            updateLiveDataRegistration(1, viewModelSearchList);
            if (viewModelSearchList != null) {
                viewModelSearchListGetValue = viewModelSearchList.getValue();
            }
            if (viewModelSearchListGetValue != null) {
                searchListEmpty = viewModelSearchListGetValue.isEmpty();
            }
        }
        // 0xa0800000 covers the true branches of inviteBannerOnEmptyList, emptyListSettled and
        // bannerOnEmptyList, each of which still needs the user status.
        if ((dirtyFlags & 0xa0800000L) != 0) {
            if (viewModel != null) {
                viewModelUserStatus = viewModel.getUserStatus();
            }
            updateLiveDataRegistration(5, viewModelUserStatus);
            int userStatusCode = safeUnbox(viewModelUserStatus != null ? viewModelUserStatus.getValue() : viewModelUserStatusGetValue);
            boolean notSuspendedDefault;
            // Only emptyListSettled (0x20000000) needs userStatusActive; the banners need
            // notSuspended, which is set when either banner branch in 0x80800000 is true.
            if ((dirtyFlags & 0x20000000L) != 0) {
                notSuspendedDefault = true;
                userStatusActive = userStatusCode == 1;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= userStatusActive ? 8589934592L : 4294967296L;
                }
            } else {
                notSuspendedDefault = true;
            }
            if ((dirtyFlags & 0x80800000L) != 0) {
                // Status 6 forces notSuspended to false; any other value, including a null that
                // unboxes to 0, leaves it true.
                notSuspended = userStatusCode == 6 ? false : notSuspendedDefault;
            }
        }
        long listContainerDirty = dirtyFlags & 0x386L;
        // With isLoading true, isRefreshing false and an empty list this is true, so the slot-12
        // container shows during a load that has nothing listed yet.
        boolean showListContainer = listContainerDirty != 0 ? (loadingWithoutRefresh ? searchListEmpty : false) : false;
        long bannerViewDirty = dirtyFlags & 0x3e6L;
        // The tasker banner shows only when shouldShowBanner, settled loading, an empty list and a
        // status other than 6 all hold; status 6 hides it even when the flag is true.
        boolean showTaskerBanner = (bannerViewDirty != 0 && bannerOnEmptyList) ? notSuspended : false;
        long emptyStateDirty = dirtyFlags & 0x3a6L;
        boolean showEmptyState;
        if (emptyStateDirty != 0) {
            // The empty-state views also need status 1, so a null or any other status hides them
            // even when the list is empty and settled.
            showEmptyState = emptyListSettled ? userStatusActive : false;
        } else {
            showEmptyState = false;
        }
        long inviteViewDirty = dirtyFlags & 0x3a7L;
        // The second banner follows the same rule, driven by shouldShowInviteBanner; when both
        // flags are true, both banners are visible at once.
        boolean showInviteBanner = inviteViewDirty != 0 ? (inviteBannerOnEmptyList ? notSuspended : false) : false;

        // Views that depend only on status: status 6 disables both buttons and shows the lock icon
        // and the suspended text.
        if ((dirtyFlags & 0x320L) != 0) {
            this.btnDeletedSearches.setEnabled(notSuspended);
            this.btnNewSearch.setEnabled(notSuspended);
            ViewExtensionKt.setVisibility(this.ivLock, suspended);
            ImageViewBindingAdapter.setImageDrawable(this.ivNewSearch, newSearchDrawable);
            ViewExtensionKt.setVisibility(this.tvSuspended, suspended);
        }
        // Listeners are attached only on a full invalidate, which the constructor ensures for the
        // first pass; the callbacks read searchListViewModel at call time, so a new model needs no
        // reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewExtensionKt.onSafeClick(this.btnNewSearch, mCallback392);
            ViewExtensionKt.onSafeClick(this.ivNewSearch, mCallback393);
            this.nsvBody.setOnRefreshListener(mCallback394);
        }
        if (emptyStateDirty != 0) {
            ViewExtensionKt.setVisibility(this.ivEmptySearch, showEmptyState);
            ViewExtensionKt.setVisibility(this.tvEmptySearchDescription, showEmptyState);
            ViewExtensionKt.setVisibility(this.tvEmptySearchTitle, showEmptyState);
        }
        if (bannerViewDirty != 0) {
            ViewExtensionKt.setVisibility(this.ivInvite.getRoot(), showTaskerBanner);
        }
        if (inviteViewDirty != 0) {
            ViewExtensionKt.setVisibility(this.ivInvite2.getRoot(), showInviteBanner);
        }
        if (listContainerDirty != 0) {
            ViewExtensionKt.setVisibility(this.mboundView12, showListContainer);
        }
        // Re-applied whenever loading or refreshing changes, following the refreshEnabled rule
        // computed above.
        if ((dirtyFlags & 0x384L) != 0) {
            this.nsvBody.setEnabled(refreshEnabled);
        }
        // The spinner mirrors isRefreshing only; isLoading by itself does not show it.
        if ((dirtyFlags & 0x380L) != 0) {
            this.nsvBody.setRefreshing(isRefreshing);
        }
        // The recycler's visibility depends only on whether the list is empty, not on the loading
        // state.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewExtensionKt.setVisibility(this.rvJobs, searchListNotEmpty);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptySearchDescription, viewModelEmptySearchesMessage);
        }
        // The included bindings are executed on every pass, whatever this binding's flags are, so
        // their own pending changes are applied too.
        executeBindingsOn(ivInvite);
        executeBindingsOn(ivInvite2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchListViewModel viewModel = searchListViewModel;



        // The model is read at call time, so a refresh that happens before a model is set is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 (btnNewSearch) and 2 (ivNewSearch) both call onClickNewSearch, so the button and
        // the icon act the same; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SearchListViewModel viewModel = searchListViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNewSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SearchListViewModel viewModel = searchListViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNewSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
