/*
 * Binds the pay-out screen's views to a PayOutViewModel. Ten LiveData values of the view model
 * drive text, visibility, enabled state and backgrounds, while the amount and PayPal-id fields
 * write edits back into the view model. Each observed change, a new view model or a full
 * invalidation sets a bit in mDirtyFlags. executeBindings takes those bits under a lock,
 * recomputes only the sections whose masks match, then pushes results to the views. Four click
 * listeners route through _internalCallbackOnClick by source id, and the included app-bar binding
 * is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.TextViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.TransactionUtils;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.Wallet;
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse;
import com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel;

import java.util.Locale;

import kotlin.Pair;

public class ActivityPayOutBindingImpl extends ActivityPayOutBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout so mapBindings can create its binding and place it in
     * the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 39 is the total number of binding slots; the root at slot 0 includes layout_appbar,
        // whose binding lands in slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[] { "layout_appbar" }, new int[] { 24 }, new int[] { R.layout.layout_appbar });
        // Views with ids but no binding expressions get slots 25 to 38 here, so the constructor
        // can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_from, 25);
        sViewsWithIds.put(R.id.underline_bank_account, 26);
        sViewsWithIds.put(R.id.container_paypal_id, 27);
        sViewsWithIds.put(R.id.tv_amount, 28);
        sViewsWithIds.put(R.id.barrier_split_up, 29);
        sViewsWithIds.put(R.id.tv_separator_payment_to, 30);
        sViewsWithIds.put(R.id.tv_label_payment_to, 31);
        sViewsWithIds.put(R.id.tv_separator_processing_fees, 32);
        sViewsWithIds.put(R.id.tv_label_processing_fees, 33);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.iv_help_processing_fees, 34);
        sViewsWithIds.put(R.id.v_balance_underline, 35);
        sViewsWithIds.put(R.id.tv_separator_total, 36);
        sViewsWithIds.put(R.id.tv_label_total, 37);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Binding of the included app bar, taken from slot 24; it needs its own invalidation and
     * execution, which the methods below forward to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback229;
    @Nullable
    private final View.OnClickListener mCallback227;
    @Nullable
    private final View.OnClickListener mCallback228;
    @Nullable
    private final View.OnClickListener mCallback230;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.amount
            String amountText = TextViewBindingAdapter.getTextString(etAmount);
            // The view model is read at edit time, so typing before a view model is set, or when
            // getAmount returns null, changes nothing in the model.
            PayOutViewModel viewModel = ActivityPayOutBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    // setValue marks slot 8 dirty through onChangeViewModelAmount, so the next
                    // pass writes this same text back into etAmount.
                    viewModelAmount.setValue(amountText);
                }
            }
        }
    };
    private InverseBindingListener etPaypalIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back to viewModel.email
            String emailText = TextViewBindingAdapter.getTextString(etPaypalId);
            // Same write-back path as the amount field, but into the email LiveData, which is
            // observed in slot 3.
            PayOutViewModel viewModel = ActivityPayOutBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(emailText);
                }
            }
        }
    };

    public ActivityPayOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 39-slot array from the view tags and
        // sViewsWithIds; the private constructor then reads views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityPayOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching the slot ids 0 to 9 handled in
        // onFieldChange. Each cast index must match the slot mapBindings assigned to that view.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[35]
            , (android.widget.FrameLayout) bindings[38]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnPaypal.setTag(null);
        this.btnReview.setTag(null);
        this.btnTransfer.setTag(null);
        this.containerBankAccount.setTag(null);
        this.etAmount.setTag(null);
        this.etBankAccount.setTag(null);
        this.etPaypalId.setTag(null);
        this.etTitle.setTag(null);
        this.groupSplitUp.setTag(null);
        this.grpBankAccount.setTag(null);
        this.grpPaypalId.setTag(null);
        this.ivFlag.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[24];
        // Registering the include as contained ties its rebinds to this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvErrorPaypalId.setTag(null);
        this.tvInvalidAmount.setTag(null);
        this.tvLabelBankAccount.setTag(null);
        this.tvLabelPaypalId.setTag(null);
        this.tvPaymentDescription.setTag(null);
        this.tvPaymentTo.setTag(null);
        this.tvProcessingFees.setTag(null);
        this.tvSelectBankAccount.setTag(null);
        this.tvTotal.setTag(null);
        this.vUnderline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback227 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        // Forces the first full bind, because 0x800 matches every section mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. That loses
                // nothing, since 0x800 is part of every section mask and so recomputes everything.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included one still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the variable id for viewModel. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (62 == variableId) {
            setViewModel((PayOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayOutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x400 is part of every section mask, so a new view model makes executeBindings
            // reread all ten LiveData and move each observer registration to the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot sets bit 1 << id. For example, amount uses slot 8 and sets 0x100. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckoutDetails((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Currency>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewBtnVisibility((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTransferEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAmountInvalid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        // Each of these handlers reacts only to field id 0, the whole-value change a LiveData
        // reports. The bits 0x1 to 0x200 they set are the low bits matched by the section masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutDetails(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse> ViewModelCheckoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Currency> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewBtnVisibility(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> ViewModelReviewBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a MediatorLiveData. Its value changes when its sources change, and this
     * slot alone marks 0x80.
     */
    private boolean onChangeViewModelIsTransferEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTransferEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAmountInvalid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAmountInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayOutViewModel viewModel = mViewModel;
        // Locals keep their defaults when their section is skipped. The view update that would use
        // them is skipped by the same mask, so defaults are not pushed to views.
        boolean transferEnabled = false;
        int paypalButtonColor = 0;
        boolean hasCheckoutDetails = false;
        String walletTitle = null;
        String currencyImageString = null;
        String amountValue = null;
        String totalText = null;
        boolean reviewVisible = false;
        String paypalIdLabel = null;
        boolean bankAccountVisible = false;
        boolean showReviewDescription = false;
        Drawable amountUnderline = null;
        boolean amountInvalid = false;
        String emailMessageValue = null;
        boolean paypalIdVisible = false;
        boolean reviewEnabled = false;
        boolean accountNumberEmpty = false;
        String paymentToText = null;
        Integer paymentGatewayId = null;
        String currencyCode = null;
        String processingFeesText = null;
        double finalReceivableAmount = 0.0;
        String emailValue = null;
        int paypalErrorColor = 0;
        boolean isPaypal = false;
        boolean isNotPaypal = false;
        Drawable paypalIdBackground = null;
        String selectBankAccountText = null;
        String bankAccountLabel = null;
        String accountNumberValue = null;

        // 0xfff covers the ten LiveData bits, 0x400 and 0x800. Bits above 0x800 are never set from
        // outside and only record branch outcomes within this call.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800, 0x400 and 0x1 combined, so the account-number section runs on full
            // invalidation, on a new view model or on an accountNumber change.
            if ((dirtyFlags & 0xc01L) != 0) {
                    LiveData<String> viewModelAccountNumber = null;
                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    // Moves the slot-0 observer to this LiveData. A null view model passes null
                    // and leaves the slot with nothing observed.
                    updateLiveDataRegistration(0, viewModelAccountNumber);

                    if (viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.value
                        accountNumberValue = viewModelAccountNumber.getValue();
                    }
                    boolean accountNumberMissing = false;
                    // A null account number leaves both flags false, so it is treated like a
                    // filled one: label "Transfer To" and update_txt.
                    if (accountNumberValue != null) {
                        // read viewModel.accountNumber.value.isEmpty()
                        accountNumberMissing = accountNumberValue.isEmpty();
                        accountNumberEmpty = accountNumberValue.isEmpty();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(accountNumberMissing) {
                            // These branch bits record which way the test went. 0x10000, set when
                            // the number is not empty, later gates the bank image lookup.
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(accountNumberEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.accountNumber.value.isEmpty() ? @string/select_txt : @string/update_txt
                    selectBankAccountText = tvSelectBankAccount.getResources().getString(accountNumberMissing ? R.string.select_txt : R.string.update_txt);

                    // read viewModel.accountNumber.value.isEmpty() ? "" : "Transfer To"
                    bankAccountLabel = ((accountNumberMissing) ? ("") : ("Transfer To"));
            }
            // 0xc02 reruns the email-error styling on emailError changes and on full or view-model
            // invalidation.
            if ((dirtyFlags & 0xc02L) != 0) {

                    LiveData<Boolean> viewModelEmailError = null;
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailError);

                    // read safeUnbox(viewModel.emailError.value)
                    boolean emailErrorValue = safeUnbox(viewModelEmailError != null ? viewModelEmailError.getValue() : null);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(emailErrorValue) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // When emailError is true, etPaypalId gets the error background and
                // tvErrorPaypalId turns red. Otherwise the selector background and counter color
                // apply.
                paypalIdBackground = getDrawableFromResource(etPaypalId, emailErrorValue ? R.drawable.bg_edittext_error : R.drawable.selector_bg_address_edittext);
                paypalErrorColor = getColorFromResource(tvErrorPaypalId, emailErrorValue ? R.color.colorRed : R.color.colorCounterText);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    LiveData<CheckoutDetailsResponse> viewModelCheckoutDetails = null;
                    if (viewModel != null) {
                        // read viewModel.checkoutDetails
                        viewModelCheckoutDetails = viewModel.getCheckoutDetails();
                    }
                    updateLiveDataRegistration(2, viewModelCheckoutDetails);

                    CheckoutDetailsResponse checkoutDetails = null;
                    if (viewModelCheckoutDetails != null) {
                        // read viewModel.checkoutDetails.value
                        checkoutDetails = viewModelCheckoutDetails.getValue();
                    }

                    double initiatedAmount = 0.0;
                    String transactionCurrency = null;
                    double applicationFees = 0.0;
                    // Null details leave all amounts at 0.0 and the currency null.
                    if (checkoutDetails != null) {
                        initiatedAmount = checkoutDetails.getInitiatedAmount();
                        finalReceivableAmount = checkoutDetails.getFinalReceivableAmount();
                        transactionCurrency = checkoutDetails.getTransactionCurrency();
                        applicationFees = checkoutDetails.getApplicationFees();
                    }

                    // read viewModel.checkoutDetails.value != null
                    hasCheckoutDetails = (checkoutDetails) != (null);
                if((dirtyFlags & 0xc04L) != 0) {
                    if(hasCheckoutDetails) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    String initiatedAmountText = NumberExtensionKt.format(initiatedAmount, Locale.US);
                    String finalReceivableAmountText = NumberExtensionKt.format(finalReceivableAmount, Locale.US);
                    // read viewModel.checkoutDetails.value.transactionCurrency + " "
                    String currencyPrefix = transactionCurrency + " ";
                    String applicationFeesText = NumberExtensionKt.format(applicationFees, Locale.US);

                    paymentToText = currencyPrefix + initiatedAmountText;
                    totalText = currencyPrefix + finalReceivableAmountText;
                    processingFeesText = currencyPrefix + applicationFeesText;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    LiveData<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.value
                        emailValue = viewModelEmail.getValue();
                    }
                    // read viewModel.email.value.isEmpty()
                    boolean emailEmpty = false;
                    // A null email counts as not empty, so the label is still shown.
                    if (emailValue != null) {
                        emailEmpty = emailValue.isEmpty();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(emailEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.email.value.isEmpty() ? "" : @string/A00883
                    paypalIdLabel = ((emailEmpty) ? ("") : (tvLabelPaypalId.getResources().getString(R.string.A00883)));
            }
            // 0xc00 holds only the view-model and full-invalidation bits. paymentGatewayId and
            // wallet are plain getters, not observed, so later changes to them appear only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    Wallet wallet = null;
                    if (viewModel != null) {
                        // read viewModel.paymentGatewayId
                        paymentGatewayId = viewModel.getPaymentGatewayId();
                        // read viewModel.wallet
                        wallet = viewModel.getWallet();
                    }
                    // safeUnbox maps a null gateway id to 0. Any id other than 4, including null,
                    // takes the bank-account path.
                    int gatewayId = safeUnbox(paymentGatewayId);
                    double cashableWalletBalance = 0.0;
                    String cashableCurrencyCode = null;
                    if (wallet != null) {
                        cashableWalletBalance = wallet.getCashableWalletBalance();
                        cashableCurrencyCode = wallet.getCashableCurrencyCode();
                    }

                    // gateway 4 is PayPal
                    isNotPaypal = gatewayId != 4;
                    // With id 4, grpPaypalId and btnPaypal show. Any other id shows grpBankAccount
                    // and btnTransfer, exactly one pair at a time.
                    paypalIdVisible = gatewayId == 4;
                    bankAccountVisible = gatewayId != 4;
                    isPaypal = gatewayId == 4;

                    String walletBalance = NumberExtensionKt.roundOf(cashableWalletBalance);
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(isPaypal) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // The title formats string H000704 with two arguments, the cashable currency
                    // code and the balance from roundOf. A null wallet passes null and the roundOf
                    // result for 0.0.
                    walletTitle = etTitle.getResources().getString(R.string.H000704, cashableCurrencyCode, walletBalance);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    LiveData<String> viewModelEmailMessage = null;
                    if (viewModel != null) {
                        // read viewModel.emailMessage
                        viewModelEmailMessage = viewModel.getEmailMessage();
                    }
                    updateLiveDataRegistration(4, viewModelEmailMessage);

                    // The message goes unchanged into tvErrorPaypalId; null leaves that view
                    // without text.
                    if (viewModelEmailMessage != null) {
                        // read viewModel.emailMessage.value
                        emailMessageValue = viewModelEmailMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    LiveData<Currency> viewModelCurrency = null;
                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrency();
                    }
                    updateLiveDataRegistration(5, viewModelCurrency);

                    Currency currency = null;
                    if (viewModelCurrency != null) {
                        // read viewModel.currency.value
                        currency = viewModelCurrency.getValue();
                    }

                    // A null currency leaves the code and image string null, so tvCurrency is
                    // cleared and ivFlag gets a null image string.
                    if (currency != null) {
                        // read viewModel.currency.value.currencyCode
                        currencyCode = currency.getCurrencyCode();
                        // read viewModel.currency.value.imageString
                        currencyImageString = currency.getImageString();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    LiveData<Pair<Boolean, Boolean>> viewModelReviewBtnVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.reviewBtnVisibility
                        viewModelReviewBtnVisibility = viewModel.getReviewBtnVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelReviewBtnVisibility);

                    // first is read as visibility and second as enabled. A null pair or a null
                    // component unboxes to false, hiding and disabling btnReview.
                    Pair<Boolean, Boolean> reviewButtonState = null;
                    if (viewModelReviewBtnVisibility != null) {
                        // read viewModel.reviewBtnVisibility.value
                        reviewButtonState = viewModelReviewBtnVisibility.getValue();
                    }

                    // read viewModel.reviewBtnVisibility.value.first
                    Boolean reviewButtonStateFirst = null;
                    // read viewModel.reviewBtnVisibility.value.second
                    Boolean reviewButtonStateSecond = null;
                    if (reviewButtonState != null) {
                        reviewButtonStateFirst = reviewButtonState.getFirst();
                        reviewButtonStateSecond = reviewButtonState.getSecond();
                    }

                    // first: review button visible, second: review button enabled
                    reviewVisible = safeUnbox(reviewButtonStateFirst);
                    reviewEnabled = safeUnbox(reviewButtonStateSecond);
                    showReviewDescription = reviewVisible;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(showReviewDescription) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            // 0x400000000 is set only when the review button is hidden, and it
                            // later lets the gateway-specific description be built.
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    LiveData<Boolean> viewModelIsTransferEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isTransferEnabled
                        viewModelIsTransferEnabled = viewModel.isTransferEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelIsTransferEnabled);

                    // read safeUnbox(viewModel.isTransferEnabled.value)
                    transferEnabled = safeUnbox(viewModelIsTransferEnabled != null ? viewModelIsTransferEnabled.getValue() : null);
                // When the transfer is enabled, 0x200000 and 0x80000000 make the later block
                // recompute isPaypal and isNotPaypal. They are needed because the 0xc00 section
                // may not have run in this pass.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(transferEnabled) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read safeUnbox(viewModel.isTransferEnabled.value) ? @color/paypal_yellow : @color/colorDividerLight
                    paypalButtonColor = ((transferEnabled) ? (getColorFromResource(btnPaypal, R.color.paypal_yellow)) : (getColorFromResource(btnPaypal, R.color.colorDividerLight)));
            }
            // 0xd00 combines the amount bit 0x100 with 0x400 and 0x800, so typed amounts come back
            // from the model into etAmount.
            if ((dirtyFlags & 0xd00L) != 0) {

                    LiveData<String> viewModelAmount = null;
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(8, viewModelAmount);

                    if (viewModelAmount != null) {
                        // read viewModel.amount.value
                        amountValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    LiveData<Boolean> viewModelIsAmountInvalid = null;
                    if (viewModel != null) {
                        // read viewModel.isAmountInvalid
                        viewModelIsAmountInvalid = viewModel.isAmountInvalid();
                    }
                    updateLiveDataRegistration(9, viewModelIsAmountInvalid);

                    // read safeUnbox(viewModel.isAmountInvalid.value)
                    amountInvalid = safeUnbox(viewModelIsAmountInvalid != null ? viewModelIsAmountInvalid.getValue() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(amountInvalid) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read safeUnbox(viewModel.isAmountInvalid.value) ? @drawable/bg_edittext_error : @drawable/selector_bg_poster_edittext
                    amountUnderline = ((amountInvalid) ? (getDrawableFromResource(vUnderline, R.drawable.bg_edittext_error)) : (getDrawableFromResource(vUnderline, R.drawable.selector_bg_poster_edittext)));
            }
        }
        // batch finished
        String gatewayDescription = null;
        // 0x480200000 is the union of 0x400000000 (review hidden), 0x80000000 and 0x200000
        // (transfer enabled). This block runs only when one of those branches was taken.
        if ((dirtyFlags & 0x480200000L) != 0) {

                // read safeUnbox(viewModel.paymentGatewayId)
                int gatewayId = safeUnbox(viewModel != null ? viewModel.getPaymentGatewayId() : paymentGatewayId);
            if((dirtyFlags & 0x80000000L) != 0) {
                    isNotPaypal = gatewayId != 4;
            }
            if((dirtyFlags & 0x400200000L) != 0) {

                    // Example: only isTransferEnabled changes to true with gateway 4. Slot 7 sets
                    // 0x80, the section above adds 0x200000, and this line sets isPaypal true, so
                    // btnPaypal is enabled and btnTransfer is not.
                    isPaypal = gatewayId == 4;
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(isPaypal) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The gateway-specific text is built only when the review button is hidden.
                // Gateway 4 gets the PAY wording and every other id gets the TRANSFER wording.
                if((dirtyFlags & 0x400000000L) != 0) {
                    gatewayDescription = isPaypal
                            ? "By clicking PAY, you agree to Workmate\u2019s Terms of Service and Privacy Policy, including Cookie Use"
                            : "By clicking (TRANSFER), you agree to Workmate\u2019s Terms of Service and Privacy Policy, including Cookie Use.";
                }
            }
        }
        // batch finished
        Drawable bankImage = null;
        if ((dirtyFlags & 0x10000L) != 0) {
                // The bank image is looked up from the view model's ifsc only when the account
                // number is non-empty, as recorded by bit 0x10000.
                bankImage = TransactionUtils.bankImage(viewModel != null ? viewModel.getIfsc() : null, getRoot().getContext());
        }
        // A receivable amount counts only when details exist. For example, details with
        // finalReceivableAmount 0.0 give false.
        boolean hasReceivableAmount = (dirtyFlags & 0x2000000000L) != 0 && finalReceivableAmount != 0.0;
        long accountNumberDirty = dirtyFlags & 0xc01L;
        // The image is dropped when the account section did not run or the number is empty, so an
        // empty field shows no start drawable.
        if (accountNumberDirty == 0 || accountNumberEmpty) {
                bankImage = null;
        }
        long transferDirty = dirtyFlags & 0xc80L;
        boolean paypalEnabled = false;
        boolean transferButtonEnabled = false;
        if (transferDirty != 0) {
                // Each button is enabled only if transfers are enabled and the gateway matches it;
                // a disabled transfer disables both.
                paypalEnabled = transferEnabled ? isPaypal : false;
                transferButtonEnabled = transferEnabled ? isNotPaypal : false;
        }
        long reviewDirty = dirtyFlags & 0xc40L;
        String paymentDescription = null;
        if (reviewDirty != 0) {
                // A visible review button takes priority for the description. Otherwise the
                // gateway text from the block above is used, and it is null unless that block ran.
                paymentDescription = showReviewDescription
                        ? "By clicking (REVIEW), you agree to Workmate\u2019s Terms of Service and Privacy Policy, including Cookie Use."
                        : gatewayDescription;
        }
        long checkoutDetailsDirty = dirtyFlags & 0xc04L;
        // The split-up group shows only when checkout details exist and their final receivable
        // amount is non-zero.
        boolean splitUpVisible = checkoutDetailsDirty != 0 ? (hasCheckoutDetails ? hasReceivableAmount : false) : false;

        if (transferDirty != 0) {
                // Converters wraps the color int in a drawable so it can be set as the background.
                ViewBindingAdapter.setBackground(btnPaypal, Converters.convertColorToDrawable(paypalButtonColor));
                btnPaypal.setEnabled(paypalEnabled);
                btnTransfer.setEnabled(transferButtonEnabled);
        }
        // 0x800 is set only by invalidateAll, so listeners and text watchers are attached once. A
        // later setViewModel does not need to reattach them because they read mViewModel when they
        // fire.
        if ((dirtyFlags & 0x800L) != 0) {
                btnPaypal.setOnClickListener(mCallback228);
                btnReview.setOnClickListener(mCallback230);
                btnTransfer.setOnClickListener(mCallback229);
                containerBankAccount.setOnClickListener(mCallback227);
                // Only the after-change hook is supplied; it runs the inverse listener that copies
                // the text into viewModel.amount.
                TextViewBindingAdapter.setTextWatcher(etAmount, null, null, null, etAmountandroidTextAttrChanged);
                TextViewExtensionKt.setDrawableStart(etPaypalId, getDrawableFromResource(etPaypalId, R.drawable.ic_paypal_44dp));
                TextViewBindingAdapter.setTextWatcher(etPaypalId, null, null, null, etPaypalIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                // Visibility, title and the two groups share the 0xc00 mask because they depend
                // only on the gateway id and wallet.
                ViewExtensionKt.setVisibility(btnPaypal, isPaypal);
                ViewExtensionKt.setVisibility(btnTransfer, isNotPaypal);
                TextViewBindingAdapter.setText(etTitle, walletTitle);
                ViewExtensionKt.setVisibility(grpBankAccount, bankAccountVisible);
                ViewExtensionKt.setVisibility(grpPaypalId, paypalIdVisible);
        }
        if (reviewDirty != 0) {
                btnReview.setEnabled(reviewEnabled);
                // Enabled state and visibility come from the two halves of reviewBtnVisibility,
                // applied together on each change.
                ViewExtensionKt.setVisibility(btnReview, reviewVisible);
                TextViewBindingAdapter.setText(tvPaymentDescription, paymentDescription);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                TextViewBindingAdapter.setText(etAmount, amountValue);
        }
        if (accountNumberDirty != 0) {
                TextViewBindingAdapter.setText(etBankAccount, accountNumberValue);
                // The bank image set here is null whenever the number is empty, which removes any
                // earlier icon.
                TextViewExtensionKt.setDrawableStart(etBankAccount, bankImage);
                TextViewBindingAdapter.setText(tvLabelBankAccount, bankAccountLabel);
                TextViewBindingAdapter.setText(tvSelectBankAccount, selectBankAccountText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ViewBindingAdapter.setBackground(etPaypalId, paypalIdBackground);
                tvErrorPaypalId.setTextColor(paypalErrorColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                // Shows the model email in etPaypalId, which is the same value the inverse
                // listener just wrote when the change came from typing.
                TextViewBindingAdapter.setText(etPaypalId, emailValue);
                TextViewBindingAdapter.setText(tvLabelPaypalId, paypalIdLabel);
        }
        if (checkoutDetailsDirty != 0) {
                // The visibility and all three amount texts update together whenever checkout
                // details change.
                ViewExtensionKt.setVisibility(groupSplitUp, splitUpVisible);
                TextViewBindingAdapter.setText(tvPaymentTo, paymentToText);
                TextViewBindingAdapter.setText(tvProcessingFees, processingFeesText);
                TextViewBindingAdapter.setText(tvTotal, totalText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                // The currency image string is passed with a null placeholder drawable.
                ImageViewExtensionKt.setImage(ivFlag, currencyImageString, (Drawable) null);
                TextViewBindingAdapter.setText(tvCurrency, currencyCode);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                TextViewBindingAdapter.setText(tvErrorPaypalId, emailMessageValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                ViewExtensionKt.setVisibility(tvInvalidAmount, amountInvalid);
                ViewBindingAdapter.setBackground(vUnderline, amountUnderline);
        }
        // Runs the included app bar's pending bindings after this binding's own updates.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener built in the constructor. Ids 2 and 3, from
        // btnPaypal and btnTransfer, both call payOut, and a click with no view model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onClickTransferTo()
                    viewModel.onClickTransferTo();
                }
                break;
            }
            case 2: {
                com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.payOut()
                    viewModel.payOut();
                }
                break;
            }
            case 3: {
                com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.payOut()
                    viewModel.payOut();
                }
                break;
            }
            case 4: {
                com.lanrevex.lanrevex.ui.main.payment.payout.PayOutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.onClickReview()
                    viewModel.onClickReview();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
