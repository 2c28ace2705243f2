/*
 * Covers the welcome hub reached from onboarding's sign-up button. The test checks that the hub
 * lists QQ and WeChat. Each tap on the hub is matched with the screen it starts, by reading
 * nextStartedActivity, which Robolectric hands out and consumes once per started intent. The terms
 * link inside the disclaimer text is tapped by calling its ClickableSpan directly. A second test
 * sends the account-disconnected broadcast to onboarding and expects the hub to open with the
 * reason shown.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivity
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.onboard.OnBoardingActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import com.lanrevex.lanrevex.data.model.SocialPlatform
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome hub, reached from onboarding or, with the reason, when the account is disconnected. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading the property before the first test makes its first-access setup happen ahead
            // of startApp.
            StandIns.backend
        }
    }

    /**
     * Each call consumes one recorded intent, so calling it right after a tap gives the screen
     * that tap started.
     */
    private fun SignUpActivity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun hubOffersChinasPlatformsAndOpensEachWay() {
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        onBoarding.tap(R.id.btn_sign_up)
        val hub = launch(SignUpActivity::class.java, shadowOf(onBoarding).nextStartedActivity)

        // The label is a format string filled with the platform's name. QQ and WeChat both appear
        // with the same format.
        val qqLabel = hub.getString(R.string.H004801, "QQ")
        hub.awaitText(qqLabel)
        hub.awaitText(hub.getString(R.string.H004801, "WeChat"))

        hub.tap(R.id.btn_action_create_account)
        assertEquals(CreateAccountActivity::class.java.name, hub.next().component?.className)
        hub.tap(R.id.tv_login)
        assertEquals(LoginActivity::class.java.name, hub.next().component?.className)
        hub.tap(R.id.tv_more_options)
        assertEquals(SocialPlatformsActivity::class.java.name, hub.next().component?.className)
        // The second social button opens the social sign-in screen for WeChat. This is checked
        // below through the platform extra.
        hub.tap(R.id.btn_action_social2)
        val social = hub.next()
        assertEquals(SocialSignInActivity::class.java.name, social.component?.className)
        assertEquals("wechat", (social.getSerializableExtra(BaseSocialSignInActivity.EXTRA_SOCIAL_PLATFORM) as SocialPlatform).name)

        // The terms link in the disclaimer opens the terms page.
        val disclaimer = hub.findViewById<TextView>(R.id.tv_terms_and_conditions).text as Spanned
        // Finds where the terms text sits inside the disclaimer, so that only the span covering it
        // is picked. Exactly one clickable span must cover that range.
        val terms = hub.getString(R.string.H000148)
        val start = disclaimer.indexOf(terms)
        disclaimer.getSpans(start, start + terms.length, ClickableSpan::class.java).single()
            .onClick(hub.findViewById(R.id.tv_terms_and_conditions))
        // Runs the main looper so the start that the click posts is recorded before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val page = hub.next()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The web page is titled with the link's own text.
        assertEquals(terms, page.getStringExtra("title"))
    }

    @Test
    fun disconnectedAccountLandsOnTheHubWithTheReason() {
        // Onboarding must be open, so that its receiver is registered when the broadcast arrives.
        val onBoarding = launch(OnBoardingActivity::class.java, startApp())
        // What UserManager broadcasts when the session ends (e.g. logged in on another device).
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("action_account_disconnected")
            .setPackage(RuntimeEnvironment.getApplication().packageName)
            .putExtra("account_message", R.string.H000664).putExtra("account_message_is_error", true))
        // Lets the broadcast reach its receiver, which then starts the hub.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val opened = shadowOf(onBoarding).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, opened.component?.className)

        val hub = launch(SignUpActivity::class.java, opened)
        // The hub shows the message resource passed in the broadcast's account_message extra.
        hub.awaitText(hub.getString(R.string.H000664))
    }
}
