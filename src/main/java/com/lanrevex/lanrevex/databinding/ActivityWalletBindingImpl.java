/*
 * Binds a wallet screen's views to a WalletActivityViewModel and a WalletActivityNavigator. The
 * constructor sorts the inflated views into slots, hands most of them to the parent binding, and
 * queues a full rebind. Setters and LiveData change callbacks set bits in a shared dirty-flag word
 * under this object's lock and request a rebind. executeBindings later takes and clears that word,
 * reads the view model's wallet, WeChat and Alipay LiveData and its payment gateway, and writes
 * texts, colours and visibilities only for the groups whose bits were set. Clicks on five views
 * come back through numbered listeners to _internalCallbackOnClick, which calls whichever
 * navigator or view model is current at click time.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.NumberExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Wallet;
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityViewModel;

import java.util.List;

/**
 * Binding for the wallet layout that also serves as the click target for its own numbered listener
 * objects, so one method can dispatch every click by source id.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty-six slots cover the bound views. Slot 0, the root, holds an include of
        // layout_appbar, and that include's binding object is placed in slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {23},
            new int[] { com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views found by id rather than by a binding tag go into slots 24 through 45. The
        // constructor passes each of them to the parent unchanged and binds nothing to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_indicative, 24);
        // A few ids come from the com.lanrevex.lanrevex.china R class rather than the main one, so
        // that resource class has to be on the build path for this class to compile.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.exp_view, 25);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.iv_expand, 26);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.cons_exp, 27);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_wallet_details, 28);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_exp_bottom, 29);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_wallet_manager, 30);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view, 31);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_registration_bottom, 32);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_bank_icon, 33);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_bank_name_label, 34);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_bank_right_icon, 35);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_top, 36);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_payment_icon, 37);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_payment_name, 38);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_right_icon, 39);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_bottom, 40);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_transaction_icon, 41);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_mytransactions, 42);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_transaction_right_icon, 43);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_transaction_bottom, 44);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 45);
    }
    // views
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    /**
     * Root coordinator layout from slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Group from slot 12. It receives listener id 1 and is shown only when the payment gateway is
     * 1 or 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    /**
     * View from slot 14. It receives listener id 3, which calls the view model's transfer action.
     */
    @NonNull
    private final android.view.View mboundView14;
    /**
     * View from slot 15. It receives listener id 4, which opens transactions through the
     * navigator.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Text view from slot 22. Its visibility follows the same registration flag as the other
     * registration views.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Carries id 4: opens transactions.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Carries id 5: opens the registration page.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Carries id 2: opens the payment method, the same action as id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Carries id 3: calls the transfer action on the view model rather than the navigator.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view and fills a 46-slot array. It uses binding tags for the
     * numbered slots and sViewsWithIds for slots 24 to 45, then passes that array to the private
     * constructor.
     */
    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches the three LiveData
        // registrations, indices 0 to 2, that onFieldChange handles. Each following cast hands one
        // slot to the parent's named fields in declaration order, so a slot whose view type
        // differs from its cast fails with ClassCastException during construction.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[45]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that mapBindings used to locate each bound view, freeing the view's tag
        // for other uses.
        this.ivRegistrationIcon.setTag(null);
        this.ivRegistrationRightIcon.setTag(null);
        // Slot 23 holds the included layout's binding, not a view. setContainedBinding registers
        // it as a child of this binding.
        this.mboundView0 = (LayoutAppbarBinding) bindings[23];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.tvAlipay.setTag(null);
        this.tvCashable.setTag(null);
        this.tvCashableAmount.setTag(null);
        this.tvPaymentProfile.setTag(null);
        this.tvPendingBalanceAmount.setTag(null);
        this.tvPendingText.setTag(null);
        this.tvRegistration.setTag(null);
        this.tvVerifiedStatus.setTag(null);
        this.tvWalletAmount.setTag(null);
        this.tvWalletBalance.setTag(null);
        this.tvWalletBalanceText.setTag(null);
        this.tvWalletCurrency.setTag(null);
        this.tvWechat.setTag(null);
        this.viewPaymentMethod.setTag(null);
        this.viewPending.setTag(null);
        this.viewRegistration.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        // Sets bit 5, so the first executeBindings attaches the listeners and computes every
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 5 alone instead of OR-ing it in. Every group mask that
        // executeBindings tests (0x31, 0x32, 0x34, 0x30 and 0x20) contains bit 5, so this single
        // bit forces every group to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included app bar first, so it is rebound in the same scheduled pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks use, so a bit set
        // concurrently is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included app bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityNavigator Callback) {
        // The field is assigned before the dirty bit is set, so a rebind started right after the
        // unlock already sees the new navigator. Clicks read this field at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityViewModel ViewModel) {
        // Bit 4 belongs to the 0x31, 0x32, 0x34 and 0x30 masks. A new view model therefore
        // recomputes every data group and re-registers all three LiveData sources against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only through a lifecycle owner. The owner is passed to
        // the include as well, so the app bar's own LiveData is observed too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWallet((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet>) object, fieldId);
            case 1 :
                return onChangeViewModelWechatWallet((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet>) object, fieldId);
            case 2 :
                return onChangeViewModelAlipayWallet((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWallet(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet> ViewModelWallet, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts. It sets bit 0, which
        // triggers the wallet group (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatWallet(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet> ViewModelWechatWallet, int fieldId) {
        // Sets bit 1, which triggers the WeChat text group (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipayWallet(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Wallet> ViewModelAlipayWallet, int fieldId) {
        // Sets bit 2, which triggers the Alipay text group (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityViewModel viewModel = mViewModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivityNavigator callback = mCallback;



        switch(sourceId) {
            // Id 1 comes from the group in slot 12. If no navigator has been set, the click does
            // nothing.
            case 1: {
                // callback.openPaymentMethod()
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.openPaymentMethod();
                }
                break;
            }
            // Id 4 comes from the view in slot 15.
            case 4: {
                // callback.openTransaction()
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.openTransaction();
                }
                break;
            }
            // Id 5 comes from viewRegistration, which is shown only under the same rule as the
            // other registration views.
            case 5: {
                // callback.RegistrationPage()
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.RegistrationPage();
                }
                break;
            }
            // Id 2 comes from viewPaymentMethod and runs the same action as id 1.
            case 2: {
                // callback.openPaymentMethod()
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.openPaymentMethod();
                }
                break;
            }
            // Id 3 comes from the view in slot 14. It depends on the view model, so a missing view
            // model, rather than a missing navigator, makes this click do nothing.
            case 3: {
                // viewModel.onClickTransfer()
                callbackJavaLangObjectNull = (viewModel) != (null);
                if (callbackJavaLangObjectNull) {



                    viewModel.onClickTransfer();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All results start at neutral defaults. Each write block below uses the same mask as the
        // step that computes its values, so views whose group was not recomputed are left as they
        // are.
        WalletActivityViewModel viewModel = mViewModel;
        LiveData<Wallet> viewModelWallet = null;
        Wallet viewModelWalletGetValue = null;
        int viewModelWalletStripeRegistrationStatus = 0;
        String viewModelWalletPrimaryCurrencyCode = null;
        String roundPrimaryWalletBalance = null;
        String roundPendingWalletBalance = null;
        String cashableAmountText = null;
        String indicativeBalanceText = null;
        String walletCurrencyText = null;
        String walletAmountText = null;
        String walletBalanceText = null;
        String pendingBalanceText = null;
        String wechatWalletText = null;
        String alipayWalletText = null;
        String viewModelGetCurrencyCode = null;
        String verifiedStatusText = null;
        boolean paymentGatewayIsOne = false;
        boolean paymentGatewayIsTwo = false;
        boolean paymentGatewayIsThree = false;
        boolean pendingCurrencyCodeIsNull = false;
        boolean primaryCurrencyCodeIsNull = false;
        boolean registrationStatusIsTwo = false;
        boolean registrationStatusIsThree = false;
        boolean registrationStatusShown = false;
        boolean currentlyDueSizeIsOne = false;
        boolean currentlyDueIsEmpty = false;
        boolean registrationVisible = false;
        int verifiedStatusColor = 0;
        int verifiedStatusTextColor = 0;

        // 0x37 covers bits 0, 1, 2, 4 and 5, meaning any change that touches the data groups.
        if ((dirtyFlags & 0x37L) != 0) {

            // The wallet group, mask 0x31, runs when the wallet LiveData, the view model or the
            // full-invalidation bit changed.
            if ((dirtyFlags & 0x31L) != 0) {
                java.lang.Integer viewModelPaymentGateway = null;
                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelWallet = viewModel.getWallet();
                    // read viewModel.paymentGateway
                    viewModelPaymentGateway = viewModel.getPaymentGateway();
                }
                // Registers the wallet LiveData at index 0, the index that onFieldChange maps to
                // bit 0. Passing null drops the previous registration, and registering again on
                // every pass follows a swapped view model.
                updateLiveDataRegistration(0, viewModelWallet);

                if (viewModelWallet != null) {
                    // read viewModel.wallet.getValue()
                    viewModelWalletGetValue = viewModelWallet.getValue();
                }
                // safeUnbox turns a null Integer into 0. A missing gateway then equals none of 1,
                // 2 or 3 and hides every gateway-specific view.
                int paymentGateway = safeUnbox(viewModelPaymentGateway);

                String viewModelWalletIndicativeCurrencyCode = null;
                double viewModelWalletCashableWalletBalance = 0.0;
                String viewModelWalletCashableCurrencyCode = null;
                String viewModelPendingCurrencyCode = null;
                double viewModelWalletIndicativeWalletBalance = 0.0;
                double viewModelWalletPrimaryWalletBalance = 0.0;
                double viewModelWalletPendingWalletBalance = 0.0;
                // Without a wallet value, the balances stay 0.0, the codes stay null and the
                // status stays 0. The texts below are formatted from those defaults.
                if (viewModelWalletGetValue != null) {
                    viewModelWalletIndicativeCurrencyCode = viewModelWalletGetValue.getIndicativeCurrencyCode();
                    viewModelWalletCashableWalletBalance = viewModelWalletGetValue.getCashableWalletBalance();
                    viewModelWalletCashableCurrencyCode = viewModelWalletGetValue.getCashableCurrencyCode();
                    viewModelPendingCurrencyCode = viewModelWalletGetValue.getPendingWalletBalanceCurrencyCode();
                    viewModelWalletStripeRegistrationStatus = viewModelWalletGetValue.getStripeRegistrationStatus();
                    viewModelWalletIndicativeWalletBalance = viewModelWalletGetValue.getIndicativeWalletBalance();
                    viewModelWalletPrimaryCurrencyCode = viewModelWalletGetValue.getPrimaryCurrencyCode();
                    viewModelWalletPrimaryWalletBalance = viewModelWalletGetValue.getPrimaryWalletBalance();
                    viewModelWalletPendingWalletBalance = viewModelWalletGetValue.getPendingWalletBalance();
                }
                paymentGatewayIsOne = paymentGateway == 1;
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= paymentGatewayIsOne ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= paymentGatewayIsOne ? 0x80000L : 0x40000L;
                }
                // Every balance goes through NumberExtensionKt.roundOf before it is placed in a
                // text.
                String roundCashableWalletBalance = NumberExtensionKt.roundOf(viewModelWalletCashableWalletBalance);
                pendingCurrencyCodeIsNull = viewModelPendingCurrencyCode == null;
                registrationStatusIsTwo = viewModelWalletStripeRegistrationStatus == 2;
                String roundIndicativeWalletBalance = NumberExtensionKt.roundOf(viewModelWalletIndicativeWalletBalance);
                String primaryCurrencyCodeWithSpace = viewModelWalletPrimaryCurrencyCode + " ";
                // Formats the R.string.H002187 template with the primary currency code.
                walletCurrencyText = String.format(tvWalletCurrency.getResources().getString(R.string.H002187), viewModelWalletPrimaryCurrencyCode);
                primaryCurrencyCodeIsNull = viewModelWalletPrimaryCurrencyCode == null;
                roundPrimaryWalletBalance = NumberExtensionKt.roundOf(viewModelWalletPrimaryWalletBalance);
                roundPendingWalletBalance = NumberExtensionKt.roundOf(viewModelWalletPendingWalletBalance);
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x20000 marks a missing pending currency code, which later enables the
                    // fallback to viewModel.getCurrencyCode(). 0x10000 marks a code that is
                    // present.
                    dirtyFlags |= pendingCurrencyCodeIsNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x200 marks registration status 2 and later enables counting the
                    // currently-due requirements. 0x100 marks any other status.
                    dirtyFlags |= registrationStatusIsTwo ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x10001000L) != 0) {
                    dirtyFlags |= registrationStatusIsTwo ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x1000000, a primary code is present, enables the code-and-balance form of
                    // walletBalanceText. 0x2000000 leads to the form with two empty strings
                    // instead.
                    if (primaryCurrencyCodeIsNull) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Formats the cashable_amount template with the cashable currency code and the
                // rounded cashable balance.
                cashableAmountText = String.format(tvCashableAmount.getResources().getString(R.string.cashable_amount),
                        viewModelWalletCashableCurrencyCode, roundCashableWalletBalance);
                // Formats the R.string.A00878 template with the indicative code and the rounded
                // indicative balance. The result is shown only for gateway 1.
                indicativeBalanceText = String.format(tvWalletBalanceText.getResources().getString(R.string.A00878),
                        viewModelWalletIndicativeCurrencyCode, roundIndicativeWalletBalance);
                // Joins the primary code, one space and the rounded primary balance. A code of
                // USD, for example, gives USD followed by a space and the rounded figure.
                walletAmountText = primaryCurrencyCodeWithSpace + roundPrimaryWalletBalance;
                if ((dirtyFlags & 0x30L) != 0) {
                    // The gateway 2 and 3 flags are computed only for mask 0x30, because only
                    // visibilities depend on them.
                    paymentGatewayIsThree = paymentGateway == 3;
                    paymentGatewayIsTwo = paymentGateway == 2;
                    if ((dirtyFlags & 0x30L) != 0) {
                        dirtyFlags |= paymentGatewayIsTwo ? 0x80000000L : 0x40000000L;
                    }
                }
            }
            // WeChat group, mask 0x32. Its LiveData is registered at index 1 so its changes set
            // bit 1.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Wallet> viewModelWechatWallet = null;
                if (viewModel != null) {
                    // read viewModel.wechatWallet
                    viewModelWechatWallet = viewModel.getWechatWallet();
                }
                updateLiveDataRegistration(1, viewModelWechatWallet);
                Wallet viewModelWechatWalletGetValue = null;
                if (viewModelWechatWallet != null) {
                    viewModelWechatWalletGetValue = viewModelWechatWallet.getValue();
                }
                double viewModelWechatWalletPrimaryWalletBalance = 0.0;
                String viewModelWechatWalletPrimaryCurrencyCode = null;
                if (viewModelWechatWalletGetValue != null) {
                    viewModelWechatWalletPrimaryWalletBalance = viewModelWechatWalletGetValue.getPrimaryWalletBalance();
                    viewModelWechatWalletPrimaryCurrencyCode = viewModelWechatWalletGetValue.getPrimaryCurrencyCode();
                }
                String roundWechatWalletPrimaryWalletBalance = NumberExtensionKt.roundOf(viewModelWechatWalletPrimaryWalletBalance);
                // Formats amount_with_currency with the WeChat wallet's primary code and rounded
                // balance. A null value gives a null code and a 0.0 balance.
                wechatWalletText = String.format(tvWechat.getResources().getString(R.string.amount_with_currency),
                        viewModelWechatWalletPrimaryCurrencyCode, roundWechatWalletPrimaryWalletBalance);
            }
            // Alipay group, mask 0x34, registered at index 2. It formats its text the same way as
            // the WeChat group.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Wallet> viewModelAlipayWallet = null;
                if (viewModel != null) {
                    // read viewModel.alipayWallet
                    viewModelAlipayWallet = viewModel.getAlipayWallet();
                }
                updateLiveDataRegistration(2, viewModelAlipayWallet);
                Wallet viewModelAlipayWalletGetValue = null;
                if (viewModelAlipayWallet != null) {
                    viewModelAlipayWalletGetValue = viewModelAlipayWallet.getValue();
                }
                double viewModelAlipayWalletPrimaryWalletBalance = 0.0;
                String viewModelAlipayWalletPrimaryCurrencyCode = null;
                if (viewModelAlipayWalletGetValue != null) {
                    viewModelAlipayWalletPrimaryWalletBalance = viewModelAlipayWalletGetValue.getPrimaryWalletBalance();
                    viewModelAlipayWalletPrimaryCurrencyCode = viewModelAlipayWalletGetValue.getPrimaryCurrencyCode();
                }
                String roundAlipayWalletPrimaryWalletBalance = NumberExtensionKt.roundOf(viewModelAlipayWalletPrimaryWalletBalance);
                alipayWalletText = String.format(tvAlipay.getResources().getString(R.string.amount_with_currency),
                        viewModelAlipayWalletPrimaryCurrencyCode, roundAlipayWalletPrimaryWalletBalance);
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Runs only when a primary code exists. It formats R.string.H001302 with that code and
            // the rounded primary balance.
            walletBalanceText = String.format(tvWalletBalance.getResources().getString(R.string.H001302),
                    viewModelWalletPrimaryCurrencyCode, roundPrimaryWalletBalance);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Registration counts as shown only when the gateway is 1 and the status is 2. For
            // example, gateway 1 with status 3 is not shown here.
            if (paymentGatewayIsOne) {
                registrationStatusShown = registrationStatusIsTwo;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // 0x800 records shown and 0x400 records not shown. The status-3 path further down
                // keeps its value only when 0x400 is set.
                if (registrationStatusShown) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: gateway 1 or 2 makes the slot 12 group visible, while gateway 3 or a missing
        // gateway (0) hides it.
        boolean paymentGroupVisible = (dirtyFlags & 0x30L) != 0 ? (paymentGatewayIsTwo ? true : paymentGatewayIsOne) : false;

        // values that only some of the conditional branches above depend on
        if ((dirtyFlags & 0x200028200L) != 0) {
            if ((dirtyFlags & 0x200008200L) != 0) {
                viewModelWallet = viewModel != null ? viewModel.getWallet() : viewModelWallet;
                updateLiveDataRegistration(0, viewModelWallet);
                if (viewModelWallet != null) {
                    viewModelWalletGetValue = viewModelWallet.getValue();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModelWalletGetValue != null) {
                        viewModelWalletStripeRegistrationStatus = viewModelWalletGetValue.getStripeRegistrationStatus();
                    }
                    registrationStatusIsThree = viewModelWalletStripeRegistrationStatus == 3;
                    if ((dirtyFlags & 0x100000L) != 0) {
                        dirtyFlags |= registrationStatusIsThree ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= registrationStatusIsThree ? 0x800000L : 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x200000200L) != 0) {
                    Wallet.StripeRequirementList viewModelWalletStripeRequirementList = null;
                    if (viewModelWalletGetValue != null) {
                        viewModelWalletStripeRequirementList = viewModelWalletGetValue.getStripeRequirementList();
                    }
                    List<String> viewModelWalletStripeRequirementListCurrentlyDue = null;
                    if (viewModelWalletStripeRequirementList != null) {
                        viewModelWalletStripeRequirementListCurrentlyDue = viewModelWalletStripeRequirementList.getCurrentlyDue();
                    }
                    // With status 2 (bit 0x200), counts the currently-due requirements. A missing
                    // requirement list or due list counts as 0.
                    if ((dirtyFlags & 0x200L) != 0) {
                        int currentlyDueSize = 0;
                        if (viewModelWalletStripeRequirementListCurrentlyDue != null) {
                            currentlyDueSize = viewModelWalletStripeRequirementListCurrentlyDue.size();
                        }
                        currentlyDueSizeIsOne = currentlyDueSize == 1;
                    }
                    if ((dirtyFlags & 0x200000000L) != 0 && viewModelWalletStripeRequirementListCurrentlyDue != null) {
                        currentlyDueIsEmpty = viewModelWalletStripeRequirementListCurrentlyDue.isEmpty();
                    }
                }
            }
            // Asks the view model for a currency code only when the wallet has no pending code
            // (bit 0x20000). Otherwise the value stays null.
            viewModelGetCurrencyCode = (dirtyFlags & 0x20000L) != 0 && viewModel != null ? viewModel.getCurrencyCode() : null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Exactly one due item counts only for status 2. For any other status the one-item
            // branch is turned off.
            if (!registrationStatusIsTwo) {
                currentlyDueSizeIsOne = false;
            }
            // The wallet's pending code wins over the view model's code. A non-null pending code
            // means a wallet value exists here, because that code was read from it.
            if (!pendingCurrencyCodeIsNull) {
                viewModelGetCurrencyCode = viewModelWalletGetValue.getPendingWalletBalanceCurrencyCode();
            }
            // Without a primary code, the balance template is filled with two empty strings, so no
            // code or figure appears.
            if (primaryCurrencyCodeIsNull) {
                walletBalanceText = String.format(tvWalletBalance.getResources().getString(R.string.H001302), "", "");
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Exactly one due item sets 0x2000 and 0x20000000. Any other count sets 0x1000 and
                // 0x10000000, which enable the status text and colour branches below.
                if (currentlyDueSizeIsOne) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x20000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000000L;
                }
            }
            // Example: with no pending code on the wallet and EUR from the view model, the text is
            // amount_with_currency filled with EUR and the rounded pending balance.
            pendingBalanceText = String.format(tvPendingBalanceAmount.getResources().getString(R.string.amount_with_currency),
                    viewModelGetCurrencyCode, roundPendingWalletBalance);
        }
        else {
            // The wallet group did not run. These values are not written anyway, because the write
            // block uses the same mask.
            currentlyDueSizeIsOne = false;
            pendingBalanceText = null;
            walletBalanceText = null;
        }
        if ((dirtyFlags & 0x10001000L) != 0) {
            // An empty due list counts only for status 2. The result picks 0x200000 or 0x100000
            // for the text and 0x8000000 or 0x4000000 for the colour.
            if (!registrationStatusIsTwo) {
                currentlyDueIsEmpty = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (currentlyDueIsEmpty) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (currentlyDueIsEmpty) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
            currentlyDueIsEmpty = false;
        }
        // When the not-empty text or colour branch was chosen, this reads the wallet again and
        // checks for status 3. It sets the text to R.string.H002269 and the colour to colorRed.
        if ((dirtyFlags & 0x4100000L) != 0) {
            LiveData<Wallet> viewModelWalletData = viewModel != null ? viewModel.getWallet() : viewModelWallet;
            updateLiveDataRegistration(0, viewModelWalletData);
            if (viewModelWalletData != null) {
                viewModelWalletGetValue = viewModelWalletData.getValue();
            }
            registrationStatusIsThree = (viewModelWalletGetValue != null
                    ? viewModelWalletGetValue.getStripeRegistrationStatus()
                    : viewModelWalletStripeRegistrationStatus) == 3;
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= registrationStatusIsThree ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= registrationStatusIsThree ? 0x800000L : 0x400000L;
            }
            verifiedStatusText = (dirtyFlags & 0x100000L) != 0 ? tvVerifiedStatus.getResources().getString(R.string.H002269) : null;
            if ((dirtyFlags & 0x4000000L) != 0) {
                verifiedStatusColor = getColorFromResource(tvVerifiedStatus, R.color.colorRed);
            }
        }
        // The status-3 result survives only when registration was not already shown (0x400) and
        // the gateway is 1.
        if ((dirtyFlags & 0x400L) == 0 || !paymentGatewayIsOne) {
            registrationStatusIsThree = false;
        }
        // With an empty due list, the text becomes R.string.A01023. When 0x10000000 is unset, the
        // text is cleared.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (currentlyDueIsEmpty) {
                verifiedStatusText = tvVerifiedStatus.getResources().getString(R.string.A01023);
            }
        }
        else {
            verifiedStatusText = null;
        }
        // With an empty due list, the colour becomes colorBlue. When 0x1000 is unset, the colour
        // is reset to 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (currentlyDueIsEmpty) {
                verifiedStatusColor = getColorFromResource(tvVerifiedStatus, R.color.colorBlue);
            }
        }
        else {
            verifiedStatusColor = 0;
        }
        // Registration views show when the gateway-1 status-2 rule holds or the status-3 result
        // survived. Traces: gateway 1, status 2, one due item gives visible, R.string.A01021,
        // colorRed. Gateway 1, status 2, two due items gives visible, H002269, colorRed. Gateway
        // 1, status 3 gives visible through the status-3 path, H002269, colorRed. Gateway 2 with
        // any status gives hidden.
        if ((dirtyFlags & 0x31L) != 0) {
            registrationVisible = registrationStatusShown ? true : registrationStatusIsThree;
            verifiedStatusTextColor = currentlyDueSizeIsOne ? getColorFromResource(tvVerifiedStatus, R.color.colorRed) : verifiedStatusColor;
            if (currentlyDueSizeIsOne) {
                verifiedStatusText = tvVerifiedStatus.getResources().getString(R.string.A01021);
            }
        }
        else {
            verifiedStatusText = null;
            verifiedStatusTextColor = 0;
            registrationVisible = false;
        }
        // Writes the wallet group's texts, the status colour and the shared registration
        // visibility to every registration view.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewExtensionKt.setVisibility(this.ivRegistrationIcon, registrationVisible);
            ViewExtensionKt.setVisibility(this.ivRegistrationRightIcon, registrationVisible);
            ViewExtensionKt.setVisibility(this.mboundView22, registrationVisible);
            TextViewBindingAdapter.setText(this.tvCashableAmount, cashableAmountText);
            ViewExtensionKt.setVisibility(this.tvPaymentProfile, registrationVisible);
            TextViewBindingAdapter.setText(this.tvPendingBalanceAmount, pendingBalanceText);
            ViewExtensionKt.setVisibility(this.tvRegistration, registrationVisible);
            TextViewBindingAdapter.setText(this.tvVerifiedStatus, verifiedStatusText);
            this.tvVerifiedStatus.setTextColor(verifiedStatusTextColor);
            ViewExtensionKt.setVisibility(this.tvVerifiedStatus, registrationVisible);
            TextViewBindingAdapter.setText(this.tvWalletAmount, walletAmountText);
            TextViewBindingAdapter.setText(this.tvWalletBalance, walletBalanceText);
            TextViewBindingAdapter.setText(this.tvWalletBalanceText, indicativeBalanceText);
            TextViewBindingAdapter.setText(this.tvWalletCurrency, walletCurrencyText);
            ViewExtensionKt.setVisibility(this.viewRegistration, registrationVisible);
        }
        // Listeners are attached only on full invalidation, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView12.setOnClickListener(mCallback49);
            this.mboundView14.setOnClickListener(mCallback51);
            this.mboundView15.setOnClickListener(mCallback52);
            this.viewPaymentMethod.setOnClickListener(mCallback50);
            this.viewRegistration.setOnClickListener(mCallback53);
        }
        // Gateway 1 shows the pending and indicative views, gateway 2 the cashable views, and
        // gateway 3 the WeChat and Alipay texts. paymentGateway is read through a plain getter, so
        // a change to it appears only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewExtensionKt.setVisibility(this.mboundView12, paymentGroupVisible);
            ViewExtensionKt.setVisibility(this.tvAlipay, paymentGatewayIsThree);
            ViewExtensionKt.setVisibility(this.tvCashable, paymentGatewayIsTwo);
            ViewExtensionKt.setVisibility(this.tvCashableAmount, paymentGatewayIsTwo);
            ViewExtensionKt.setVisibility(this.tvPendingBalanceAmount, paymentGatewayIsOne);
            ViewExtensionKt.setVisibility(this.tvPendingText, paymentGatewayIsOne);
            ViewExtensionKt.setVisibility(this.tvWalletBalanceText, paymentGatewayIsOne);
            ViewExtensionKt.setVisibility(this.tvWechat, paymentGatewayIsThree);
            ViewExtensionKt.setVisibility(this.viewPending, paymentGatewayIsOne);
        }
        // The Alipay text is written only when its own group ran, so it is not reset by unrelated
        // changes.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlipay, alipayWalletText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvWechat, wechatWalletText);
        }
        // Runs the included app bar's pending bindings inside this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = viewModel.wallet
        bit 1 = viewModel.wechatWallet
        bit 2 = viewModel.alipayWallet
        bit 3 = callback
        bit 4 = viewModel
        bit 5 = true
        flag mapping end*/
}
