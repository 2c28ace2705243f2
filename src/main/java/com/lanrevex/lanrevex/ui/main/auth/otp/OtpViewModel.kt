/*
 * Drives an OTP screen: it reads its parameters from the fragment arguments, counts down the wait
 * before another code may be requested, and sends resend and verify requests through the
 * repository. Each request shows loading state in LiveData. Results and failures reach the
 * fragment as one-shot OTPEvent posts. A server failure that carries a status is wrapped in an
 * HzException, so a single error handler per request deals with it. handleArguments must run
 * first, because resendOTP, verifyOTP and continueByForceLogout all read otpParams. The timer is
 * cancelled in onCleared, and every subscription is added to compositeDisposable.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.toHMS
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.ResendOtpResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@FragmentScope
class OtpViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : BaseFragmentViewModel() {

    /**
     * Set only in handleArguments, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otpParams: OTPParams
    private var shouldShowSocialAccountsOption = false
    /**
     * Holds at most one live countdown, because startTimer cancels the previous one before
     * creating the next.
     */
    private var timer: CountDownTimer? = null
    /**
     * Stays 1 until handleArguments copies it from the params, and is sent unchanged with both
     * resend and verify.
     */
    private var scenarioCode = 1

    val otp = MutableLiveData<String>()
    val otpDetails = MutableLiveData<OtpDetails>()
    val error = MutableLiveData<String>()
    val timerMessage = MutableLiveData<String>()
    val shouldShowVerifyText = MutableLiveData<Boolean>()
    val callingInfoVisibility = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val uiEvents: EventLiveData<OTPEvent> = EventLiveData()

    init {
        otp.value = ""
        error.value = ""
        timerMessage.value = ""
        shouldShowVerifyText.value = false
        callingInfoVisibility.value = false
        isEnabled.value = true
        isLoading.value = false
    }

    enum class OTPEvent {
        VERIFICATION_SUCCESS, VERIFICATION_ERROR, RESEND_SUCCESS, RESEND_ERROR,
        SHOW_SOCIAL_ACCOUNTS, ALREADY_LOGGED_IN
    }

    override fun handleArguments(bundle: Bundle) {
        super.handleArguments(bundle)
        // The cast throws if the key is absent or holds another type.
        otpParams = bundle.getSerializable("otp_params") as OTPParams
        otpDetails.value = otpParams.otpDetails
        scenarioCode = otpParams.scenarioCode
        shouldShowVerifyText.value = otpParams.shouldShowVerifyText
        shouldShowSocialAccountsOption = otpParams.shouldShowSocialAccountOption

        // Counts down from the waitingTime just set; a null waitingTime gives a zero-length timer
        // that finishes at once and leaves the message empty.
        startTimer()
    }

    private fun clearOTP() {
        otp.value = ""
    }

    /**
     * The ids match the Action ids built in getOptionsSheet: 0 resends by message, 1 by call and 2
     * opens social accounts. Any other id is ignored.
     */
    internal fun onSelectOption(id: Int) {
        when (id) {
            0 -> {
                callingInfoVisibility.value = false
                clearOTP()
                resendOTP(1)
            }
            1 -> {
                clearOTP()
                // The calling info stays visible until the timer finishes or stopTimer runs.
                callingInfoVisibility.value = true
                resendOTP(2)
            }
            2 -> uiEvents.post(OTPEvent.SHOW_SOCIAL_ACCOUNTS)
        }
    }

    // communicationType is 1 for a message and 2 for a call
    private fun resendOTP(communicationType: Int) {
        // Without details nothing is sent and no event is posted.
        val otpDetailsApi = otpDetails.value ?: return
        val onError: (Throwable) -> Unit = {
            if (it is HzException) {
                when (it.status.code) {
                    // Resend requested too early: take over the new waiting time and restart the timer
                    7006 -> {
                        val otpResponseError = Gson().fromJson(
                            it.response,
                            ResendOtpResponse::class.java
                        )
                        // These fields are changed in place on the current object rather than by
                        // assigning otpDetails.value, so observers of otpDetails are not notified.
                        // The startTimer call below still reads the new waitingTime.
                        otpDetails.value?.waitingTime = otpResponseError.otpDetails.waitingTime
                        otpDetails.value?.ivrAttemptRemaining =
                                otpResponseError.otpDetails.ivrAttemptRemaining
                        startTimer()
                        uiEvents.post(
                            OTPEvent.RESEND_ERROR,
                            ApiHandler.getErrorMessageWithTime(mActivity, otpResponseError?.otpDetails?.waitingTime ?: 0L)
                        )
                    }
                    else -> uiEvents.post(OTPEvent.RESEND_ERROR, mActivity.localizedError(it))
                }
            } else {
                uiEvents.post(OTPEvent.RESEND_ERROR, mActivity.localizedError(it))
            }
        }
        // The country code comes from the original params, while the number and referenceId come
        // from the current details, which an earlier resend may have replaced.
        val disposable = authenticationRepository.resendOTP(
            otpParams.otpDetails?.country?.code, otpDetailsApi.mobileNumber.toString(),
            otpDetailsApi.referenceId, scenarioCode, communicationType
        )
            .applyIoScheduler()
            .doOnSubscribe {
                // doOnTerminate below resets loading on both success and error, so the spinner
                // never stays on after a finished request.
                error.value = ""
                isLoading.value = true
            }
            .doOnTerminate { isLoading.value = false }
            .subscribe(
                { otpResponse ->
                    if (otpResponse.isSuccess) {
                        val resendOtpResponse = otpResponse.response
                        // A success with no body only ends loading and posts nothing.
                        if (resendOtpResponse != null) {
                            // The details are replaced before startTimer so that the new
                            // waitingTime drives the countdown. Setting isEnabled to true undoes
                            // the lock that verification code 7003 applies.
                            otpDetails.value = resendOtpResponse.otpDetails
                            uiEvents.post(OTPEvent.RESEND_SUCCESS, resendOtpResponse)
                            startTimer()
                            isEnabled.value = true
                        }
                    } else {
                        // The body is serialized back to JSON so that the 7006 branch of onError
                        // can parse it into a ResendOtpResponse.
                        val exception = HzException(
                            otpResponse.status!!,
                            Gson().toJson(
                                otpResponse.response,
                                ResendOtpResponse::class.java
                            )
                        )
                        onError(exception)
                    }
                }, { onError(it) }
            )

        disposable.disposeWith(compositeDisposable)
    }

    private fun startTimer() {
        // Without this cancel, two timers would write timerMessage at the same time.
        timer?.cancel()
        timer = object :
            CountDownTimer(otpDetails.value?.waitingTime ?: 0L, 1000) {
            override fun onFinish() {
                timerMessage.value = ""
                callingInfoVisibility.value = false
            }

            override fun onTick(millisUntilFinished: Long) {
                val (hours, minutes, seconds) = millisUntilFinished.toHMS()
                // The hour format is used only when toHMS yields nonzero hours; otherwise only
                // minutes and seconds are shown.
                val durationString = if (hours != 0L) {
                    mActivity.getString(R.string.time_format_h_m_s, hours, minutes, seconds)
                } else mActivity.getString(R.string.time_format_m_s, minutes, seconds)
                timerMessage.value = mActivity.getString(R.string.H000357, durationString)
            }
        }.start()
    }

    private fun stopTimer() {
        timer?.cancel()
        timerMessage.value = ""
        callingInfoVisibility.value = false
    }

    override fun onCleared() {
        // The timer is cancelled first, so no later tick can write timerMessage again after it has
        // been cleared.
        stopTimer()
        super.onCleared()
    }

    internal fun clearError() {
        // Writes only when there is text to clear, which avoids notifying observers again with the
        // same empty value.
        if (!error.value.isNullOrEmpty()) {
            error.value = ""
        }
    }

    internal fun verifyOTP() {
        val otpDetailsApi = otpDetails.value ?: return
        val onError: (Throwable) -> Unit = {
            if (it is HzException) {
                when (it.status.code) {
                    // Posts the event without a message.
                    1023 -> uiEvents.post(
                        OTPEvent.ALREADY_LOGGED_IN
                    )
                    7003 -> {
                        // Input stays disabled and the code is cleared until a successful resend
                        // sets isEnabled back to true.
                        isEnabled.value = false
                        clearOTP()
                        uiEvents.post(OTPEvent.VERIFICATION_ERROR, mActivity.localizedError(it.status), true)
                    }
                    7008 -> {
                        // Unlike the other codes, 7008 keeps the entered code and input enabled,
                        // shows inline error text and posts false as the last argument.
                        error.value = mActivity.getString(R.string.H003872)
                        uiEvents.post(
                            OTPEvent.VERIFICATION_ERROR,
                            mActivity.localizedError(it.status),
                            false
                        )
                    }
                    else -> uiEvents.post(OTPEvent.VERIFICATION_ERROR, mActivity.localizedError(it.status), true)
                }
            } else {
                uiEvents.post(OTPEvent.VERIFICATION_ERROR, mActivity.localizedError(it), true)
            }
        }
        // A null otp is sent as an empty string.
        val disposable = authenticationRepository.validateOTP(
            otpParams.otpDetails?.country?.code, otpParams.userId,
            otpDetailsApi.mobileNumber.toString(), otpParams.name,
            otpParams.password, otpDetailsApi.referenceId, otp.value ?: "", scenarioCode,
            otpParams.socialAccount, otpParams.forceLogout
        )
            .applyIoScheduler()
            .doOnSubscribe {
                error.value = ""
                isLoading.value = true
            }
            .doOnTerminate { isLoading.value = false }
            .subscribe(
                { otpResponse ->
                    if (otpResponse.isSuccess) {
                        val data = otpResponse.response
                        if (data != null) {
                            uiEvents.post(OTPEvent.VERIFICATION_SUCCESS, data)
                        }
                    } else {
                        val exception = HzException(
                            otpResponse.status!!,
                            Gson().toJson(
                                otpResponse.response,
                                OtpResponse::class.java
                            )
                        )
                        onError(exception)
                    }
                }, { onError(it) }
            )

        disposable.disposeWith(compositeDisposable)
    }

    internal fun continueByForceLogout() {
        // The flag stays in otpParams and is sent with every later verifyOTP. A fresh message code
        // is requested first.
        otpParams.forceLogout = true
        callingInfoVisibility.value = false
        clearOTP()
        resendOTP(1)
    }

    /**
     * Built fresh on each call, so it reflects the current IVR availability and remaining
     * attempts. The message option is always present.
     */
    internal fun getOptionsSheet(): List<Action> {
        val options = arrayListOf<Action>()
        options.add(
            Action(0, mActivity.getString(R.string.H002184), R.drawable.ic_message_grey_20dp)
        )
        otpDetails.value?.let { otpDetailsApi ->
            if (otpDetailsApi.isIvrAvailable)
                options.add(
                    Action(
                        1, mActivity.getString(R.string.H001437),
                        R.drawable.ic_call_20dp_grey, otpDetailsApi.ivrAttemptRemaining
                    )
                )
        }
        if (shouldShowSocialAccountsOption)
            options.add(
                Action(2, mActivity.getString(R.string.H001622), R.drawable.ic_social_account_grey_20dp, true)
            )
        return options
    }
}
