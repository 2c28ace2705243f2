/*
 * Keeps the social sign-up form views in step with SocialSignUpViewModel in both directions. Each
 * change is recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and onFieldChange set
 * bits, and executeBindings later takes and clears them. It then reads the current form from the
 * view model's LiveData and writes text, colours and backgrounds only into the views whose mask
 * matches. The form object (local field 0) and the LiveData holding it (local field 1) are
 * observed through registrations renewed on every pass. Three InverseBindingListeners carry user
 * edits from the name, email and mobile fields back into that same form object.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Country;
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData;
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpForm;
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpViewModel;

public class FragmentSocialSignUpBindingImpl extends FragmentSocialSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 are found by view id rather than by binding tag. executeBindings never
        // touches these views, and they only fill their places in the 13-slot array built by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.til_name, 11);
        sViewsWithIds.put(R.id.til_email, 12);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Reached through the text watcher that executeBindings attaches to etEmail on a pass with
        // bit 0x2000 set. It changes the current form object in place and does not post a new
        // value to the LiveData. If the view model, its form LiveData or that LiveData's value is
        // null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.form.value.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            SocialSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<SocialSignUpForm> viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    SocialSignUpForm viewModelFormValue = viewModelForm.getValue();
                    if (viewModelFormValue != null) {
                        viewModelFormValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener but for etMobileNumber. A null view model, LiveData or form
     * value means the edit is dropped.
     */
    private InverseBindingListener etMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.form.value.phoneNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNumber);
            SocialSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<SocialSignUpForm> viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    SocialSignUpForm viewModelFormValue = viewModelForm.getValue();
                    if (viewModelFormValue != null) {
                        viewModelFormValue.setPhoneNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path again for etName, with the same silent drop when any link in the chain is null.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.form.value.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            SocialSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<SocialSignUpForm> viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    SocialSignUpForm viewModelFormValue = viewModelForm.getValue();
                    if (viewModelFormValue != null) {
                        viewModelFormValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view in slot 0. It is kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * mapBindings walks root and fills a 13-element array. Its slot indices are the ones cast in
     * the private constructor, so the two must stay in agreement.
     */
    public FragmentSocialSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is the form object and 1 the form
        // LiveData, matching the cases in onFieldChange. The view arguments follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[8]
            , (AppCompatEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        // Bound views carry binding tags in the layout so mapBindings can find them. Once found,
        // the tags are cleared here.
        this.etEmail.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etName.setTag(null);
        this.ivCountryImage.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialCode.setTag(null);
        this.tvEmailMessage.setTag(null);
        this.tvNameMessage.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.viewUnderline.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than ORed. 0x2000 lies inside every mask executeBindings
        // tests, so this one bit refreshes every view and also attaches the three text watchers,
        // and any other pending bits are no longer needed.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the time a change sets a bit until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 62 returns false so the caller knows this binding has no such
        // variable. A null value with id 62 still counts as set.
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((SocialSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialSignUpViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x4 is in every form-related mask (all except
        // the watcher mask 0x2000), so the next pass re-reads the form from the new view model and
        // re-registers its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding's own properties that the viewModel variable changed,
        // then schedules a rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by local field: 0 is the registration on the form object and 1
        // the one on its LiveData. Any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormGetValue((SocialSignUpForm) object, fieldId);
            case 1 :
                return onChangeViewModelForm((PALiveData<SocialSignUpForm>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which every form mask includes, so all form views refresh. Each other id
     * sets one narrower bit. For example, 12 sets 0x8, and only the country mask 0x200f contains
     * 0x8, so only the flag image and dial code are rebound. Ids not listed return false and set
     * nothing.
     */
    private boolean onChangeViewModelForm(PALiveData<SocialSignUpForm> ViewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for property changes on the form object. fieldId 0 sets 0x1, which is in every
     * form mask. Each other id sets one bit that appears in exactly one of the per-view masks. For
     * example, id 33 sets 0x100, and only 0x2107 contains it, so the next pass rewrites etName's
     * text alone.
     */
    private boolean onChangeViewModelFormGetValue(SocialSignUpForm ViewModelFormValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving mid-pass therefore sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialSignUpViewModel viewModel = mViewModel;
        String emailMessage;
        String dialCode;
        int nameMessageColor;
        Drawable nameBackground;
        String phoneNumberMessage;
        String name;
        String nameMessage;
        Drawable emailBackground;
        String imageString;
        boolean phoneMessageHidden;
        Drawable underlineBackground;
        String email;
        int emailMessageColor;
        String phoneNumber;
        int phoneMessageColor;

        // 0x3fff covers every bit that onFieldChange, setViewModel and invalidateAll can set (0x1
        // through 0x2000). Every per-view mask below lies inside it. When none of these bits is
        // set, the locals take null, zero or false defaults and no view write runs.
        if ((dirtyFlags & 0x3fffL) != 0) {
            LiveData<SocialSignUpForm> viewModelForm;
            if (viewModel != null) {
                viewModelForm = viewModel.getForm();
            } else {
                viewModelForm = null;
            }
            // Registration is redone on every pass so that the LiveData from a replaced view model
            // becomes the one watched in slot 1. With null, nothing is observed in that slot.
            updateLiveDataRegistration(1, viewModelForm);
            SocialSignUpForm viewModelFormValue;
            if (viewModelForm != null) {
                viewModelFormValue = viewModelForm.getValue();
            } else {
                viewModelFormValue = null;
            }
            // Observing the form object itself as local field 0 is what sends its property changes
            // into onChangeViewModelFormGetValue.
            updateRegistration(0, viewModelFormValue);

            // Each value is fetched only when its own mask matches. A null form leaves the string
            // null.
            emailMessage = (dirtyFlags & 0x3007L) != 0 && viewModelFormValue != null
                    ? viewModelFormValue.getEmailMessage() : null;

            // Country is read for mask 0x200f, which is bit 0x8 plus the shared 0x1, 0x2, 0x4 and
            // 0x2000. A null form or null country gives a null image string and dial code.
            if ((dirtyFlags & 0x200fL) != 0) {
                Country country;
                if (viewModelFormValue != null) {
                    country = viewModelFormValue.getCountry();
                } else {
                    country = null;
                }
                if (country != null) {
                    imageString = country.getImageString();
                    dialCode = country.getDialCode();
                } else {
                    dialCode = null;
                    imageString = null;
                }
            } else {
                dialCode = null;
                imageString = null;
            }

            // With a null form, emailError is false. The edit text then gets the selector
            // background and the message gets the counter colour rather than the error drawable
            // and red.
            if ((dirtyFlags & 0x2407L) != 0) {
                boolean emailError;
                if (viewModelFormValue != null) {
                    emailError = viewModelFormValue.getEmailError();
                } else {
                    emailError = false;
                }
                if (emailError) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                emailBackground = emailError
                        ? getDrawableFromResource(etEmail, com.lanrevex.lanrevex.R.drawable.bg_edittext_error)
                        : getDrawableFromResource(etEmail, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
                emailMessageColor = emailError
                        ? getColorFromResource(tvEmailMessage, com.lanrevex.lanrevex.R.color.colorRed)
                        : getColorFromResource(tvEmailMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
            } else {
                emailBackground = null;
                emailMessageColor = 0;
            }

            phoneNumber = (dirtyFlags & 0x2017L) != 0 && viewModelFormValue != null
                    ? viewModelFormValue.getPhoneNumber() : null;

            // Name styling follows the same true/false split as the email block, driven by bit
            // 0x80 or the shared bits.
            if ((dirtyFlags & 0x2087L) != 0) {
                boolean nameError;
                if (viewModelFormValue != null) {
                    nameError = viewModelFormValue.getNameError();
                } else {
                    nameError = false;
                }
                if (nameError) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                nameMessageColor = nameError
                        ? getColorFromResource(tvNameMessage, com.lanrevex.lanrevex.R.color.colorRed)
                        : getColorFromResource(tvNameMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
                nameBackground = nameError
                        ? getDrawableFromResource(etName, com.lanrevex.lanrevex.R.drawable.bg_edittext_error)
                        : getDrawableFromResource(etName, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
            } else {
                nameMessageColor = 0;
                nameBackground = null;
            }

            // The phone error styles the separate viewUnderline view rather than the edit text.
            // phoneMessageHidden is the inverse of the error flag, so with no error true is passed
            // to setInvisibility.
            if ((dirtyFlags & 0x2027L) != 0) {
                boolean phoneNumberError;
                if (viewModelFormValue != null) {
                    phoneNumberError = viewModelFormValue.getPhoneNumberError();
                } else {
                    phoneNumberError = false;
                }
                if (phoneNumberError) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                underlineBackground = phoneNumberError
                        ? getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_error)
                        : getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
                phoneMessageHidden = !phoneNumberError;
                phoneMessageColor = phoneNumberError
                        ? getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorRed)
                        : getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
            } else {
                phoneMessageHidden = false;
                underlineBackground = null;
                phoneMessageColor = 0;
            }

            phoneNumberMessage = (dirtyFlags & 0x2047L) != 0 && viewModelFormValue != null
                    ? viewModelFormValue.getPhoneNumberMessage() : null;
            name = (dirtyFlags & 0x2107L) != 0 && viewModelFormValue != null
                    ? viewModelFormValue.getName() : null;
            email = (dirtyFlags & 0x2807L) != 0 && viewModelFormValue != null
                    ? viewModelFormValue.getEmail() : null;
            if ((dirtyFlags & 0x2207L) != 0 && viewModelFormValue != null) {
                nameMessage = viewModelFormValue.getNameMessage();
            } else {
                nameMessage = null;
            }
        } else {
            nameMessage = null;
            nameMessageColor = 0;
            nameBackground = null;
            emailMessage = null;
            dialCode = null;
            phoneMessageColor = 0;
            phoneNumber = null;
            emailMessageColor = 0;
            phoneNumberMessage = null;
            imageString = null;
            emailBackground = null;
            email = null;
            name = null;
            underlineBackground = null;
            phoneMessageHidden = false;
        }
        // batch finished
        if ((dirtyFlags & 0x2407L) != 0) {
            ViewBindingAdapter.setBackground(this.etEmail, emailBackground);
            this.tvEmailMessage.setTextColor(emailMessageColor);
        }
        if ((dirtyFlags & 0x2807L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, email);
        }
        // Only a pass with 0x2000 set attaches the watchers that drive the inverse listeners.
        // Ordinary property changes therefore never re-add them.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2017L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNumber, phoneNumber);
        }
        if ((dirtyFlags & 0x2087L) != 0) {
            ViewBindingAdapter.setBackground(this.etName, nameBackground);
            this.tvNameMessage.setTextColor(nameMessageColor);
        }
        if ((dirtyFlags & 0x2107L) != 0) {
            TextViewBindingAdapter.setText(this.etName, name);
        }
        // Image and dial code share one mask and come from the same Country read. The image call
        // passes null as its second argument.
        if ((dirtyFlags & 0x200fL) != 0) {
            ImageViewExtensionKt.setImage(this.ivCountryImage, imageString, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvDialCode, dialCode);
        }
        if ((dirtyFlags & 0x3007L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailMessage, emailMessage);
        }
        if ((dirtyFlags & 0x2207L) != 0) {
            TextViewBindingAdapter.setText(this.tvNameMessage, nameMessage);
        }
        if ((dirtyFlags & 0x2047L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneMessage, phoneNumberMessage);
        }
        // Colour, visibility and underline background all derive from phoneNumberError, so one
        // mask, 0x2027, gates all three writes.
        if ((dirtyFlags & 0x2027L) != 0) {
            this.tvPhoneMessage.setTextColor(phoneMessageColor);
            ViewExtensionKt.setInvisibility(this.tvPhoneMessage, phoneMessageHidden);
            ViewBindingAdapter.setBackground(this.viewUnderline, underlineBackground);
        }
    }
}
