/*
 * Drives the applications list and the application details screens against StandIns.backend, from
 * the poster's side. A poster signs up and posts, two taskers apply through direct REST calls in
 * applyTo, and the poster is signed in on the app before the list opens. One application is
 * ignored from the list and the other from its details, opened over the list. After each ignore,
 * count checks the backend as well as the screen. Before each tap, passTime moves the main
 * looper's clock on so that the screen does not drop the tap as a repeat within a second.
 */
package com.lanrevex.lanrevex.ui.main.applications

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The poster reviews the applications to a post, reads one and ignores it. */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {

    /**
     * Holds the backend setup shared by the whole class and the application helper that other
     * tests can call without an instance.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading the property once, before any test, makes whatever its first access sets up
            // happen ahead of the first sign-up call.
            StandIns.backend
        }

        /** A tasker's search in the post's category and an application to it with this message, as the tasker's device sends it. */
        fun applyTo(post: Post, tasker: StandInUsers.User, message: String) {
            // Both calls below carry the tasker's token, so the search and the application both
            // belong to that tasker.
            val token = tasker.tokens.accessToken
            // An application needs a search to attach to, so a search is made in the post's first
            // category and its searchId is used by the matching-posts call. postCategories must
            // not be empty, or the [0] index throws.
            val searchId = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Odd jobs",
                "searchCategories":[${post.postCategories[0]}],"searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,
                "paymentRateId":1,"paymentMethodId":1,"searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},
                "searchCreationCountryCode":"CN"}""", token)["searchId"].asString
            // The message is put inside a JSON string without escaping, so callers pass messages
            // with no quotes or backslashes.
            StandInUsers.call("POST", "cn/job/v1/matching-posts", """{"distance":2.5,"message":"$message","messageAdded":true,
                "postId":"${post.postId}","posterUserId":"${post.userId}","searchId":"$searchId","attachments":[]}""", token)
        }
    }

    /**
     * The Robolectric application cast to the app's own class, so that signedInOn can put the
     * poster's session into it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /**
     * Asks the backend, with the poster's token, how many applications the post still has. It goes
     * from 2 to 1 after the first ignore and to 0 after the second.
     */
    private fun count(poster: StandInUsers.User, post: Post) =
        StandInUsers.call("GET", "cn/search/v1/applications?post_id=${post.postId}", null, poster.tokens.accessToken)["countApplications"].asInt

    @Test
    fun reviewReadAndIgnore() {
        val poster = StandInUsers.signUp("13900210001", "Xu Ping")
        val post = Gson().fromJson(TaskerSearchTest.post(poster.tokens.accessToken, "Move a sofa", 5), Post::class.java)
        // Tang Wei applies first and Yu Fei second. Because the list shows the newest first, Yu
        // Fei's row is at position 0.
        applyTo(post, StandInUsers.signUp("13900210002", "Tang Wei"), "I have a van")
        applyTo(post, StandInUsers.signUp("13900210003", "Yu Fei"), "Free on Sunday")
        // The session must be in the app before the list screen starts, because that screen loads
        // the applications as this user.
        poster.signedInOn(app)

        // The post's applications, newest first, with their messages.
        val list = launch(ApplicationsActivity::class.java, Intent().putExtra(ApplicationsActivity.EXTRA_POST, post))
        list.awaitText("Free on Sunday")
        list.awaitText("I have a van")
        val rows = list.findViewById<RecyclerView>(R.id.rv_applications)
        // This checks the newest-first order: Yu Fei applied last, so that row is the first child.
        assertEquals("Yu Fei", rows.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())

        // Ignoring from the list takes it off the screen and the backend.
        passTime()
        rows.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        awaitUntil("the ignored application to go") { rows.adapter!!.itemCount == 1 }
        assertEquals(1, count(poster, post))

        // The other one's details mark it read; ignoring it there closes the screen with the row to drop.
        passTime()
        // After a row is removed, the child positions can shift, so the remaining row is found by
        // its message text and not by its index.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.tv_message).text.toString() == "I have a van" }
        row.getChildAt(0).performClick()   // the row's card
        // The list starts the details screen for a result, but Robolectric only records that
        // intent. The test therefore launches the details screen from it itself.
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(ApplicationDetailsActivity::class.java.name, next.intent.component!!.className)
        val details = launch(ApplicationDetailsActivity::class.java, next.intent)
        // With the details screen no longer the task root, closing it returns its result to the
        // list and does not leave the app.
        shadowOf(details).setIsTaskRoot(false)   // opened over the list
        details.awaitText("I have a van")
        // Polls for the post's unread applications until none are left, which shows that opening
        // the details marked this application read on the server.
        awaitUntil("the read on the backend") {
            StandInUsers.call("POST", "cn/search/v1/applications?page=0&size=10&sort=applied_on,desc",
                """{"postId":"${post.postId}","profileType":"","read":"false"}""", poster.tokens.accessToken)["countApplications"].asInt == 0
        }
        passTime()
        actionButtons(details)[0].performClick()   // ignore
        awaitUntil("the details to close") { details.isFinishing }
        // The result's "deleted" extra is what tells the list to drop the row without reloading.
        assertEquals(true, shadowOf(details).resultIntent.getBooleanExtra("deleted", false))
        assertEquals(0, count(poster, post))
        assertFalse(details.shownTexts().contains(details.getString(R.string.H002112)))
    }
}

/** A screen's two answer buttons (ignore, accept): the buttons in its action-button row (application details, invitations). */
fun actionButtons(screen: Activity): List<View> =
    screen.findViewById<ViewGroup>(R.id.container_action_button).let { row ->
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<AppCompatButton>()
    }
