/*
 * Implements the camera screen binding. Three LiveData from the CameraViewModel set the tip text,
 * the timer text and whether the gallery button is hidden, and clicks on the gallery and rotate
 * buttons go to the CameraNavigator callback. Setters and LiveData changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits and recomputes only the
 * views each bit feeds. The click listeners are two fixed objects tagged with source ids 1 and 2
 * that call _internalCallbackOnClick, which reads the current callback at click time, so a new
 * callback needs no view update.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCameraCustomBindingImpl extends ActivityCameraCustomBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id only take slots 5 to 9; the tagged root, timerText, openGallery,
        // rotateCamera and tipText take slots 0 to 4.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.camera, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.toolbar, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.timer, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.dot_text, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.capture, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback320;
    /**
     * Each listener carries a source id (1 for openGallery, 2 for rotateCamera) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback319;

    public ActivityCameraCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: LiveData ids 0 toolsTipText, 1 recorderTimeText and 2 showGalleryIcon.
        super(bindingComponent, root, 3
            , (com.otaliastudios.cameraview.CameraView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.layoutRoot.setTag(null);
        this.openGallery.setTag(null);
        this.rotateCamera.setTag(null);
        this.timerText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first pass has them to attach.
        mCallback319 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full refresh rebinds all
                // texts, the gallery icon and the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the callback variable, 62 the id of the viewModel variable
        if (4 == variableId) {
            // A value of the wrong type fails the cast with a ClassCastException; unknown ids
            // return false further down.
            setCallback((com.lanrevex.lanrevex.ui.main.media.camera.CameraNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.media.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.media.camera.CameraNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings, so a new callback changes no view;
            // only the click handler reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.media.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model, or null, rereads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration; each handler sets its
        // own bit only for a whole-value change (fieldId 0) and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolsTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecorderTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGalleryIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolsTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolsTipText, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecorderTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecorderTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGalleryIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowGalleryIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // localize variables for thread safety
        // viewModel.toolsTipText.value
        java.lang.String viewModelToolsTipTextValue = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.recorderTimeText.value
        java.lang.String viewModelRecorderTimeTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToolsTipText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGalleryIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGalleryIconGetValue = false;
        java.lang.Boolean viewModelShowGalleryIconGetValue = null;
        com.lanrevex.lanrevex.ui.main.media.camera.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecorderTimeText = null;
        boolean booleanViewModelShowGalleryIconBooleanFalse = false;

        // 0x37 is the union of the three masks below, so viewModelNotNull is ready whenever any of
        // them runs; a callback-only change (0x8) skips it.
        if ((dirtyFlags & 0x37L) != 0) {



                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
        }
        // Listeners are attached only on a full refresh and never replaced, because they look up
        // the callback on each click.
        if ((dirtyFlags & 0x20L) != 0) {

                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.openGallery, mCallback319);
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.rotateCamera, mCallback320);
        }

        // Example: dirty 0x2 (timer text changed) does not match 0x31, so this block is skipped
        // and tipText keeps its text.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelNotNull) {
                    // read viewModel.toolsTipText
                    viewModelToolsTipText = viewModel.getToolsTipText();
                }
                // Called with null when there is no view model, so field 0 always points at the
                // current LiveData.
                updateLiveDataRegistration(0, viewModelToolsTipText);


                if (viewModelToolsTipText != null) {
                    // read viewModel.toolsTipText.value
                    viewModelToolsTipTextValue = viewModelToolsTipText.getValue();
                }
        }
        // A null LiveData or value becomes false, so the inverted flag is true and openGallery is
        // passed true when no value is set.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelNotNull) {
                    // read viewModel.showGalleryIcon
                    viewModelShowGalleryIcon = viewModel.getShowGalleryIcon();
                }
                updateLiveDataRegistration(2, viewModelShowGalleryIcon);


                if (viewModelShowGalleryIcon != null) {
                    // read viewModel.showGalleryIcon.value
                    viewModelShowGalleryIconGetValue = viewModelShowGalleryIcon.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGalleryIcon.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGalleryIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGalleryIconGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGalleryIcon.value)
                booleanViewModelShowGalleryIconBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowGalleryIconGetValue;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelNotNull) {
                    // read viewModel.recorderTimeText
                    viewModelRecorderTimeText = viewModel.getRecorderTimeText();
                }
                // Registered as field 1, matching onChangeViewModelRecorderTimeText.
                updateLiveDataRegistration(1, viewModelRecorderTimeText);


                if (viewModelRecorderTimeText != null) {
                    // read viewModel.recorderTimeText.value
                    viewModelRecorderTimeTextValue = viewModelRecorderTimeText.getValue();
                }
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.openGallery, booleanViewModelShowGalleryIconBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value from a missing view model or LiveData is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, viewModelRecorderTimeTextValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelToolsTipTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackNotNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.media.camera.CameraNavigator callback = mCallback;


        // Source ids match the listeners': 1 opens the gallery and 2 toggles the camera; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackNotNull = (callback) != (null);
                // With no callback set, the click is dropped without any call.
                if (callbackNotNull) {


                    callback.openGallery();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackNotNull = (callback) != (null);
                if (callbackNotNull) {


                    callback.toggleCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolsTipText
        flag 1 (0x2L): viewModel.recorderTimeText
        flag 2 (0x4L): viewModel.showGalleryIcon
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
