/*
 * Runs account deletion through UserRepository. The loader is shown on subscribe and hidden on
 * termination. On success with a response it logs the user out. On failure it posts SHOW_ERROR
 * with a localized message for PrivacyActivity to display.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy

import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.remote.response.DeleteAccountResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class PrivacyViewModel @Inject constructor(
        private val userRepository: UserRepository
) : BaseActivityViewModel() {

    /**
     * Observed by PrivacyActivity, which shows the message in arg0.
     */
    val uiEvents: EventLiveData<PrivacyEvent> = EventLiveData()

    fun deleteAccount() {

        userRepository.deleteAccount()
                .applyIoScheduler()
                .applyIoScheduler()
                .doOnSubscribe {
                    showLoader()
                }
                .doOnTerminate {
                    hideProgressDialog()
                }
                .subscribe({
                    // A successful result with a null response neither logs out nor reports an
                    // error.
                    if (it.isSuccess) {
                        it.response?.let {
                            userManager.logout()
                        }
                    } else {
                        // Packs the failed status and the response, re-serialized to JSON, into an
                        // HzException so localizedError can build the message.
                        val exception = HzException(status = it.status!!, response = Gson().toJson(it.response, DeleteAccountResponse::class.java))
                        uiEvents.post(PrivacyEvent.SHOW_ERROR, mContext.localizedError(exception))
                    }
                }, {
                    // Stream errors are reported through the same SHOW_ERROR event as failed
                    // results.
                    uiEvents.post(PrivacyEvent.SHOW_ERROR, mContext.localizedError(it))
                }).disposeWith(compositeDisposable)
    }

    enum class PrivacyEvent {
        SHOW_ERROR
    }

}
