/*
 * Binds the account-info screen to its view model and navigator, using a bitmask in mDirtyFlags to
 * decide what to refresh. Setters and the observed user LiveData OR bits into the mask and request
 * a refresh. executeBindings then takes and clears the mask, reads the current Profile once, and
 * derives present and missing flags for name, email, phone and password, which it pushes to the
 * views. Listeners are built once, attached only on full invalidation, and routed by numeric
 * source id. The included app bar binding is invalidated, given the lifecycle owner and executed
 * alongside.
 */
package com.lanrevex.lanrevex.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Profile;

public class ActivityAccountinfoBindingImpl extends ActivityAccountinfoBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener, com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots, the same count later given to mapBindings. The app bar layout included in the
        // root view (slot 0) fills slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {24},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views found by id go into slots 25–35. None of them is read or updated in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_account, 25);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view, 26);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider, 27);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider1, 28);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider2, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.divider3, 30);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_linked, 31);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_linked_update, 32);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.view4, 33);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_log_process, 34);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included app bar. Invalidation, lifecycle owner, pending checks and execution
     * are all forwarded to it, so it refreshes together with this binding.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    @Nullable
    private final android.view.View.OnClickListener mCallback350;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    /**
     * The only checked-change listener. It carries id 6 and is attached to switchTwoStepVerify.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback353;

    /**
     * mapBindings walks root and fills a 36-element array using the include and id tables, and the
     * private constructor below casts each slot to its view type.
     */
    public ActivityAccountinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAccountinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed values: the user LiveData, registered as local field 0 in
        // executeBindings and handled by case 0 of onFieldChange. The slot order here must match
        // the parameter order of ActivityAccountinfoBinding's constructor.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[24];
        // Registers the app bar binding as a child of this one.
        setContainedBinding(mboundView01);
        // Only views that receive expressions have their tags reset here. The id-mapped views in
        // slots 25–35 keep theirs.
        this.switchTwoStepVerify.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailUpdate.setTag(null);
        this.tvHintEmail.setTag(null);
        this.tvHintEmailFocused.setTag(null);
        this.tvHintName.setTag(null);
        this.tvHintNameFocused.setTag(null);
        this.tvHintPassFocused.setTag(null);
        this.tvHintPassword.setTag(null);
        this.tvHintPhone.setTag(null);
        this.tvHintPhoneFocused.setTag(null);
        this.tvLogout.setTag(null);
        this.tvName.setTag(null);
        this.tvNameUpdate.setTag(null);
        this.tvPassUpdate.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneUpdate.setTag(null);
        this.viewEmail.setTag(null);
        this.viewLinkedAccount.setTag(null);
        this.viewName.setTag(null);
        this.viewPassword.setTag(null);
        this.viewPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback350 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback351 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback348 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback352 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback349 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback353 = new com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener(this, 6);
        // Runs after the listeners exist, because the first executeBindings attaches them under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone marks everything, because the view block
                // tests mask 0xd and the listener block tests 0x8.
                mDirtyFlags = 8L;
        }
        // Keeps the app bar in step: a full refresh here also fully refreshes the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is still set, including bits from setters called since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included app bar has work left, even if this binding's own
        // mask is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 62 are the same ids that setCallback and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, meaning this binding did not take the
        // variable.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.account.info.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator Callback) {
        // Sets bit 0x2, which neither view block in executeBindings tests. Click handlers read
        // this.callback when they fire, so a new navigator takes effect without refreshing any
        // view.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.AccountInfoViewModel ViewModel) {
        // Sets bit 0x4, which is inside mask 0xd, so the next pass re-reads getUser from the new
        // view model and refreshes every user-driven view.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed value; changes from any other id are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Profile> ViewModelUser, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets the base class schedule a
        // refresh. Other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanrevex.lanrevex.ui.main.account.info.AccountInfoViewModel viewModel = this.viewModel;
        // Mask 0xd covers user changed (0x1), view model set (0x4) and full invalidation (0x8). A
        // pass triggered only by setCallback (0x2) skips all user-driven work.
        long userDirty = dirtyFlags & 0xdL;
        // Kept as true when the name is an empty string; the later block only overrides it for a
        // non-empty or null name.
        boolean nameMissing = true;
        String formattedPhoneNoWithCode;
        boolean emailEmpty;
        String passUpdateText;
        boolean fullnameEmpty;
        boolean emailNotEmpty;
        boolean fullnameNotEmpty;
        String email;
        boolean twoStepEnabled;
        boolean passwordSet;
        String fullname;
        boolean hasMobileNumber;
        String phoneUpdateText;
        boolean passwordNotSet;
        boolean noMobileNumber;
        if (userDirty != 0L) {
            LiveData<Profile> viewModelUser;
            if (viewModel != null) {
                viewModelUser = viewModel.getUser();
            } else {
                viewModelUser = null;
            }
            // Points local field 0 at the current LiveData, so after a view model swap the new
            // user is observed instead of the old one's.
            updateLiveDataRegistration(0, viewModelUser);
            Profile user;
            if (viewModelUser != null) {
                user = viewModelUser.getValue();
            } else {
                user = null;
            }
            Long mobileNumber;
            // With no user, every text is null and every boolean is false, so the screen shows
            // empty values and the states of a missing password and phone.
            if (user != null) {
                email = user.getEmail();
                mobileNumber = user.getMobileNumber();
                twoStepEnabled = user.isTwoStepEnabled();
                passwordSet = user.getPasswordSet();
                fullname = user.getFullname();
                formattedPhoneNoWithCode = user.getFormattedPhoneNoWithCode();
            } else {
                formattedPhoneNoWithCode = null;
                email = null;
                mobileNumber = null;
                twoStepEnabled = false;
                passwordSet = false;
                fullname = null;
            }
            if (userDirty != 0L) {
                dirtyFlags |= passwordSet ? 0x800L : 0x400L;
            }
            // A null email counts as not empty here. It is still caught later, because the 0x100
            // branch tests email == null to set emailMissing.
            if (email != null) {
                emailEmpty = email.isEmpty();
            } else {
                emailEmpty = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (emailEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // safeUnbox turns a null Long into 0, so a missing phone number and a stored zero are
            // treated the same.
            long mobileNumberValue = safeUnbox(mobileNumber);
            Resources passUpdateResources = tvPassUpdate.getResources();
            // Picks H002059 when a password is set and H002948 otherwise. The phone, email and
            // name labels below choose between the same two resources on their own presence flags.
            passUpdateText = passwordSet ? passUpdateResources.getString(R.string.H002059) : passUpdateResources.getString(R.string.H002948);
            passwordNotSet = !passwordSet;
            if (fullname != null) {
                fullnameEmpty = fullname.isEmpty();
            } else {
                fullnameEmpty = false;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (fullnameEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            emailNotEmpty = !emailEmpty;
            // For example, a mobileNumber of 0 or null gives hasMobileNumber false and
            // noMobileNumber true, which selects H002948 for tvPhoneUpdate.
            hasMobileNumber = mobileNumberValue != 0L;
            noMobileNumber = mobileNumberValue == 0L;
            fullnameNotEmpty = !fullnameEmpty;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (emailNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasMobileNumber ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (fullnameNotEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            Resources phoneUpdateResources = tvPhoneUpdate.getResources();
            if (hasMobileNumber) {
                phoneUpdateText = phoneUpdateResources.getString(R.string.H002059);
            } else {
                phoneUpdateText = phoneUpdateResources.getString(R.string.H002948);
            }
        } else {
            // Reached when only the callback changed. These defaults are not written to any view,
            // because the view block below also needs mask 0xd.
            formattedPhoneNoWithCode = null;
            emailEmpty = false;
            passUpdateText = null;
            fullname = null;
            email = null;
            phoneUpdateText = null;
            fullnameNotEmpty = false;
            fullnameEmpty = false;
            emailNotEmpty = false;
            passwordNotSet = false;
            twoStepEnabled = false;
            passwordSet = false;
            noMobileNumber = false;
            hasMobileNumber = false;
        }
        boolean emailMissing = (dirtyFlags & 0x100L) != 0L && email == null;
        boolean fullnameNull = (dirtyFlags & 0x1000L) != 0L && fullname == null;
        boolean emailPresent = (dirtyFlags & 0x20L) != 0L && email != null;
        boolean namePresent = (dirtyFlags & 0x80000L) != 0L && fullname != null;
        long userDirtyAfterFlags = dirtyFlags & 0xdL;
        String nameUpdateText;
        String emailUpdateText;
        if (userDirtyAfterFlags != 0L) {
            // Net effect for email: emailMissing is true for null or "", and emailPresent is true
            // only for a non-empty string.
            if (!emailNotEmpty) {
                emailPresent = false;
            }
            if (emailEmpty) {
                emailMissing = true;
            }
            // Net effect for name: "Ann" gives nameMissing false, null gives true through
            // fullnameNull, and "" keeps the initial true. namePresent is true only for a
            // non-empty name.
            if (!fullnameEmpty) {
                nameMissing = fullnameNull;
            }
            if (!fullnameNotEmpty) {
                namePresent = false;
            }
            if (userDirtyAfterFlags != 0L) {
                dirtyFlags |= emailPresent ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= namePresent ? 0x80L : 0x40L;
            }
            Resources emailUpdateResources = tvEmailUpdate.getResources();
            // Resources come from the view being labelled, so each label uses that view's context
            // configuration.
            emailUpdateText = emailPresent ? emailUpdateResources.getString(R.string.H002059) : emailUpdateResources.getString(R.string.H002948);
            nameUpdateText = namePresent ? tvNameUpdate.getResources().getString(R.string.H002059)
                    : tvNameUpdate.getResources().getString(R.string.H002948);
        } else {
            nameUpdateText = null;
            emailMissing = false;
            namePresent = false;
            emailUpdateText = null;
            nameMissing = false;
            emailPresent = false;
        }
        // Every user-driven view is written on any user, view model or full refresh, not just
        // those whose value changed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwoStepVerify, twoStepEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, email);
            // Paired views get opposite or shared flags: tvEmail and tvHintEmailFocused both
            // receive emailMissing, while tvHintEmail receives emailPresent.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvEmail, emailMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailUpdate, emailUpdateText);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintEmail, emailPresent);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintEmailFocused, emailMissing);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintName, namePresent);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintNameFocused, nameMissing);
            // Password pairs follow the same pattern: tvHintPassFocused and tvPassword receive
            // passwordNotSet, while tvHintPassword receives passwordSet.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintPassFocused, passwordNotSet);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintPassword, passwordSet);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintPhone, hasMobileNumber);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvHintPhoneFocused, noMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fullname);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvName, nameMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUpdate, nameUpdateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassUpdate, passUpdateText);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvPassword, passwordNotSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, formattedPhoneNoWithCode);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvPhone, noMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneUpdate, phoneUpdateText);
        }
        // Listeners are attached only on a full invalidation. Later passes for user or view model
        // changes leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            // The InverseBindingListener is null, so a toggle is not written back into any bound
            // value. It only reaches mCallback353 and from there the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTwoStepVerify, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback353, (androidx.databinding.InverseBindingListener)null);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvLogout, mCallback354);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.viewEmail, mCallback351);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.viewLinkedAccount, mCallback352);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.viewName, mCallback348);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.viewPassword, mCallback350);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.viewPhone, mCallback349);
        }
        // Runs on every pass, whatever this binding's own flags are, so work pending in the app
        // bar is done here too.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 viewName, 2 viewPhone, 3 viewPassword, 4
        // viewEmail, 5 viewLinkedAccount and 7 tvLogout. Each case calls the matching navigator
        // method.
        switch(sourceId) {
            case 1: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                // The callback is read when the click happens, so a null navigator turns the click
                // into a no-op instead of throwing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickName();
                }
                break;
            }
            case 5: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickLinkedAccounts();
                }
                break;
            }
            case 7: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickLogout();
                }
                break;
            }
            case 3: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickPassword();
                }
                break;
            }
            case 2: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickPhone();
                }
                break;
            }
            case 4: {
                // callback
                com.lanrevex.lanrevex.ui.main.account.info.AccountInfoNavigator callback = this.callback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickEmail();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked. The view model is read when the toggle happens, and if it is null
     * the new checked state is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // the only checked-change source is the two-step switch
        com.lanrevex.lanrevex.ui.main.account.info.AccountInfoViewModel callback = this.viewModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onChangeTwoStep(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
