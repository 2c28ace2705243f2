/*
 * Runs a three-step password reset: step 1 sends the phone number to the repository, step 2 waits
 * for OTP verification reported back from the OTP screen, and step 3 validates and submits the new
 * password. currentStep holds the step, onClickNext and onBackPressed branch on it, and
 * isMenuNextEnabled gates the Next action as validation and requests progress. Field values and
 * error flags live in form, while one-shot outcomes reach the view through uiEvents. handleCreate
 * must run before anything touching mCountryCodePicker, and updatePassword needs userId, which
 * only a successful step 1 response sets.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.handler.ForgotMobileNoValidator
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.response.ForgotPasswordResponse
import com.lanrevex.lanrevex.data.remote.response.UpdatePasswordResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.hbb20.CountryCodePicker

import javax.inject.Inject

/**
 * Takes the repository for both network calls, a phone validator for step 1 and a password
 * validator for step 3.
 */
@ActivityScope
class ForgotPasswordViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val authenticationRepository: AuthenticationRepository,
    private val mobileNoValidator: ForgotMobileNoValidator,
    private val passwordValidator: ForgotPasswordValidator
) : BaseActivityViewModel() {

    /**
     * Events posted to uiEvents; SHOW_OTP_SCREEN carries OTPParams, SHOW_ERROR and
     * SUCCESS_RESET_PASSWORD carry a message string, and the rest carry nothing.
     */
    enum class ForgotEvent {
        SHOW_OTP_SCREEN,
        SHOW_NEW_PASSWORD_SCREEN,
        SUCCESS_RESET_PASSWORD,
        SHOW_ERROR,
        VERIFY_OTP
    }

    /**
     * Only 1, 2 and 3 are handled by onClickNext and onBackPressed; any other value makes both do
     * nothing.
     */
    val currentStep: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }

    /**
     * Starts false, so Next stays disabled until validatePhone accepts the number.
     */
    val isMenuNextEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<ForgotEvent>()

    /**
     * Error flags and messages are changed in place through apply rather than by assigning a new
     * form value.
     */
    var form: PALiveData<ForgotPasswordForm> = PALiveData<ForgotPasswordForm>().apply { value = ForgotPasswordForm() }

    /**
     * Created in handleCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mCountryCodePicker: CountryCodePicker
    /**
     * Set only from a successful forgotPassword response and read by updatePassword; reading it
     * before then throws.
     */
    lateinit var userId: String

    /**
     * The password messages go back to the R.string.H001829 text, which every non-error branch
     * below also uses, while the phone message goes back to empty.
     */
    private fun clearAllError() {
        form.value?.apply {
            phoneNumberError = false
            phoneNumberErrorMessage = ""
            newPasswordError = false
            newPasswordErrorMessage = mContext.getString(R.string.H001829)
            confirmPasswordError = false
            confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
        }
    }

    private fun clearPasswordView() {
        form.value?.apply {
            newPassword = ""
            confirmPassword = ""
        }
    }

    private fun clearPhoneError() {
        form.value?.apply {
            phoneNumberError = false
            phoneNumberErrorMessage = ""
        }
    }

    private fun clearPhoneView() {
        form.value?.apply {
            phoneNumber = ""
        }
    }

    /**
     * Prefers the picker's number; if that is null or empty it falls back to the digits of the
     * typed number, and to "0" only when form has no value.
     */
    private fun forgotPassword() {
        var phoneNumber = mCountryCodePicker.getPhoneNumber().orEmpty()
        if (phoneNumber.isNullOrEmpty())
            phoneNumber = form.value?.phoneNumber?.toDigits() ?: "0"
        // Re-enables Next so the user can retry; for status 7006 the message is built from the
        // response's waitingTime, using 0 when the body or field is missing.
        val onError: (Throwable) -> Unit = {
            isMenuNextEnabled.value = true
            when (it) {
                is HzException -> {
                    // it.response is the raw JSON body, parsed here only to reach otpDetails.
                    val response = Gson().fromJson(it.response, ForgotPasswordResponse::class.java)
                    val error = if (it.status?.code == 7006) {
                        ApiHandler.getErrorMessageWithTime(mContext, response?.otpDetails?.waitingTime ?: 0L)
                    } else {
                        mContext.localizedError(it)
                    }
                    uiEvents.post(ForgotEvent.SHOW_ERROR, error)
                }
                else -> {
                    uiEvents.post(ForgotEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            }
        }
        // Next is not re-enabled on success, since the flow moves to step 2 where onEnterOTP
        // controls it.
        authenticationRepository.forgotPassword(phoneNumber)
            .applyIoScheduler()
            .doOnSubscribe {
                isMenuNextEnabled.value = false
                showLoader()
            }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                // A success with a null response changes nothing, so the step stays 1 and Next
                // stays disabled.
                when (it.isSuccess) {
                    true -> {
                        it.response?.apply {
                            currentStep.value = 2
                            this@ForgotPasswordViewModel.userId = this.userId
                            startOtpFlow(this.userId, this.otpDetails)
                        }
                    }
                    else -> {
                        // A non-success reply is wrapped in HzException with its body
                        // re-serialized, so it follows the same 7006 handling as a thrown error.
                        onError(HzException(it.status!!, Gson().toJson(it.response, ForgotPasswordResponse::class.java)))
                    }
                }
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Returns true when the two passwords do not match and flags the confirm field; a match clears
     * that flag.
     */
    private fun isMatchError(): Boolean {
        var isError = false
        form.value?.apply {
            if (!passwordValidator.matchPassword(newPassword, confirmPassword)) {
                isError = true
                confirmPasswordError = true
                confirmPasswordErrorMessage = mContext.getString(R.string.H001100)
            } else {
                confirmPasswordError = false
                confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
            }
        }
        return isError
    }

    /**
     * Keeps the typed phone number and enables Next so step 1 can be resubmitted at once.
     */
    private fun resetStep() {
        currentStep.value = 1
        isMenuNextEnabled.value = true
    }

    /**
     * The OTP screen reports back through onEnterOTP, onOTPVerificationSuccess and
     * onOTPVerificationFailed.
     */
    fun startOtpFlow(userId: String, otpDetails: OtpDetails?) {
        uiEvents.post(ForgotEvent.SHOW_OTP_SCREEN, OTPParams(otpDetails, 4, userId))
    }

    /**
     * Resolves the phone number the same way as forgotPassword, but has no 7006 special case, and
     * it re-enables Next on both success and failure.
     */
    private fun updatePassword() {
        var phoneNumber = mCountryCodePicker.getPhoneNumber().orEmpty()
        if (phoneNumber.isNullOrEmpty())
            phoneNumber = form.value?.phoneNumber?.toDigits() ?: "0"
        val password = form.value?.newPassword.orEmpty()
        val onError: (Throwable) -> Unit = {
            uiEvents.post(ForgotEvent.SHOW_ERROR, mContext.localizedError(it))
        }
        authenticationRepository.updatePassword(this.userId, phoneNumber, password)
            .applyIoScheduler()
            .doOnSubscribe {
                isMenuNextEnabled.value = false
                showLoader()
            }
            .doOnTerminate {
                isMenuNextEnabled.value = true
                hideProgressDialog()
            }
            .subscribe({
                if (it.isSuccess) {
                    it.response?.apply {
                        // The success message is posted only when the response body is non-null.
                        uiEvents.post(ForgotEvent.SUCCESS_RESET_PASSWORD, mContext.getString(R.string.H000577))
                    }
                } else {
                    onError(HzException(it.status!!, Gson().toJson(it.response, UpdatePasswordResponse::class.java)))
                }
            }, { onError(it) }).disposeWith(compositeDisposable)
    }

    /**
     * Called on each confirm-password edit so a stale error disappears while typing.
     */
    internal fun clearConfirmPasswordError() {
        form.value?.apply {
            confirmPasswordError = false
            confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
        }
    }

    /**
     * Called on each new-password edit so a stale error disappears while typing.
     */
    internal fun clearNewPasswordError() {
        form.value?.apply {
            newPasswordError = false
            newPasswordErrorMessage = mContext.getString(R.string.H001829)
        }
    }

    /**
     * Casts the stored settings to Settings, which throws if the stored object has another type,
     * and presets the picker to the saved country code.
     */
    override fun handleCreate() {
        super.handleCreate()
        mCountryCodePicker = CountryCodePicker(mContext)
        form.value?.apply {
            country = (sharedPreferenceHelper.settings.get() as Settings).country
            mCountryCodePicker.setCountryForNameCode(country?.code)
            newPasswordErrorMessage = mContext.getString(R.string.H001829)
            confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
        }
    }

    /**
     * Whenever extras are present the phone field is cleared, even when the country JSON parses to
     * null, so a number typed for the earlier country is dropped.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // 11211: result of the country picker screen
        if (resultCode == Activity.RESULT_OK
            && requestCode == 11211
            && data != null) {
            data.extras?.apply {
                val country = Gson().fromJson(getString("country"), Country::class.java)
                country?.let {
                    form.value?.country = it
                    mCountryCodePicker.setCountryForNameCode(it.code)
                }
                clearPhoneView()
            }
        }
    }

    /**
     * Checks in order, empty first (H002269), then format (H001829); returns true on either and
     * clears the flag otherwise.
     */
    fun isConfirmPasswordError(): Boolean {
        var isError = false
        form.value?.apply {
            when {
                passwordValidator.checkEmpty(confirmPassword) -> {
                    isError = true
                    confirmPasswordError = true
                    confirmPasswordErrorMessage = mContext.getString(R.string.H002269)
                }
                !passwordValidator.validate(confirmPassword) -> {
                    isError = true
                    confirmPasswordError = true
                    confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
                }
                else -> {
                    confirmPasswordError = false
                    confirmPasswordErrorMessage = mContext.getString(R.string.H001829)
                }
            }
        }
        return isError
    }

    /**
     * Same empty-then-format order as isConfirmPasswordError, applied to newPassword.
     */
    fun isNewPasswordError(): Boolean {
        var isError = false
        form.value?.apply {
            when {
                passwordValidator.checkEmpty(newPassword) -> {
                    isError = true
                    newPasswordError = true
                    newPasswordErrorMessage = mContext.getString(R.string.H002269)
                }
                !passwordValidator.validate(newPassword) -> {
                    isError = true
                    newPasswordError = true
                    newPasswordErrorMessage = mContext.getString(R.string.H001829)
                }
                else -> {
                    newPasswordError = false
                    newPasswordErrorMessage = mContext.getString(R.string.H001829)
                }
            }
        }
        return isError
    }

    /**
     * A number the validator rejects gets H002269; one it accepts but the picker finds incomplete,
     * or the validator marks invalid, gets H000550.
     */
    fun isPhoneNumberError(): Boolean {
        var isError = false
        form.value?.apply {
            when {
                !mobileNoValidator.validate(phoneNumber) -> {
                    isError = true
                    phoneNumberError = true
                    phoneNumberErrorMessage = mContext.getString(R.string.H002269)
                }
                !mCountryCodePicker.isValidFullNumber || mobileNoValidator.invalid(form.value?.phoneNumber) -> {
                    isError = true
                    phoneNumberError = true
                    phoneNumberErrorMessage = mContext.getString(R.string.H000550)
                }
                else -> {
                    phoneNumberError = false
                    phoneNumberErrorMessage = ""
                }
            }
        }
        return isError
    }

    /**
     * Step 1 leaves back handling to the caller; steps 2 and 3 return to step 1, and step 3 also
     * wipes both passwords.
     */
    internal fun onBackPressed() {
        when (currentStep.value) {
            1 -> {
            }
            2 -> {
                resetStep()
            }
            3 -> {
                resetStep()
                clearPasswordView()
            }
        }
    }

    /**
     * In step 3 the checks short-circuit: if the new password fails, the confirm and match checks
     * are skipped, so their flags keep their previous state.
     */
    internal fun onClickNext() {
        when (currentStep.value) {
            1 -> {
                clearAllError()
                forgotPassword()
            }
            2 -> {
                clearAllError()
                // Next stays disabled until the OTP screen reports a result.
                isMenuNextEnabled.value = false
                uiEvents.post(ForgotEvent.VERIFY_OTP)
            }
            3 -> {
                if (!(isNewPasswordError() || isConfirmPasswordError() || isMatchError())) {
                    clearAllError()
                    updatePassword()
                }
            }
        }
    }

    /**
     * Enables Next only at exactly Constant.OTP_MAX_LENGTH characters, so both shorter and longer
     * input disable it.
     */
    internal fun onEnterOTP(otp: String) {
        isMenuNextEnabled.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    fun onOTPVerificationFailed(error: String) {
        // Only re-enables Next so the user can submit again; the step stays 2.
        isMenuNextEnabled.value = true
    }

    /**
     * Next stays disabled in step 3 until validateNewPassword or validateConfirmPassword sees both
     * passwords pass.
     */
    fun onOTPVerificationSuccess() {
        isMenuNextEnabled.value = false
        currentStep.value = 3
        uiEvents.post(ForgotEvent.SHOW_NEW_PASSWORD_SCREEN)
    }

    /**
     * Tests both passwords, not just the confirm field, so editing either one can enable Next.
     */
    internal fun validateConfirmPassword() {
        clearConfirmPasswordError()
        isMenuNextEnabled.value = passwordValidator.validate(form.value?.newPassword) &&
                passwordValidator.validate(form.value?.confirmPassword)
    }

    /**
     * Same test as validateConfirmPassword; the two differ only in which error is cleared.
     */
    internal fun validateNewPassword() {
        clearNewPasswordError()
        isMenuNextEnabled.value = passwordValidator.validate(form.value?.newPassword) &&
                passwordValidator.validate(form.value?.confirmPassword)
    }

    /**
     * Mirrors the checks in isPhoneNumberError but only toggles Next, without setting error flags.
     */
    internal fun validatePhone() {
        clearPhoneError()
        isMenuNextEnabled.value = mobileNoValidator.validate(form.value?.phoneNumber)
                && mCountryCodePicker.isValidFullNumber
                && !mobileNoValidator.invalid(form.value?.phoneNumber)
    }
}
