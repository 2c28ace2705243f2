/*
 * Exercises the sign-up code step: resending through the options sheet, the server's waiting time
 * between codes, and refusal of codes. Each test fills the create-account form, reads the sent
 * code from StandIns.backend.lastOtp, and moves that backend's clock on 31 seconds to get past the
 * wait before a resend. The first test checks that a resend within the wait sends nothing, and
 * that a later one replaces the code so that the old code is refused. The second test checks that
 * the third wrong code disables the field until a new code is sent.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import android.widget.TextView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.enterOtp
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivity
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.submitForm
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.wrongCode
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared code step (here in sign-up): resending, the server's wait, wrong and used-up codes. */
@RunWith(RobolectricTestRunner::class)
class OtpStepTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Opens the code step's options and picks the entry that resends the code by message.
     */
    private fun CreateAccountActivity.resendByMessage() {
        tap(R.id.tv_options)
        tapInDialog(getString(R.string.H002184))
    }

    @Test
    fun resendWaitsOutTheServersDelayThenTheNewCodeReplacesTheOld() {
        val create = launch(CreateAccountActivity::class.java, startApp())
        create.submitForm("13800138201", "Cai Lin", "Secret123")
        // The countdown shows once the code step is up, which means the first code has been sent
        // and can be read.
        awaitUntil("the countdown") { create.shownTexts().any { it.startsWith(create.getString(R.string.H000357, "")) } }
        val first = StandIns.backend.lastOtp("CN", "13800138201")

        // Within the server's waiting time: no new code, and the screen says how long to wait.
        create.resendByMessage()
        awaitUntil("the wait message") { create.shownTexts().any { it.startsWith(create.getString(R.string.H001138, "")) } }
        // The code on the backend is unchanged, so the refused resend sent nothing.
        assertEquals(first, StandIns.backend.lastOtp("CN", "13800138201"))

        // The test relies on the server's wait between codes being under 31 seconds.
        StandIns.backend.advanceClock(31_000)
        create.resendByMessage()
        awaitUntil("a new code") { StandIns.backend.lastOtp("CN", "13800138201") != first }

        // The replaced code is refused under the field; the new one goes through.
        create.enterOtp { first }
        // A replaced code is refused inline, under the field, and the step stays open.
        awaitUntil("the inline error") { create.findViewById<TextView>(R.id.tv_error).text == create.getString(R.string.H003872) }
        create.enterOtp { StandIns.backend.lastOtp("CN", "13800138201") }
        assertEquals(DashBoardActivity::class.java.name, create.awaitNextStarted().component?.className)
    }

    @Test
    fun thirdWrongCodeDisablesTheFieldUntilANewCodeIsSent() {
        val create = launch(CreateAccountActivity::class.java, startApp())
        create.submitForm("13800138202", "Dan Wu", "Secret123")
        // The lambda passed to enterOtp runs only after the code step shows. The lazy value is
        // read then, and all three wrong codes come from that same first code. For example,
        // wrongCode turns "123459" into "234560", because each digit goes up by one modulo ten.
        val code by lazy { StandIns.backend.lastOtp("CN", "13800138202") }   // read once the code step shows
        // The first two wrong codes give only the inline error, and the field stays usable.
        repeat(2) {
            create.enterOtp { wrongCode(code) }
            awaitUntil("the inline error") { create.findViewById<TextView>(R.id.tv_error).text == create.getString(R.string.H003872) }
        }
        create.enterOtp { wrongCode(code) }
        create.awaitText(create.getString(R.string.H002210))
        // After the third wrong code, the field is disabled, so the user cannot type a fourth.
        assertFalse(create.findViewById<TextView>(R.id.otp_view).isEnabled)

        StandIns.backend.advanceClock(31_000)
        create.resendByMessage()
        awaitUntil("the field enabled again") { create.findViewById<TextView>(R.id.otp_view).isEnabled }
        // Enabling the field again came with a new code, not with the old one being reset.
        assertNotEquals(code, StandIns.backend.lastOtp("CN", "13800138202"))
    }
}
