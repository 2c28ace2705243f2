package com.lanrevex.lanrevex.ui.main.post

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.service.PostUpdateService
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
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

/** Job 17: a new post (title, categories, the prefilled location) is scheduled and sent by PostUpdateService. */
@RunWith(RobolectricTestRunner::class)
class NewPostTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun createPostReachesBackend() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900170101", "Qian Lu").signedInOn(app)
        startApp()   // the launcher fills the country and currency tables
        val screen = launch(NewPostActivity::class.java, Intent())

        screen.type(R.id.et_title, "Fix the tap")
        assertFalse(screen.menuItem(R.id.action_post).isEnabled)   // no category yet
        screen.tap(R.id.container_categories)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CategoriesActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(CategoriesActivity.EXTRA_SELECTED_CATEGORIES, arrayListOf(3)))
        awaitUntil("the form to be complete (location prefilled)") { screen.menuItem(R.id.action_post).isEnabled }
        screen.tapMenu(R.id.action_post)
        awaitUntil("the screen to close") { screen.isFinishing }

        // The system starts the foreground service the repository asked for.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(PostUpdateService::class.java, started).create().startCommand(0, 1)
        fun posts() = StandInUsers.call("GET", "cn/job/v1/job-post?page=0&size=5", null, user.tokens.accessToken)
            .getAsJsonArray("postsList")
        awaitUntil("the post on the backend") { posts().size() == 1 }
        val post = posts()[0].asJsonObject
        assertEquals("Fix the tap", post["postTitle"].asString)
        assertEquals(3, post.getAsJsonArray("postCategories")[0].asInt)
    }
}
