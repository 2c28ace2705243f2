/*
 * Drives the account screens against StandIns.backend and a signed-in application. Each test signs
 * users up through StandInUsers, builds the starting activity with Robolectric and follows each
 * screen it opens by launching the captured intent from awaitNextStarted. Typing, menu taps and
 * dialog confirmations move the flow forward, and the code sent to the number is read back from
 * the backend with lastOtp. Each test then checks both the device state (userManager) and the
 * server's answer.
 */
package com.lanrevex.lanrevex.ui.main.account

import android.provider.Settings
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountActivity
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneActivity
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.enterOtp
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.settings.SettingsActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Changing the phone number, linked social accounts and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class AccountChangesTest {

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
        // This runs before every test, so each freshly created application reads the same
        // ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
    }

    /**
     * The number is interpolated without quotes, so it goes out as a JSON number. The response is
     * ignored; making the call is the check.
     */
    private fun logIn(number: String, password: String) = StandInUsers.call("POST", "cn/onboarding/v2/login",
        """{"mobileNumber":$number,"password":"$password","forceLogout":true,"deviceDetails":{"deviceId":"third-device"}}""")

    /** Waits for the code step, so that the code read next is the one this step sent. */
    private fun android.app.Activity.awaitCodeStep() =
        awaitUntil("the code step") { findViewById<View>(R.id.otp_view)?.isShown == true }

    /**
     * This needs a dialog to have been shown already; getLatestDialog() gives null otherwise, and
     * the call fails.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok_action).tap()

    /** A number another account holds is refused before any code; a free one, confirmed by its code, logs out. */
    @Test
    fun phoneNumberChangedWithCode() {
        val user = StandInUsers.signUp("13900156001", "Zhou Rui").signedInOn(app)
        // The other user is never signed in on the device; their account only holds the number the
        // change will try to take.
        val other = StandInUsers.signUp("13900156011", "Wen Qi")
        // The code sent at sign-up is kept so that a later equal lastOtp shows that no new code
        // went out.
        val signUpCode = StandIns.backend.lastOtp("CN", other.number)
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        info.tap(R.id.view_phone)
        // The UpdatePhoneActivity is built from the intent the info screen started, so it sees the
        // same extras.
        val phone = launch(UpdatePhoneActivity::class.java, info.awaitNextStarted())

        phone.type(R.id.et_phone_number, other.number)
        phone.tapMenu(R.id.action_next)
        // The menu comes back on once the refused request has returned, which is the signal that
        // the answer is in.
        awaitUntil("the refusal") { phone.viewModel.isMenuEnabled.value == true }
        // Step 1 means the screen is still on the number step and has not moved to the code step.
        assertEquals(1, phone.viewModel.currentStep.value)
        assertEquals(signUpCode, StandIns.backend.lastOtp("CN", other.number))   // no code sent

        phone.type(R.id.et_phone_number, "13900156021")
        phone.tapMenu(R.id.action_next)
        phone.awaitCodeStep()
        phone.enterOtp { StandIns.backend.lastOtp("CN", "13900156021") }
        awaitUntil("logged out") { app.userManager.token == null }
        // The user's sign-up password now works with the new number.
        logIn("13900156021", user.password)   // the account now answers to the new number
    }

    /** Unlinking a social account takes a code; an unlinked platform's switch offers the provider's sign-in. */
    @Test
    fun socialAccountUnlinkedWithCode() {
        val user = StandInUsers.signUp("13900158001", "Cao Min")
        StandInUsers.linkSocial(user, "weibo", "cao@weibo.example")
        // The profile is fetched after linking, so the signed-in user carries the linked weibo
        // platform into userDetails.
        val profile = Gson().fromJson(StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken),
            Profile::class.java)
        StandInUsers.User(user.number, user.password, profile, user.tokens).signedInOn(app)

        val screen = Robolectric.buildActivity(LinkedAccountActivity::class.java).setup().get()
        fun switchOf(name: String): Switch {
            // The position is looked up by name in the device's current list on every call, so it
            // still holds after that list changes.
            val position = app.userManager.userDetails!!.linkedSocialPlatforms.indexOfFirst { it.name == name }
            val list = screen.findViewById<RecyclerView>(R.id.rv_accounts)   // the list is made anew after the code step
            awaitUntil("the $name row") { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.switch_link)
        }
        switchOf("weibo").performClick()   // toggles; the switch tells the screen through its checked listener
        confirmDialog()
        screen.awaitCodeStep()
        screen.enterOtp { StandIns.backend.lastOtp("CN", user.number) }
        // None linked means weibo, the only linked platform, is now off on the device.
        awaitUntil("unlinked on the device") { app.userManager.userDetails!!.linkedSocialPlatforms.none { it.linked } }
        val platforms = StandInUsers.call("GET", "cn/onboarding/v2/user", null, user.tokens.accessToken).getAsJsonArray("socialPlatforms")
        assertFalse(platforms.any { it.asJsonObject["linked"].asBoolean })

        // weibo is unlinked now, so the same click leads through the dialog to the provider
        // sign-in instead of a code.
        switchOf("weibo").performClick()
        confirmDialog()
        val signIn = screen.awaitNextStarted()
        assertEquals(SocialSignInActivity::class.java.name, signIn.component?.className)
        // The intent must carry the int extra "action" equal to 2; the default of 0 would fail
        // this.
        assertEquals(2, signIn.getIntExtra("action", 0))
        assertEquals("weibo", (signIn.getSerializableExtra("social_platform") as SocialPlatform).name)
    }

    /** Settings → Privacy → delete account, confirmed, deletes it on the server and logs the device out. */
    @Test
    fun accountDeleted() {
        val user = StandInUsers.signUp("13900159001", "Lu Xin").signedInOn(app)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.tap(R.id.tv_privacy)
        val privacy = launch(PrivacyActivity::class.java, settings.awaitNextStarted())
        privacy.tap(R.id.tv_delete_account)
        confirmDialog()
        assertEquals(SignUpActivity::class.java.name, privacy.awaitNextStarted().component?.className)
        awaitUntil("logged out") { app.userManager.token == null }
        // statusOf returns 1022 for the deleted account's old access token.
        assertEquals(1022, StandInUsers.statusOf(user.tokens.accessToken))
        // This sign-up would fail if the number were still taken, so its success is the check.
        StandInUsers.signUp(user.number, "Lu Xin")   // the number is free again
    }
}
