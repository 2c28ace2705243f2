/*
 * Binds the language selection layout to its view model. It observes the loading flag, enable flag
 * and selected language as LiveData, pushes their values into the check box, label, progress bar
 * and list, and turns clicks on the header and check box into view model actions. Each change sets
 * a bit in mDirtyFlags under the object's lock, whether it comes from the view model setter, a
 * LiveData change handler or invalidateAll. A scheduled executeBindings then snapshots and clears
 * those bits and updates only the views they guard, and the included app bar binding is driven in
 * step with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;

public class ActivityLanguageSelectBindingImpl extends ActivityLanguageSelectBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in total; the app bar layout included under the root, slot 0, is placed
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The error frame carries an id but no binding expression, so it is only looked up, into
        // slot 7.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 7);
    }
    /**
     * Pending-work bits: 0x1 loading for the list, 0x2 enabled, 0x4 selected language, 0x8 loading
     * for the progress bar, 0x20 view model replaced, 0x40 full invalidation; all ones until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Listener for source id 2, the check box; the next field is source id 1, the header.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public ActivityLanguageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns views by slot: 0 root, 1 header, 2
        // label, 3 check box, 4 list, 5 progress bar, 6 app bar binding, 7 error frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.chkBox.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[6];
        // Registers the included app bar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressBar.setTag(null);
        this.rvLanguages.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback244 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // With the view model still null, the first pass unchecks the box, uses the secondary
        // color and regular font, clears the label, and passes false to the progress bar and true
        // to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is needed because every mask tested in executeBindings contains 0x40,
                // so this single bit enters every branch.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included app bar has unapplied changes.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included app bar observes LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setCallback and 62 to setViewModel; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectNavigator Callback) {
        // No expression in this layout reads the callback, so storing it sets no dirty bit and
        // schedules no rebind.
        this.mCallback = Callback;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask, so a new view model makes the next pass re-read
            // and re-register all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration; slots 0 and 3 both
        // watch isLoading().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedLanguage((MutableLiveData<com.lanrevex.lanrevex.data.model.Language>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading1((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks the bit; returning true asks the base class to schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(MutableLiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLanguage(MutableLiveData<com.lanrevex.lanrevex.data.model.Language> ViewModelSelectedLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the slot 0 handler but records 0x8, the bit that drives the progress bar.
     */
    private boolean onChangeViewModelIsLoading1(MutableLiveData<java.lang.Boolean> ViewModelIsLoading1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedLanguageNativeName = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingInverse = false;
        com.lanrevex.lanrevex.data.model.Language viewModelSelectedLanguageGet = null;
        boolean viewModelIsEnableGet = false;
        boolean viewModelIsLoading1Get = false;
        int viewModelIsEnableTvLanguageAndroidColorColorTextPrimaryViewModelIsEnableTvLanguageAndroidColorColorTextSecondaryJavaLangObjectNull = 0;
        java.lang.String viewModelIsEnableTvLanguageRobotoMediumViewModelIsEnableTvLanguageRobotoRegular = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnable = null;
        com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Language> viewModelSelectedLanguage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;

        // 0x6f is 0x40 | 0x20 | 0x0f, so any value change, a new view model or a full invalidation
        // enters the read phase.
        if ((dirtyFlags & 0x6fL) != 0) {


                // Example: isLoading holding true gives viewModelIsLoadingGet true and its inverse
                // false, so the list receives false while slot 3 gives the progress bar true.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Registering the current LiveData, or null when there is no view model,
                        // moves slot 0's observer off any LiveData of an earlier view model.
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        // A null LiveData or a null value leaves the flag false, since safeUnbox
                        // turns a null Boolean into false.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                        }


                        // read !ViewModelIsLoading
                        viewModelIsLoadingInverse = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGet));
                }
                // The enable flag feeds three outputs: check state, label color (primary when
                // true, secondary when false) and font name (roboto_medium when true,
                // roboto_regular when false).
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEnable
                            viewModelIsEnable = viewModel.isEnable();
                        }
                        updateLiveDataRegistration(1, viewModelIsEnable);


                        if (viewModelIsEnable != null) {
                            // read viewModel.isEnable.getValue()
                            viewModelIsEnableGet = ViewDataBinding.safeUnbox(viewModelIsEnable.getValue());
                        }


                        // read ViewModelIsEnable ? @color/colorTextPrimary : @color/colorTextSecondary
                        viewModelIsEnableTvLanguageAndroidColorColorTextPrimaryViewModelIsEnableTvLanguageAndroidColorColorTextSecondaryJavaLangObjectNull = viewModelIsEnableGet ? ViewDataBinding.getColorFromResource(tvLanguage, R.color.colorTextPrimary) : ViewDataBinding.getColorFromResource(tvLanguage, R.color.colorTextSecondary);
                        if((dirtyFlags & 0x62L) != 0) {
                                if(viewModelIsEnableGet) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                        }

                        // read ViewModelIsEnable ? "roboto_medium" : "roboto_regular"
                        viewModelIsEnableTvLanguageRobotoMediumViewModelIsEnableTvLanguageRobotoRegular = viewModelIsEnableGet ? "roboto_medium" : "roboto_regular";
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSelectedLanguage()
                            viewModelSelectedLanguage = viewModel.getSelectedLanguage();
                        }
                        updateLiveDataRegistration(2, viewModelSelectedLanguage);


                        if (viewModelSelectedLanguage != null) {
                            // read viewModel.getSelectedLanguage().getValue()
                            viewModelSelectedLanguageGet = viewModelSelectedLanguage.getValue();
                        }


                        // A null LiveData or a null current language leaves the label text null.
                        if (viewModelSelectedLanguageGet != null) {
                            // read viewModel.getSelectedLanguage().getValue().getNativeName()
                            viewModelSelectedLanguageNativeName = viewModelSelectedLanguageGet.getNativeName();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading1 = viewModel.isLoading();
                        }
                        // isLoading() is registered a second time so the progress bar and the list
                        // can be tracked under separate bits, 0x8 and 0x1.
                        updateLiveDataRegistration(3, viewModelIsLoading1);


                        if (viewModelIsLoading1 != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoading1Get = ViewDataBinding.safeUnbox(viewModelIsLoading1.getValue());
                        }
                }
        }
        // View writes follow all reads, and each is guarded by the same mask that guarded the
        // value it uses.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBox, viewModelIsEnableGet);
            this.tvLanguage.setTextColor(viewModelIsEnableTvLanguageAndroidColorColorTextPrimaryViewModelIsEnableTvLanguageAndroidColorColorTextSecondaryJavaLangObjectNull);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setFont(this.tvLanguage, viewModelIsEnableTvLanguageRobotoMediumViewModelIsEnableTvLanguageRobotoRegular);
        }
        // Listeners are attached only on full invalidation; they read mViewModel and chkBox at
        // click time, so a later view model change needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chkBox.setOnClickListener(mCallback245);
            this.header.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.progressBar, viewModelIsLoading1Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.rvLanguages, viewModelIsLoadingInverse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, viewModelSelectedLanguageNativeName);
        }
        // Runs the included app bar's pending bindings within this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 for the header, 2 for the
        // check box.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Nothing happens when no view model has been set.
                    viewModel.revert();
                }
                break;
            }
            case 1: {
                boolean chkBoxJavaLangObjectNull = false;
                // chkBox
                android.widget.RadioButton chkBox = this.chkBox;
                // chkBox != null
                chkBoxJavaLangObjectNull = (chkBox) != (null);
                if (chkBoxJavaLangObjectNull) {


                    // A header click becomes a click on the check box, whose listener re-enters
                    // this method with source 2 and so reaches revert().
                    chkBox.performClick();
                }
                break;
            }
        }
    }
}
