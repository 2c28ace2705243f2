/*
 * Follows one new post from the dashboard to the backend and back into the dashboard's list. The
 * dashboard is launched from the launcher's intent, and the new-post screen from the intent the
 * dashboard recorded. The categories picker's answer is fed in through receiveResult. After the
 * form finishes, its result is handed back to the dashboard. The foreground service the app asked
 * for is then built and started by hand, because Robolectric only records the start. The test
 * polls the backend and the list's adapter until the post appears in both.
 */
package com.lanrevex.lanrevex.ui.main.post

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitSettled
import com.lanrevex.lanrevex.data.service.PostUpdateService
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListAdapter
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragment
import com.lanrevex.lanrevex.ui.main.post.add.NewPostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new post from the dashboard (title, categories, the prefilled location) is scheduled, sent by PostUpdateService and listed. */
@RunWith(RobolectricTestRunner::class)
class NewPostTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once before any test runs its setup first.
            StandIns.backend
        }
    }

    @Test
    fun createPostReachesBackend() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900170101", "Qian Lu").signedInOn(app)
        val dashboard = launch(DashBoardActivity::class.java, startApp())   // the launcher fills the country and currency tables
        // The dashboard must host exactly one PostListFragment. Its adapter is read directly so
        // that the list's post ids, loading row included, can be compared.
        val list = dashboard.supportFragmentManager.fragments.filterIsInstance<PostListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_jobs).adapter as PostListAdapter
        // A local function, so each call reads the adapter's current list at that moment rather
        // than a snapshot.
        fun listed() = list.currentList.map { it.postId }
        // Waits for the dashboard's shown texts to stop changing before the button is tapped.
        awaitSettled { dashboard.shownTexts() }
        dashboard.tap(R.id.btn_new_post)
        val opened = shadowOf(dashboard).nextStartedActivityForResult
        val screen = launch(NewPostActivity::class.java, opened.intent)

        screen.type(R.id.et_title, "Fix the tap")
        assertFalse(screen.menuItem(R.id.action_post).isEnabled)   // no category yet
        screen.tap(R.id.container_categories)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CategoriesActivity::class.java.name, picker.intent.component!!.className)
        // The picker itself is not run. Its OK result carrying category 3 is delivered straight to
        // the form, as the picker would return it.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(CategoriesActivity.EXTRA_SELECTED_CATEGORIES, arrayListOf(3)))
        awaitUntil("the form to be complete (location prefilled)") { screen.menuItem(R.id.action_post).isEnabled }
        screen.tapMenu(R.id.action_post)
        awaitUntil("the screen to close") { screen.isFinishing }

        // The list takes the result and settles (a page it loads, its loading row "-1", has landed) before the system
        // starts the foreground service the repository asked for: the scheduled row must still be there for it.
        shadowOf(dashboard).receiveResult(opened.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        awaitSettled { listed() to dashboard.shownTexts() }
        awaitUntil("the list's load to end") { "-1" !in listed() }
        awaitSettled { listed() }
        // The service start is only recorded. Building the service with that intent and calling
        // startCommand with flags 0 and startId 1 runs the work the repository scheduled.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(PostUpdateService::class.java, started).create().startCommand(0, 1)
        fun posts() = StandInUsers.call("GET", "cn/job/v1/job-post?page=0&size=5", null, user.tokens.accessToken)
            .getAsJsonArray("postsList")
        // Polls, because the upload can complete after startCommand returns.
        awaitUntil("the post on the backend") { posts().size() == 1 }
        val post = posts()[0].asJsonObject
        assertEquals("Fix the tap", post["postTitle"].asString)
        // Category 3 is the one the picker result carried.
        assertEquals(3, post.getAsJsonArray("postCategories")[0].asInt)
        // The list must hold only the backend's id: no loading row and no second entry for the
        // same post.
        awaitUntil("the post listed") { listed() == listOf(post["postId"].asString) }
    }
}
