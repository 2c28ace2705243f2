/*
 * Drives a two-step sign-up with a social account: the user edits a name, phone and email form,
 * then confirms an OTP, after which an account is created and the dashboard shown. handleCreate
 * must run first because it creates the country picker that validation and phone lookup read.
 * handleIntent then stores the intent, the social account and the authenticator response, and
 * prefills the form. Focus and text handlers update the form's error fields and isMenuNextEnabled.
 * Confirming step 1 calls the sign-up request, whose success moves currentStep to 2 through
 * startOtpFlow. A verified OTP leads to createAuthenticator, and the user is logged out if either
 * token is missing.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup

import android.accounts.AccountAuthenticatorResponse
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.extension.trimAll
import com.lanrevex.lanrevex.common.handler.EmailValidator
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.data.remote.response.SocialSignUpResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.hbb20.CountryCodePicker
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class SocialSignUpViewModel @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val emailValidator: EmailValidator,
        private val nameValidator: NameValidator,
        private val mobileValidator: MobileNoValidator) : BaseActivityViewModel() {

    /**
     * Step 1 is the form and step 2 is the OTP screen; onClickMenuConfirm and onBackPressed branch
     * on this value.
     */
    val currentStep = MutableLiveData<Int>().apply { value = 1 }
    /**
     * Driven by validateForm while on step 1 and by onEnterOTP while on step 2.
     */
    val isMenuNextEnabled = MutableLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<SignUpConfirmationEvent>()
    var form = PALiveData<SocialSignUpForm>().apply { value = SocialSignUpForm() }
    /**
     * Cleared after onResult in createAuthenticator, so that call delivers its result only once.
     */
    private var authenticatorResponse: AccountAuthenticatorResponse? = null
    /**
     * Created in handleCreate; any validator or phone lookup called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCountryCodePicker: CountryCodePicker
    /**
     * Set in handleIntent and read again by createAuthenticator, so handleIntent must run before
     * an OTP succeeds.
     */
    private lateinit var intent: Intent
    private var socialAuthResponse: SocialAuthResponse? = null

    /**
     * When null, signUpWithSocialAccount does nothing.
     */
    private var socialAccountDetails: SocialAccount? = null


    /**
     * Takes the response from the stored intent again and signals that the request continues. It
     * registers the account through userManager and returns a bundle holding the user JSON under
     * two key spellings plus the token JSON. It then saves the social auth data and opens the
     * dashboard.
     */
    private fun createAuthenticator(userDetails: Profile, tokenDetails: TokenDetails) {
        authenticatorResponse = intent.getParcelableExtra("accountAuthenticatorResponse")
        authenticatorResponse?.onRequestContinued()
        // Falls back to the digits typed in the form, or "0" when nothing is available
        val phoneNumber = mCountryCodePicker.getPhoneNumber()
                .takeIf { !it.isNullOrEmpty() } ?: form.value?.phoneNumber?.let { it.toDigits() }
        ?: "0"
        val gson = Gson()
        userManager.createAccount(phoneNumber, "", userDetails, tokenDetails)
        authenticatorResponse?.onResult(bundleOf(
                Pair("accountType", "com.lanrevex.lanrevex.china"),
                Pair("authAccount", userDetails.fullname),
                Pair("password", ""),
                Pair("userdata", gson.toJson(userDetails)),
                Pair("userData", gson.toJson(userDetails)),
                Pair("userTokenData", gson.toJson(tokenDetails))))
        authenticatorResponse = null
        socialAuthResponse?.let { authenticationRepository.saveSocialAuth(it) }
        uiEvents.post(SignUpConfirmationEvent.SHOW_DASHBOARD)
    }

    /**
     * Scenario code 5 and the form name, or an empty string, go to the OTP screen. The next button
     * stays off until onEnterOTP sees a full-length code.
     */
    fun startOtpFlow(userId: String, otpDetails: OtpDetails?, socialAccount: SocialAccount, forceLogout: Boolean) {
        val params = OTPParams(
                otpDetails = otpDetails,
                scenarioCode = 5,
                userId = userId,
                name = form.value?.name ?: "",
                socialAccount = socialAccount,
                forceLogout = forceLogout
        )
        uiEvents.post(SignUpConfirmationEvent.SHOW_OTP_SCREEN, params)
        currentStep.value = 2
        isMenuNextEnabled.value = false
    }

    /**
     * Both fields stay cleared for an empty email. For a non-empty email, the error flag and the
     * message both follow the result of emailValidator.emailValidator.
     */
    private fun validateEmail() {
        form.value?.apply {
            emailError = if (email.isEmpty()) false else emailValidator.emailValidator(email)
            emailMessage = if (email.isEmpty() || !emailValidator.emailValidator(email))
                "" else mContext.getString(R.string.H004677)
        }
    }

    /**
     * The rules run in order and the first failing one disables the button. Email is optional:
     * blank passes, and non-blank uses emailValidator.validate. For example, a valid name and
     * phone with email "" gives true.
     */
    private fun validateForm() {
        form.value?.apply {
            isMenuNextEnabled.value = when {
                mobileValidator.validate(phoneNumber).not() -> false
                mCountryCodePicker.isValidFullNumber.not() || mobileValidator.invalid(phoneNumber) -> false
                nameValidator.validate(name.trimAll()).not() -> false
                !email.isNullOrEmpty() -> emailValidator.validate(email)
                else -> true
            }
        }
    }

    /**
     * The error flag comes only from the picker's full-number check. An empty number gets the
     * empty-field message before the invalid-number message is considered.
     */
    private fun validatePhone() {
        form.value?.apply {
            phoneNumberError = mCountryCodePicker.isValidFullNumber.not()
            phoneNumberMessage = when {
                phoneNumber.isEmpty() -> mContext.getString(R.string.H002269)
                mCountryCodePicker.isValidFullNumber.not() ||
                        mobileValidator.invalid(phoneNumber) -> mContext.getString(R.string.H000550)
                else -> ""
            }
        }
    }

    /**
     * Points the picker at the local country, so numbers are checked against that country's code.
     */
    override fun handleCreate() {
        super.handleCreate()
        mCountryCodePicker = CountryCodePicker(mContext)
        form.value?.apply {
            country = LocalHelper.getLocalCountry()
            mCountryCodePicker.setCountryForNameCode(country?.code)
        }
    }

    /**
     * Ends by calling validateName, so the prefilled name shows its messages at once. The email is
     * taken from the social account, not from an extra.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        this.intent = intent
        socialAccountDetails = intent.getSerializableExtra("social_details") as SocialAccount?
        socialAuthResponse = intent.getSerializableExtra("social_auth_resp") as SocialAuthResponse?
        authenticatorResponse = intent.getParcelableExtra("accountAuthenticatorResponse")
        authenticatorResponse?.onRequestContinued()
        form.value?.run {
            name = intent.getStringExtra("full_name") ?: ""
            email = socialAccountDetails?.email.orEmpty()
            validateName()
        }
    }

    /**
     * Going back from step 2 runs validateForm again, because startOtpFlow turned the button off.
     * On step 1 this does nothing.
     */
    fun onBackPressed() {
        if (currentStep.value == 2) {
            currentStep.value = 1
            validateForm()
        }
    }

    /**
     * On step 2 the button is disabled before VERIFY_OTP is posted, which keeps a second tap from
     * sending the request twice. Any other step value is ignored.
     */
    fun onClickMenuConfirm() {
        when (currentStep.value) {
            1 -> signUpWithSocialAccount()
            2 -> {
                isMenuNextEnabled.value = false
                uiEvents.post(SignUpConfirmationEvent.VERIFY_OTP)
            }
            else -> {
            }
        }
    }

    /**
     * Focusing the email clears only its own error and refreshes the phone and name fields.
     * Leaving it validates the email.
     */
    internal fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.apply { emailError = false }
            form.value?.apply { emailMessage = "" }
            validatePhone()
            validateName()
        } else validateEmail()
    }

    internal fun onEmailTextChanged() {
        validateForm()
    }

    /**
     * Only an exact length enables the button; both shorter and longer codes disable it.
     */
    fun onEnterOTP(otp: String) {
        isMenuNextEnabled.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    /**
     * On focus the regex result is shown together with the name hint message, and the phone is
     * checked as well.
     */
    internal fun onNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.apply {
                nameError = nameValidator.nameMatchesRegex(name.trimAll())
                nameMessage = mContext.getString(R.string.H002408)
                validatePhone()
            }
        } else validateName()
    }

    /**
     * The regex here checks the untrimmed name, while the focus handlers check the trimmed one.
     */
    internal fun onNameTextChanged() {
        form.value?.apply {
            nameError = nameValidator.nameMatchesRegex(name)
        }
        validateForm()
    }

    /**
     * The button is re-enabled before the token check. An empty or null access or refresh token
     * logs the user out instead of creating the account.
     */
    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        isMenuNextEnabled.value = true
        val details = otpResponse.tokenDetails
        if (details?.accessToken.isNullOrEmpty() || details?.refreshToken.isNullOrEmpty())
            userManager.logout()
        else
            createAuthenticator(otpResponse.userDetails, details!!)
    }

    internal fun onPhoneNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            form.value?.apply { phoneNumberError = false }
        } else validatePhone()
    }

    internal fun onPhoneNumberTextChanged() {
        validateForm()
    }

    /**
     * The phone comes from the picker, then from the form digits, then "0"; with an empty picker
     * and a null form phone it becomes "0". The apply call writes the form email into the stored
     * socialAccountDetails object itself.
     */
    internal fun signUpWithSocialAccount(forceLogout: Boolean = false) {
        socialAccountDetails?.let { account ->
            val phoneNo = mCountryCodePicker.getPhoneNumber().takeIf { !it.isNullOrEmpty()
            } ?: form.value?.phoneNumber?.let { it.toDigits() } ?: "0"
            val socialSignUpRetailer = authenticationRepository.signUpWithSocialAccount(
                    countryCode = form.value?.country?.code,
                    mobileNo = phoneNo,
                    name = form.value?.name.orEmpty().trimAll(),
                    socialAccountDetails = account.apply { email = form.value?.email.orEmpty() },
                    forceLogout = forceLogout)
            // Server errors are HzException. Status 1023 reports an existing login. Status 7006
            // shows a message built from the OTP waiting time, or 0 when it is absent. Every other
            // error shows its localized text.
            val onError: (Throwable) -> Unit = {
                when (it) {
                    is HzException -> {
                        // The parsed body may be null, so waitingTime below falls back through
                        // safe calls.
                        val resp = Gson().fromJson(it.response, SocialSignUpResponse::class.java)
                        when (it.status.code) {
                            1023 -> {
                                uiEvents.post(SignUpConfirmationEvent.ALREADY_LOGGED_IN)
                            }
                            7006 -> {
                                val waitingTime = resp?.otpDetails?.waitingTime ?: 0L
                                val message = ApiHandler.getErrorMessageWithTime(mContext, waitingTime)
                                uiEvents.post(SignUpConfirmationEvent.SHOW_ERROR, message)
                            }
                            else -> uiEvents.post(SignUpConfirmationEvent.SHOW_ERROR, mContext.localizedError(it))
                        }
                    }
                    else -> uiEvents.post(SignUpConfirmationEvent.SHOW_ERROR, mContext.localizedError(it))
                }
            }
            // The loader shows on subscribe and hides on termination, whether the request succeeds
            // or fails. Disposal is tied to compositeDisposable.
            socialSignUpRetailer
                    .applyIoScheduler()
                    .doOnSubscribe { showLoader() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe(object : Consumer<ApiResponse<SocialSignUpResponse>> {
                        override fun accept(response: ApiResponse<SocialSignUpResponse>) {
                            // A failed status is wrapped in HzException with the re-serialized
                            // body and sent through onError, so both error paths share handling. A
                            // success with no body does nothing.
                            if (response.isSuccess) {
                                response.response?.let {
                                    socialAccountDetails?.let { socailAccount ->
                                        startOtpFlow(userId = it.userId, otpDetails = it.otpDetails, socialAccount = socailAccount, forceLogout = forceLogout)
                                    }
                                }
                            } else onError(HzException(response.status!!,
                                    Gson().toJson(response.response, SocialSignUpResponse::class.java)))
                        }
                    }, Consumer { onError(it) }).disposeWith(compositeDisposable)

        }
    }

    /**
     * The message order is empty, then regex match, then trimmed length outside 3..30. For
     * example, "Al" gives the length message unless the regex check matches first. nameError
     * reflects only the regex check.
     */
    internal fun validateName() {
        form.value?.apply {
            nameError = nameValidator.nameValidator(name.trimAll())
            nameMessage = when {
                name.isEmpty() -> mContext.getString(R.string.H002269)
                nameValidator.nameValidator(name.trimAll()) -> mContext.getString(R.string.H002408)
                name.trimAll().length !in 3..30 -> mContext.getString(R.string.H003411)
                else -> ""
            }
        }
    }

    /**
     * Posted on uiEvents. SHOW_OTP_SCREEN carries OTPParams and SHOW_ERROR carries the message
     * text.
     */
    enum class SignUpConfirmationEvent {
        SHOW_OTP_SCREEN,
        SHOW_DASHBOARD,
        VERIFY_OTP,
        SHOW_ERROR,
        ALREADY_LOGGED_IN
    }
}
