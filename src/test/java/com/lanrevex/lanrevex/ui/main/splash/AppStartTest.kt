/*
 * Checks, under Robolectric, where SplashScreenActivity sends the user at start-up. With no stored
 * session it starts OnBoardingActivity and finishes itself. After signIn has stored a session it
 * starts DashBoardActivity. signIn signs up, validates the OTP and signs in through the
 * AuthenticationRepository held by LoginViewModel, then hands the result to userManager.connect,
 * so it must run before the splash is built.
 */
package com.lanrevex.lanrevex.ui.main.splash

import android.provider.Settings
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.repository.AuthenticationRepository
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts from its manifest and launcher, and routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading the property is the whole step: its initialisation runs once for this class,
            // before any activity is built.
            StandIns.backend
        }
    }

    /**
     * A getter, so each read fetches the application of the test that is running; the cast holds
     * because Lanrevex is the application class under test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun withoutStoredTokenEndsOnOnboarding() {
        // setup() takes the activity through create, start and resume, so the splash makes its
        // routing decision before the next line waits for it.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Only the started Intent's component class name is compared, so the target screen is
        // checked without being launched.
        assertEquals(OnBoardingActivity::class.java.name, splash.awaitNextStarted().component?.className)
        assertTrue(splash.isFinishing)
        // First run: default settings hold China (the flavour's country) and its default language from the country data.
        val settings = app.sharedPreferenceHelper.settings.get()
        // Pairing the two values lets one assertEquals check both, and a null country or language
        // shows up in the failure message.
        assertEquals("CN" to 28, settings.country?.code to settings.language?.languageId)
    }

    @Test
    fun signedInUserEndsOnDashboard() {
        // The session must be stored before the splash is created, because the splash reads it
        // while starting up.
        signIn("13800138000", "Secret#2024")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(DashBoardActivity::class.java.name, splash.awaitNextStarted().component?.className)
    }

    /** Signs up and logs in through the app's AuthenticationRepository, then stores the session as the login screen does. */
    private fun signIn(number: String, password: String) {
        // Gives secure settings an ANDROID_ID before LoginActivity is built, so code reading it
        // during the flow finds a value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The repository is private in LoginViewModel; reading it by reflection gives the same
        // instance the screen uses, so the calls below go through the app's own wiring rather than
        // a separate one.
        val repository = LoginViewModel::class.java.getDeclaredField("authenticationRepository")
            .apply { isAccessible = true }.get(login.viewModel) as AuthenticationRepository
        // blockingGet waits for the single result; response!! fails the test at once if sign-up
        // returns no body.
        val signUp = repository.signUp(number, "Ann Lee").blockingGet().response!!
        val cc = signUp.otpDetails.country.code
        // The OTP is read back from StandIns.backend, keyed by the lowercased country code and the
        // number, so no SMS step is needed.
        repository.validateOTP(cc, signUp.userId, number, "Ann Lee", password, signUp.otpDetails.referenceId,
            StandIns.backend.lastOtp(cc.lowercase(), number), 1, null, false).blockingGet()
        // signIn takes the mobile number as a Long, hence the conversion of the digit string.
        val session = repository.signIn(number.toLong(), password, false).blockingGet().response!!
        // connect stores number, password, profile and tokens on the user manager; this stored
        // session is what routes the splash to the dashboard.
        app.userManager.connect(number, password, session.userDetails, session.tokenDetails)
    }
}
