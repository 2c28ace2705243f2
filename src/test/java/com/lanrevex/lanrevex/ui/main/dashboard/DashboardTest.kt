/*
 * Signs a user in through StandInUsers, puts data on the backend (posts, admin alerts, support
 * replies, invitations, scratch cards), then starts the app and checks the dashboard. It follows
 * the posts list, the drawer's counts and the badges as they reflect that data. Screens the
 * dashboard starts are followed with awaitNextStarted and launch, and results between activities
 * are passed by hand through Robolectric's shadows. The @Before step prepares the network for each
 * test, so the alert count sync can run.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.common.widget.BadgeDrawerArrowDrawable
import com.lanrevex.lanrevex.ui.main.account.AccountActivity
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.checkControlsTappable
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.media.forgetTrackers
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.messageTexts
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.openTicket
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A signed-in start opens the dashboard, whose first tab lists the user's posts from the backend, and
 * whose drawer and badges follow the alert counts the app syncs (AlertCountSyncWorker, AlertCountDao).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend once per class brings it up before the tests' calls.
            StandIns.backend
        }
    }

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** The alert count sync (WorkManager, CONNECTED) runs as on a device with a network. */
    @Before
    fun network() {
        forgetTrackers()
        validatedNetwork(app)
    }

    /**
     * Creates a job post titled title, in category 3 with budget 200.0 and country CN, and returns
     * the JSON response; callers read its postId. The title is put into the JSON as it is, without
     * escaping.
     */
    private fun post(poster: StandInUsers.User, title: String) = StandInUsers.call("POST", "cn/job/v1/job-post",
        """{"postTitle":"$title","postDescription":"Two coats","postCategories":[3],"currencyId":1,"budget":200.0,
        "jobTermId":1,"paymentRateId":1,"paymentMethodId":1,"startDate":0,"postCreationCountryCode":"CN",
        "timeZoneId":"Asia/Shanghai"}""", poster.tokens.accessToken)

    @Test
    fun signedInStartListsMyPosts() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        // Signing in before startApp makes the start route to the dashboard, which the assertion
        // on the intent checks.
        val user = StandInUsers.signUp("13900150001", "Wu Fang").signedInOn(app)
        post(user, "Paint the fence")

        val intent = startApp()
        assertEquals(DashBoardActivity::class.java.name, intent.component!!.className)
        val dashboard = launch(DashBoardActivity::class.java, intent)
        dashboard.awaitText("Paint the fence")
        dashboard.checkControlsTappable()
        // One post was created, so the list holds exactly one item.
        assertEquals(1, dashboard.findViewById<RecyclerView>(R.id.rv_jobs).adapter!!.itemCount)
    }

    /**
     * The alert count sync fills the drawer: an unread admin alert, a support answer and an invitation give the menu
     * icon's badge and the rows' numbers; reading the alert, and the answered ticket, clears each number.
     */
    @Test
    fun drawerCountsFollowTheBackendAndClearOnReading() {
        val me = StandInUsers.signUp("13900150002", "Lu Ming").signedInOn(app)
        StandIns.backend.sendAdminAlert(me.profile.userId, "Service update tonight")
        // openTicket creates the ticket with the user's token; supportReply then answers it, which
        // gives the unread support message.
        StandIns.backend.supportReply(me.profile.userId, openTicket(me.tokens.accessToken, "Where is my refund?"), "On its way")
        val poster = StandInUsers.signUp("13900150003", "Gao Yan")
        // A search by the signed-in user exists only so the invitation below has a searchId to
        // refer to.
        val search = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Painter","searchCategories":[3],
            "searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""", me.tokens.accessToken)
        // The poster invites the signed-in user to a new post, giving the invitation count.
        StandInUsers.call("POST", "cn/job/v1/job-invitation/tasker", """{"createdAt":0,"distance":1.5,
            "postId":"${post(poster, "Paint the gate")["postId"].asString}","searchId":"${search["searchId"].asString}",
            "taskerUserId":"${me.profile.userId}"}""", poster.tokens.accessToken)

        val dashboard = launch(DashBoardActivity::class.java, startApp())
        fun count(id: Int) = dashboard.findViewById<TextView>(id).text.toString()
        awaitUntil("the drawer's counts") {
            // The counts are compared as text, so each view must show exactly "1".
            count(R.id.tv_admin_messages_count) == "1" && count(R.id.tv_support_messages_count) == "1" && count(R.id.tv_invitations_count) == "1"
        }
        // The menu icon's badge is lit while there are unread counts.
        assertTrue((dashboard.findViewById<Toolbar>(R.id.toolbar).navigationIcon as BadgeDrawerArrowDrawable).isEnabled)

        dashboard.tap(R.id.tv_admin_messages_count)
        val alerts = launch(AdminAlertsActivity::class.java, dashboard.awaitNextStarted())
        val rows = alerts.findViewById<RecyclerView>(R.id.rv_tickets)
        awaitUntil("the alert listed") { rows.childCount == 1 }
        // Time is advanced after the row appears, before it is clicked.
        passTime()
        rows.getChildAt(0).performClick()
        launch(AdminMessagesActivity::class.java, alerts.awaitNextStarted())
        // Once read, the count is cleared to empty text, not "0"; the wait allows 20_000 instead
        // of the default.
        awaitUntil("the admin count cleared", 20_000) { count(R.id.tv_admin_messages_count).isEmpty() }
        // Reading the admin alert leaves the support count alone.
        assertEquals("1", count(R.id.tv_support_messages_count))

        // The answered ticket, read and left: the tickets list syncs the count as it closes.
        dashboard.tap(R.id.tv_support_messages_count)
        val tickets = launch(TicketsActivity::class.java, dashboard.awaitNextStarted())
        val ticketRows = tickets.findViewById<RecyclerView>(R.id.rv_tickets)
        awaitUntil("the ticket listed") { ticketRows.childCount == 1 }
        passTime()
        ticketRows.getChildAt(0).performClick()
        val opened = tickets.awaitNextStarted()
        val messages = launch(SupportMessagesActivity::class.java, opened)
        awaitUntil("the answer shown") { messageTexts(messages.findViewById(R.id.rv_messages)).contains("On its way") }
        shadowOf(messages).setIsTaskRoot(false)   // opened over the tickets list
        // Back on the messages screen sets its result; receiveResult hands that result to the
        // tickets list by hand, matched to the intent that opened the messages.
        messages.onBackPressed()
        shadowOf(tickets).receiveResult(opened, shadowOf(messages).resultCode, shadowOf(messages).resultIntent)
        // Closing the tickets list is what triggers the sync that clears the support count.
        tickets.onBackPressed()
        awaitUntil("the support count cleared", 20_000) { count(R.id.tv_support_messages_count).isEmpty() }
    }

    /** The drawer's account, header and invitation rows open their screens; with no photo, the picture offers a sheet. */
    @Test
    fun drawerRowsAndProfilePhotoSheet() {
        StandInUsers.signUp("13900150004", "Pan Jing").signedInOn(app)
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_account)
        val account = dashboard.awaitNextStarted()
        assertEquals(AccountActivity::class.java.name, account.component!!.className)
        // Only the account screen is launched and checked for tappable controls; the header and
        // invitation rows only have the intent they start checked.
        launch(AccountActivity::class.java, account).checkControlsTappable()
        dashboard.tap(R.id.container_nav_header)
        assertEquals(AccountInfoActivity::class.java.name, dashboard.awaitNextStarted().component!!.className)
        dashboard.tap(R.id.container_nav_invitations)
        val inbox = dashboard.awaitNextStarted()
        assertEquals(InboxActivity::class.java.name, inbox.component!!.className)

        // With no photo, tapping the picture opens a sheet whose option with string H001294 starts
        // AvatarActivity.
        dashboard.tap(R.id.iv_user_profile)
        tapInDialog(dashboard.getString(R.string.H001294))
        assertEquals(AvatarActivity::class.java.name, dashboard.awaitNextStarted().component!!.className)
    }

    /**
     * Scratch cards steer the rewards row and both badges: an unscratched card lights them and the row opens the cards;
     * once it is scratched, with nothing unread, both go out.
     */
    @Test
    fun scratchCardsSteerRewardsAndBadges() {
        val inviter = StandInUsers.signUp("13900150005", "Wen Bo")
        // The friend signs up through the onboarding calls directly, so the OTP check can carry
        // referredBy with the inviter's id.
        val friend = StandInUsers.call("POST", "cn/onboarding/v2/signup", """{"mobileNumber":"13900150006","name":"Fu Lan"}""")
        // The OTP is read back from the backend with lastOtp for the friend's number.
        StandInUsers.call("POST", "cn/onboarding/v2/validate-otp", """{"userId":"${friend["userId"].asString}",
            "otpReferenceId":"${friend.getAsJsonObject("otpDetails")["referenceId"].asString}",
            "otpValue":"${StandIns.backend.lastOtp("CN", "13900150006")}","scenarioCode":1,"password":"Secret123",
            "referredBy":"${inviter.profile.userId}","deviceDetails":{"deviceId":"friend-device"}}""")
        // Only the inviter is signed in on the app; the test then expects the referral to have
        // given the inviter one unscratched card.
        inviter.signedInOn(app)
        // Reads isEnabled of the menu icon and of the rewards row's third compound drawable (index
        // 2); the cast throws if either is not a BadgeDrawerArrowDrawable.
        fun DashBoardActivity.badges() = listOf(findViewById<Toolbar>(R.id.toolbar).navigationIcon,
            findViewById<TextView>(R.id.tv_rewards).compoundDrawables[2]).map { (it as BadgeDrawerArrowDrawable).isEnabled }

        val first = launch(DashBoardActivity::class.java, startApp())
        // Waits on the view model's alert count rather than the views, so the badges are read only
        // after the count arrived.
        awaitUntil("the card counted") { first.viewModel.alertCount.value?.unscratchedCardsCount == 1 }
        assertEquals(listOf(true, true), first.badges())
        first.tap(R.id.container_rewards)
        assertEquals(ScratchCardsActivity::class.java.name, first.awaitNextStarted().component!!.className)

        val token = inviter.tokens.accessToken
        // Takes the id of the first card on the inviter's first page of scratch cards.
        val card = StandInUsers.call("GET", "cn/rewards/v1/scratch-card?page=0&size=20", null, token)
            .getAsJsonArray("scratchCards")[0].asJsonObject["scratchCardId"].asString
        // Sends the PUT with OkHttp directly, with the inviter's bearer token; close releases the
        // response.
        OkHttpClient().newCall(Request.Builder().url(StandIns.backend.baseUrl() + "cn/rewards/v1/scratch-card/$card")
            .header("Authorization", "Bearer $token").put("""{"state":3}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        // A new dashboard with an empty intent has to load the count again after the change.
        val again = launch(DashBoardActivity::class.java, Intent())
        awaitUntil("the scratched card counted") {
            // The card must still count in the total but no longer as unscratched.
            again.viewModel.alertCount.value?.let { it.totalScratchCardsCount == 1 && it.unscratchedCardsCount == 0 } == true
        }
        // With nothing unread and no unscratched card, both badges are off.
        assertEquals(listOf(false, false), again.badges())
    }
}
