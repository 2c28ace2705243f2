/*
 * Holds state for the payment-methods screen: a loading flag, the isRegistered result, and a
 * stream of one-shot BankAccountEvent values that PaymentActivity observes. When a result comes
 * back with ADD_BANK_REQUEST_CODE and RESULT_OK, handleResult copies its IS_REGISTERED extra into
 * isRegistered, and the activity returns that flag on back.
 */
package com.lanrevex.lanrevex.ui.main.payment.paymentmethods

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class PaymentViewModel @Inject constructor() : BaseActivityViewModel() {

    val isLoading = MutableLiveData<Boolean>(false)
    var isRegistered: Boolean = false
    val uiEvents = EventLiveData<BankAccountEvent>()


    /**
     * Gives null when getUserDetails gives null.
     */
    fun getPaymentGateway(): Int? {
        return userManager.getUserDetails()?.paymentGatewayId
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Other request codes, non-OK results, a null intent or extras without the key all leave
        // isRegistered unchanged.
        if (requestCode == PaymentActivity.ADD_BANK_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                if (it.containsKey(PaymentActivity.IS_REGISTERED)) {
                    isRegistered = it.getBoolean(PaymentActivity.IS_REGISTERED)
                }
            }
        }
    }

    fun onClickBankAccounts() {
        uiEvents.post(BankAccountEvent.OPEN_BANK_LIST)
    }

    enum class BankAccountEvent {
        SHOW_ERROR,
        OPEN_BANK_LIST,
        OPEN_STRIPE_BANK_LIST,
    }

}
