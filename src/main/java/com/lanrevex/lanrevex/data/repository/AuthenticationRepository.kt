/*
 * Builds the network and local-database calls behind sign-in, sign-up, password recovery, OTP
 * validation and social-account linking. Most methods wrap their arguments in a request object
 * stamped with the current language setting and the device details, both read fresh on every call,
 * and hand back the API method's result without transforming it. Locally stored social
 * authorizations go through the database's social-auth DAO, and the save, read, existence-check
 * and remove methods share that table by platform id. validateOTP picks one of five OTP endpoints
 * from the scenario code.
 */
package com.lanrevex.lanrevex.data.repository

import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.handler.LocalHelper
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.data.remote.api.OTPApi
import com.lanrevex.lanrevex.data.remote.request.ForgotPasswordRequest
import com.lanrevex.lanrevex.data.remote.request.LinkSocialAccountRequest
import com.lanrevex.lanrevex.data.remote.request.LoginRequest
import com.lanrevex.lanrevex.data.remote.request.OtpRequest
import com.lanrevex.lanrevex.data.remote.request.ResendOtpRequest
import com.lanrevex.lanrevex.data.remote.request.SignUpRequest
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.remote.request.SocialSignInRequest
import com.lanrevex.lanrevex.data.remote.request.SocialSignUpRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePasswordRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthorizationUrlResponse
import com.lanrevex.lanrevex.data.remote.response.SocialPlatformsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators, so each call reflects the settings, device
 * details and database contents at the moment it is made.
 */
