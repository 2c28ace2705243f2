/*
 * Account authenticator that the system calls for this app's account type; it keeps at most one
 * account and supplies access tokens. addAccount and confirmCredentials never authenticate by
 * themselves; they return an intent for LoginActivity with flags that select the flow.
 * getAuthToken first uses the token cached in AccountManager, then falls back to a blocking login
 * with the stored password and the profile's mobile number. It sends the user to LoginActivity
 * only when both give no token. Profile and token details are stored as Gson JSON in the account's
 * "userData" and "userTokenData" entries.
 */
package com.lanrevex.lanrevex.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.manager.DeviceManager
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.data.remote.request.LoginRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.LoginResponse
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Implementation of AbstractAccountAuthenticator used for authenticating user credentials
 * against the backend server.
 */
class AuthenticatorManager @Inject constructor(@ApplicationContext private val context: Context,
                                               private val accountManager: AccountManager,
                                               private val authenticationApi: AuthenticationApi,
                                               private val sharedPreferenceHelper: SharedPreferenceHelper,
                                               private val deviceManager: DeviceManager,
                                               private val mGson: Gson) : AbstractAccountAuthenticator(context) {

    /**
     * True if any account in the list has a type equal to accountType.
     */
    private fun accountExist(accountType: String?): Boolean {
        Timber.v("accountExist %s", accountType)
        val accounts = accountManager.accounts
        if(accounts.isNotEmpty()) {
            // Matching by type alone means any existing account of this type, whatever its name,
            // blocks a second one.
            return accounts.any { it.type == accountType }
        }

        return false
    }

    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?,
                            authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle?): Bundle {
        Timber.v("addAccount %s", authTokenType)

        // Only one account is allowed, reject adding another
        if(accountExist(accountType)) {
            // The error bundle is returned instead of an intent, so no login screen opens when an
            // account already exists.
            return bundleOf(AccountManager.KEY_ERROR_CODE to 333,
                AccountManager.KEY_ERROR_MESSAGE to "Only one account allowed for Lanrevex")
        }

        // Launch LoginActivity if account is not added yet
        val intent = Intent(context, LoginActivity::class.java).apply {
             // createAccount true selects the new-account flow; getAuthToken's fallback intent
             // passes false instead.
             putExtras(bundleOf(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE to response,
                 AccountManager.KEY_ACCOUNT_TYPE to accountType,
                 "createAccount" to true,
                 "authTokenType" to authTokenType,
                 "features" to requiredFeatures))
        }

        return bundleOf(AccountManager.KEY_INTENT to intent)
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?,
                                    account: Account, options: Bundle?): Bundle {
        Timber.v("confirmCredentials %s", response)
        val intent = Intent(context, LoginActivity::class.java).apply {
            // confirmAccount marks this as re-entering credentials for the existing account named
            // account.name.
            putExtras(bundleOf(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE to response,
                AccountManager.KEY_ACCOUNT_NAME to account.name,
                AccountManager.KEY_ACCOUNT_TYPE to account.type,
                "confirmAccount" to true))
        }

        return bundleOf(AccountManager.KEY_INTENT to intent)
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle {
        Timber.v("updateCredentials %s", response)
        val bundle = Bundle()
        // Reports that property editing is not supported.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return bundle
    }

    @Throws(NetworkErrorException::class)
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account?): Bundle {
        Timber.v("getAccountRemovalAllowed %s", response)
        // Defers to the base class, which permits removal.
        return super.getAccountRemovalAllowed(response, account)
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account,
                              authTokenType: String?, options: Bundle?): Bundle {
        Timber.v("getAuthToken %s", authTokenType)

        var accessToken: String? = null
        // Either parse gives null when its user-data entry is missing.
        var profile = mGson.fromJson(accountManager.getUserData(account, "userData"), Profile::class.java)
        var tokenDetails = mGson.fromJson(accountManager.getUserData(account, "userTokenData"), TokenDetails::class.java)

        // A cached token for this authTokenType is used as it is, with no login call.
        accessToken = accountManager.peekAuthToken(account, authTokenType)
        // Check token
        if (accessToken.isNullOrBlank()) {
            // Without a stored password there is no silent login, so control falls through to the
            // LoginActivity intent below.
            val password = accountManager.getPassword(account)

            if(password != null) {
                // Fetch new token by logging in with the stored mobile number and password
                val settings = sharedPreferenceHelper.settings.get()
                val loginRequest = LoginRequest(
                    profile.mobileNumber ?: 0,
                    password,
                    false,
                    settings.language,
                    deviceManager.getDeviceDetails()
                )
                // runCatching turns any network or parse error into null, which is handled the
                // same as an unsuccessful response.
                val loginResponse: ApiResponse<LoginResponse>? =
                    runCatching { authenticationApi.login(loginRequest).blockingGet() }.getOrNull()
                if (loginResponse?.isSuccess == true) {

                    // On success, the fresh token, profile and token details replace the locally
                    // parsed values, so the returned bundle carries the server's data.
                    loginResponse.response?.let {
                        accessToken = it.tokenDetails.accessToken
                        profile = it.userDetails
                        tokenDetails = it.tokenDetails
                    }
                }
            }
        }

        // A token from either the cache or the login leads here. The profile JSON is returned
        // under both KEY_USERDATA and "userData".
        if (!accessToken.isNullOrBlank()) {
            val result = bundleOf(AccountManager.KEY_ACCOUNT_NAME to account.name,
                AccountManager.KEY_ACCOUNT_TYPE to account.type,
                AccountManager.KEY_AUTHTOKEN to accessToken,
                AccountManager.KEY_USERDATA to mGson.toJson(profile),
                "userData" to mGson.toJson(profile),
                "userTokenData" to mGson.toJson(tokenDetails),
                "authTokenType" to authTokenType
            )
            return result
        }

        // If tokens not present or expired, launch activity for user to enter credentials
        val intent = Intent(context, LoginActivity::class.java).apply {
            putExtras(bundleOf(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE to response,
                AccountManager.KEY_ACCOUNT_NAME to account.name,
                AccountManager.KEY_ACCOUNT_TYPE to account.type,
                "createAccount" to false,
                "authTokenType" to authTokenType))}

        return bundleOf(AccountManager.KEY_INTENT to intent)
    }

    override fun getAuthTokenLabel(authTokenType: String ?): String? {
        Timber.v("getAuthTokenLabel %s", authTokenType)

        // The token type string itself serves as the label; null gives null.
        return authTokenType
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle {
        Timber.v("hasFeatures %s", response)
        val bundle = Bundle()
        // Reports that none of the requested features is supported, whatever is asked.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return bundle
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle {
        Timber.v("updateCredentials %s", response)
        val bundle = Bundle()
        // Credential updates are declined here rather than routed to LoginActivity.
        bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return bundle
    }
}
