/*
 * Keeps a scrollable password-change form in step with an UpdatePasswordViewModel in both
 * directions. From model to view, each observed change ORs a bit into the shared mDirtyFlags word
 * and requestRebind schedules a pass. executeBindings then snapshots and clears the bits, reads
 * only the form and profile values whose bits are set, and pushes texts, error colors, backgrounds
 * and the current-password layout's visibility into the views. From view to model, six
 * InverseBindingListener fields are attached as text watchers on the first full pass and copy text
 * from the three password fields and the three message views back into the form object held by the
 * view model's form LiveData. mDirtyFlags is read and changed under a lock on this object once the
 * constructor runs.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

/**
 * Concrete binding for the password layout. The superclass declares the view references and
 * mViewModel, since this class uses them without declaring them; this class adds the root scroll
 * view, the dirty-bit bookkeeping and the binding and write-back logic that works on those fields.
 */
public class FragmentPasswordBindingImpl extends FragmentPasswordBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the three views that carry no binding expression to slots 8, 9 and 10
     * of the bindings array, so mapBindings can place them by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 8);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_confirm_new_password, 9);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_confirm_password_update, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 11 slots. Slots 0 to 7 are the root and the views that take
        // part in binding expressions; slots 8 to 10 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots this binding uses, matching the
        // slots registered in executeBindings: 0 for the form object, 1 for the user LiveData and
        // 2 for the form LiveData. The casts are passed in the superclass constructor's parameter
        // order, which is not the slot order, so a layout change must keep the two in line.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[6]
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[2]
            , (com.lanrevex.lanrevex.ui.common.widget.HZPasswordEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again for other use. Slots 8 to 10 were found by id and are not cleared.
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        // The root scroll view has no field in the superclass, so this class keeps it in
        // mboundView0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tilUpdateCurrentPassword.setTag(null);
        this.tvConfirmPasswordMessageUpdate.setTag(null);
        this.tvCurrentPasswordMessageUpdate.setTag(null);
        this.tvNewPasswordMessageConfirm.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and also attaches the text
        // watchers. Those watchers are attached only when the full-refresh bit is set.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2000, the full-refresh bit, instead of ORing it in. Every mask tested in
     * executeBindings includes 0x2000, so the next pass re-reads every value and re-attaches all
     * six text watchers. During construction this assignment also replaces the all-ones start
     * value of mDirtyFlags with just 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The bits are cleared only at the start of
     * executeBindings, so this stays true from a change until the next pass begins, not until that
     * pass ends.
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
     * Accepts only variable id 62 and treats it as the view model. For any other id it stores
     * nothing and returns false, so the caller can tell the variable was not taken. A non-null
     * value of the wrong type at id 62 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every value mask in executeBindings includes. Setting a new view model,
     * or null, therefore makes the next pass re-read the user and the form and re-register their
     * observers. notifyPropertyChanged tells outside observers of this binding about the change
     * before requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Routes a change from one of the three observed objects by its local slot, the same numbers
     * passed to updateRegistration and updateLiveDataRegistration in executeBindings. A true
     * result means a dirty bit was set and a rebind is wanted. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.data.model.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelForm((com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id reported by the form object to one dirty bit. Id 0, which means the whole
     * object changed, maps to 0x1, and every form mask includes 0x1. Each other bit gates exactly
     * one property read: id 37 sets 0x100, which appears only in mask 0x210d, so only the
     * new-password error state and its color and background are refreshed. Unlisted ids return
     * false and set nothing.
     */
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm ViewModelFormGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a new profile value, field id 0, counts. It sets 0x2, which is in the 0x200a mask but
     * not in 0x3ffd, so only the password-set visibility is recomputed and the form is not
     * re-read.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MediatorLiveData<com.lanrevex.lanrevex.data.model.Profile> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the form LiveData, field id 0, sets 0x4, which is in every form mask. The
     * whole form is then re-read and slot 0 is moved to the new form object. Field ids 15, 37 and
     * 9 reported by the LiveData itself set the same bits as on the form object (0x20, 0x100 and
     * 0x800), refreshing the current, new and confirm error states.
     */
    private boolean onChangeViewModelForm(com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> ViewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and zeroes mDirtyFlags under the lock, so a change that
     * arrives during the pass sets bits for the next pass instead of being lost. Each value keeps
     * its null, false or zero default unless its mask matches, and each view write below uses the
     * same mask as the read, so a default reaches a view only when that property's bit was set.
     * For example, after setViewModel alone the flags are 0x8, so every value is read and every
     * view except the watchers is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormCurrentPassword = null;
        int viewModelFormConfirmPasswordErrorColor = 0;
        java.lang.String viewModelFormCurrentPasswordErrorMessage = null;
        java.lang.String viewModelFormNewPassword = null;
        java.lang.String viewModelFormNewPasswordErrorMessage = null;
        boolean viewModelUserPasswordSet = false;
        boolean viewModelFormConfirmPasswordError = false;
        boolean viewModelFormCurrentPasswordError = false;
        java.lang.String viewModelFormConfirmPasswordErrorMessage = null;
        java.lang.String viewModelFormConfirmPassword = null;
        android.graphics.drawable.Drawable viewModelFormNewPasswordErrorDrawable = null;
        int viewModelFormCurrentPasswordErrorColor = 0;
        boolean viewModelFormNewPasswordError = false;
        android.graphics.drawable.Drawable viewModelFormCurrentPasswordErrorDrawable = null;
        int viewModelFormNewPasswordErrorColor = 0;
        android.graphics.drawable.Drawable viewModelFormConfirmPasswordErrorDrawable = null;

        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
        com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.lanrevex.lanrevex.data.model.Profile> viewModelUser = null;
        com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
        com.lanrevex.lanrevex.data.model.Profile viewModelUserGetValue = null;

        // 0x3fff covers the fourteen bits 0x1 to 0x2000 that the change handlers, setViewModel and
        // invalidateAll can set. If none of them is set, no value is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x200a means a full refresh, a set view model or a changed user LiveData. The
            // profile is re-read only in these cases.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Points slot 1 at the user LiveData found now, null included, so a swapped
                    // view model or LiveData replaces the earlier observation.
                    updateLiveDataRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }



                    // If the view model, its user LiveData or the profile value is null,
                    // passwordSet stays false, and that false is what the current-password layout
                    // receives below.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().passwordSet
                        viewModelUserPasswordSet = viewModelUserGetValue.getPasswordSet();
                    }
            }
            // 0x3ffd is every bit except 0x2, so a change that affects only the user skips the
            // form reads entirely.
            if ((dirtyFlags & 0x3ffdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }
                updateLiveDataRegistration(2, viewModelForm);


                if (viewModelForm != null) {
                    // read viewModel.form.getValue()
                    viewModelFormGetValue = viewModelForm.getValue();
                }
                // The form is watched at two levels. Slot 2 observes the LiveData for a new form
                // object, and slot 0 observes the form object itself for property changes.
                // Re-registering slot 0 on each form read moves that observation whenever the
                // LiveData has delivered a different object.
                updateRegistration(0, viewModelFormGetValue);

                // Each inner mask is the shared part 0x200d (full refresh, view model, form
                // LiveData, whole form object) plus one property bit; here that bit is 0x200, set
                // for field id 38.
                if ((dirtyFlags & 0x220dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().newPasswordErrorMessage
                            viewModelFormNewPasswordErrorMessage = viewModelFormGetValue.getNewPasswordErrorMessage();
                        }
                }
                if ((dirtyFlags & 0x240dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().confirmPassword
                            viewModelFormConfirmPassword = viewModelFormGetValue.getConfirmPassword();
                        }
                }
                if ((dirtyFlags & 0x300dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().confirmPasswordErrorMessage
                            viewModelFormConfirmPasswordErrorMessage = viewModelFormGetValue.getConfirmPasswordErrorMessage();
                        }
                }
                // The new-password error flag picks the message view's color and the edit field's
                // background together, so the two always switch as a pair. True gives colorRed and
                // bg_edittext_error. False, which is also the result when the form is null, gives
                // colorCounterText and selector_bg_address_edittext.
                if ((dirtyFlags & 0x210dL) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().newPasswordError
                            viewModelFormNewPasswordError = viewModelFormGetValue.getNewPasswordError();
                        }
                    if((dirtyFlags & 0x210dL) != 0) {
                        if(viewModelFormNewPasswordError) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModelFormNewPasswordError ? @color/colorRed : @color/colorCounterText
                        viewModelFormNewPasswordErrorColor = ((viewModelFormNewPasswordError) ? (getColorFromResource(tvNewPasswordMessageConfirm, R.color.colorRed)) : (getColorFromResource(tvNewPasswordMessageConfirm, R.color.colorCounterText)));
                        // read viewModelFormNewPasswordError ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
                        viewModelFormNewPasswordErrorDrawable = ((viewModelFormNewPasswordError) ? (getDrawableFromResource(etNewPassword, R.drawable.bg_edittext_error)) : (getDrawableFromResource(etNewPassword, R.drawable.selector_bg_address_edittext)));
                }
                if ((dirtyFlags & 0x201dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().currentPassword
                            viewModelFormCurrentPassword = viewModelFormGetValue.getCurrentPassword();
                        }
                }
                // Same pairing for the current-password field and its message view, gated by bit
                // 0x20, which is set for field id 15 by either the form object or the form
                // LiveData.
                if ((dirtyFlags & 0x202dL) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().currentPasswordError
                            viewModelFormCurrentPasswordError = viewModelFormGetValue.getCurrentPasswordError();
                        }
                    if((dirtyFlags & 0x202dL) != 0) {
                        if(viewModelFormCurrentPasswordError) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModelFormCurrentPasswordError ? @color/colorRed : @color/colorCounterText
                        viewModelFormCurrentPasswordErrorColor = ((viewModelFormCurrentPasswordError) ? (getColorFromResource(tvCurrentPasswordMessageUpdate, R.color.colorRed)) : (getColorFromResource(tvCurrentPasswordMessageUpdate, R.color.colorCounterText)));
                        // read viewModelFormCurrentPasswordError ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
                        viewModelFormCurrentPasswordErrorDrawable = ((viewModelFormCurrentPasswordError) ? (getDrawableFromResource(etCurrentPassword, R.drawable.bg_edittext_error)) : (getDrawableFromResource(etCurrentPassword, R.drawable.selector_bg_address_edittext)));
                }
                // Same pairing for the confirm-password field and its message view, gated by bit
                // 0x800, which is set for field id 9.
                if ((dirtyFlags & 0x280dL) != 0) {


                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().confirmPasswordError
                            viewModelFormConfirmPasswordError = viewModelFormGetValue.getConfirmPasswordError();
                        }
                    if((dirtyFlags & 0x280dL) != 0) {
                        if(viewModelFormConfirmPasswordError) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModelFormConfirmPasswordError ? @drawable/bg_edittext_error : @drawable/selector_bg_address_edittext
                        viewModelFormConfirmPasswordErrorDrawable = ((viewModelFormConfirmPasswordError) ? (getDrawableFromResource(etConfirmPassword, R.drawable.bg_edittext_error)) : (getDrawableFromResource(etConfirmPassword, R.drawable.selector_bg_address_edittext)));
                        // read viewModelFormConfirmPasswordError ? @color/colorRed : @color/colorCounterText
                        viewModelFormConfirmPasswordErrorColor = ((viewModelFormConfirmPasswordError) ? (getColorFromResource(tvConfirmPasswordMessageUpdate, R.color.colorRed)) : (getColorFromResource(tvConfirmPasswordMessageUpdate, R.color.colorCounterText)));
                }
                if ((dirtyFlags & 0x208dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().newPassword
                            viewModelFormNewPassword = viewModelFormGetValue.getNewPassword();
                        }
                }
                if ((dirtyFlags & 0x204dL) != 0) {

                        if (viewModelFormGetValue != null) {
                            // read viewModel.form.getValue().currentPasswordErrorMessage
                            viewModelFormCurrentPasswordErrorMessage = viewModelFormGetValue.getCurrentPasswordErrorMessage();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x240dL) != 0) {

            // This write and the confirm-password inverse listener work on the same form property,
            // one in each direction, so the field shows what the form holds and typing updates it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelFormConfirmPassword);
        }
        if ((dirtyFlags & 0x280dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etConfirmPassword, viewModelFormConfirmPasswordErrorDrawable);
            this.tvConfirmPasswordMessageUpdate.setTextColor(viewModelFormConfirmPasswordErrorColor);
        }
        // Text watchers are attached only on a full refresh, normally the one scheduled by the
        // constructor. Each call passes null for the before, on and after callbacks and gives only
        // the matching inverse listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            // Watchers also go on the three message views. Any text those views show, including
            // the error messages bound below, is therefore copied back into the form's
            // error-message properties.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirmPasswordMessageUpdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmPasswordMessageUpdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurrentPasswordMessageUpdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurrentPasswordMessageUpdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewPasswordMessageConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewPasswordMessageConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x201dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelFormCurrentPassword);
        }
        if ((dirtyFlags & 0x202dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etCurrentPassword, viewModelFormCurrentPasswordErrorDrawable);
            this.tvCurrentPasswordMessageUpdate.setTextColor(viewModelFormCurrentPasswordErrorColor);
        }
        if ((dirtyFlags & 0x208dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelFormNewPassword);
        }
        if ((dirtyFlags & 0x210dL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etNewPassword, viewModelFormNewPasswordErrorDrawable);
            this.tvNewPasswordMessageConfirm.setTextColor(viewModelFormNewPasswordErrorColor);
        }
        // Passes passwordSet for the current-password layout to the project's setVisibility
        // extension. False is passed whenever no profile could be read.
        if ((dirtyFlags & 0x200aL) != 0) {

            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tilUpdateCurrentPassword, viewModelUserPasswordSet);
        }
        // Message texts come straight from the form's error-message properties, and null is passed
        // when the form or the view model is missing.
        if ((dirtyFlags & 0x300dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmPasswordMessageUpdate, viewModelFormConfirmPasswordErrorMessage);
        }
        if ((dirtyFlags & 0x204dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPasswordMessageUpdate, viewModelFormCurrentPasswordErrorMessage);
        }
        if ((dirtyFlags & 0x220dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPasswordMessageConfirm, viewModelFormNewPasswordErrorMessage);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text, then walks from the view model to the form LiveData to
        // the form object, and writes only if each of these is non-null. An edit made while any of
        // them is missing is dropped and not retried. mViewModel is read at call time, so the text
        // goes to whichever view model is bound when the edit happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPassword
            //         is viewModel.form.getValue().setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the confirm-password listener. A missing view model, LiveData or
     * form drops the edit to the current password.
     */
    private androidx.databinding.InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.currentPassword
            //         is viewModel.form.getValue().setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setCurrentPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk again, writing the new-password text into the form object held at
     * call time.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.newPassword
            //         is viewModel.form.getValue().setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setNewPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Runs on every text change of the confirm message view, including the changes made by
     * executeBindings. The text it writes back into the form is therefore whatever the view
     * currently shows.
     */
    private androidx.databinding.InverseBindingListener tvConfirmPasswordMessageUpdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPasswordErrorMessage
            //         is viewModel.form.getValue().setConfirmPasswordErrorMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConfirmPasswordMessageUpdate);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setConfirmPasswordErrorMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the current-password message view, guarded the same way against a null
     * view model, LiveData or form object.
     */
    private androidx.databinding.InverseBindingListener tvCurrentPasswordMessageUpdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.currentPasswordErrorMessage
            //         is viewModel.form.getValue().setCurrentPasswordErrorMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurrentPasswordMessageUpdate);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setCurrentPasswordErrorMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the new-password message view; if any link in the chain is null, nothing
     * is written.
     */
    private androidx.databinding.InverseBindingListener tvNewPasswordMessageConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.newPasswordErrorMessage
            //         is viewModel.form.getValue().setNewPasswordErrorMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewPasswordMessageConfirm);
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm> viewModelForm1 = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordForm viewModelFormGetValue = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelForm1 = viewModelForm;
                viewModelFormJavaLangObjectNull = (viewModelForm1) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormGetValue = viewModelForm1.getValue();

                    viewModelFormGetValueJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormGetValueJavaLangObjectNull) {




                        viewModelFormGetValue.setNewPasswordErrorMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
