/*
 * Keeps the forgot-password screen and a ForgotPasswordViewModel's form in sync in both
 * directions. Changes from the form's LiveData (local field 1) or from the form object itself
 * (local field 0) arrive in onFieldChange, which turns each field id into a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads only the form
 * properties the bits cover, and pushes text, backgrounds and text colours to the views. In the
 * other direction, two InverseBindingListeners copy typed text back into the form's setters. Bit
 * 0x200 means a full refresh and is the only case that installs the text watchers.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData;
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm;
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: the two
        // TextInputLayouts land in slots 5 and 6 of the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_new_password, 5);
        sViewsWithIds.put(R.id.til_confirm_password, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the confirm field's current text into form.setConfirmPassword. If the view model,
        // its form LiveData or the LiveData's current value is null, the typed text is dropped and
        // nothing is written anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPassword()
            //         is viewModel.form.setConfirmPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> viewModelForm = null;
            // viewModel.form.value
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm viewModelFormValue = null;
            // viewModel.form.value != null
            boolean viewModelFormValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormValue = viewModelForm.getValue();

                    viewModelFormValueJavaLangObjectNull = (viewModelFormValue) != (null);
                    if (viewModelFormValueJavaLangObjectNull) {




                        viewModelFormValue.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the confirm listener, writing the new-password text through
        // form.setNewPassword; a null at any link silently skips the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.newPassword()
            //         is viewModel.form.setNewPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> viewModelForm = null;
            // viewModel.form.value
            com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm viewModelFormValue = null;
            // viewModel.form.value != null
            boolean viewModelFormValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormValue = viewModelForm.getValue();

                    viewModelFormValueJavaLangObjectNull = (viewModelFormValue) != (null);
                    if (viewModelFormValueJavaLangObjectNull) {




                        viewModelFormValue.setNewPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: slots 5 and 6 come from sViewsWithIds and the rest, including the root
        // in slot 0, from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the form value and slot 1 the form LiveData, matching
        // the cases in onFieldChange. Array slot 3 is the confirm field, 1 the new-password field,
        // and 4 and 2 their message views.
        super(bindingComponent, root, 2
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[3]
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that placed each view in the array, since the fields now hold
        // the views directly.
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmPasswordMessage.setTag(null);
        this.tvNewPasswordMessage.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings reads every property and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits without losing work, because 0x200 is part of every
                // mask executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel ViewModel) {
        // Marks 0x4, which every read mask includes, so the next pass rereads all form properties
        // from the new model. A null model clears the texts and shows the non-error background and
        // colour.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot that fired: 0 is the form object and 1 its LiveData;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm) object, fieldId);
            case 1 :
                return onChangeViewModelForm((com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm ViewModelFormGetValue, int fieldId) {
        // Maps each form property id to its own dirty bit: 0 (whole object) to 0x1, 36 to 0x8, 37
        // to 0x10, 38 to 0x20, 8 to 0x40, 9 to 0x80 and 10 to 0x100. Returning true tells the
        // framework a rebind is needed; unlisted ids return false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelForm(com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm> ViewModelForm, int fieldId) {
        // A new LiveData value sets 0x2, which every read mask includes. Ids 37 and 9 raised on
        // the LiveData mark the same bits as on the form, so they redo only the new-password and
        // confirm-password error styling.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ForgotPasswordViewModel viewModel = mViewModel;
        // viewModel.form
        PALiveData<ForgotPasswordForm> viewModelForm = null;
        // viewModel.form.value
        ForgotPasswordForm viewModelFormValue = null;
        // viewModel.form.confirmPasswordError()
        boolean viewModelFormConfirmPasswordError = false;
        // viewModel.form.newPasswordError()
        boolean viewModelFormNewPasswordError = false;
        Drawable confirmPasswordBackground = null;
        Drawable newPasswordBackground = null;
        int confirmPasswordMessageColor = 0;
        int newPasswordMessageColor = 0;
        // viewModel.form.newPassword()
        java.lang.String viewModelFormNewPassword = null;
        // viewModel.form.newPasswordErrorMessage()
        java.lang.String viewModelFormNewPasswordErrorMessage = null;
        // viewModel.form.confirmPassword()
        java.lang.String viewModelFormConfirmPassword = null;
        // viewModel.form.confirmPasswordErrorMessage()
        java.lang.String viewModelFormConfirmPasswordErrorMessage = null;

        // The form and its value are reread on any bit, and both registrations are refreshed so
        // the observers follow a replaced LiveData or form object.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // read viewModel.form
                if (viewModel != null) {
                    viewModelForm = viewModel.getForm();
                }
                updateLiveDataRegistration(1, viewModelForm);

                // read viewModel.form.value
                if (viewModelForm != null) {
                    viewModelFormValue = viewModelForm.getValue();
                }
                updateRegistration(0, viewModelFormValue);

            // Example: field id 9 on the form sets 0x80. Apart from the outer 0x3ff check, 0x80
            // appears only in 0x287, so the pass recomputes and restyles just the confirm field's
            // background and its message colour.
            if ((dirtyFlags & 0x287L) != 0) {

                    // With no form value the error flag stays false, so the confirm field falls
                    // back to the non-error background and colour.
                    if (viewModelFormValue != null) {
                        // read viewModel.form.confirmPasswordError()
                        viewModelFormConfirmPasswordError = viewModelFormValue.getConfirmPasswordError();
                    }
                if((dirtyFlags & 0x287L) != 0) {
                    if(viewModelFormConfirmPasswordError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.form.confirmPasswordError() ? bg_edittext_error : selector_bg_address_edittext
                    confirmPasswordBackground = viewModelFormConfirmPasswordError ? getDrawableFromResource(etConfirmPassword, com.lanrevex.lanrevex.R.drawable.bg_edittext_error) : getDrawableFromResource(etConfirmPassword, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
                    // read viewModel.form.confirmPasswordError() ? colorRed : colorCounterText
                    confirmPasswordMessageColor = viewModelFormConfirmPasswordError ? getColorFromResource(tvConfirmPasswordMessage, com.lanrevex.lanrevex.R.color.colorRed) : getColorFromResource(tvConfirmPasswordMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
            }
            // Field id 36 (bit 0x8) reaches only this read and the matching setText on
            // etNewPassword.
            if ((dirtyFlags & 0x20fL) != 0) {
                    if (viewModelFormValue != null) {
                        // read viewModel.form.newPassword()
                        viewModelFormNewPassword = viewModelFormValue.getNewPassword();
                    }
            }
            // Field id 38 (bit 0x20) selects this read and the text of tvNewPasswordMessage.
            if ((dirtyFlags & 0x227L) != 0) {
                    if (viewModelFormValue != null) {
                        // read viewModel.form.newPasswordErrorMessage()
                        viewModelFormNewPasswordErrorMessage = viewModelFormValue.getNewPasswordErrorMessage();
                    }
            }
            // Field id 8 (bit 0x40) selects this read and the text of etConfirmPassword.
            if ((dirtyFlags & 0x247L) != 0) {
                    if (viewModelFormValue != null) {
                        // read viewModel.form.confirmPassword()
                        viewModelFormConfirmPassword = viewModelFormValue.getConfirmPassword();
                    }
            }
            // Field id 10 (bit 0x100) selects this read and the text of tvConfirmPasswordMessage.
            if ((dirtyFlags & 0x307L) != 0) {
                    if (viewModelFormValue != null) {
                        // read viewModel.form.confirmPasswordErrorMessage()
                        viewModelFormConfirmPasswordErrorMessage = viewModelFormValue.getConfirmPasswordErrorMessage();
                    }
            }
            // Field id 37 (bit 0x10) lands here; as for the confirm field, a null form leaves the
            // flag false and the non-error style.
            if ((dirtyFlags & 0x217L) != 0) {

                    if (viewModelFormValue != null) {
                        // read viewModel.form.newPasswordError()
                        viewModelFormNewPasswordError = viewModelFormValue.getNewPasswordError();
                    }
                if((dirtyFlags & 0x217L) != 0) {
                    if(viewModelFormNewPasswordError) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.form.newPasswordError() ? colorRed : colorCounterText
                    newPasswordMessageColor = viewModelFormNewPasswordError ? getColorFromResource(tvNewPasswordMessage, com.lanrevex.lanrevex.R.color.colorRed) : getColorFromResource(tvNewPasswordMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
                    // read viewModel.form.newPasswordError() ? bg_edittext_error : selector_bg_address_edittext
                    newPasswordBackground = viewModelFormNewPasswordError ? getDrawableFromResource(etNewPassword, com.lanrevex.lanrevex.R.drawable.bg_edittext_error) : getDrawableFromResource(etNewPassword, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
            }
        }
        // Each view write is guarded by the same mask as its read. A local left null because its
        // read was skipped is therefore never pushed to a view.
        if ((dirtyFlags & 0x247L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelFormConfirmPassword);
        }
        if ((dirtyFlags & 0x287L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etConfirmPassword, confirmPasswordBackground);
            this.tvConfirmPasswordMessage.setTextColor(confirmPasswordMessageColor);
        }
        // Only a full refresh (0x200) installs the watchers, so they are attached once rather than
        // on every property change; they feed the two inverse listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20fL) != 0) {

            TextViewBindingAdapter.setText(this.etNewPassword, viewModelFormNewPassword);
        }
        if ((dirtyFlags & 0x217L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etNewPassword, newPasswordBackground);
            this.tvNewPasswordMessage.setTextColor(newPasswordMessageColor);
        }
        // A null message, as when there is no form value, is shown as empty text.
        if ((dirtyFlags & 0x307L) != 0) {

            TextViewBindingAdapter.setText(this.tvConfirmPasswordMessage, viewModelFormConfirmPasswordErrorMessage);
        }
        if ((dirtyFlags & 0x227L) != 0) {

            TextViewBindingAdapter.setText(this.tvNewPasswordMessage, viewModelFormNewPasswordErrorMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
