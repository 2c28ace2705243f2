/*
 * Binds the settings screen to a SettingsViewModel and a SettingsNavigator. One TextView shows the
 * native name of the current Language from the view model's LiveData, and three clickable views
 * report clicks to the navigator. Setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes the bits and refreshes only what they cover. Clicks
 * go through numbered OnClickListener objects into _internalCallbackOnClick, which reads the
 * navigator at click time. The included app bar binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root CoordinatorLayout, 1 tvPrivacy, 2 tvLegal, 3 an unnamed View
        // and 4 tvLanguageValue. Slot 5 holds the app bar include under the root, and slots 6 to 8
        // hold views found by id (divider, divider2, tvLanguage).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {5},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_language, 8);
    }
    /**
     * Bit 0x1 is the language LiveData, 0x2 the callback, 0x4 the view model and 0x8 a full
     * invalidation. The starting value -1 holds every bit until the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback357;
    /**
     * mCallback355, mCallback356 and mCallback357 carry source ids 1, 2 and 3. executeBindings
     * attaches them to tvPrivacy, tvLegal and the slot 3 view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback355;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only languageSetting, with id 0, is
        // observed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        // The slot 3 view has no public field. It is kept here only to receive the click listener
        // that calls showLanguage.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLanguageValue.setTag(null);
        this.tvLegal.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback357 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback356 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback355 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this first full pass, since only a full invalidation
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 is in both masks that executeBindings tests, so it
                // covers everything.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 62 match the ids passed to notifyPropertyChanged in the setters. Any other id
        // returns false.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.SettingsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.SettingsNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            // 0x2 is in no executeBindings mask. A new navigator is picked up at the next click,
            // because _internalCallbackOnClick reads this.callback at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.SettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model re-reads and re-registers languageSetting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar needs the same owner for its LiveData bindings to observe changes.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageSetting((androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageSetting(androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Language> ViewModelLanguageSetting, int fieldId) {
        // LiveData updates arrive with fieldId 0. Setting 0x1 makes only the language text section
        // run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.main.settings.SettingsNavigator callback = this.callback;

        // With no navigator set, a click is ignored.
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.startPrivacy();
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.startLegal();
                }
                break;
            }
            case 3: {
                if (callback != null) {
                    callback.showLanguage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets changes made during this pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.languageSetting.getValue()
        com.lanrevex.lanrevex.data.model.Language viewModelLanguageSettingGetValue = null;
        // viewModel
        com.lanrevex.lanrevex.ui.main.settings.SettingsViewModel viewModel = this.viewModel;
        // viewModel.languageSetting
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Language> viewModelLanguageSetting = null;
        // viewModel.languageSetting.getValue().nativeName
        java.lang.String viewModelLanguageSettingGetValueNativeName = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.languageSetting
                    viewModelLanguageSetting = viewModel.getLanguageSetting();
                }
                // This is called with null too, which drops the observer left by a previous view
                // model.
                updateLiveDataRegistration(0, viewModelLanguageSetting);


                if (viewModelLanguageSetting != null) {
                    // read viewModel.languageSetting.getValue()
                    viewModelLanguageSettingGetValue = viewModelLanguageSetting.getValue();
                }


                // Any null along viewModel, languageSetting or its value leaves the name null, and
                // that null is passed to setText.
                if (viewModelLanguageSettingGetValue != null) {
                    // read viewModel.languageSetting.getValue().nativeName
                    viewModelLanguageSettingGetValueNativeName = viewModelLanguageSettingGetValue.getNativeName();
                }
        }
        // onSafeClick receives each listener only on a full invalidation, which is the pass that
        // runs right after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView3, mCallback357);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvLegal, mCallback356);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPrivacy, mCallback355);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageValue, viewModelLanguageSettingGetValueNativeName);
        }
        // The included app bar's pending bindings run last.
        executeBindingsOn(mboundView0);
    }
}
