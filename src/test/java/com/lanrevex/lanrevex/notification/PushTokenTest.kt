package com.lanrevex.lanrevex.notification

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.media.forgetTrackers
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import me.pushy.sdk.Pushy
import me.pushy.sdk.config.PushyPermissions
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.PushyStandIn
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * When the app comes to the foreground, PushyTokenWorker registers the device with Pushy (its stand-in, set as
 * the SDK's enterprise endpoint) and hands the token to the backend (PUT /user/v1/login-device) for the session.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushTokenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val pushy = PushyStandIn.start()
    private val defaultSsl: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun device() {
        forgetTrackers()
        validatedNetwork(app)
        // Granted at install on a device (normal permissions the manifest asks for); Pushy checks them before it registers.
        shadowOf(app).grantPermissions(*PushyPermissions.REQUIRED_MANIFEST_PERMISSIONS)
        // The device trusts the stand-in's certificate, and the SDK is pointed at it.
        HttpsURLConnection.setDefaultSSLSocketFactory(pushy.trustingContext().socketFactory)
        Pushy.setEnterpriseConfig(pushy.endpoint(), "ssl://127.0.0.1:1", app)
    }

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl)
        pushy.stop()
    }

    @Test
    fun tokenFromPushyReachesTheBackendForThisSession() {
        val me = StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Poster Pat", deviceId = "this-device").signedInOn(app)
        startApp()

        fun token() = StandInUsers.call("GET", "cn/user/v1/validate-token", null, me.tokens.accessToken)
            .getAsJsonArray("devices").map { it.asJsonObject }.single { it["deviceId"].asString == "this-device" }["token"].asString
        awaitUntil("the device token at the backend", 30_000) { token().isNotEmpty() }
        assertEquals(Pushy.getDeviceCredentials(app).token, token())
        // Registered for the app id the app sets at start (Lanrevex.onCreate)
        assertEquals("YOUR_PUSHY_APP_ID", pushy.registrationOf(token())?.substringBefore('/'))
    }
}
