/*
 * Binds the phone-number screen's views to an UpdatePhoneViewModel. The model's four LiveData
 * fields (country, mobileNumber, phoneNumberError, phoneNumberMessage) are observed through
 * registration slots 0–3, and each change sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits and re-reads only the values whose bits, or the view-model or full-invalidate
 * bits, are set. It then pushes them to the flag image, dial-code text, edit field, underline and
 * message views. Edits in etPhoneNumber flow back two ways: the inverse listener writes the text
 * into mobileNumber, and OnTextChangedImpl forwards each change to the model's onPhoneTextChanged.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class FragmentPhoneBindingImpl extends FragmentPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private FragmentPhoneBindingImpl.OnTextChangedImpl onPhoneTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.mobileNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // Reads mViewModel at the moment of the edit, so this single listener always writes
            // into whichever model is current; with no model or no mobileNumber LiveData the edit
            // is dropped.
            com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = viewModel.getMobileNumber();
                if (viewModelMobileNumber != null) {
                    // setValue delivers synchronously and must run on the main thread, where
                    // text-watcher callbacks run; the new value reaches slot 1's observer, which
                    // sets 0x2 and schedules a rebind of etPhoneNumber.
                    viewModelMobileNumber.setValue(textString);
                }
            }
        }
    };

    public FragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots from the views' layout tags, since sViewsWithIds is null and
        // no plain view ids are mapped; slot 0 is the root and the private constructor casts slots
        // 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching ids 0–3 in onFieldChange and
        // updateLiveDataRegistration; the casts must follow the super constructor's parameter
        // order (edit text 3, image 1, dial code 2, message 5, underline 4).
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used for mapping once each view has been found.
        this.etPhoneNumber.setTag(null);
        this.ivCountryImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.viewUnderLine.setTag(null);
        setRootTag(root);
        // Field initializers have already run here (mDirtyFlags starts as all ones), so this
        // narrows it to 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; every mask tested in executeBindings includes
                // it, so every read block and view update runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including LiveData changes not yet applied to the views, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the only variable id this binding accepts; any other id changes nothing and
        // returns false so the caller can tell it was not applied.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel viewModel) {
        // The field is set before the bit so the next pass reads the new model; 0x10 is in every
        // mask, so swapping models re-registers slots 0–3 to the new model's LiveData and rebuilds
        // the text listener.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the binding itself, using the same id 62 that setVariable matches.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; returning true
        // makes the base class schedule a rebind, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Country>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumberMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Country> ViewModelCountry, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other field id is ignored and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberMessage, int fieldId) {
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
            // Snapshot and reset under the lock: a change arriving while views are being updated
            // sets a fresh bit and gets its own pass instead of being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryDialCode = null;
        java.lang.String viewModelCountryImageString = null;
        java.lang.String viewModelMobileNumberGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhoneNumberError = null;
        boolean viewModelPhoneNumberErrorGetValue = false;
        java.lang.String viewModelPhoneNumberMessageGetValue = null;
        com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobileNumber = null;
        android.graphics.drawable.Drawable viewModelPhoneNumberErrorViewUnderLineAndroidDrawableBgEdittextNormalViewUnderLineAndroidDrawableBgEdittextSelectedViewUnderLineAndroidDrawableBgEdittextError = null;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Country> viewModelCountry = null;
        int viewModelPhoneNumberErrorTvPhoneMessageAndroidColorColorRedTvPhoneMessageAndroidColorColorCounterText = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumberMessage = null;
        boolean viewModelPhoneNumberErrorValueInvertBindingBooleanViewModelPhoneNumberErrorGetValue = false;
        com.lanrevex.lanrevex.data.model.Country viewModelCountryGetValue = null;
        FragmentPhoneBindingImpl.OnTextChangedImpl viewModelOnPhoneTextChanged = null;

        // 0x3f covers all six flags. Reads are split per LiveData: a mobileNumber change alone
        // (0x2) passes only the 0x32 test, so only that value is re-read, while 0x10 or 0x20
        // passes every test.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    // Runs even when viewModelCountry is null, so slot 0 drops its observer when
                    // there is no model; a non-null LiveData is observed so that later changes set
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }


                // With a null country, both dial code and image string stay null and are still
                // pushed to the views below, clearing them.
                if (viewModelCountryGetValue != null) {
                    // read viewModel.country.getValue().getDialCode()
                    viewModelCountryDialCode = viewModelCountryGetValue.getDialCode();
                    // read viewModel.country.getValue().getImageString()
                    viewModelCountryImageString = viewModelCountryGetValue.getImageString();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    updateLiveDataRegistration(1, viewModelMobileNumber);


                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.getValue()
                        viewModelMobileNumberGet = viewModelMobileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumberError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneNumberError.getValue())
                    viewModelPhoneNumberErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelPhoneNumberError != null) ? viewModelPhoneNumberError.getValue() : null);
                    if ((dirtyFlags & 0x34L) != 0) {
                        // Error takes priority over focus: true gives bg_edittext_error, a
                        // colorRed message and setInvisibility(false). False gives
                        // bg_edittext_selected if etPhoneNumber has focus during this pass, else
                        // bg_edittext_normal, with colorCounterText. Focus is read only here, so a
                        // focus change alone sets no flag and causes no redraw.
                        if(viewModelPhoneNumberErrorGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read error ? bg_edittext_error : (etPhoneNumber.hasFocus() ? bg_edittext_selected : bg_edittext_normal)
                    viewModelPhoneNumberErrorViewUnderLineAndroidDrawableBgEdittextNormalViewUnderLineAndroidDrawableBgEdittextSelectedViewUnderLineAndroidDrawableBgEdittextError = ((viewModelPhoneNumberErrorGetValue) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderLine, R.drawable.bg_edittext_error)) : ((etPhoneNumber.hasFocus()) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderLine, R.drawable.bg_edittext_selected)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderLine, R.drawable.bg_edittext_normal))));
                    // read error ? @color/colorRed : @color/colorCounterText
                    viewModelPhoneNumberErrorTvPhoneMessageAndroidColorColorRedTvPhoneMessageAndroidColorColorCounterText = ((viewModelPhoneNumberErrorGetValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, R.color.colorRed)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, R.color.colorCounterText)));
                    // read !error
                    viewModelPhoneNumberErrorValueInvertBindingBooleanViewModelPhoneNumberErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelPhoneNumberErrorGetValue));
            }
            // Only a new model or a full invalidate (0x30) rebuilds the watcher; one
            // OnTextChangedImpl is created lazily and reused, with setValue pointing it at the
            // current model and returning it.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onPhoneTextChanged
                            viewModelOnPhoneTextChanged = (((onPhoneTextChanged == null) ? (onPhoneTextChanged = new FragmentPhoneBindingImpl.OnTextChangedImpl()) : onPhoneTextChanged).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberMessage
                        viewModelPhoneNumberMessage = viewModel.getPhoneNumberMessage();
                    }
                    // Slot 3 follows the same pattern as the slots above: it is re-registered on
                    // each pass through this block, or dropped when there is no model.
                    updateLiveDataRegistration(3, viewModelPhoneNumberMessage);


                    if (viewModelPhoneNumberMessage != null) {
                        // read viewModel.phoneNumberMessage.getValue()
                        viewModelPhoneNumberMessageGetValue = viewModelPhoneNumberMessage.getValue();
                    }
            }
        }
        // The view updates reuse the read blocks' masks, so each view is touched only when its
        // source value was just re-read.
        if ((dirtyFlags & 0x31L) != 0) {

                // Passes the country's image string and a null drawable to the app's setImage
                // extension.
                com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivCountryImage, viewModelCountryImageString, (android.graphics.drawable.Drawable) null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryId, viewModelCountryDialCode);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Installs one watcher that forwards each change to the model's onPhoneTextChanged
                // and to the inverse listener; with no model the forwarding part is null and only
                // the inverse listener is attached.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPhoneTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(tvPhoneMessage, viewModelPhoneNumberErrorValueInvertBindingBooleanViewModelPhoneNumberErrorGetValue);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewUnderLine, viewModelPhoneNumberErrorViewUnderLineAndroidDrawableBgEdittextNormalViewUnderLineAndroidDrawableBgEdittextSelectedViewUnderLineAndroidDrawableBgEdittextError);
                this.tvPhoneMessage.setTextColor(viewModelPhoneNumberErrorTvPhoneMessageAndroidColorColorRedTvPhoneMessageAndroidColorColorCounterText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMessage, viewModelPhoneNumberMessageGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Target model, replaced on each rebind that passes the 0x30 test.
         */
        private com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the changed range straight through: start position, number of replaced
            // characters and number of new characters.
            this.value.onPhoneTextChanged(s, start, before, count);
        }

        public FragmentPhoneBindingImpl.OnTextChangedImpl setValue(com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no forwarding listener rather
            // than one with a null target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.country
        flag 1 (0x2L): viewModel.mobileNumber
        flag 2 (0x4L): viewModel.phoneNumberError
        flag 3 (0x8L): viewModel.phoneNumberMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
