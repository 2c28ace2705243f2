/*
 * Opens a post's details screen the way a shared link would: the intent carries the deep-link
 * flag, the post id, the poster's id and the tasker theme. The post is made on the backend through
 * StandInUsers first. One test taps the share menu entry and reads the send intent wrapped inside
 * the chooser that Robolectric recorded. The other signs the poster in with a profile whose
 * country field has been removed, and checks that the screen still loads the post and the user.
 */
package com.lanrevex.lanrevex.ui.main.post

import android.content.Intent
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tapMenu
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A shared post link opens the post from the backend; sharing it again sends its link. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once before any test runs its setup first.
            StandIns.backend
        }
    }

    /** The poster's post, made on the backend stand-in; its id. */
    private fun postOf(poster: StandInUsers.User, title: String) = StandInUsers.call("POST", "cn/job/v1/job-post",
        """{"postTitle":"$title","postDescription":"Mornings","postCategories":[2],"currencyId":1,"budget":50.0,"jobTermId":1,
            "paymentRateId":1,"paymentMethodId":1,"startDate":0,"postCreationCountryCode":"CN",
            "timeZoneId":"Asia/Shanghai"}""", poster.tokens.accessToken)["postId"].asString

    /** The post's details, opened as a shared link opens them. */
    private fun openShared(postId: String, poster: StandInUsers.User) = launch(PostDetailsActivity::class.java,
        Intent().putExtra("is_deep_link_flag", true).putExtra("postId", postId).putExtra("userId", poster.profile.userId)
            .putExtra("theme", "tasker"))

    @Test
    fun openSharedPostAndShareIt() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val poster = StandInUsers.signUp("13900180001", "Sun Hao")
        val postId = postOf(poster, "Walk the dog")
        // A second user is signed in, so the shared post is opened by someone other than its
        // poster.
        StandInUsers.signUp("13900180002", "Ma Jing").signedInOn(app)

        val details = openShared(postId, poster)
        details.awaitText("Walk the dog")
        details.tapMenu(2)   // share

        // Sharing starts a chooser, and the intent to send is wrapped in the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text is compared in full, so the link's host, its path and both query values must
        // all match.
        assertEquals("https://app.example/posts?postId=$postId&&userId=${poster.profile.userId}",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun ownPostOpensForUserWithoutCountry() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val poster = StandInUsers.signUp("13900180003", "Lu Yan")
        val postId = postOf(poster, "Paint the fence")
        // The profile goes through a JSON tree so that the country field can be removed, then is
        // parsed back into a Profile without it.
        val profile = Gson().toJsonTree(poster.profile).asJsonObject.apply { remove("country") }
        // A new User with the same number, password and tokens but this profile is signed in, so
        // the country is the only difference.
        StandInUsers.User(poster.number, poster.password, Gson().fromJson(profile, Profile::class.java), poster.tokens)
            .signedInOn(app)

        val details = openShared(postId, poster)
        details.awaitText("Paint the fence")
        // The view model's user name shows that the profile loaded even though the country is
        // missing.
        assertEquals("Lu Yan", details.viewModel.user.value?.name)
    }
}
