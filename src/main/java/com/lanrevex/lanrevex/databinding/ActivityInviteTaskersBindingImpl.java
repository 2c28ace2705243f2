/*
 * Binds the invite-taskers screen's views to an InviteTaskersViewModel. It sets the visibility of
 * the tasker list, an empty-state group and two loading placeholders from two LiveData values: the
 * tasker list and the loading flag. Setting the view model, invalidating, or a LiveData update
 * only sets a bit in mDirtyFlags (0x1 taskers, 0x2 loading, 0x4 view model, 0x8 full refresh) and
 * requests a rebind. executeBindings later takes and clears the bits, re-registers both LiveData,
 * derives the empty, loading and loading-while-empty states, and applies them through
 * ViewExtensionKt.setVisibility. The included app bar binding shares the lifecycle owner and is
 * invalidated and executed with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersViewModel;

import java.util.List;

public class ActivityInviteTaskersBindingImpl extends ActivityInviteTaskersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-two slots: the root at 0, views with bound expressions at 1 to 7, the twenty-two
        // constraint views at 8 to 29 by id, the app bar include at 30 and the error frame at 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{30}, new int[]{R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_first, 8);
        sViewsWithIds.put(R.id.constraint_second, 9);
        sViewsWithIds.put(R.id.constraint_third, 10);
        sViewsWithIds.put(R.id.constraint_fourth, 11);
        sViewsWithIds.put(R.id.constraint_fifth, 12);
        sViewsWithIds.put(R.id.constraint_sixth, 13);
        sViewsWithIds.put(R.id.constraint_seventh, 14);
        sViewsWithIds.put(R.id.constraint_eighth, 15);
        sViewsWithIds.put(R.id.constraint_first_1, 16);
        sViewsWithIds.put(R.id.constraint_second_1, 17);
        sViewsWithIds.put(R.id.constraint_third_1, 18);
        sViewsWithIds.put(R.id.constraint_fourth_1, 19);
        sViewsWithIds.put(R.id.constraint_fifth_1, 20);
        sViewsWithIds.put(R.id.constraint_sixth_1, 21);
        sViewsWithIds.put(R.id.constraint_seventh_1, 22);
        sViewsWithIds.put(R.id.constraint_eighth_1, 23);
        sViewsWithIds.put(R.id.constraint_ninth_1, 24);
        sViewsWithIds.put(R.id.constraint_tenth_1, 25);
        sViewsWithIds.put(R.id.constraint_eleventh_1, 26);
        sViewsWithIds.put(R.id.constraint_twelveth_1, 27);
        sViewsWithIds.put(R.id.constraint_thirteenth_1, 28);
        sViewsWithIds.put(R.id.constraint_forteenth_1, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 31);
    }

    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;

    public ActivityInviteTaskersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree, and the private constructor reads it by
        // these same indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityInviteTaskersBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, slot 15 comes first because constraintEighth is the first view parameter.
        super(bindingComponent, root, 2,
                (View) bindings[15],
                (View) bindings[23],
                (View) bindings[26],
                (View) bindings[12],
                (View) bindings[20],
                (View) bindings[8],
                (View) bindings[16],
                (View) bindings[29],
                (View) bindings[11],
                (View) bindings[19],
                (View) bindings[24],
                (View) bindings[9],
                (View) bindings[17],
                (View) bindings[14],
                (View) bindings[22],
                (View) bindings[13],
                (View) bindings[21],
                (View) bindings[25],
                (View) bindings[10],
                (View) bindings[18],
                (View) bindings[28],
                (View) bindings[27],
                (View) bindings[1],
                (ImageView) bindings[2],
                (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (FrameLayout) bindings[31]);
        this.emptyPostContainer.setTag(null);
        this.ivEmptyPost.setTag(null);
        this.layoutParent.setTag(null);
        // Registered as a child binding, so the app bar is invalidated, checked and executed with
        // this binding.
        this.mboundView0 = (LayoutAppbarBinding) bindings[30];
        setContainedBinding(this.mboundView0);
        // Slots 6 and 7 are the staggered-grid and grid placeholders. They are held only here
        // because the parent class declares no fields for them.
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvTaskers.setTag(null);
        this.tvEmptyPostDescription.setTag(null);
        this.tvEmptyPostTitle.setTag(null);
        setRootTag(root);
        // The first bind runs even without a view model. With none, the list counts as not empty
        // and loading as false, so rvTaskers gets true and every other bound view gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 alone, which passes every mask that executeBindings
            // checks (0xf and 0xd).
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
        // Pending work in the app bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (62 == variableId) {
            setViewModel((InviteTaskersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteTaskersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the bit is set here; executeBindings then moves the LiveData observers to the
            // new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the app bar's LiveData observers follow the same lifecycle as this
        // binding's observers.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the taskers LiveData and slot 1 is isLoading, matching the
        // updateLiveDataRegistration calls in executeBindings; a true result asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTaskers((ListLiveData<InviteTaskerResponseList.Tasker>) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTaskers(ListLiveData<InviteTaskerResponseList.Tasker> viewModelTaskers, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; any other field id is ignored.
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
        // Copying and zeroing under the lock keeps a change that arrives during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteTaskersViewModel viewModel = this.viewModel;
        // 0xf covers all four change bits. 0xd leaves out 0x2, so a loading change alone does not
        // recompute taskersNotEmpty.
        long viewModelChanged = dirtyFlags & 0xfL;
        boolean emptyStateVisible = false;
        boolean taskersEmpty;
        boolean isLoadingValue;
        boolean taskersNotEmpty;
        if (viewModelChanged != 0L) {
            Boolean isLoadingBoxed = null;
            LiveData isLoading;
            LiveData taskers;
            if (viewModel != null) {
                taskers = viewModel.getTaskers();
                isLoading = viewModel.isLoading();
            } else {
                isLoading = null;
                taskers = null;
            }
            // Both registrations run on any change bit, so a new view model's LiveData replace the
            // old ones, and a null argument clears the slot.
            updateLiveDataRegistration(0, taskers);
            updateLiveDataRegistration(1, isLoading);
            List taskersList;
            if (taskers != null) {
                taskersList = (List) taskers.getValue();
            } else {
                taskersList = null;
            }
            if (isLoading != null) {
                isLoadingBoxed = (Boolean) isLoading.getValue();
            }
            if (taskersList != null) {
                taskersEmpty = taskersList.isEmpty();
            } else {
                // A null list is treated as not empty, which keeps the empty state hidden until
                // data arrives.
                taskersEmpty = false;
            }
            // The bits from 0x10 to 0x800 set from here on exist only in this local copy and are
            // never written back to mDirtyFlags.
            if (viewModelChanged != 0L) {
                if (taskersEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            isLoadingValue = ViewDataBinding.safeUnbox(isLoadingBoxed);
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= isLoadingValue ? 512L : 256L;
            }
            // taskersNotEmpty is derived only when taskers, the view model or a full refresh is
            // pending. It feeds only the rvTaskers update, which has the same 0xd guard.
            if ((dirtyFlags & 0xdL) != 0L) {
                taskersNotEmpty = !taskersEmpty;
            } else {
                taskersNotEmpty = false;
            }
        } else {
            taskersEmpty = false;
            isLoadingValue = false;
            taskersNotEmpty = false;
        }
        long placeholderChanged = dirtyFlags & 0xfL;
        boolean gridPlaceholderVisible;
        boolean staggeredPlaceholderVisible;
        if (placeholderChanged != 0L) {
            boolean loadingEmpty;
            // loadingEmpty is true only when loading with an empty list. A null list is not empty,
            // so loading before any list exists shows no placeholder.
            if (isLoadingValue) {
                loadingEmpty = taskersEmpty;
            } else {
                loadingEmpty = false;
            }
            if (placeholderChanged != 0L) {
                long flagsWithState;
                long stateFlag;
                if (loadingEmpty) {
                    flagsWithState = dirtyFlags | 0x80L;
                    stateFlag = 2048L;
                } else {
                    flagsWithState = dirtyFlags | 0x40L;
                    stateFlag = 1024L;
                }
                dirtyFlags = flagsWithState | stateFlag;
            }
            // while an empty list loads, show the placeholder that matches the list's layout manager
            gridPlaceholderVisible = loadingEmpty ? rvTaskers.getLayoutManager() instanceof GridLayoutManager : false;
            // A null layout manager fails both instanceof tests, so no placeholder is shown.
            // GridLayoutManager and StaggeredGridLayoutManager are unrelated classes, so at most
            // one placeholder matches.
            if (loadingEmpty) {
                staggeredPlaceholderVisible = rvTaskers.getLayoutManager() instanceof StaggeredGridLayoutManager;
            } else {
                staggeredPlaceholderVisible = false;
            }
        } else {
            gridPlaceholderVisible = false;
            staggeredPlaceholderVisible = false;
        }
        // 0x20 was set above only for an empty list, so notLoading is true only for an empty list
        // that is not loading.
        boolean notLoading = (0x20L & dirtyFlags) != 0L ? !isLoadingValue : false;
        long visibilityChanged = 0xfL & dirtyFlags;
        if (visibilityChanged != 0L) {
            // Example: an empty list while loading gives emptyStateVisible false and shows a
            // placeholder. Once loading turns false, the same list gives emptyStateVisible true
            // and both placeholders false.
            if (taskersEmpty) {
                emptyStateVisible = notLoading;
            }
            emptyStateVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(emptyStateVisible));
        }

        if (visibilityChanged != 0L) {
            ViewExtensionKt.setVisibility(this.emptyPostContainer, emptyStateVisible);
            ViewExtensionKt.setVisibility(this.ivEmptyPost, emptyStateVisible);
            // mboundView6 follows the staggered-grid test and mboundView7 follows the grid test.
            ViewExtensionKt.setVisibility(this.mboundView6, staggeredPlaceholderVisible);
            ViewExtensionKt.setVisibility(this.mboundView7, gridPlaceholderVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostDescription, emptyStateVisible);
            ViewExtensionKt.setVisibility(this.tvEmptyPostTitle, emptyStateVisible);
        }
        // A loading change alone skips this step, leaving rvTaskers as the last taskers or
        // view-model pass set it.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisibility(this.rvTaskers, taskersNotEmpty);
        }
        // Runs the included app bar's pending bindings after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
