/*
 * Binds the social platforms screen to a SocialPlatformsViewModel. Six fixed SocialPlatformView
 * slots, spv0 to spv5, show the first six entries of the view model's platform list. The
 * container's visibility follows whether that list is non-empty, and the progress bar's visibility
 * follows whether the list is empty while loading is true. Setting the view model, or a change in
 * either observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock and updates only the views whose inputs changed. Taps
 * on each slot go through numbered callbacks into _internalCallbackOnClick, which looks up the
 * matching list entry at tap time.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.SocialPlatform;
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsViewModel;

import java.util.List;

/**
 * Implements the callback Listener so each per-slot OnClickListener can hand its source id back to
 * _internalCallbackOnClick. The view model sits in the inherited mViewModel, and pending work is
 * tracked as bits in mDirtyFlags.
 */
@SuppressWarnings("unchecked")
public class ActivitySocialPlatformsBindingImpl extends ActivitySocialPlatformsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance and read by mapBindings. It records which bindings-array slots hold
     * included layouts and which hold id-only views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the bindings array, and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Under root slot 0, the included layout_appbar binding is placed in slot 9. That slot is
        // read back as mboundView0 in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // v_error has no binding expression here, so it is found only by its id and placed in slot
        // 10, which the super constructor receives as a FrameLayout. Its R class is the china
        // package's, unlike the other resources in this class.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 10);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Root view of the layout, taken from bindings slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Progress bar from slot 8. executeBindings sets its visibility from the
     * empty-list-and-loading test.
     */
    @NonNull
    private final com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback carries a source id from 1 to 6. Id n is attached to spv(n-1) and selects list
     * index n-1. For example, mCallback6 has id 1, serves spv0 and picks index 0, while
     * mCallback11 has id 6, serves spv5 and picks index 5.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills an 11-slot array with the tagged views,
     * the id-only view and the included binding. The private constructor then picks those views
     * out by slot.
     */
    public ActivitySocialPlatformsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to super is the number of observed local fields: slot 0 is isLoading and slot 1
     * is socialPlatforms. It matches onFieldChange and the updateLiveDataRegistration calls. Slots
     * 1 to 7 become container and spv0 to spv5, and slot 10 is the v_error frame.
     */
    private ActivitySocialPlatformsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[3]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[4]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[5]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[6]
            , (com.lanrevex.lanrevex.ui.common.widget.SocialPlatformView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView8 = (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.spv0.setTag(null);
        this.spv1.setTag(null);
        this.spv2.setTag(null);
        this.spv3.setTag(null);
        this.spv4.setTag(null);
        this.spv5.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass binds every view and attaches the click
        // callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than adds to, any earlier bits, including the all-ones starting value.
        // Bit 0x8 passes every 0xf and 0xe test in executeBindings, so all values are recomputed.
        // It is also the only bit that attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated too, so its own bindings are redone along with this
        // layout's.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or when the included app bar still
        // has pending bindings.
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
        // 62 is the id that setViewModel also passes to notifyPropertyChanged. Any other id is not
        // handled here and returns false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsViewModel ViewModel) {
        // Adds bit 0x4, which falls inside the 0xe mask. The list, the six slots, the container
        // and the progress bar are all recomputed, but the click listeners are not attached again.
        // The listeners read mViewModel at tap time, so they use the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included app bar so its LiveData bindings follow the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used: 0 for isLoading and 1 for
        // socialPlatforms. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSocialPlatforms((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.SocialPlatform>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks isLoading dirty, as bit 0x1. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialPlatforms(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.SocialPlatform> ViewModelSocialPlatforms, int fieldId) {
        // Only fieldId 0 marks the platform list dirty, as bit 0x2. Any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.socialPlatforms
        LiveData<? extends List<SocialPlatform>> ViewModelSocialPlatforms = null;
        // viewModel.socialPlatforms.getValue()
        List<SocialPlatform> ViewModelSocialPlatformsGetValue = null;
        // viewModel
        SocialPlatformsViewModel ViewModel = mViewModel;
        // viewModel.isLoading()
        LiveData<Boolean> ViewModelIsLoading = null;
        // viewModel.isLoading().getValue()
        Boolean ViewModelIsLoadingGetValue = null;
        // platforms at index 0..5
        SocialPlatform javaUtilListSocialPlatformsIndex0 = null;
        SocialPlatform javaUtilListSocialPlatformsIndex1 = null;
        SocialPlatform javaUtilListSocialPlatformsIndex2 = null;
        SocialPlatform javaUtilListSocialPlatformsIndex3 = null;
        SocialPlatform javaUtilListSocialPlatformsIndex4 = null;
        SocialPlatform javaUtilListSocialPlatformsIndex5 = null;
        // icons of the platforms
        String javaUtilListSocialPlatformsIndex0Icon = null;
        String javaUtilListSocialPlatformsIndex1Icon = null;
        String javaUtilListSocialPlatformsIndex2Icon = null;
        String javaUtilListSocialPlatformsIndex3Icon = null;
        String javaUtilListSocialPlatformsIndex4Icon = null;
        String javaUtilListSocialPlatformsIndex5Icon = null;
        // platform == null
        boolean javaUtilListSocialPlatformsIndex0Null = false;
        boolean javaUtilListSocialPlatformsIndex1Null = false;
        boolean javaUtilListSocialPlatformsIndex2Null = false;
        boolean javaUtilListSocialPlatformsIndex3Null = false;
        boolean javaUtilListSocialPlatformsIndex4Null = false;
        boolean javaUtilListSocialPlatformsIndex5Null = false;
        // texts of the platform views
        String stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName = null;
        String stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName = null;
        String stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName = null;
        String stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName = null;
        String stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName = null;
        String stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName = null;
        // viewModel.socialPlatforms.getValue().isEmpty()
        boolean ViewModelSocialPlatformsIsEmpty = false;
        // !viewModel.socialPlatforms.getValue().isEmpty()
        boolean notViewModelSocialPlatformsIsEmpty = false;
        // isEmpty ? viewModel.isLoading().getValue() : false
        boolean ViewModelSocialPlatformsIsEmptyViewModelIsLoadingFalse = false;

        // Any dirty bit re-reads the list, even a change to isLoading alone (0x1), because isEmpty
        // decides whether isLoading matters at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // With a null view model, the list stays null. Registration slot 1 then receives null,
            // every slot reads as empty, and isEmpty stays false.
            if (ViewModel != null) {
                // read viewModel.socialPlatforms
                ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
            }
            // Moves the observer in slot 1 to the current socialPlatforms LiveData, so later
            // changes to its value reach onChangeViewModelSocialPlatforms.
            updateLiveDataRegistration(1, ViewModelSocialPlatforms);

            if (ViewModelSocialPlatforms != null) {
                // read viewModel.socialPlatforms.getValue()
                ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
            }

            // The per-slot work runs only for 0xe: a list, view model or full invalidate. Take an
            // isLoading-only change with flags 0x1. It skips this block, recomputes isEmpty, and
            // at most re-reads isLoading and updates the progress bar.
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModelSocialPlatformsGetValue != null) {
                    // read viewModel.socialPlatforms.getValue().get(index 0..5)
                    javaUtilListSocialPlatformsIndex0 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 0);
                    javaUtilListSocialPlatformsIndex1 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 1);
                    javaUtilListSocialPlatformsIndex2 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 2);
                    javaUtilListSocialPlatformsIndex3 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 3);
                    javaUtilListSocialPlatformsIndex4 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 4);
                    javaUtilListSocialPlatformsIndex5 = ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 5);
                }

                // The null flags pick which text to format and are passed to hideMargin for each
                // slot.
                javaUtilListSocialPlatformsIndex0Null = javaUtilListSocialPlatformsIndex0 == null;
                javaUtilListSocialPlatformsIndex1Null = javaUtilListSocialPlatformsIndex1 == null;
                javaUtilListSocialPlatformsIndex2Null = javaUtilListSocialPlatformsIndex2 == null;
                javaUtilListSocialPlatformsIndex3Null = javaUtilListSocialPlatformsIndex3 == null;
                javaUtilListSocialPlatformsIndex4Null = javaUtilListSocialPlatformsIndex4 == null;
                javaUtilListSocialPlatformsIndex5Null = javaUtilListSocialPlatformsIndex5 == null;

                // Each slot sets one of a pair of local bits: null or present. Index 0 uses 0x80
                // and 0x40, index 1 uses 0x2000 and 0x1000, index 2 uses 0x8000 and 0x4000, index
                // 3 uses 0x20000 and 0x10000, index 4 uses 0x20 and 0x10, and index 5 uses 0x200
                // and 0x100. Only the present bit later triggers the format call.
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex0Null) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex1Null) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex2Null) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex3Null) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex4Null) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(javaUtilListSocialPlatformsIndex5Null) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // The icon stays null for a missing slot, and that null is passed to setImage
                // below.
                if (javaUtilListSocialPlatformsIndex0 != null) {
                    // read viewModel.socialPlatforms.get(index 0).icon
                    javaUtilListSocialPlatformsIndex0Icon = javaUtilListSocialPlatformsIndex0.getIcon();
                }
                if (javaUtilListSocialPlatformsIndex1 != null) {
                    // read viewModel.socialPlatforms.get(index 1).icon
                    javaUtilListSocialPlatformsIndex1Icon = javaUtilListSocialPlatformsIndex1.getIcon();
                }
                if (javaUtilListSocialPlatformsIndex2 != null) {
                    // read viewModel.socialPlatforms.get(index 2).icon
                    javaUtilListSocialPlatformsIndex2Icon = javaUtilListSocialPlatformsIndex2.getIcon();
                }
                if (javaUtilListSocialPlatformsIndex3 != null) {
                    // read viewModel.socialPlatforms.get(index 3).icon
                    javaUtilListSocialPlatformsIndex3Icon = javaUtilListSocialPlatformsIndex3.getIcon();
                }
                if (javaUtilListSocialPlatformsIndex4 != null) {
                    // read viewModel.socialPlatforms.get(index 4).icon
                    javaUtilListSocialPlatformsIndex4Icon = javaUtilListSocialPlatformsIndex4.getIcon();
                }
                if (javaUtilListSocialPlatformsIndex5 != null) {
                    // read viewModel.socialPlatforms.get(index 5).icon
                    javaUtilListSocialPlatformsIndex5Icon = javaUtilListSocialPlatformsIndex5.getIcon();
                }
            }

            // A null list value leaves isEmpty false, so the container is passed true and the
            // progress condition is false. Only a non-null empty list counts as empty.
            if (ViewModelSocialPlatformsGetValue != null) {
                // read viewModel.socialPlatforms.getValue().isEmpty()
                ViewModelSocialPlatformsIsEmpty = ViewModelSocialPlatformsGetValue.isEmpty();
            }
            // 0x800 marks an empty list and 0x400 a non-empty one. Only 0x800 leads to isLoading
            // being read below.
            if((dirtyFlags & 0xfL) != 0) {
                if (ViewModelSocialPlatformsIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Computed only under 0xe, which is the same mask that guards setting the container's
            // visibility.
            if ((dirtyFlags & 0xeL) != 0) {
                notViewModelSocialPlatformsIsEmpty = !ViewModelSocialPlatformsIsEmpty;
            }
        }
        // Formats R.string.H004801 with the entry's display name, taking the string from spv0's
        // resources. This runs only when index 0 holds an entry, which is bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 0).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName = java.lang.String.format(spv0.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex0 != null ? javaUtilListSocialPlatformsIndex0.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 1).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName = java.lang.String.format(spv1.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex1 != null ? javaUtilListSocialPlatformsIndex1.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 2).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName = java.lang.String.format(spv2.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex2 != null ? javaUtilListSocialPlatformsIndex2.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 3).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName = java.lang.String.format(spv3.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex3 != null ? javaUtilListSocialPlatformsIndex3.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 4).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName = java.lang.String.format(spv4.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex4 != null ? javaUtilListSocialPlatformsIndex4.getDisplayName() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.format(H004801, viewModel.socialPlatforms.get(index 5).displayName)
                stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName = java.lang.String.format(spv5.getResources().getString(R.string.H004801), javaUtilListSocialPlatformsIndex5 != null ? javaUtilListSocialPlatformsIndex5.getDisplayName() : null);
        }
        // isLoading is read and observed only while the list is empty. With a non-empty list,
        // isLoading is not read in this pass and the progress condition is false.
        if ((dirtyFlags & 0x800L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isLoading()
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                // Moves the observer in slot 0 to the current isLoading LiveData, so changes reach
                // onChangeViewModelIsLoading.
                updateLiveDataRegistration(0, ViewModelIsLoading);

                if (ViewModelIsLoading != null) {
                    // read ViewModel.isLoading().getValue()
                    ViewModelIsLoadingGetValue = ViewModelIsLoading.getValue();
                }
        }

        // Missing slots get an empty string instead of a formatted text, so setText never receives
        // a format result for an absent entry.
        if ((dirtyFlags & 0xeL) != 0) {

                // read javaUtilListSocialPlatformsIndex0Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName = ((javaUtilListSocialPlatformsIndex0Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName));
                // read javaUtilListSocialPlatformsIndex1Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName = ((javaUtilListSocialPlatformsIndex1Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName));
                // read javaUtilListSocialPlatformsIndex2Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName = ((javaUtilListSocialPlatformsIndex2Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName));
                // read javaUtilListSocialPlatformsIndex3Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName = ((javaUtilListSocialPlatformsIndex3Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName));
                // read javaUtilListSocialPlatformsIndex4Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName = ((javaUtilListSocialPlatformsIndex4Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName));
                // read javaUtilListSocialPlatformsIndex5Null ? "" : stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName
                stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName = ((javaUtilListSocialPlatformsIndex5Null) ? ("") : (stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName));
            }
        // Example: an empty list with isLoading true gives true. A non-empty list gives false
        // whatever isLoading holds. An empty list with isLoading null gives false, because
        // safeUnbox turns null into false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.socialPlatforms.isEmpty() ? viewModel.isLoading().getValue() : false
                ViewModelSocialPlatformsIsEmptyViewModelIsLoadingFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewModelSocialPlatformsIsEmpty ? ViewDataBinding.safeUnbox(ViewModelIsLoadingGetValue) : false));
        }

        if ((dirtyFlags & 0xeL) != 0) {

                // Passes true when the list is non-empty or the list value is null. Passes false
                // only for a non-null empty list.
                ViewExtensionKt.setVisibility(this.container, notViewModelSocialPlatformsIsEmpty);
                // Each slot gets its icon, its text ("" when missing) and its null flag through
                // hideMargin, all from the same index read above.
                this.spv0.setImage(javaUtilListSocialPlatformsIndex0Icon);
                this.spv0.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex0DisplayName);
                this.spv0.hideMargin(javaUtilListSocialPlatformsIndex0Null);
                this.spv1.setImage(javaUtilListSocialPlatformsIndex1Icon);
                this.spv1.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex1DisplayName);
                this.spv1.hideMargin(javaUtilListSocialPlatformsIndex1Null);
                this.spv2.setImage(javaUtilListSocialPlatformsIndex2Icon);
                this.spv2.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex2DisplayName);
                this.spv2.hideMargin(javaUtilListSocialPlatformsIndex2Null);
                this.spv3.setImage(javaUtilListSocialPlatformsIndex3Icon);
                this.spv3.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex3DisplayName);
                this.spv3.hideMargin(javaUtilListSocialPlatformsIndex3Null);
                this.spv4.setImage(javaUtilListSocialPlatformsIndex4Icon);
                this.spv4.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex4DisplayName);
                this.spv4.hideMargin(javaUtilListSocialPlatformsIndex4Null);
                this.spv5.setImage(javaUtilListSocialPlatformsIndex5Icon);
                this.spv5.setText(stringFormatH004801JavaUtilListSocialPlatformsIndex5DisplayName);
                this.spv5.hideMargin(javaUtilListSocialPlatformsIndex5Null);
            }
        if ((dirtyFlags & 0xfL) != 0) {

                // Updated on any dirty bit, since both the list and isLoading feed this condition.
                ViewExtensionKt.setVisibility(this.mboundView8, ViewModelSocialPlatformsIsEmptyViewModelIsLoadingFalse);
            }
        // Only a full invalidate (0x8) attaches the six click listeners. That happens on the
        // constructor's first pass and on later invalidateAll calls.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewExtensionKt.onSafeClick(this.spv0, mCallback6);
            ViewExtensionKt.onSafeClick(this.spv1, mCallback7);
            ViewExtensionKt.onSafeClick(this.spv2, mCallback8);
            ViewExtensionKt.onSafeClick(this.spv3, mCallback9);
            ViewExtensionKt.onSafeClick(this.spv4, mCallback10);
            ViewExtensionKt.onSafeClick(this.spv5, mCallback11);
        }
        // Runs the included app bar's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SocialPlatformsViewModel ViewModel = mViewModel;
        // viewModel.socialPlatforms
        LiveData<? extends List<SocialPlatform>> ViewModelSocialPlatforms = null;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.socialPlatforms.getValue()
        List<SocialPlatform> ViewModelSocialPlatformsGetValue = null;
        // viewModel.socialPlatforms != null
        boolean ViewModelSocialPlatformsJavaLangObjectNull = false;



        // Every case repeats the same steps for its own index: take the view model, its list
        // LiveData and the current list value. If any of them is null, nothing is called. Source
        // id n passes entry n-1 to onClickSocialAccount, looked up at tap time, not when the
        // listener was attached.
        switch(sourceId) {
            case 1: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            // Source id 1 comes from spv0 and passes index 0. If the list is
                            // shorter than the index, getFromList yields null and that null is
                            // passed on.
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 0));
                        }
                    }
                }
                break;
            }
            case 6: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            // Source id 6 comes from spv5 and passes index 5, the last slot.
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 5));
                        }
                    }
                }
                break;
            }
            case 3: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 2));
                        }
                    }
                }
                break;
            }
            case 4: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 3));
                        }
                    }
                }
                break;
            }
            case 5: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 4));
                        }
                    }
                }
                break;
            }
            case 2: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModelSocialPlatforms = ViewModel.getSocialPlatforms();
                }
                ViewModelSocialPlatformsJavaLangObjectNull = (ViewModelSocialPlatforms) != (null);
                if (ViewModelSocialPlatformsJavaLangObjectNull) {


                    ViewModelSocialPlatformsGetValue = ViewModelSocialPlatforms.getValue();
                }
                if (ViewModelJavaLangObjectNull) {
                    if (ViewModelSocialPlatformsJavaLangObjectNull) {
                        if (ViewModelSocialPlatformsGetValue != null) {
                            ViewModel.onClickSocialAccount(ViewDataBinding.getFromList(ViewModelSocialPlatformsGetValue, 1));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* bits: 0x1 viewModel.isLoading(), 0x2 viewModel.socialPlatforms, 0x4 viewModel, 0x8 invalidate all */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
