/*
 * Runs a payout form for the wallet: it loads the wallet balance and the user's currency, checks
 * the name, phone and amount fields, asks for checkout details, and then sends the payout. The
 * form LiveData fields feed validateForm through the isTransferEnabled mediator, which sets the
 * enable flags and the reviewBtnVisibility pair. The flow runs in order: onClickReview checks the
 * amount against the balance, requestCheckoutDetails checks it against the server range, and
 * payOut sends the request and turns each result or error code into an event on uiEvents.
 * prevAmount is shared between validateForm and the checkout callback, so review is offered again
 * only after the amount changes.
 */
package com.lanrevex.lanrevex.ui.main.reward.request

import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.format
import com.lanrevex.lanrevex.common.extension.fromJson
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.replaceArabicNumerals
import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsErrorResponse
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse
import com.lanrevex.lanrevex.data.remote.response.PayOutResponse
import com.lanrevex.lanrevex.data.remote.response.PayoutErrorResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.hbb20.CountryCodePicker
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class RewardRequestViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val amountValidator: AmountValidator,
    private val nameValidator: NameValidator,
    private val mobileValidator: MobileNoValidator
) : BaseActivityViewModel() {

    /**
     * Each post carries an event kind plus one or two formatted strings for the view to show.
     */
    val uiEvents = EventLiveData<CheckoutEvents>()
    val isLoading = MutableLiveData(false)
    val wallet = MutableLiveData<Wallet>()
    val amount = MutableLiveData("")
    val isAmountInvalid = MutableLiveData(false)
    val name = MutableLiveData("")
    val nameError = MutableLiveData(false)
    val nameMessage = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val phoneNumberError = MutableLiveData(false)
    val phoneNumberMessage = MutableLiveData("")
    val currency = MutableLiveData<Currency>()
    /**
     * Starts false and is recomputed by validateForm whenever name, phoneNumber or amount changes,
     * once the sources are added in handleCreate.
     */
    val isTransferEnabled = MediatorLiveData<Boolean>().apply { value = false }
    /**
     * The first flag is true when the keyboard is shown or the amount differs from prevAmount; the
     * second is true only when the form is valid and the amount differs.
     */
    val reviewBtnVisibility = MutableLiveData(Pair(true, false))
    val checkoutDetails = MutableLiveData<CheckoutDetailsResponse>()

    private var isKeyboardVisible: Boolean = false
    /**
     * A single space never equals amount's initial "", so review counts as changed from the start;
     * it is reset to this value after an out-of-range checkout.
     */
    private var prevAmount: String = " "
    /**
     * Built in handleCreate; validateForm, validatePhone and payOut all read it, so none of them
     * may run before handleCreate.
     */
    lateinit var mCountryCodePicker: CountryCodePicker
    lateinit var country: Country

    enum class CheckoutEvents {
        SHOW_DIALOG, SHOW_ERROR
    }

    /**
     * Read fresh from userManager on each access; null when no user details are loaded.
     */
    val paymentGatewayId: Int?
        get() {
            return userManager.userDetails?.paymentGatewayId
        }

    /**
     * The picker must be created and given the country before the sources are added, because each
     * source callback runs validateForm, which reads the picker.
     */
    override fun handleCreate() {
        super.handleCreate()
        mCountryCodePicker = CountryCodePicker(mContext)
        country = paymentRepository.getCountryChina()
        mCountryCodePicker.setCountryForNameCode(country.code)
        isTransferEnabled.addSource(name) { validateForm() }
        isTransferEnabled.addSource(phoneNumber) { validateForm() }
        isTransferEnabled.addSource(amount) { validateForm() }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // A missing user currency id is passed on as an empty string rather than null.
        currency.value =
                paymentRepository.getCurrencyById(paymentRepository.getUserCurrencyId().orEmpty())
        getWalletBalance()
    }

    private fun validateForm() {
        try {
            amount.value.let {
                isAmountInvalid.value = it?.isNotBlank() == true && it.toDouble() <= 0
            }
        } catch (e: Exception) {
            // an unparsable amount keeps the previous flag
        }
        // After a checkout succeeds with "100", prevAmount is "100", so this stays false until the
        // amount text is edited.
        val reviewBtnEnable = prevAmount != amount.value
        // wallet.value != null holds the form invalid until getWalletBalance has stored a wallet.
        val isFormValid = nameValidator.isValid(name.value) &&
                mCountryCodePicker.isValidFullNumber &&
                amountValidator.validate(amount.value) &&
                wallet.value != null
        // The transfer stays disabled while the keyboard is shown, even for a valid form.
        isTransferEnabled.value = isFormValid && !isKeyboardVisible

        reviewBtnVisibility.value = Pair(isKeyboardVisible || reviewBtnEnable, isFormValid && reviewBtnEnable)

    }

    /**
     * Revalidates on any focus change, whether focus is gained or lost.
     */
    fun onAmountFocusChanged(hasFocus: Boolean) {
        validateForm()
    }

    /**
     * Gaining focus clears the shown error; the check runs only when focus leaves the field.
     */
    fun onNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            nameError.value = false
            nameMessage.value = ""
        } else {
            validateName()
        }
    }

    /**
     * Independent of nameValidator: this only sets the field's error state. An empty name gets one
     * message, and a name with any digit, such as "Li3", gets another.
     */
    private fun validateName() {
        (name.value)?.let { name: String ->
            nameError.value = name.isEmpty() || name.matches(Regex(".*\\d.*"))

            nameMessage.value = if (name.isEmpty()) {
                mContext.getString(R.string.H002269)
            } else {
                if (name.matches(Regex(".*\\d.*"))) {
                    mContext.getString(R.string.H002408)
                } else {
                    ""
                }
            }

        }
    }

    internal fun onPhoneNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            phoneNumberError.value = false
        } else {
            validatePhone()
        }
    }

    /**
     * The error flag comes from the picker's full-number check or mobileValidator; an empty number
     * also gets its own message.
     */
    private fun validatePhone() {
        (phoneNumber.value)?.let { phoneNumber: String ->

            phoneNumberError.value =
                    !mCountryCodePicker.isValidFullNumber || mobileValidator.invalid(phoneNumber)
            phoneNumberMessage.value = if (phoneNumber.isEmpty()) {
                mContext.getString(R.string.H002269)
            } else if (!mCountryCodePicker.isValidFullNumber || mobileValidator.invalid(phoneNumber)) {
                mContext.getString(R.string.H000550)
            } else {
                ""
            }
        }
    }

    private fun getWalletBalance() {
        // Shared by the stream error and by the non-success branch, so both show a localized
        // error.
        val onError: (Throwable) -> Unit = {
            uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))
        }
        // isLoading is true from subscription until completion or error; the subscription is added
        // to compositeDisposable.
        paymentRepository.getWalletBalance()
            .applyIoScheduler()
            .doOnSubscribe { isLoading.value = true }
            .doOnTerminate { isLoading.value = false }
            .subscribe({
                when (it.isSuccess) {
                    true -> {
                        it.response?.apply {
                            wallet.value = this
                        }
                    }

                    else -> {
                        // A non-success result becomes an HzException, with its response turned
                        // back into JSON, so it takes the same path as a stream error; status must
                        // not be null here.
                        onError(HzException(it.status!!,
                                Gson().toJson(it.response, Wallet::class.java)))
                    }

                }
            }, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    fun onClickReview() {
        // A null amount counts as 0.0. With a balance of 300, an amount of 500 posts an error and
        // sends no request; if no wallet is loaded, nothing happens.
        val amount = amount.value?.toDouble() ?: 0.0
        wallet.value?.let {
            if (amount > it.cashableWalletBalance) {
                uiEvents.post(CheckoutEvents.SHOW_ERROR,
                        mContext.getString(R.string.H001350))

            } else {
                requestCheckoutDetails()
            }
        }

    }

    private fun requestCheckoutDetails() {
        val pgDetails = ""
        val amount = amount.value?.toDouble() ?: 0.0
        // Nothing is requested when the currency or its code is missing.
        currency.value?.currencyCode?.let {
            val onError: (Throwable) -> Unit = {
                reviewBtnVisibility.value = Pair(true, true)

                if (it is HzException && it.status.code == 12390) {
                    val errorData = it.response?.fromJson(
                            CheckoutDetailsErrorResponse::class.java)
                    errorData?.errorData?.let { data ->
                        uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                mContext.getString(R.string.H000818, currency.value?.currencyCode,
                                        data.minimumCheckoutAmount.format(Locale.US)))
                    }
                } else {
                    uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))
                }

            }
            paymentRepository.getCheckoutDetails(amount, it, pgDetails)
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({
                    when (it.isSuccess) {
                        true -> {
                            it.response?.apply {
                                var isValid = false

                                // For example, an initiated amount of 50 with a minimum of 100
                                // posts the minimum; a value above the maximum posts the maximum.
                                // isValid ends true whenever the amount falls outside the range.
                                if (this.initiatedAmount < this.minimumCheckoutAmount) {
                                    uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                            mContext.getString(R.string.H000818,
                                                    transactionCurrency,
                                                    minimumCheckoutAmount.format(Locale.US)))
                                    isValid = true
                                } else if (this.initiatedAmount > this.maximumCheckoutAmount) {

                                    uiEvents.post(CheckoutEvents.SHOW_ERROR,
                                            mContext.getString(R.string.H003772,
                                                    transactionCurrency,
                                                    maximumCheckoutAmount.format(Locale.US)))
                                    isValid = true
                                }

                                if (!isValid) {
                                    // Saving the accepted amount makes validateForm keep review
                                    // off until the amount is edited.
                                    prevAmount = this@RewardRequestViewModel.amount.value.toString()
                                    checkoutDetails.value = this
                                    reviewBtnVisibility.value = Pair(false, false)
                                } else {
                                    // An out-of-range amount clears the details and the amount
                                    // field, and resets prevAmount so review counts as changed
                                    // again.
                                    checkoutDetails.value = null
                                    this@RewardRequestViewModel.amount.value = ""
                                    prevAmount = " "
                                    reviewBtnVisibility.value = Pair(true, false)
                                }
                            }
                        }

                        else -> {
                            onError(HzException(it.status!!,
                                    Gson().toJson(it.response, CheckoutDetailsResponse::class.java)))
                        }

                    }
                }, { onError(it) })
                .disposeWith(compositeDisposable)


        }
    }

    /**
     * Keyboard visibility feeds both the transfer flag and the review flags, so the form is
     * revalidated straight away.
     */
    fun onChangeKeyBoardVisibility(isVisible: Boolean) {
        isKeyboardVisible = isVisible
        validateForm()

    }

    fun payOut() {
        // payOut does not check the balance or range itself; it relies on checkoutDetails having
        // been accepted first.
        val currency = currency.value?.currencyCode
        val amount = amount.value?.toDouble() ?: 0.0
        currency?.let { currencyCode ->
            val onError: (Throwable) -> Unit = {
                if (it is HzException) {
                    // HzException carries a status code and response, which handlePayoutError maps
                    // to specific messages; any other throwable gets a generic localized error.
                    handlePayoutError(it, amount, currencyCode)
                } else {
                    uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))
                }

            }
            // The phone number is read from the picker via getPhoneNumber, not from the
            // phoneNumber field.
            paymentRepository.chinaPayOut(amount, currencyCode, name.value ?: "",
                    mCountryCodePicker.getPhoneNumber())
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({
                    when (it.isSuccess) {
                        true -> {
                            // A success result without a response body posts nothing.
                            it.response?.let { it2 ->
                                onPayOutSuccessResponse(amount, currencyCode, it2)
                            }
                        }

                        else -> {
                            onError(HzException(it.status!!,
                                    Gson().toJson(it.response, PayOutResponse::class.java)))
                        }

                    }
                }, { onError(it) })
                .disposeWith(compositeDisposable)
        }


    }

    private fun handlePayoutError(
        it: HzException,
        amount: Double,
        currency: String
    ) {
        // The error body is parsed once and used by the limit branches; a missing field is shown
        // as 0.0.
        val errorData = it.response?.fromJson(PayoutErrorResponse::class.java)
        // The amount is formatted with Locale.US and then passed through replaceArabicNumerals, so
        // the digits in the message come from that helper and not from the device locale.
        val amountString = amount.format(Locale.US).replaceArabicNumerals()
        when (it.status.code) {
            // This code shows the same dialog as a success response whose payoutSuccess is false.
            12160 -> {
                uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                        mContext.getString(R.string.H001331),
                        mContext.getString(
                                R.string.G000001,
                                currency,
                                amountString,
                                mCountryCodePicker.fullNumberWithPlus))

            }
            // The limit messages use the fixed code "CNY" rather than the currency code that was
            // sent.
            12800 -> {
                uiEvents.post(CheckoutEvents.SHOW_ERROR,
                        mContext.getString(R.string.G000002,
                                "CNY",
                                (errorData?.errorData?.yearlyCheckoutAmountLimit ?: 0.0).format(Locale.US)))
            }
            12801 -> {
                uiEvents.post(CheckoutEvents.SHOW_ERROR,
                        mContext.getString(R.string.G000003,
                                "CNY",
                                (errorData?.errorData?.availableCheckoutAmount ?: 0.0).format(Locale.US)))
            }
            12802 -> {
                uiEvents.post(CheckoutEvents.SHOW_ERROR,
                        mContext.getString(R.string.G000004,
                                "CNY",
                                (errorData?.errorData?.monthlyCheckoutAmountLimit ?: 0.0).format(Locale.US)))
            }
            else -> {
                uiEvents.post(CheckoutEvents.SHOW_ERROR, mContext.localizedError(it))

            }

        }
    }

    private fun onPayOutSuccessResponse(
        amount: Double,
        currency: String,
        payOutResponse: PayOutResponse
    ) {

        val amountString = amount.format(Locale.US).replaceArabicNumerals()
        // Both outcomes show a dialog built from the currency, amount and full phone number; only
        // the string resources differ.
        when (payOutResponse.payoutSuccess) {
            false -> {
                uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                        mContext.getString(R.string.H001331),
                        mContext.getString(
                                R.string.G000001,
                                currency,
                                amountString,
                                mCountryCodePicker.fullNumberWithPlus))

            }
            true -> {
                uiEvents.post(CheckoutEvents.SHOW_DIALOG,
                        mContext.getString(R.string.H002010),
                        mContext.getString(
                                R.string.H004286,
                                currency,
                                amountString,
                                mCountryCodePicker.fullNumberWithPlus))
            }

        }

    }

}
