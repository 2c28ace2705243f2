/*
 * Binds the social sign-in layout to a BaseSocialSignInViewModel by watching its isLoading
 * LiveData, and on each rebind shows either the progress bar or the container. Each change is
 * stored as a bit in mDirtyFlags, always under a lock on this object: 0x1 means the loading value
 * changed, 0x2 means the view model was replaced and 0x4 means a full invalidate. executeBindings
 * takes the bits and clears them before it touches any view. The included app bar binding gets the
 * forwarded invalidation, lifecycle owner and pending-binding checks, and it is rebound last.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySocialSignInBindingImpl extends ActivitySocialSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: 0 is the root coordinator, 1 the progress bar, 2 the container, 3
        // the included app bar and 4 the error frame. The include sits inside slot 0, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {3},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The error frame has an id but no expression. It still gets slot 4 so that the superclass
        // constructor can receive it.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView1;

    public ActivitySocialSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.container.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[3];
        // Registering the include as a contained binding lets executeBindingsOn rebind it at the
        // end of each pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first invalidateAll forces an initial pass, which reads the view model and registers
        // the isLoading observer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the included binding is asked
        // separately. Pending work on either side returns true.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. Because executeBindings tests the mask
                // 0x7, this one bit is enough to recompute every expression.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is routed to setViewModel. Any other id returns false, which tells the caller
        // the variable was not taken.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings. Changes
                // on any other slot are ignored.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        boolean viewModelIsLoadingGetValue = false;
        boolean notViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel viewModel = this.viewModel;

        // Any of the three bits triggers a full re-read. With a null view model the LiveData stays
        // null, observer slot 0 is pointed at null, and loading counts as false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue(), a missing value counts as false
                viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // The two values are always opposite. When loading is true, the container receives
                // false and the progress bar true; when it is false, the reverse.
                notViewModelIsLoadingGetValue = safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.container, notViewModelIsLoadingGetValue);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.mboundView1, viewModelIsLoadingGetValue);
        }
        // The included app bar is rebound after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
