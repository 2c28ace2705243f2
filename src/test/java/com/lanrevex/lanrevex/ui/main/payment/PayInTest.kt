/*
 * Tests the poster paying the tasker from their chat. payFromChat signs up both users, posts a job
 * and a conversation about it. It then opens the chat through the post's inbox, taps pay and types
 * the amount. The optional before hook runs after both users exist but before the app opens.
 * loadGatewayPages does the web view's part by plain HTTP, then tells the view's client the return
 * page finished. Results pass back one screen at a time through deliverResult, innermost first.
 * validatedNetwork runs before each test and the XMPP connection is closed after it;
 * StandIns.startAll runs once for the class.
 */
package com.lanrevex.lanrevex.ui.main.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapText
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodsActivity
import com.lanrevex.lanrevex.ui.main.payment.web.PaymentWebViewActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.lanrevex.lanrevex.xmpp.openChat
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** The poster pays the tasker from their chat, through the gateway's checkout page or from the wallet. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PayInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    /**
     * A getter, so the application is fetched on each use rather than when the test object is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun network() = validatedNetwork()

    /**
     * Closes this test's XMPP connection even when the test fails.
     */
    @After
    fun disconnect() = app.mXmppConnectionManager.disconnect()

    /**
     * Always an 11-digit number, e.g. 13950123456, different each call, so every test gets new
     * users.
     */
    private fun number() = "139${(10_000_000..99_999_999).random()}"

    /**
     * Both are set by payFromChat and read by the tests' checks afterwards.
     */
    private lateinit var poster: StandInUsers.User
    private lateinit var tasker: StandInUsers.User

    /** A post, the tasker's conversation about it; from the app's start through the post's inbox to the chat, and its pay button. */
    private fun payFromChat(amount: String, before: () -> Unit = {}): PayInActivity {
        // Only the poster is signed in on the app; the tasker exists only on the backend.
        poster = StandInUsers.signUp(number(), "Poster Pan").signedInOn(app)
        // The post is created through the API with the poster's token; its postId ties the
        // conversation below to it.
        val postId = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Fix the tap","postDescription":"Kitchen",
            "postCategories":[3],"currencyId":214,"budget":150.0,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", poster.tokens.accessToken)["postId"].asString
        tasker = StandInUsers.signUp(number(), "Tasker Tang")
        // The tasker's vCard is served so the chat can show the tasker's name.
        XmppBackend.vcard(tasker.profile.userId, "Tasker Tang")
        XmppBackend.conversation("""{"poster":"${poster.profile.userId}","tasker":"${tasker.profile.userId}",
            "job_post":"$postId","job_search":"s1","title":"Fix the tap"}""")
        // Runs once both users exist and before any screen opens, so money moved here is already
        // in place when the pay-in screen loads.
        before()

        val chat = openCardsInbox("Fix the tap").openChat("Tasker Tang")
        // Pay is tapped only once the chat's view model holds the tasker.
        awaitServed("the tasker's vCard") { chat.viewModel.combineModel.value?.user != null }
        chat.tap(R.id.tv_action_pay)
        val payIn = launch(PayInActivity::class.java, chat.awaitNextStarted())
        payIn.type(R.id.et_amount, amount)
        payIn.tap(R.id.btn_review)
        return payIn
    }

    /** The web view's part, which Robolectric's WebView does not play: the posted checkout page, then the return page and its cookie. */
    private fun PaymentWebViewActivity.loadGatewayPages() {
        // The page's intent must carry extras; the checkout URL and form fields all come from
        // them.
        val extras = intent.extras!!
        // Missing fields become empty values; each is URL-encoded and joined as
        // order_id=...&customer_id=...&... in this order.
        val form = listOf("order_id", "customer_id", "mobile_number", "email", "return_url")
            .joinToString("&") { "$it=${URLEncoder.encode(extras.getString(it) ?: "", "UTF-8")}" }
        (URL(extras.getString("url")).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
            // Any status other than 200 throws here with the code in the message.
            check(responseCode == 200) { "checkout page: $responseCode" }
        }
        val returnUrl = extras.getString("return_url")!!
        (URL(returnUrl).openConnection() as HttpURLConnection).run {
            headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(returnUrl, it) }
        }
        val webView = findViewById<WebView>(R.id.web_view)
        // The view's own client gets onPageFinished with the return URL, as after a real load, so
        // the activity reacts to the return page.
        shadowOf(webView).webViewClient.onPageFinished(webView, returnUrl)
    }

    /** Hands the finished screen's result to the one that started it for a result. */
    private fun Activity.deliverResult(request: Intent, from: Activity) {
        // Waits for the finished screen first, since its result is read only after it is
        // finishing.
        awaitUntil("${from.javaClass.simpleName} to finish") { from.isFinishing }
        shadowOf(this).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun posterPaysTheTaskerThroughTheGatewayPage() {
        val payIn = payFromChat("100")
        awaitUntil("the payment-method button") { payIn.findViewById<View>(R.id.btn_select_payment_method).isShown }
        payIn.tap(R.id.btn_select_payment_method)
        val methodsRequest = payIn.awaitNextStarted()
        val methods = launch(PaymentMethodsActivity::class.java, methodsRequest)
        methods.type(R.id.et_email, "pan@example.com")
        methods.tapText("Credit")
        val pageRequest = methods.awaitNextStarted()
        val page = launch(PaymentWebViewActivity::class.java, pageRequest)

        // The order is marked paid before the pages load, so the return page finds it paid.
        StandIns.backend.markPaid(pageRequest.getStringExtra("order_id"), null)   // the payer pays on the gateway's page
        page.loadGatewayPages()
        tapInDialog(page.getString(R.string.done_txt))
        // Results travel back innermost first: the page's to the methods screen, then the methods
        // screen's to the pay-in.
        methods.deliverResult(pageRequest, page)
        payIn.deliverResult(methodsRequest, methods)
        awaitUntil("the pay-in closed") { payIn.isFinishing }

        // The full 100 reaches the tasker's wallet, while the poster's only transaction carries
        // the gateway amount.
        assertEquals(100.0, Payments.wallet(tasker)["primaryWalletBalance"].asDouble, 0.0)
        val sent = Payments.transactions(poster).single()
        assertEquals(2, sent["transactionType"].asInt)
        assertEquals(102.0, sent["gatewayAmount"].asDouble, 0.0)   // with the gateway's 2%
    }

    @Test
    fun unpaidCheckoutPageEndsInAFailureAndMovesNoMoney() {
        val payIn = payFromChat("40")
        awaitUntil("the payment-method button") { payIn.findViewById<View>(R.id.btn_select_payment_method).isShown }
        payIn.tap(R.id.btn_select_payment_method)
        val methods = launch(PaymentMethodsActivity::class.java, payIn.awaitNextStarted())
        methods.tapText("Credit")   // no e-mail yet: refused on the form
        methods.awaitText("Enter a valid email address to proceed")
        methods.type(R.id.et_email, "pan@example.com")
        methods.tapText("Credit")
        val page = launch(PaymentWebViewActivity::class.java, methods.awaitNextStarted())

        page.loadGatewayPages()   // back from the gateway without paying
        // The H004041 string resource is expected once the return page finds the order unpaid.
        page.awaitText(page.getString(R.string.H004041))
        // No balance and no transaction show that nothing moved.
        assertEquals(0.0, Payments.wallet(tasker)["primaryWalletBalance"].asDouble, 0.0)
        assertEquals(0, Payments.transactions(poster).size)
    }

    @Test
    fun walletBalanceCoversThePaymentWithoutTheGateway() {
        // the poster had been paid 50 before: the wallet split is offered and covers it all
        val payIn = payFromChat("30") { Payments.pay(tasker, poster, 50.0) }
        // The view-model values are put in the wait's description so a failure shows why the
        // wallet button stayed hidden.
        awaitUntil("the wallet button; ${payIn.viewModel.orderSplitUpDetails.value} ${payIn.viewModel.walletBtnVisibility.value} ${payIn.viewModel.reviewBtnVisibility.value} ${payIn.viewModel.useWalletBalance.value}") { payIn.findViewById<View>(R.id.btn_pay_with_wallet).isShown }
        payIn.tap(R.id.btn_pay_with_wallet)
        payIn.awaitText("Payment Successful")

        // The poster's 50 less the 30 paid leaves 20; the tasker's wallet holds the 30.
        assertEquals(20.0, Payments.wallet(poster)["primaryWalletBalance"].asDouble, 0.0)
        assertEquals(30.0, Payments.wallet(tasker)["primaryWalletBalance"].asDouble, 0.0)
    }
}
