package com.lanrevex.lanrevex.deeplink

import android.content.Intent
import android.net.Uri
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.signUpOnScreens
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Links to the app opened from outside, as the browser hands them over. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** The VIEW intent of a link, through the exported DeepLinkActivity; gives what it started. */
    private fun open(link: String): Intent? {
        // setup() takes the activity through create, start and resume, so it handles the link
        // intent as it would on a device.
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()   // the local broadcast to DeepLinkReceiver
        // Null when the link started nothing; otherwise the intent that the activity started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun sharedPostLinkOpensThePostFromTheDashboard() {
        val poster = StandInUsers.signUp("13900760001", "Zhou Lei")
        // The post is created as its poster, with the poster's token, and its id is read from the
        // response.
        val postId = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Fix the tap",
            "postDescription":"Kitchen","postCategories":[2],"currencyId":1,"budget":80.0,"jobTermId":1,
            "paymentRateId":1,"paymentMethodId":1,"startDate":0,"postCreationCountryCode":"CN",
            "timeZoneId":"Asia/Shanghai"}""", poster.tokens.accessToken)["postId"].asString
        // The viewer is a second user whose session the app holds, so the post belongs to someone
        // else.
        StandInUsers.signUp("13900760002", "Qian Yu").signedInOn(app)

        // The link carries both the post and the poster, and the splash screen is what comes up
        // first.
        val start = open("https://app.example/posts?postId=$postId&&userId=${poster.profile.userId}")!!
        assertEquals(SplashScreenActivity::class.java.name, start.component!!.className)

        // Each screen is launched from the intent the previous one started, then waited on until
        // it starts the next.
        val dashboardIntent = launch(SplashScreenActivity::class.java, start).awaitNextStarted()
        assertEquals(DashBoardActivity::class.java.name, dashboardIntent.component!!.className)
        val details = launch(DashBoardActivity::class.java, dashboardIntent).awaitNextStarted()
        assertEquals(PostDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(postId, details.getStringExtra("postId"))
        assertEquals(poster.profile.userId, details.getStringExtra("userId"))
        assertEquals("tasker", details.getStringExtra("theme"))   // the post is not the signed-in user's
        assertNull(app.deepLinkPost)   // opened once
    }

    @Test
    fun invitationLinkMakesTheInviterTheReferrerOfTheSignUp() {
        val inviter = StandInUsers.signUp("13900760003", "Feng Wei")
        // unknown is a path the app does not route, so nothing starts and no referrer is kept.
        assertNull(open("https://app.example/unknown?referredBy=${inviter.profile.userId}"))
        assertNull(app.referrerId)   // a link the app does not serve is dropped

        open("https://app.example/invite?referredBy=${inviter.profile.userId}")
        assertEquals(inviter.profile.userId, app.referrerId)

        signUpOnScreens("13900760004", "He Min", "Secret123")
        assertEquals(inviter.profile.userId, StandIns.backend.referrerOf(app.userManager.getUserId()))
    }
}
