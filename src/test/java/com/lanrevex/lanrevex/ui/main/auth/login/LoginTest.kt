/*
 * Logs in from onboarding with a phone number and password, against accounts created on another
 * device through OtherDevice. It checks the signed-in result in both the system account store and
 * the backend's validate-token reply. It also checks that wrong passwords are refused until the
 * device is locked, and that the lock ends after the backend's clock moves on five minutes. When
 * the account is still signed in elsewhere, a dialog asks first, and the other device's token then
 * gets a different status. Each log-in goes through logIn, which types both fields and taps the
 * toolbar's Next action.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import android.accounts.AccountManager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.OtherDevice
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitNextSnackGone
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log in with phone and password, and how the screen answers the server's refusals. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * The app's own application class, which exposes the userManager whose token is checked below.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** The log-in screen as onboarding opens it. */
    private fun openLogin(): LoginActivity {
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        onBoarding.tap(R.id.btn_login)
        return launch(LoginActivity::class.java, shadowOf(onBoarding).nextStartedActivity)
    }

    private fun LoginActivity.logIn(number: String, password: String) {
        type(R.id.et_phone_number, number)
        type(R.id.et_password, password)
        tapMenu(R.id.action_next)
    }

    @Test
    fun phoneAndPasswordOpenTheDashboardSignedIn() {
        // Logging the other device out leaves an account with a known password and no session, so
        // no signed-in-elsewhere dialog appears.
        OtherDevice.logout(OtherDevice.register("13800138301", "Eve Sun", "Secret123"))
        val login = openLogin()
        login.logIn("13800138301", "Secret123")

        assertEquals(DashBoardActivity::class.java.name, login.awaitNextStarted().component?.className)
        // Exactly one account of the app's type must exist, named after the user, so single()
        // fails on zero or on duplicates.
        assertEquals("Eve Sun", AccountManager.get(app).getAccountsByType(UserManager.ACCOUNT_TYPE).single().name)
        // The token the app stored is accepted by validate-token with 1000, the same code that
        // register treats as success.
        assertEquals(1000, OtherDevice.devices(app.userManager.getToken()!!).first)
    }

    @Test
    fun wrongPasswordsAreRefusedUntilTheDeviceMustWait() {
        OtherDevice.logout(OtherDevice.register("13800138302", "Fay Ho", "Secret123"))
        val login = openLogin()
        // Passwords Wrong0 to Wrong3 are each refused. Waiting for the message bar to clear makes
        // the next awaitText see a new message and not the old one.
        repeat(4) {
            login.logIn("13800138302", "Wrong$it")
            login.awaitText(login.getString(R.string.H000501))
            login.awaitNextSnackGone()
        }
        // The fifth wrong password locks this device for five minutes; the screen says how long is left.
        val waitMessage = login.getString(R.string.H001186, "")
        login.logIn("13800138302", "Wrong5")
        awaitUntil("the lock message") { login.shownTexts().any { it.startsWith(waitMessage) } }
        login.awaitNextSnackGone()
        login.logIn("13800138302", "Secret123")
        // While the device is locked, even the right password is refused with the same message.
        awaitUntil("the lock message again") { login.shownTexts().any { it.startsWith(waitMessage) } }

        // Moves the backend's clock past the five-minute lock, so the right password is then
        // accepted.
        StandIns.backend.advanceClock(5 * 60 * 1000L)
        login.logIn("13800138302", "Secret123")
        assertEquals(DashBoardActivity::class.java.name, login.awaitNextStarted().component?.className)
    }

    @Test
    fun signedInElsewhereAsksFirstThenEndsTheOtherSession() {
        // Without a logout, the account keeps a live session on the other device when the app logs
        // in.
        val otherToken = OtherDevice.register("13800138303", "Gus Ma", "Secret123")
        val login = openLogin()
        login.logIn("13800138303", "Secret123")
        tapInDialog(login.getString(R.string.H003016))

        assertEquals(DashBoardActivity::class.java.name, login.awaitNextStarted().component?.className)
        // Once the user confirms, the other device's token no longer gets 1000 from validate-token
        // but 1023.
        assertEquals(1023, OtherDevice.devices(otherToken).first)
    }
}
