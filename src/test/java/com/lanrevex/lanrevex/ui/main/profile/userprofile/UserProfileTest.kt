/*
 * Drives UserProfileActivity and ReviewActivity under Robolectric. Each test signs up users
 * through StandInUsers, seeds data with raw backend calls, signs one user in on the app and opens
 * another user's profile by id. It then checks both what the screens show and what the backend
 * holds afterwards. rate makes reviews exist before a screen loads, and profileScreen gives the
 * activity its user_id extra. Screens load asynchronously, so checks poll through awaitUntil, and
 * dialogs are reached through ShadowDialog's latest dialog.
 */
package com.lanrevex.lanrevex.ui.main.profile.userprofile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Another user's profile, its reviews list and its quick report. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric currently
     * holds.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** A rating as the rater's app sends it after a job (RatingViewModel), a second of server time after the last. */
    private fun rate(rater: StandInUsers.User, ratee: StandInUsers.User, stars: Int, review: String) {
        // Each rating gets a server time one second later than the one before. In
        // reviewsListedAndFiltered this puts "Came late" after "Great job", so it lists first when
        // the list is newest first.
        StandIns.backend.advanceClock(1000)
        // The postId is built from the review text, so each distinct review sits on its own post.
        // transactionId and searchId go empty, and the rating goes out under the rater's token, so
        // the rater is whoever signed in that token.
        StandInUsers.call("POST", "cn/rating/v1/rating", """{"ratingTypeId":1,"transactionId":"","postId":"post-$review",
            "searchId":"","raterTypeId":1,"rateeUserId":"${ratee.profile.userId}","rateeTypeId":2,"rating":$stars,
            "review":"$review"}""", rater.tokens.accessToken)
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it. The
     * only extra it is given is the id under user_id.
     */
    private fun profileScreen(userId: String) = Robolectric.buildActivity(UserProfileActivity::class.java,
        Intent(app, UserProfileActivity::class.java).putExtra("user_id", userId)).setup().get()

    /** The profile and its latest reviews come from the server; made a favourite, the server holds it. */
    @Test
    fun profileShownAndMadeFavourite() {
        val tasker = StandInUsers.signUp("13900154001", "Luo Ping")
        val poster = StandInUsers.signUp("13900154011", "Shen Yi")
        rate(poster, tasker, 4, "Tidy work")
        // Only the viewer is signed in on the app, so the screen acts as the viewer while tasker
        // and poster exist only on the backend.
        val viewer = StandInUsers.signUp("13900154021", "Kong Wei").signedInOn(app)

        val screen = profileScreen(tasker.profile.userId)
        // Waits until both the name and the seeded review text are on screen, so the menu below
        // acts on a loaded profile.
        awaitUntil("the profile and review") { screen.shownTexts().containsAll(listOf("Luo Ping", "Tidy work")) }

        screen.tapMenu(R.id.ic_menu_icon)
        // The overflow icon opens a dialog, and its choice is found by the H001073 string's text.
        tapInDialog(screen.getString(R.string.H001073))
        // Waits on the view model's flag before querying the server, so the favourite request has
        // completed first.
        awaitUntil("made a favourite") { screen.viewModel.user.value?.favoriteStatus == true }
        // The profile is read with the viewer's token, so the favorited flag is the one this
        // viewer set.
        val seen = StandInUsers.call("GET", "cn/user/v1/profile?user_id=${tasker.profile.userId}", null, viewer.tokens.accessToken)
        assertTrue(seen["favorited"].asBoolean)
    }

    /** A profile that can't be had (no such user) is reported and the screen goes back. */
    @Test
    fun unknownUserGoesBack() {
        StandInUsers.signUp("13900154031", "Bai Lu").signedInOn(app)
        // An id no signed-up user has, so the profile load fails.
        val screen = profileScreen("no-such-user")
        // A 20-second limit instead of the default. Each poll advances time by 500 ms, so any
        // delayed step before the screen finishes gets to run.
        awaitUntil("the screen closed", 20_000) { passTime(500); screen.isFinishing }
    }

    /** The profile's quick report, with no reason, is taken by the server and the profile shows it reported. */
    @Test
    fun quickReportAccepted() {
        val other = StandInUsers.signUp("13900168101", "Zhou Ning")
        val me = StandInUsers.signUp("13900168111", "Lin Xia").signedInOn(app)
        val screen = profileScreen(other.profile.userId)
        awaitUntil("the profile") { screen.shownTexts().contains("Zhou Ning") }

        screen.tapMenu(R.id.ic_menu_icon)
        tapInDialog(screen.getString(R.string.H002556))
        // Polls until exactly two choices are laid out in the report dialog's list, so
        // getChildAt(0) below is not null.
        awaitUntil("the report choices") { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.list)?.childCount == 2 }
        val choices = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        choices.performItemClick(choices.getChildAt(0), 0, 0L)   // H003307: report at once, with no reason
        awaitUntil("reported") { screen.viewModel.user.value?.reportStatus == true }
        // Only reports made by the signed-in user are kept, so reports left on the shared backend
        // by other tests don't count.
        val reports = JsonParser.parseString(StandIns.backend.reports()).asJsonArray.map { it.asJsonObject }
            .filter { it["reporterUserId"].asString == me.profile.userId }
        // Exactly one report, against the profile's user, with an empty message.
        assertEquals(listOf(other.profile.userId to ""), reports.map { it["reporteeUserId"].asString to it["message"].asString })
    }

    /** From a profile, all of its reviews newest first; the star filter shows only the chosen stars. */
    @Test
    fun reviewsListedAndFiltered() {
        val tasker = StandInUsers.signUp("13900153001", "Ma Lan")
        val poster = StandInUsers.signUp("13900153011", "Yu Fei")
        rate(poster, tasker, 5, "Great job")
        rate(StandInUsers.signUp("13900153021", "Ren He"), tasker, 3, "Came late")
        StandInUsers.signUp("13900153031", "Hu Jie").signedInOn(app)

        val profile = profileScreen(tasker.profile.userId)
        awaitUntil("the reviews") { profile.shownTexts().contains("Came late") }
        profile.tap(R.id.tv_show_more)
        // The started intent is captured and launched by hand, because Robolectric does not start
        // the next activity on its own.
        val reviews = launch(ReviewActivity::class.java, profile.awaitNextStarted())
        val list = reviews.findViewById<RecyclerView>(R.id.rv_reviews)
        awaitUntil("both reviews") { list.adapter?.itemCount == 2 }
        // "Came late" was rated a second after "Great job", so newest first puts it at the head.
        assertEquals(listOf("Came late", "Great job"), reviews.viewModel.mPublicReviews.value!!.map { it.description })

        reviews.tapMenu(R.id.action_filter)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val spinners = mutableListOf<Spinner>()
        // Walks the tree depth-first, so spinners are collected in layout order and index 1 is the
        // second one found.
        fun collect(view: View) {
            if (view is Spinner) spinners.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        spinners[1].setSelection(3)   // the rating filter: all, 5, 4, 3 ...
        // The listener is invoked by hand with the same position 3, so the dialog sees the choice
        // at once rather than whenever the spinner would report it.
        spinners[1].onItemSelectedListener!!.onItemSelected(spinners[1], null, 3, 3)
        tapInDialog(reviews.getString(R.string.H003747))
        // After applying, only the review with 3 stars remains.
        awaitUntil("the 3-star review alone") { reviews.viewModel.mPublicReviews.value?.map { it.description } == listOf("Came late") }
        // The chosen filter is also persisted in preferences, as 3.
        assertEquals(3, app.sharedPreferenceHelper.ratingFilter.get().selectedRatingFilter)
    }
}
