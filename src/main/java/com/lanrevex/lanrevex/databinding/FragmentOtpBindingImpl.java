/*
 * Keeps the OTP screen's views in step with an OtpViewModel whose seven LiveData values drive the
 * OTP field, error text, timer, phone number and several visibility flags. setViewModel and the
 * LiveData observers each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * recomputes only the groups whose bits are set, re-registers their LiveData in slots 0 to 6 and
 * writes the results to the views. The OTP field is two-way: text typed into otpView flows back
 * into viewModel.otp through an inverse listener installed on a full refresh.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel;

public class FragmentOtpBindingImpl extends FragmentOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_root and tv_otp_description are found by id and placed at slots 9 and 10 of the
        // eleven-slot array. The constructor does not clear tags on either of them.
        sViewsWithIds.put(R.id.layout_root, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_otp_description, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    // writes the text typed into otpView back to viewModel.otp
    private InverseBindingListener otpViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever otpView's text changes. If viewModel or its otp LiveData is null, the
            // typed text is dropped.
            java.lang.String otpViewText = TextViewBindingAdapter.getTextString(otpView);
            OtpViewModel viewModel = FragmentOtpBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    // Setting the LiveData fires onChangeViewModelOtp, which sets 0x40 and
                    // rebinds. TextViewBindingAdapter.setText leaves otpView alone when its text
                    // already matches, so the round trip stops there.
                    viewModelOtp.setValue(otpViewText);
                }
            }
        }
    };

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 for the NestedScrollView root, 1 to 8 for the tagged views, and 9 and 10 for
        // the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, one for each LiveData slot (0 to 6) that updateLiveDataRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lanrevex.lanrevex.ui.common.widget.otp.OtpView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.otpView.setTag(null);
        this.tvCall.setTag(null);
        this.tvError.setTag(null);
        this.tvNumber.setTag(null);
        this.tvNumberCall.setTag(null);
        this.tvOptions.setTag(null);
        this.tvTimer.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first pass runs every group and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every group mask in executeBindings, for example 0x181 = 0x100
                // | 0x80 | 0x1. A full refresh therefore rereads all seven LiveData, and it is the
                // only case that reattaches the text watcher.
                mDirtyFlags = 0x100L;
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
        // 62 is the id setViewModel announces through notifyPropertyChanged. Other ids return
        // false with no side effects.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also part of every group mask, so a new viewModel makes each group fetch its
            // LiveData again and move its slot registration to the new instance.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. Example: slot 5 (error) sets 0x20, which only the 0x1a0 group tests. An unknown
        // slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowVerifyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpDetails((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.OtpDetails>) object, fieldId);
            case 3 :
                return onChangeViewModelCallingInfoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowVerifyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowVerifyText, int fieldId) {
        // A LiveData change arrives with fieldId 0, and returning true makes the base class
        // schedule a rebind. Any other fieldId returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimerMessage, int fieldId) {
        // Slot 1 sets 0x2, which is picked up by the 0x182 group that refreshes tvTimer and
        // tvOptions.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpDetails(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.OtpDetails> ViewModelOtpDetails, int fieldId) {
        // Slot 2 sets 0x4, which reruns the 0x184 group that rebuilds the formatted phone number.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallingInfoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCallingInfoVisibility, int fieldId) {
        // Slot 3 sets 0x8 and refreshes only the visibility of tvCall and tvNumberCall.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Slot 6 sets 0x40. This is also the path taken after the inverse listener writes typed
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands mid-pass sets a
        // new bit for the next pass rather than being erased unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String viewModelOtpDetailsPhoneCode = null;
        long viewModelOtpDetailsPhoneNumber = 0L;
        // viewModel is read once, so every group in this pass uses the same instance even if
        // setViewModel replaces it meanwhile.
        com.lanrevex.lanrevex.ui.main.auth.otp.OtpViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelCallingInfoVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowVerifyText = null;
        java.lang.String viewModelOtpValue = null;
        java.lang.String viewModelOtpDetailsPhoneCountryCode = null;
        java.lang.String viewModelTimerMessageGetValue = null;
        com.lanrevex.lanrevex.data.model.Country viewModelOtpDetailsPhoneCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnabled = null;
        com.lanrevex.lanrevex.data.model.OtpDetails viewModelOtpDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimerMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCallingInfoVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorGetValue = null;
        java.lang.Boolean viewModelShouldShowVerifyTextGetValue = null;
        java.lang.Boolean viewModelIsEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.OtpDetails> viewModelOtpDetails = null;
        java.lang.String viewModelOtpDetailsFormattedNumber = null;
        // safeUnbox turns a null Boolean into false, so an unset flag LiveData yields false rather
        // than throwing.
        boolean androidxDatabindingViewDataBindingSafeUnboxShouldShowVerifyTextGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallingInfoVisibilityGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabledGetValue = false;
        boolean viewModelTimerMessageIsEmpty = false;
        boolean viewModelTimerMessageIsNotEmpty = false;
        boolean viewModelErrorIsEmpty = false;
        boolean viewModelErrorIsNotEmpty = false;

        // 0x1ff covers all nine bits. Each inner group mask is its own bit plus 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowVerifyText
                        viewModelShouldShowVerifyText = viewModel.getShouldShowVerifyText();
                    }
                    // Registration runs even when the LiveData is null, and passing null clears
                    // whatever slot 0 was observing before.
                    updateLiveDataRegistration(0, viewModelShouldShowVerifyText);


                if (viewModelShouldShowVerifyText != null) {
                    // read viewModel.shouldShowVerifyText.getValue()
                    viewModelShouldShowVerifyTextGetValue = viewModelShouldShowVerifyText.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxShouldShowVerifyTextGetValue = safeUnbox(viewModelShouldShowVerifyTextGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerMessage
                        viewModelTimerMessage = viewModel.getTimerMessage();
                    }
                    updateLiveDataRegistration(1, viewModelTimerMessage);


                if (viewModelTimerMessage != null) {
                    // read viewModel.timerMessage.getValue()
                    viewModelTimerMessageGetValue = viewModelTimerMessage.getValue();
                }
                if (viewModelTimerMessageGetValue != null) {
                    // read viewModel.timerMessage.getValue().isEmpty()
                    viewModelTimerMessageIsEmpty = viewModelTimerMessageGetValue.isEmpty();
                }
                // tvTimer later receives isNotEmpty and tvOptions receives isEmpty. With a message
                // of "0:30", tvTimer gets true and tvOptions gets false.
                viewModelTimerMessageIsNotEmpty = !viewModelTimerMessageIsEmpty;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpDetails
                        viewModelOtpDetails = viewModel.getOtpDetails();
                    }
                    updateLiveDataRegistration(2, viewModelOtpDetails);


                if (viewModelOtpDetails != null) {
                    // read viewModel.otpDetails.getValue()
                    viewModelOtpDetailsGetValue = viewModelOtpDetails.getValue();
                }


                // mobileNumber is a primitive long and keeps its 0 default when otpDetails holds
                // no value.
                if (viewModelOtpDetailsGetValue != null) {
                    // read viewModel.otpDetails.country
                    viewModelOtpDetailsPhoneCountry = viewModelOtpDetailsGetValue.getCountry();
                    // read viewModel.otpDetails.mobileNumber
                    viewModelOtpDetailsPhoneNumber = viewModelOtpDetailsGetValue.getMobileNumber();
                }


                // Example: a dialCode of "+44" and a mobileNumber of 7700900123 are joined as
                // "+447700900123" and passed to formatPhoneNumber along with the country code.
                if (viewModelOtpDetailsPhoneCountry != null) {
                    // read viewModel.otpDetails.country.dialCode
                    viewModelOtpDetailsPhoneCode = viewModelOtpDetailsPhoneCountry.getDialCode();
                    // read viewModel.otpDetails.country.code
                    viewModelOtpDetailsPhoneCountryCode = viewModelOtpDetailsPhoneCountry.getCode();
                }


                    // format (dialCode + mobileNumber) for the country code
                    viewModelOtpDetailsFormattedNumber = com.lanrevex.lanrevex.common.extension.StringExtensionKt.formatPhoneNumber(viewModelOtpDetailsPhoneCode + java.lang.String.valueOf(viewModelOtpDetailsPhoneNumber), viewModelOtpDetailsPhoneCountryCode);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callingInfoVisibility
                        viewModelCallingInfoVisibility = viewModel.getCallingInfoVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelCallingInfoVisibility);


                if (viewModelCallingInfoVisibility != null) {
                    // read viewModel.callingInfoVisibility.getValue()
                    viewModelCallingInfoVisibilityGetValue = viewModelCallingInfoVisibility.getValue();
                }
                // This single unboxed value later drives the visibility of both tvCall and
                // tvNumberCall.
                androidxDatabindingViewDataBindingSafeUnboxCallingInfoVisibilityGetValue = safeUnbox(viewModelCallingInfoVisibilityGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.getValue()
                    viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                }
                // A null isEnabled value unboxes to false, so otpView stays disabled until the
                // LiveData holds true.
                androidxDatabindingViewDataBindingSafeUnboxIsEnabledGetValue = safeUnbox(viewModelIsEnabledGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(5, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                if (viewModelErrorGetValue != null) {
                    // read viewModel.error.getValue().isEmpty()
                    viewModelErrorIsEmpty = viewModelErrorGetValue.isEmpty();
                }
                // An empty error string gives tvError a false visibility flag, and a non-empty one
                // gives true.
                viewModelErrorIsNotEmpty = !viewModelErrorIsEmpty;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otp
                        viewModelOtp = viewModel.getOtp();
                    }
                    updateLiveDataRegistration(6, viewModelOtp);


                // Observing otp lets the view-model rewrite the field. For example, setting otp to
                // "" empties otpView's text on the next pass.
                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpValue = viewModelOtp.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.otpView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, viewModelOtpValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on the 0x100 full-refresh bit. The null before, on and after callbacks
            // leave otpViewandroidTextAttrChanged as the only attached listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)otpViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvCall, androidxDatabindingViewDataBindingSafeUnboxCallingInfoVisibilityGetValue);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvNumberCall, androidxDatabindingViewDataBindingSafeUnboxCallingInfoVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorGetValue);
            // Text and visibility both come from the error value read in this same pass.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvError, viewModelErrorIsNotEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // tvNumber and tvNumberCall show the same formatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelOtpDetailsFormattedNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberCall, viewModelOtpDetailsFormattedNumber);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvOptions and tvTimer receive opposite flags computed from one timer message.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvOptions, viewModelTimerMessageIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerMessageGetValue);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvTimer, viewModelTimerMessageIsNotEmpty);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Driven by bit 0x1 plus the viewModel and full-refresh bits. A null value unboxes to
            // false.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvVerify, androidxDatabindingViewDataBindingSafeUnboxShouldShowVerifyTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowVerifyText
        flag 1 (0x2L): viewModel.timerMessage
        flag 2 (0x4L): viewModel.otpDetails
        flag 3 (0x8L): viewModel.callingInfoVisibility
        flag 4 (0x10L): viewModel.isEnabled
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): viewModel.otp
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
