/*
 * Binds the pay-in screen's views to a PayInViewModel. The view model's LiveData values set the
 * text, colours, backgrounds and visibility. User input goes back through inverse listeners and
 * click callbacks. Each observed LiveData is registered under a local field id from 0 to 9. A
 * change sets the matching bit in mDirtyFlags and requests a rebind, and executeBindings later
 * reads and clears those bits and updates only the views that depend on them. Bit 0x400 marks a
 * new view model and 0x800 a full invalidation, so either one refreshes every view.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.OrderSplitUpDetails;
import com.lanrevex.lanrevex.generated.callback.OnCheckedChangeListener;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInViewModel;

import java.util.Locale;

import kotlin.Pair;

public class ActivityPayInBindingImpl extends ActivityPayInBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout. At the root, slot 0, the app bar layout is inflated
        // into slot 19 of the 30-slot bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {19},
            new int[] {R.layout.layout_appbar});
        // Maps view ids to binding slots 20 to 29. These views have no expressions, but they are
        // found by id so they can be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_amount, 20);
        sViewsWithIds.put(R.id.barrier_split_up, 21);
        sViewsWithIds.put(R.id.tv_separator_payment_to, 22);
        sViewsWithIds.put(R.id.tv_separator_processing_fees, 23);
        sViewsWithIds.put(R.id.tv_label_processing_fees, 24);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.iv_help_processing_fees, 25);
        sViewsWithIds.put(R.id.v_balance_underline, 26);
        sViewsWithIds.put(R.id.tv_separator_total, 27);
        sViewsWithIds.put(R.id.tv_label_total, 28);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 29);
    }
    // views
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    /**
     * The root CoordinatorLayout from slot 0; it has no expressions of its own, only the tag
     * cleared in the constructor.
     */
    @NonNull
    private final CoordinatorLayout mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener walletBalanceCheckedAttrChanged = new InverseBindingListener() {
        // Writes the checkbox state back into useWalletBalance whenever it changes. That setValue
        // reaches onFieldChange as field 2, so the next pass re-applies the colours and the
        // checked state from the view model's value. With no view model or a null LiveData, the
        // change stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.useWalletBalance.getValue()
            //         is cbWalletBalance.isChecked()
            boolean newWalletBalanceCheckedValue = cbWalletBalance.isChecked();
            // Copied to a local so the null check and the use see the same view model, even if
            // setViewModel runs in between.
            PayInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelUseWalletBalance = viewModel.getUseWalletBalance();
                if (viewModelUseWalletBalance != null) {
                    viewModelUseWalletBalance.setValue(newWalletBalanceCheckedValue);
                }
            }
        }
    };
    /**
     * Copies each edit of the amount field into the amount LiveData as a string. The resulting
     * field-8 change rebinds etAmount, and the text adapter leaves the field alone when the text
     * is equal, so typing does not loop or reset the cursor.
     */
    private InverseBindingListener amountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is TextViewBindingAdapter.getTextString(etAmount)
            String newAmountValue = TextViewBindingAdapter.getTextString(etAmount);
            PayInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(newAmountValue);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 to 0x200 are the ten LiveData fields in onFieldChange order, 0x400
     * is the view model variable and 0x800 forces a full pass. Starting at -1 marks everything
     * pending until the constructor's invalidateAll replaces it. Reads and writes take the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, using the include table and the id map, and
        // fills the 30-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPayInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable local fields, which matches field ids 0
        // to 9 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (Barrier) bindings[21]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (AppCompatCheckBox) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextInputEditText) bindings[1]
            , (Group) bindings[13]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[25]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (View) bindings[26]
            , (FrameLayout) bindings[29]
            , (View) bindings[4]
            );
        // Clearing each tag removes the layout tag used while mapping, so the view's tag is free
        // once this binding owns the view.
        this.btnPay.setTag(null);
        this.btnPayWithWallet.setTag(null);
        this.btnReview.setTag(null);
        this.btnSelectPaymentMethod.setTag(null);
        this.cbWalletBalance.setTag(null);
        this.containerWallet.setTag(null);
        this.etAmount.setTag(null);
        this.groupSplitUp.setTag(null);
        this.ivFlag.setTag(null);
        // Registered as contained so rebind requests from the included app bar are routed through
        // this binding.
        this.mboundView0 = (LayoutAppbarBinding) bindings[19];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvInvalidAmount.setTag(null);
        this.tvLabelPaymentTo.setTag(null);
        this.tvPaymentDescription.setTag(null);
        this.tvPaymentTo.setTag(null);
        this.tvProcessingFees.setTag(null);
        this.tvTotal.setTag(null);
        this.tvWalletBalance.setTag(null);
        this.vUnderline.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Schedules the first pass; flag 0x800 is what makes executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Every mask tested in
                // executeBindings's view-model section includes 0x800, so this bit alone makes
                // every block run, and it is the only bit that attaches listeners.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated as well, because executeBindings only runs its
        // pending bindings and does not mark it dirty.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included app bar binding still has dirty
            // work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (62 == variableId) {
            setViewModel((PayInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayInViewModel ViewModel) {
        // Setting 0x400 makes every block that depends on the view model read its getters again.
        // The updateLiveDataRegistration calls in that pass then move the observers from the old
        // view model's LiveData to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData in the included app bar is observed with the same lifecycle;
        // without an owner, LiveData is not observed at all.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // case n handles the LiveData registered as n and sets bit 1 << n. Returning true makes
        // the base class schedule a rebind; an unknown id returns false and the event is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderSplitUpDetails((MutableLiveData<OrderSplitUpDetails>) object, fieldId);
            case 1 :
                return onChangeViewModelWalletBalance((MutableLiveData<Double>) object, fieldId);
            case 2 :
                return onChangeViewModelUseWalletBalance((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWalletBtnVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletOptionVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrency((MutableLiveData<Currency>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewBtnVisibility((MutableLiveData<Pair<Boolean, Boolean>>) object, fieldId);
            case 7 :
                return onChangeViewModelPayBtnVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAmountInvalid((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderSplitUpDetails(MutableLiveData<OrderSplitUpDetails> ViewModelOrderSplitUpDetails, int fieldId) {
        // A LiveData value change arrives with fieldId 0, meaning the whole value changed; any
        // other field id is not treated as a change. Bit 0x1 recomputes the split-up amounts and
        // also the wallet balance text, which uses their currency code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(MutableLiveData<Double> ViewModelWalletBalance, int fieldId) {
        // Bit 0x2 recomputes the wallet balance text under mask 0xc03.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseWalletBalance(MutableLiveData<Boolean> ViewModelUseWalletBalance, int fieldId) {
        // Bit 0x4 recolours the wallet row and re-applies the checkbox state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBtnVisibility(MutableLiveData<Boolean> ViewModelWalletBtnVisibility, int fieldId) {
        // Bit 0x8 drives the pay-with-wallet button and, through mask 0xc48, the payment
        // description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletOptionVisibility(MutableLiveData<Boolean> ViewModelWalletOptionVisibility, int fieldId) {
        // Bit 0x10 affects only the wallet container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(MutableLiveData<Currency> ViewModelCurrency, int fieldId) {
        // Bit 0x20 refreshes the flag image and the currency code text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewBtnVisibility(MutableLiveData<Pair<Boolean, Boolean>> ViewModelReviewBtnVisibility, int fieldId) {
        // Bit 0x40 refreshes the review button's visibility, its enabled state and the description
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBtnVisibility(MutableLiveData<Boolean> ViewModelPayBtnVisibility, int fieldId) {
        // Bit 0x80 decides which of the pay and select-payment-method buttons are shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<String> ViewModelAmount, int fieldId) {
        // Bit 0x100 rewrites the amount field, including after its own inverse listener has set
        // the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAmountInvalid(MutableLiveData<Boolean> ViewModelIsAmountInvalid, int fieldId) {
        // Bit 0x200 toggles the invalid-amount message and the underline drawable.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayInViewModel viewModel = mViewModel;
        boolean viewModelReviewBtnVisibilityFirst;
        boolean viewModelPayBtnVisibilityValue;
        boolean viewModelIsAmountInvalidValue;
        boolean viewModelUseWalletBalanceValue;
        String viewModelCurrencyImageString;
        boolean viewModelReviewBtnVisibilitySecond;
        Boolean viewModelWalletBtnVisibilityValue;
        boolean viewModelOrderSplitUpDetailsValueNotNull;
        String viewModelCurrencyCurrencyCode;
        String walletBalanceText;
        int containerWalletBackgroundColor;
        int tvWalletBalanceTextColor;
        Drawable vUnderlineBackground;
        LiveData<Boolean> viewModelWalletBtnVisibility;
        double viewModelOrderSplitUpDetailsTotalPayableAmount;
        boolean viewModelWalletOptionVisibilityValue;
        String paymentToLabelText;
        String totalText;
        String processingFeesText;
        boolean viewModelWalletBtnVisibilityUnboxed;
        String paymentToText;
        String viewModelAmountValue;

        // Everything in this branch depends on the view model. Working values default to false, 0
        // or null when their block is skipped. Each view below is written only under the mask
        // whose block computed its value.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xc03 groups the split-up details (0x1) with the wallet balance (0x2), because
            // the balance text borrows the transaction currency code from the split-up details.
            if ((dirtyFlags & 0xc03L) != 0) {
                LiveData<OrderSplitUpDetails> viewModelOrderSplitUpDetails;
                LiveData<Double> viewModelWalletBalance;
                if (viewModel != null) {
                    viewModelOrderSplitUpDetails = viewModel.getOrderSplitUpDetails();
                    viewModelWalletBalance = viewModel.getWalletBalance();
                } else {
                    viewModelOrderSplitUpDetails = null;
                    viewModelWalletBalance = null;
                }
                // Registering again on each pass keeps fields 0 and 1 observing whatever LiveData
                // the current view model returns; a null unregisters the field.
                updateLiveDataRegistration(0, viewModelOrderSplitUpDetails);
                updateLiveDataRegistration(1, viewModelWalletBalance);

                OrderSplitUpDetails viewModelOrderSplitUpDetailsValue = viewModelOrderSplitUpDetails != null ? viewModelOrderSplitUpDetails.getValue() : null;
                Double viewModelWalletBalanceValue = viewModelWalletBalance != null ? viewModelWalletBalance.getValue() : null;

                String formattedTransactionCharges;
                String formattedPayInAmount;
                String formattedTotalPayableAmount;
                // The amounts are formatted only when the split-up details or the view model
                // changed, not for a change to the wallet balance alone.
                if ((dirtyFlags & 0xc01L) != 0) {
                    viewModelOrderSplitUpDetailsValueNotNull = viewModelOrderSplitUpDetailsValue != null;
                    // Bit 0x8000 records a non-null value so the visibility step below can test
                    // the total; 0x4000 records the null case.
                    if (viewModelOrderSplitUpDetailsValueNotNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                    double viewModelOrderSplitUpDetailsPayInAmount;
                    double viewModelOrderSplitUpDetailsTransactionCharges;
                    if (viewModelOrderSplitUpDetailsValue != null) {
                        viewModelOrderSplitUpDetailsTransactionCharges = viewModelOrderSplitUpDetailsValue.getTransactionCharges();
                        viewModelOrderSplitUpDetailsTotalPayableAmount = viewModelOrderSplitUpDetailsValue.getTotalPayableAmount();
                        viewModelOrderSplitUpDetailsPayInAmount = viewModelOrderSplitUpDetailsValue.getPayInAmount();
                    } else {
                        // With no details, all three amounts are formatted as zero, but the group
                        // stays hidden because the not-null flag is false.
                        viewModelOrderSplitUpDetailsTotalPayableAmount = 0.0;
                        viewModelOrderSplitUpDetailsTransactionCharges = 0.0;
                        viewModelOrderSplitUpDetailsPayInAmount = 0.0;
                    }
                    formattedTransactionCharges = NumberExtensionKt.format(viewModelOrderSplitUpDetailsTransactionCharges, Locale.US);
                    formattedTotalPayableAmount = NumberExtensionKt.format(viewModelOrderSplitUpDetailsTotalPayableAmount, Locale.US);
                    formattedPayInAmount = NumberExtensionKt.format(viewModelOrderSplitUpDetailsPayInAmount, Locale.US);
                } else {
                    viewModelOrderSplitUpDetailsTotalPayableAmount = 0.0;
                    formattedTransactionCharges = null;
                    viewModelOrderSplitUpDetailsValueNotNull = false;
                    formattedPayInAmount = null;
                    formattedTotalPayableAmount = null;
                }
                String viewModelTransactionCurrencyCode = viewModelOrderSplitUpDetailsValue != null ? viewModelOrderSplitUpDetailsValue.getTransactionCurrencyCode() : null;
                // ((viewModel.walletBalance.getValue()) != (null)) ? (viewModel.walletBalance.getValue()) : (0.0)
                double viewModelWalletBalanceUnboxed = ViewDataBinding.safeUnbox(viewModelWalletBalanceValue);
                if ((dirtyFlags & 0xc01L) != 0) {
                    // Each amount line is the transaction currency code, one space, then the
                    // Locale.US-formatted number. For example, a pay-in amount of 100.0 with code
                    // EUR becomes "EUR " followed by what format returns for 100.0.
                    String currencyPrefix = viewModelTransactionCurrencyCode + " ";
                    paymentToText = currencyPrefix + formattedPayInAmount;
                    processingFeesText = currencyPrefix + formattedTransactionCharges;
                    totalText = currencyPrefix + formattedTotalPayableAmount;
                } else {
                    totalText = null;
                    paymentToText = null;
                    processingFeesText = null;
                }
                String formattedWalletBalance = NumberExtensionKt.format(viewModelWalletBalanceUnboxed, Locale.US);
                // Fills the resource's format string with the transaction currency code and the
                // formatted balance; a missing balance was already turned into 0.0 by safeUnbox.
                walletBalanceText = String.format(tvWalletBalance.getResources().getString(R.string.H003690), viewModelTransactionCurrencyCode, formattedWalletBalance);
            } else {
                viewModelOrderSplitUpDetailsTotalPayableAmount = 0.0;
                totalText = null;
                paymentToText = null;
                walletBalanceText = null;
                processingFeesText = null;
                viewModelOrderSplitUpDetailsValueNotNull = false;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> viewModelUseWalletBalance = viewModel != null ? viewModel.getUseWalletBalance() : null;
                updateLiveDataRegistration(2, viewModelUseWalletBalance);
                viewModelUseWalletBalanceValue = ViewDataBinding.safeUnbox(viewModelUseWalletBalance != null ? viewModelUseWalletBalance.getValue() : null);
                // Bits 0x20000 and 0x8000000 record the checked branch, and 0x10000 and 0x4000000
                // the unchecked one. The colours below are picked directly from the same boolean.
                if (viewModelUseWalletBalanceValue) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
                }
                // Checked gives colorPosterPrimary text on a colorWalletBlue background, and
                // unchecked gives colorTextSecondary on colorWalletGrey. A null LiveData or value
                // counts as unchecked.
                tvWalletBalanceTextColor = ViewDataBinding.getColorFromResource(tvWalletBalance, viewModelUseWalletBalanceValue ? R.color.colorPosterPrimary : R.color.colorTextSecondary);
                containerWalletBackgroundColor = ViewDataBinding.getColorFromResource(containerWallet, viewModelUseWalletBalanceValue ? R.color.colorWalletBlue : R.color.colorWalletGrey);
            } else {
                viewModelUseWalletBalanceValue = false;
                containerWalletBackgroundColor = 0;
                tvWalletBalanceTextColor = 0;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                viewModelWalletBtnVisibility = viewModel != null ? viewModel.getWalletBtnVisibility() : null;
                updateLiveDataRegistration(3, viewModelWalletBtnVisibility);
                // A null value or a null LiveData unboxes to false, which hides the
                // pay-with-wallet button.
                viewModelWalletBtnVisibilityValue = viewModelWalletBtnVisibility != null ? viewModelWalletBtnVisibility.getValue() : null;
                viewModelWalletBtnVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelWalletBtnVisibilityValue);
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (viewModelWalletBtnVisibilityUnboxed) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                viewModelWalletBtnVisibility = null;
                viewModelWalletBtnVisibilityValue = null;
                viewModelWalletBtnVisibilityUnboxed = false;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelWalletOptionVisibility = viewModel != null ? viewModel.getWalletOptionVisibility() : null;
                updateLiveDataRegistration(4, viewModelWalletOptionVisibility);
                viewModelWalletOptionVisibilityValue = ViewDataBinding.safeUnbox(viewModelWalletOptionVisibility != null ? viewModelWalletOptionVisibility.getValue() : null);
            } else {
                viewModelWalletOptionVisibilityValue = false;
            }

            // The payee name comes from a plain getter, not LiveData. The label therefore
            // refreshes only when the view model is set or everything is invalidated (mask 0xc00),
            // not when the name changes later.
            if ((dirtyFlags & 0xc00L) != 0) {
                String viewModelPayeeUserName = viewModel != null ? viewModel.getPayeeUserName() : null;
                paymentToLabelText = String.format(tvLabelPaymentTo.getResources().getString(R.string.H004007), viewModelPayeeUserName);
            } else {
                paymentToLabelText = null;
            }

            // A null currency clears both the flag image source and the code text.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Currency> viewModelCurrency = viewModel != null ? viewModel.getCurrency() : null;
                updateLiveDataRegistration(5, viewModelCurrency);
                Currency viewModelCurrencyValue = viewModelCurrency != null ? viewModelCurrency.getValue() : null;
                if (viewModelCurrencyValue != null) {
                    viewModelCurrencyCurrencyCode = viewModelCurrencyValue.getCurrencyCode();
                    viewModelCurrencyImageString = viewModelCurrencyValue.getImageString();
                } else {
                    viewModelCurrencyImageString = null;
                    viewModelCurrencyCurrencyCode = null;
                }
            } else {
                viewModelCurrencyImageString = null;
                viewModelCurrencyCurrencyCode = null;
            }

            // Mask 0xc48 also includes the wallet button flag 0x8, because the payment description
            // depends on both the review and the wallet visibility.
            if ((dirtyFlags & 0xc48L) != 0) {
                LiveData<Pair<Boolean, Boolean>> viewModelReviewBtnVisibility = viewModel != null ? viewModel.getReviewBtnVisibility() : null;
                updateLiveDataRegistration(6, viewModelReviewBtnVisibility);
                Pair<Boolean, Boolean> viewModelReviewBtnVisibilityValue = viewModelReviewBtnVisibility != null ? viewModelReviewBtnVisibility.getValue() : null;
                viewModelReviewBtnVisibilityFirst = ViewDataBinding.safeUnbox(viewModelReviewBtnVisibilityValue != null ? viewModelReviewBtnVisibilityValue.getFirst() : null);
                // Bit 0x1000000 means the review button is hidden, and it is what later enables
                // the payment note block; 0x2000000 marks the button as shown.
                if (viewModelReviewBtnVisibilityFirst) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                // The Pair's second value is the review button's enabled state. It is read only
                // when the review LiveData itself or the view model changed, not for a change to
                // the wallet flag alone.
                if ((dirtyFlags & 0xc40L) != 0) {
                    viewModelReviewBtnVisibilitySecond = ViewDataBinding.safeUnbox(viewModelReviewBtnVisibilityValue != null ? viewModelReviewBtnVisibilityValue.getSecond() : null);
                } else {
                    viewModelReviewBtnVisibilitySecond = false;
                }
            } else {
                viewModelReviewBtnVisibilitySecond = false;
                viewModelReviewBtnVisibilityFirst = false;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelPayBtnVisibility = viewModel != null ? viewModel.getPayBtnVisibility() : null;
                updateLiveDataRegistration(7, viewModelPayBtnVisibility);
                viewModelPayBtnVisibilityValue = ViewDataBinding.safeUnbox(viewModelPayBtnVisibility != null ? viewModelPayBtnVisibility.getValue() : null);
                // Bits 0x80000 and 0x200000 are set only when the pay flag is true. The gateway
                // step below requires them, so with the flag false neither pay button is
                // considered.
                if (viewModelPayBtnVisibilityValue) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            } else {
                viewModelPayBtnVisibilityValue = false;
            }

            // Mask 0xd00 is the amount bit 0x100 plus the view model and full-invalidation bits;
            // 0xe00 below does the same for 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> viewModelAmount = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(8, viewModelAmount);
                viewModelAmountValue = viewModelAmount != null ? viewModelAmount.getValue() : null;
            } else {
                viewModelAmountValue = null;
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Boolean> viewModelIsAmountInvalid = viewModel != null ? viewModel.isAmountInvalid() : null;
                updateLiveDataRegistration(9, viewModelIsAmountInvalid);
                viewModelIsAmountInvalidValue = ViewDataBinding.safeUnbox(viewModelIsAmountInvalid != null ? viewModelIsAmountInvalid.getValue() : null);
                dirtyFlags |= viewModelIsAmountInvalidValue ? 0x2000L : 0x1000L;
                // An invalid amount swaps the underline to the error drawable; otherwise the
                // normal selector drawable is restored.
                if (viewModelIsAmountInvalidValue) {
                    vUnderlineBackground = ViewDataBinding.getDrawableFromResource(vUnderline, R.drawable.bg_edittext_error);
                } else {
                    vUnderlineBackground = ViewDataBinding.getDrawableFromResource(vUnderline, R.drawable.selector_bg_poster_edittext);
                }
            } else {
                viewModelIsAmountInvalidValue = false;
                vUnderlineBackground = null;
            }
        } else {
            viewModelOrderSplitUpDetailsTotalPayableAmount = 0.0;
            viewModelUseWalletBalanceValue = false;
            viewModelAmountValue = null;
            totalText = null;
            viewModelReviewBtnVisibilityFirst = false;
            paymentToText = null;
            viewModelWalletOptionVisibilityValue = false;
            viewModelReviewBtnVisibilitySecond = false;
            processingFeesText = null;
            tvWalletBalanceTextColor = 0;
            viewModelOrderSplitUpDetailsValueNotNull = false;
            viewModelWalletBtnVisibilityUnboxed = false;
            walletBalanceText = null;
            paymentToLabelText = null;
            vUnderlineBackground = null;
            containerWalletBackgroundColor = 0;
            viewModelCurrencyCurrencyCode = null;
            viewModelPayBtnVisibilityValue = false;
            viewModelCurrencyImageString = null;
            viewModelWalletBtnVisibility = null;
            viewModelWalletBtnVisibilityValue = null;
            viewModelIsAmountInvalidValue = false;
        }

        // payment note, needed only while the review button is hidden
        String paymentNote;
        // This runs only when the review button is hidden. It reads the wallet visibility again,
        // registers it again as field 3, and falls back to the earlier values if there is no view
        // model. A visible wallet button selects the resource string; otherwise the fixed pay
        // agreement text is used.
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData<Boolean> walletBtnVisibility = viewModel != null ? viewModel.getWalletBtnVisibility() : viewModelWalletBtnVisibility;
            updateLiveDataRegistration(3, walletBtnVisibility);
            viewModelWalletBtnVisibilityUnboxed = ViewDataBinding.safeUnbox(walletBtnVisibility != null ? walletBtnVisibility.getValue() : viewModelWalletBtnVisibilityValue);
            dirtyFlags |= viewModelWalletBtnVisibilityUnboxed ? 0x800000L : 0x400000L;
            if (viewModelWalletBtnVisibilityUnboxed) {
                paymentNote = tvPaymentDescription.getResources().getString(R.string.H002670);
            } else {
                paymentNote = "By clicking PAY, you agree to Taskora\u2019s Terms of Service and Privacy Policy, including Cookie Use";
            }
        } else {
            paymentNote = null;
        }

        // the pay button is shown for gateway 4, the payment method selection for gateway 2
        boolean payWithGatewayFour;
        boolean payWithGatewayTwo;
        if ((dirtyFlags & 0x280000L) != 0) {
            // With no view model the gateway is 0, so neither button matches. For example, a pay
            // flag of true with gateway 4 gives payWithGatewayFour true and payWithGatewayTwo
            // false, so only btnPay shows. Gateway 2 shows only the select-method button, and any
            // other gateway shows neither.
            int viewModelPaymentGateway = viewModel != null ? viewModel.getPaymentGateway() : 0;
            payWithGatewayFour = (dirtyFlags & 0x80000L) != 0 && viewModelPaymentGateway == 4;
            payWithGatewayTwo = (dirtyFlags & 0x200000L) != 0 && viewModelPaymentGateway == 2;
        } else {
            payWithGatewayTwo = false;
            payWithGatewayFour = false;
        }

        boolean groupSplitUpVisible;
        if ((dirtyFlags & 0x8000L) != 0) {
            // The split-up group shows only for non-null details with a non-zero total: a total of
            // 0.0 hides it and 12.5 shows it.
            groupSplitUpVisible = viewModelOrderSplitUpDetailsTotalPayableAmount != 0.0;
        } else {
            groupSplitUpVisible = false;
        }
        // Forces the group hidden when the details were not recomputed in this pass or were null,
        // so a default total of 0.0 cannot decide the visibility.
        if ((dirtyFlags & 0xc01L) == 0 || !viewModelOrderSplitUpDetailsValueNotNull) {
            groupSplitUpVisible = false;
        }

        boolean btnSelectPaymentMethodVisible;
        boolean btnPayVisible;
        if ((dirtyFlags & 0xc80L) != 0) {
            // Both buttons need the pay flag, and the gateway test then makes them mutually
            // exclusive.
            btnSelectPaymentMethodVisible = viewModelPayBtnVisibilityValue && payWithGatewayTwo;
            btnPayVisible = viewModelPayBtnVisibilityValue && payWithGatewayFour;
        } else {
            btnPayVisible = false;
            btnSelectPaymentMethodVisible = false;
        }

        // A visible review button uses the fixed REVIEW agreement text. A hidden one uses the
        // payment note computed above, which depends on the wallet button's visibility.
        String paymentDescription = (dirtyFlags & 0xc48L) != 0
                ? viewModelReviewBtnVisibilityFirst
                ? "By clicking REVIEW, you agree to Taskora\u2019s Terms of Service and Privacy Policy, including Cookie Use."
                : paymentNote : null;

        // Listeners are attached only on a full invalidation, such as the constructor's first
        // pass; later passes change only values. The checkbox gets both the checked callback and
        // the inverse listener, and the amount field gets only the inverse text watcher.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnPay.setOnClickListener(mCallback4);
            this.btnPayWithWallet.setOnClickListener(mCallback3);
            this.btnReview.setOnClickListener(mCallback6);
            this.btnSelectPaymentMethod.setOnClickListener(mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.cbWalletBalance, mCallback2, walletBalanceCheckedAttrChanged);
            this.containerWallet.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, amountTextAttrChanged);
        }
        // The write blocks reuse the masks of the blocks that computed their values, so a view is
        // touched only when something it depends on changed.
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewExtensionKt.setVisibility(this.btnPay, btnPayVisible);
            ViewExtensionKt.setVisibility(this.btnSelectPaymentMethod, btnSelectPaymentMethodVisible);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewExtensionKt.setVisibility(this.btnPayWithWallet, viewModelWalletBtnVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Enabled and visible come from the Pair's second and first values; a null Pair hides
            // and disables the button.
            this.btnReview.setEnabled(viewModelReviewBtnVisibilitySecond);
            ViewExtensionKt.setVisibility(this.btnReview, viewModelReviewBtnVisibilityFirst);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbWalletBalance, viewModelUseWalletBalanceValue);
            // The colour int is wrapped in a drawable for the background adapter, so the whole
            // container background is replaced.
            ViewBindingAdapter.setBackground(this.containerWallet, Converters.convertColorToDrawable(containerWalletBackgroundColor));
            this.tvWalletBalance.setTextColor(tvWalletBalanceTextColor);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewExtensionKt.setVisibility(this.containerWallet, viewModelWalletOptionVisibilityValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, viewModelAmountValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewExtensionKt.setVisibility(this.groupSplitUp, groupSplitUpVisible);
            TextViewBindingAdapter.setText(this.tvPaymentTo, paymentToText);
            TextViewBindingAdapter.setText(this.tvProcessingFees, processingFeesText);
            TextViewBindingAdapter.setText(this.tvTotal, totalText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The image string goes to the image extension with a null placeholder drawable; a
            // null currency passes a null string.
            ImageViewExtensionKt.setImage(this.ivFlag, viewModelCurrencyImageString, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvCurrency, viewModelCurrencyCurrencyCode);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewExtensionKt.setVisibility(this.tvInvalidAmount, viewModelIsAmountInvalidValue);
            ViewBindingAdapter.setBackground(this.vUnderline, vUnderlineBackground);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelPaymentTo, paymentToLabelText);
        }
        if ((dirtyFlags & 0xc48L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentDescription, paymentDescription);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletBalance, walletBalanceText);
        }
        // The included app bar binding runs its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                CheckBox cbWalletBalance1 = cbWalletBalance;
                if (cbWalletBalance1 != null) {
                    cbWalletBalance1.performClick();
                }
                break;
            }
            case 3: {
                PayInViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPay(true);
                }
                break;
            }
            case 4: {
                PayInViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPay(false);
                }
                break;
            }
            case 5: {
                PayInViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPay(false);
                }
                break;
            }
            case 6: {
                PayInViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickReview();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        PayInViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onChangeUseWalletOption(callbackArg_1);
        }
    }
}
