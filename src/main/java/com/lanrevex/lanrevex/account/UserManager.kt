/*
 * Keeps the signed-in user's session in the Android AccountManager and mirrors the account name,
 * access token, user id and login time in encrypted form in shared preferences. The current
 * account is found by decrypting the stored name and matching it against AccountManager accounts
 * of ACCOUNT_TYPE. The profile and token details live as Gson JSON in that account's user data and
 * are parsed again on every read. connect and createAccount set the session up, the setters and
 * address helpers rewrite the profile JSON, and disconnect removes the account and wipes local
 * data. Each change is announced through a broadcast.
 */
package com.lanrevex.lanrevex.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.security.decryptAES
import com.lanrevex.lanrevex.security.encryptAES
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

class UserManager
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val accountManager: AccountManager,
    private val sharedPreferencesHelper: SharedPreferenceHelper,
    private val appDatabase: AppDatabase,
    private val mGson: Gson
) :
    OnAccountsUpdateListener {

    companion object {

        /**
         * Every account lookup matches this type as well as the name, so accounts of other types
         * that share a name are ignored.
         */
        const val ACCOUNT_TYPE = "com.lanrevex.lanrevex.china"
        const val KEY_CONFIRM_ACCOUNT = "confirmAccount"
        const val KEY_CREATE_ACCOUNT = "createAccount"
        const val KEY_AUTH_TOKEN_TYPE = "authTokenType"
        const val DEFAULT_AUTH_TOKEN_TYPE = "defaultAuthTokenType"
        const val KEY_USER_DATA = "userData"
        const val KEY_TOKEN_DATA = "userTokenData"
        const val KEY_FEATURES = "features"
        const val ACTION_ACCOUNT_CREATED = "action_account_created"
        const val ACTION_ACCOUNT_UPDATED = "action_account_updated"
        const val ACTION_ACCOUNT_CONNECTED = "action_account_connected"
        const val ACTION_ACCOUNT_DISCONNECTED = "action_account_disconnected"
        const val EXTRA_MESSAGE = "account_message"
        const val EXTRA_IS_ERROR_MESSAGE = "account_message_is_error"

    }

    private val mHandler = Handler(Looper.getMainLooper())

    init {
        // Passing true asks AccountManager to call onAccountsUpdated once right away, so
        // ACTION_ACCOUNT_UPDATED is broadcast at construction as well as on every later change.
        // Those calls arrive on the main thread.
        accountManager.addOnAccountsUpdatedListener(this, mHandler, true)
    }

    private val bundleCallback = BundleCallback
    private val booleanCallback = BooleanCallback
    private val accountCallback = AccountCallback
    // A pool of 10 threads shared by every dataClear call.
    private val executor = Executors.newFixedThreadPool(10)

    // Clears preferences on the caller's thread, but the four table clears run later on the pool,
    // so they may still be pending when this returns.
    private fun dataClear() {
        Timber.v("dataClear")
        sharedPreferencesHelper.apply {
            clearAccount()
            clearFilter()
        }
        executor.execute {
            appDatabase.locationDao().clear()
            appDatabase.userVCard().clear()
            appDatabase.conversationDao().clear()
            appDatabase.messageItemDao().clear()
        }
    }

    // Linear scan. Accounts are keyed by the profile's fullname rather than by mobile number.
    private fun getAccount(userName: String): Account? {
        Timber.v("getAccount %s", userName)
        accountManager.accounts.forEach {
            if (it.name == userName && it.type == ACCOUNT_TYPE) {
                return it
            }
        }
        return null
    }

    private fun getCurrentAccount(): Account? {
        Timber.v("getCurrentAccount")
        // A missing or empty decrypted name means no one is signed in.
        val accountName = sharedPreferencesHelper.accountName.get().decryptAES() ?: return null
        if (accountName.isNullOrEmpty()) return null
        return accountManager.accounts.firstOrNull {
            accountName == it.name && it.type == ACCOUNT_TYPE
        }
                ?: run {
                    // The stored account no longer exists, so forget it
                    sharedPreferencesHelper.clearAccount()
                    null
                }
    }

    // Writes the token to three places: the auth-token cache read by peekAuthToken, the JSON under
    // KEY_TOKEN_DATA read by getTokenDetails, and the encrypted preference read first by getToken.
    private fun saveAuthToken(account: Account, tokenDetails: TokenDetails) {
        Timber.v("saveAuthToken %s ", tokenDetails)
        accountManager.setAuthToken(account, DEFAULT_AUTH_TOKEN_TYPE, tokenDetails.accessToken)
        accountManager.setUserData(account, KEY_TOKEN_DATA, mGson.toJson(tokenDetails))
        sharedPreferencesHelper.accountToken.set(tokenDetails.accessToken.encryptAES() ?: "")
    }

    private fun saveUserData(account: Account, userDetails: Profile) {
        Timber.v("saveUserData %s ", userDetails)
        // The profile JSON goes under both "userdata" and KEY_USER_DATA, but only KEY_USER_DATA is
        // read back here.
        accountManager.setUserData(account, "userdata", mGson.toJson(userDetails))
        accountManager.setUserData(account, KEY_USER_DATA, mGson.toJson(userDetails))
        // Keeps the account name equal to the fullname that getAccount searches by. Below API 21
        // no rename happens, so the two can drift apart.
        if (account.name != userDetails.fullname) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                accountManager.renameAccount(account, userDetails.fullname, { future ->
                    accountCallback.run(future)
                    try {
                        // future.result throws if the rename failed, so the stored name only
                        // changes once the rename has succeeded.
                        sharedPreferencesHelper.accountName.set(future.result.name.encryptAES() ?: "")
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }, mHandler)
            }
        }
    }

    fun addAddress(location: Location) {
        Timber.v("addAddress %s", location)
        // With no current account, getUserDetails gives null and setUserDetails(null) does
        // nothing.
        setUserDetails(getUserDetails()?.apply {
            if (savedPlaces == null) {
                savedPlaces = arrayListOf()
            }
            // New places go to the front, so index 0 is always the newest.
            savedPlaces?.add(0, location)
        })
    }

    fun connect(
        mobileNo: String,
        password: String,
        userDetails: Profile,
        tokenDetails: TokenDetails
    ) {
        Timber.v("connect %s ", mobileNo)
        // For a new user this goes through createAccount's else branch, because no account with
        // that fullname exists yet.
        if (getAccount(userDetails.fullname) == null) {
            createAccount(userDetails.fullname, password, userDetails, tokenDetails)
        }
        // Looked up again rather than reused, so it also finds an account just made by
        // createAccount. If creation failed, nothing is stored and no broadcast is sent.
        getAccount(userDetails.fullname)?.let {
            accountManager.setPassword(it, password)
            accountManager.setUserData(it, "userdata", mGson.toJson(userDetails))
            accountManager.setUserData(it, KEY_USER_DATA, mGson.toJson(userDetails))
            accountManager.setAuthToken(it, DEFAULT_AUTH_TOKEN_TYPE, tokenDetails.accessToken)
            accountManager.setUserData(it, KEY_TOKEN_DATA, mGson.toJson(tokenDetails))
            sharedPreferencesHelper.accountName.set(userDetails.fullname.encryptAES() ?: "")
            sharedPreferencesHelper.accountToken.set(tokenDetails.accessToken.encryptAES() ?: "")
            sharedPreferencesHelper.userId.set(userDetails.userId.encryptAES() ?: "")
            sharedPreferencesHelper.loginTime.set(System.currentTimeMillis())
            // On a first login, both ACTION_ACCOUNT_CREATED (from createAccount) and
            // ACTION_ACCOUNT_CONNECTED are broadcast.
            context.doBroadCast(ACTION_ACCOUNT_CONNECTED)
        }
    }

    fun createAccount(
        mobileNo: String,
        password: String,
        userDetails: Profile,
        tokenDetails: TokenDetails
    ) {
        Timber.v("createAccount %s ", mobileNo)
        // An existing account with a token is handed to connect to overwrite its data. Otherwise a
        // new account is added.
        if (getToken() != null && getAccount(userDetails.fullname) != null) {
            connect(mobileNo, password, userDetails, tokenDetails)
        } else {
            var result = false
            Account(userDetails.fullname, ACCOUNT_TYPE).let {
                val data = bundleOf(
                    "userdata" to mGson.toJson(userDetails),
                    KEY_USER_DATA to mGson.toJson(userDetails),
                    KEY_TOKEN_DATA to mGson.toJson(tokenDetails)
                )
                try {
                    // addAccountExplicitly returns false if the account already exists. An
                    // exception is caught and also leaves result false, so preferences are only
                    // written after a real add.
                    result = accountManager.addAccountExplicitly(it, password, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (result) {
                    sharedPreferencesHelper.accountName.set(userDetails.fullname.encryptAES() ?: "")
                    sharedPreferencesHelper.accountToken.set(tokenDetails.accessToken.encryptAES() ?: "")
                    sharedPreferencesHelper.userId.set(userDetails.userId.encryptAES() ?: "")
                    sharedPreferencesHelper.loginTime.set(System.currentTimeMillis())
                    context.doBroadCast(ACTION_ACCOUNT_CREATED)
                }
            }
        }
    }

    fun deleteAddress(locationId: String) {
        Timber.v("deleteAddress %s", locationId)
        setUserDetails(getUserDetails()?.apply {
            // Removes every place with that id. With no match, the profile is written back
            // unchanged.
            savedPlaces?.removeAll { it.id == locationId }
        })
    }

    fun disconnect(activity: Activity) {
        Timber.v("disconnect")
        getCurrentAccount()?.let {
            accountManager.apply {
                // The token is read and invalidated before the account goes, while peekAuthToken
                // can still find it.
                invalidateAuthToken(ACCOUNT_TYPE, peekAuthToken(it, DEFAULT_AUTH_TOKEN_TYPE))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Removal finishes asynchronously, and its result reaches only the logging
                    // callback. From API 22 the Activity overload is used, with the Bundle
                    // callback; older versions use the Boolean one.
                    removeAccount(
                        it,
                        activity,
                            bundleCallback,
                        mHandler
                    )
                } else {
                    removeAccount(
                        it,
                            booleanCallback,
                        mHandler
                    )
                }
                // Runs right after removal is requested, without waiting for it to finish.
                clearPassword(it)
            }
            dataClear()
        }
    }

    fun getToken(): String? {
        // The preference copy is tried first. The AccountManager token is only a fallback when
        // that copy decrypts to null or empty.
        var accessToken = sharedPreferencesHelper.accountToken.get().decryptAES()
        if (accessToken.isNullOrEmpty()) {
            // getCurrentAccount may also clear the stored account if it no longer exists.
            accessToken = getCurrentAccount()?.let {
                accountManager.peekAuthToken(it, DEFAULT_AUTH_TOKEN_TYPE)
            }
        }
        return accessToken
    }

    fun getTokenDetails(): TokenDetails? {
        return getCurrentAccount()?.let {
            // The JSON is parsed again on each call, so every caller gets its own TokenDetails
            // instance.
            mGson.fromJson(accountManager.getUserData(it, KEY_TOKEN_DATA), TokenDetails::class.java)
        }
    }

    fun getUserDetails(): Profile? {
        return getCurrentAccount()?.let {
            val userData = accountManager.getUserData(it, KEY_USER_DATA)
            // A new Profile is built on each call, so changing it has no effect until it is passed
            // to setUserDetails.
            mGson.fromJson(userData, Profile::class.java)
        }
    }

    fun getUserId(): String? {
        var userId = sharedPreferencesHelper.userId.get().decryptAES()
        if (userId.isNullOrEmpty()) {
            userId = getUserDetails()?.userId
        }
        return userId
    }

    // Most callers read these as properties; the getters above stay for the others.
    val token: String? @JvmName("tokenValue") get() = getToken()
    // As with token, each @JvmName keeps the property accessor from clashing on the JVM with the
    // same-named function, such as getTokenDetails().
    val tokenDetails: TokenDetails? @JvmName("tokenDetailsValue") get() = getTokenDetails()
    var userDetails: Profile? @JvmName("userDetailsValue") get() = getUserDetails()
        @JvmName("userDetailsAssign") set(value) = setUserDetails(value)
    val userId: String? @JvmName("userIdValue") get() = getUserId()

    fun isConnected(): Boolean {
        val token = getToken()
        // A blank token counts as not connected, the same as a missing one.
        return !token.isNullOrBlank()
    }

    fun isTokenExpired(timestamp: Long): Boolean {
        // Missing token details count as expiresAt 0, so any positive timestamp reports expired.
        // With expiresAt 1000, timestamp 999 gives false and 1000 gives true.
        return (getTokenDetails()?.expiresAt ?: 0L) < timestamp
    }

    // Removes nothing itself. It only broadcasts, leaving the account to be removed by whoever
    // receives ACTION_ACCOUNT_DISCONNECTED.
    fun logout(messageResId: Int? = null, isErrorMessage: Boolean? = false) {
        Timber.v("logout")
        // Sent even when no account is signed in.
        context.doBroadCast("WebRtcCallReceiver.call_disconnected")
        if (getCurrentAccount() != null) {
            // Both extras are included even when they are null.
            context.doBroadCast(ACTION_ACCOUNT_DISCONNECTED, bundleOf(EXTRA_MESSAGE to messageResId, EXTRA_IS_ERROR_MESSAGE to isErrorMessage))
        }
    }

    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        Timber.v("onAccountsUpdated %s", accounts)
        // Fires for any account change on the device, not only this type's, and once at
        // registration.
        context.doBroadCast(ACTION_ACCOUNT_UPDATED)
    }

    fun setTokenDetails(value: TokenDetails?) {
        getCurrentAccount()?.let {
            // A null value is ignored, so these setters cannot clear stored data.
            if (value != null) {
                saveAuthToken(it, value)
            }
        }
    }

    fun setUserDetails(value: Profile?) {
        getCurrentAccount()?.let {
            if (value != null) {
                saveUserData(it, value)
            }
        }
    }

    fun updateAddress(location: Location) {
        Timber.v("updateAddress %s", location)
        if (getUserDetails()?.savedPlaces == null) {
            getUserDetails()?.savedPlaces = arrayListOf()
        }
        setUserDetails(getUserDetails()?.apply {
            // Replaces the first place whose id matches. If nothing matches (index -1) or the list
            // is null, the profile is saved unchanged, and the location is not added.
            val index = savedPlaces?.indexOfFirst { it.id == location.id }
            if (index != null && index >= 0) {
                savedPlaces?.set(index, location)
            }
        })
    }

    fun validateToken(): Boolean {
        Timber.v("validateToken")
        // isConnected can be true through the AccountManager fallback in getToken while the stored
        // preference is empty. Only that combination logs out and returns false.
        if (isConnected() && sharedPreferencesHelper.accountToken.get().isEmpty()) {
            logout()
            return false
        }
        return true
    }

}
