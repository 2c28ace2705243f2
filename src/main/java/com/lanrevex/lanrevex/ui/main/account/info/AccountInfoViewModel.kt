/*
 * Keeps the signed-in profile in LiveData and drives two account actions, logout and turning
 * two-step on or off, through UserRepository. Both actions follow the same path: run the
 * repository call on the IO scheduler, show a loader until it ends, update userManager on success,
 * and post SHOW_ERROR with a localized message on failure. A failed response becomes an
 * HzException built from its status and its body as JSON. Enabling two-step without a password
 * shows a dialog first, and the actual update runs later from handleResult, after an OK result
 * from the password request.
 */
package com.lanrevex.lanrevex.ui.main.account.info

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.UpdateTwoStepResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class AccountInfoViewModel @Inject constructor(
    internal val userRepository: UserRepository
) : BaseActivityViewModel() {

    /**
     * One-shot events for the screen; SHOW_ERROR is posted with the localized error text as its
     * argument.
     */
    enum class AccountInfoEvent {
        SHOW_TWO_STEP_DIALOG,
        SHOW_ERROR
    }

    /**
     * Holds a copy of userManager.userDetails, read again only when refreshUser is called, not
     * pushed automatically.
     */
    var user: MutableLiveData<Profile> = MutableLiveData()
    val uiEvents: EventLiveData<AccountInfoEvent> = EventLiveData()

    override fun handleCreate() {
        super.handleCreate()
        refreshUser()
    }

    fun refreshUser() {
        user.value = userManager.userDetails
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // Runs for every result, cancelled ones included, so the shown profile matches userManager
        // even when nothing else follows.
        refreshUser()

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // An OK result from the password flow lets the two-step update go ahead, as started by
            // the dialog in onChangeTwoStep.
            AccountInfoActivity.UPDATE_PASSWORD_TWO_STEP_REQUEST_CODE -> updateTwoStep(true)
        }
    }


    fun logout() {
        // Transport errors and non-success responses both end up here.
        val onError: (Throwable) -> Unit = {
            uiEvents.post(AccountInfoEvent.SHOW_ERROR,
                context.localizedError(it))
        }
        userRepository.logout()
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Local logout and clearing categories happen only when a success response has
                    // a body; a success with a null body changes nothing.
                    if (null != response.response) {
                        userManager.logout(null, null)
                        userRepository.clearCategories()
                    }
                } else {
                    Gson().toJson(response.response, Any::class.java).let { json ->
                        HzException(response.status!!, json)
                    }.let(onError)
                }
            }, { onError(it) })
            .disposeWith(compositeDisposable)
    }

    private fun updateTwoStep(isChecked: Boolean) {
        // Also refreshes user, so observers get the unchanged stored profile back after a failed
        // toggle.
        val onError: (Throwable) -> Unit = {
            uiEvents.post(AccountInfoEvent.SHOW_ERROR,
                context.localizedError(it))
            refreshUser()
        }
        userRepository.updateTwoStep(isChecked)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({ response ->
                if (response.isSuccess) {
                    response.response?.let {
                        // Changes the stored profile in place; if userDetails is null it stays
                        // null and nothing is set.
                        userManager.userDetails = userManager.userDetails?.apply { isTwoStepEnabled = isChecked }
                        refreshUser()
                    }
                } else {
                    Gson().toJson(response.response, UpdateTwoStepResponse::class.java).let { json ->
                        HzException(response.status!!, json)
                    }.let(onError)
                }
            }, { onError(it) })
            .disposeWith(compositeDisposable)
    }


    fun onChangeTwoStep(isChecked: Boolean) {
        // A request that matches the stored state does nothing, for example stored true with
        // isChecked true; a null profile never matches, so the call continues.
        if (isChecked == userManager.userDetails?.isTwoStepEnabled) return

        if (isChecked) {
            user.value?.apply {
                // Without a password the dialog is shown instead; if user.value is null, enabling
                // does nothing at all.
                if (!passwordSet) {
                    uiEvents.post(AccountInfoEvent.SHOW_TWO_STEP_DIALOG)
                } else {
                    updateTwoStep(isChecked)
                }
            }
        } else {
            updateTwoStep(isChecked)
        }
    }

}
