/*
 * Traces the referral reward from end to end. A friend signs up through raw onboarding calls whose
 * OTP step names the inviter in referredBy. The inviter then opens ScratchCardsActivity and taps
 * its single card. ScratchCardActivity is launched from the intent that tap started, and its
 * ScratchView is revealed. The test then polls the rewards endpoint until the won amount shows and
 * the card's state has moved from 1 to 2.
 */
package com.lanrevex.lanrevex.ui.main.reward

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.data.model.ScratchCard
import com.lanrevex.lanrevex.ui.common.widget.scratchview.ScratchView
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.details.activity.ScratchCardActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A friend's sign-up with the user's referral earns a scratch card; scratching it wins its amount. */
@RunWith(RobolectricTestRunner::class)
class ScratchCardsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun referralEarnsACardThatScratchingWins() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val inviter = StandInUsers.signUp("13900470001", "Tang Li")
        // The friend signs up through raw calls, so the validate-otp step below can carry
        // referredBy.
        val friend = StandInUsers.call("POST", "cn/onboarding/v2/signup", """{"mobileNumber":"13900470002","name":"Xu Ning"}""")
        // The reference id comes from the signup response and the code from the backend's last OTP
        // for that number. referredBy is the inviter's id, which is what earns the card.
        StandInUsers.call("POST", "cn/onboarding/v2/validate-otp", """{"userId":"${friend["userId"].asString}",
            "otpReferenceId":"${friend.getAsJsonObject("otpDetails")["referenceId"].asString}",
            "otpValue":"${StandIns.backend.lastOtp("CN", "13900470002")}","scenarioCode":1,"password":"Secret123",
            "referredBy":"${inviter.profile.userId}","deviceDetails":{"deviceId":"friend-device"}}""")
        // The inviter is signed in only after the referral, so the card already exists when the
        // list loads.
        inviter.signedInOn(app)

        val cards = launch(ScratchCardsActivity::class.java, Intent())
        val list = cards.findViewById<RecyclerView>(R.id.rv_scratch_cards)
        // Waits for both the single item and its bound view holder, because the tap needs the
        // row's view.
        awaitUntil("the earned card") { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.container_card).tap()
        val opened = cards.awaitNextStarted()
        // The card travels in the intent as a Serializable under scratch_card. It names the friend
        // as the reason and has state 1 before scratching.
        val card = opened.getSerializableExtra("scratch_card") as ScratchCard
        assertEquals(friend["userId"].asString, card.becauseOfUserId)
        assertEquals(1, card.state)

        // scratching away half the cover reveals the card (ScratchCardActivity's revealListener)
        launch(ScratchCardActivity::class.java, opened).findViewById<ScratchView>(R.id.scratch_view).reveal()
        val token = inviter.tokens.accessToken
        // Polls the server because revealing sends the claim asynchronously; totalRewards reaching
        // 10.0 marks the card as won.
        awaitUntil("the won card on the server") {
            StandInUsers.call("GET", "cn/rewards/v1/scratch-card?page=0&size=20", null, token)["totalRewards"].asDouble == 10.0
        }
        val listed = StandInUsers.call("GET", "cn/rewards/v1/scratch-card?page=0&size=20", null, token)
        // The first listed card now reads state 2.
        assertEquals(2, listed.getAsJsonArray("scratchCards")[0].asJsonObject["state"].asInt)
    }
}
