/*
 * Runs a pay-in screen. It reads the payee and the amount limits from the launching intent, checks
 * the typed amount against those limits, fetches order options from the payment repository, and
 * then submits the payment. handleIntent must run first, because it sets the lateinit fields that
 * payIn and showPaymentMethods read. onClickReview leads to getOrderOptions, whose result goes
 * through onChangeOrderOptions to orderSplitUpDetails and the button flags. onClickPay then sends
 * the chosen split-up through payIn. Outcomes reach the view as PayOutEvents on uiEvents.
 * Keyboard, text and wallet changes recompute the button flags through onAmountTextChanged and
 * onChangeUseWalletOption.
 */
package com.lanrevex.lanrevex.ui.main.payment.payin

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.format
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.replaceArabicNumerals
import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.OrderSplitUpDetails
import com.lanrevex.lanrevex.data.remote.response.OrderOptionsResponse
import com.lanrevex.lanrevex.data.remote.response.PayInResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class PayInViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val amountValidator: AmountValidator
) : BaseActivityViewModel() {

    /**
     * Events posted to the view through uiEvents; each post also carries arguments, such as
     * message text or payment details.
     */
    enum class PayOutEvents {
        SHOW_DIALOG,
        SHOW_ERROR,
        SHOW_ERROR_AND_GO_BACK,
        SHOW_ERROR_AND_OPEN_KEYBOARD,
        START_PAYPAL,
        SHOW_PAYMENT_METHODS
    }

    var currency: MutableLiveData<Currency> = MutableLiveData()
    val uiEvents = EventLiveData<PayOutEvents>()
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val amount = MutableLiveData<String>().apply { value = "" }
    val isAmountInvalid = MutableLiveData(false)
    val useWalletBalance = MutableLiveData<Boolean>().apply { value = false }
    val walletBtnVisibility = MutableLiveData<Boolean>().apply { value = false }
    val payBtnVisibility = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Both flags change together: Pair(false, false) once options match the typed amount, and
     * Pair(true, true) after an error or an empty split-up list. onChangeUseWalletOption shows pay
     * buttons only while the first flag is false.
     */
    val reviewBtnVisibility = MutableLiveData<Pair<Boolean, Boolean>>().apply { value = Pair(true, false) }

    /**
     * Last successful options response. onClickPay reads the server minimum from it and
     * onChangeUseWalletOption re-picks split-ups from it; onClickReview clears it when the amount
     * fails validation.
     */
    private var orderOptionsResponse: OrderOptionsResponse? = null
    /**
     * Filled from the intent, defaulting to 0.0. With a maximum of 0.0, every positive amount
     * fails the upper check in onClickReview.
     */
    private var minimumAmountToBePaid = 0.0
    private var maximumAmountToBePaid = 0.0
    private var isKeyboardVisible = false

    val walletOptionVisibility = MutableLiveData<Boolean>().apply { value = false }

    private lateinit var postId: String
    private lateinit var searchId: String
    lateinit var conversationId: String
    private lateinit var payeeUserId: String
    private lateinit var payeeCountryCode: String
    lateinit var payeeUserName: String
    private var isRefund = false
    /**
     * Amount text at the last successful options load. It starts as a single space, so any typed
     * text, even empty, counts as modified until options arrive.
     */
    private var prevAmount = " "
    val orderSplitUpDetails = MutableLiveData<OrderSplitUpDetails>()
    val walletBalance = MutableLiveData<Double>()
    val primaryWalletBalance = MutableLiveData<Double>()
    internal lateinit var title: String

    /**
     * Falls back to gateway 2 when user details or their gateway id are null; payIn branches on
     * ids 2 and 4 from the response.
     */
    val paymentGateway get() = userManager.userDetails?.paymentGatewayId ?: 2

    private fun getOrderOptions() {
        val payableCurrencyId = currency.value?.currencyCode
        // Empty text is treated as 0.0; this method is reached only through onClickReview after
        // amountValidator accepts the text.
        val amountToPay = if (amount.value.isNullOrEmpty()) 0.0 else amount.value?.toDouble()
        if (payableCurrencyId != null && amountToPay != null) {
            paymentRepository.getOrderOptions(amountToPay, payableCurrencyId, paymentGateway)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({
                    when (it.isSuccess) {
                        true -> {
                            it.response?.let { res ->
                                prevAmount = amount.value.toString()
                                onChangeOrderOptions(res)
                            }
                        }
                        else -> {
                            // A failed status has its response body re-serialized to JSON and
                            // wrapped in an HzException, so onError shows a localized message.
                            val error = it.status!!
                            val errorMsg = Gson().toJson(it.response, OrderOptionsResponse::class.java)
                            onError(HzException(error, errorMsg))
                        }
                    }
                }) {
                    onError(it)
                }.disposeWith(compositeDisposable)
        }
    }

    private fun onError(throwable: Throwable) {
        // Turns both review flags back on so the user can retry with another amount.
        reviewBtnVisibility.value = Pair(true, true)
        uiEvents.post(PayOutEvents.SHOW_ERROR_AND_OPEN_KEYBOARD, mContext.localizedError(throwable))
    }

    private fun onChangeOrderOptions(it: OrderOptionsResponse) {
        orderOptionsResponse = it
        primaryWalletBalance.value = it.primaryWalletBalance
        if (it.orderSplitUpDetails.isNotEmpty()) {
            // With two or more split-ups, the wallet figure comes from the second; for example,
            // entries [a, b] give b.lanrevexBalanceAmountToBeUsed, and a single [a] gives a's.
            walletBalance.value = if (it.orderSplitUpDetails.size > 1) {
                it.orderSplitUpDetails[1].lanrevexBalanceAmountToBeUsed
            } else it.orderSplitUpDetails[0].lanrevexBalanceAmountToBeUsed

            // Elvis binds tighter than '>', so this is the same test as the next line: a null
            // balance counts as 0.0.
            walletOptionVisibility.value = walletBalance.value ?: 0.0 > 0

            useWalletBalance.value = (walletBalance.value ?: 0.0) > 0
            // The wallet is switched on by default whenever the balance is positive, and then the
            // second split-up is picked if it exists.
            orderSplitUpDetails.value = if (useWalletBalance.value == true) {
                it.orderSplitUpDetails.getOrNull(1) ?: it.orderSplitUpDetails[0]
            } else it.orderSplitUpDetails[0]
            orderSplitUpDetails.value?.run {
                when {
                    // A positive remainder shows the external pay button. A remainder of 0.0, for
                    // example when the wallet covers the whole amount, shows only the wallet
                    // button.
                    totalPayableAmount > 0.0 -> {
                        payBtnVisibility.value = true
                        walletBtnVisibility.value = false
                    }
                    else -> {
                        walletBtnVisibility.value = true
                        payBtnVisibility.value = false
                    }
                }
            }
            // Marks the options as current, which onChangeUseWalletOption needs before it shows a
            // pay button.
            reviewBtnVisibility.value = Pair(false, false)
        } else {
            orderSplitUpDetails.value = null
            useWalletBalance.value = false
            walletOptionVisibility.value = false
            walletBalance.value = null
            payBtnVisibility.value = false
            walletBtnVisibility.value = false
            reviewBtnVisibility.value = Pair(true, true)
        }
    }

    private fun payIn() {
        // Does nothing when no split-up is selected.
        orderSplitUpDetails.value?.let { orderSplitUpDetails ->
            val payingAmount = orderSplitUpDetails.totalPayableAmount
            val payingAmountCurrencyCode = orderSplitUpDetails.payInAmount
            val payingCurrency = orderSplitUpDetails.transactionCurrencyCode
            val walletBalanceUsedAmount = orderSplitUpDetails.lanrevexBalanceAmountToBeUsed
            // HzException (a failure reported by the server) shows a dialog naming the currency,
            // amount and payee; any other throwable shows a generic localized error.
            val onPayInError: (Throwable) -> Unit = {
                when (it) {
                    is HzException -> {
                        uiEvents.post(PayOutEvents.SHOW_DIALOG, mContext.getString(R.string.H004041),
                                mContext.getString(R.string.H004458, orderSplitUpDetails.transactionCurrencyCode, payingAmount.format(Locale.US).replaceArabicNumerals(), payeeUserName))
                    }
                    else -> uiEvents.post(PayOutEvents.SHOW_ERROR, mContext.localizedError(it))
                }
            }
            paymentRepository.payIn(
                    payingAmount,
                    payingAmountCurrencyCode,
                    payingCurrency,
                    conversationId,
                    payeeUserId,
                    payeeCountryCode,
                    postId,
                    searchId,
                    walletBalanceUsedAmount,
                    isRefund,
                    paymentGateway,
                    userManager.userDetails?.phoneNumberString ?: ""

            )
                    .applyIoScheduler()
                    .doOnSubscribe { isLoading.value = true }
                    .doOnTerminate { isLoading.value = false }
                    .subscribe({
                        when (it.isSuccess) {
                            true -> {
                                it.response?.let { res ->
                                    when {
                                        // Checked in order: a completed wallet transaction wins,
                                        // then gateway 4 opens PayPal with redirectUrl, then
                                        // gateway 2 lists payment methods. Any other gateway id
                                        // posts nothing.
                                        res.walletTransactionSuccessful -> {
                                            uiEvents.post(PayOutEvents.SHOW_DIALOG,
                                                    "Payment Successful",
                                                    mContext.getString(R.string.H000921, res.initialAmountCurrencyCode, res.initialAmount.format(Locale.US).replaceArabicNumerals(), payeeUserName))
                                        }
                                        res.paymentGatewayId == 4 -> {
                                            uiEvents.post(PayOutEvents.START_PAYPAL, res.redirectUrl, payeeUserName, res.initialAmount, res.initialAmountCurrencyCode)
                                        }
                                        res.paymentGatewayId == 2 -> {
                                            showPaymentMethods(res)
                                        }
                                    }
                                }
                            }
                            else -> {
                                val error = it.status!!
                                val errorMsg = Gson().toJson(it.response, PayInResponse::class.java)
                                onPayInError(HzException(error, errorMsg))
                            }
                        }
                    }) {
                        onPayInError(it)
                    }.disposeWith(compositeDisposable)
        }

    }

    private fun showPaymentMethods(res: PayInResponse) {
        // The phone number falls back to an empty string when user details are absent.
        uiEvents.post(PayOutEvents.SHOW_PAYMENT_METHODS, payeeUserName, res.transactionAmount, res.transactionAmountCurrencyCode, res.orderId, res.razorpayApiKey, res.customerId, res.redirectUrl, userManager.userDetails?.phoneNumberString ?: "")
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Missing strings become empty strings, so the lateinit fields are always set when extras
        // exist. With null extras they stay unset, and payIn or showPaymentMethods would throw on
        // reading them.
        with(intent.extras) {
            if (this != null) {
                payeeUserId = getString("payee_user_id") ?: ""
                payeeUserName = getString("payee_user_name") ?: ""
                conversationId = getString("conversation_id") ?: ""
                payeeCountryCode = getString("payee_country_code") ?: ""
                minimumAmountToBePaid = getDouble("minimumAmountToBePaid", 0.0)
                maximumAmountToBePaid = getDouble("maximumAmountToBePaid", 0.0)
                postId = getString("postId") ?: ""
                searchId = getString("searchId") ?: ""
                isRefund = getBoolean("isRefund", false)
                title = if (isRefund) "Refund" else "Pay Here"
                // getInt returns 0 when the key is absent, and that id is still looked up.
                val currencyId = getInt("postCurrency")
                currency.value = paymentRepository.getCurrencyById(currencyId.toString())

            }
        }
    }

    fun onAmountTextChanged(amount: String) {
        try {
            // Only non-blank amounts at or below zero are flagged. Non-numeric text throws inside
            // the try and leaves the flag as it was.
            this.isAmountInvalid.value = (!amount.isBlank() && amount.toDouble() <= 0.0)
        } catch (e: Exception) {
        }
        val isAmountModified = prevAmount != amount
        // Worked case: keyboard hidden, text equal to prevAmount, wallet off gives review
        // Pair(false, false), pay button shown and wallet button hidden. Typing any change flips
        // review to (true, validate result) and hides both pay buttons.
        reviewBtnVisibility.value =
                Pair(isKeyboardVisible || isAmountModified,
                        amountValidator.validate(amount) && isAmountModified)
        payBtnVisibility.value = !isKeyboardVisible && !isAmountModified && useWalletBalance.value == false
        walletBtnVisibility.value = !isKeyboardVisible && !isAmountModified && useWalletBalance.value == true
    }

    fun onChangeKeyBoardVisibility(isVisible: Boolean) {
        this.isKeyboardVisible = isVisible
        // Re-evaluates the flags against the current text, since keyboard state takes part in
        // every visibility rule.
        onAmountTextChanged(amount.value ?: "")
    }


    fun onChangeUseWalletOption(isChecked: Boolean) {
        // Checked picks the second split-up when it exists, otherwise the first. No response, or
        // an empty list, leaves null.
        orderSplitUpDetails.value = orderOptionsResponse?.orderSplitUpDetails?.let {
            when (it.isNullOrEmpty()) {
                true -> null
                else -> {
                    when (isChecked) {
                        true -> it.getOrNull(1) ?: it[0]
                        else -> it[0]
                    }
                }
            }
        }

        when {
            // Pay buttons stay hidden while no split-up exists, the keyboard is open, or review is
            // still pending (first flag not false).
            orderSplitUpDetails.value == null ||
                    isKeyboardVisible ||
                    reviewBtnVisibility.value?.first != false -> {
                payBtnVisibility.value = false
                walletBtnVisibility.value = false
            }
            else -> {
                orderSplitUpDetails.value?.run {
                    if (totalPayableAmount > 0.0) {
                        payBtnVisibility.value = true
                        walletBtnVisibility.value = false
                    } else {
                        walletBtnVisibility.value = true
                        payBtnVisibility.value = false
                    }
                }
            }
        }
    }

    fun onClickPay(isWallet: Boolean) {
        val configuredMinimumAmountToBePaid = orderOptionsResponse?.minimumAmountToBePaid ?: 0.0
        val payingAmount = orderSplitUpDetails.value?.payInAmount ?: 0.0
        when {
            // Wallet payments skip the minimum check. Otherwise payInAmount must reach the server
            // minimum, which is 0.0 without a response: for example, a minimum of 10.0 and
            // payInAmount 8.0 posts the error below.
            isWallet || payingAmount >= configuredMinimumAmountToBePaid -> {
                val payableCurrencyId = currency.value?.currencyCode
                val amountToPay = if (amount.value.isNullOrEmpty()) 0.0 else amount.value?.toDouble()
                // Payment proceeds only when a currency code is known and the amount text is empty
                // or parses.
                if (payableCurrencyId != null && amountToPay != null) {
                    payIn()
                }
            }
            else -> {
                uiEvents.post(PayOutEvents.SHOW_ERROR,
                        mContext.getString(R.string.H000818,
                                orderSplitUpDetails.value?.transactionCurrencyCode,
                                configuredMinimumAmountToBePaid.format(Locale.US)))

            }
        }
    }

    fun onClickReview() {
        // An invalid amount clears the stale options and hides both pay buttons, so nothing from
        // an earlier amount can be paid.
        val isAllowToRequest = amountValidator.validate(amount.value)
        if (!isAllowToRequest) {
            orderOptionsResponse = null
            orderSplitUpDetails.value = null
            useWalletBalance.value = false
            walletOptionVisibility.value = false
            walletBalance.value = null
            payBtnVisibility.value = false
            walletBtnVisibility.value = false
        } else {
            val amountEntered = if (amount.value.isNullOrEmpty()) 0.0 else amount.value?.toDouble()
            // Both limits are inclusive: with limits 5.0 and 100.0, both 5.0 and 100.0 pass, while
            // 4.99 posts the minimum message. The minimum is checked first.
            val isAmountAbove = (amountEntered ?: 0.0) >= minimumAmountToBePaid
            val isAmountBelow = (amountEntered ?: 0.0) <= maximumAmountToBePaid
            when {
                !isAmountAbove -> {
                    uiEvents.post(PayOutEvents.SHOW_ERROR,
                            mContext.getString(R.string.H000818, currency.value?.currencyCode, minimumAmountToBePaid.format(Locale.US)))
                }
                !isAmountBelow -> {
                    uiEvents.post(PayOutEvents.SHOW_ERROR,
                            mContext.getString(R.string.H003772, currency.value?.currencyCode, maximumAmountToBePaid.format(Locale.US)))

                }
                else -> {
                    getOrderOptions()
                }
            }
        }
    }
}
