/*
 * Drives a screen that withdraws wallet money: the user enters an amount and either an e-mail or a
 * picked bank account, reviews checkout details, then pays out. handleCreate wires email and
 * amount into isTransferEnabled so each edit runs validateForm, which also recomputes
 * reviewBtnVisibility. handleIntent must run before onClickReview because it fills the lateinit
 * wallet and sets currency. onClickReview checks the balance and fetches checkout details, whose
 * result sets checkoutDetails, amount and prevAmount; payOut then calls one of two repository
 * payout calls and reports each handled outcome through uiEvents. The payment gateway id from the
 * user's details picks the currency, the destination, the checks and the messages.
 */
package com.lanrevex.lanrevex.ui.main.payment.payout

import android.content.Intent
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.format
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.replaceArabicNumerals
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsErrorResponse
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse
import com.lanrevex.lanrevex.data.remote.response.PayOutResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import javax.inject.Inject

/**
 * Activity-scoped and built by injection, so one instance serves one activity component with these
 * three collaborators.
 */
@ActivityScope
class PayOutViewModel @Inject constructor(
        private val paymentRepository: PaymentRepository,
        private val amountValidator: AmountValidator,
        private val emailValidator: EmailValidator) : BaseActivityViewModel() {

    /**
     * One-shot UI events, posted with an optional array of strings: most dialog posts carry a
     * title and a message, and SHOW_ERROR posts carry the message.
     */
    val uiEvents = EventLiveData<CheckoutEvents>()

    /**
     * True only between the start and end callbacks of a checkout or payout request.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    val amount = MutableLiveData<String>().apply { value = "" }

    /**
     * Set by validateForm: true when the amount is non-blank and parses to zero or less, e.g. "0"
     * gives true and "5" gives false.
     */
    val isAmountInvalid = MutableLiveData<Boolean>(false)

    val email = MutableLiveData<String>().apply { value = "" }

    val emailError = MutableLiveData<Boolean>().apply { value = false }

    val emailMessage = MutableLiveData<String>().apply { value = "" }

    val accountNumber = MutableLiveData<String>().apply { value = "" }

    /**
     * Id of the account picked in handleResult; sent with the non-e-mail payout and empty until an
     * account is picked.
     */
    private var accountId = ""

    /**
     * Set together with accountId from the picked account; not read in this class.
     */
    var ifsc = ""

    val currency = MutableLiveData<Currency>()

    val isTransferEnabled = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * First flag: keyboard visible or amount changed since the last accepted checkout. Second
     * flag: account valid, amount valid and amount changed.
     */
    val reviewBtnVisibility = MutableLiveData<Pair<Boolean, Boolean>>().apply { value = Pair(true, false) }

    /**
     * Holds the last in-range checkout response; set to null when gateway 2 finds the amount
     * outside its limits.
     */
    val checkoutDetails = MutableLiveData<CheckoutDetailsResponse>()

    /**
     * Filled in handleIntent; onClickReview reads its balance, so calling it earlier throws.
     */
    lateinit var wallet: Wallet

    private var isKeyboardVisible = false

    /**
     * Null when there are no user details; each gateway switch then takes its default branch or
     * posts nothing.
     */
    fun getPaymentGatewayId() = userManager.getUserDetails()?.paymentGatewayId

    /**
     * Amount of the last accepted checkout. It starts as a single space, which the empty starting
     * amount does not equal, so the amount counts as changed until a checkout is accepted.
     */
    private var prevAmount = " "

    override fun handleCreate() {
        super.handleCreate()
        // Keyboard changes reach validateForm through onChangeKeyBoardVisibility; accountNumber is
        // not a source, so a picked account only shows in the next recomputation.
        isTransferEnabled.addSource(email) { validateForm() }
        isTransferEnabled.addSource(amount) { validateForm() }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // The cast throws if the intent has no Wallet under "wallet".
        wallet = intent.getSerializableExtra("wallet") as Wallet
        // gateways 4 and 2 pay out in a fixed currency, the others in the user's currency
        val userCurrencyId = when (getPaymentGatewayId()) {
            4 -> "22"
            2 -> "218"
            else -> paymentRepository.getUserCurrencyId() ?: ""
        }
        // If this currency or its code is null, getCheckoutDetails and payOut send no request.
        currency.value = paymentRepository.getCurrencyById(userCurrencyId)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // result of the bank account picker
        if (requestCode == 121 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("bank_account")) {
                // The extra is cast without a type check, so a value of another type throws.
                val account = extras.get("bank_account") as BankAccount
                accountId = account.id
                ifsc = account.bankAccount.ifsc
                // Only the last four digits are kept, e.g. "6789" becomes "**** 6789"; this text
                // is later put into payout messages.
                accountNumber.value = "**** " + account.bankAccount.lastFourDigits
            }
        }
    }

    /**
     * Entering the amount field validates the e-mail, so its error shows even if the e-mail field
     * never lost focus.
     */
    fun onAmountFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            validateEmail()
        }
    }

    /**
     * The keyboard state feeds both isTransferEnabled and reviewBtnVisibility, so a change must
     * recompute them.
     */
    fun onChangeKeyBoardVisibility(isVisible: Boolean) {
        isKeyboardVisible = isVisible
        validateForm()
    }

    fun onClickReview() {
        // A null amount counts as 0.0; an amount above primaryWalletBalance, e.g. 150.0 against
        // 100.0, shows an error and sends no request.
        val reviewAmount = amount.value?.toDouble() ?: 0.0
        if (reviewAmount > wallet.primaryWalletBalance) {
            uiEvents.post(CheckoutEvents.SHOW_ERROR, arrayOf(mContext.getString(R.string.H001350)))
        } else {
            getCheckoutDetails()
        }
    }

    fun onClickTransferTo() {
        // Gateways 2 and 1 each ask for their own bank account list; every other gateway,
        // including 4, posts nothing.
        when (getPaymentGatewayId()) {
            2 -> uiEvents.post(CheckoutEvents.SHOW_BANK_ACCOUNTS)
            1 -> uiEvents.post(CheckoutEvents.SHOW_STRIPE_BANK_ACCOUNTS)
        }
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus clears the error and message; losing focus validates again.
            emailError.value = false
            emailMessage.value = ""
        } else {
            validateEmail()
        }
    }

    /**
     * Requests checkout details for the entered amount, currency code and e-mail; nothing is sent
     * when the currency code is null.
     */
    private fun getCheckoutDetails() {
        val currencyCode = currency.value?.currencyCode
        val checkoutAmount = amount.value?.toDouble() ?: 0.0
        if (currencyCode != null) {
            paymentRepository.getCheckoutDetails(checkoutAmount, currencyCode, email.value ?: "")
                    .request(
                            { isLoading.value = true },
                            { isLoading.value = false },
                            { response ->
                                val isOutOfRange = if (getPaymentGatewayId() == 2) {
                                    // Only gateway 2 checks the response against its limits; e.g.
                                    // with minimum 100 and initiated 50 the minimum error is
                                    // posted and the amount is rejected.
                                    if (response.initiatedAmount < response.minimumCheckoutAmount) {
                                        uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                                arrayOf(mContext.getString(R.string.H000818,
                                                        response.transactionCurrency,
                                                        response.minimumCheckoutAmount.format(Locale.US))))
                                        true
                                    } else if (response.initiatedAmount > response.maximumCheckoutAmount) {
                                        uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                                arrayOf(mContext.getString(R.string.H003772,
                                                        response.transactionCurrency,
                                                        response.maximumCheckoutAmount.format(Locale.US))))
                                        true
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                                if (!isOutOfRange) {
                                    // Remembering the accepted amount makes isAmountChanged false,
                                    // so validateForm keeps the second flag false until the amount
                                    // is edited.
                                    prevAmount = amount.value.toString()
                                    checkoutDetails.value = response
                                    reviewBtnVisibility.value = Pair(false, false)
                                } else {
                                    checkoutDetails.value = null
                                    // Clearing the amount forces a new entry, and prevAmount goes
                                    // back to its space so the next amount counts as changed.
                                    amount.value = ""
                                    prevAmount = " "
                                    // Assigned last, so it replaces any pair that validateForm
                                    // produces when the cleared amount reaches the mediator.
                                    reviewBtnVisibility.value = Pair(true, false)
                                }
                            },
                            {
                                // Any failure sets both flags true, whatever the form state.
                                reviewBtnVisibility.value = Pair(true, true)
                                // 12390: amount below the minimum checkout amount
                                if (it is HzException && it.status.code == 12390) {
                                    // The error body is parsed into CheckoutDetailsErrorResponse;
                                    // if this chain yields null, nothing is posted. The currency
                                    // code comes from the local currency, not from the body.
                                    it.response?.fromJson(CheckoutDetailsErrorResponse::class.java)?.errorData?.let { errorData ->
                                        uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                                arrayOf(mContext.getString(R.string.H000818,
                                                        currency.value?.currencyCode,
                                                        errorData.minimumCheckoutAmount.format(Locale.US))))
                                    }
                                } else {
                                    // Every other failure shows the localized text of the
                                    // throwable.
                                    uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))
                                }
                            })
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * Sends the payout for the entered amount; it treats a null amount as 0.0 and does nothing
     * when the currency code is null.
     */
    fun payOut() {
        val currencyCode = currency.value?.currencyCode
        val payoutAmount = amount.value?.toDouble() ?: 0.0
        if (currencyCode != null) {
            // gateway 4 pays out to an e-mail address, the others to the selected bank account
            val single = if (userManager.getUserDetails()?.paymentGatewayId == 4) {
                // payoutAmount and currencyCode are captured now and passed on to the messages,
                // while email.value and accountNumber.value are read again when the response
                // arrives.
                paymentRepository.paypalPayOut(payoutAmount, currencyCode, email.value ?: "")
            } else {
                paymentRepository.razorpayPayOut(payoutAmount, currencyCode, accountId)
            }
            single.request(
                    { isLoading.value = true },
                    { isLoading.value = false },
                    { onPayOutSuccessResponse(payoutAmount, currencyCode, it) },
                    {
                        // Every HzException becomes a dialog rather than an error: gateways 1 and
                        // 2 name the masked account, gateway 4 names the e-mail, and any other
                        // gateway or a null id posts nothing.
                        if (it is HzException) {
                            // Formatted with Locale.US and then replaceArabicNumerals, the same
                            // way onPayOutSuccessResponse formats the amount.
                            val formattedPrice = payoutAmount.format(Locale.US).replaceArabicNumerals()
                            val paymentGatewayId = getPaymentGatewayId()
                            if (paymentGatewayId in arrayOf(1, 2)) {
                                uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                                        arrayOf(mContext.getString(R.string.H001331),
                                                mContext.getString(R.string.H001594, currencyCode, formattedPrice,
                                                        accountNumber.value ?: ""))
                                )
                            } else if (paymentGatewayId == 4) {
                                uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                                        arrayOf(mContext.getString(R.string.H001331),
                                                mContext.getString(R.string.A01036, currencyCode, formattedPrice,
                                                        email.value ?: ""))
                                )
                            }
                        } else {
                            uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))
                        }
                    })
                    .disposeWith(compositeDisposable)
        }
    }

    /**
     * Picks the dialog by gateway and payoutInitiated: gateway 4 names the e-mail and gateway 2
     * the masked account, while any other gateway posts nothing on success. The "Transfer
     * Initiated" title is a literal; the other titles come from resources.
     */
    fun onPayOutSuccessResponse(amount: Double, currencyCode: String, payOutResponse: PayOutResponse) {
        val formattedPrice = amount.format(Locale.US).replaceArabicNumerals()
        when (getPaymentGatewayId()) {
            4 -> {
                if (payOutResponse.payoutInitiated) {
                    uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                            arrayOf("Transfer Initiated",
                                    mContext.getString(R.string.A01035, currencyCode, formattedPrice, email.value
                                            ?: ""))
                    )
                } else {
                    uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                            arrayOf(mContext.getString(R.string.H001331),
                                    mContext.getString(R.string.A01036, currencyCode, formattedPrice, email.value
                                            ?: ""))
                    )
                }
            }

            2 -> {
                if (payOutResponse.payoutInitiated) {
                    uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                            arrayOf("Transfer Initiated",
                                    mContext.getString(R.string.H001549, currencyCode, formattedPrice, accountNumber.value
                                            ?: ""))
                    )
                } else {
                    // This dialog carries a single string, the message, with no title.
                    uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                            arrayOf(mContext.getString(R.string.H001594,
                                    currencyCode, formattedPrice, accountNumber.value ?: ""))
                    )
                }
            }
        }
    }

    /**
     * emailError takes the raw result of emailValidator.emailValidator. An empty e-mail gets the
     * required message first, and a true result for a non-empty e-mail gets the invalid-email
     * message.
     */
    private fun validateEmail() {
        emailError.value = emailValidator.emailValidator(email.value)
        emailMessage.value = when {
            email.value.isNullOrEmpty() -> {
                mContext.getString(R.string.required_txt)
            }
            emailValidator.emailValidator(email.value) -> {
                mContext.getString(R.string.invalid_email_txt)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Recomputes isAmountInvalid, isTransferEnabled and reviewBtnVisibility from amount, email,
     * accountNumber, keyboard state and prevAmount.
     */
    private fun validateForm() {
        try {
            isAmountInvalid.value = amount.value.isNullOrBlank().not() && amount.value?.toDouble() ?: 0.0 <= 0.0
        } catch (ex: Exception) {
            // an unparsable amount keeps the previous state
        }
        // After a checkout accepted "50", typing "50" again counts as unchanged.
        val isAmountChanged = prevAmount != amount.value

        // Gateway 4 needs an e-mail that passes validate; the other gateways need any picked
        // account.
        val isValidAccount = when (getPaymentGatewayId()) {
            4 -> {
                emailValidator.validate(email.value)
            }
            else -> {
                accountNumber.value.isNullOrEmpty().not()
            }
        }
        // Enabled only with a valid destination, an amount accepted by amountValidator, and the
        // keyboard hidden.
        isTransferEnabled.value = isValidAccount && amountValidator.validate(amount.value).run {
            this && isKeyboardVisible.not()
        }

        // E.g. with the keyboard hidden, a valid account and amount, and the amount unchanged
        // since the last accepted checkout, the pair is (false, false).
        reviewBtnVisibility.value = Pair(isKeyboardVisible || isAmountChanged, isValidAccount
                && amountValidator.validate(amount.value)
                && isAmountChanged)
    }

    enum class CheckoutEvents {
        SHOW_DIALOG,
        SHOW_ERROR,
        SHOW_BANK_ACCOUNTS,
        SHOW_STRIPE_BANK_ACCOUNTS
    }
}
