/*
 * Keeps the profile image view in step with the view model's profileImage LiveData and drives the
 * included app bar binding. Setting the view model or a LiveData change only sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then takes the bits, re-registers the
 * LiveData and passes its current value to setImage. The app bar binding is invalidated, given the
 * lifecycle owner and bound together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivityEditProfilePhotoBindingImpl extends ActivityEditProfilePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: 0 the root, 1 ivProfile, 2 the included layout_appbar
        // binding, 3 the error frame found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"layout_appbar"},
                new int[] {2},
                new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 3);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public ActivityEditProfilePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfilePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData field, matching registration slot 0 for profileImage in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (com.ortiz.touchview.TouchImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.ivProfile.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Invalidating at construction forces a first executeBindings pass that loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, 0x2 a new view model and 0x1 a profileImage
                // change. The single mask 0x7 covers all three.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Only id 62 is accepted, routed to setViewModel; any other id returns false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 makes the next pass fetch profileImage from the new view model and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the app bar binding so that its LiveData observation shares this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; a change reported with fieldId 0 sets bit 0x1 and
        // returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileImageJavaLangObjectNullViewModelProfileImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileImage = null;
        com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoViewModel viewModel = mViewModel;

        // For example, a profileImage update alone gives flags 0x1, which passes the 0x7 mask, so
        // the LiveData is re-registered and its value reread.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.profileImage
                viewModelProfileImage = viewModel.getProfileImage();
            }
            // Registers even a null LiveData, so a missing or replaced view model detaches the
            // previous observer.
            updateLiveDataRegistration(0, viewModelProfileImage);

            if (viewModelProfileImage != null) {
                // read viewModel.profileImage.getValue()
                viewModelProfileImageJavaLangObjectNullViewModelProfileImageGetValue = viewModelProfileImage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image string, which is null if the view model or LiveData is missing, is passed
            // with a null drawable as the third argument.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivProfile, viewModelProfileImageJavaLangObjectNullViewModelProfileImageGetValue, (Drawable) null);
        }
        // Runs the included app bar binding's pending work after the profile image has been
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
