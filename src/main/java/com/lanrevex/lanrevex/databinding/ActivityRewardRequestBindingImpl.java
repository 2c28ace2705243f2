/*
 * Binds a reward request screen's views to a RewardRequestViewModel through Android data binding.
 * setViewModel and the thirteen observed LiveData fields each set a bit in mDirtyFlags, and
 * executeBindings later reads those bits, recomputes only the affected values, and pushes them
 * into the views. Text typed into the amount, name and phone fields flows back into the view
 * model's LiveData through inverse binding listeners, while taps on the review and transfer
 * buttons reach the view model through _internalCallbackOnClick. The change handlers set flag bits
 * under the object lock, and executeBindings takes and clears those bits under the same lock
 * before it touches any view. An included app bar binding is carried along through invalidation,
 * pending checks, lifecycle and execution.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements OnClickListener.Listener so the two click callback objects created in the constructor
 * can route taps back into this binding, each tagged with its own numeric id.
 */
public class ActivityRewardRequestBindingImpl extends ActivityRewardRequestBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 40 to match the binding array length that the public constructor passes to
        // mapBindings; both counts must agree, or the slot lookups will not line up.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 0 is the root CoordinatorLayout, and the layout_appbar it includes gets slot 22,
        // which the private constructor later casts to LayoutAppbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {22},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Slots 23 to 39 go to views looked up by resource id. Each id here pairs with the slot
        // its view is cast from in the private constructor; for example, barrier_split_up goes to
        // slot 27 and is passed as the Barrier argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.container_top_view, 23);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_balance, 24);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_balance, 25);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_amount, 26);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.barrier_split_up, 27);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_separator_payment_to, 28);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_payment_to, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_separator_processing_fees, 30);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_processing_fees, 31);
        // This id and several below come from the com.lanrevex.lanrevex.china R class rather than
        // com.lanrevex.lanrevex.R. Their slot numbers still have to stay distinct from all the
        // others.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.iv_help_processing_fees, 32);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_balance_underline, 33);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_separator_total, 34);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_total, 35);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_name, 36);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.container_country, 37);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_title_phone_no, 38);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 39);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * The root CoordinatorLayout from slot 0. Its tag is cleared in the constructor along with the
     * other bound views.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * These are the listener objects for btnTransfer (id 1) and btnReview (id 2). They are
     * attached to the buttons only when flag 0x4000 is set, and their ids pick the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRewardRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 40-element array indexed by
        // slot. The private constructor then unpacks that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityRewardRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to super is the number of local observable ids. It matches the LiveData
        // registrations 0 to 12 in executeBindings and the cases in onFieldChange. Each cast slot
        // must line up with the parameter order the superclass constructor expects.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[33]
            , (android.widget.FrameLayout) bindings[39]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that were used to locate the bound views, so each view's tag is free
        // again once mapping is done.
        this.btnReview.setTag(null);
        this.btnTransfer.setTag(null);
        this.etAmount.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.groupSplitUp.setTag(null);
        this.ivCountryImage.setTag(null);
        this.ivDropDown.setTag(null);
        this.ivFlag.setTag(null);
        // The included app bar binding is registered with setContainedBinding so that it belongs
        // to this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings all forward to it.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[22];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCountryId.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvInvalidAmount.setTag(null);
        this.tvNameMessage.setTag(null);
        this.tvPaymentDescription.setTag(null);
        this.tvPaymentTo.setTag(null);
        this.tvPhoneMessage.setTag(null);
        this.tvProcessingFees.setTag(null);
        this.tvTotal.setTag(null);
        this.vUnderline.setTag(null);
        this.viewUnderline.setTag(null);
        // Attaches this binding to the root view, so the binding can be found again from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Callback ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick: 1
        // leads to payOut and 2 leads to onClickReview.
        mCallback1 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field, inverse listener and callback already exists. It replaces the
        // all-ones starting value of mDirtyFlags with 0x4000 and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 14 alone is enough here. Every block in
                // executeBindings that reads the view model or writes a view tests a mask
                // containing 0x4000, so one pass recomputes and applies every value.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates the included app bar as well, so a full rebind covers both layouts.
        mboundView0.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, since its bindings run at the end of
        // this binding's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setViewModel reports through notifyPropertyChanged is
        // accepted; any other id returns false, so the caller learns this layout has no such
        // variable. The cast throws ClassCastException if an object of another type arrives with
        // this id.
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel ViewModel) {
        // The field is written outside the lock. executeBindings reads it once into a local, so a
        // single pass always sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 13 (0x2000) is part of every per-LiveData mask. Swapping the view model
            // therefore re-reads every LiveData and moves every observer onto the new instance's
            // fields.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the view model property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included binding ties its LiveData observation to the same
        // lifecycle as this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // case here must match that number; for example, id 3 is the wallet, registered just
        // before the balance text is built. A true return tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckoutDetails((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWallet((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNameMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Currency>) object, fieldId);
            case 7 :
                return onChangeViewModelReviewBtnVisibility((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsTransferEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPhoneNumberError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsAmountInvalid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutDetails(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse> ViewModelCheckoutDetails, int fieldId) {
        // fieldId 0 is what a LiveData change reports; any other value returns false and sets no
        // flag. Every handler below follows the same pattern with its own bit, equal to 1 shifted
        // left by its local id, from 0x1 for id 0 up to 0x1000 for id 12.
        if (fieldId == 0) {
            synchronized(this) {
                    // Set under the lock because executeBindings swaps the flags out under that
                    // same lock. A bit set after the swap is kept for the next pass rather than
                    // lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the balance text, through the 0x6008 mask.
     */
    private boolean onChangeViewModelWallet(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Currency> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds both the review button's visibility and enabled state and the payment
     * description text.
     */
    private boolean onChangeViewModelReviewBtnVisibility(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> ViewModelReviewBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The MediatorLiveData is observed like the others. Its changes set 0x200, which updates only
     * btnTransfer's enabled state.
     */
    private boolean onChangeViewModelIsTransferEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTransferEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers the phone message color, its invisibility and the phone underline
     * background, all decided from the same error value.
     */
    private boolean onChangeViewModelPhoneNumberError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, combined with the view model and invalidate bits, forms the 0x7000 mask used for
     * the invalid amount label and its underline.
     */
    private boolean onChangeViewModelIsAmountInvalid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAmountInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one synchronized block means a change that arrives
        // while views are being updated sets a fresh bit. That change is neither lost nor handled
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every output starts at a default. A value whose block is skipped is never applied,
        // because each view is written only under the same mask that computed its value.
        double viewModelCheckoutDetailsFinalReceivableAmount = 0.0;
        boolean hasCheckoutDetails = false;
        java.lang.String tvPaymentToText = null;
        java.lang.String tvProcessingFeesText = null;
        java.lang.String tvTotalText = null;
        android.graphics.drawable.Drawable etNameBackground = null;
        int tvNameMessageTextColor = 0;
        java.lang.String viewModelPhoneNumberMessageValue = null;
        java.lang.String tvBalanceText = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelNameMessageValue = null;
        java.lang.String viewModelCurrencyCurrencyCode = null;
        java.lang.String viewModelCurrencyImageString = null;
        boolean viewModelReviewBtnVisibilityFirst = false;
        boolean viewModelReviewBtnVisibilitySecond = false;
        java.lang.String tvPaymentDescriptionText = null;
        java.lang.String viewModelPhoneNumberValue = null;
        boolean viewModelIsTransferEnabledValue = false;
        int tvPhoneMessageTextColor = 0;
        boolean tvPhoneMessageInvisible = false;
        android.graphics.drawable.Drawable viewUnderlineBackground = null;
        java.lang.String viewModelCountryDialCode = null;
        java.lang.String viewModelCountryImageString = null;
        java.lang.String viewModelAmountValue = null;
        boolean viewModelIsAmountInvalidValue = false;
        android.graphics.drawable.Drawable vUnderlineBackground = null;
        boolean finalReceivableAmountNotZero = false;
        boolean groupSplitUpVisible = false;
        // Read once, so a concurrent setViewModel cannot mix two view models within one pass. With
        // a null view model, every LiveData read comes back null and every unboxed boolean becomes
        // false.
        com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModel = mViewModel;

        // 0x7fff covers flags 0 to 14, which are the LiveData, view model and invalidateAll bits.
        // The higher branch bits are added to the local copy only during this pass.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs when the checkout details changed (0x1), the view model was replaced (0x2000)
            // or everything was invalidated (0x4000). The blocks below follow the same pattern,
            // each with its own low bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse> viewModelCheckoutDetails = null;
                com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse viewModelCheckoutDetailsValue = null;
                double viewModelCheckoutDetailsInitiatedAmount = 0.0;
                double viewModelCheckoutDetailsApplicationFees = 0.0;
                java.lang.String viewModelCheckoutDetailsTransactionCurrency = null;

                if (viewModel != null) {
                    // read viewModel.checkoutDetails
                    viewModelCheckoutDetails = viewModel.getCheckoutDetails();
                }
                // Observes this LiveData under local id 0, dropping any earlier registration under
                // that id, so replacing the view model moves the observer to the new instance.
                // When the argument is null, nothing is observed under this id.
                updateLiveDataRegistration(0, viewModelCheckoutDetails);


                if (viewModelCheckoutDetails != null) {
                    // read viewModel.checkoutDetails.value
                    viewModelCheckoutDetailsValue = viewModelCheckoutDetails.getValue();
                }
                // Without a checkout details value the three amounts stay 0.0 and the currency
                // stays null, yet the label texts below are still built from those defaults.
                if (viewModelCheckoutDetailsValue != null) {
                    // read viewModel.checkoutDetails.value.initiatedAmount
                    viewModelCheckoutDetailsInitiatedAmount = viewModelCheckoutDetailsValue.getInitiatedAmount();
                    // read viewModel.checkoutDetails.value.finalReceivableAmount
                    viewModelCheckoutDetailsFinalReceivableAmount = viewModelCheckoutDetailsValue.getFinalReceivableAmount();
                    // read viewModel.checkoutDetails.value.transactionCurrency
                    viewModelCheckoutDetailsTransactionCurrency = viewModelCheckoutDetailsValue.getTransactionCurrency();
                    // read viewModel.checkoutDetails.value.applicationFees
                    viewModelCheckoutDetailsApplicationFees = viewModelCheckoutDetailsValue.getApplicationFees();
                }
                // read viewModel.checkoutDetails.value != null
                hasCheckoutDetails = viewModelCheckoutDetailsValue != null;
            // Records which way hasCheckoutDetails went: 0x40000000 when details exist, which
            // later lets the receivable amount be tested against zero, and 0x20000000 otherwise.
            if((dirtyFlags & 0x6001L) != 0) {
                if(hasCheckoutDetails) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // Each amount is formatted by NumberExtensionKt.format with Locale.US passed
                // explicitly rather than the device locale.
                java.lang.String initiatedAmountFormatted = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(viewModelCheckoutDetailsInitiatedAmount, java.util.Locale.US);
                java.lang.String finalReceivableAmountFormatted = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(viewModelCheckoutDetailsFinalReceivableAmount, java.util.Locale.US);
                // read viewModel.checkoutDetails.value.transactionCurrency + " "
                java.lang.String transactionCurrencyPrefix = viewModelCheckoutDetailsTransactionCurrency + " ";
                java.lang.String applicationFeesFormatted = com.lanrevex.lanrevex.common.extension.NumberExtensionKt.format(viewModelCheckoutDetailsApplicationFees, java.util.Locale.US);
                // All three labels share one prefix: the transaction currency followed by a space.
                // For currency USD and a formatted initiated amount of 10.00, tvPaymentToText is
                // "USD 10.00".
                tvPaymentToText = transactionCurrencyPrefix + initiatedAmountFormatted;
                tvTotalText = transactionCurrencyPrefix + finalReceivableAmountFormatted;
                tvProcessingFeesText = transactionCurrencyPrefix + applicationFeesFormatted;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNameError = null;

                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
                updateLiveDataRegistration(1, viewModelNameError);


                // read ViewDataBinding.safeUnbox(viewModel.nameError.value)
                boolean viewModelNameErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameError != null ? viewModelNameError.getValue() : null);
            if((dirtyFlags & 0x6002L) != 0) {
                if(viewModelNameErrorValue) {
                        // The two bits record the true side of the background and color choices
                        // below; 0x80000 and 0x2000000 record the false side.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
                // In the error state the name field background becomes bg_edittext_error;
                // otherwise it is selector_bg_address_edittext. The message text color follows the
                // same condition, switching between colorRed and colorCounterText.
                etNameBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(etName, viewModelNameErrorValue ? com.lanrevex.lanrevex.R.drawable.bg_edittext_error : com.lanrevex.lanrevex.R.drawable.selector_bg_address_edittext);
                tvNameMessageTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvNameMessage, viewModelNameErrorValue ? com.lanrevex.lanrevex.R.color.colorRed : com.lanrevex.lanrevex.R.color.colorCounterText);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberMessage = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumberMessage
                    viewModelPhoneNumberMessage = viewModel.getPhoneNumberMessage();
                }
                updateLiveDataRegistration(2, viewModelPhoneNumberMessage);


                if (viewModelPhoneNumberMessage != null) {
                    // read viewModel.phoneNumberMessage.value
                    viewModelPhoneNumberMessageValue = viewModelPhoneNumberMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet> viewModelWallet = null;
                com.lanrevex.lanrevex.data.model.Wallet viewModelWalletValue = null;

                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelWallet = viewModel.getWallet();
                }
                updateLiveDataRegistration(3, viewModelWallet);


                if (viewModelWallet != null) {
                    // read viewModel.wallet.value
                    viewModelWalletValue = viewModelWallet.getValue();
                }


                // read " ¥ " + viewModel.wallet.value.cashableWalletBalance
                tvBalanceText = " ¥ " + (viewModelWalletValue != null ? viewModelWalletValue.getCashableWalletBalance() : 0.0);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(4, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameMessage = null;

                if (viewModel != null) {
                    // read viewModel.nameMessage
                    viewModelNameMessage = viewModel.getNameMessage();
                }
                updateLiveDataRegistration(5, viewModelNameMessage);


                if (viewModelNameMessage != null) {
                    // read viewModel.nameMessage.value
                    viewModelNameMessageValue = viewModelNameMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Currency> viewModelCurrency = null;
                com.lanrevex.lanrevex.data.model.Currency viewModelCurrencyValue = null;

                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                }
                updateLiveDataRegistration(6, viewModelCurrency);


                if (viewModelCurrency != null) {
                    // read viewModel.currency.value
                    viewModelCurrencyValue = viewModelCurrency.getValue();
                }
                // Code and image stay null when there is no currency value, and the apply step
                // passes them on to ivFlag and tvCurrency as they are.
                if (viewModelCurrencyValue != null) {
                    // read viewModel.currency.value.currencyCode
                    viewModelCurrencyCurrencyCode = viewModelCurrencyValue.getCurrencyCode();
                    // read viewModel.currency.value.imageString
                    viewModelCurrencyImageString = viewModelCurrencyValue.getImageString();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> viewModelReviewBtnVisibility = null;
                kotlin.Pair<java.lang.Boolean, java.lang.Boolean> viewModelReviewBtnVisibilityValue = null;
                java.lang.Boolean viewModelReviewBtnVisibilityValueFirst = null;
                java.lang.Boolean viewModelReviewBtnVisibilityValueSecond = null;

                if (viewModel != null) {
                    // read viewModel.reviewBtnVisibility
                    viewModelReviewBtnVisibility = viewModel.getReviewBtnVisibility();
                }
                updateLiveDataRegistration(7, viewModelReviewBtnVisibility);


                if (viewModelReviewBtnVisibility != null) {
                    // read viewModel.reviewBtnVisibility.value
                    viewModelReviewBtnVisibilityValue = viewModelReviewBtnVisibility.getValue();
                }
                // Pair.first controls the review button's visibility and which description string
                // is shown. Pair.second controls whether the button is enabled. Either part being
                // null unboxes to false.
                if (viewModelReviewBtnVisibilityValue != null) {
                    // read viewModel.reviewBtnVisibility.value.first
                    viewModelReviewBtnVisibilityValueFirst = viewModelReviewBtnVisibilityValue.getFirst();
                    // read viewModel.reviewBtnVisibility.value.second
                    viewModelReviewBtnVisibilityValueSecond = viewModelReviewBtnVisibilityValue.getSecond();
                }


                // read ViewDataBinding.safeUnbox(viewModel.reviewBtnVisibility.value.first)
                viewModelReviewBtnVisibilityFirst = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReviewBtnVisibilityValueFirst);
                // read ViewDataBinding.safeUnbox(viewModel.reviewBtnVisibility.value.second)
                viewModelReviewBtnVisibilitySecond = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReviewBtnVisibilityValueSecond);
            if((dirtyFlags & 0x6080L) != 0) {
                // Branch bits: 0x1000000 records that the button is shown, and 0x800000 that it is
                // hidden.
                if(viewModelReviewBtnVisibilityFirst) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // When the review button is shown, the description uses string H002589; otherwise it
            // uses H003571. Both strings are read from resources on every pass through this block.
            if (viewModelReviewBtnVisibilityFirst) {
                // read com.lanrevex.lanrevex.R.string.H002589
                tvPaymentDescriptionText = tvPaymentDescription.getResources().getString(com.lanrevex.lanrevex.R.string.H002589);
            }
            else {
                // read com.lanrevex.lanrevex.R.string.H003571
                tvPaymentDescriptionText = tvPaymentDescription.getResources().getString(com.lanrevex.lanrevex.R.string.H003571);
            }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(8, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.value
                    viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsTransferEnabled = null;

                if (viewModel != null) {
                    // read viewModel.isTransferEnabled
                    viewModelIsTransferEnabled = viewModel.isTransferEnabled();
                }
                // Only the enabled state of btnTransfer depends on this value; a null value leaves
                // the button disabled.
                updateLiveDataRegistration(9, viewModelIsTransferEnabled);


                // read ViewDataBinding.safeUnbox(viewModel.isTransferEnabled.value)
                viewModelIsTransferEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransferEnabled != null ? viewModelIsTransferEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneNumberError = null;

                if (viewModel != null) {
                    // read viewModel.phoneNumberError
                    viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                }
                updateLiveDataRegistration(10, viewModelPhoneNumberError);


                // read ViewDataBinding.safeUnbox(viewModel.phoneNumberError.value)
                boolean viewModelPhoneNumberErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNumberError != null ? viewModelPhoneNumberError.getValue() : null);
            if((dirtyFlags & 0x6400L) != 0) {
                // Branch bits 0x40000 and 0x10000000 record an error, and 0x20000 and 0x8000000
                // record no error, for the color and underline choices below.
                if(viewModelPhoneNumberErrorValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if (viewModelPhoneNumberErrorValue) {
                // read com.lanrevex.lanrevex.R.color.colorRed
                tvPhoneMessageTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorRed);
            }
            else {
                // read com.lanrevex.lanrevex.R.color.colorCounterText
                tvPhoneMessageTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvPhoneMessage, com.lanrevex.lanrevex.R.color.colorCounterText);
            }
            // The underline background follows a priority order: an error comes first, then focus
            // on etPhoneNumber, then the normal drawable. Focus is read only when this block runs,
            // that is on a phone error change, a view model swap or invalidateAll; a focus change
            // by itself sets no flag here.
            if (viewModelPhoneNumberErrorValue) {
                // read com.lanrevex.lanrevex.R.drawable.bg_edittext_error
                viewUnderlineBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_error);
            }
            else if (etPhoneNumber.hasFocus()) {
                // read com.lanrevex.lanrevex.R.drawable.bg_edittext_selected
                viewUnderlineBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_selected);
            }
            else {
                // read com.lanrevex.lanrevex.R.drawable.bg_edittext_normal
                viewUnderlineBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(viewUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_normal);
            }


                // read !ViewDataBinding.safeUnbox(viewModel.phoneNumberError.value)
                tvPhoneMessageInvisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelPhoneNumberErrorValue));
            }
            // The country is a plain property, not LiveData, so no observer is registered for it.
            // Its dial code and image refresh only when the view model is replaced or everything
            // is invalidated, through the 0x6000 mask.
            if ((dirtyFlags & 0x6000L) != 0) {
                com.lanrevex.lanrevex.data.model.Country viewModelCountry = null;

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }


                if (viewModelCountry != null) {
                    // read viewModel.country.dialCode
                    viewModelCountryDialCode = viewModelCountry.getDialCode();
                    // read viewModel.country.imageString
                    viewModelCountryImageString = viewModelCountry.getImageString();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Registered under id 11 so that edits written back by
                // etAmountandroidTextAttrChanged set 0x800 and rebind etAmount.
                updateLiveDataRegistration(11, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.value
                    viewModelAmountValue = viewModelAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAmountInvalid = null;

                if (viewModel != null) {
                    // read viewModel.isAmountInvalid
                    viewModelIsAmountInvalid = viewModel.isAmountInvalid();
                }
                updateLiveDataRegistration(12, viewModelIsAmountInvalid);


                // read ViewDataBinding.safeUnbox(viewModel.isAmountInvalid.value)
                viewModelIsAmountInvalidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAmountInvalid != null ? viewModelIsAmountInvalid.getValue() : null);
            // Branch bit 0x10000 records an invalid amount, and 0x8000 a valid one.
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelIsAmountInvalidValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // An invalid amount shows bg_edittext_error on vUnderline; otherwise the underline
            // uses selector_bg_poster_edittext.
            if (viewModelIsAmountInvalidValue) {
                // read com.lanrevex.lanrevex.R.drawable.bg_edittext_error
                vUnderlineBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(vUnderline, com.lanrevex.lanrevex.R.drawable.bg_edittext_error);
            }
            else {
                // read com.lanrevex.lanrevex.R.drawable.selector_bg_poster_edittext
                vUnderlineBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(vUnderline, com.lanrevex.lanrevex.R.drawable.selector_bg_poster_edittext);
            }
            }
        }
        // the split-up group is shown only when checkout details exist and the receivable amount is not zero
        if ((dirtyFlags & 0x40000000L) != 0) {
                // This is an exact comparison with 0.0: a receivable amount of 0.0 hides the
                // group, while 0.01 shows it. It is evaluated only when the branch bit for
                // existing details was set.
                finalReceivableAmountNotZero = viewModelCheckoutDetailsFinalReceivableAmount != 0.0;
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                // With no checkout details the result is false, and the receivable amount is never
                // compared.
                groupSplitUpVisible = hasCheckoutDetails ? finalReceivableAmountNotZero : false;
        }
        // Apply phase: each view update is guarded by the same mask that computed its value, so
        // views whose sources did not change are left untouched.
        if ((dirtyFlags & 0x6080L) != 0) {

            // The enabled state comes from Pair.second, while visibility comes from Pair.first
            // through ViewExtensionKt.setVisibility.
            this.btnReview.setEnabled(viewModelReviewBtnVisibilitySecond);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.btnReview, viewModelReviewBtnVisibilityFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDescription, tvPaymentDescriptionText);
        }
        // Only a full invalidation attaches the click listeners, the text watchers and the
        // drop-down visibility. The listeners look up mViewModel when they fire, so they follow a
        // later view model swap without being attached again.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnReview.setOnClickListener(mCallback2);
            this.btnTransfer.setOnClickListener(mCallback1);
            // The watcher's after-change hook is the inverse listener, so each edit in etAmount
            // writes its text into viewModel.amount. The next two lines do the same for the name
            // and phone number fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // ivDropDown is hidden when the boolean resource is_china_flavor is true and shown
            // otherwise. Since it depends only on resources, it is set once per full invalidation.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.ivDropDown, !this.ivDropDown.getResources().getBoolean(com.lanrevex.lanrevex.R.bool.is_china_flavor));
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.btnTransfer.setEnabled(viewModelIsTransferEnabledValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Writing back text that came from etAmount itself does not loop, because
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The background and color are both taken from the single name error value computed in
            // the 0x6002 block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etName, etNameBackground);
            this.tvNameMessage.setTextColor(tvNameMessageTextColor);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The split-up group's visibility and the three checkout labels are applied together,
            // since all of them come from the same checkout details value.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.groupSplitUp, groupSplitUpVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTo, tvPaymentToText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessingFees, tvProcessingFeesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalText);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The country image is loaded by ImageViewExtensionKt.setImage with no placeholder
            // drawable, and the dial code is shown as read from the country.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivCountryImage, viewModelCountryImageString, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryId, viewModelCountryDialCode);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The currency flag image and code come from the currency value, and both are null
            // when that value is absent.
            com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt.setImage(this.ivFlag, viewModelCurrencyImageString, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, viewModelCurrencyCurrencyCode);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, tvBalanceText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The invalid amount label is shown only when isAmountInvalid is true, and vUnderline
            // switches its background at the same time.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvInvalidAmount, viewModelIsAmountInvalidValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vUnderline, vUnderlineBackground);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMessage, viewModelNameMessageValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneMessage, viewModelPhoneNumberMessageValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The text color, invisibility and underline background all use values computed
            // together in the 0x6400 block.
            this.tvPhoneMessage.setTextColor(tvPhoneMessageTextColor);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setInvisibility(this.tvPhoneMessage, tvPhoneMessageInvisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewUnderline, viewUnderlineBackground);
        }
        // Runs the included app bar's pending bindings after this layout's own views have been
        // updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

            // click implementation
            switch(sourceId) {
                case 1: {
                    // sourceId 1 comes from mCallback1, which is attached to btnTransfer, and
                    // calls payOut. With no view model, the tap does nothing.
                    com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = viewModel != null;

                    if (viewModelNotNull) {
                        viewModel.payOut();
                    }
                    break;
                }
                case 2: {
                    // sourceId 2 comes from mCallback2 on btnReview and calls onClickReview. This
                    // call is also skipped when the view model is null.
                    com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModel = mViewModel;

                    boolean viewModelNotNull = viewModel != null;

                    if (viewModelNotNull) {
                        viewModel.onClickReview();
                    }
                    break;
                }
                // Any other id is ignored.
                default: {
                }
            }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) text)
                java.lang.String etAmountandroidTextinVAR = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);

                // Stores the current etAmount text in viewModel.amount. If the view model or its
                // amount LiveData is null, the edit is not stored anywhere.
                com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModelInVM = mViewModel;
                if (viewModelInVM != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = viewModelInVM.getAmount();
                    if (viewModelAmount != null) {

                        // setValue runs on the main thread, where text watchers fire. The change
                        // then sets flag 0x800 through the id 11 observer, which leads to a rebind
                        // of etAmount.
                        viewModelAmount.setValue(etAmountandroidTextinVAR);
                    }
                }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) text)
                java.lang.String etNameandroidTextinVAR = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);

                // Same write-back for the name field: the text goes into viewModel.name, and
                // nothing is stored when either the view model or the LiveData is null.
                com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModelInVM = mViewModel;
                if (viewModelInVM != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModelInVM.getName();
                    if (viewModelName != null) {

                        // This sets flag 0x10 through the id 4 observer, so etName is rebound with
                        // the text it already shows.
                        viewModelName.setValue(etNameandroidTextinVAR);
                    }
                }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) text)
                java.lang.String etPhoneNumberandroidTextinVAR = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);

                // Same write-back for the phone field into viewModel.phoneNumber, skipped when the
                // view model or its LiveData is null.
                com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestViewModel viewModelInVM = mViewModel;
                if (viewModelInVM != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModelInVM.getPhoneNumber();
                    if (viewModelPhoneNumber != null) {

                        // This sets flag 0x100 through the id 8 observer, which rebinds
                        // etPhoneNumber.
                        viewModelPhoneNumber.setValue(etPhoneNumberandroidTextinVAR);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkoutDetails
        flag 1 (0x2L): viewModel.nameError
        flag 2 (0x4L): viewModel.phoneNumberMessage
        flag 3 (0x8L): viewModel.wallet
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.nameMessage
        flag 6 (0x40L): viewModel.currency
        flag 7 (0x80L): viewModel.reviewBtnVisibility
        flag 8 (0x100L): viewModel.phoneNumber
        flag 9 (0x200L): viewModel.isTransferEnabled
        flag 10 (0x400L): viewModel.phoneNumberError
        flag 11 (0x800L): viewModel.amount
        flag 12 (0x1000L): viewModel.isAmountInvalid
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null (set by invalidateAll)
        higher flags record which branch each conditional expression took
    */
}
