/*
 * Backs the payment-methods screen. handleIntent copies payment details from the intent extras,
 * and handleCreate fetches the supported methods from PaymentRepository, gives them localized
 * names and publishes them through paymentMethods. A tap on a method checks the email and network
 * state, then posts either START_PAYMENT (with the method's value, redirect URL, email and
 * returnUrl) or SHOW_ERROR through uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.PaymentMethod
import com.lanrevex.lanrevex.data.remote.response.SupportedPaymentMethodsResponse
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import javax.inject.Inject

@ActivityScope
class PaymentMethodsViewModel @Inject constructor(private val paymentRepository: PaymentRepository,
                                                  private val emailValidator: EmailValidator) : BaseActivityViewModel() {

    var amount: Double = 0.0

    val uiEvents = EventLiveData<PaymentMethodEvent>()

    private val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    val paymentMethods = ListLiveData<PaymentMethod>()

    /**
     * Set to true when the fetch subscribes and false when it terminates, so it follows whether
     * the request is in flight.
     */
    var paymentEnabled = MutableLiveData<Boolean>()

    var userName: String = ""
    var currency: String = ""
    var orderId: String = ""
    var customerId: String = ""
    var mobileNumber: String = ""
    var returnUrl: String = ""
    /**
     * Read by onClickItem, which treats a null value as an empty string.
     */
    var emailAddress = MutableLiveData<String>()

    override fun handleCreate() {
        super.handleCreate()
        loadPaymentMethods()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // A missing string extra becomes an empty string. A missing amount reads as 0.0 because
        // Bundle.getDouble defaults to zero. With no extras at all, every field keeps its initial
        // value.
        intent.extras?.apply {
            userName = getString("payee_user_name") ?: ""
            currency = getString("currency_code") ?: ""
            amount = getDouble("amount")
            orderId = getString("order_id") ?: ""
            customerId = getString("customer_id") ?: ""
            mobileNumber = getString("mobile_number") ?: ""
            returnUrl = getString("return_url") ?: ""
        }
    }

    private fun loadPaymentMethods() {
        val onError: (Throwable) -> Unit = {
            uiEvents.post(PaymentMethodEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        // Runs through applyIoScheduler. Stream errors and unsuccessful responses both end in a
        // SHOW_ERROR event with a localized message.
        paymentRepository.getSupportedPaymentMethods()
                .applyIoScheduler()
                .doOnSubscribe { paymentEnabled.value = true }
                .doOnTerminate { paymentEnabled.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful response with a null body adds nothing, and a null method
                        // list adds an empty list.
                        response.response?.let { result ->
                            // Replace each method's display value with its localized name, if known
                            result.supportedPaymentMethodList?.forEach {
                                // A key missing from Constant.paymentMethods keeps the
                                // paymentMethodValue that came from the server, so an unknown
                                // method still shows the server's text.
                                Constant.paymentMethods[it.paymentMethodKey]?.let { resId ->
                                    it.paymentMethodValue = mContext.getString(resId)
                                }
                            }
                            paymentMethods.addAll(result.supportedPaymentMethodList ?: arrayListOf())
                        }
                        return@subscribe
                    }
                    // An unsuccessful response becomes an HzException that carries the status and
                    // the response re-serialized to JSON. The status must not be null, or the !!
                    // throws inside the subscriber.
                    onError(HzException(response.status!!
                            , Gson().toJson(response.response
                            , SupportedPaymentMethodsResponse::class.java)))
                }, {
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

    fun isLoading() = loading

    fun onClickItem(method: PaymentMethod) {
        val email = emailAddress.value ?: ""
        // START_PAYMENT is posted only when emailValidator returns false and the device is online.
        // A true result posts the fixed email message instead.
        if (!emailValidator.emailValidator(email)) {
            if (isNetworkConnected) {
                uiEvents.post(PaymentMethodEvent.START_PAYMENT, method.paymentMethodValue, method.redirectUrl, email, returnUrl)
            } else {
                uiEvents.post(PaymentMethodEvent.SHOW_ERROR, mContext.getString(R.string.H002862))
            }
        } else {
            uiEvents.post(PaymentMethodEvent.SHOW_ERROR, "Enter a valid email address to proceed")
        }
    }

    enum class PaymentMethodEvent {
        SHOW_ERROR,
        START_PAYMENT
    }

}
