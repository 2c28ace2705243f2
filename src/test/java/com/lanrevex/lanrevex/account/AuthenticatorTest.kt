package com.lanrevex.lanrevex.account

import android.accounts.AccountManager
import android.content.Intent
import android.provider.Settings
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Android account authenticator, as the system's AccountManager calls it through the bound service. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {

    companion object {
        /**
         * Also written as ANDROID_ID before each test and passed to the first test's sign-up, so
         * that user is registered with the id this device reports.
         */
        private const val THIS_DEVICE = "5f3a9c2e7b1d4068"

        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter, so each test reads the application Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, THIS_DEVICE)   // as a device has
    }

    /**
     * Lazy, so the service is created only once the test's app exists, and at most once per test.
     */
    private val authenticator: AuthenticatorManager by lazy {
        Robolectric.buildService(AuthenticatorService::class.java).create().get().authenticatorManager
    }

    /**
     * single() fails unless exactly one account of the app's type is stored, so each call needs a
     * prior sign-in or connect.
     */
    private fun account() = AccountManager.get(app).getAccountsByType(UserManager.ACCOUNT_TYPE).single()

    @Test
    fun tokenOfAnotherTypeIsGotBySigningInWithTheStoredPassword() {
        val user = StandInUsers.signUp("13900139031", "Fei Xu", deviceId = THIS_DEVICE).signedInOn(app)

        val token = authenticator.getAuthToken(null, account(), "full", null).getString(AccountManager.KEY_AUTHTOKEN)!!
        assertNotEquals(user.tokens.accessToken, token)
        assertEquals(1000, StandInUsers.statusOf(token))
        // The app's own type is cached: handed out as it is, with no log-in.
        val cached = authenticator.getAuthToken(null, account(), UserManager.DEFAULT_AUTH_TOKEN_TYPE, null)
        assertEquals(user.tokens.accessToken, cached.getString(AccountManager.KEY_AUTHTOKEN))
    }

    @Test
    fun withoutAUsablePasswordTheSystemIsSentToLogIn() {
        val user = StandInUsers.signUp("13900139032", "Gao Li")
        // As a social sign-in leaves it: the account has no password.
        app.userManager.connect(user.number, "", user.profile, user.tokens)

        // connect stored the account with an empty password, so no sign-in can be tried.
        val intent = authenticator.getAuthToken(null, account(), "full", null).getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertEquals(false, intent.getBooleanExtra("createAccount", true))
    }

    @Test
    fun addAccountOpensLogInOnlyWhileThereIsNoAccount() {
        val intent = authenticator.addAccount(null, UserManager.ACCOUNT_TYPE, null, null, null)
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("createAccount", false))

        StandInUsers.signUp("13900139033", "Hu Jun").signedInOn(app)
        // Now an account exists, so the result carries an error code and no intent.
        val refused = authenticator.addAccount(null, UserManager.ACCOUNT_TYPE, null, null, null)
        assertNull(refused.getParcelable<Intent>(AccountManager.KEY_INTENT))
        assertEquals(333, refused.getInt(AccountManager.KEY_ERROR_CODE))
    }
}
