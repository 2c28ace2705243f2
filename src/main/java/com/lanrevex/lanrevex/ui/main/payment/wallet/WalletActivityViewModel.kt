/*
 * Loads and holds the wallet balance for the wallet screen and turns user actions into one-shot UI
 * events. handleCreate and handleResult call getWalletBalance. It fetches the balance from
 * PaymentRepository on the IO scheduler, drives the isLoading flag, stores the Wallet in LiveData
 * and posts SHOW_ERROR on failure. onClickTransfer reads the user's payment gateway id to choose
 * between the single-wallet payout and the alipay/wechat payout event. The activity observes
 * isLoading and uiEvents through the getters.
 */
package com.lanrevex.lanrevex.ui.main.payment.wallet

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class WalletActivityViewModel
@Inject constructor(private val paymentRepository: PaymentRepository) : BaseActivityViewModel() {

    // Private variables
    private val wallet = MutableLiveData<Wallet>()
    // onClickTransfer posts OPEN_CHINA_PAYOUT only when both this and wechatWallet hold a value.
    private val alipayWallet = MutableLiveData<Wallet>()
    private val wechatWallet = MutableLiveData<Wallet>()
    private val isLoading = MutableLiveData<Boolean>().apply { value = false }
    private val uiEvents = EventLiveData<WalletEvent>()

    override fun handleCreate() {
        super.handleCreate()
        // The balance is not loaded for payment gateway 3
        val paymentId = getPaymentGateway()
        // A missing gateway id, when there are no user details, counts as not 3, so the balance
        // still loads.
        if (paymentId == null || paymentId != 3) {
            getWalletBalance()
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // payout request
        if ((requestCode == WalletActivity.REQUEST_CHECKOUT || requestCode == WalletActivity.REQUEST_STRIPE_BANK_ACCOUNT) &&
            resultCode == Activity.RESULT_OK) {
            // Update wallet balance
            val paymentId = getPaymentGateway()
            // A successful payout or bank-account result reloads the balance under the same
            // gateway rule as handleCreate.
            if (paymentId == null || paymentId != 3) {
                getWalletBalance()
            }
        } else if (requestCode == WalletActivity.REQUEST_REGISTRATION && resultCode == Activity.RESULT_OK) {
            // Reloads only when the result extras carry IS_REGISTERED set to true. Unlike the
            // payout branch, this branch does not check the gateway id.
            if (data != null && data.extras != null && data.extras!!.containsKey(WalletActivity.IS_REGISTERED) &&
                data.extras!!.getBoolean(WalletActivity.IS_REGISTERED)
            ) {
                getWalletBalance()
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Request code 103 uses the same IS_REGISTERED check as the registration branch.
            if (data != null && data.extras != null && data.extras!!.containsKey(WalletActivity.IS_REGISTERED) &&
                data.extras!!.getBoolean(WalletActivity.IS_REGISTERED)
            ) {
                getWalletBalance()
            }
        }
    }

    fun onClickTransfer() {
        // Open the payout page that matches the user's payment gateway
        val paymentId = getPaymentGateway()

        // A null gateway id or any id other than 3 posts OPEN_PAYOUT with the loaded wallet. If no
        // wallet has loaded yet, the click does nothing.
        if (paymentId == null || paymentId != 3) {
            val wallet = wallet.value
            if (wallet != null)
                uiEvents.post(WalletEvent.OPEN_PAYOUT, wallet)
        } else {
            if (alipayWallet.value != null && wechatWallet.value != null)
                uiEvents.post(WalletEvent.OPEN_CHINA_PAYOUT, listOf(alipayWallet.value, wechatWallet.value))
        }
    }

    private fun getWalletBalance() {
        val onError: (Throwable) -> Unit = { throwable ->
            uiEvents.post(WalletEvent.SHOW_ERROR, mContext.localizedError(throwable))
        }
        // doOnSubscribe and doOnTerminate set isLoading around the request, so the activity's
        // loader shows while it runs. disposeWith ties the subscription to compositeDisposable.
        paymentRepository.getWalletBalance()
            .applyIoScheduler()
            .doOnSubscribe { isLoading.value = true }
            .doOnTerminate { isLoading.value = false }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Update wallet object
                    response.response?.let { wallet.value = it }
                } else {
                    // A non-success response becomes an HzException that carries the status and
                    // the response body as JSON. It then takes the same localized-error path as a
                    // thrown error. A success with a null body leaves the wallet unchanged.
                    onError(HzException(response.status!!,
                        Gson().toJson(response.response, Wallet::class.java)))
                }
            }, { throwable -> onError(throwable) })
            .disposeWith(compositeDisposable)
    }


    fun getCurrencyCode(): String {
        // Returns an empty string when the repository has no user currency.
        return paymentRepository.getUserCurrency() ?: ""
    }

    // Getters
    fun getWallet() = wallet
    fun getAlipayWallet() = alipayWallet
    fun getWechatWallet() = wechatWallet
    fun isLoading() = isLoading
    fun getUiEvents() = uiEvents
    // Returns null when userManager has no user details.
    fun getPaymentGateway() = userManager.userDetails?.paymentGatewayId


    enum class WalletEvent {
        SHOW_ERROR,
        OPEN_PAYOUT,
        OPEN_CHINA_PAYOUT,


    }
}
