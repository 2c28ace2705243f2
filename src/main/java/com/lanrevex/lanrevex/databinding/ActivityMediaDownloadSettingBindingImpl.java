/*
 * Binds the media auto-download settings screen. Four text views show the document, photo, audio
 * and video download settings, which MediaDownloadViewModel holds as LiveData strings. Eight click
 * listeners send taps on the labels and their values to
 * MediaDownloadNavigator.showDownloadSettingDialog. Setters and LiveData change hooks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Clicks read the navigator at tap
 * time, keyed by the source id each listener was built with. The included app bar binding is
 * invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMediaDownloadSettingBindingImpl extends ActivityMediaDownloadSettingBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots hold the root at 0, eight text views at 1 to 8, the included app bar at 9
        // and the views found by resource id at 10 to 17. The count must match the array size
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The app bar layout is included under the root in slot 0, and its binding is placed in
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have no binding expressions are found by resource id, and each put fixes the
        // slot the private constructor reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_media_auto_download_header, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_media_title, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 13);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider3, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider4, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider5, 16);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 17);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Bit mask of pending work, following the flag mapping at the end: 0x1 to 0x8 are the four
     * LiveData settings, 0x10 the navigator, 0x20 the view model and 0x40 a full rebind. Starting
     * at -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMediaDownloadSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 18-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMediaDownloadSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observed LiveData slots, local field ids 0 to 3, which
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        // Registering the app bar as a contained binding ties it to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // After mapping, the tags that marked the bound views are cleared, so they do not linger
        // in the views' tag storage.
        this.mboundView01.setTag(null);
        this.tvAudio.setTag(null);
        this.tvAudioValue.setTag(null);
        this.tvDocument.setTag(null);
        this.tvDocumentValue.setTag(null);
        this.tvPhotos.setTag(null);
        this.tvPhotosValue.setTag(null);
        this.tvVideo.setTag(null);
        this.tvVideoValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback94 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        // This runs last, so the first executeBindings attaches the listeners and reads every
        // setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask in executeBindings includes it, so the
                // next pass rebinds all views and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The app bar is invalidated as well, since executeBindingsOn only rebinds it when it has
        // pending work.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the app bar, means executeBindings still has
            // something to do.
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
        // Variable id 4 selects the navigator and 62 the view model. Any other id returns false,
        // so callers can tell the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadNavigator Callback) {
        // The navigator is read only when a click arrives. Bit 0x10 is therefore outside every
        // mask in executeBindings, and the rebind requested here updates no views.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four LiveData masks, so a new view model makes the next pass
            // re-read and re-register each setting.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the app bar's LiveData bindings observe with the same owner as
        // this layout.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 document, 1 photo, 2 audio, 3 video. Returning true tells the base class to schedule a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentDownloadSetting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoDownloadSetting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAudioDownloadSetting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoDownloadSetting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentDownloadSetting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDocumentDownloadSetting, int fieldId) {
        // Only field id 0, the id a LiveData value change reports, marks bit 0x1; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoDownloadSetting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoDownloadSetting, int fieldId) {
        // This follows the document handler but marks bit 0x2, so only the photo value view is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioDownloadSetting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAudioDownloadSetting, int fieldId) {
        // This follows the document handler but marks bit 0x4 for the audio value view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoDownloadSetting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoDownloadSetting, int fieldId) {
        // This follows the document handler but marks bit 0x8 for the video value view.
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
        // Flags are taken and cleared in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentDownloadSettingGetValue = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through this pass.
        com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadViewModel viewModel = mViewModel;
        java.lang.String viewModelVideoDownloadSettingGetValue = null;
        java.lang.String viewModelPhotoDownloadSettingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAudioDownloadSetting = null;
        java.lang.String viewModelAudioDownloadSettingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoDownloadSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDocumentDownloadSetting = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhotoDownloadSetting = null;

        // 0x6f is every bit except 0x10, because the navigator is not read here. Example: a photo
        // LiveData change leaves dirtyFlags at 0x2, which passes this check and the 0x62 check
        // below but none of the other three.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData stays null, so slot 0 ends up with no
                    // observer and the document value view gets null text.
                    if (viewModel != null) {
                        // read ViewModel.documentDownloadSetting
                        viewModelDocumentDownloadSetting = viewModel.getDocumentDownloadSetting();
                    }
                    // Registering again on each pass makes slot 0 observe whichever LiveData the
                    // current view model returns, replacing the one taken from an earlier view
                    // model.
                    updateLiveDataRegistration(0, viewModelDocumentDownloadSetting);


                    if (viewModelDocumentDownloadSetting != null) {
                        // read ViewModel.documentDownloadSetting.getValue()
                        viewModelDocumentDownloadSettingGetValue = viewModelDocumentDownloadSetting.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.photoDownloadSetting
                        viewModelPhotoDownloadSetting = viewModel.getPhotoDownloadSetting();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoDownloadSetting);


                    if (viewModelPhotoDownloadSetting != null) {
                        // read ViewModel.photoDownloadSetting.getValue()
                        viewModelPhotoDownloadSettingGetValue = viewModelPhotoDownloadSetting.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.audioDownloadSetting
                        viewModelAudioDownloadSetting = viewModel.getAudioDownloadSetting();
                    }
                    updateLiveDataRegistration(2, viewModelAudioDownloadSetting);


                    if (viewModelAudioDownloadSetting != null) {
                        // read ViewModel.audioDownloadSetting.getValue()
                        viewModelAudioDownloadSettingGetValue = viewModelAudioDownloadSetting.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.videoDownloadSetting
                        viewModelVideoDownloadSetting = viewModel.getVideoDownloadSetting();
                    }
                    updateLiveDataRegistration(3, viewModelVideoDownloadSetting);


                    if (viewModelVideoDownloadSetting != null) {
                        // read ViewModel.videoDownloadSetting.getValue()
                        viewModelVideoDownloadSettingGetValue = viewModelVideoDownloadSetting.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind, because the listener fields are final and
        // never change afterward.
        if ((dirtyFlags & 0x40L) != 0) {

            // A label and its value view run the same dialog action. The navigator receives the
            // tapped view, which is the only thing that differs among the eight ids.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvAudio, mCallback90);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvAudioValue, mCallback91);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDocument, mCallback94);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDocumentValue, mCallback95);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPhotos, mCallback88);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvPhotosValue, mCallback89);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvVideo, mCallback92);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvVideoValue, mCallback93);
        }
        // Each setText uses the same mask as the matching read above, so a view is written only
        // when its value was fetched in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioValue, viewModelAudioDownloadSettingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentValue, viewModelDocumentDownloadSettingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotosValue, viewModelPhotoDownloadSettingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoValue, viewModelVideoDownloadSettingGetValue);
        }
        // The app bar binding is executed after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadNavigator callback = mCallback;



        // Every id from 1 to 8 calls showDownloadSettingDialog with the tapped view, and a null
        // navigator turns the tap into a no-op. An id outside 1 to 8 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 5: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 6: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 7: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
            case 8: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showDownloadSettingDialog(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.documentDownloadSetting
        flag 1 (0x2L): viewModel.photoDownloadSetting
        flag 2 (0x4L): viewModel.audioDownloadSetting
        flag 3 (0x8L): viewModel.videoDownloadSetting
        flag 4 (0x10L): callback
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
