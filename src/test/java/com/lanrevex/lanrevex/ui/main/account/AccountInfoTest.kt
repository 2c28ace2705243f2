/*
 * Drives the account hub, the account info edits and the password change against StandIns.backend.
 * RenamingAccountManager is installed as the AccountManager shadow because renaming the user also
 * renames the device account. Each test signs a user up and in, builds the screen, types values
 * and taps menu items, and follows started screens through awaitNextStarted and launch. The tests
 * wait on the device's userManager or on a screen finishing, and serverProfile re-reads the
 * server's view each time it is called so both sides can be compared.
 */
package com.lanrevex.lanrevex.ui.main.account

import android.provider.Settings
import android.view.View
import android.widget.Switch
import com.google.gson.JsonObject
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailActivity
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameActivity
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordActivity
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.enterOtp
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.lanrevex.lanrevex.account.tap

/** The account hub; name, email and two-step verification; changing a password. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RenamingAccountManager::class])
class AccountInfoTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // StandIns.backend is read only for its side effects before the class's tests; the
            // value is discarded.
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun device() {
        // This runs before every test, so each new application reads the same ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
    }

    /**
     * This is a fresh GET on every call, so each assertion sees the server's current profile.
     */
    private fun serverProfile(user: StandInUsers.User): JsonObject =
        StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken)

    /** The hub opens the profile; name, email and two-step changes reach the server and the device. */
    @Test
    fun hubAndAccountInfoChanges() {
        val user = StandInUsers.signUp("13900139101", "Lin Bo").signedInOn(app)
        val hub = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        hub.tap(R.id.tv_profile)
        // Only the started screen's class is checked; the profile screen itself is not launched.
        assertEquals(MyProfileActivity::class.java.name, hub.awaitNextStarted().component?.className)

        val info = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        info.tap(R.id.view_name)
        val name = launch(UpdateNameActivity::class.java, info.awaitNextStarted())
        name.type(R.id.et_title, "Lin Bowei")
        name.tapMenu(R.id.action_save)
        // The screen finishing is the sign that the save call has returned.
        awaitUntil("the name saved") { name.isFinishing }
        assertEquals("Lin Bowei", serverProfile(user)["fullname"].asString)
        // The device's cached userDetails must match the server, not just the server alone.
        assertEquals("Lin Bowei", app.userManager.userDetails?.fullname)

        info.tap(R.id.view_email)
        val email = launch(UpdateEmailActivity::class.java, info.awaitNextStarted())
        email.type(R.id.et_email, "lin.bowei@example.com")
        email.tapMenu(R.id.action_save)
        awaitUntil("the email saved") { email.isFinishing }
        assertEquals("lin.bowei@example.com", serverProfile(user)["email"].asString)
        assertEquals("lin.bowei@example.com", app.userManager.userDetails?.email)

        // The user set a password at sign-up, so turning two-step on goes straight to the server.
        info.findViewById<Switch>(R.id.switch_two_step_verify).performClick()   // toggles; the switch has no click listener
        // The test waits on the device first, then confirms the server agrees.
        awaitUntil("two-step on") { app.userManager.userDetails?.isTwoStepEnabled == true }
        assertTrue(serverProfile(user)["isTwoStepEnabled"].asBoolean)
    }

    /** A wrong current password is refused; the right one, then the code, sets the new password. */
    @Test
    fun changePasswordWithCode() {
        val user = StandInUsers.signUp("13900139111", "Xu Mei").signedInOn(app)
        // The sign-up code is kept to detect whether a new one is sent.
        val signUpCode = StandIns.backend.lastOtp("CN", user.number)
        val screen = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        screen.type(R.id.et_current_password, "Wrong999")
        screen.type(R.id.et_new_password, "Better456")
        screen.type(R.id.et_confirm_password, "Better456")
        screen.tapMenu(R.id.action_next)
        // The menu item is re-enabled once the refused request has come back.
        awaitUntil("the refusal shown") { screen.menuItem(R.id.action_next).isEnabled }
        assertEquals(signUpCode, StandIns.backend.lastOtp("CN", user.number))   // no code sent
        // The code field must not be showing; if R.id.otp_view is missing, null != true still
        // passes.
        assertTrue(screen.findViewById<View>(R.id.otp_view)?.isShown != true)

        // Only the current password is retyped; the new and confirm fields keep "Better456".
        screen.type(R.id.et_current_password, user.password)
        screen.tapMenu(R.id.action_next)
        screen.enterOtp { StandIns.backend.lastOtp("CN", user.number) }
        // Changing the password logs the device out.
        awaitUntil("logged out") { app.userManager.token == null }
        // the stand-in takes the new password at log-in (the call fails on any other answer)
        StandInUsers.call("POST", "cn/onboarding/v2/login", """{"mobileNumber":${user.number},"password":"Better456",
            "forceLogout":true,"deviceDetails":{"deviceId":"third-device"}}""")
    }

    /**
     * Without a password, turning two-step on asks for one first (nothing sent); the added
     * password, confirmed by its code, comes back to account info, which then turns two-step on.
     */
    @Test
    fun twoStepWithoutPasswordAddsOneFirst() {
        // An empty password signs the user up with no password set, which is the case this test is
        // about.
        val user = StandInUsers.signUp("13900139131", "He Jun", password = "").signedInOn(app)
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        info.findViewById<Switch>(R.id.switch_two_step_verify).performClick()
        awaitUntil("the add-password offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Nothing has reached the server while the dialog is up.
        assertFalse(serverProfile(user)["isTwoStepEnabled"].asBoolean)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_action).tap()

        // The request intent is kept so its result can be handed back to info later.
        val request = info.awaitNextStarted()
        val password = launch(UpdatePasswordActivity::class.java, request)
        // There is no current password to type, so only the new and confirm fields are filled.
        password.type(R.id.et_new_password, "Fresh789")
        password.type(R.id.et_confirm_password, "Fresh789")
        password.tapMenu(R.id.action_next)
        password.enterOtp { StandIns.backend.lastOtp("CN", user.number) }
        awaitUntil("the password added") { password.isFinishing }
        // passwordSet on the server shows the password was added.
        assertTrue(serverProfile(user)["passwordSet"].asBoolean)

        // The two activities were built separately, so the password screen's result code is
        // delivered to info by hand as the answer to that request.
        shadowOf(info).receiveResult(request, shadowOf(password).resultCode, null)
        awaitUntil("two-step on") { app.userManager.userDetails?.isTwoStepEnabled == true }
        assertTrue(serverProfile(user)["isTwoStepEnabled"].asBoolean)
    }
}
