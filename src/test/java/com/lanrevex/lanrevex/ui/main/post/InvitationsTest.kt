/*
 * Covers invitations from both sides under Robolectric. Users, posts, searches, favourites and
 * invitations are set up through StandInUsers calls to the backend. The screen under test is then
 * launched with a hand-built intent, and its effect is checked by reading the tasker's invitation
 * counts back through invitations(). The first two tests send invitations from the poster's two
 * invite screens. The third opens an existing invitation as the tasker, which marks it read, then
 * ignores it, which deletes it.
 */
package com.lanrevex.lanrevex.ui.main.post

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.applications.actionButtons
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.invite.favorites.InviteFavouritesActivity
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationActivity
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A poster invites a tasker whose search fits the post, or a favourite; the tasker reads and answers the invitation. */
@RunWith(RobolectricTestRunner::class)
class InvitationsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once before any test runs its setup before the first API
            // call.
            StandIns.backend
        }
    }

    /**
     * A getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /**
     * Creates a search for the tasker with a fixed keyword, location and terms. Only the category
     * varies, so whether a tasker is suggested for a post depends on the category alone. Returns
     * the backend's JSON reply, whose searchId the third test reads.
     */
    private fun search(tasker: StandInUsers.User, category: Int) = StandInUsers.call("POST", "cn/job/v1/job-search",
        """{"searchKeyword":"Handyman","searchCategories":[$category],"searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,
        "paymentRateId":1,"paymentMethodId":1,"searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},
        "searchCreationCountryCode":"CN"}""", tasker.tokens.accessToken)

    /**
     * Reads the tasker's invitation summary; the tests use its numberOfInvitations and
     * numberOfUnreadInvitations counts.
     */
    private fun invitations(tasker: StandInUsers.User) =
        StandInUsers.call("GET", "cn/search/v1/invitations", null, tasker.tokens.accessToken)

    @Test
    fun posterInvitesMatchingTasker() {
        val poster = StandInUsers.signUp("13900200001", "Shen Yu")
        // The backend's reply to the post call is parsed into a Post so it can travel as the
        // invite screen's EXTRA_POST.
        val post = Gson().fromJson(TaskerSearchTest.post(poster.tokens.accessToken, "Paint the door", 8), Post::class.java)
        val tasker = StandInUsers.signUp("13900200002", "Qiu Lei")
        // Two taskers search in category 8, the post's category, so two suggested rows are
        // expected.
        search(tasker, 8)
        search(StandInUsers.signUp("13900200004", "He Min"), 8)
        search(StandInUsers.signUp("13900200003", "Kong Jie"), 9)   // another category: not suggested
        // Only the poster is signed in on the app; the other users act only through the API.
        poster.signedInOn(app)

        val screen = launch(InviteTaskersActivity::class.java, Intent().putExtra(InviteTaskersActivity.EXTRA_POST, post))
        screen.awaitText("Qiu Lei")
        screen.awaitText("He Min")
        assertFalse(screen.shownTexts().contains("Kong Jie"))
        // Lets the list bind its rows before its children are read by index.
        passTime()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_taskers)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == "Qiu Lei" }
            .findViewById<View>(R.id.view1).performClick()
        // The invited row leaves the list, the other stays.
        awaitUntil("the invited tasker to leave the list") { !screen.shownTexts().contains("Qiu Lei") }
        assertTrue(screen.shownTexts().contains("He Min"))
        // One unread invitation for the invited tasker shows that the tap reached the backend, not
        // just the list.
        assertEquals(1, invitations(tasker)["numberOfUnreadInvitations"].asInt)
    }

    @Test
    fun posterInvitesFavourite() {
        val poster = StandInUsers.signUp("13900200011", "Bai Lan")
        val postId = TaskerSearchTest.post(poster.tokens.accessToken, "Water the plants", 3)["postId"].asString
        val favourite = StandInUsers.signUp("13900200012", "Duan Ke")
        // Marks the user as the poster's favourite through the API, so the favourites screen has a
        // row to show.
        StandInUsers.call("POST", "cn/user/v1/connection/favourites", """{"userIds":["${favourite.profile.userId}"]}""",
            poster.tokens.accessToken)
        poster.signedInOn(app)

        val screen = launch(InviteFavouritesActivity::class.java, Intent().putExtra(InviteFavouritesActivity.EXTRA_POST_ID, postId))
        screen.awaitText("Duan Ke")
        passTime()
        // Tapping row 0 selects the only favourite; the invite menu action then sends for that
        // selection.
        screen.findViewById<RecyclerView>(R.id.rv_favourites).getChildAt(0).performClick()
        screen.tapMenu(R.id.action_invite)
        // Polls the backend, because the send can finish after the menu tap returns.
        awaitUntil("the invitation on the backend") { invitations(favourite)["numberOfInvitations"].asInt == 1 }
    }

    @Test
    fun taskerReadsAndIgnoresInvitation() {
        val poster = StandInUsers.signUp("13900270001", "Fan Rui")
        val postId = TaskerSearchTest.post(poster.tokens.accessToken, "Hang curtains", 2)["postId"].asString
        val tasker = StandInUsers.signUp("13900270002", "Jiang Tao")
        val search = search(tasker, 2)
        // Builds the invitation through the API from the post id, the searchId in the search reply
        // and the tasker's user id, so the tasker's screens have one to list.
        StandInUsers.call("POST", "cn/job/v1/job-invitation/tasker", """{"createdAt":0,"distance":1.5,"postId":"$postId",
            "searchId":"${search["searchId"].asString}","taskerUserId":"${tasker.profile.userId}"}""", poster.tokens.accessToken)
        tasker.signedInOn(app)
        startApp()   // the launcher fills the currency table the apply screen reads

        // The search's invitations.
        val list = launch(InvitationActivity::class.java, Intent().putExtra("theme", "tasker")
            .putExtra(InvitationActivity.EXTRA_SEARCH, Gson().fromJson(search, Search::class.java)))
        list.awaitText("Hang curtains")
        passTime()
        list.findViewById<RecyclerView>(R.id.rv_invitation).getChildAt(0).performClick()
        // The tap on the row only records a start for result, so the test launches
        // ApplyPostActivity with that intent itself.
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(ApplyPostActivity::class.java.name, next.intent.component!!.className)

        // Opening it marks it read; ignoring deletes it and hands the row back to drop.
        val answer = launch(ApplyPostActivity::class.java, next.intent)
        answer.awaitText("Hang curtains")
        // Reading the invitation brings the unread count to 0, while the invitation itself still
        // exists until it is ignored below.
        awaitUntil("the read on the backend") { invitations(tasker)["numberOfUnreadInvitations"].asInt == 0 }
        passTime()
        // Clicked after passTime so that the action buttons are laid out; index 0 is the ignore
        // action.
        actionButtons(answer)[0].performClick()   // ignore
        awaitUntil("the screen to close") { answer.isFinishing }
        // The result extra "delete", carrying the same word, is what the calling list receives. A
        // backend count of 0 shows the invitation itself is gone.
        assertEquals("delete", shadowOf(answer).resultIntent.getStringExtra("delete"))
        assertEquals(0, invitations(tasker)["numberOfInvitations"].asInt)
    }
}
