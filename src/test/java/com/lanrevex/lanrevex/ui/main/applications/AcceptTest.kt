/*
 * Checks that accepting opens ChatActivity, on two paths against every service StandIns starts,
 * with a validated network before each test and the XMPP connection closed after it. In
 * acceptOpensChat the poster, signed in, accepts a tasker's application from
 * ApplicationDetailsActivity. In acceptInvitationOpensChat the tasker, signed in, accepts a
 * poster's invitation from ApplyPostActivity. Each case is set up with backend calls, its screen
 * is launched with the extras its list would pass, the second action button is tapped, and the
 * test waits for the started chat screen before checking the backend.
 */
package com.lanrevex.lanrevex.ui.main.applications

import android.content.Intent
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** Accepting an application, or an invitation, opens the chat with the other side on the conversation the backend opened. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AcceptTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // startAll is called once, before any test in the class.
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun network() = validatedNetwork()

    /**
     * Disconnecting after each test keeps one test's XMPP session from carrying into the next.
     */
    @After
    fun disconnect() = app.mXmppConnectionManager.disconnect()

    @Test
    fun acceptOpensChat() {
        val poster = StandInUsers.signUp("13900220001", "He Jing")
        val post = Gson().fromJson(TaskerSearchTest.post(poster.tokens.accessToken, "Assemble a desk", 6), Post::class.java)
        ApplicationsTest.applyTo(post, StandInUsers.signUp("13900220002", "Cao Bin"), "Done it many times")
        // The poster is signed in only after the application exists, so the device starts with it
        // already on the server.
        poster.signedInOn(app)
        // Exactly one application was made, so element 0 of the newest-first list is that one.
        val application = StandInUsers.call("POST", "cn/search/v1/applications?page=0&size=10&sort=applied_on,desc",
            """{"postId":"${post.postId}","profileType":"","read":""}""", poster.tokens.accessToken).getAsJsonArray("applications")[0]

        // The extras describe one application at index 0 out of a total of 1, the application
        // list's own view of it.
        val details = launch(ApplicationDetailsActivity::class.java, Intent().putExtra("index", 0)
            .putExtra(ApplicationDetailsActivity.EXTRA_APPLICATION, Gson().fromJson(application, Application::class.java))
            .putExtra(ApplicationDetailsActivity.EXTRA_POST_TITLE, post.postTitle)
            .putExtra(ApplicationDetailsActivity.EXTRA_POST_ID, post.postId)
            .putExtra(ApplicationDetailsActivity.EXTRA_TOTAL_APPLICATION, 1))
        // This waits for the application's message, so the screen has its data before the accept.
        details.awaitText("Done it many times")
        passTime()
        actionButtons(details)[1].performClick()   // accept

        // This allows up to 30 seconds, because opening the chat waits on the backend and the chat
        // service.
        val chatScreen = details.awaitNextStarted(30_000)
        assertEquals(ChatActivity::class.java.name, chatScreen.component!!.className)
        // After the accept, the post has no applications left to count.
        assertEquals(0, StandInUsers.call("GET", "cn/search/v1/applications?post_id=${post.postId}", null,
            poster.tokens.accessToken)["countApplications"].asInt)
    }

    @Test
    fun acceptInvitationOpensChat() {
        val poster = StandInUsers.signUp("13900280101", "Luo Min")
        val postId = TaskerSearchTest.post(poster.tokens.accessToken, "Fix a bike", 7)["postId"].asString
        val tasker = StandInUsers.signUp("13900280102", "Peng Yu")
        // The search uses the same category, 7, as the post and the shared LOCATION, and its
        // searchId is what the invitation refers to.
        val searchId = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Repairs","searchCategories":[7],
            "searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""",
            tasker.tokens.accessToken)["searchId"].asString
        StandInUsers.call("POST", "cn/job/v1/job-invitation/tasker", """{"createdAt":0,"distance":3.0,"postId":"$postId",
            "searchId":"$searchId","taskerUserId":"${tasker.profile.userId}"}""", poster.tokens.accessToken)
        // The tasker is signed in only after the invitation exists.
        tasker.signedInOn(app)
        // This re-fetches the newest invitation on each call, so the later check sees the state
        // after the accept.
        fun invitation() = StandInUsers.call("POST", "cn/search/v1/invitations?page=0&size=10&sort=createdAt,desc",
            """{"searchId":"$searchId"}""", tasker.tokens.accessToken).getAsJsonArray("invitations")[0].asJsonObject

        // As the invitations list opens it (InvitationActivity.onItemClick).
        val answer = launch(ApplyPostActivity::class.java, Intent().putExtra("theme", "tasker")
            .putExtra("invitation", Gson().fromJson(invitation(), Invitation::class.java)).putExtra("index", 0)
            .putExtra("show", true).putExtra("invitation_count", 1))
        // This waits for the post title, so the invitation has loaded before the tap.
        answer.awaitText("Fix a bike")
        passTime()
        actionButtons(answer)[1].performClick()   // accept

        val chatScreen = answer.awaitNextStarted(30_000)
        assertEquals(ChatActivity::class.java.name, chatScreen.component!!.className)
        // The backend marks the invitation as responded to once it has been accepted.
        assertEquals(true, invitation()["responded"].asBoolean)
    }
}
