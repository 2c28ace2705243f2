package com.lanrevex.lanrevex.ui.main.auth.social

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.awaitUntil
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.account.tapMenu
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.china.wxapi.WXEntryActivity
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * Social sign-in through a web platform (Weibo, the third of China's list after
 * QQ and WeChat) and social sign-up, against the REST stand-in and its provider page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocialSignInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter, so each access returns the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun device() {
        // Set before every test, since Robolectric gives each test a fresh application with fresh
        // secure settings.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4068")   // as a device has
    }

    /** The platform list (as the sign-up hub's "more options" opens it), with the country's platforms loaded. */
    private fun platforms(): SocialPlatformsActivity = Robolectric.buildActivity(SocialPlatformsActivity::class.java).setup().get()
        .also { activity -> awaitUntil<Boolean> { activity.viewModel.socialPlatforms.value!!.isNotEmpty() } }

    /**
     * Each step of the lookup is null-safe, so it yields null until a snackbar with text is
     * attached to the window.
     */
    private fun snackText(activity: Activity): String = awaitUntil {
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** Taps Weibo on the platform list and opens the sign-in screen the list starts. */
    private fun signInWithWeibo(): SocialSignInActivity {
        val list = platforms()
        assertEquals(listOf("qq", "wechat", "weibo"), list.viewModel.socialPlatforms.value!!.map { it.name })
        list.findViewById<View>(R.id.spv2).tap()
        // The intent the list recorded is replayed into a new SocialSignInActivity, which is set
        // up through onResume.
        return Robolectric.buildActivity(SocialSignInActivity::class.java, list.awaitNextStarted()).setup().get()
    }

    /**
     * What the WebView's browser does, which Robolectric's WebView doesn't: the user signs in on
     * the provider page the app loaded, the redirects are followed and their cookies kept, and the
     * last page is reported finished to the app's web client.
     */
    private fun signInOnProviderPage(screen: Activity, account: String, name: String) {
        // Waits until the screen's WebView has been asked to load something; that URL is the
        // provider page the flow starts from.
        val webView = awaitUntil { screen.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        var url = shadowOf(webView).lastLoadedUrl +
            "?account=" + StandInUsers.encode(account) + "&name=" + StandInUsers.encode(name)
        // Follows redirects by hand, one request per pass; the loop ends only through the break on
        // a response without a Location header.
        while (true) {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Automatic redirects are off so that every hop's Set-Cookie headers are seen and
            // stored under the URL that set them.
            connection.instanceFollowRedirects = false
            // Header names are matched ignoring case, so both Set-Cookie and set-cookie are
            // caught.
            connection.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(url, it) }
            // HttpURLConnection throws from inputStream for status 400 and above, so the body
            // stream is picked by status before it is closed.
            val location = connection.getHeaderField("Location")
            (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.close()
            // A relative Location resolves against the current URL; with no Location the break
            // leaves url at the last page, which is what the WebView is given.
            url = URL(URL(url), location ?: break).toString()
        }
        // Robolectric's WebView loads nothing itself, so the shadow runs the client's page-load
        // callbacks and the final URL is then handed to the WebView.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(url)
    }

    @Test
    fun unknownSocialAccountSignsUpWithPhoneAndCode() {
        val signIn = signInWithWeibo()
        signInOnProviderPage(signIn, "mei@weibo.example", "Mei Lin")

        // Sign-up opens with the name the provider page reported already in the name field.
        val signUp = Robolectric.buildActivity(SocialSignUpActivity::class.java, signIn.awaitNextStarted()).setup().get()
        assertEquals("Mei Lin", signUp.findViewById<EditText>(R.id.et_name).text.toString())
        signUp.findViewById<EditText>(R.id.et_mobile_number).setText("13900139001")
        signUp.tapMenu(R.id.action_confirm)
        // The code field is only looked up after the first confirm; the same menu item then
        // submits the code.
        val otp = awaitUntil { signUp.findViewById<EditText>(R.id.otp_view) }
        otp.setText(StandIns.backend.lastOtp("CN", "13900139001"))
        signUp.tapMenu(R.id.action_confirm)

        assertEquals(DashBoardActivity::class.java.name, signUp.awaitNextStarted().component?.className)
        val user = app.userManager.userDetails!!
        assertEquals("Mei Lin", user.fullname)
        // The phone number is kept as a Long, so the typed 13900139001 comes back as 13900139001L.
        assertEquals(13900139001L, user.mobileNumber)
        assertTrue(user.linkedSocialPlatforms.single { it.name == "weibo" }.linked)
    }

    @Test
    fun linkedSocialAccountSignsInToTheDashboardAfterAskingToEndTheOtherSession() {
        val user = StandInUsers.signUp("13900139002", "Bo Chen")
        StandInUsers.linkSocial(user, "weibo", "bo@weibo.example")

        val signIn = signInWithWeibo()
        signInOnProviderPage(signIn, "bo@weibo.example", "Bo")
        // Signed in on another device too (StandInUsers.signUp), so the app asks before ending that session
        tapInDialog(signIn.getString(R.string.H003016))
        assertEquals(DashBoardActivity::class.java.name, signIn.awaitNextStarted().component?.className)
        assertEquals(user.profile.userId, app.userManager.userId)
        assertEquals(1000, StandInUsers.statusOf(app.userManager.token!!))
    }

    @Test
    fun signedInUserLinksASocialAccount() {
        // The user is signed in on the app first, so its details, which must list weibo, are there
        // to read below.
        StandInUsers.signUp("13900139003", "Chen Yu").signedInOn(app)
        val weibo = app.userManager.userDetails!!.linkedSocialPlatforms.single { it.name == "weibo" }
        // As LinkedAccountActivity opens it
        val link = Robolectric.buildActivity(SocialSignInActivity::class.java, Intent(app, SocialSignInActivity::class.java)
            .putExtra("social_platform", weibo).putExtra("action", 2)).setup().get()
        signInOnProviderPage(link, "chen@weibo.example", "Chen")

        // Linking ends by finishing the screen with RESULT_OK rather than by starting another
        // activity.
        awaitUntil { link.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(link).resultCode)
        assertTrue(app.userManager.userDetails!!.linkedSocialPlatforms.single { it.name == "weibo" }.linked)
        val profile = StandInUsers.call("GET", "cn/onboarding/v2/user", null, app.userManager.token)
        assertTrue(profile.getAsJsonArray("socialPlatforms").any { it.asJsonObject["id"].asInt == 10 && it.asJsonObject["linked"].asBoolean })
    }

    @Test
    fun platformWhoseAppIsMissingIsRefusedOnTheList() {
        val list = platforms()
        // No QQ app is installed on Robolectric's device, so the tap shows the H000496 message
        // with "QQ" filled in and starts no activity.
        list.findViewById<View>(R.id.spv0).tap()
        assertEquals(app.getString(R.string.H000496, "QQ"), snackText(list))
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun weChatCodeComesBackThroughWxEntryAndGoesOnToSignUp() {
        // As the sign-up hub opens it for its second top platform (AuthenticationRepository.getTopSocialPlatforms)
        val weChat = SocialPlatform(9, "wechat", "WeChat", "#57CD33", "", 2, false)
        val screen = Robolectric.buildActivity(SocialSignInActivity::class.java, Intent(app, SocialSignInActivity::class.java)
            .putExtra("social_platform", weChat).putExtra("action", 1)).setup()
        val signIn = screen.get()
        // For WeChat the first thing started is the WeChat app itself, not a provider page in the
        // WebView.
        val weChatApp = signIn.awaitNextStarted()
        assertEquals("com.tencent.mm", weChatApp.component?.packageName)
        // The WeChat app covers the sign-in screen until it hands the code back
        screen.pause().stop()
        // The WeChat app signs the user in (here the stand-in's provider page) and hands back a code
        val redirect = URL(StandIns.backend.baseUrl() + "_stub/social/wechat/authorize?account=wei%40wechat.example")
            .openConnection().let { it as HttpURLConnection }.apply { instanceFollowRedirects = false }.getHeaderField("Location")
        val code = Uri.parse(redirect).getQueryParameter("code")
        // A successful SendAuth.Resp with that code reaches WXEntryActivity, the way WeChat's SDK
        // returns its results.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code })
        // The sign-in screen comes back to the front after WeChat and goes on with the code.
        screen.restart().start().resume()

        val signUp = signIn.awaitNextStarted()
        assertEquals(SocialSignUpActivity::class.java.name, signUp.component?.className)
        assertEquals("wei@wechat.example", (signUp.getSerializableExtra("social_details") as SocialAccount).email)
    }
}
