package com.lanrevex.lanrevex.ui.main.payment

import android.content.Intent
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
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.reward.request.RewardRequestActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scratch cards' cash request pays the won rewards out to a name and mobile number (China). */
@RunWith(RobolectricTestRunner::class)
class RewardCashOutTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Set only by openCashRequest; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inviter: StandInUsers.User

    /** Two friends sign up with the inviter's referral and both cards are scratched and won (CNY 20). */
    private fun openCashRequest(number: String): RewardRequestActivity {
        inviter = StandInUsers.signUp(number, "Xie Ping")
        // The friends' numbers replace the last digit with 8 and 9, so 13900480001 gives
        // 13900480008 and 13900480009. The two tests use different bases so their friends do not
        // collide.
        for (friend in listOf(number.dropLast(1) + "8", number.dropLast(1) + "9")) {
            // Each friend signs up and confirms with the OTP the backend last sent to that number,
            // passing the inviter's userId as referredBy and a device id of its own.
            val signUp = StandInUsers.call("POST", "cn/onboarding/v2/signup", """{"mobileNumber":"$friend","name":"Friend"}""")
            StandInUsers.call("POST", "cn/onboarding/v2/validate-otp", """{"userId":"${signUp["userId"].asString}",
                "otpReferenceId":"${signUp.getAsJsonObject("otpDetails")["referenceId"].asString}",
                "otpValue":"${StandIns.backend.lastOtp("CN", friend)}","scenarioCode":1,"password":"Secret123",
                "referredBy":"${inviter.profile.userId}","deviceDetails":{"deviceId":"friend-$friend"}}""")
        }
        val token = inviter.tokens.accessToken
        // Each card the API lists for the inviter is set to state 2 with a PUT, so no card is
        // scratched through the UI.
        for (card in StandInUsers.call("GET", "cn/rewards/v1/scratch-card?page=0&size=20", null, token).getAsJsonArray("scratchCards")) {
            StandInUsers.call("PUT", "cn/rewards/v1/scratch-card/${card.asJsonObject["scratchCardId"].asString}", """{"state":2}""", token)
        }
        // The inviter is signed in on the app only after the friends and cards exist on the
        // backend.
        inviter.signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)

        val cards = launch(ScratchCardsActivity::class.java, Intent())
        cards.tap(R.id.tv_h002130)
        val request = launch(RewardRequestActivity::class.java, cards.awaitNextStarted())
        // The form is filled only once the view model holds the wallet.
        awaitUntil("the wallet loaded") { request.viewModel.wallet.value != null }
        return request
    }

    @Test
    fun wonRewardsArePaidOutToTheNamedMobile() {
        val request = openCashRequest("13900480001")
        request.type(R.id.et_name, "Xie Ping")
        request.type(R.id.et_phone_number, "13900480001")
        request.type(R.id.et_amount, "15")
        request.tap(R.id.btn_review)
        // Transfer becomes tappable only after the review step accepts the form.
        awaitUntil("the transfer enabled") { request.findViewById<android.view.View>(R.id.btn_transfer).isEnabled }
        request.tap(R.id.btn_transfer)
        // handed to the gateway: pending, not yet paid
        request.awaitText(request.getString(R.string.H001331))

        val wallet = Payments.wallet(inviter)
        // 20 won minus the 15 requested leaves 5 cashable, while the 15 sits as pending.
        assertEquals(5.0, wallet["cashableWalletBalance"].asDouble, 0.0)
        assertEquals(15.0, wallet["pendingWalletBalance"].asDouble, 0.0)
        val payout = Payments.transactions(inviter).first()
        // The newest transaction is the payout: type 3, with the typed mobile as its destination.
        assertEquals(3, payout["transactionType"].asInt)
        assertEquals("13900480001", payout["destinationDescription"].asString)
    }

    @Test
    fun moreThanTheRewardsIsRefusedOnTheForm() {
        val request = openCashRequest("13900481001")
        request.type(R.id.et_name, "Xie Ping")
        request.type(R.id.et_phone_number, "13900481001")
        // 25 is more than the 20 won, so review shows H001350 and the cashable balance stays at
        // 20.
        request.type(R.id.et_amount, "25")
        request.tap(R.id.btn_review)
        request.awaitText(request.getString(R.string.H001350))
        assertEquals(20.0, Payments.wallet(inviter)["cashableWalletBalance"].asDouble, 0.0)
    }
}