class AuthenticationRepository @Inject constructor(
    private val appDatabase: AppDatabase,
    private val deviceManager: DeviceManager,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val authenticationApi: AuthenticationApi,
    private val otpApi: OTPApi
) {

    /**
     * The request object, including device details and language, is built when this method is
     * called, not when the caller later subscribes to the result.
     */
    fun forgotPassword(mobileNo: String) =
        authenticationApi.forgotPassword(
            ForgotPasswordRequest(
                mobileNumber = mobileNo,
                language = sharedPreferenceHelper.settings.get().language,
                deviceDetails = deviceManager.getDeviceDetails()
            )
        )

    /**
     * Returns the DAO result directly and synchronously, so the query runs on whichever thread
     * calls this; a null result is what isSocialAuthExists treats as absent.
     */
    fun getSocialAuth(platformId: String): SocialAuthResponse? =
        appDatabase.socialAuthDao().getSocialAuthByPlatformId(
            platformId = platformId
        )

    fun getSocialAuthorizationUrl(platform: String): Single<ApiResponse<SocialAuthorizationUrlResponse>> =
        authenticationApi.getSocialAuthorizationUrl(
            platform = platform
        )

    /**
     * The country code is looked up on every call and not cached here, so a change in the local
     * country shows up on the next request.
     */
    fun getSocialPlatforms(): Single<ApiResponse<SocialPlatformsResponse>> =
        authenticationApi.getSocialPlatForms(
            countryCode = LocalHelper.getLocalCountry().code
        )

    /**
     * Builds the list in memory without any network call, and each call creates a new list, so a
     * caller's changes to it do not carry over to the next call.
     */
    fun getTopSocialPlatforms(): List<SocialPlatform> {
        val list = ArrayList<SocialPlatform>()
        // IS_CHINA_FLAVOR is a build-time constant, so a given build only ever returns one of the
        // two pairs.
        if (!BuildConfig.IS_CHINA_FLAVOR) {
            list.add(SocialPlatform(2, "google", "Google", "#EE695D", "", 1, false))
            list.add(SocialPlatform(1, "facebook", "Facebook", "#627AAD", "", 2, false))
        } else {
            list.add(SocialPlatform(7, "qq", "QQ", "#DF0205", "", 1, false))
            list.add(SocialPlatform(9, "wechat", "WeChat", "#57CD33", "", 2, false))
        }
        return list
    }

    /**
     * True whenever getSocialAuth returns any row for the id; like getSocialAuth, the query runs
     * on the calling thread.
     */
    fun isSocialAuthExists(platformId: String): Boolean =
        getSocialAuth(
            platformId = platformId
        ) != null

    /**
     * The platform id is sent as an Int here, while the local DAO methods key on a String id, so
     * callers convert between the two.
     */
    fun linkSocialAccount(
        socialPlatformId: Int,
        referenceId: String
    ) = authenticationApi.linkSocialAccount(
        LinkSocialAccountRequest(
            platformId = socialPlatformId,
            referenceId = referenceId,
            language = sharedPreferenceHelper.settings.get().language,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    /**
     * The token map is placed in the request body unchanged, while countryCode and platform go to
     * the API as separate arguments; countryCode may be null.
     */
    fun loginWithSocialAccount(
        countryCode: String?,
        platform: String,
        socialTokenData: HashMap<Any, Any>,
        forceLogout: Boolean
    ) = authenticationApi.loginWithSocial(
        countryCode,
        platform,
        SocialSignInRequest(
            socialTokenData = socialTokenData,
            forceLogout = forceLogout,
            language = sharedPreferenceHelper.settings.get().language,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    /**
     * Deletes on the calling thread without first checking that a row exists for the id.
     */
    fun removeSocialAuth(platformId: String) {
        appDatabase.socialAuthDao().deleteSocialAuthByPlatformId(
            platformId = platformId
        )
    }

    /**
     * The previous reference id ties this request to the OTP sent before, and scenarioCode and
     * communicationType are passed through unchecked.
     */
    fun resendOTP(
        countryCode: String?,
        mobileNo: String,
        prevOTPReferenceId: String,
        scenarioCode: Int,
        communicationType: Int
    ) = otpApi.resendOTP(
        countryCode,
        ResendOtpRequest(
            mobileNumber = mobileNo,
            previousReferenceId = prevOTPReferenceId,
            scenarioCode = scenarioCode,
            communicationTypeCode = communicationType,
            language = sharedPreferenceHelper.settings.get().language,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    /**
     * Stores the authorization only when its platform id is neither 1 nor 2, the ids the non-China
     * entries use in getTopSocialPlatforms. For example, a response with platformId 7 is inserted,
     * while one with 2 is dropped without notice, so isSocialAuthExists stays false for that
     * platform.
     */
    fun saveSocialAuth(socialAuthResponse: SocialAuthResponse) {
        if (!arrayOf(1, 2).contains(socialAuthResponse.platformId)) {
            appDatabase.socialAuthDao().insert(
                obj = socialAuthResponse
            )
        }
    }

    /**
     * The mobile number is a Long here, while the other methods take a String, so callers convert
     * before calling.
     */
    fun signIn(
        mobileNo: Long,
        password: String,
        forceLogout: Boolean
    ) = authenticationApi.login(
        LoginRequest(
            mobileNumber = mobileNo,
            password = password,
            forceLogout = forceLogout,
            language = sharedPreferenceHelper.settings.get().language,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    /**
     * No password is sent, and the name goes through untrimmed here, whereas validateOTP trims it.
     */
    fun signUp(
        mobileNo: String,
        name: String
    ) = authenticationApi.signUp(
        SignUpRequest(
            mobileNumber = mobileNo,
            name = name,
            language = sharedPreferenceHelper.settings.get().language,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    /**
     * Combines the sign-up fields with the social account in one request body, and countryCode
     * travels as a separate, nullable API argument.
     */
    fun signUpWithSocialAccount(
        countryCode: String?,
        mobileNo: String,
        name: String,
        socialAccountDetails: SocialAccount,
        forceLogout: Boolean
    ) = authenticationApi.signUpWithSocial(
        countryCode,
        SocialSignUpRequest(
            deviceDetails = deviceManager.getDeviceDetails(),
            language = sharedPreferenceHelper.settings.get().language,
            mobileNumber = mobileNo,
            name = name,
            socialAccount = socialAccountDetails,
            forceLogout = forceLogout
        )
    )

    /**
     * The same code string is supplied as both the second and the third argument of the API call.
     */
    fun socialAuth(code: String, platform: String) =
        authenticationApi.socialAuth(
            platform,
            code,
            code
        )

    /**
     * Reuses the link request type, so unlinking sends the same shape as linkSocialAccount but
     * with the reference id left empty.
     */
    fun unlinkSocialAccount(socialPlatformId: Int) =
        authenticationApi.unlinkSocialAccount(
            LinkSocialAccountRequest(
                platformId = socialPlatformId,
                referenceId = "",
                language = sharedPreferenceHelper.settings.get().language,
                deviceDetails = deviceManager.getDeviceDetails()
            )
        )

    /**
     * The only request object in this class built without the language setting; it carries the
     * user id, number, new password and device details.
     */
    fun updatePassword(
        userId: String,
        mobileNo: String,
        password: String
    ) = authenticationApi.updatePassword(
        UpdatePasswordRequest(
            userId = userId,
            mobileNumber = mobileNo,
            password = password,
            deviceDetails = deviceManager.getDeviceDetails()
        )
    )

    // The scenario code selects the validation endpoint
    fun validateOTP(
        countryCode: String?,
        userId: String,
        mobileNo: String,
        name: String,
        password: String,
        otpReferenceId: String,
        otpValue: String,
        scenarioCode: Int,
        socialAccount: SocialAccount?,
        forceLogout: Boolean
    ) = when (scenarioCode) {
        // Scenario 7 goes to the change-password endpoint. In every branch the name is trimmed and
        // the referrer id is read from the application context at call time. When socialAccount is
        // null, platformId becomes the four-letter string "null" rather than a null value,
        // because toString is applied to the null result of the safe call.
        7 -> {
            otpApi.validateOTPChangePassword(
                OtpRequest(
                    userId = userId,
                    mobileNumber = mobileNo,
                    name = name.trim(),
                    password = password,
                    otpReferenceId = otpReferenceId,
                    otpValue = otpValue,
                    scenarioCode = scenarioCode,
                    socialAccount = socialAccount,
                    platformId = socialAccount?.platformId.toString(),
                    forceLogout = forceLogout,
                    referredBy = Lanrevex.applicationContext().referrerId,
                    deviceDetails = deviceManager.getDeviceDetails(),
                    language = sharedPreferenceHelper.settings.get().language
                )
            )
        }

        // Branches 9, 3 and 8 build the same request as scenario 7 and differ only in the endpoint
        // they call, so a change to the request fields has to be repeated in all five branches.
        9 -> {
            otpApi.validateOTPAddPassword(
                OtpRequest(
                    userId = userId,
                    mobileNumber = mobileNo,
                    name = name.trim(),
                    password = password,
                    otpReferenceId = otpReferenceId,
                    otpValue = otpValue,
                    scenarioCode = scenarioCode,
                    socialAccount = socialAccount,
                    platformId = socialAccount?.platformId.toString(),
                    forceLogout = forceLogout,
                    referredBy = Lanrevex.applicationContext().referrerId,
                    deviceDetails = deviceManager.getDeviceDetails(),
                    language = sharedPreferenceHelper.settings.get().language
                )
            )
        }

        3 -> {
            otpApi.validateOTPMobileNumber(
                OtpRequest(
                    userId = userId,
                    mobileNumber = mobileNo,
                    name = name.trim(),
                    password = password,
                    otpReferenceId = otpReferenceId,
                    otpValue = otpValue,
                    scenarioCode = scenarioCode,
                    socialAccount = socialAccount,
                    platformId = socialAccount?.platformId.toString(),
                    forceLogout = forceLogout,
                    referredBy = Lanrevex.applicationContext().referrerId,
                    deviceDetails = deviceManager.getDeviceDetails(),
                    language = sharedPreferenceHelper.settings.get().language
                )
            )
        }

        8 -> {
            otpApi.validateOTPUnlinkSocialAccount(
                OtpRequest(
                    userId = userId,
                    mobileNumber = mobileNo,
                    name = name.trim(),
                    password = password,
                    otpReferenceId = otpReferenceId,
                    otpValue = otpValue,
                    scenarioCode = scenarioCode,
                    socialAccount = socialAccount,
                    platformId = socialAccount?.platformId.toString(),
                    forceLogout = forceLogout,
                    referredBy = Lanrevex.applicationContext().referrerId,
                    deviceDetails = deviceManager.getDeviceDetails(),
                    language = sharedPreferenceHelper.settings.get().language
                )
            )
        }

        else -> {
            // Any scenario code other than 7, 9, 3 or 8, for example 1, lands here. This is the
            // only branch that forwards countryCode to the API, and the request still carries the
            // original scenarioCode.
            otpApi.validateOTP(
                countryCode,
                OtpRequest(
                    userId = userId,
                    mobileNumber = mobileNo,
                    name = name.trim(),
                    password = password,
                    otpReferenceId = otpReferenceId,
                    otpValue = otpValue,
                    scenarioCode = scenarioCode,
                    socialAccount = socialAccount,
                    platformId = socialAccount?.platformId.toString(),
                    forceLogout = forceLogout,
                    referredBy = Lanrevex.applicationContext().referrerId,
                    deviceDetails = deviceManager.getDeviceDetails(),
                    language = sharedPreferenceHelper.settings.get().language
                )
            )
        }
    }
}
