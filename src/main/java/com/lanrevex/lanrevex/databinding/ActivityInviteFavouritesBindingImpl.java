/*
 * Binds the invite-favourites screen's views to an InviteFavouritesViewModel. It sets the
 * visibility of the list, the title, the empty-state text and the progress bar from two LiveData
 * values: the favourites list and the loading flag. setViewModel, invalidateAll and the LiveData
 * callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind: 0x1 for
 * favourites, 0x2 for loading, 0x4 for a new view model and 0x8 for a full refresh.
 * executeBindings later takes and clears those bits, re-reads and re-registers the LiveData, and
 * applies the visibility. The included app bar binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar;
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesViewModel;

import java.util.List;

public class ActivityInviteFavouritesBindingImpl extends ActivityInviteFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the title at 1, the empty text at 2, the list at 3, the
        // progress bar at 4, the app bar include at 5 and the error frame at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{5}, new int[]{R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 6);
    }

    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final HzProgressBar mboundView4;

    public ActivityInviteFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array from the view tree, and the private constructor
        // casts each slot to its view type, so the indices here must match the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInviteFavouritesBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for favourites and
        // slot 1 for isLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (FrameLayout) bindings[6]);
        this.layoutParent.setTag(null);
        this.mboundView0 = (LayoutAppbarBinding) bindings[5];
        // Registers the app bar as a child binding, so it is invalidated, checked and executed
        // with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView4 = (HzProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.rvFavourites.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvLabelTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind even without a view model. With none, the list is null and
        // counts as not empty, and loading is false, so the title and list get true while the
        // empty text and progress bar get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask that executeBindings
            // tests (0xf and 0xd).
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts too, so anything waiting on this binding also waits
        // for it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not handled here.
        if (62 == variableId) {
            setViewModel((InviteFavouritesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteFavouritesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the bit is set here; the observers move to the new model's LiveData later, in
            // executeBindings, through updateLiveDataRegistration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the app bar's own LiveData observers follow the same lifecycle as this
        // binding's observers.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration. A true result tells
     * the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFavourites((ListLiveData<Profile>) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFavourites(ListLiveData<Profile> viewModelFavourites, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFavouritesViewModel viewModel = this.mViewModel;
        // 0xf covers all four change bits. The 0xd mask below leaves out 0x2, so a loading change
        // alone skips the first favourites block.
        long viewModelChanged = dirtyFlags & 0xfL;
        boolean progressVisible = false;
        LiveData favourites;
        List favouritesList;
        boolean favouritesEmpty;
        boolean isLoadingValue;
        boolean notLoading;
        boolean favouritesNotEmpty;
        if (viewModelChanged != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    favourites = viewModel.getFavourites();
                } else {
                    favourites = null;
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model returns; passing null clears the slot.
                updateLiveDataRegistration(0, favourites);
                if (favourites != null) {
                    favouritesList = (List) favourites.getValue();
                } else {
                    favouritesList = null;
                }
                if (favouritesList != null) {
                    favouritesEmpty = favouritesList.isEmpty();
                } else {
                    // A null list counts as not empty, so before any data arrives the title and
                    // list are treated as present.
                    favouritesEmpty = false;
                }
                favouritesNotEmpty = !favouritesEmpty;
            } else {
                favourites = null;
                favouritesList = null;
                favouritesEmpty = false;
                favouritesNotEmpty = false;
            }
            LiveData isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
            }
            updateLiveDataRegistration(1, isLoading);
            // safeUnbox turns a null LiveData or a null value into false.
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            if (viewModelChanged != 0L) {
                // The 256/512 bits here and the 0x10 to 0x80 bits below exist only in this local
                // copy and are never written back to mDirtyFlags.
                dirtyFlags |= isLoadingValue ? 512L : 256L;
            }
            notLoading = !isLoadingValue;
            if ((dirtyFlags & 0xfL) != 0L) {
                long flagsWithState;
                long stateFlag;
                if (notLoading) {
                    flagsWithState = dirtyFlags | 0x20L;
                    stateFlag = 128L;
                } else {
                    flagsWithState = dirtyFlags | 0x10L;
                    stateFlag = 64L;
                }
                dirtyFlags = flagsWithState | stateFlag;
            }
        } else {
            notLoading = false;
            isLoadingValue = false;
            favourites = null;
            favouritesList = null;
            favouritesEmpty = false;
            favouritesNotEmpty = false;
        }
        // 0x2a0 is 0x200 | 0x80 | 0x20. Whenever the block above ran, either the loading branch
        // (512) or the not-loading branch (0x20 | 0x80) set one of these bits, so favourites are
        // re-read here even when only 0x2 was pending.
        if ((dirtyFlags & 0x2a0L) != 0L) {
            if (viewModel != null) {
                favourites = viewModel.getFavourites();
            }
            updateLiveDataRegistration(0, favourites);
            if (favourites != null) {
                favouritesList = (List) favourites.getValue();
            }
            if (favouritesList != null) {
                favouritesEmpty = favouritesList.isEmpty();
            }
            // favouritesNotEmpty is refreshed only when not loading. While loading, the title
            // ignores it, and the list view is updated only under 0xd.
            if ((0x20L & dirtyFlags) != 0L) {
                favouritesNotEmpty = !favouritesEmpty;
            }
        }
        long visibilityChanged = 0xfL & dirtyFlags;
        boolean titleVisible;
        boolean emptyDescriptionVisible;
        if (visibilityChanged != 0L) {
            // Example: not loading with an empty list hides the title and shows the empty text.
            // Not loading with three items does the reverse. Loading hides both.
            titleVisible = notLoading ? favouritesNotEmpty : false;
            emptyDescriptionVisible = notLoading ? favouritesEmpty : false;
            // the progress bar is shown only while loading an empty list
            if (isLoadingValue) {
                progressVisible = favouritesEmpty;
            }
        } else {
            emptyDescriptionVisible = false;
            titleVisible = false;
        }

        if (visibilityChanged != 0L) {
            ViewExtensionKt.setVisibility(this.mboundView4, progressVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyDescriptionVisible);
            ViewExtensionKt.setVisibility(this.tvLabelTitle, titleVisible);
        }
        // The list view is updated only when favourites, the view model or a full refresh is
        // pending. A loading change alone leaves its visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisibility(this.rvFavourites, favouritesNotEmpty);
        }
        // Runs the included app bar's pending bindings after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
