/*
 * Backs a screen that adds a new bank account, or shows and deletes an existing one. Form fields
 * live as LiveData triples of error flag, message and text. handleIntent may prefill the form from
 * a passed BankAccount and switch to edit mode through isEnabled. handleCreate wires the three
 * text fields into isMenuEnabled so that each change re-runs the menu check and the server IFSC
 * check. Focus changes run local checks, and the bank picker returns through handleResult.
 * addBankAccount and deleteBankAccount call PaymentRepository on the IO scheduler, toggle
 * isLoading, and report outcomes only through uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.replaceNumerals
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.data.repository.PaymentRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData

import javax.inject.Inject

@ActivityScope
class AddBankAccountViewModel @Inject constructor(private val paymentRepository: PaymentRepository) : BaseActivityViewModel() {

    /**
     * One-shot events for the activity; some carry a payload such as the bank key, the saved
     * account, a result Bundle or a localized error text.
     */
    val uiEvents = EventLiveData<BankAccountEvent>()

    var bankAccount: BankAccount? = null
    var accountError = MutableLiveData<Boolean>().apply { value = false }
    var accountMessage = MutableLiveData<String>().apply { value = "" }
    var accountText = MutableLiveData<String>().apply { value = "" }
    var ifscError = MutableLiveData<Boolean>().apply { value = false }
    var ifscMessage = MutableLiveData<String>().apply { value = "" }
    var ifscText = MutableLiveData<String>().apply { value = "" }
    var bankNameText = MutableLiveData<String>().apply { value = "" }
    var beneficiaryError = MutableLiveData<Boolean>().apply { value = false }
    var beneficiaryMessage = MutableLiveData<String>().apply { value = "" }
    var beneficiaryText = MutableLiveData<String>().apply { value = "" }
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Becomes true only when the server accepts the IFSC that is still in ifscText; validateMenu
     * requires it.
     */
    val correctIfscCode = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Its value is computed by validateMenu, not taken from the sources; the sources only act as
     * triggers.
     */
    var isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }

    var bank: Bank? = null
    /**
     * Set from the "edit" extra; when true, IFSC focus checks, the bank list and menu
     * recomputation are skipped, and validateIfscCode only clears the IFSC error.
     */
    var isEnabled = false
    private var bankEmpty: Boolean? = false
    var isFromBankList = false

    enum class BankAccountEvent {
        SHOW_ERROR, HIDE_KEYBOARD, BANK_ACCOUNT_SAVED, SEND_RESULT, SET_SELECTION, OPEN_BANK_LIST
    }

    override fun handleCreate() {
        super.handleCreate()
        // The same pair runs for each of the three fields, so every keystroke in any field starts
        // a new IFSC request while not in edit mode.
        this.isMenuEnabled.addSource(accountText) {
            validateMenu()
            validateIfscCode()
        }
        this.isMenuEnabled.addSource(ifscText) {
            validateMenu()
            validateIfscCode()
        }
        this.isMenuEnabled.addSource(beneficiaryText) {
            validateMenu()
            validateIfscCode()
        }

    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val bundle = intent.extras
        bundle?.let {

            if (bundle.containsKey("bank_details")) {
                // The account number is shown masked, e.g. lastFourDigits 1234 gives "**** 1234",
                // which is 9 characters and so passes the 5..22 length rule.
                bankAccount = bundle.get("bank_details") as BankAccount
                ifscText.value = bankAccount?.bankAccount?.ifsc
                accountText.value = "**** ${bankAccount?.bankAccount?.lastFourDigits}"
                beneficiaryText.value = bankAccount?.bankAccount?.name
                bankNameText.value = bankAccount?.bankAccount?.bankName
                bank = Bank()
                // The key derived from the IFSC is later sent with OPEN_BANK_LIST.
                bank?.netBankingKey = bankAccount?.bankAccount?.ifsc?.replaceNumerals() ?: ""
                accountError.value = false
            }
            if (bundle.containsKey("edit")) {
                isEnabled = bundle.getBoolean("edit")
            }
            if (bundle.containsKey("bank_list")) {
                isFromBankList = bundle.getBoolean("bank_list")
            }
            if (bundle.containsKey("bank_empty")) {
                bankEmpty = bundle.getBoolean("bank_empty")
            }

        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // 101 is the bank picker's result; the chosen Bank arrives as JSON under "bank". Writing
        // ifscText also fires the mediator source, which starts an IFSC check.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                data?.apply {
                    val bundle = data.extras
                    bundle?.apply {
                        bank = Gson().fromJson(bundle.getString("bank"), Bank::class.java)
                        bankNameText.value = bank?.netBankingValue
                        ifscText.value = bank?.ifscPrefix
                        validateMenu()
                        uiEvents.post(BankAccountEvent.SET_SELECTION)
                    }
                }
            }
        }

    }

    internal fun onAccountNumberFocusChanged(hasFocus: Boolean) {
        updateAccountNumber(hasFocus)

    }

    internal fun onIFSCCodeFocusChanged(hasFocus: Boolean) {
        // In edit mode, IFSC focus changes are ignored.
        if (!isEnabled)
            updatIFSCodehasFocus(hasFocus)
    }

    internal fun onBeneficiaryFocusChanged(hasFocus: Boolean) {
        updateBeneficiaryName(hasFocus)
    }

    private fun updateAccountNumber(hasFocus: Boolean) {
        if (hasFocus) {
            accountError.value = false
            accountMessage.value = ""
        } else {
            validateAccountNumber()
        }
    }

    private fun updatIFSCodehasFocus(hasFocus: Boolean) {
        if (hasFocus) {
            ifscError.value = false
            ifscMessage.value = ""
        } else {
            validateIFSCCode()
        }
    }

    private fun updateBeneficiaryName(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus on the beneficiary field checks the two earlier fields, so their
            // errors show once the user moves on.
            validateAccountNumber()
            validateIFSCCode()
            beneficiaryError.value = false
            beneficiaryMessage.value = ""
        } else {
            validateBeneficiaryName()
        }
    }

    private fun validateAccountNumber() {
        accountText.value?.let {
            if (it.isEmpty()) {
                accountError.value = true
                accountMessage.value = mContext.getString(R.string.required_txt)
            } else if (it.length < 5 || it.length > 22) {
                accountError.value = true
                accountMessage.value = mContext.getString(R.string.H000580)
            } else {
                accountError.value = false
                accountMessage.value = ""
            }
        }
    }

    private fun validateIFSCCode() {
        // An empty text is flagged as required. Any other text, or null, goes to the server check,
        // which does nothing for null.
        ifscText.value?.takeIf { it.isEmpty() }?.let {
            ifscError.value = true
            ifscMessage.value = mContext.getString(R.string.required_txt)
        } ?: run {
            validateIfscCode()

        }
    }

    private fun validateBeneficiaryName() {
        beneficiaryText.value?.let {
            if (it.isEmpty()) {
                beneficiaryError.value = true
                beneficiaryMessage.value = mContext.getString(R.string.required_txt)
            } else if (it.length < 4 || it.length > 120) {
                beneficiaryError.value = true
                beneficiaryMessage.value = mContext.getString(R.string.H002895)
            } else {
                beneficiaryError.value = false
                beneficiaryMessage.value = ""
            }
        }
    }

    fun openBankNameList() {
        if (!isEnabled)
            // Sends the current bank key, or an empty string when no bank is chosen.
            uiEvents.post(BankAccountEvent.OPEN_BANK_LIST, bank?.netBankingKey ?: "")
    }

    fun addBankAccount() {
        uiEvents.post(BankAccountEvent.HIDE_KEYBOARD)
        // Null fields are sent as empty strings; isLoading is true from subscribe until terminate.
        paymentRepository.addBankAccount(accountText.value ?: "", beneficiaryText.value
                ?: "", ifscText.value ?: "")
                .applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            // A success with a null body posts nothing.
                            uiEvents.post(BankAccountEvent.BANK_ACCOUNT_SAVED, it)
                        }
                    } else {
                        // A failure status is wrapped together with the serialized body so that
                        // localizedError can produce the message.
                        uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(HzException(response.status!!, Gson().toJson(response.response, BankAccount::class.java))))
                    }
                }, { uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(it)) }).disposeWith(compositeDisposable)
    }


    fun deleteBankAccount() {
        // The account id falls back to an empty string when no account was passed in.
        paymentRepository.deleteBankingAccount(bankAccount?.id ?: "").
                applyIoScheduler()
                .doOnSubscribe { isLoading.value = true }
                .doOnTerminate { isLoading.value = false }
                .subscribe({ response ->
                    if (response.isSuccess) {
                        response.response?.let {
                            run {
                                // The result Bundle carries the id and a "delete" marker so the
                                // receiver can tell a deletion apart.
                                val bundle = Bundle()
                                bundle.putString("id", bankAccount?.id ?: "")
                                bundle.putString("delete", "delete")
                                uiEvents.post(BankAccountEvent.SEND_RESULT, bundle)
                            }
                        }
                    } else {
                        // Same error path as addBankAccount, but the body is serialized as Any.
                        uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java))))
                    }
                }, { uiEvents.post(BankAccountEvent.SHOW_ERROR, mContext.localizedError(it)) }).disposeWith(compositeDisposable)
    }


    fun validateIfscCode() {
        try {
            // The else branch below belongs to this if, so it runs only in edit mode.
            if (!isEnabled) ifscText.value?.let {
                if (it.isNotEmpty()) {
                    // The text is captured so that stale answers are dropped: if "ABCD" is still
                    // in flight when the text becomes "ABCDE", the "ABCD" response changes
                    // nothing.
                    val requestedIfsc = it
                    paymentRepository.validateBankIfscCode(ifscText.value
                            ?: "")
                            .applyIoScheduler()
                            .doOnSubscribe { correctIfscCode.value = false }
                            .doOnTerminate { }
                            .subscribe({ response ->
                                if (ifscText.value != requestedIfsc) return@subscribe
                                ifscError.value = false
                                ifscMessage.value = ""
                                correctIfscCode.value = true
                                // The bank name comes from the validation response.
                                bankNameText.value = response.bANK
                                validateMenu()
                            }, {
                                // Any error from the check is shown as an invalid IFSC, but only
                                // if the text is unchanged.
                                if (ifscText.value != requestedIfsc) return@subscribe
                                ifscError.value = true
                                ifscMessage.value = mContext.getString(R.string.H001887)
                                correctIfscCode.value = false
                                validateMenu()
                            }).disposeWith(compositeDisposable)
                }
            } else {
                // In edit mode the IFSC is not checked, so any old error is cleared.
                ifscError.value = false
                ifscMessage.value = ""
            }
        } catch (exception: Exception) {

        }
    }

    internal fun validateMenu() {
        if (!isEnabled) {
            // Requires a confirmed IFSC, an account text of 5..22 characters and a beneficiary of
            // 4..120 characters. In edit mode the value is left untouched.
            isMenuEnabled.value =
                    correctIfscCode.value == true &&
                            (accountText.value?.let { it.length >= 5 && it.length <= 22 } ?: false
                                    && (beneficiaryText.value?.let { it.length >= 4 && it.length <= 120 }
                                    ?: false))
        }
    }


}
