/*
 * View model for a screen listing the social platforms in the cached user profile, letting the
 * user link or unlink them. refreshData copies userManager's profile into accounts and posts
 * REFRESH. It runs on create, after an activity result, on back and after each change. Unlinking
 * calls the repository: an empty OTP reply clears the platform at once, otherwise currentStep
 * becomes 2 and an OTP screen is requested. Only onOTPVerificationSuccess then clears the
 * remembered platform.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.UnlinkSocialAccountResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import javax.inject.Inject

@ActivityScope
class LinkedAccountViewModel
@Inject constructor(private val authenticationRepository: AuthenticationRepository) : BaseActivityViewModel() {
    val uiEvents = EventLiveData<LinkedAccountEvent>()
    val accounts = ListLiveData<SocialPlatform>()
    // The first flag turns true when the OTP flow starts and stays true until back is pressed on
    // step 2. The second flag is true only while the entered OTP is full length, or after a failed
    // verification.
    val isMenuNextEnabled = MutableLiveData<Pair<Boolean, Boolean>>().apply { value = Pair(false, false) }
    // Set only when the unlink reply asks for an OTP, so onOTPVerificationSuccess knows which
    // entry to clear.
    private var clickedSocialPlatform: SocialPlatform? = null

    // 1 is the platform list and 2 is the OTP step. Only an unlink reply carrying otpDetails sets
    // 2.
    private var currentStep = 1
    var userDetails: Profile? = null

    override fun handleCreate() {
        super.handleCreate()
        refreshData()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Reloads from userManager after any returned activity.
        refreshData()
    }

    // Returns CommonUtils' flag unchanged; apply only adds the error event when it is false.
    internal fun isPlatformAvailable(socialPlatform: SocialPlatform) = CommonUtils.isSocialPlatformAvailable(socialPlatform.id).apply {
        if (!this)
            uiEvents.post(LinkedAccountEvent.SHOW_ERROR, mContext.getString(R.string.H000496, socialPlatform.displayName))
    }

    internal fun linkSocialAccount(socialPlatform: SocialPlatform) {
        uiEvents.post(LinkedAccountEvent.LINK_ACCOUNT, socialPlatform)
    }


    // Refreshes on every back press, but only step 2 drops to step 1 and resets both menu flags.
    fun onBackPressed() {
        refreshData()
        when (currentStep) {
            2 -> {
                currentStep--
                isMenuNextEnabled.value = Pair(false, false)
            }
        }
    }

    private fun startOtpFlow(userId: String, otpDetails: OtpDetails, socialAccount: SocialAccount) {
        val params = OTPParams(otpDetails = otpDetails, scenarioCode = 8,
                userId = userId, socialAccount = socialAccount)
        uiEvents.post(LinkedAccountEvent.SHOW_OTP_SCREEN, params)
        // The second flag stays off until onEnterOTP sees a full-length code.
        isMenuNextEnabled.value = Pair(true, false)
    }

    internal fun onEnterOTP(otp: String) {
        // Only an OTP whose length equals OTP_MAX_LENGTH turns the second flag on.
        isMenuNextEnabled.value = Pair(true, otp.length == Constant.OTP_MAX_LENGTH)
    }


    fun onOTPVerificationFailed(error: String) {
        // The error text is unused; both flags are turned on regardless.
        isMenuNextEnabled.value = Pair(true, true)
    }

    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        userManager.userDetails = userDetails?.run {
            // clickedSocialPlatform is found with indexOf, so it must be present in the profile's
            // list. If userDetails is null, userManager.userDetails is set to null and nothing is
            // removed.
            linkedSocialPlatforms[userDetails!!.linkedSocialPlatforms.indexOf(clickedSocialPlatform)].linked = false
            authenticationRepository.removeSocialAuth(linkedSocialPlatforms[userDetails!!.linkedSocialPlatforms.indexOf(clickedSocialPlatform)].id.toString())
            this
        }
        refreshData()
        uiEvents.post(LinkedAccountEvent.SHOW_PLATFORMS)
    }

    fun refreshData() {
        userDetails = userManager.userDetails
        // A null profile sets accounts to null.
        accounts.value = userDetails?.linkedSocialPlatforms
        accounts.notify()
        uiEvents.post(LinkedAccountEvent.REFRESH)
    }

    internal fun unlinkSocialAccount(socialPlatform: SocialPlatform) {
        // Refreshes first so the list shows the unchanged profile before the error event is
        // posted.
        val onError: (Throwable) -> Unit = {
            refreshData()
            if (it is HzException) {
                // The response body is parsed to reach otpDetails for the waiting-time message.
                val unlinkSocialAccountResponse = Gson().fromJson<UnlinkSocialAccountResponse>(it.response, UnlinkSocialAccountResponse::class.java)
                val errorMessage = when (it.status.code) {
                    // For status 7006 the message is built from otpDetails.waitingTime, or from 0
                    // when the body has none.
                    7006 -> {
                        ApiHandler.getErrorMessageWithTime(mContext, unlinkSocialAccountResponse?.otpDetails?.waitingTime
                                ?: 0)
                    }
                    else -> {
                        mContext.localizedError(it)
                    }
                }
                uiEvents.post(LinkedAccountEvent.SHOW_ERROR, errorMessage)
            } else {
                uiEvents.post(LinkedAccountEvent.SHOW_ERROR, mContext.localizedError(it))
            }
        }
        // The loader is shown on subscribe and hidden on terminate. The subscription is disposed
        // with compositeDisposable.
        authenticationRepository.unlinkSocialAccount(socialPlatform.id)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    if (it.isSuccess) {
                        it.response?.let { response ->
                            if (response.otpDetails == null) {
                                userManager.userDetails = userDetails?.run {
                                    linkedSocialPlatforms[userDetails!!.linkedSocialPlatforms.indexOf(socialPlatform)].linked = false
                                    this
                                }
                                authenticationRepository.removeSocialAuth(socialPlatform.id.toString())
                                refreshData()
                            } else {
                                // Unlinking has to be confirmed with an OTP first
                                currentStep = 2
                                clickedSocialPlatform = socialPlatform
                                // The social account carries only the platform id; userId falls
                                // back when the profile is missing.
                                startOtpFlow(userId = userDetails?.userId ?: "", otpDetails = response.otpDetails!!, socialAccount = SocialAccount(email = "", platformId = socialPlatform.id, referenceId = ""))
                            }
                        }
                    } else {
                        // An unsuccessful reply is wrapped in an HzException holding the
                        // serialized response. That way onError can parse otpDetails exactly as
                        // for a thrown error.
                        onError(HzException(it.status!!, Gson().toJson(it.response, UnlinkSocialAccountResponse::class.java)))
                    }
                }, { onError(it) }).disposeWith(compositeDisposable)
    }

    // Events posted through uiEvents for the view to act on.
    enum class LinkedAccountEvent {
        SHOW_OTP_SCREEN, SHOW_PLATFORMS, SHOW_ERROR, REFRESH, LINK_ACCOUNT
    }
}
