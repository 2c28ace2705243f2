package com.lanrevex.lanrevex.ui.main.payment.bank

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * [com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel] for the
 * [com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity]
 */

@ActivityScope
class BankAccountViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseActivityViewModel() {

    /**
     * [EventLiveData] that holds UI events provided by this view model and can be observed
     * by [com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity] to perform UI operations
     * like displaying errors and performing navigations.
     */

    val uiEvents = EventLiveData<BankAccountEvent>()

    /**
     * [androidx.lifecycle.LiveData] that indicates whether the bank account list
     * is loading or not.
     */

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled by appending to whatever it holds, so it is cleared before each load to avoid
     * duplicate entries.
     */
    val bankList = ListLiveData<BankAccount>()

    /**
     * When true, choosing an account finishes with it as the result instead of opening the add
     * bank screen.
     */
    var finishWithResult = false

    override fun handleCreate() {
        super.handleCreate()
        loadBankList()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        val extras = intent.extras
        extras?.let {
            // A "finish" extra, when present, must hold a Boolean or the cast throws.
            if(it.containsKey("finish")) finishWithResult =it.get("finish") as Boolean
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Only request code 101 is handled; other codes are ignored.
            101 -> {
                if (data != null) {
                    data.extras?.let {extras->
                        //it should have id and if isDelete then delete entry
                        if(extras.containsKey("delete") && extras.containsKey("id")){
                            // Deletion runs before the add below, so extras carrying both drop the
                            // old entry and append the returned one at the end.
                            val id = extras.getString("id")
                            val index = bankList.value?.indexOfFirst {
                                it.id==id
                            } ?: -1
                            if (index >= 0) bankList.value?.removeAt(index)
                            // removeAt changes the held list in place, so observers are told
                            // through notify().
                            bankList.notify()
                        }
                        //add the returned bank account entry
                        if(extras.containsKey("bank_Account") && extras.containsKey("bank_Account")){
                            val bankItem = extras.get("bank_Account") as BankAccount
                            bankList.add(bankItem)
                            bankList.notify()
                        }
                    }
                }}}}

    private fun loadBankList() {
        bankList.clear()
        // isLoading turns true on subscribe and false on success or error. A failed API response
        // and a stream error both post SHOW_ERROR.
        val disposable = paymentRepository
            .getBankAccounts()
            .applyIoScheduler()
            .doOnSubscribe { isLoading.value = true }
            .doOnTerminate { isLoading.value = false }
            .subscribe(BankAccountListConsumer(onError = { error ->
                uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(error))
            }, model = this), Consumer<Throwable> { error ->
                uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(error))
            })
        // Added to compositeDisposable so the request is disposed along with the others held
        // there.
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * Posts FINISH when the screen was opened with "finish" set to true, otherwise
     * ADD_BANK_ACCOUNT; both carry the given account.
     */
    fun checkFinishOrRedirectToAddBank(bankAccount: BankAccount) {
        if(finishWithResult){
            uiEvents.post(BankAccountEvent.FINISH,bankAccount)
        }else
        uiEvents.post(BankAccountEvent.ADD_BANK_ACCOUNT,bankAccount)
    }

    /**
     * Enum class to store different ui events which are used
     * by [com.lanrevex.lanrevex.ui.main.payment.bank.BankAccountActivity] to
     * perform different task on basis of the event.
     */
    enum class BankAccountEvent {
        /**
         * Event to notify that the data has been changed and the new data can be bound in views.
         */
        NOTIFY_DATA_CHANGED,
        /**
         * Event to notify that some error has occurred, it's accompanying
         * object is the localized error.
         */
        SHOW_ERROR,
        /**
         *  Event to open the add bank account screen, it's accompanying
         *  object is the selected [BankAccount].
         */
        ADD_BANK_ACCOUNT,
        /**
         *  Event to finish with the selected [BankAccount] as result.
         */
        FINISH
    }
}
