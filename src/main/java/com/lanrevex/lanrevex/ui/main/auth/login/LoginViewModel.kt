/*
 * Runs a two-step phone-and-password login: step 1 checks the input and calls the sign-in
 * repository, and step 2 waits for an OTP typed on the screen. Input flows from the password and
 * form LiveData through the two validators into isValid. signIn sends the number and password, and
 * processSignInResult routes the reply to the OTP flow, to account creation or to the welcome
 * screen. Account creation hands the credentials to the AccountAuthenticatorResponse captured in
 * handleIntent, then clears it. currentStep is the shared state that onClickNext and onBackPressed
 * branch on, and outcomes reach the view as LoginEvent values on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.RequestOnError
import com.lanrevex.lanrevex.common.extension.RequestOnSubscribe
import com.lanrevex.lanrevex.common.extension.RequestOnTerminate
import com.lanrevex.lanrevex.common.extension.toDigits
import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator
import com.lanrevex.lanrevex.common.handler.LogInPasswordValidator
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.LoginResponse
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.hbb20.CountryCodePicker
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Activity-scoped view model. The phone and password rules come from the injected validators, and
 * the injected Gson serialises profile and token data.
 */
@ActivityScope
class LoginViewModel @Inject constructor(
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val authenticationRepository: AuthenticationRepository,
    private val mobileNoValidator: LogInMobileNoValidator,
    private val passwordValidator: LogInPasswordValidator,
    private val mGson: Gson
) : BaseActivityViewModel() {

    /**
     * 1 means phone and password entry, and 2 means OTP entry. processSignInResult moves it to 2
     * and onBackPressed moves it back to 1.
     */
    val currentStep: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        this.value = 1
    }
    /**
     * handleCreate registers this as a source of isValid, so each change reruns validatePassword
     * while isValid is observed.
     */
    val password: MutableLiveData<String> = MutableLiveData<String>().apply {
        this.value = ""
    }
    /**
     * Starts false. In step 1 the validate methods recompute it, and in step 2 onEnterOTP,
     * onOTPVerificationFailed and onBackPressed set it.
     */
    val isValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { this.value = false }
    /**
     * The error setters below change fields of the current LoginForm in place and never assign a
     * new value to the LiveData.
     */
    var form: PALiveData<LoginForm> = PALiveData<LoginForm>().apply {
        this.value = LoginForm()
    }
    /**
     * Read from the launching intent and consumed at most once: createAuthenticator reports to it
     * and then sets it to null.
     */
    var authenticatorResponse: AccountAuthenticatorResponse? = null

    val uiEvents: EventLiveData<LoginEvent> = EventLiveData()

    /**
     * Created in handleCreate. While it is null, validatePassword and validatePhone treat the full
     * number as invalid.
     */
    var mCountryCodePicker: CountryCodePicker? = null

    private fun createAuthenticator(userDetails: Profile,
                                    tokenDetails: TokenDetails) {

        // Prefers the picker's full number. If that is null or empty, it uses the digits of the
        // typed number, and "0" when there is no form value.
        val mobileNumber = mCountryCodePicker?.getPhoneNumber().takeIf { !it.isNullOrEmpty() } ?:
            (form.value?.phoneNumber?.toDigits() ?: "0")

        val password = password.value.orEmpty()

        // userManager gets the number, password, profile and tokens before the result bundle is
        // built.
        userManager
            .connect(mobileNumber, password, userDetails, tokenDetails)

        // Bundle in AccountManager result form, with the profile and token serialised to JSON by
        // the injected Gson.
        val result = bundleOf(
            AccountManager.KEY_ACCOUNT_TYPE to "com.lanrevex.lanrevex.china",
            AccountManager.KEY_ACCOUNT_NAME to userDetails.fullname,
            AccountManager.KEY_PASSWORD to password,
            "userdata" to mGson.toJson(userDetails),
            "userData" to mGson.toJson(userDetails),
            "userTokenData" to mGson.toJson(tokenDetails))

        authenticatorResponse?.onResult(result)

        // Cleared after reporting so a later login cannot send a second result to the same
        // response.
        authenticatorResponse = null

        // Posted whether or not an authenticator response was present.
        uiEvents.post(LoginEvent.LOGIN_SUCCESS)
    }

    /**
     * Turns a failed login into a LoginEvent. An HzException carries a status code and the raw
     * response JSON, which is parsed again to reach the wait times.
     */
    private fun onLoginError(throwable: Throwable) {
        if (throwable is HzException) {
            val gson = Gson()
            val loginResponse = gson.fromJson(throwable.response, LoginResponse::class.java)
            val errorCode = throwable.status.code

            // Code 1023 produces ALREADY_LOGGED_IN with no message. All other codes produce
            // SHOW_ERROR.
            if (errorCode == 1023) {
                uiEvents.post(LoginEvent.ALREADY_LOGGED_IN)
            } else {
                // Codes 2300 and 2310 use invalidLoginDetails.timeDifference, and 7006 uses
                // otpDetails.waitingTime, each falling back to 0 when the parsed response or field
                // is null.
                val message =
                        when (errorCode) {
                            in arrayOf(2300, 2310) ->
                                ApiHandler.getErrorMessageWithTime(
                                    mContext, loginResponse?.invalidLoginDetails?.timeDifference ?: 0L)

                            7006 ->
                                ApiHandler.getErrorMessageWithTime(mContext, loginResponse?.otpDetails?.waitingTime ?: 0L)

                            else ->
                                mContext.localizedError(throwable)
                        }

                uiEvents.post(LoginEvent.SHOW_ERROR, message)
            }
        } else {
            val message = mContext.localizedError(throwable)
            uiEvents.post(LoginEvent.SHOW_ERROR, message)
        }
    }

    internal fun processSignInResult(loginResponse: LoginResponse, forceLogout: Boolean)
    {
        when
        {
            // Checked first, so a reply that carries both OTP details and tokens still goes to the
            // OTP screen.
            loginResponse.otpDetails != null -> {
                this.currentStep.value = 2
                startOtpFlow(loginResponse.userDetails.userId, loginResponse.otpDetails!!, forceLogout)
            }

            // Tokens count only when both the access and refresh tokens are non-empty. Otherwise
            // the reply falls through to the welcome screen.
            loginResponse.tokenDetails != null && !loginResponse.tokenDetails!!
                .accessToken.isNullOrEmpty() && !loginResponse.tokenDetails!!
                .refreshToken.isNullOrEmpty()
            -> {
                createAuthenticator(loginResponse.userDetails, loginResponse.tokenDetails!!)
            }

            //Proceed to Welcome screen.
            else -> {
                uiEvents.post(LoginEvent.SHOW_WELCOME_SCREEN)
            }
        }
    }

    /**
     * Does nothing when form.value is null.
     */
    private fun setPasswordError(error: String) {
        val value = form.value
        value?.passwordError = true
        value?.passwordMessage = error
    }

    private fun setPhoneNumberError(error: String) {
        val value = form.value
        value?.phoneNumberError = true
        value?.phoneNumberMessage = error
    }

    /**
     * Disables the action until onEnterOTP sees a full-length code. The entered password and the
     * forceLogout flag are carried to the OTP screen.
     */
    private fun startOtpFlow(userId: String, otpDetails: OtpDetails, forceLogout: Boolean) {
        isValid.value = false
        val params = OTPParams(
            otpDetails, 2,
            userId, password = password.value.orEmpty(),
            shouldShowSocialAccountOption = true,
            forceLogout = forceLogout)

        uiEvents.post(LoginEvent.SHOW_OTP_SCREEN, params)
    }

    internal fun clearPasswordError() {
        val value = form.value
        value?.passwordError = false
        value?.passwordMessage = ""
    }

    internal fun clearPhoneNumberError() {
        val value = form.value
        value?.phoneNumberError = false
        value?.phoneNumberMessage = ""
    }


    /**
     * The password source is the only input wired to isValid here, so validatePhone runs only when
     * called directly.
     */
    override fun handleCreate() {
        super.handleCreate()

        mCountryCodePicker = CountryCodePicker(mContext)

        try {
            isValid.addSource(password) { validatePassword() }

        } catch (exc: Exception) {
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        // onRequestContinued tells the account manager that the request is still in progress, and
        // onResult arrives later from createAuthenticator.
        authenticatorResponse = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        authenticatorResponse?.onRequestContinued()

        intent.extras?.let {
            // A "message" extra is shown once as SHOW_MESSAGE, with an empty string when its value
            // is missing.
            if (it.containsKey("message"))
                uiEvents.post(LoginEvent.SHOW_MESSAGE, it.getString("message", ""))
        }
    }

    override fun handleReady() {
        super.handleReady()

        // The form is reset only when the saved settings country differs from the form's country,
        // so returning to a ready screen keeps typed input otherwise.
        val country = (sharedPreferenceHelper.settings.get() as Settings).country
        form.value?.run {
            if (this.country != country) {
                mCountryCodePicker?.setCountryForNameCode(country?.code)
                resetForm(country)
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)

        // Handles request code 11211 only when it returns RESULT_OK with extras, reading the
        // chosen country as JSON under "country".
        if (requestCode == 11211 && resultCode == Activity.RESULT_OK && data?.extras != null) {

            val json = data.extras?.getString("country")
            val country = mGson.fromJson(json, Country::class.java)

            country?.let {
                form.value?.country = it
                mCountryCodePicker?.setCountryForNameCode(it.code)
                // Cleared so that a number typed for the previous country is not kept under the
                // new one.
                form.value?.phoneNumber = ""
            }
        }
    }

    /**
     * Returns true and sets the message when the password fails the validator, and clears the
     * error otherwise. A null password is checked as "".
     */
    internal fun isPasswordError(): Boolean {
        val currentPassword = password.value ?: ""

        return if (passwordValidator.validate(currentPassword)) {
            clearPasswordError()
            false
        } else {
            val msg = mContext.getString(R.string.H002269)
            setPasswordError(msg)
            true
        }
    }

    /**
     * The first failing check wins. A validator rejection shows H002269, and a picker or invalid()
     * rejection shows H000550. With a null picker, "== false" is false, so only invalid() decides
     * the second branch.
     */
    internal fun isPhoneNumberError():Boolean {
        return when {
            !mobileNoValidator.validate(form.value?.phoneNumber) -> {
                setPhoneNumberError(mContext.getString(R.string.H002269))
                true
            }
            mCountryCodePicker?.isValidFullNumber == false        || mobileNoValidator.invalid(form.value?.phoneNumber) -> {
                setPhoneNumberError(mContext.getString(R.string.H000550))
                true
            }
            else -> {
                clearPhoneNumberError()
                false
            }
        }
    }

    /**
     * Acts only in step 2. isValid is set after the password reset, so it overrides whatever
     * validatePassword produced from the empty password.
     */
    internal fun onBackPressed() {
        if (currentStep.value == 2) {
            password.value = ""
            currentStep.value = 1
            isValid.value = true
        }
    }

    /**
     * Without a network connection it shows an error and keeps the password.
     */
    fun onClickLoginWithSocial() {
        if (isNetworkConnected) {
            uiEvents.post(LoginEvent.SHOW_SOCIAL_ACCOUNTS)
            password.value = ""
        } else uiEvents.post(LoginEvent.SHOW_ERROR, mContext.getString(R.string.H002862))
    }

    internal fun onClickNext() {
        when (currentStep.value) {
            1 -> {
                // "&&" short-circuits, so when the phone check fails the password is not checked
                // and shows no error.
                if (!isPhoneNumberError() && !isPasswordError()) {
                    clearPhoneNumberError()
                    clearPasswordError()
                    signIn()
                }
            }

            2 -> {
                isValid.value = false
                // Assigns the value directly instead of posting it.
                uiEvents.value = Event(LoginEvent.VERIFY_OTP)
            }
        }
    }

    internal fun onEnterOTP(otp: String) {
        // Enabled only at the exact length. For example, if OTP_MAX_LENGTH were 6, "12345" and
        // "1234567" would both leave it false.
        isValid.value = otp.length == Constant.OTP_MAX_LENGTH
    }

    fun onOTPVerificationFailed(error: String) {
        // Re-enables the action so the user can try again.
        isValid.value = true
    }



    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {

        // Uses the same token rule as processSignInResult, but has no OTP branch because this is
        // already the result of OTP verification.
        when {
            //Token details are available, hence proceed to create the authenticator.
            otpResponse.tokenDetails != null && !otpResponse.tokenDetails!!.accessToken.isNullOrEmpty()
                    && !otpResponse.tokenDetails!!.refreshToken.isNullOrEmpty() -> {

                createAuthenticator(otpResponse.userDetails, otpResponse.tokenDetails!!)
            }

            //Token details are not available hence proceed to Welcome screen.
            else -> {
                uiEvents.post(LoginEvent.SHOW_WELCOME_SCREEN)
            }
        }
    }

    /**
     * forceLogout is passed both to the request and to processSignInResult, which forwards it into
     * the OTP parameters.
     */
    internal fun signIn(forceLogout : Boolean = false) {
        // Built the same way as in createAuthenticator, then converted with toLong for the
        // repository call.
        val mobileNumber = mCountryCodePicker?.getPhoneNumber().takeIf { !it.isNullOrEmpty() } ?:
            (form.value?.phoneNumber?.toDigits() ?: "0")

        val password = password.value.orEmpty()
        authenticationRepository
            .signIn(mobileNumber.toLong(), password, forceLogout)
            .applyIoScheduler()
            .doOnSubscribe(RequestOnSubscribe { showLoader() })
            .doOnTerminate(RequestOnTerminate { hideProgressDialog() })
            .subscribe(object: Consumer<ApiResponse<LoginResponse>> {
                override fun accept(response: ApiResponse<LoginResponse>) {
                    if (response.isSuccess) {
                        val data = response.response

                        // A successful reply with a null body produces no event.
                        data?.let {
                            processSignInResult(data, forceLogout);
                        }
                    } else {
                        // A non-success reply is wrapped with its status and re-serialised body,
                        // so that onLoginError handles it the same way as a thrown error.
                        val response : HzException = HzException(response.status!!, Gson().toJson(response.response, LoginResponse ::class.java))
                        onLoginError(response)
                    }
                }
            }, RequestOnError(::onLoginError))
            .disposeWith(compositeDisposable)
    }


    /**
     * Clears only the password error. isValid needs a valid password, a phone number that passes
     * validate and not invalid, and a picker that reports a valid full number.
     */
    internal fun validatePassword() {
        clearPasswordError()
        isValid.value = (passwordValidator.validate(password.value) &&
                mobileNoValidator.validate(form.value?.phoneNumber)
                && !mobileNoValidator.invalid(form.value?.phoneNumber)
                && mCountryCodePicker?.isValidFullNumber?:false)
    }

    /**
     * Checks the same four conditions as validatePassword, but clears the phone error instead.
     */
    internal fun validatePhone() {
        clearPhoneNumberError()
        isValid.value = (mobileNoValidator.validate(form.value?.phoneNumber)
                && !mobileNoValidator.invalid(form.value?.phoneNumber)
                && mCountryCodePicker?.isValidFullNumber?:false)
                && passwordValidator.validate(password.value)
    }


    /**
     * Events posted on uiEvents. SHOW_ERROR and SHOW_MESSAGE carry a string, and SHOW_OTP_SCREEN
     * carries OTPParams.
     */
    enum class LoginEvent {
        VERIFY_OTP, SHOW_OTP_SCREEN, SHOW_MESSAGE, SHOW_SOCIAL_ACCOUNTS, LOGIN_SUCCESS,
        SHOW_ERROR, SHOW_WELCOME_SCREEN, ALREADY_LOGGED_IN
    }
}
