/*
 * Checks a tasker's searches from both sides. The first test seeds posts and a search on the
 * backend by raw calls and drives the dashboard's search tab, MatchingPostsActivity and its
 * quick-apply dialog. It then reads the poster's post list back for the application count. The
 * second fills NewSearchActivity by answering its category and location pickers with results fed
 * through the activity shadow, then reads the saved search from the backend. LOCATION is shared,
 * so posts and searches sit at the same place.
 */
package com.lanrevex.lanrevex.ui.main.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchActivity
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

/** The tasker's searches, a new search, and a search's matching posts. */
@RunWith(RobolectricTestRunner::class)
class TaskerSearchTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }

        /**
         * One place used by every post and search here, so they share the same coordinates and
         * country.
         */
        const val LOCATION = """{"id":"p1","name":"Chaoyang","address":"Chaoyang, Beijing","latitude":39.92,
            "longitude":116.44,"countryCode":"CN","country":"China","city":"Beijing","state":"Beijing"}"""

        /**
         * Creates a job post with fixed budget, terms and start date 0 at LOCATION. Only the title
         * and the single category vary.
         */
        fun post(token: String, title: String, category: Int) = StandInUsers.call("POST", "cn/job/v1/job-post",
            """{"postTitle":"$title","postDescription":"Soon","postCategories":[$category],"currencyId":1,"budget":80.0,
            "jobTermId":1,"paymentRateId":1,"paymentMethodId":1,"startDate":0,"postCreationCountryCode":"CN",
            "postLocation":$LOCATION,"timeZoneId":"Asia/Shanghai"}""", token)
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Test
    fun searchListShowsMatchingPosts() {
        val poster = StandInUsers.signUp("13900240001", "Zhao Min")
        post(poster.tokens.accessToken, "Mow the lawn", 3)
        post(poster.tokens.accessToken, "Tune the piano", 7)   // another category: no match
        val tasker = StandInUsers.signUp("13900240002", "Sun Hao").signedInOn(app)
        val token = tasker.tokens.accessToken
        // A search for category 3 at LOCATION with radius 0, saved under the tasker's token.
        StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Garden work","searchCategories":[3],
            "searchLocation":$LOCATION,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""", token)

        // The dashboard's second tab lists the search.
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        // The search list is the ViewPager's page at index 1.
        dashboard.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        dashboard.awaitText("Garden work")
        // single() fails if the fragment manager holds no SearchListFragment or more than one.
        val list = dashboard.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_jobs)
        // Takes the first laid-out row that has btn_action1, skipping any child without it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View>(R.id.btn_action1) != null }
        passTime()
        row.findViewById<View>(R.id.btn_action1).performClick()

        // Its matching posts, from the poster's posts on the backend.
        val next = dashboard.awaitNextStarted()
        assertEquals(MatchingPostsActivity::class.java.name, next.component!!.className)
        val matching = launch(MatchingPostsActivity::class.java, next)
        matching.awaitText("Mow the lawn")
        // Only the category-3 post matches the search, so the category-7 post must not appear.
        assertFalse(matching.shownTexts().contains("Tune the piano"))

        // Quick apply (the dialog's first choice) sends the application without a message.
        passTime()
        matching.findViewById<RecyclerView>(R.id.rv_matching_posts).getChildAt(0).findViewById<View>(R.id.btn_apply).performClick()
        // The apply tap opens a dialog, so the test waits until one is showing before reading its
        // list.
        awaitUntil("the apply dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choices = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // Item 0 is the quick-apply choice, which sends no message.
        choices.performItemClick(choices.getChildAt(0), 0, 0L)
        // Reads the poster's first page of up to 5 posts and takes totalApplications of the lawn
        // post. first() fails if that post is not on the page.
        fun applications() = StandInUsers.call("GET", "cn/job/v1/job-post?page=0&size=5", null, poster.tokens.accessToken)
            .getAsJsonArray("postsList").map { it.asJsonObject }.first { it["postTitle"].asString == "Mow the lawn" }["totalApplications"].asInt
        awaitUntil("the application on the backend") { applications() == 1 }
    }

    @Test
    fun newSearchReachesBackend() {
        val tasker = StandInUsers.signUp("13900250001", "Li Na").signedInOn(app)
        startApp()   // the launcher fills the country and currency tables
        val screen = launch(NewSearchActivity::class.java, Intent())

        screen.type(R.id.et_keywords, "Painter")
        assertFalse(screen.menuItem(R.id.action_find).isEnabled)   // no category yet
        screen.tap(R.id.container_categories)
        // The category tap starts CategoriesActivity for a result. The result is handed back by
        // hand with category 5 under EXTRA_SELECTED_CATEGORIES.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CategoriesActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(CategoriesActivity.EXTRA_SELECTED_CATEGORIES, arrayListOf(5)))
        assertFalse(screen.menuItem(R.id.action_find).isEnabled)   // no location yet
        screen.tap(R.id.container_location)
        // Location works the same way: a Location object is returned under "location".
        val places = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, places.intent.component!!.className)
        shadowOf(screen).receiveResult(places.intent, Activity.RESULT_OK, Intent().putExtra("location",
            Location(id = "p2", address = "Haidian, Beijing", latitude = 39.96, longitude = 116.30, countryCode = "CN",
                country = "China", city = "Beijing", state = "Beijing")))
        // Polled rather than asserted, since the menu item may be updated after the result is
        // handled.
        awaitUntil("the form to be complete") { screen.menuItem(R.id.action_find).isEnabled }
        screen.tapMenu(R.id.action_find)
        awaitUntil("the screen to close") { screen.isFinishing }

        // The saved search is read back with the tasker's token. There must be exactly one, with
        // keyword Painter and category 5.
        val searches = StandInUsers.call("GET", "cn/job/v1/job-search?page=0&size=5", null, tasker.tokens.accessToken)
            .getAsJsonArray("searchesList")
        assertEquals(1, searches.size())
        assertEquals("Painter", searches[0].asJsonObject["searchKeyword"].asString)
        assertEquals(5, searches[0].asJsonObject.getAsJsonArray("searchCategories")[0].asInt)
    }
}
