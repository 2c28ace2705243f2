/*
 * Drives sign-in, or linking of an existing account, through a social platform. handleIntent reads
 * the platform and action from the launching intent, then either offers a saved authorization or
 * starts authorization through doAction. The web client's success callback passes the result to
 * login or linkSocialAccount according to action. login turns the server's answer into sign-up,
 * OTP verification or a finished account, and handleLoginError retries, restarts authorization or
 * reports. The screen learns every outcome as a SocialSignInEvent on uiEvents, while isLoading and
 * isMenuNextEnabled drive the progress indicator and the next menu item.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Intent
import android.webkit.CookieManager
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.model.Status
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthorizationUrlResponse
import com.lanrevex.lanrevex.data.remote.response.SocialSignInResponse
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.dialog.SimpleListDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel.SocialSignInEvent.*
import io.reactivex.functions.Consumer

/**
 * handleIntent must run before any other entry point, because socialPlatform and intent are
 * lateinit and are assigned only there.
 */
abstract class BaseSocialSignInViewModel(private val authenticationRepository: AuthenticationRepository) :
    BaseActivityViewModel() {
    /**
     * The observer of uiEvents decides what each value means. Some are posted with arguments:
     * LOAD_URL with a URL, SHOW_SIGN_UP with a name and account, SHOW_OTP_SCREEN with OTPParams,
     * and AUTHENTICATION_REQUIRED with the platform id.
     */
    enum class SocialSignInEvent {
        LOAD_URL, SHOW_SIGN_UP, SHOW_OTP_SCREEN, VERIFY_OTP, SIGN_IN_SUCCESS, LINKING_SUCCESS, GO_BACK, SHOW_ERROR, SHOW_ERROR_AND_GO_BACK, AUTHENTICATION_REQUIRED, SHOW_ACCOUNT_CHOOSER_DIALOG, ALREADY_LOGGED_IN,
    }

    /**
     * Taken from the AccountManager extra in handleIntent. It is set to null after one onResult or
     * onError, so the caller is answered at most once.
     */
    private var authenticatorResponse: AccountAuthenticatorResponse? = null
    /**
     * Assigned only when the launching intent has a "social_platform" extra; reading it before
     * then throws.
     */
    internal lateinit var socialPlatform: SocialPlatform
    private lateinit var intent: Intent
    // 1: sign in, 2: link account
    internal var action = 1

    /**
     * Drops web view cookies so that a new authorization page does not reuse an earlier platform
     * session. API 21 and later use the asynchronous call with an empty callback.
     */
    private fun clearCookies() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies {}
        } else {
            CookieManager.getInstance().removeAllCookie()
        }
    }

    val title = MutableLiveData<String>()
    /**
     * Starts as true so progress shows before the first page or request has loaded.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Action values other than 1 and 2 drop the authorization result without acting on it.
     */
    val socialAuthWebClient = object : SocialAuthWebClient() {
        override fun onAuthSuccess(response: SocialAuthResponse) {
            if (action == 2) {
                linkSocialAccount(response)
            } else if (action == 1) {
                login(response)
            }
        }

        // A failed authorization is never retried here; the screen is asked to show the error and
        // leave.
        override fun onAuthFailure(status: Status) {
            uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(status))
        }

        override fun onChangeLoading(loading: Boolean) {
            isLoading.value = loading
        }
    }

    /**
     * Handles the chooser posted by handleIntent when an authorization is stored. Position 0 logs
     * in again with the stored response, and nothing happens if it has since been removed.
     * Position 1 starts a fresh authorization, and dismissing the dialog leaves the screen.
     */
    val accountChooserCallback = object : SimpleListDialogCallBack {
        override fun onItemClick(item: String?, position: Int, extra: Any?) {
            when (position) {
                0 -> {
                    authenticationRepository.getSocialAuth(socialPlatform.id.toString())?.let {
                        login(it)
                    }
                }
                1 -> {
                    doAction()
                }
            }
        }

        override fun onDismiss() {
            uiEvents.post(GO_BACK)
        }
    }

    /**
     * Final step of both successful sign-in paths, from login and from onOTPVerificationSuccess.
     * It connects the user manager using the mobile number, answers the AccountManager caller with
     * the profile and tokens as JSON, saves the authorization response kept by login so the
     * chooser can offer it later, and reports success.
     */
    private fun createAuthenticator(userDetails: Profile, tokenDetails: TokenDetails) {
        // The response was read from the launching intent in handleIntent, and the AccountManager
        // caller gets a result only once sign-in actually completes.
        val mobileNumber = userDetails.mobileNumber.toString()
        val gson = Gson()
        userManager.connect(mobileNumber, "", userDetails, tokenDetails)

        authenticatorResponse?.onResult(
            bundleOf(
                AccountManager.KEY_ACCOUNT_TYPE to "com.lanrevex.lanrevex.china",
                AccountManager.KEY_ACCOUNT_NAME to userDetails.fullname,
                AccountManager.KEY_PASSWORD to "",
                AccountManager.KEY_USERDATA to gson.toJson(userDetails),
                "userData" to gson.toJson(userDetails),
                "userTokenData" to gson.toJson(tokenDetails)
            )
        )
        // Clearing the response here stops onCleared from also sending a cancel error to the same
        // caller.
        authenticatorResponse = null
        // Set by login only after a successful server answer, so on the OTP path it is still
        // present when verification finishes.
        socialAuthResponse?.let {
            authenticationRepository.saveSocialAuth(it)
        }
        uiEvents.post(SIGN_IN_SUCCESS)
    }

    /**
     * The checks run in order: SDK platforms always need native authentication, even when they
     * have a URL. Other platforms load their configured URL, or fetch one from the server when it
     * is null or empty.
     */
    private fun doAction() {
        if (Constant.sdkPlatforms.contains(socialPlatform.id)) {
            uiEvents.post(AUTHENTICATION_REQUIRED, socialPlatform.id)
        } else if (socialPlatform.url.isNullOrEmpty()) {
            getSocialAuthorizationUrl()
        } else {
            uiEvents.post(LOAD_URL, socialPlatform.url)
        }
    }

    /**
     * A failed response is wrapped, with its status and serialized body, into an HzException so it
     * is reported the same way as a thrown error. A successful response with no body posts nothing
     * and leaves the screen waiting.
     */
    private fun getSocialAuthorizationUrl() {
        val onError: (Throwable) -> Unit = { error ->
            uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
        }
        authenticationRepository.getSocialAuthorizationUrl(socialPlatform.name)
            .applyIoScheduler()
            .doOnSubscribe {
                isLoading.value = true
            }
            .doOnTerminate {
                isLoading.value = false
            }
            .subscribe(Consumer { response: ApiResponse<SocialAuthorizationUrlResponse> ->
                if (response.isSuccess) {
                    response.response?.let {
                        uiEvents.post(LOAD_URL, it.authorizationUrl)
                    }
                } else {
                    onError(
                        HzException(
                            response.status!!,
                            Gson().toJson(response.response, SocialAuthorizationUrlResponse::class.java)
                        )
                    )
                }
            }, Consumer<Throwable> { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * On success, marks the platform as linked in the cached user details and stores the
     * authorization response. Error code 2250 on a non-SDK platform shows the error, clears
     * cookies and restarts authorization so another account can be chosen. Every other error ends
     * the screen.
     */
    internal fun linkSocialAccount(socialAuthResponse: SocialAuthResponse) {
        val onError: (Throwable) -> Unit = { error ->
            if (error is HzException) {
                if (error.status.code == 2250 && !Constant.sdkPlatforms.contains(socialPlatform.id)) {
                    uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                    clearCookies()
                    doAction()
                } else {
                    uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
                }
            } else {
                uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
            }
        }
        authenticationRepository.linkSocialAccount(socialPlatform.id, socialAuthResponse.referenceId)
            .applyIoScheduler()
            .doOnSubscribe {
                isLoading.value = true
            }
            .doOnTerminate {
                isLoading.value = false
            }
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    response.response?.let {
                        val userDetails = userManager.userDetails
                        userDetails?.let {
                            // Finds the cached entry through SocialPlatform equality with the
                            // platform read from the intent.
                            val index = userDetails.linkedSocialPlatforms.indexOf(socialPlatform)
                            userDetails.linkedSocialPlatforms[index].linked = true
                        }
                        userManager.userDetails = userDetails
                        authenticationRepository.saveSocialAuth(socialAuthResponse)
                        uiEvents.post(LINKING_SUCCESS)
                    }
                } else {
                    onError(HzException(response.status!!, Gson().toJson(response.response, Any::class.java)))
                }
            }, Consumer<Throwable> { onError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * Holds the authorization response from the latest successful login answer, so that
     * createAuthenticator can save it.
     */
    private var socialAuthResponse: SocialAuthResponse? = null

    /**
     * countryCode defaults to the device's local country; handleLoginError calls this again with a
     * server-supplied country. The result is chosen in this order: no user id leads to sign-up;
     * OTP details lead to the OTP screen; user and token details lead to createAuthenticator;
     * otherwise sign-up without the authorization response.
     */
    internal fun login(
        socialAuthResponse: SocialAuthResponse,
        countryCode: String? = LocalHelper.getLocalCountry().code,
        forceLogout: Boolean = false
    ) {
        authenticationRepository.loginWithSocialAccount(
            countryCode, socialPlatform.name, socialAuthResponse.socialTokenData, forceLogout
        )
            .applyIoScheduler()
            .doOnSubscribe {
                isLoading.value = true
            }
            .doOnTerminate {
                isLoading.value = false
            }
            .subscribe(Consumer { response ->
                if (response.isSuccess) {
                    response.response?.let { loginResponse ->
                        val socialAccount = SocialAccount(
                            socialAuthResponse.email,
                            socialAuthResponse.platformId,
                            socialAuthResponse.referenceId
                        )
                        this.socialAuthResponse = socialAuthResponse
                        // Covers both a null and an empty user id, so an unregistered social
                        // account always goes to sign-up first.
                        if (loginResponse.socialLoginDetails.userDetails?.userId.isNullOrEmpty()) {
                            uiEvents.post(SHOW_SIGN_UP, loginResponse.name, socialAccount, socialAuthResponse)
                        } else {
                            if (loginResponse.socialLoginDetails.otpDetails == null) {
                                if (loginResponse.socialLoginDetails.userDetails != null
                                    && loginResponse.socialLoginDetails.tokenDetails != null
                                ) {
                                    if (loginResponse.socialLoginDetails.tokenDetails!!.accessToken.isNullOrEmpty()
                                        || loginResponse.socialLoginDetails.tokenDetails!!.refreshToken.isNullOrEmpty()
                                    ) {
                                        // An answer with a blank access or refresh token ends in
                                        // logout rather than a half-created account.
                                        userManager.logout()
                                    } else {
                                        createAuthenticator(
                                            loginResponse.socialLoginDetails.userDetails!!,
                                            loginResponse.socialLoginDetails.tokenDetails!!
                                        )
                                    }
                                } else {
                                    uiEvents.post(SHOW_SIGN_UP, loginResponse.name, socialAccount)
                                }
                            } else {
                                // The backend requires OTP verification before the login completes
                                startOtpFlow(
                                    loginResponse.socialLoginDetails.userDetails?.userId ?: "",
                                    loginResponse.socialLoginDetails.otpDetails,
                                    socialAccount,
                                    forceLogout
                                )
                            }
                        }
                    }
                } else {
                    handleLoginError(
                        HzException(
                            response.status!!,
                            Gson().toJson(response.response, SocialSignInResponse::class.java)
                        ),
                        socialAuthResponse,
                        forceLogout
                    )
                }
            }, Consumer<Throwable> {
                handleLoginError(it, socialAuthResponse, forceLogout)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * login serialized the failed body into HzException.response, and it is parsed back here so
     * each code can read its details. Errors that are not HzException, such as network failures,
     * are only reported. For 7006, the message uses the OTP waiting time, or 0 when that is
     * absent.
     */
    private fun handleLoginError(error: Throwable, socialAuthResponse: SocialAuthResponse, forceLogout: Boolean) {
        if (error is HzException) {
            val loginResponse = Gson().fromJson(error.response, SocialSignInResponse::class.java)
            when (error.status.code) {
                7006 -> {
                    val errorMessage = ApiHandler.getErrorMessageWithTime(
                        mContext, loginResponse?.otpDetails?.waitingTime ?: 0L
                    )
                    uiEvents.post(SHOW_ERROR_AND_GO_BACK, errorMessage)
                }
                2495 -> {
                    // Retries login with the same authorization response and forceLogout but the
                    // country from the error details, only when CommonUtils accepts that code.
                    loginResponse?.errorDetails?.userCountry?.code.let { country ->
                        if (CommonUtils.isValidCountryCode(country)) {
                            login(socialAuthResponse, country, forceLogout)
                        } else {
                            uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
                        }
                    }
                }
                2285 -> {
                    // Forgets the stored authorization and the web session. Non-SDK platforms show
                    // the error and authorize again; SDK platforms get the fixed message from
                    // showErrorAndGoBack.
                    authenticationRepository.removeSocialAuth(socialPlatform.id.toString())
                    clearCookies()

                    if (!Constant.sdkPlatforms.contains(socialPlatform.id)) {
                        uiEvents.post(SHOW_ERROR, mContext.localizedError(error))
                        doAction()
                    } else {
                        showErrorAndGoBack()
                    }
                }
                1023 -> { // Already Logged In
                    uiEvents.post(ALREADY_LOGGED_IN, socialAuthResponse)
                }
                else -> {
                    uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
                }
            }
        } else {
            uiEvents.post(SHOW_ERROR_AND_GO_BACK, mContext.localizedError(error))
        }
    }

    /**
     * Protected so subclasses can end the flow with the same fixed resource message.
     */
    protected fun showErrorAndGoBack() {
        val message = mContext.getString(R.string.H002112)
        uiEvents.post(SHOW_ERROR_AND_GO_BACK, message)
    }

    /**
     * Makes the next menu item's first flag true and its second false; onEnterOTP changes the
     * second flag once a full-length code is typed.
     */
    private fun startOtpFlow(
        userId: String,
        otpDetails: OtpDetails?,
        socialAccount: SocialAccount,
        forceLogout: Boolean
    ) {
        val otpParams = OTPParams(
            otpDetails, 6, userId, "", "", socialAccount, false, false, true, forceLogout
        )
        uiEvents.post(SHOW_OTP_SCREEN, otpParams)
        isMenuNextEnabled.value = Pair(true, false)
    }

    val uiEvents = EventLiveData<SocialSignInEvent>()
    val isMenuNextEnabled = MutableLiveData<Pair<Boolean, Boolean>>().apply { value = Pair(false, false) }
    /**
     * Asks the OTP screen to verify the entered code; the verified result returns through
     * onOTPVerificationSuccess.
     */
    fun onClickNext() {
        uiEvents.value = Event(VERIFY_OTP)
    }

    fun onEnterOTP(otp: String) {
        // The second flag is true only when the code length equals Constant.OTP_MAX_LENGTH
        // exactly, so a code one character short, or one too long, keeps it false.
        isMenuNextEnabled.value = Pair(true, otp.length == Constant.OTP_MAX_LENGTH)
    }

    /**
     * Applies the same token check as login: a missing token object, or a blank access or refresh
     * token, leads to logout instead of createAuthenticator.
     */
    fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        isMenuNextEnabled.value = Pair(true, true)
        if (otpResponse.tokenDetails == null || otpResponse.tokenDetails!!.accessToken.isNullOrEmpty() || otpResponse.tokenDetails!!.refreshToken.isNullOrEmpty()) {
            userManager.logout()
        } else {
            createAuthenticator(otpResponse.userDetails, otpResponse.tokenDetails!!)
        }
    }

    /**
     * The order matters. The AccountManager caller is told the request is continuing, and cookies
     * are cleared before any page can load. Only then are the platform and action read. Without a
     * "social_platform" extra, nothing starts.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Kept for onCleared. The authenticator response is read from it here.
        this.intent = intent
        authenticatorResponse = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        authenticatorResponse?.onRequestContinued()
        clearCookies()
        intent.extras?.let {
            if (it.containsKey("social_platform")) {
                socialPlatform = it.getSerializable("social_platform") as SocialPlatform
                // A missing "action" key reads as 0. That still runs doAction, but the web client
                // then ignores the authorization result.
                action = it.getInt("action")
                title.value = mContext.getString(R.string.H004801, socialPlatform.displayName)
                if (action == 1) {
                    // Only sign-in offers the stored authorization; linking always authorizes
                    // again.
                    if (authenticationRepository.isSocialAuthExists(socialPlatform.id.toString())) {
                        uiEvents.post(SHOW_ACCOUNT_CHOOSER_DIALOG)
                    } else {
                        doAction()
                    }
                } else {
                    doAction()
                }
            }
        }
    }

    /**
     * If the view model goes away before createAuthenticator answered, the AccountManager caller
     * receives a cancellation instead of waiting.
     */
    override fun onCleared() {
        super.onCleared()
        authenticatorResponse?.onError(
            AccountManager.ERROR_CODE_CANCELED, "Authentication was cancelled"
        )
        authenticatorResponse = null
        intent.removeExtra("createAccount")
        intent.removeExtra("confirmAccount")
    }
}
