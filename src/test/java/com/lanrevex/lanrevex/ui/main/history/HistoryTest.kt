/*
 * Puts deleted posts and searches on the backend, then opens HistoryActivity. It checks that only
 * the deleted items are listed on the posts and searches tabs. Each is then deleted for good
 * through the row's settings, a sheet and a confirmation dialog. Both the emptied list and the
 * backend's deleted-item endpoints are checked after each deletion.
 */
package com.lanrevex.lanrevex.ui.main.history

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragment
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragment
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The archive lists the deleted posts and searches from the backend, and deletes each for good. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun archiveListsAndDeletesForGood() {
        // Signing in on the app makes the archive load this user's items.
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900230001", "Lu Yan").signedInOn(app)
        val token = user.tokens.accessToken
        // Created in category 3 and then deleted with DELETE, which is what puts the post in the
        // archive.
        val postId = TaskerSearchTest.post(token, "Clean the garage", 3)["postId"].asString
        TaskerSearchTest.post(token, "Wash the car", 3)   // live: not in the archive
        StandInUsers.call("DELETE", "cn/job/v1/job-post?post_id=$postId", null, token)
        // A search is created and then deleted in the same way, so the searches tab has one
        // archived entry.
        val searchId = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Tutoring","searchCategories":[6],
            "searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""", token)["searchId"].asString
        StandInUsers.call("DELETE", "cn/job/v1/job-search?search_id=$searchId", null, token)

        val history = launch(HistoryActivity::class.java, Intent())   // the posts' page unless told otherwise
        history.awaitText("Clean the garage")
        // Only the deleted post is listed; the live one stays out.
        assertFalse(history.shownTexts().contains("Wash the car"))

        // Delete for good: the row's settings, the sheet's delete, then the dialog's confirmation.
        val rows = history.supportFragmentManager.fragments.filterIsInstance<PostHistoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_history)
        // Time is advanced after the row appears, before its settings icon is clicked.
        passTime()
        rows.getChildAt(0).findViewById<View>(R.id.iv_settings).performClick()
        // The sheet's option with string H004467 is tapped, then the dialog's button with string
        // H001277 confirms.
        tapInDialog(history.getString(R.string.H004467))
        tapInDialog(history.getString(R.string.H001277))
        awaitUntil("the post to leave the archive") { rows.adapter!!.itemCount == 0 }
        // The backend's deleted posts must be empty too, so the post is gone from the server, not
        // just from the list.
        assertEquals(0, StandInUsers.call("GET", "cn/job/v1/deleted-job-post?page=0&size=10", null, token)["totalPosts"].asInt)

        // Tab 1 is the searches tab.
        history.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        history.awaitText("Tutoring")
        val searchRows = history.supportFragmentManager.fragments.filterIsInstance<SearchHistoryFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_history)
        passTime()
        searchRows.getChildAt(0).findViewById<View>(R.id.iv_settings).performClick()
        tapInDialog(history.getString(R.string.H004467))
        tapInDialog(history.getString(R.string.H001277))
        awaitUntil("the search to leave the archive") { searchRows.adapter!!.itemCount == 0 }
        // The deleted searches response lists its entries under searchesList, which must now be
        // empty.
        assertEquals(0, StandInUsers.call("GET", "cn/job/v1/deleted-job-search?page=0&size=10", null, token)
            .getAsJsonArray("searchesList").size())
    }
}
