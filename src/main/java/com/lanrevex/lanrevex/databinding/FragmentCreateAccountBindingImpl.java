/*
 * Keeps the create-account screen's views in step with a CreateAccountViewModel in both
 * directions: its password LiveData, and a form LiveData whose current CreateAccountForm value
 * supplies name, phone number, country and their error and message properties. Changes arrive
 * through setViewModel or onFieldChange, which only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * overlaps them. Three InverseBindingListeners, attached as text watchers, carry typed text back
 * into the form or the password LiveData. After construction every change to mDirtyFlags is made
 * under the instance lock, so bits set while a pass runs are kept for the next pass.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanrevex.lanrevex.china.R;

@SuppressWarnings("unchecked")
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding  {

    /**
     * No included layouts are mapped, so the null is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by that id and placed at these
        // slots of the bindings array, which the private constructor then casts and hands to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_country, 11);
        sViewsWithIds.put(R.id.til_name, 12);
        sViewsWithIds.put(R.id.til_password, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etName's text changes. It walks viewModel, then its form LiveData, then that
        // LiveData's current value, and if any link is null the typed text is dropped with no
        // error. The name goes through the form's setter rather than setValue, so the LiveData
        // itself does not emit; any view refresh then depends on the form reporting the change
        // through the registration in slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.name
            //         is viewModel.form.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel viewModel = mViewModel;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                boolean viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    // getValue can still be null when the LiveData has never been given a form,
                    // which is why the setter call below is guarded a third time.
                    com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm viewModelFormGetValue = viewModelForm.getValue();

                    boolean viewModelFormGetValueJavaLangObjectNull = false;
                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {
                        viewModelFormGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies etPassword's text into viewModel.password with setValue. That notifies the observer
     * registered as local field 2, so onChangeViewModelPassword sets 0x4 and the next pass writes
     * the value back into etPassword. A null view model or a null password LiveData drops the
     * text.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the name listener, but it stores the text with setPhoneNumber. A null view
     * model, form LiveData or form value drops the edit without error.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phoneNumber
            //         is viewModel.form.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel viewModel = mViewModel;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                boolean viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm viewModelFormGetValue = viewModelForm.getValue();

                    boolean viewModelFormGetValueJavaLangObjectNull = false;
                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {
                        viewModelFormGetValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's 14 views into an array indexed by slot, using
     * sViewsWithIds for slots 11 to 13. The private constructor then distributes that array.
     */
    public FragmentCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is the form value, 1 the form LiveData and 2
        // the password LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivCountryImage.setTag(null);
        this.ivDropDown.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvNameMessage.setTag(null);
        this.tvPasswordMessage.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.viewUnderline.setTag(null);
        setRootTag(root);
        // The field initializer leaves all 64 bits set, and invalidateAll replaces that with
        // 0x2000. Because every mask in executeBindings includes 0x2000, the first pass binds
        // every view and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits pending from before are replaced. 0x2000 alone
                // is enough because it is part of every read and write mask.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or field change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 is the only variable id this binding accepts and is routed to setViewModel. Any
        // other id changes nothing and returns false.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel ViewModel) {
        // The reference is stored before 0x8 is set, so a pass that sees 0x8 also reads the new
        // model. 0x8 is in every mask except the watcher-only 0x2000 one, so a new model refreshes
        // both form and password views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 62 that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Returning true asks the base class for a rebind; an unknown
        // slot or property id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm) object, fieldId);
            case 1 :
                return onChangeViewModelForm((com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the form object reports to its own dirty bit, from 0x10 to 0x1000. Id
     * 0 means all properties changed and sets 0x1, which is in every form mask, so all form-driven
     * views refresh. Example: a country change (id 12) sets 0x10, which matches only the 0x201b
     * write mask, so only the flag image and dial code are rebound.
     */
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm ViewModelFormGetValue, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // country
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // phoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // phoneNumberError
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // phoneNumberMessage
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // nameError
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // nameMessage
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // passwordError
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // passwordMessage
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData emission arrives as id 0 and sets 0x2, so the next pass re-reads the form value
     * and moves the slot 0 registration to it. Ids 12, 47, 34 and 42 set the same bits as the
     * matching form properties.
     */
    private boolean onChangeViewModelForm(com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm> ViewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 counts. It sets 0x4, which appears only in the 0x200c password mask and is left
     * out of 0x3ffb, so the form views stay untouched.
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
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // fresh bits and trigger another rebind instead of being lost. Every later test uses the
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameErrorDecodeDrawableEtNameAndroidDrawableBgEdittextErrorEtNameAndroidDrawableSelectorBgAddressEdittext = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameError = false;
        java.lang.String viewModelFormName = null;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm> viewModelForm = null;
        java.lang.String viewModelFormPhoneNumber = null;
        java.lang.String viewModelFormCountryImageString = null;
        boolean viewModelFormPhoneNumberErrorBooleanFalse = false;
        java.lang.String viewModelFormCountryDialCode = null;
        java.lang.String viewModelFormPhoneNumberMessage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordMessage = null;
        android.graphics.drawable.Drawable etPasswordAndroidDrawableBgEdittextError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError = false;
        com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountViewModel viewModel = mViewModel;
        int viewModelFormPhoneNumberErrorBooleanTrueUnderlineTvPhoneMessageAndroidColorColorCounterTextViewModelFormPhoneNumberErrorBooleanFalseTvPhoneMessageAndroidColorColorCounterText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordErrorTvPasswordMessageAndroidColorRedTvPasswordMessageAndroidColorColorCounterText = 0;
        java.lang.String viewModelPasswordGetValue = null;
        com.lanrevex.lanrevex.data.model.Country viewModelFormCountry = null;
        android.graphics.drawable.Drawable etPhoneNumberIsFocusedViewVisibleUnderlineViewInvisibleBgEdittextError = null;
        java.lang.String viewModelFormNameMessage = null;
        com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountForm viewModelFormGetValue = null;
        int viewModelFormNameErrorBooleanTrueTvNameMessageAndroidColorRedTvNameMessageAndroidColorColorCounterText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordError = false;

        // 0x3fff spans the fourteen bits 0x1 through 0x2000 that outside calls can set. Bits above
        // that are added only to the local copy further down.
        if (((dirtyFlags & 0x3fffL) != 0)) {


            // Every settable bit except 0x4 leads here, so a change in viewModel.password alone
            // skips all form reads.
            if (((dirtyFlags & 0x3ffbL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }
                    // Registering on each pass moves the slot 1 observer to whatever form LiveData
                    // the current model returns, or drops it when that is null. Emissions then
                    // reach onChangeViewModelForm.
                    updateLiveDataRegistration(1, viewModelForm);


                    if (viewModelForm != null) {
                        // read viewModel.form.getValue()
                        viewModelFormGetValue = viewModelForm.getValue();
                    }
                    // Slot 0 observes the form object itself, so its property changes reach
                    // onChangeViewModelFormGetValue. A null form registers null.
                    updateRegistration(0, viewModelFormGetValue);

                    // 0x201b is country (0x10), view model, form LiveData, form value and full
                    // invalidate. With a null form or a null country, the image string and dial
                    // code stay null and the views are bound with null.
                    if ((dirtyFlags & 0x201bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.country
                                    viewModelFormCountry = viewModelFormGetValue.getCountry();
                                }

                                if (viewModelFormCountry != null) {
                                    // read viewModel.form.country.imageString
                                    viewModelFormCountryImageString = viewModelFormCountry.getImageString();
                                    // read viewModel.form.country.dialCode
                                    viewModelFormCountryDialCode = viewModelFormCountry.getDialCode();
                                }
                    }
                    // Each block below has the same shape: its mask is the property's own bit plus
                    // 0x200b. Example: a phoneNumber change (id 46) sets 0x20, 0x20 & 0x202b is
                    // nonzero, so phoneNumber is read here and later written to etPhoneNumber.
                    if ((dirtyFlags & 0x202bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.phoneNumber
                                    viewModelFormPhoneNumber = viewModelFormGetValue.getPhoneNumber();
                                }
                    }
                    // A null form leaves nameError false, so etName gets its normal background and
                    // tvNameMessage the counter color.
                    if ((dirtyFlags & 0x210bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.nameError
                                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameError = viewModelFormGetValue.getNameError();
                                }
                        // This records the chosen branch in the local copy: 0x8000 and 0x200000
                        // for an error, 0x4000 and 0x100000 otherwise. These bits lie above 0x3fff
                        // and are not tested again in this pass.
                        if((dirtyFlags & 0x210bL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameError) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }



                                // read (viewModel.form.nameError) ? (@color/colorRed) : (@color/colorCounterText)
                                viewModelFormNameErrorBooleanTrueTvNameMessageAndroidColorRedTvNameMessageAndroidColorColorCounterText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameError) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvNameMessage, com.lanrevex.lanrevex.R.color.colorRed)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvNameMessage, com.lanrevex.lanrevex.R.color.colorCounterText)));
                                // read (viewModel.form.nameError) ? (@drawable/bg_edittext_error) : (@drawable/selector_bg_address_edittext)
                                androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameErrorDecodeDrawableEtNameAndroidDrawableBgEdittextErrorEtNameAndroidDrawableSelectorBgAddressEdittext = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameError) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(etName, com.lanrevex.lanrevex.R.drawable.bg_edittext_error)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(etName, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext)));
                    }
                    // The phone error state drives three views: tvPhoneMessage's color, whether
                    // that message is hidden, and viewUnderline's background.
                    // viewModelFormPhoneNumberErrorBooleanFalse is true exactly when there is no
                    // error.
                    if ((dirtyFlags & 0x204bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.phoneNumberError
                                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError = viewModelFormGetValue.getPhoneNumberError();
                                }
                        if((dirtyFlags & 0x204bL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                        }




                        // read !viewModel.form.phoneNumberError
                        viewModelFormPhoneNumberErrorBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError;
                        // read (viewModel.form.phoneNumberError) ? (@drawable/bg_edittext_error) : (etPhoneNumber.hasFocus() ? @drawable/bg_edittext_selected : @drawable/bg_edittext_normal)
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError) {
                            etPhoneNumberIsFocusedViewVisibleUnderlineViewInvisibleBgEdittextError = androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_error);
                        } else {
                            // Without an error, the underline takes the selected or normal
                            // drawable according to etPhoneNumber's focus at the moment of this
                            // pass. A focus change alone sets no dirty bit, so it takes effect
                            // only on the next pass that matches 0x204b.
                            etPhoneNumberIsFocusedViewVisibleUnderlineViewInvisibleBgEdittextError = androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderline, ((etPhoneNumber.hasFocus()) ? (com.lanrevex.lanrevex.R.drawable.bg_edittext_selected) : (com.lanrevex.lanrevex.R.drawable.bg_edittext_normal)));
                        }
                        // read (viewModel.form.phoneNumberError) ? (@color/colorRed) : (@color/colorCounterText)
                        viewModelFormPhoneNumberErrorBooleanTrueUnderlineTvPhoneMessageAndroidColorColorCounterTextViewModelFormPhoneNumberErrorBooleanFalseTvPhoneMessageAndroidColorColorCounterText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormPhoneNumberError) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorRed)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorCounterText)));
                    }
                    if ((dirtyFlags & 0x208bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.phoneNumberMessage
                                    viewModelFormPhoneNumberMessage = viewModelFormGetValue.getPhoneNumberMessage();
                                }
                    }
                    if ((dirtyFlags & 0x220bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.name
                                    viewModelFormName = viewModelFormGetValue.getName();
                                }
                    }
                    if ((dirtyFlags & 0x240bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.nameMessage
                                    viewModelFormNameMessage = viewModelFormGetValue.getNameMessage();
                                }
                    }
                    // Same pattern as nameError, applied to etPassword's background and
                    // tvPasswordMessage's color. The branch bits are 0x80000 and 0x8000000 for an
                    // error, 0x40000 and 0x4000000 otherwise.
                    if ((dirtyFlags & 0x280bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.passwordError
                                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordError = viewModelFormGetValue.getPasswordError();
                                }
                        if((dirtyFlags & 0x280bL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordError) {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                        }



                                // read (viewModel.form.passwordError) ? (@color/colorRed) : (@color/colorCounterText)
                                androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordErrorTvPasswordMessageAndroidColorRedTvPasswordMessageAndroidColorColorCounterText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordError) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvPasswordMessage, com.lanrevex.lanrevex.R.color.colorRed)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvPasswordMessage, com.lanrevex.lanrevex.R.color.colorCounterText)));
                                // read (viewModel.form.passwordError) ? (@drawable/bg_edittext_error) : (@drawable/selector_bg_address_edittext)
                                etPasswordAndroidDrawableBgEdittextError = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordError) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(etPassword, com.lanrevex.lanrevex.R.drawable.bg_edittext_error)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(etPassword, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext)));
                    }
                    if ((dirtyFlags & 0x300bL) != 0) {

                                if (viewModelFormGetValue != null) {
                                    // read viewModel.form.passwordMessage
                                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordMessage = viewModelFormGetValue.getPasswordMessage();
                                }
                    }


            }
            // The password uses its own mask 0x200c: invalidate, view model and password LiveData.
            // Typing a password therefore never re-reads the form.
            if ((dirtyFlags & 0x200cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                // Slot 2 follows the current password LiveData, so the inverse listener's setValue
                // comes back here through onChangeViewModelPassword.
                updateLiveDataRegistration(2, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
            }
    }

        // Each view write repeats the mask its values were read under. A view is touched only when
        // something it shows may have changed, and a value not read in this pass is never written.
        if ((dirtyFlags & 0x210bL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etName, androidxDatabindingViewDataBindingSafeUnboxViewModelFormNameErrorDecodeDrawableEtNameAndroidDrawableBgEdittextErrorEtNameAndroidDrawableSelectorBgAddressEdittext);
                this.tvNameMessage.setTextColor(viewModelFormNameErrorBooleanTrueTvNameMessageAndroidColorRedTvNameMessageAndroidColorColorCounterText);
        }
        if ((dirtyFlags & 0x220bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelFormName);
        }
        // Only 0x2000 attaches the watchers, which happens at construction and on later
        // invalidateAll calls, not on every pass. Each watcher pairs a field with its inverse
        // listener above.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // the country drop-down is hidden in the China flavor
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDropDown, !this.ivDropDown.getResources().getBoolean(com.lanrevex.lanrevex.R.bool.is_china_flavor));
        }
        if ((dirtyFlags & 0x280bL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPassword, etPasswordAndroidDrawableBgEdittextError);
            this.tvPasswordMessage.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordErrorTvPasswordMessageAndroidColorRedTvPasswordMessageAndroidColorColorCounterText);
        }
        if ((dirtyFlags & 0x200cL) != 0) {

            // etPassword is filled from viewModel.password's value, not from the form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x202bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelFormPhoneNumber);
        }
        // The flag image and dial code both come from form.country. With no country, both are
        // given null.
        if ((dirtyFlags & 0x201bL) != 0) {

            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivCountryImage, viewModelFormCountryImageString
                , (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryId, viewModelFormCountryDialCode);
        }
        if ((dirtyFlags & 0x240bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMessage, viewModelFormNameMessage);
        }
        if ((dirtyFlags & 0x300bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasswordMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelFormPasswordMessage);
        }
        if ((dirtyFlags & 0x208bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMessage, viewModelFormPhoneNumberMessage);
        }
        if ((dirtyFlags & 0x204bL) != 0) {

                this.tvPhoneMessage.setTextColor(viewModelFormPhoneNumberErrorBooleanTrueUnderlineTvPhoneMessageAndroidColorColorCounterTextViewModelFormPhoneNumberErrorBooleanFalseTvPhoneMessageAndroidColorColorCounterText);
                // Passes true when there is no phone error, so the message's visibility follows
                // the error state set above.
                com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvPhoneMessage, viewModelFormPhoneNumberErrorBooleanFalse);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewUnderline, etPhoneNumberIsFocusedViewVisibleUnderlineViewInvisibleBgEdittextError);
        }
    }
}
