/*
 * Runs a two-step screen for changing or adding an account password. Step 1 collects the current,
 * new and confirm passwords, validates them and calls UserRepository; on success it moves
 * currentStep to 2 and posts an OTP screen event, and step 2 waits for OTP entry and the
 * verification result. Whether the loaded profile already has passwordSet chooses the mode
 * everywhere: the repository call, the OTP score, the title, the form rule and what happens after
 * success. handleCreate must run first, because it fills user, which isUpdatePassword reads. The
 * form, currentStep and isMenuEnabled are shared state that every handler reads or writes.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.handler.ForgotPasswordValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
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
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import io.reactivex.Single
import javax.inject.Inject

@ActivityScope
class UpdatePasswordViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val passwordValidator: ForgotPasswordValidator
) : BaseActivityViewModel() {
    private var mIsValidForm = false
    /**
     * Filled from userManager in handleCreate; its passwordSet flag decides update mode versus add
     * mode.
     */
    var user: MediatorLiveData<Profile> = MediatorLiveData()
    /**
     * Starts false and is written by validatePassword, the loading callbacks, the error path and
     * onEnterOTP, so it always reflects whichever of these ran last.
     */
    val isMenuEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }
    /**
     * 1 means password entry and 2 means OTP entry; onBackPressed and onClickNext branch on this
     * value.
     */
    val currentStep: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    private val _uiEvents = EventLiveData<UpdatePasswordEvent>()
    val uiEvents: LiveData<Event<UpdatePasswordEvent>> = _uiEvents.asLiveData()
    /**
     * Handlers change fields on the current form object through form.value instead of assigning a
     * new form.
     */
    var form: PALiveData<UpdatePasswordForm> = PALiveData<UpdatePasswordForm>().apply { value = UpdatePasswordForm() }

    /**
     * The score is SCORE_UPDATE_PASSWORD (7) in update mode and SCORE_ADD_PASSWORD (9) in add
     * mode; the new password falls back to an empty string when the form is null.
     */
    private fun startOtpFlow(userId: String, otpDetails: OtpDetails?) {
        val score: Int = if (isUpdatePassword()) SCORE_UPDATE_PASSWORD else SCORE_ADD_PASSWORD
        val params = OTPParams(
                otpDetails,
                score,
                userId = userId,
                password = form.value?.newPassword ?: ""
        )
        _uiEvents.post(UpdatePasswordEvent.SHOW_OTP_SCREEN,params)
    }

    private fun updatePassword(currentPassword: String) {
        // Update mode sends the current password to changeUserPassword, while add mode calls
        // addPassword with no arguments.
        var observable: Single<ApiResponse<UpdatePhoneNumberResponse>> = if (isUpdatePassword()) {
            userRepository.changeUserPassword(currentPassword)
        }
        else {
            userRepository.addPassword()
        }
        val showProgressCallback = {
            isMenuEnabled.value = false
            showLoader()
        }

        val hideProgressCallback = {
            hideProgressDialog()
        }

        // The menu is re-enabled so the user can retry. For an HzException the raw response is
        // parsed to read otpDetails.waitingTime; status 7006 yields a wait message built from it,
        // with 0L when it is missing, and any other status gets the localized error.
        val errorCallback: (Throwable) -> Unit = {
            isMenuEnabled.value = true
            if (it is HzException) {
                val gson = Gson()
                val response = gson.fromJson(it.response, UpdatePhoneNumberResponse::class.java)
                val msg =  when(it.status.code) {
                    DISABLED_OTP -> ApiHandler.getErrorMessageWithTime(context, response?.otpDetails?.waitingTime ?: 0L)
                    else -> context.localizedError(it)
                }
                _uiEvents.post(UpdatePasswordEvent.SHOW_ERROR, msg)
            } else {
                val msg = context.localizedError(it)
                _uiEvents.post(UpdatePasswordEvent.SHOW_ERROR,  msg)
            }
        }

        // A successful reply with a body moves to step 2 and starts the OTP flow. A reply not
        // marked successful is turned into an HzException, with its body serialized back to JSON,
        // so errorCallback handles it like a thrown error. A successful reply with a null body
        // does nothing further.
        val successCallback: (ApiResponse<UpdatePhoneNumberResponse>) -> Unit = {
            if (it.isSuccess) {
                it.response?.let { response ->
                    currentStep.value = 2
                    startOtpFlow(userManager.userId ?: "", response.otpDetails)
                }
            } else {
                errorCallback(HzException(it.status!!, Gson().toJson(it.response, UpdatePhoneNumberResponse::class.java)))
            }
        }
        // The progress loader appears on subscribe and hides on either success or error; the
        // subscription is added to compositeDisposable.
        observable
                .applyIoScheduler()
                .doOnSubscribe { showProgressCallback() }
                .doOnTerminate { hideProgressCallback() }
                .subscribe({ successCallback(it) }, { errorCallback(it) })
                .disposeWith(compositeDisposable)
    }

    override fun handleCreate() {
        super.handleCreate()
        // The user must be set before the title is chosen, because isUpdatePassword reads
        // user.value.
        user.value = userManager.userDetails
        _title = when(isUpdatePassword()) {
            true -> context.getString(R.string.H003505)
            false -> context.getString(R.string.H000876)
        }
    }

    private var _title: String = ""
    fun getTitle() = _title

    fun isUpdatePassword(): Boolean {
        // A missing profile counts as add mode.
        return user.value != null && user.value!!.passwordSet
    }

    fun onBackPressed() {
        // Going back from step 2 returns to step 1 and recomputes isMenuEnabled from the form,
        // since loading and OTP entry may have left it disabled; step 1 does nothing here.
        currentStep.value.let {
            if (it == 1) {

            } else if (it == 2) {
                currentStep.value = 1
                validatePassword()
            }
        }
    }

    fun onClickNext() {
        val currentPassword = form.value?.currentPassword ?: ""
        val newPassword = form.value?.newPassword ?: ""
        val confirmPassword = form.value?.confirmPassword ?: ""
        // The mismatch check runs on both steps; for example, new "abcdef" with confirm "abcdeg"
        // sets the confirm error, posts HIDE_FOCUS and sends no request.
        if (confirmPassword != newPassword) {
            form.value?.confirmPasswordError = true
            form.value?.confirmPasswordErrorMessage = context.getString(R.string.H001100)
            _uiEvents.post(UpdatePasswordEvent.HIDE_FOCUS)
            return
        }
        currentStep.value.let {
            if (it == 1) {
                // Reusing the current password as the new one is rejected before any network call.
                if (currentPassword == newPassword) {
                    val msg = context.getString(R.string.H003376)
                    _uiEvents.post(UpdatePasswordEvent.SHOW_ERROR, msg)
                    return
                }
                updatePassword(currentPassword)
            } else if (it == 2) {
                // Disabled until onOTPVerificationFailed or onOTPVerificationSuccess re-enables
                // it.
                isMenuEnabled.value = false
                _uiEvents.post(UpdatePasswordEvent.VERIFY_OTP)
            }
        }
    }

    fun onConfirmPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.confirmPasswordError = false
            form.value?.confirmPasswordErrorMessage = context.getString(R.string.H001829)
            // Focusing the confirm field while the new password is blank marks the new password as
            // required.
            if (form.value?.newPassword?.isEmpty() == true) {
                form.value?.newPasswordError = true
                form.value?.newPasswordErrorMessage = context.getString(R.string.H002269)
            }
        } else {
            validateConfirmPassword()
        }
    }

    internal fun onConfirmPasswordTextChanged(){
        validatePassword()
    }

    fun onCurrentPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.currentPasswordError = false
            form.value?.currentPasswordErrorMessage = context.getString(R.string.H001829)
        } else {
            validateCurrentPassword()
        }
    }

    internal fun onCurrentPasswordTextChanged(){
        validatePassword()
    }

    fun onEnterOTP(otp: String) {
        // For example, with OTP_MAX_LENGTH 6 a five-character OTP keeps the menu disabled and the
        // sixth character enables it.
        isMenuEnabled.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    fun onNewPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.newPasswordError = false
            form.value?.newPasswordErrorMessage = context.getString(R.string.H001829)
            // Only the mismatch message set by onClickNext is cleared here; other confirm errors
            // stay until validateConfirmPassword runs.
            if (form.value?.confirmPasswordErrorMessage == context.getString(R.string.H001100)) {
                form.value?.confirmPasswordError = false
                form.value?.confirmPasswordErrorMessage = ""
            }
        } else {
            validateNewPassword()
        }
    }
    
    internal fun onNewPasswordTextChanged(){
        validatePassword()
    }

    fun onOTPVerificationFailed() {
        isMenuEnabled.value = true
    }

    /**
     * The stored profile is marked as having a password before branching; update mode logs the
     * user out with a message, and add mode posts UPDATE_PASSWORD_SUCCESS.
     */
    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        isMenuEnabled.value = true
        val user = userManager.userDetails
        user?.passwordSet = true
        userManager.setUserDetails(user)
        if (isUpdatePassword()) {
            LogoutService.logout()
            userManager.logout(R.string.H000577)
        } else {
            _uiEvents.post(UpdatePasswordEvent.UPDATE_PASSWORD_SUCCESS)
        }
    }

    /**
     * The checks run in order, so an empty value gets the required message rather than the format
     * message, and a value that passes both clears the error.
     */
    fun validateConfirmPassword() {
        val confirmPassword = form.value?.confirmPassword ?: ""
        when {
            passwordValidator.checkEmpty(confirmPassword) -> {
                form.value?.confirmPasswordError = true
                form.value?.confirmPasswordErrorMessage = context.getString(R.string.H002269)
            }
            !passwordValidator.validate(confirmPassword) -> {
                form.value?.confirmPasswordError = true
                form.value?.confirmPasswordErrorMessage = context.getString(R.string.H001829)
            }
            else -> {
                form.value?.confirmPasswordError = false
                form.value?.confirmPasswordErrorMessage = ""
            }
        }
    }

    fun validateCurrentPassword() {
        // Unlike the other fields, a null current password is passed to the validator as is,
        // without an empty-string fallback.
        val currentPassword = form.value?.currentPassword
        form.value?.let {
            when {
                passwordValidator.checkEmpty(currentPassword) -> {
                    it.currentPasswordError = true
                    it.currentPasswordErrorMessage = context.getString(R.string.H002269)
                }
                !passwordValidator.validate(currentPassword) -> {
                    it.currentPasswordError = true
                    it.currentPasswordErrorMessage = context.getString(R.string.H001829)
                }
                else -> {
                    it.currentPasswordError = false
                    it.currentPasswordErrorMessage = ""
                }
            }
        }

    }

    /**
     * Errors for the new password are reported as SHOW_REQUIRED or MINIMUM_CHARACTER_CHECK events,
     * not as message text; a passing value clears both the flag and the message.
     */
    fun validateNewPassword() {
        val newPassword = form.value?.newPassword ?: ""
        form.value?.let {
            when {
                passwordValidator.checkEmpty(newPassword) -> {
                    it.newPasswordError = true
                    _uiEvents.post(UpdatePasswordEvent.SHOW_REQUIRED)
                }
                !passwordValidator.validate(newPassword) -> {
                    it.newPasswordError = true
                    _uiEvents.post(UpdatePasswordEvent.MINIMUM_CHARACTER_CHECK)
                }
                else -> {
                    it.newPasswordError = false
                    it.newPasswordErrorMessage = ""
                }
            }
        }
    }

    /**
     * This gate only checks lengths, not passwordValidator. For example, new "abc123" (6
     * characters) with confirm "abc12" (5 characters) gives false; update mode also needs a
     * non-empty current password.
     */
    fun validatePassword() {
        val newPassword = form.value?.newPassword ?: ""
        val confirmPassword = form.value?.confirmPassword ?: ""
        val currentPassword = form.value?.currentPassword ?: ""
        mIsValidForm = if (isUpdatePassword()) {
            newPassword.length >= 6 && confirmPassword.length >= 6 && currentPassword.isNotEmpty()
        } else {
            newPassword.length >= 6 && confirmPassword.length >= 6
        }
        isMenuEnabled.value = mIsValidForm
    }


    /**
     * Events posted through uiEvents; SHOW_OTP_SCREEN carries OTPParams and SHOW_ERROR carries a
     * message.
     */
    enum class UpdatePasswordEvent {
        SHOW_OTP_SCREEN, SHOW_ERROR, VERIFY_OTP, UPDATE_PASSWORD_SUCCESS, HIDE_FOCUS, SHOW_REQUIRED, MINIMUM_CHARACTER_CHECK
    }

    /**
     * The two scores are passed in OTPParams, and DISABLED_OTP is matched against the HzException
     * status code in errorCallback.
     */
    companion object {
        private val SCORE_UPDATE_PASSWORD = 7
        private val SCORE_ADD_PASSWORD = 9
        private const val DISABLED_OTP = 7006
    }
}
