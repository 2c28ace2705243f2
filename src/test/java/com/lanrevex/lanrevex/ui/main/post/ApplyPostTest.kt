/*
 * Drives the tasker's apply flow end to end under Robolectric. A poster's post and the tasker's
 * matching search are created through StandInUsers calls. The matching-posts screen is launched
 * with that search, and its apply dialog's second entry must start ApplyPostActivity. The recorded
 * intent is then launched by hand, a message is sent, and the poster's applications are read back
 * from the backend. Reopening the same intent checks that a second send is refused and that the
 * count stays at one.
 */
package com.lanrevex.lanrevex.ui.main.post

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostActivity
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A tasker applies to a matching post with a message, from the matching posts' apply dialog; once only. */
@RunWith(RobolectricTestRunner::class)
class ApplyPostTest {

    companion object {
        /**
         * Runs once before any test in the class. Reading StandIns.backend runs whatever setup its
         * getter or initialiser does, so that setup is in place before the first StandInUsers
         * call.
         */
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter, not a stored value, so each access reads the application Robolectric set up for
     * the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun applyWithMessage() {
        val poster = StandInUsers.signUp("13900280001", "Gao Lin")
        // Category 4 is the one the search below asks for in searchCategories, which is what lets
        // this post appear among the matches.
        TaskerSearchTest.post(poster.tokens.accessToken, "Fix the sink", 4)
        val tasker = StandInUsers.signUp("13900280002", "Hu Jun").signedInOn(app)
        // The search is made through the API rather than the app. Its JSON reply is parsed into a
        // Search and passed to the matching screen as the search_item extra.
        val search = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Plumbing","searchCategories":[4],
            "searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""", tasker.tokens.accessToken)
        startApp()   // the launcher fills the country and currency tables

        val matching = launch(MatchingPostsActivity::class.java,
            Intent().putExtra("theme", "tasker").putExtra("search_item", Gson().fromJson(search, Search::class.java)))
        matching.awaitText("Fix the sink")
        // Lets the screen lay out so that the first row exists as a child before getChildAt(0)
        // reads it.
        passTime()
        // Row 0 is the only post, since a single post was made; its apply button opens the dialog
        // of apply choices.
        matching.findViewById<RecyclerView>(R.id.rv_matching_posts).getChildAt(0).findViewById<View>(R.id.btn_apply).performClick()
        awaitUntil("the apply dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choices = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // The item view, the position and the id all point at the second entry of the dialog's
        // list.
        choices.performItemClick(choices.getChildAt(1), 1, 1L)   // apply with a message
        // Robolectric only records the start for result and does not run it, so the test launches
        // the activity itself with the same intent below.
        val next = shadowOf(matching).nextStartedActivityForResult
        assertEquals(ApplyPostActivity::class.java.name, next.intent.component!!.className)

        val apply = launch(ApplyPostActivity::class.java, next.intent)
        apply.awaitText("Fix the sink")
        apply.type(R.id.et_input_text, "I can come tomorrow")
        apply.tap(R.id.ib_sent)
        // A closed input area is taken as the sign that the send went through. The next line
        // checks that a particular error string is not among the shown texts.
        awaitUntil("the input to close") { !apply.findViewById<View>(R.id.container_input).isShown }
        assertFalse(apply.shownTexts().contains(apply.getString(R.string.H002112)))

        // The poster's list of applications to the post holds the message.
        val postId = matching.viewModel.postList.value!!.single().postId
        val sent = StandInUsers.call("POST", "cn/search/v1/applications?page=0&size=10&sort=applied_on,desc",
            """{"postId":"$postId","profileType":"","read":""}""", poster.tokens.accessToken).getAsJsonArray("applications")
        assertEquals(listOf("I can come tomorrow" to tasker.profile.userId),
            sent.map { it.asJsonObject["message"].asString to it.asJsonObject["taskerDetail"].asJsonObject["userId"].asString })

        // The same screen opened again from the list it came from: the backend refuses a second application, and the
        // screen says so in the app's words for that refusal (3075), keeping its input open.
        val again = launch(ApplyPostActivity::class.java, next.intent)
        again.awaitText("Fix the sink")
        again.type(R.id.et_input_text, "Me again")
        again.tap(R.id.ib_sent)
        again.awaitText(again.getString(R.string.H001532))
        // The poster's count staying at 1 shows that the refused send left no second application.
        assertEquals(1, StandInUsers.call("GET", "cn/search/v1/applications?post_id=$postId", null,
            poster.tokens.accessToken)["countApplications"].asInt)
    }
}
