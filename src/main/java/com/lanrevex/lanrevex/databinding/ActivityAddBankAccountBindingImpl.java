/*
 * Connects an add-bank-account screen to its view model. The screen has four text inputs, three
 * message labels, a bank selector row, a delete action and an included app bar layout. Ten
 * view-model LiveData values are observed, and each change sets a bit in mDirtyFlags through
 * onFieldChange. A later executeBindings pass takes a snapshot of those bits, recomputes only the
 * affected values and pushes them into the views. Typed edits flow back the other way: inverse
 * listeners write each input's text into its MutableLiveData, and two click listeners route
 * through _internalCallbackOnClick to the view model or the callback interface.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.R;

/**
 * The class also receives clicks from the two OnClickListener wrappers built in the constructor,
 * which call back into _internalCallbackOnClick with their source id.
 */
public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. The parent at slot 0, the root, includes the app bar
     * layout, and its binding lands at slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by a binding tag, each mapped to a fixed slot from
     * 14 to 18 in the bindings array that the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array. It must equal the count passed to mapBindings and
        // cover the highest slot used, which is 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {13},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.scroll_view, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_account_number, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.underline_bank_account, 16);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_beneficairy_name, 17);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the account number input's text changes and copies that text into
        // viewModel.getAccountText(), so typed edits reach the view model. If the view model or
        // that LiveData is null, the edit is dropped silently. Because it uses setValue, this must
        // run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountText()
            //         is viewModel.getAccountText().setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountNumber);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccountText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountText = null;
            // viewModel.getAccountText() != null
            boolean viewModelAccountTextJavaLangObjectNull = false;



            // mViewModel was read once into a local. The null check and the later call therefore
            // act on the same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountText = viewModel.getAccountText();

                viewModelAccountTextJavaLangObjectNull = (viewModelAccountText) != (null);
                if (viewModelAccountTextJavaLangObjectNull) {




                    // This write fires the accountText observer, which sets bit 0x10 and schedules
                    // a pass that sets the same text back. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so the round trip ends there
                    // without resetting the cursor.
                    viewModelAccountText.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the bank name input, writing into viewModel.getBankNameText(). That change
     * marks bit 0x4, which on the next pass drives the bank label, the select or update text, the
     * IFSC field visibility and the bank logo.
     */
    private androidx.databinding.InverseBindingListener etBankNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBankNameText()
            //         is viewModel.getBankNameText().setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankName);
            // localize variables for thread safety
            // viewModel.getBankNameText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankNameText = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBankNameText() != null
            boolean viewModelBankNameTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankNameText = viewModel.getBankNameText();

                viewModelBankNameTextJavaLangObjectNull = (viewModelBankNameText) != (null);
                if (viewModelBankNameTextJavaLangObjectNull) {




                    viewModelBankNameText.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the beneficiary name input, writing into viewModel.getBeneficiaryText(),
     * which is observed under bit 0x40.
     */
    private androidx.databinding.InverseBindingListener etBeneficairyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBeneficiaryText()
            //         is viewModel.getBeneficiaryText().setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBeneficairyName);
            // localize variables for thread safety
            // viewModel.getBeneficiaryText() != null
            boolean viewModelBeneficiaryTextJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBeneficiaryText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBeneficiaryText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeneficiaryText = viewModel.getBeneficiaryText();

                viewModelBeneficiaryTextJavaLangObjectNull = (viewModelBeneficiaryText) != (null);
                if (viewModelBeneficiaryTextJavaLangObjectNull) {




                    viewModelBeneficiaryText.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same pattern for the IFSC code input, writing into viewModel.getIfscText(), which is
     * observed under bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etIfscCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getIfscText()
            //         is viewModel.getIfscText().setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIfscCode);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIfscText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIfscText = null;
            // viewModel.getIfscText() != null
            boolean viewModelIfscTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIfscText = viewModel.getIfscText();

                viewModelIfscTextJavaLangObjectNull = (viewModelIfscText) != (null);
                if (viewModelIfscTextJavaLangObjectNull) {




                    viewModelIfscText.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    // Listeners for bindings
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    /**
     * Click listener for the bank account container, reporting source id 1. The delete listener
     * above it reports id 2. Both are attached to their views only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    /**
     * Binding of the included app bar layout. Invalidation, pending-binding checks, the lifecycle
     * owner and execution are all forwarded to it, so it updates in step with this layout.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;


    /**
     * Public entry point. mapBindings walks the root view and fills a 19-slot array with views
     * found by tag, through the include table and through the id table, then hands that array to
     * the private constructor.
     */
    public ActivityAddBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the slots to the base class, together with 10.
     * That is the number of observer slots, matching the LiveData registration ids 0 to 9 used in
     * executeBindings.
     */
    private ActivityAddBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots here must follow the base class constructor's parameters, which
        // fill the typed fields such as containerBankAccount and etAccountNumber.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clearing the tags that mapBindings used to find these views frees the views' tag slots
        // once mapping is done. setRootTag below then stores this binding on the root so it can be
        // found from that view.
        this.containerBankAccount.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.etAccountNumber.setTag(null);
        this.etBankName.setTag(null);
        this.etBeneficairyName.setTag(null);
        this.etIfscCode.setTag(null);
        // Slot 13 holds the included binding rather than a view. setContainedBinding registers it
        // as a child of this binding.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tilIfscCode.setTag(null);
        this.tvDeleteMethod.setTag(null);
        this.tvLabelBankAccount.setTag(null);
        this.tvSelectBankAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback312 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Both click wrappers are created before invalidateAll schedules the first pass. That pass
        // attaches them to the container and to the delete text.
        mCallback311 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x1000, the full-rebind bit. Every view-update
                // mask in executeBindings includes 0x1000, so the next pass recomputes and
                // reapplies every value and repeats the one-time listener setup.
                mDirtyFlags = 0x1000L;
        }
        // The included app bar is invalidated as well, so a full rebind reaches both layouts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the same lock the setters and change handlers use to write
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so a caller waiting on this binding
        // sees both layouts settled.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 4 goes to setCallback and 62 goes to setViewModel. Any
     * other id is ignored, and the false result tells the caller this layout has no such variable.
     * A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountInterface) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountInterface Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Marks bit 0x400 only. No mask in executeBindings tests that bit, so setting the
            // callback changes no view. The callback is read from mCallback when the delete click
            // happens.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 4, the callback variable, has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks bit 0x800, which is part of every view-model mask, for example 0x1801 or
            // 0x1880. A new view model therefore re-registers all ten LiveData observers and
            // refreshes every bound view.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same lifecycle owner, so its LiveData bindings follow the
        // same lifecycle as this layout's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id that executeBindings passed
     * to updateLiveDataRegistration, so cases 0 to 9 here must stay in step with those calls and
     * with the bits set below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIfscMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBeneficiaryError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIfscText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBeneficiaryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBeneficiaryMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIfscError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local id reports no change, and no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelAccountMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountMessage, int fieldId) {
        // A LiveData observer reports its change with fieldId 0, so only that case sets bit 0x1.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the IFSC message, maps to bit 0x2.
     */
    private boolean onChangeViewModelIfscMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIfscMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the bank name text, maps to bit 0x4. That bit also feeds the logo, label, select
     * text and IFSC visibility.
     */
    private boolean onChangeViewModelBankNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the beneficiary error flag, maps to bit 0x8.
     */
    private boolean onChangeViewModelBeneficiaryError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBeneficiaryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the account number text, maps to bit 0x10.
     */
    private boolean onChangeViewModelAccountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the IFSC text, maps to bit 0x20.
     */
    private boolean onChangeViewModelIfscText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIfscText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the beneficiary text, maps to bit 0x40.
     */
    private boolean onChangeViewModelBeneficiaryText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBeneficiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the account error flag, maps to bit 0x80.
     */
    private boolean onChangeViewModelAccountError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAccountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the beneficiary message, maps to bit 0x100.
     */
    private boolean onChangeViewModelBeneficiaryMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBeneficiaryMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the IFSC error flag, maps to bit 0x200.
     */
    private boolean onChangeViewModelIfscError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIfscError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it computes values for each group of dirty bits, then it
     * resolves the bank logo through a chain of key checks, and finally it applies to the views
     * only the groups whose bits were set. Each apply block must use the same mask as the block
     * that computed its values, because a skipped group leaves its locals at null, false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive while this pass runs set fresh
        // bits in mDirtyFlags and cause another pass instead of being lost. Bits above 0x1000 are
        // set only on this local copy, to remember which branch a condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
        java.lang.String accountMessageValue = null;
        java.lang.String ifscMessageValue = null;
        java.lang.String bankNameTextValue = null;
        boolean bankNameIsEmpty = false;
        java.lang.String bankLabelText = null;
        java.lang.String selectBankAccountText = null;
        boolean ifscVisible = false;
        int beneficiaryColor = 0;
        android.graphics.drawable.Drawable beneficiaryBackground = null;
        boolean viewModelIsEnabled = false;
        boolean fieldsEnabled = false;
        java.lang.String accountTextValue = null;
        java.lang.String ifscTextValue = null;
        java.lang.String beneficiaryTextValue = null;
        int accountColor = 0;
        android.graphics.drawable.Drawable accountBackground = null;
        java.lang.String beneficiaryMessageValue = null;
        int ifscColor = 0;
        android.graphics.drawable.Drawable ifscBackground = null;

        // 0x1bff covers every tracked bit except 0x400, the callback. When only the callback
        // changed, the whole compute stage is skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // 0x1801 means the view model changed, a full rebind is pending, or the account
            // message changed. The groups below follow the same shape, each with its own field
            // bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAccountMessage = null;
                if (viewModel != null) {
                    // read viewModel.getAccountMessage()
                    viewModelAccountMessage = viewModel.getAccountMessage();
                }
                // Observes the current account message LiveData in slot 0 and replaces any earlier
                // registration. With no view model, null is passed, which drops the observation,
                // and the value stays null, so the message label is cleared.
                updateLiveDataRegistration(0, viewModelAccountMessage);

                if (viewModelAccountMessage != null) {
                    // read viewModel.getAccountMessage().getValue()
                    accountMessageValue = viewModelAccountMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIfscMessage = null;
                if (viewModel != null) {
                    // read viewModel.getIfscMessage()
                    viewModelIfscMessage = viewModel.getIfscMessage();
                }
                updateLiveDataRegistration(1, viewModelIfscMessage);

                if (viewModelIfscMessage != null) {
                    // read viewModel.getIfscMessage().getValue()
                    ifscMessageValue = viewModelIfscMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelBankNameText = null;
                if (viewModel != null) {
                    // read viewModel.getBankNameText()
                    viewModelBankNameText = viewModel.getBankNameText();
                }
                updateLiveDataRegistration(2, viewModelBankNameText);

                if (viewModelBankNameText != null) {
                    // read viewModel.getBankNameText().getValue()
                    bankNameTextValue = viewModelBankNameText.getValue();
                }

                // bankNameIsEmpty and bankNameIsEmptyForSelect always hold the same result. Both
                // stay false when the text is null, so a null bank name is handled like a filled
                // one.
                boolean bankNameIsEmptyForSelect = false;
                if (bankNameTextValue != null) {
                    // read viewModel.getBankNameText().getValue().isEmpty()
                    bankNameIsEmpty = bankNameTextValue.isEmpty();
                    bankNameIsEmptyForSelect = bankNameTextValue.isEmpty();
                }
                // 0x1000000 marks an empty name and 0x800000 a non-empty or null one. 0x800000 is
                // what starts the logo lookup further down.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(bankNameIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1804L) != 0) {
                    if(bankNameIsEmptyForSelect) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.getBankNameText().getValue().isEmpty() ? ("") : ("Bank Name")
                    bankLabelText = ((bankNameIsEmptyForSelect) ? ("")
             : ("Bank Name"));


                    // read viewModel.getBankNameText().getValue().isEmpty() ? @string/select_txt : @string/update_txt
                    selectBankAccountText = tvSelectBankAccount.getResources()
                            .getString(bankNameIsEmptyForSelect ? R.string.select_txt : R.string.update_txt);

                    // Worked example: text "" gives an empty label, select_txt and a hidden IFSC
                    // layout. Text "Some Bank" gives the label "Bank Name", update_txt and a
                    // visible IFSC layout. Null text gives the same result as "Some Bank".
                    ifscVisible = !bankNameIsEmptyForSelect;
            }
            // A null view model, null LiveData or null value unboxes to false through safeUnbox,
            // so the normal colour and background apply.
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBeneficiaryError = null;
                if (viewModel != null) {
                    // read viewModel.getBeneficiaryError()
                    viewModelBeneficiaryError = viewModel.getBeneficiaryError();
                }
                updateLiveDataRegistration(3, viewModelBeneficiaryError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBeneficiaryError().getValue())
                boolean beneficiaryError = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelBeneficiaryError != null ? viewModelBeneficiaryError.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(beneficiaryError) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // The beneficiary message label mboundView11 turns colorRed on error and
                    // colorCounterText otherwise. The beneficiary input's background switches
                    // between the error drawable and the normal selector.
                    beneficiaryColor = ((beneficiaryError) ? 
                    getColorFromResource(mboundView11, R.color.colorRed):
                    getColorFromResource(mboundView11, R.color.colorCounterText));

                    beneficiaryBackground = getDrawableFromResource(etBeneficairyName,
                            beneficiaryError ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
            }

            // Only a new view model or a full rebind refreshes the enabled state. isEnabled() is a
            // plain call, not LiveData, so later changes to it are not observed; they only show
            // after setViewModel or invalidateAll.
            if((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEnabled()
                viewModelIsEnabled = viewModel.isEnabled();
            }

                // read !(viewModel.isEnabled())
                fieldsEnabled = !(viewModelIsEnabled);
            }
            // The account, IFSC and beneficiary text groups observe slots 4, 5 and 6 and only read
            // the values for setText below.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAccountText = null;
                if (viewModel != null) {
                    // read viewModel.getAccountText()
                    viewModelAccountText = viewModel.getAccountText();
                }
                updateLiveDataRegistration(4, viewModelAccountText);

                if (viewModelAccountText != null) {
                    // read viewModel.getAccountText().getValue()
                    accountTextValue = viewModelAccountText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelIfscText = null;
                if (viewModel != null) {
                    // read viewModel.getIfscText()
                    viewModelIfscText = viewModel.getIfscText();
                }
                updateLiveDataRegistration(5, viewModelIfscText);

                if (viewModelIfscText != null) {
                    // read viewModel.getIfscText().getValue()
                    ifscTextValue = viewModelIfscText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelBeneficiaryText = null;
                if (viewModel != null) {
                    // read viewModel.getBeneficiaryText()
                    viewModelBeneficiaryText = viewModel.getBeneficiaryText();
                }
                updateLiveDataRegistration(6, viewModelBeneficiaryText);

                if (viewModelBeneficiaryText != null) {
                    // read viewModel.getBeneficiaryText().getValue()
                    beneficiaryTextValue = viewModelBeneficiaryText.getValue();
                }
            }
            // Same error styling as the beneficiary group, applied to the account input and its
            // message label mboundView2.
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAccountError = null;
                if (viewModel != null) {
                    // read viewModel.getAccountError()
                    viewModelAccountError = viewModel.getAccountError();
                }
                updateLiveDataRegistration(7, viewModelAccountError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAccountError().getValue())
                boolean accountError = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelAccountError != null ? viewModelAccountError.getValue() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(accountError) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    accountColor = ((accountError) ? 
                    getColorFromResource(mboundView2, R.color.colorRed):
                    getColorFromResource(mboundView2, R.color.colorCounterText));

                    accountBackground = getDrawableFromResource(etAccountNumber,
                            accountError ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
            }
            // Beneficiary message text for mboundView11, observed in slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelBeneficiaryMessage = null;
                if (viewModel != null) {
                    // read viewModel.getBeneficiaryMessage()
                    viewModelBeneficiaryMessage = viewModel.getBeneficiaryMessage();
                }
                updateLiveDataRegistration(8, viewModelBeneficiaryMessage);

                if (viewModelBeneficiaryMessage != null) {
                    // read viewModel.getBeneficiaryMessage().getValue()
                    beneficiaryMessageValue = viewModelBeneficiaryMessage.getValue();
                }
            }
            // Same error styling again, applied to the IFSC input and its message label
            // mboundView9, observed in slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIfscError = null;
                if (viewModel != null) {
                    // read viewModel.getIfscError()
                    viewModelIfscError = viewModel.getIfscError();
                }
                updateLiveDataRegistration(9, viewModelIfscError);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIfscError().getValue())
                boolean ifscError = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIfscError != null ? viewModelIfscError.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(ifscError) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    ifscColor = ((ifscError) ? 
                    getColorFromResource(mboundView9, R.color.colorRed):
                    getColorFromResource(mboundView9, R.color.colorCounterText));

                    ifscBackground = getDrawableFromResource(etIfscCode,
                            ifscError ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
            }
        }

        // the bank logo is picked by the bank's net banking key, checked one key after another
        com.lanrevex.lanrevex.data.model.Bank bank = null;
        // Each step runs only when the previous key did not match. 0x800000 starts the first
        // comparison, and its no-match bit 0x8000000 starts the second; 0x8000, 0x20000 and
        // 0x2000000000 continue the chain. Each key is compared with equals on the literal, so a
        // null bank or key matches nothing.
        java.lang.String netBankingKey = null;
        boolean isAxisBank = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getBank()
                bank = viewModel.getBank();
            }
            if (bank != null) {
                // read viewModel.getBank().getNetBankingKey()
                netBankingKey = bank.getNetBankingKey();
            }
            if (netBankingKey != null) {
                isAxisBank = netBankingKey.equals("UTIB");
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(isAxisBank) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean isIciciBank = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The bank and key are loaded again at each step, so getBank() can be called up to
            // four times in one pass.
            if (viewModel != null) {
                bank = viewModel.getBank();
            }
            if (bank != null) {
                netBankingKey = bank.getNetBankingKey();
            }
            if (netBankingKey != null) {
                isIciciBank = netBankingKey.equals("ICIC");
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(isIciciBank) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean isSbiBank = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                bank = viewModel.getBank();
            }
            if (bank != null) {
                netBankingKey = bank.getNetBankingKey();
            }
            if (netBankingKey != null) {
                isSbiBank = netBankingKey.equals("SBIN");
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(isSbiBank) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        boolean isYesBank = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                bank = viewModel.getBank();
            }
            if (bank != null) {
                netBankingKey = bank.getNetBankingKey();
            }
            if (netBankingKey != null) {
                isYesBank = netBankingKey.equals("YESB");
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(isYesBank) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        android.graphics.drawable.Drawable bankLogo = null;
        // The last step, reached only when all four earlier keys failed to match. A match on
        // "HDFC" sets the logo directly here.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            boolean isHdfcBank = false;
            if (netBankingKey != null) {
                isHdfcBank = netBankingKey.equals("HDFC");
            }
            if((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= isHdfcBank ? 0x400000L : 0x200000L;
            }
            if (isHdfcBank) {
                bankLogo = getDrawableFromResource(etBankName, R.drawable.ic_hdfc_25dp);
            }
        }
        // The apply blocks run in reverse order of the checks. A block whose step ran keeps the
        // logo unless its own key matched, which replaces it. A block whose step never ran clears
        // the logo, because an earlier key matched and that logo is set in a later block. Worked
        // example: "SBIN" sets 0x800000, 0x8000000 and 0x8000 but not 0x20000. This block clears,
        // the 0x8000 block sets the logo, and the two outer blocks keep it.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isYesBank) {
                bankLogo = getDrawableFromResource(etBankName, R.drawable.ic_yes_bank_32dp);
            }
        }
        else {
            bankLogo = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isSbiBank) {
                bankLogo = getDrawableFromResource(etBankName, R.drawable.ic_sbi_25dp);
            }
        }
        else {
            bankLogo = null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (isIciciBank) {
                bankLogo = getDrawableFromResource(etBankName, R.drawable.ic_icici_32dp);
            }
        }
        else {
            bankLogo = null;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (isAxisBank) {
                bankLogo = getDrawableFromResource(etBankName, R.drawable.ic_axis_bank_32dp);
            }
        }
        else {
            bankLogo = null;
        }
        long bankNameDirty = dirtyFlags & 0x1804L;
        // An empty bank name ends with no logo. When the name was not dirty, the logo is not
        // applied at all, because it only reaches the view together with the name below.
        if (bankNameDirty == 0 || bankNameIsEmpty) {
            bankLogo = null;
        }

        // One-time setup on a full rebind: the two click listeners and the text watchers that feed
        // the inverse listeners. The three null callbacks mean each watcher notifies only its
        // inverse listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.containerBankAccount.setOnClickListener(mCallback311);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNumberandroidTextAttrChanged);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setDrawableEnd(this.etBankName, null, 32, 24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBeneficairyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBeneficairyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIfscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIfscCodeandroidTextAttrChanged);
            this.tvDeleteMethod.setOnClickListener(mCallback312);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The error background and the message colour come from the same error flag, so they
            // are always applied as a pair.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etAccountNumber, accountBackground);
            this.mboundView2.setTextColor(accountColor);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The account, beneficiary and IFSC inputs are enabled exactly when isEnabled() is
            // false. The bank name input's enabled state is not set here.
            this.etAccountNumber.setEnabled(fieldsEnabled);
            this.etBeneficairyName.setEnabled(fieldsEnabled);
            this.etIfscCode.setEnabled(fieldsEnabled);
            // The delete action receives isEnabled() and the select text receives its inverse, so
            // the two always get opposite visibility values.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvDeleteMethod, viewModelIsEnabled);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvSelectBankAccount, fieldsEnabled);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Editing this field round-trips through the inverse listener. This setText then sees
            // the same text and leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountNumber, accountTextValue);
        }
        // All five bank-name outputs are applied together, so the name, logo, IFSC visibility,
        // label and select text always come from the same snapshot.
        if (bankNameDirty != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, bankNameTextValue);
            com.lanrevex.lanrevex.common.extension.TextViewExtensionKt.setDrawableStart(this.etBankName, bankLogo);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tilIfscCode, ifscVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelBankAccount, bankLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBankAccount, selectBankAccountText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etBeneficairyName, beneficiaryBackground);
            this.mboundView11.setTextColor(beneficiaryColor);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBeneficairyName, beneficiaryTextValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etIfscCode, ifscBackground);
            this.mboundView9.setTextColor(ifscColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIfscCode, ifscTextValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beneficiaryMessageValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountMessageValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ifscMessageValue);
        }
        // The included app bar runs its own pending bindings last, inside this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source ids match the ids given when the wrappers were built: 1 for the bank account
        // container, 2 for the delete text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read into a local once, so the null check and the call act on the
                // same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Tapping the container opens the bank name list through the view model. With
                    // no view model set, the click does nothing.
                    viewModel.openBankNameList();
                }
                break;
            }
            // The delete click goes to the callback interface rather than the view model. If
            // setCallback was never called, the click does nothing.
            case 2: {
                // localize variables for thread safety
                // callback
                com.lanrevex.lanrevex.ui.main.payment.bank.add.AddBankAccountInterface callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.deleteBankAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountMessage
        flag 1 (0x2L): viewModel.ifscMessage
        flag 2 (0x4L): viewModel.bankNameText
        flag 3 (0x8L): viewModel.beneficiaryError
        flag 4 (0x10L): viewModel.accountText
        flag 5 (0x20L): viewModel.ifscText
        flag 6 (0x40L): viewModel.beneficiaryText
        flag 7 (0x80L): viewModel.accountError
        flag 8 (0x100L): viewModel.beneficiaryMessage
        flag 9 (0x200L): viewModel.ifscError
        flag 10 (0x400L): callback
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
    flag mapping end*/
}
