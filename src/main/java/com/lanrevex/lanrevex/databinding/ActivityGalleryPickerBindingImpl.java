/*
 * Keeps the progress bar, the media list and the empty-state text in step with
 * FilePickerViewModel. Setting the view model or a change in its isLoading LiveData sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads isLoading and, only when not loading, the directory list, then hands each view a
 * visibility flag. The included app bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerViewModel;

public class ActivityGalleryPickerBindingImpl extends ActivityGalleryPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: slot 0 is the CoordinatorLayout root, slots 1, 2 and 3 are the list,
        // the progress bar and the text view, and slot 4 is the layout_appbar include declared
        // under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_appbar"}, new int[] {4}, new int[] {R.layout.layout_appbar});
        sViewsWithIds = null;
    }
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;

    /**
     * Bit 0x1 means isLoading changed, 0x2 a new view model and 0x4 a full invalidate; the
     * starting -1 marks everything dirty until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerview.setTag(null);
        this.tvNoMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone still falls inside the 0x7 mask, so every
                // view is recomputed on the next pass.
                mDirtyFlags = 4L;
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
        // Pending work in the included app bar counts too, since this binding executes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same id setViewModel passes to notifyPropertyChanged; any other id is reported
        // as not handled by returning false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilePickerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; returning
                // true asks for a rebind.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0 is BR._all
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerViewModel viewModel = this.viewModel;
        java.util.List<com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory> viewModelDirectory = null;
        boolean viewModelDirectoryIsEmpty = false;
        boolean viewModelDirectoryIsNotEmpty = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueTvNoMediaAndViewModelDirectoryIsEmpty = false;
        boolean viewModelIsLoadingGetValueRecyclerviewAndViewModelDirectoryIsNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the observer in slot 0 to the current view model's isLoading, or to
                // nothing when there is no view model, so an old view model's changes stop
                // reaching this binding.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);


                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingGetValueBoolean = !viewModelIsLoadingGetValue;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        // The derived bits 0x10 and 0x40 mark the not-loading branch, which the
                        // 0x50 test below uses to decide whether the directory must be read.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The directory is a plain List with no observer, so its contents are only re-read when
        // isLoading changes, the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

                if (viewModel != null) {
                    // read viewModel.directory
                    viewModelDirectory = viewModel.getDirectory();
                }


                if (viewModelDirectory != null) {
                    // read viewModel.directory.isEmpty()
                    viewModelDirectoryIsEmpty = viewModelDirectory.isEmpty();
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    // read !viewModel.directory.isEmpty()
                    viewModelDirectoryIsNotEmpty = !viewModelDirectoryIsEmpty;
                }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
                // Example: isLoading false with an empty directory gives recyclerview false and
                // tvNoMedia true. With a null directory both empty flags start false, so
                // recyclerview gets true and tvNoMedia false. While loading, both stay false and
                // only the progress bar gets true.
                if (viewModelIsLoadingGetValueBoolean) {
                    viewModelIsLoadingGetValueRecyclerviewAndViewModelDirectoryIsNotEmpty = viewModelDirectoryIsNotEmpty;
                    viewModelIsLoadingGetValueTvNoMediaAndViewModelDirectoryIsEmpty = viewModelDirectoryIsEmpty;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null or unset isLoading unboxes to false, so the progress bar receives false in
            // that case.
            ViewExtensionKt.setVisibility(this.progressBar, viewModelIsLoadingGetValue);
            ViewExtensionKt.setVisibility(this.recyclerview, viewModelIsLoadingGetValueRecyclerviewAndViewModelDirectoryIsNotEmpty);
            ViewExtensionKt.setVisibility(this.tvNoMedia, viewModelIsLoadingGetValueTvNoMediaAndViewModelDirectoryIsEmpty);
        }
        // Runs the included app bar's own pending bindings after this pass.
        executeBindingsOn(mboundView0);
    }
}
