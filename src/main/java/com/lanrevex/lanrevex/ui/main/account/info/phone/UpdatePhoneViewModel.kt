/*
 * Drives a two-step screen for changing the signed-in user's phone number. In step 1 the number is
 * validated and sent through the user repository; a successful reply moves to step 2 and posts an
 * event that opens OTP entry. In step 2, Next posts VERIFY_OTP, and a successful verification
 * writes the new number into the cached profile and then logs the user out. isMenuEnabled gates
 * the Next action throughout. handleCreate must run first, because it loads the profile and builds
 * the country code picker that every validation reads.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.UpdatePhoneNumberResponse
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.data.service.LogoutService
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.hbb20.CountryCodePicker
import javax.inject.Inject

@ActivityScope
class UpdatePhoneViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val mobileNoValidator: MobileNoValidator
) : BaseActivityViewModel() {

    enum class UpdatePhoneEvent {
        SHOW_OTP_SCREEN,
        SHOW_ERROR,
        VERIFY_OTP,
        UPDATE_PHONE_SUCCESS
    }

    /**
     * Assigned only in handleCreate, so any validation or update call made before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCountryCodePicker: CountryCodePicker
    var userDetails: Profile? = null
    var country = MutableLiveData<Country?>()
    /**
     * Step 1 is phone entry and step 2 is OTP entry; onClickNext and onBackPressed branch on this
     * value.
     */
    val currentStep = MutableLiveData<Int?>().apply { value = 1 }
    /**
     * A MediatorLiveData so that handleCreate can make it re-evaluate whenever mobileNumber
     * changes.
     */
    var isMenuEnabled = MediatorLiveData<Boolean?>().apply { value = false }
    private val _uiEvents = EventLiveData<UpdatePhoneEvent>()
    val mobileNumber = MutableLiveData<String?>()
    var phoneNumberError = MutableLiveData<Boolean?>().apply { value = false }
    var phoneNumberMessage = MutableLiveData<String?>()
    var title: String = ""

    val uiEvents: LiveData<Event<UpdatePhoneEvent>>
        get() = _uiEvents.asLiveData()

    private fun clearPhoneError() {
        phoneNumberError.value = false
        phoneNumberMessage.value = ""
    }

    fun startOtpFlow(userId: String, otpDetails: OtpDetails?) {
        val otpparams =
            OTPParams(otpDetails, 3, userId)
        _uiEvents.post(UpdatePhoneEvent.SHOW_OTP_SCREEN, otpparams)
    }

    private fun updatePhone() {
        // Prefers the picker's full number. If that is null or empty, it falls back to the digits
        // of the typed number, or "0" when nothing was typed.
        val mobileNo: String =
            mCountryCodePicker.getPhoneNumber().orEmpty().ifEmpty { mobileNumber.value?.toDigits() ?: "0" }
        // Re-enables Next so the user can retry. For an HzException, the raw response is parsed to
        // read the OTP waiting time.
        val handleError: (Throwable) -> Unit = {
            isMenuEnabled.value = true
            if (it is HzException) {
                val mobileNoResponse = Gson().fromJson(
                    it.response,
                    UpdatePhoneNumberResponse::class.java
                )
                // Only status code 7006 gets a message built from otpDetails.waitingTime, which
                // defaults to 0 when absent. Every other code uses the generic localized error.
                val message =
                    if (it.status.code != 7006) {
                        context.localizedError(it)
                    } else {
                        ApiHandler.getErrorMessageWithTime(
                            context,
                            mobileNoResponse?.otpDetails?.waitingTime ?: 0L
                        )
                    }
                _uiEvents.post(UpdatePhoneEvent.SHOW_ERROR, message)
            } else {
                _uiEvents.post(
                    UpdatePhoneEvent.SHOW_ERROR,
                    context.localizedError(it)
                )
            }
        }
        userRepository.updateUserPhoneNumber(mobileNo)
            .applyIoScheduler()
            .doOnSubscribe {
                // Next stays disabled while the request is in flight, and both error paths turn it
                // back on.
                isMenuEnabled.value = false
                showLoader()
            }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                // A successful result with a null response leaves the step at 1 and posts no
                // event.
                if (it.isSuccess) {
                    it.response?.also { response ->
                        currentStep.value = 2
                        // Falls back to an empty user id when no profile was loaded.
                        val code = userDetails?.userId ?: ""
                        startOtpFlow(code, response.otpDetails)
                    }
                } else {
                    // An unsuccessful response is routed to the same error handling as a failed request
                    handleError(
                        HzException(
                            it.status ?: throw NullPointerException(),
                            Gson().toJson(it.response, UpdatePhoneNumberResponse::class.java)
                        )
                    )
                }
            }, { handleError(it) }).disposeWith(compositeDisposable)
    }


    private fun validatePhoneNumber() {
        // Unlike validatePhone, this also requires the picker's number to differ from the stored
        // one. With no profile, the stored side becomes the string "null".
        isMenuEnabled.value =
            mobileNoValidator.validate(mobileNumber.value) && mCountryCodePicker.isValidFullNumber &&
            !mobileNoValidator.invalid(mobileNumber.value)
            && userDetails?.mobileNumber.toString() != mCountryCodePicker.getPhoneNumber()
    }

    override fun handleCreate() {
        super.handleCreate()
        userDetails = userManager.userDetails
        country.value = userDetails?.country
        mobileNumber.value = userDetails?.formattedPhoneNo
        mCountryCodePicker = CountryCodePicker(context).apply {
            setCountryForNameCode(country.value?.code)
        }

        // The title depends on whether the profile already had a formatted phone number.
        title =
            if (mobileNumber.value.isNullOrEmpty()) context.getString(R.string.H004160) else context.getString(R.string.H001329)

        try {
            // The catch swallows any exception from addSource, such as one thrown if mobileNumber
            // is already registered with a different observer.
            isMenuEnabled.addSource(mobileNumber) {
                validatePhoneNumber()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Checks run in order and stop at the first failure, so a format failure reports H002269 even
     * when the full number is also invalid.
     */
    fun isPhoneNumberError(): Boolean {
        when {
            !mobileNoValidator.validate(mobileNumber.value) -> {
                phoneNumberError.value = true
                phoneNumberMessage.value = context.getString(R.string.H002269)
                return true
            }
            mCountryCodePicker.isValidFullNumber.not() || mobileNoValidator.invalid(mobileNumber.value) -> {
                phoneNumberError.value = true
                phoneNumberMessage.value = context.getString(R.string.H000550)
                return true
            }
            else -> {
                phoneNumberError.value = false
                phoneNumberMessage.value = ""
            }
        }
        return false
    }

    fun onBackPressed() {
        // At step 1 this does nothing.
        if (currentStep.value == 2)
            currentStep.value = 1
    }

    fun onClickNext() {
        when (currentStep.value) {
            1 -> {
                validatePhone()
                // updatePhone runs only while phoneNumberError is false; validatePhone itself
                // changes only isMenuEnabled.
                if (phoneNumberError.value == false)
                    updatePhone()
            }
            2 -> {
                isMenuEnabled.value = false
                _uiEvents.post(UpdatePhoneEvent.VERIFY_OTP)
            }
        }
    }

    fun onEnterOTP(otp: String) {
        // Next is enabled only when the OTP length exactly equals Constant.OTP_MAX_LENGTH.
        isMenuEnabled.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    fun onOTPVerificationFailed() {
        isMenuEnabled.value = true
    }

    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        isMenuEnabled.value = true
        // Uses the same fallback as updatePhone, so the profile receives the number that was
        // actually submitted.
        val mobileNo: String =
            mCountryCodePicker.getPhoneNumber().orEmpty().ifEmpty { mobileNumber.value?.toDigits() ?: "0" }
        // The cached profile is updated before logout; toLong on the "0" fallback stores 0.
        userManager.userDetails = userDetails?.apply {
            mobileNumber = mobileNo.toLong()
        }

        // After a successful change, the user is always logged out, with R.string.H004846 passed
        // to userManager.logout.
        LogoutService.logout()
        userManager.logout(R.string.H004846)
    }

    fun onPhoneTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Clears any shown error on each keystroke before re-evaluating whether Next is enabled.
        clearPhoneError()
        validatePhone()
    }

    fun validatePhone() {
        // This check does not compare against the stored number, so re-entering the current number
        // still enables Next.
        isMenuEnabled.value = mobileNoValidator.validate(mobileNumber.value)
            && mCountryCodePicker.isValidFullNumber &&
            !mobileNoValidator.invalid(mobileNumber.value)
    }
}
