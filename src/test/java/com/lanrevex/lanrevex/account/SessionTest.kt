package com.lanrevex.lanrevex.account

import android.accounts.AccountManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import androidx.work.impl.constraints.trackers.Trackers
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.worker.ValidateTokenWorker
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The session ended from elsewhere, and the user's own log-out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /**
     * As on a device with a working network: WorkManager's constraint trackers are a static bound to the
     * first app of the JVM, so they are dropped before this test's app is made (the application is lazy for
     * that), and its CONNECTED constraint wants a validated network, which Robolectric's is not by default.
     */
    @Before
    fun device() {
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    private fun assertSignedOut() {
        assertTrue(AccountManager.get(app).getAccountsByType(UserManager.ACCOUNT_TYPE).isEmpty())
        awaitUntil { app.userManager.token == null }   // the preferences are cleared on a pooled thread
    }

    /**
     * A log-in on another device ends this one's session. When the chat server refuses
     * the token, XmppConnectionManager has the token checked (ValidateTokenWorker); the check gets
     * 1023, and TokenAuthenticator logs out: the screen on display goes to sign-up.
     */
    @Test
    fun sessionEndedOnAnotherDeviceLogsOutToSignUp() {
        val user = StandInUsers.signUp("13900139011", "Dan Wu").signedInOn(app)
        StandInUsers.logInElsewhere(user)
        val screen = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        ValidateTokenWorker.validate()

        assertEquals(SignUpActivity::class.java.name, screen.awaitNextStarted(30_000).component?.className)
        assertSignedOut()
    }

    /** Log-out from the account screen ends the session on the server and on the device. */
    @Test
    fun logOutFromAccountInfoEndsTheSession() {
        val user = StandInUsers.signUp("13900139021", "Eva Ma").signedInOn(app)
        val screen = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_logout).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_action).tap()

        assertEquals(SignUpActivity::class.java.name, screen.awaitNextStarted().component?.className)
        assertSignedOut()
        assertEquals(1022, StandInUsers.statusOf(user.tokens.accessToken))
    }
}
