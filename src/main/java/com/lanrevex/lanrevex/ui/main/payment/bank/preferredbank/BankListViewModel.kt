/*
 * Holds the state for picking a bank from two lists, preferred and other, loaded through
 * PaymentRepository. handleIntent reads the current bank id from the intent and then starts the
 * load, and LoadBankListConsumer fills both lists and marks that bank. A tap goes through
 * getSelectedBankName or getSelectedBankNameForOtherBank, which clear the selection in both lists,
 * mark the tapped bank, store it and post NOTIFY with its index. onClickSelect later posts
 * SEND_RESULT with the stored bank.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListViewModel.SupportedBankEvent.NOTIFY
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListViewModel.SupportedBankEvent.SEND_RESULT
import com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank.BankListViewModel.SupportedBankEvent.SHOW_ERROR
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class BankListViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseActivityViewModel() {

    /**
     * True while the bank list request runs; it is set on subscribe and cleared on terminate.
     */
    var isLoading = MutableLiveData<Boolean>()
    val uiEvents = EventLiveData<SupportedBankEvent>()
    val bankList = ListLiveData<Bank>()
    val otherBankList = ListLiveData<Bank>()
    /**
     * Starts true and becomes false when the tapped bank has the same netBankingKey as
     * selectedBankId.
     */
    val isEnable = MutableLiveData<Boolean>().apply { this.value = true }
    /**
     * Last bank tapped in either list, which onClickSelect sends.
     */
    private var bank: Bank? = null
    /**
     * netBankingKey of the bank chosen before this screen, taken from the bank_id extra; when it
     * is empty, the consumer marks nothing.
     */
    var selectedBankId = ""

    enum class SupportedBankEvent {
        SHOW_ERROR,
        SEND_RESULT,
        NOTIFY
    }

    companion object

    @SuppressLint("CheckResult")
    private fun loadBankList() {
        // A failed response, through the consumer's onError, and a stream error both post
        // SHOW_ERROR with a localized message; the subscription is held in compositeDisposable.
        paymentRepository.getSupportedBankList().applyIoScheduler()
                .doOnSubscribe {
                    isLoading.value = true
                }.doOnTerminate {
                    isLoading.value = false
                }
                .subscribe(LoadBankListConsumer({ it ->
                    uiEvents.post(SHOW_ERROR, mContext.localizedError(it))
                }, this),
                        Consumer<Throwable> { it ->
                            uiEvents.post(SHOW_ERROR, mContext.localizedError(it))
                        }).disposeWith(compositeDisposable)
    }

    /**
     * Marks the bank whose key equals selectedBankId. When none matches, indexOfFirst gives -1 and
     * bank[-1] throws after every flag is already cleared; LoadBankListConsumer catches that and
     * tries the other list.
     */
    internal fun setSelectedBank(bank: MutableList<Bank>) {
        val index = bank.indexOfFirst { it.netBankingKey == selectedBankId }
        bank.map { it.isSelected = false }
        bank[index].isSelected = true
    }

    /**
     * Clears isSelected in both lists before marking the one at position, so only one bank across
     * the two lists stays marked.
     */
    private fun updateSelectedItem(position: Int, bank: MutableList<Bank>?) {
        otherBankList.value?.map {
            it.isSelected = false
        }
        bankList.value?.map {
            it.isSelected = false
        }
        bank?.get(position)?.isSelected = true
    }

    fun getSelectedBankName(obj: Any) {
        val bank = obj as Bank
        this.bank = bank
        isEnable.value = selectedBankId != bank.netBankingKey
        // Stays 0 when bankList has no value, so NOTIFY then carries 0.
        var index = 0
        bankList.value?.let {
            index = it.indexOf(obj)
            updateSelectedItem(index, bankList.value)
        }

        bankList.notify()
        uiEvents.post(NOTIFY, index)
    }

    fun getSelectedBankNameForOtherBank(obj: Any) {
        val bank = obj as Bank
        this.bank = bank
        isEnable.value = selectedBankId != bank.netBankingKey
        var index = 0
        otherBankList.value?.let {
            index = it.indexOf(obj)
            updateSelectedItem(index, otherBankList.value)
        }

        otherBankList.notify()
        uiEvents.post(NOTIFY, index)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("bank_id")) {
                selectedBankId = bundle.getString("bank_id") ?: ""
            }
        }
        // selectedBankId must be set before the load, because the consumer reads it when the
        // results arrive.
        loadBankList()
    }

    fun onClickSelect() {
        // A bank must be picked first; nothing is sent while bank is null.
        uiEvents.post(SEND_RESULT, bank ?: return)
    }
}
