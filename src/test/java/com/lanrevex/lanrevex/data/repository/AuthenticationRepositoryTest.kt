package com.lanrevex.lanrevex.data.repository

import android.os.Looper
import android.provider.Settings
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.common.extension.parse
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.service.LogoutService
import com.lanrevex.lanrevex.network.ApiCodes
import com.lanrevex.lanrevex.network.ApiHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Against the REST stand-in: the app's AuthenticationRepository and UserRepository
 * as its Dagger graph builds them (through LoginActivity and LogoutService), its Retrofit, its
 * RequestInterceptor, TokenAuthenticator and error handling.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryTest {

    companion object {
        private const val PASSWORD = "Secret123"

        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun device() {
        // Set before each test, so any code that reads the secure ANDROID_ID gets a fixed value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
    }

    /** LoginViewModel's repository, from the activity's own injection. */
    private val authentication: AuthenticationRepository by lazy {
        // Creating LoginActivity runs the app's injection; the repository is then read off the
        // view model's private field by reflection. Being lazy, this happens on first use inside a
        // test, after the ANDROID_ID is set.
        val viewModel = Robolectric.buildActivity(LoginActivity::class.java).create().get().viewModel
        viewModel.javaClass.getDeclaredField("authenticationRepository").apply { isAccessible = true }
            .get(viewModel) as AuthenticationRepository
    }

    private val users: UserRepository by lazy {
        // UserRepository is likewise taken from a created LogoutService rather than built by hand.
        Robolectric.buildService(LogoutService::class.java).create().get().userRepository
    }

    /**
     * Waits for the call while running the main looper, as the app's thread would: the
     * TokenAuthenticator's refresh delivers its result there.
     */
    private fun <T> Single<T>.outcome(): TestObserver<T> = test().apply {
        // test() subscribes at once. The loop waits in 20 ms slices, idling the main looper
        // between them, and gives up after 30 seconds, leaving an observer with no value or error
        // for the checks to fail on.
        val deadline = System.currentTimeMillis() + 30_000
        while (!await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The call must produce exactly one value and no error; otherwise the assertion or single()
     * fails.
     */
    private fun <T> Single<T>.get(): T = outcome().assertNoErrors().values().single()

    /**
     * The call must fail with exactly one error, of type HzException, whose status the tests
     * compare with ApiCodes.
     */
    private fun <T> Single<T>.failure(): HzException = outcome().errors().single() as HzException

    private class SignUp(val number: String, val userId: String, val cc: String, val referenceId: String, val otp: String)

    /** Sign-up (scenario 1) of this number, with the code the stand-in "sent by SMS". */
    private fun signUp(number: String): SignUp {
        val response = authentication.signUp(number, " Ann  Lee ").parse().get()
        val cc = response.otpDetails.country.code
        return SignUp(number, response.userId, cc, response.otpDetails.referenceId, StandIns.backend.lastOtp(cc, number))
    }

    /** As OtpViewModel sends it for scenario 1, with the password chosen on the form. */
    private fun SignUp.confirm(code: String = otp) =
        authentication.validateOTP(cc, userId, number, "Ann Lee", PASSWORD, referenceId, code, 1, null, false)

    /**
     * A sign-up confirmed with its correct code, so the account exists and the response holds both
     * the profile and the tokens.
     */
    private fun signedUp(number: String): OtpResponse = signUp(number).confirm().parse().get()

    @Test
    fun signUpOtpThenLoginGiveATokenForTheProfileRead() {
        val confirmed = signedUp("13800138001")
        // signIn takes the number as a Long, and the user it returns must match the one just
        // confirmed.
        val login = authentication.signIn(13800138001L, PASSWORD, false).parse().get()
        assertEquals(confirmed.userDetails.userId, login.userDetails.userId)
        // Stores the log-in's session in the app, so the profile read below goes out with that
        // session's token.
        app.userManager.connect("13800138001", PASSWORD, login.userDetails, login.tokenDetails)

        // The log-in replaced the sign-up's session, so only the log-in's token is accepted here.
        val profile = users.getUserDetails().parse().get()
        assertEquals(login.userDetails.userId, profile.userId)
        assertEquals("Ann Lee", profile.fullname)
    }

    @Test
    fun wrongOtpAndWrongPasswordComeBackAsTheAppsCodes() {
        val signUp = signUp("13800138002")
        // Each digit is moved up by one, wrapping 9 to 0; for example 4829 becomes 5930, so the
        // wrong code differs from the real one in every digit.
        val wrongOtp = signUp.otp.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        val otpError = signUp.confirm(wrongOtp).parse().failure()
        assertEquals(ApiCodes.OTP_VALIDATION_FAILED, otpError.status.code)
        // ApiHandler maps the status to one of the app's own strings, and that mapping is what is
        // compared here.
        assertEquals(app.getString(R.string.H003872), ApiHandler.getErrorMessage(app, otpError))

        // After the failed attempt, the right code still confirms the sign-up, so a wrong code
        // does not use up the sign-up.
        signUp.confirm().parse().get()
        val loginError = authentication.signIn(13800138002L, "Wrong123", false).parse().failure()
        assertEquals(ApiCodes.BAD_CREDENTIALS, loginError.status.code)
        assertEquals(app.getString(R.string.H000501), ApiHandler.getErrorMessage(app, loginError))
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        val confirmed = signedUp("13800138003")
        // The app now holds the sign-up's tokens, and the profile read will go out with them.
        app.userManager.createAccount("13800138003", PASSWORD, confirmed.userDetails, confirmed.tokenDetails)
        StandIns.backend.expireAccessToken(confirmed.userDetails.userId)

        val profile = users.getUserDetails().parse().get()
        assertEquals(confirmed.userDetails.userId, profile.userId)
        // A new access token is stored while the refresh token stays the same, so the refresh
        // replaced only the access token.
        assertNotEquals(confirmed.tokenDetails.accessToken, app.userManager.tokenDetails?.accessToken)
        assertEquals(confirmed.tokenDetails.refreshToken, app.userManager.tokenDetails?.refreshToken)
    }
}
