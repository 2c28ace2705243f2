package com.lanrevex.lanrevex.ui.main.auth.signup.create

import android.accounts.AccountManager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.OtherDevice
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.enterOtp
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.submitForm
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new account from phone, name and password, confirmed by the code sent to the phone. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    companion object {
        /**
         * Runs once for the class, before any test; reading StandIns.backend is enough to
         * initialise it, and the value itself is discarded.
         */
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter rather than a stored value, so each read returns the application Robolectric
     * created for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun newAccountIsConfirmedByTheSmsCodeAndOpensTheDashboard() {
        val create = launch(CreateAccountActivity::class.java, startApp())
        create.submitForm("13800138101", "Ann Lee", "Secret123")
        create.enterOtp { StandIns.backend.lastOtp("CN", "13800138101") }

        assertEquals(DashBoardActivity::class.java.name, create.awaitNextStarted().component?.className)
        // single() fails the test if sign-up stored no account or more than one under the app's
        // account type.
        val account = AccountManager.get(app).getAccountsByType(UserManager.ACCOUNT_TYPE).single()
        assertEquals("Ann Lee", account.name)
        // The session the app now holds is the server's current one for this device.
        assertEquals(1000, OtherDevice.devices(app.userManager.getToken()!!).first)
    }

    @Test
    fun nextWaitsForAValidFormAndATakenNumberIsRefused() {
        // Registering the number first, from another device, makes it taken, so the valid submit
        // below must be refused.
        OtherDevice.register("13800138102", "Bo Chen", "Secret123")
        val create = launch(CreateAccountActivity::class.java, startApp())
        create.type(R.id.et_phone_number, "13800138102")
        create.type(R.id.et_name, "Bo2 Chen")
        create.type(R.id.et_password, "Secret123")
        // Fields are typed one at a time so Next can be checked mid-form; here phone and password
        // are valid and only the digit in the name keeps it disabled.
        assertFalse("a name with a digit", create.menuItem(R.id.action_next).isEnabled)
        create.type(R.id.et_name, "Bo Chen")
        create.type(R.id.et_password, "abc")
        assertFalse("a password under six characters", create.menuItem(R.id.action_next).isEnabled)

        // Now every field is valid, so only the taken number can stop the sign-up.
        create.submitForm("13800138102", "Bo Chen", "Secret123")
        create.awaitText(create.getString(R.string.H003499))
        // The refusal must leave nothing behind in the AccountManager.
        assertTrue(AccountManager.get(app).getAccountsByType(UserManager.ACCOUNT_TYPE).isEmpty())
    }
}
