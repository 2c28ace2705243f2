/*
 * Runs a two-step sign-up screen. In step one it validates the name, phone and password into the
 * form and into the Next menu flag, then calls the repository's sign-up. In step two it waits for
 * an OTP entered elsewhere and creates the account once verification returns tokens. The country
 * comes from saved settings or from a picker result and is copied into a CountryCodePicker, which
 * supplies the full phone number and its validity. Outcomes reach the screen as
 * CreateAccountEvents on uiEvents, and handleCreate must run first because it creates the picker
 * that most methods read.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.extension.trimAll
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.common.handler.PasswordValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.SignUpResponse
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

@ActivityScope
class CreateAccountViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val authenticationRepository: AuthenticationRepository,
    private val passwordValidator: PasswordValidator,
    private val nameValidator: NameValidator,
    private val mobileValidator: MobileNoValidator
) :
    BaseActivityViewModel() {

    /**
     * Events the screen reacts to; SHOW_OTP_SCREEN is posted with OTPParams and SHOW_ERROR with a
     * message string, the rest carry nothing.
     */
    enum class CreateAccountEvents {
        SHOW_OTP_SCREEN,
        SHOW_DASHBOARD,
        SHOW_ERROR,
        VERIFY_OTP,
        GO_BACK
    }

    /**
     * Created in handleCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mCountryCodePicker: CountryCodePicker

    /**
     * Only steps 1 and 2 are acted on by onClickMenuNext and onBackPressed.
     */
    val currentStep = MutableLiveData<Int>().apply { value = 1 } // one based index
    val password = MutableLiveData<String>().apply { value = "" }
    /**
     * Fed by the password source added in handleCreate and also set directly by the step and OTP
     * methods.
     */
    val isMenuNextEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<CreateAccountEvents>()
    /**
     * Form fields are changed in place on the current value rather than by assigning a new form.
     */
    var form: PALiveData<CreateAccountForm> = PALiveData<CreateAccountForm>()
        .apply { value = CreateAccountForm() }

    override fun handleCreate() {
        super.handleCreate()
        mCountryCodePicker = CountryCodePicker(mContext)
        form.value?.let { data ->
            data.country = sharedPreferenceHelper.settings.get().country
            // Pointing the picker at the saved country makes its full-number check and
            // getPhoneNumber use that region.
            mCountryCodePicker.setCountryForNameCode(data.country?.code)
        }

        // re-validate the form whenever the password changes
        try {
            // addSource rejects a source already added with a different observer, so the catch
            // lets a repeated handleCreate carry on.
            isMenuNextEnabled.addSource(password) { validateForm() }
        } catch (exception: Exception) {
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results for request code 11211 are handled; the "country" extra is parsed as a
        // JSON Country.
        if (resultCode == Activity.RESULT_OK && requestCode == 11211) {
            data?.let {
                val countryData = data.extras?.getString("country")
                Gson().fromJson(countryData, Country::class.java)?.let { country ->
                    form.value?.country = country
                    mCountryCodePicker.setCountryForNameCode(country.code)
                    // The typed number is cleared because it was entered for the previous country.
                    form.value?.phoneNumber = ""
                }
            }
        }
    }

    private fun signUp() {
        // Uses the picker's full number when non-empty, otherwise the typed number through
        // toDigits, or "0" when the form or its number is null.
        val phoneNumber = getPhoneNumber(mCountryCodePicker).let {
            if (it.isNullOrEmpty().not()) {
                it
            } else {
                form.value?.phoneNumber?.let {
                    it.toDigits()
                } ?: "0"
            }
        }
        // The password is not sent here; it travels on to the OTP step inside OTPParams.
        authenticationRepository.signUp(
            mobileNo = phoneNumber,
            name = (form.value?.name ?: "").trimAll()
        )
            .applyIoScheduler()
            .doOnSubscribe {
                showLoader()
            }
            .doOnTerminate {
                // doOnTerminate runs on both success and error, so the dialog closes either way.
                hideProgressDialog()
            }
            .subscribe(
                { results ->
                    if (results.isSuccess) {
                        // A successful result with a null response posts no event and leaves the
                        // step unchanged.
                        results.response?.let {
                            startOtpFlow(it.userId, it.otpDetails)
                        }
                    } else {
                        // The response is re-serialized to JSON so onError can parse it back into
                        // a SignUpResponse.
                        onError(HzException(results.status!!, Gson().toJson(results.response, SignUpResponse::class.java)))
                    }
                },
                { throwable ->
                    onError(throwable)
                }).disposeWith(compositeDisposable)

    }

    private fun onError(throwable: Throwable) {
        if (throwable is HzException) {
            val response = Gson().fromJson(throwable.response, SignUpResponse::class.java)
            // Status 7006 builds its message from otpDetails.waitingTime, using 0 when the
            // response or its details are missing.
            if (throwable.status.code == 7006) {
                uiEvents.post(CreateAccountEvents.SHOW_ERROR, ApiHandler.getErrorMessageWithTime(mContext, response?.otpDetails?.waitingTime
                    ?: 0L))
            } else {
                uiEvents.post(CreateAccountEvents.SHOW_ERROR, mContext.localizedError(throwable))
            }
        } else {
            uiEvents.post(CreateAccountEvents.SHOW_ERROR, mContext.localizedError(throwable))
        }
    }

    private fun startOtpFlow(userId: String, otpDetails: OtpDetails) {
        // Name and password are carried forward and default to empty strings when null.
        val otpParams =
            OTPParams(otpDetails, 1, userId, form.value?.name ?: "", password.value ?: "", null, false, true)

        uiEvents.post(CreateAccountEvents.SHOW_OTP_SCREEN, otpParams)
        // Moving to step 2 disables Next until onEnterOTP sees a full-length code.
        currentStep.value = 2
        isMenuNextEnabled.value = false
    }

    fun onEnterOTP(otp: String) {
        // Enabled only when the length equals Constant.OTP_MAX_LENGTH exactly; shorter input keeps
        // it off.
        isMenuNextEnabled.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    fun onOTPVerificationFailed(error: String) {
        // Re-enabled so the user can submit again after a failure.
        isMenuNextEnabled.value = true
    }

    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        isMenuNextEnabled.value = true
        // Resolves the phone number the same way signUp does.
        val tempPhoneNumber = getPhoneNumber(mCountryCodePicker)
        val phoneNumber = if (tempPhoneNumber.isNullOrEmpty().not()) tempPhoneNumber else {
            form.value?.phoneNumber?.let { it.toDigits() } ?: "0"
        }
        val tokenDetails = otpResponse.tokenDetails
        // The account is stored only when both tokens are non-empty; otherwise the screen is told
        // to go back.
        if (tokenDetails != null
            && tokenDetails.accessToken.isNullOrEmpty().not()
            && tokenDetails.refreshToken.isNullOrEmpty().not()
        ) {
            userManager.createAccount(
                phoneNumber,
                password.value ?: "",
                otpResponse.userDetails,
                tokenDetails
            )
            uiEvents.post(CreateAccountEvents.SHOW_DASHBOARD)
            return
        }
        uiEvents.post(CreateAccountEvents.GO_BACK)
    }

    fun onClickMenuNext() {
        // Step 1 starts sign-up; step 2 disables Next and asks the screen to verify the OTP; other
        // values do nothing.
        when (currentStep.value) {
            1 -> {
                signUp()
            }
            2 -> {
                isMenuNextEnabled.value = false
                uiEvents.post(CreateAccountEvents.VERIFY_OTP)
            }
        }
    }

    fun onBackPressed() {
        when (currentStep.value) {
            2 -> {
                // Returning to step 1 recomputes the Next flag, which step 2 may have left false.
                currentStep.value = 1
                validateForm()
            }
        }
    }

    internal fun onNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // While focused, only a digit in the name marks an error; the length check waits until
            // focus is lost.
            form.value?.nameError = form.value?.name?.matches(Regex(".*\\d.*"))?:false
            form.value?.nameMessage = mContext.getString(R.string.H002408)
            // Focusing the name also refreshes the phone field's error and message.
            validatePhone()
        } else {
            validateName()
        }
    }

    fun validateName() {
        form.value?.let { formData ->
            formData.nameError = 3 > formData.name.trimAll().length || 30 < formData.name.trimAll().length || formData.name.matches(Regex(".*\\d.*"))

            // Checked in order, so an empty name gets the empty message before the digit or length
            // messages.
            formData.nameMessage = when {
                formData.name.isEmpty() -> mContext.getString(R.string.H002269)
                formData.name.matches(Regex(".*\\d.*")) ->  mContext.getString(R.string.H002408)
                !(3 <= formData.name.trimAll().length && 30 >= formData.name.trimAll().length) -> mContext.getString(R.string.H003411)
                else -> ""
            }
        }
    }

    internal fun onNameTextChanged() {
        form.value?.apply {
            // Typing only rechecks digits; the length rule applies in validateName.
            nameError =  name.matches(Regex(".*\\d.*"))
        }
        validateForm()
    }

    internal fun onPhoneNumberTextChanged() {
        validateForm()
    }

    internal fun onPasswordFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.passwordError = false
            // Focusing the password clears its error, shows the hint, and refreshes the phone and
            // name fields.
            form.value?.passwordMessage = mContext.getString(R.string.H001829)
            validatePhone()
            validateName()
        } else {
            validatePassword()
        }
    }

    internal fun onPasswordTextChanged() {
        validateForm()
    }

    internal fun onPhoneNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Focus clears the phone error; leaving the field runs the full check.
            form.value?.phoneNumberError = false
        } else {
            validatePhone()
        }
    }

    /**
     * Only sets the Next flag and never touches the per-field error flags or messages.
     */
    fun validateForm() {
        form.value?.let { formData ->
            val isPhoneNumberValid = if (mobileValidator.validate(formData.phoneNumber)) mCountryCodePicker.isValidFullNumber && mobileValidator.invalid(
                    formData.phoneNumber).not() else false
            formData.apply {

                isMenuNextEnabled.value =
                    isPhoneNumberValid && nameValidator.validate(name.trimAll()) && passwordValidator.validate(
                        password.value)
            }
        }
    }

    fun validatePassword() {
        form.value?.apply {
            passwordError = passwordValidator.validate(password.value).not()
            passwordMessage = when {
                // A null password skips the empty branch and falls to the validator check.
                password.value?.isEmpty() == true -> mContext.getString(R.string.H002269)
                !passwordValidator.validate(password.value) -> mContext.getString(R.string.H001829)
                else -> ""
            }
        }
    }
    private fun validatePhone() {
        form.value?.apply {
            // An invalid full number in the picker is always an error; otherwise
            // mobileValidator.invalid decides.
            phoneNumberError = if (mCountryCodePicker.isValidFullNumber) mobileValidator.invalid(phoneNumber) else true
            phoneNumberMessage = when {
                // An empty number gets the empty message before the validity message.
                phoneNumber.length == 0 -> mContext.getString(R.string.H002269)
                mCountryCodePicker.isValidFullNumber.not() || mobileValidator.invalid(phoneNumber) -> mContext.getString(R.string.H000550)
                else -> ""
            }
        }

    }
}
