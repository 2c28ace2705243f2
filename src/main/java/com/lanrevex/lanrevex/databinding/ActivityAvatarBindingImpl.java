/*
 * Binds the avatar layout to an AvatarViewModel and to an included app-bar binding. It observes
 * two LiveData sources: the avatar list as local field 0 with dirty bit 0x1, and the loading flag
 * as local field 1 with bit 0x2. A new view model sets 0x4 and invalidateAll sets 0x8.
 * executeBindings snapshots these bits and reads the LiveData values. It then sets the
 * RecyclerView's visibility from whether the list is non-empty, and the inner ConstraintLayout's
 * from "loading and list empty". invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the included binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 20 must equal the slot count given to mapBindings. The include inside view 0 places
        // the layout_appbar binding in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"layout_appbar"}
            , new int[] {18}
            , new int[] {R.layout.layout_appbar});
        // Each id maps to the slot the private constructor reads. For example, constraint_eight
        // goes to slot 10, which becomes the constraintEight argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_first, 3);
        sViewsWithIds.put(R.id.constraint_second, 4);
        sViewsWithIds.put(R.id.constraint_third, 5);
        sViewsWithIds.put(R.id.constraint_fourth, 6);
        sViewsWithIds.put(R.id.constraint_five, 7);
        sViewsWithIds.put(R.id.constraint_six, 8);
        sViewsWithIds.put(R.id.constraint_seven, 9);
        sViewsWithIds.put(R.id.constraint_eight, 10);
        sViewsWithIds.put(R.id.constraint_nine, 11);
        sViewsWithIds.put(R.id.constraint_ten, 12);
        sViewsWithIds.put(R.id.constraint_eleven, 13);
        sViewsWithIds.put(R.id.constraint_twelve, 14);
        sViewsWithIds.put(R.id.constraint_thirteen, 15);
        sViewsWithIds.put(R.id.constraint_fourteen, 16);
        sViewsWithIds.put(R.id.constraint_fifteen, 17);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 19);
    }

    // views
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    /**
     * Root view from slot 0. mboundView0 is the app-bar binding included inside it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Shown or hidden by executeBindings from the loading flag and the empty-list state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the avatar list and the loading flag.
        // Arguments follow the base constructor's alphabetical order, so the slot indices jump
        // around: constraintEight takes slot 10 while constraintFirst takes slot 3.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[18];
        // Links the included app-bar binding to this one as a contained child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 matches both masks in executeBindings, 0xf and 0xd. The included
                // binding keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the answer is true while either
        // binding still has work queued.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the avatar list and index 1 the loading flag, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelAvatarLiveData((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.remote.response.Avatar>) variable, bindingIndex);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, bindingIndex);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarLiveData(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.remote.response.Avatar> ViewModelAvatarLiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-value change of the LiveData. It sets 0x1, which falls inside
            // both the 0xd and 0xf masks.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is inside 0xf but outside 0xd, so a loading change alone does
                        // not recompute the RecyclerView's list-based visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the app-bar binding's LiveData observation follows the same
        // lifecycle as this binding's.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is handled, the same id that setViewModel passes to notifyPropertyChanged.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model recomputes both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes that arrive mid-pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.lanrevex.lanrevex.data.remote.response.Avatar>> viewModelAvatarLiveData = null;
        boolean viewModelAvatarLiveDataGetValueIsEmpty = false;
        com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoading1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.util.List<com.lanrevex.lanrevex.data.remote.response.Avatar> viewModelAvatarLiveDataGetValue = null;
        boolean viewModelAvatarLiveDataGetValueIsEmptyViewModelIsLoadingGetValueBooleanTrueViewModelAvatarLiveDataGetValueIsEmpty = false;
        boolean viewModelAvatarLiveDataGetValueIsNotEmpty = false;
        boolean viewModelIsLoadingGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the list is read here only when it changed, the view
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarLiveData
                        viewModelAvatarLiveData = viewModel.getAvatarLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelAvatarLiveData);


                    if (viewModelAvatarLiveData != null) {
                        // read viewModel.avatarLiveData.getValue()
                        viewModelAvatarLiveDataGetValue = viewModelAvatarLiveData.getValue();
                    }


                    // With no view model, LiveData or list, isEmpty stays false and isNotEmpty
                    // therefore becomes true.
                    if (viewModelAvatarLiveDataGetValue != null) {
                        // read viewModel.avatarLiveData.getValue().isEmpty()
                        viewModelAvatarLiveDataGetValueIsEmpty = viewModelAvatarLiveDataGetValue.isEmpty();
                    }


                    // read !viewModel.avatarLiveData.getValue().isEmpty()
                    viewModelAvatarLiveDataGetValueIsNotEmpty = !viewModelAvatarLiveDataGetValueIsEmpty;
            }

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Inside the 0xf block, the loading flag is registered and read on every pass that
                // has any of the four bits set, even when only the list changed.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading1 = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading1);

            // Records the branch taken in two bits on the local copy only: 0x20 when loading, 0x10
            // when not. They steer the rest of this pass and never reach mDirtyFlags.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // When loading, the list is read again so isEmpty is known even if only bit 0x2 was set.
        // Example: only the loading flag turned true, so dirtyFlags is 0x2. The 0xd block is
        // skipped, 0x20 is set above, the list is read here, and an empty list makes the
        // ConstraintLayout's value true.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarLiveData
                        viewModelAvatarLiveData = viewModel.getAvatarLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelAvatarLiveData);


                    if (viewModelAvatarLiveData != null) {
                        // read viewModel.avatarLiveData.getValue()
                        viewModelAvatarLiveDataGetValue = viewModelAvatarLiveData.getValue();
                    }


                    if (viewModelAvatarLiveDataGetValue != null) {
                        // read viewModel.avatarLiveData.getValue().isEmpty()
                        viewModelAvatarLiveDataGetValueIsEmpty = viewModelAvatarLiveDataGetValue.isEmpty();
                    }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {

            // Updated only under 0xd, the same condition under which isNotEmpty was computed.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvAvatar, viewModelAvatarLiveDataGetValueIsNotEmpty);
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // True only when loading is true and the list is known to be empty. Loading false
            // gives false whatever the list holds. With loading true, three avatars give false and
            // an empty list gives true.
            viewModelAvatarLiveDataGetValueIsEmptyViewModelIsLoadingGetValueBooleanTrueViewModelAvatarLiveDataGetValueIsEmpty = ((viewModelIsLoadingGetValue)) ? (viewModelAvatarLiveDataGetValueIsEmpty) : (false);

        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView2, viewModelAvatarLiveDataGetValueIsEmptyViewModelIsLoadingGetValueBooleanTrueViewModelAvatarLiveDataGetValueIsEmpty);
        }
        // Runs the included app-bar binding's own pending bindings after this binding's views are
        // set.
        executeBindingsOn(mboundView0);
    }
}
