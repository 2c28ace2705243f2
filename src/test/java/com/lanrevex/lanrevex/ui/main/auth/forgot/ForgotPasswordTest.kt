/*
 * Resets a forgotten password through the log-in screen's forgot link, the phone number, the code
 * the backend sent and a new password entered twice. The accounts are made on another device
 * through OtherDevice and then logged out, so the app starts signed out and with a number the
 * backend knows. forgotUpToNewPassword drives the flow as far as the new-password step, and choose
 * fills that step. One test then logs in with the new password. The other checks that an unknown
 * number, and two passwords that differ, each stop on their own step.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot

import android.widget.TextView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.OtherDevice
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.enterOtp
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A forgotten password reset by the code sent to the phone, from the log-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading the property before the first test makes its first-access setup run ahead of
            // any register call.
            StandIns.backend
        }
    }

    /**
     * Starts the app from its launcher, taps Log in on onboarding and launches the intent that
     * onboarding started, because Robolectric only records started screens.
     */
    private fun openLogin(): LoginActivity {
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        onBoarding.tap(R.id.btn_login)
        return launch(LoginActivity::class.java, shadowOf(onBoarding).nextStartedActivity)
    }

    /** From the log-in screen's "forgot password" to the new-password step for this number. */
    private fun LoginActivity.forgotUpToNewPassword(number: String): ForgotPasswordActivity {
        tap(R.id.tv_forgot_password)
        // Launches the forgot-password screen from the intent that tapping the link recorded on
        // this log-in screen.
        val forgot = launch(ForgotPasswordActivity::class.java, shadowOf(this).nextStartedActivity)
        forgot.type(R.id.et_phone_number, number)
        forgot.tapMenu(R.id.action_next)
        forgot.enterOtp { StandIns.backend.lastOtp("CN", number) }
        // The new-password field shows only after the server accepts the code, so the test waits
        // for it before typing.
        awaitUntil("the new password step") { forgot.findViewById<TextView>(R.id.et_new_password)?.isShown == true }
        return forgot
    }

    private fun ForgotPasswordActivity.choose(password: String, confirmation: String) {
        type(R.id.et_new_password, password)
        type(R.id.et_confirm_password, confirmation)
        tapMenu(R.id.action_next)
    }

    @Test
    fun codeFromTheSmsSetsANewPasswordThatLogsIn() {
        // The account must exist with a known password and have no live session, so that the reset
        // is the only way in.
        OtherDevice.logout(OtherDevice.register("13800138401", "Hal Xu", "Secret123"))
        val forgot = openLogin().forgotUpToNewPassword("13800138401")
        forgot.choose("NewPass1", "NewPass1")

        // After the reset succeeds, the forgot screen starts the log-in screen, and that intent is
        // launched here.
        val login = launch(LoginActivity::class.java, forgot.awaitNextStarted())
        // Waits for the log-in screen to finish showing before typing into it.
        login.awaitText(login.getString(R.string.H000577))
        login.type(R.id.et_phone_number, "13800138401")
        login.type(R.id.et_password, "NewPass1")
        login.tapMenu(R.id.action_next)
        assertEquals(DashBoardActivity::class.java.name, login.awaitNextStarted().component?.className)
    }

    @Test
    fun unknownNumberAndUnmatchedPasswordsStopOnTheirSteps() {
        val login = openLogin()
        login.tap(R.id.tv_forgot_password)
        val unknown = launch(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
        unknown.type(R.id.et_phone_number, "13800138499")
        unknown.tapMenu(R.id.action_next)
        // The number was never registered, so the screen stays on the phone step and shows this
        // message.
        unknown.awaitText(unknown.getString(R.string.H003816))

        OtherDevice.logout(OtherDevice.register("13800138402", "Ida Lu", "Secret123"))
        // Reuses the same log-in screen: tapping the forgot link again records a new intent, which
        // the helper launches.
        val forgot = login.forgotUpToNewPassword("13800138402")
        forgot.choose("NewPass1", "NewPass2")
        forgot.awaitText(forgot.getString(R.string.H001100))
        // Differing passwords must leave the user on the step, so the forgot screen starts no
        // other screen.
        assertNull(shadowOf(forgot).nextStartedActivity)
    }
}
