package com.lanrevex.lanrevex.ui.main.payment

import android.view.View
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInActivity
import com.lanrevex.lanrevex.ui.main.search.TaskerSearchTest
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.awaitServed
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import com.lanrevex.lanrevex.xmpp.openChat
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** The refund: the tasker gives the poster money back from their chat's wallet button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RefundTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    /**
     * A getter rather than a stored value, so the application is fetched only when a step uses it;
     * with LazyApplication ON it is created lazily.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun network() = validatedNetwork()

    /**
     * Disconnecting after each test keeps the XMPP connection from outliving the test that opened
     * it.
     */
    @After
    fun disconnect() = app.mXmppConnectionManager.disconnect()

    private fun number() = "139${(10_000_000..99_999_999).random()}"

    @Test
    fun taskerRefundsThePosterFromTheWalletInTheirChat() {
        // The poster is only signed up, not signed in; the app runs as the tasker (see the next
        // sign-up).
        val poster = StandInUsers.signUp(number(), "Poster Qin")
        val postId = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Paint the fence","postDescription":"Green",
            "postCategories":[3],"currencyId":214,"budget":150.0,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", poster.tokens.accessToken)["postId"].asString
        val tasker = StandInUsers.signUp(number(), "Tasker Wu").signedInOn(app)
        // The search's keyword "Painting" is the name of the inbox opened below, so the two must
        // match.
        val searchId = StandInUsers.call("POST", "cn/job/v1/job-search", """{"searchKeyword":"Painting","searchCategories":[3],
            "searchLocation":${TaskerSearchTest.LOCATION},"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "searchRadius":{"radius":0,"searchRadiusId":1,"unit":1},"searchCreationCountryCode":"CN"}""",
            tasker.tokens.accessToken)["searchId"].asString
        // Registers the poster's vCard name, which is the name openChat looks for in the inbox.
        XmppBackend.vcard(poster.profile.userId, "Poster Qin")
        XmppBackend.conversation("""{"poster":"${poster.profile.userId}","tasker":"${tasker.profile.userId}",
            "job_post":"$postId","job_search":"$searchId","title":"Paint the fence"}""")
        // Puts 100 in the tasker's wallet before the refund; the final balances follow from it:
        // 100 − 40 = 60 for the tasker, 0 + 40 = 40 for the poster.
        Payments.pay(poster, tasker, 100.0)

        // from the app's start: the search's inbox on the dashboard's second tab, the poster's chat, its wallet button
        val chat = openCardsInbox("Painting", search = true).openChat("Poster Qin")
        // The wallet button is only looked for once the poster's vCard has reached the chat's view
        // model.
        awaitServed("the poster's vCard") { chat.viewModel.combineModel.value?.user != null }
        awaitUntil("the tasker's wallet button") { chat.findViewById<View>(R.id.tv_action_wallet).isShown }
        chat.tap(R.id.tv_action_wallet)
        // The chat's started intent is handed to launch, because Robolectric does not start the
        // next activity by itself.
        val refund = launch(PayInActivity::class.java, chat.awaitNextStarted())
        assertEquals("Refund", refund.viewModel.title)

        refund.type(R.id.et_amount, "40")
        refund.tap(R.id.btn_review)
        awaitUntil("the wallet button") { refund.findViewById<View>(R.id.btn_pay_with_wallet).isShown }
        refund.tap(R.id.btn_pay_with_wallet)
        refund.awaitText("Payment Successful")

        assertEquals(60.0, Payments.wallet(tasker)["primaryWalletBalance"].asDouble, 0.0)
        assertEquals(40.0, Payments.wallet(poster)["primaryWalletBalance"].asDouble, 0.0)
        // The newest transaction of the poster is the refund: type 4, 40, and the tasker as payer.
        val back = Payments.transactions(poster).first()
        assertEquals(4, back["transactionType"].asInt)
        assertEquals(40.0, back["transactionAmount"].asDouble, 0.0)
        assertEquals(tasker.profile.userId, back.getAsJsonObject("payerUserProfile")["userId"].asString)
    }
}
