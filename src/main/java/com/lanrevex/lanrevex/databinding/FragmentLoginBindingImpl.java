/*
 * Binds the login layout's views to a LoginViewModel and a LoginNavigator, recording what changed
 * as bits in mDirtyFlags. Setters and change events reach the binding through setVariable and
 * onFieldChange. The events come from the form LiveData, the LoginForm inside it and the password
 * LiveData, and each one sets a bit and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock, reads only the values those bits cover, and pushes them into the views.
 * Clicks come back through _internalCallbackOnClick by source id, and two inverse listeners write
 * edited password and phone text back into the view model.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to fixed slots, so mapBindings
        // puts layout_phone at index 12 and til_password at 13. Those are the ConstraintLayout and
        // TextInputLayout arguments passed to super. til_password's id is taken from a different R
        // class than the rest of the file.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_password, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each click listener wraps this binding with a source id: mCallback21 has id 1, mCallback22
     * has id 2 and mCallback23 has id 3, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one slot per tagged view plus the
        // two id-mapped views at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches registration slots 0 to 2 used
        // in executeBindings and onFieldChange. The casts must follow the slot order chosen by
        // mapBindings.
        super(bindingComponent, root, 3
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate each view are cleared once the view is held in a field.
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivCountryImage.setTag(null);
        this.ivDropDown.setTag(null);
        this.layoutRoot.setTag(null);
        // mboundView2 is read from slot 2 here because the base class has no field for it. It
        // needs a field only for its click binding.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvPasswordMessage.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.tvSocialAccount.setTag(null);
        this.viewUnderline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Called last, after the three listeners exist, because the first pass under bit 0x800
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x800 alone. Every mask in executeBindings
                // includes 0x800, so the next pass rereads every value and also reruns the
                // one-time wiring of text watchers and click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. mDirtyFlags is nonzero until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 62 are the callback and viewModel variables. Any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        // callback
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.auth.login.LoginNavigator) variable);
        }
        // viewModel
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.auth.login.LoginNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is set, but no mask in executeBindings contains it, so a new callback
            // changes no view. Clicks read mCallback at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row merge into one pass over the combined bits.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings except the 0x800-only one, so a new
            // view model causes form, password and every form property to be reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the LoginForm held by the form LiveData, 1
        // is the form LiveData and 2 is the password LiveData. A true result means a bit was set
        // and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.auth.login.LoginForm) object, fieldId);
            case 1 :
                return onChangeViewModelForm((com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.login.LoginForm>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole form as changed (0x1, which every form mask includes). Each other
     * id sets one property bit. For example, passwordError (42) sets 0x200, which only the 0xa13
     * mask contains, so just the password background and message colour are recomputed.
     */
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.auth.login.LoginForm object, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // country
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phoneNumber
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // phoneNumberError
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // phoneNumberMessage
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // passwordError
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // passwordMessage
        if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData's own value change arrives as fieldId 0 and sets 0x2. Ids 12, 47 and 42 map to
     * the same property bits used for the form object, and the phoneNumber, phoneNumberMessage and
     * passwordMessage ids return false here.
     */
    private boolean onChangeViewModelForm(com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.login.LoginForm> ViewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change of the LiveData's value (fieldId 0) is tracked, and it sets 0x4, which only
     * the 0x814 mask reacts to.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change arriving while
        // views are being set marks a fresh bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordValueString = null;
        java.lang.String stringValueContryDialCode = null;
        int viewModelFormPhoneNumberErrorTvPhoneMessageColor = 0;
        com.lanrevex.lanrevex.data.model.Country viewModelFormCountry = null;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.login.LoginForm> viewModelForm = null;
        java.lang.String viewModelFormPhoneNumberValueString = null;
        boolean viewModelFormPhoneNumberErrorValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelFormPasswordErrorValue = false;
        java.lang.String viewModelFormPasswordMessageValueString = null;
        java.lang.String viewModelFormPhoneNumberMessageValueString = null;
        java.lang.String viewModelFormCountryImageString = null;
        com.lanrevex.lanrevex.ui.main.auth.login.LoginForm viewModelFormGetValue = null;
        android.graphics.drawable.Drawable viewModelFormPhoneNumberErrorViewViewUnderlineAndroidDrawableBgEdittextError = null;
        int viewModelFormPasswordErrorTvPasswordMessageColor = 0;
        android.graphics.drawable.Drawable viewModelFormPasswordErrorEtPasswordAndroidDrawableSelectorBgAddressEdittext = null;

        // 0xff7 covers every mapped bit except 0x8 (callback), so when only the callback changed,
        // nothing is read or applied.
        if ((dirtyFlags & 0xff7L) != 0) {


            // 0xff3 leaves out 0x4 and 0x8, so a password-only change skips reading the form.
            if ((dirtyFlags & 0xff3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }
                // Re-points slot 1 at the current form LiveData, or null, so events from a
                // replaced view model's form no longer reach onFieldChange.
                updateLiveDataRegistration(1, viewModelForm);


                if (viewModelForm != null) {
                    // read viewModel.form.getValue
                    viewModelFormGetValue = viewModelForm.getValue();
                }
                // The form value is registered in slot 0 so property notifications from the
                // LoginForm reach onChangeViewModelFormGetValue.
                updateRegistration(0, viewModelFormGetValue);


                // Worked example: a country change sets 0x20. 0x833 covers bits 0, 1, 4, 5 and 11,
                // so the country image and dial code are reread. 0x853, 0x893 and the other
                // property masks lack 0x20 and are skipped.
                if ((dirtyFlags & 0x833L) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue.country
                            viewModelFormCountry = viewModelFormGetValue.getCountry();
                        }


                        // A null form value or country leaves the image string and dial code null,
                        // and the apply step still pushes those nulls to ivCountryImage and
                        // tvCountryId.
                        if (viewModelFormCountry != null) {
                            // read viewModel.form.getValue.country.imageString
                            viewModelFormCountryImageString = viewModelFormCountry.getImageString();
                            // read viewModel.form.getValue.country.dialCode
                            stringValueContryDialCode = viewModelFormCountry.getDialCode();
                        }
                }
                // The phone text is reread for bit 0x40 or any of the form, view-model or
                // full-invalidate bits, and etPhoneNumber's setText uses the same 0x853 mask.
                if (((dirtyFlags & 0x853L) != 0) && (viewModelFormGetValue != null)) {


                        // read viewModel.form.getValue.phoneNumber
                        viewModelFormPhoneNumberValueString = viewModelFormGetValue.getPhoneNumber();
                }
                // The underline drawable and the message colour both derive from phoneNumberError,
                // which stays false when the form value is null. A true error gives
                // bg_edittext_error and colorRed. Otherwise the colour is colorCounterText and the
                // drawable is chosen by etPhoneNumber.hasFocus(), read at the moment this branch
                // runs.
                if ((dirtyFlags & 0x893L) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue.phoneNumberError
                            viewModelFormPhoneNumberErrorValue = viewModelFormGetValue.getPhoneNumberError();
                        }
                    if((dirtyFlags & 0x893L) != 0) {
                        if(viewModelFormPhoneNumberErrorValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.form.getValue.phoneNumberError ? @drawable/bg_edittext_error : (etPhoneNumber.hasFocus() ? @drawable/bg_edittext_selected : @drawable/bg_edittext_normal)
                    viewModelFormPhoneNumberErrorViewViewUnderlineAndroidDrawableBgEdittextError = viewModelFormPhoneNumberErrorValue ? getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_error) : (etPhoneNumber.hasFocus() ? getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_selected) : getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_normal));
                    // read viewModel.form.getValue.phoneNumberError ? @color/colorRed : @color/colorCounterText
                    viewModelFormPhoneNumberErrorTvPhoneMessageColor = viewModelFormPhoneNumberErrorValue ? getColorFromResource(tvPhoneMessage, R.color.colorRed) : getColorFromResource(tvPhoneMessage, R.color.colorCounterText);
                }
                // For passwordError, true gives bg_edittext_error and colorRed on etPassword and
                // tvPasswordMessage. False, including a null form value, gives
                // selector_bg_address_edittext and colorCounterText.
                if ((dirtyFlags & 0xa13L) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue.passwordError
                            viewModelFormPasswordErrorValue = viewModelFormGetValue.getPasswordError();
                        }
                    if((dirtyFlags & 0xa13L) != 0) {
                        if(viewModelFormPasswordErrorValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.form.getValue.passwordError ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
                    viewModelFormPasswordErrorEtPasswordAndroidDrawableSelectorBgAddressEdittext = viewModelFormPasswordErrorValue ? getDrawableFromResource(etPassword, R.drawable.bg_edittext_error) : getDrawableFromResource(etPassword, R.drawable.selector_bg_address_edittext);
                    // read viewModel.form.getValue.passwordError ? @color/colorRed : @color/colorCounterText
                    viewModelFormPasswordErrorTvPasswordMessageColor = viewModelFormPasswordErrorValue ? getColorFromResource(tvPasswordMessage, R.color.colorRed) : getColorFromResource(tvPasswordMessage, R.color.colorCounterText);
                }
                // The phone message is read under 0x913 (bit 0x100 plus the form, view-model and
                // full-invalidate bits). A null form value leaves it null for tvPhoneMessage.
                if (((dirtyFlags & 0x913L) != 0) && (viewModelFormGetValue != null)) {
                        // read viewModel.form.getValue.phoneNumberMessage
                        viewModelFormPhoneNumberMessageValueString = viewModelFormGetValue.getPhoneNumberMessage();
                }
                if (((dirtyFlags & 0xc13L) != 0) && (viewModelFormGetValue != null)) {
                        // read viewModel.form.getValue.passwordMessage
                        viewModelFormPasswordMessageValueString = viewModelFormGetValue.getPasswordMessage();
                }
            }
            // 0x814 is password (0x4), viewModel (0x10) and the full-invalidate bit, so form
            // changes never reach the password read.
            if ((dirtyFlags & 0x814L) != 0) {


                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.value
                    viewModelPasswordValueString = viewModelPassword.getValue();
                }
            }
        }
        // Each apply step reuses the mask of the read that produced its value, so a view is set
        // only when its value was just computed. Views whose mask did not match keep what they
        // showed.
        if ((dirtyFlags & 0xa13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPassword, viewModelFormPasswordErrorEtPasswordAndroidDrawableSelectorBgAddressEdittext);
            this.tvPasswordMessage.setTextColor(viewModelFormPasswordErrorTvPasswordMessageColor);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordValueString);
        }
        // Runs only after invalidateAll. It attaches the two inverse listeners as text watchers
        // and passes the negated is_china_flavor resource to the setVisibility extension for
        // ivDropDown. It also wires mCallback22, mCallback21 and mCallback23 to mboundView2,
        // tvForgotPassword and tvSocialAccount.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDropDown, !this.ivDropDown.getResources().getBoolean(R.bool.is_china_flavor));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView2, mCallback22);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvForgotPassword, mCallback21);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvSocialAccount, mCallback23);
        }
        if ((dirtyFlags & 0x853L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelFormPhoneNumberValueString);
        }
        if ((dirtyFlags & 0x833L) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivCountryImage, viewModelFormCountryImageString, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryId, stringValueContryDialCode);
        }
        if ((dirtyFlags & 0xc13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordMessage, viewModelFormPasswordMessageValueString);
        }
        if ((dirtyFlags & 0x913L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMessage, viewModelFormPhoneNumberMessageValueString);
        }
        // The phone message colour and the underline background are applied under the same 0x893
        // mask that computed them, so they always change together.
        if ((dirtyFlags & 0x893L) != 0) {

            this.tvPhoneMessage.setTextColor(viewModelFormPhoneNumberErrorTvPhoneMessageColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewUnderline, viewModelFormPhoneNumberErrorViewViewUnderlineAndroidDrawableBgEdittextError);
        }
    }

    // Callback Stub Implementation
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current field at click time and does nothing when it is null, so
        // clicks before setViewModel or setCallback are ignored.
        switch(sourceId) {
            // The social-account click goes to the view model's onClickLoginWithSocial, not to the
            // navigator.
            case 3: {
                    com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel vm = mViewModel;
                    boolean viewModelNotNull = (vm != null);
                    if (viewModelNotNull) {
                        vm.onClickLoginWithSocial();
                    }
                break;
            }
            case 1: {
                    com.lanrevex.lanrevex.ui.main.auth.login.LoginNavigator cb = mCallback;
                    boolean callbackNotNull = (cb != null);
                    if (callbackNotNull) {
                        cb.onForgotClick();
                    }
                break;
            }
            case 2: {
                    com.lanrevex.lanrevex.ui.main.auth.login.LoginNavigator cb = mCallback;
                    // The is_china_flavor resource is read on every click. When it is true,
                    // selectCountry is never called, and ivDropDown's visibility comes from the
                    // negation of the same resource.
                    boolean only = mboundView2.getResources().getBoolean(R.bool.is_china_flavor);
                    if ((!only) && ((cb != null))) {
                        cb.selectCountry();
                    }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher after each edit of etPassword. If the view model or its
        // password LiveData is null, the text is dropped. Otherwise setValue changes the LiveData
        // registered in slot 2, which leads to onChangeViewModelPassword and bit 0x4.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each link of viewModel.form.getValue is null-checked, and the text is dropped if any is
        // null. Unlike the password path, the value goes to setPhoneNumber on the LoginForm
        // object, so a rebind follows only if LoginForm announces property 46 through the slot-0
        // registration.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.form.getValue.phoneNumber
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel.form.getValue
            com.lanrevex.lanrevex.ui.main.auth.login.LoginForm viewModelFormGetValue = null;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.login.LoginForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setPhoneNumber(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.form.getValue
        flag 1 (0x2L): viewModel.form
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.form.getValue.country
        flag 6 (0x40L): viewModel.form.getValue.phoneNumber
        flag 7 (0x80L): viewModel.form.getValue.phoneNumberError
        flag 8 (0x100L): viewModel.form.getValue.phoneNumberMessage
        flag 9 (0x200L): viewModel.form.getValue.passwordError
        flag 10 (0x400L): viewModel.form.getValue.passwordMessage
        flag 11 (0x800L): null
    flag mapping end*/
}
