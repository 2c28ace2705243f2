/*
 * Binds the forgot-password phone step layout to a ForgotPasswordViewModel and a
 * PhoneNumberNavigator callback, with the phone number bound in both directions. Setters and
 * observable change notifications OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads viewModel.form's current value once, and updates only
 * the views whose mask overlaps the taken bits. Text typed into etPhoneNumber flows back through
 * etPhoneNumberandroidTextAttrChanged into the form's phoneNumber. Taps on mboundView1 reach
 * _internalCallbackOnClick, which may call selectCountry. Every read and write of mDirtyFlags
 * holds the lock on this.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData;

/**
 * Implements the click Listener interface so the one OnClickListener built in the constructor
 * (mCallback57, source id 1) can forward taps to _internalCallbackOnClick.
 */
public class FragmentForgotPhoneBindingImpl extends FragmentForgotPhoneBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no id-to-index map, so
     * mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhoneNumber's text changes; the watcher is installed in executeBindings
        // under bit 0x100. It reads the text as a String, then walks viewModel,
        // viewModel.getForm() and that LiveData's current value. If any link is null, the typed
        // text is dropped silently. Otherwise setPhoneNumber stores the text on the existing form
        // object, and no new LiveData value is posted.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phoneNumber
            //         is viewModel.form.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm viewModelFormGetValue = null;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> viewModelForm1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelForm1 = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {
                        // If the form reports property 46 here, onChangeViewModelFormGetValue
                        // marks 0x20 and etPhoneNumber is rebound. TextViewBindingAdapter.setText
                        // skips the write when the text is already equal, so the round trip does
                        // not loop.
                        viewModelFormGetValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point used when the layout is inflated or bound. mapBindings collects the
     * root's 8 tagged views into an array indexed by binding tag, and the private constructor
     * unpacks that array.
     */
    public FragmentForgotPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slot 0 for the form value and slot 1 for the form
        // LiveData. Array indices are: 0 layoutPhone, 1 mboundView1, 2 ivCountryImage, 3
        // ivDropDown, 4 tvCountryId, 5 etPhoneNumber, 6 viewUnderline, 7 tvPhoneMessage.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.etPhoneNumber.setTag(null);
        this.ivCountryImage.setTag(null);
        this.ivDropDown.setTag(null);
        this.layoutPhone.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.viewUnderline.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback57 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 and requests a rebind. The first executeBindings therefore runs every
        // block, including the 0x100-only setup of the text watcher, the dropdown visibility and
        // the click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. 0x100 alone is enough, because every mask
     * tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. That covers the time between a setter, a change
     * notification or invalidateAll and the next executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 goes to setCallback and 62 to setViewModel. Any other id
     * returns false and changes nothing. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the navigator and marks bit 0x4. 0x4 lies outside every mask in executeBindings, so
     * the rebind this requests changes no view. _internalCallbackOnClick reads mCallback at tap
     * time instead.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which every data mask includes. The next executeBindings therefore re-reads
     * viewModel.form, moves both observer registrations to the new form and refreshes every
     * data-driven view.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Called when an object registered in a local slot notifies. Slot 0 is the form value and slot
     * 1 the form LiveData, matching the updateRegistration and updateLiveDataRegistration calls in
     * executeBindings. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm) object, fieldId);
            case 1 :
                return onChangeViewModelForm((PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm>) object, fieldId);
        }
        return false;
    }
    // fieldId values are BR property ids
    private boolean onChangeViewModelForm(PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> ViewModelForm, int fieldId) {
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
        return false;
    }
    /**
     * Maps property changes fired by the form object itself: 0 sets 0x1, 12 sets 0x10, 46 sets
     * 0x20, 47 sets 0x40, 48 sets 0x80. For example, 0x80 is covered only by the form-reading mask
     * 0x1fb and by 0x18b. A change with id 48 therefore rewrites just tvPhoneMessage's text.
     */
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm ViewModelFormGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then works only from the local copy. A change
     * that arrives while binding runs sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewUnderlineViewUnderlineAndroidDrawableBgEdittextErrorViewUnderlineAndroidDrawableBgEdittextSelectedViewUnderlineAndroidDrawableBgEdittextNormal = null;
        com.lanrevex.lanrevex.data.model.Country viewModelFormGetValueCountry = null;
        com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm viewModelFormGetValue = null;
        java.lang.String viewModelCountryDialCode = null;
        com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelCountryImageString = null;
        java.lang.String viewModelFormGetValuePhoneNumber = null;
        boolean viewModelFormGetValuePhoneNumberError = false;
        java.lang.String viewModelFormGetValuePhoneNumberErrorMessage = null;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> viewModelForm = null;

        // 0x1fb is every bit except 0x4, so any change other than setCallback alone re-reads the
        // form.
        if ((dirtyFlags & 0x1fbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }
                // Moves observation to the current LiveData and its value. Passing null drops the
                // previous registration, so a replaced view model stops driving these views.
                updateLiveDataRegistration(1, viewModelForm);


                if (viewModelForm != null) {
                    // read viewModel.form.getValue()
                    viewModelFormGetValue = viewModelForm.getValue();
                }
                updateRegistration(0, viewModelFormGetValue);

            // 0x11b is 0x10 (property 12) plus the shared bits 0x1, 0x2, 0x8 and 0x100. If the
            // form or its country is null, the image string and dial code stay null and are bound
            // as null.
            if ((dirtyFlags & 0x11bL) != 0) {

                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getValue().country
                        viewModelFormGetValueCountry = viewModelFormGetValue.getCountry();
                    }


                    if (viewModelFormGetValueCountry != null) {
                        // read viewModel.form.getValue().country.imageString
                        viewModelCountryImageString = viewModelFormGetValueCountry.getImageString();
                        // read viewModel.form.getValue().country.dialCode
                        viewModelCountryDialCode = viewModelFormGetValueCountry.getDialCode();
                    }
            }
            // 0x18b is 0x80 (property 48) plus the shared bits, and selects the error message
            // text.
            if ((dirtyFlags & 0x18bL) != 0) {

                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getValue().phoneNumberErrorMessage
                        viewModelFormGetValuePhoneNumberErrorMessage = viewModelFormGetValue.getPhoneNumberErrorMessage();
                    }
            }
            // 0x12b is 0x20 (property 46) plus the shared bits, and selects the phone number text.
            if ((dirtyFlags & 0x12bL) != 0) {

                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getValue().phoneNumber
                        viewModelFormGetValuePhoneNumber = viewModelFormGetValue.getPhoneNumber();
                    }
            }

            // 0x14b is 0x40 (property 47) plus the shared bits; a null form leaves the error flag
            // false. The error outranks focus: error true gives bg_edittext_error even while
            // focused; no error with focus gives bg_edittext_selected; otherwise the result is
            // bg_edittext_normal. Focus is read only when this block runs, and nothing in this
            // class rebinds on a focus change alone.
            if ((dirtyFlags & 0x14bL) != 0) {

                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getValue().phoneNumberError
                        viewModelFormGetValuePhoneNumberError = viewModelFormGetValue.getPhoneNumberError();
                    }
                if((dirtyFlags & 0x14bL) != 0) {
                    if(viewModelFormGetValuePhoneNumberError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.form.getValue().phoneNumberError ? @drawable/bg_edittext_error : etPhoneNumber.hasFocus() ? @drawable/bg_edittext_selected : @drawable/bg_edittext_normal
                viewUnderlineViewUnderlineAndroidDrawableBgEdittextErrorViewUnderlineAndroidDrawableBgEdittextSelectedViewUnderlineAndroidDrawableBgEdittextNormal = viewModelFormGetValuePhoneNumberError
                    ? getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_error)
                    : etPhoneNumber.hasFocus() ?
                            getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_selected)
                            : getDrawableFromResource(viewUnderline, R.drawable.bg_edittext_normal)
                ;
            }
        }
        // Writes the form's phone number into the EditText. A change that touches only the error
        // flag, the message or the country does not rewrite the field.
        if ((dirtyFlags & 0x12bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelFormGetValuePhoneNumber);
        }
        // Setup that only invalidateAll triggers. It installs the inverse listener as the text
        // watcher and passes the negation of R.bool.is_china_flavor for ivDropDown's visibility.
        // It also wires taps on mboundView1 to mCallback57, whose target is fixed, so the
        // navigator is looked up per tap.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            ViewExtensionKt.setVisibility(this.ivDropDown, !this.ivDropDown.getResources().getBoolean(R.bool.is_china_flavor));
            ViewExtensionKt.onSafeClick(this.mboundView1, this.mCallback57);
        }
        // Binds the country image with a null drawable as the third argument, and the dial code as
        // tvCountryId's text.
        if ((dirtyFlags & 0x11bL) != 0) {

            ImageViewExtensionKt.setImage(this.ivCountryImage, viewModelCountryImageString, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryId, viewModelCountryDialCode);
        }
        // Shows the form's phone number error message; null when the form is null.
        if ((dirtyFlags & 0x18bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMessage, viewModelFormGetValuePhoneNumberErrorMessage);
        }
        if ((dirtyFlags & 0x14bL) != 0) {

            // The visibility helper receives true exactly when there is no phone number error. The
            // underline then gets the drawable chosen in the 0x14b block above.
            ViewExtensionKt.setInvisibility(this.tvPhoneMessage, !viewModelFormGetValuePhoneNumberError);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewUnderline, viewUnderlineViewUnderlineAndroidDrawableBgEdittextErrorViewUnderlineAndroidDrawableBgEdittextSelectedViewUnderlineAndroidDrawableBgEdittextNormal);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bool/is_china_flavor
        boolean ANDROID_DATABINDING_LIBRARY_BOOL_IS_CHINA_FLAVOR = false;
        // callback != null
        boolean CALLBACK_JAVA_LANG_OBJECT_NULL = false;
        // callback
        com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberNavigator callback = mCallback;



        // Runs on each tap of mboundView1; mCallback57 with id 1 is the only source, so sourceId
        // is not checked. The flag resource is re-read on every tap. selectCountry is called only
        // when R.bool.is_china_flavor is false and a callback has been set; otherwise the tap does
        // nothing.
        ANDROID_DATABINDING_LIBRARY_BOOL_IS_CHINA_FLAVOR = mboundView1.getResources().getBoolean(R.bool.is_china_flavor);

        CALLBACK_JAVA_LANG_OBJECT_NULL = (callback) != (null);
        if (((!ANDROID_DATABINDING_LIBRARY_BOOL_IS_CHINA_FLAVOR)) && (CALLBACK_JAVA_LANG_OBJECT_NULL)) {


            callback.selectCountry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
