package com.lanrevex.lanrevex.ui.main.payment

import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.payment.card.SavedCardsActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Wallet, Payment methods, Saved cards lists the card the user paid with; deleting it removes it on the server. */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun cardPaidWithIsListedAndCanBeDeleted() {
        // The payer is the one signed in, since the saved cards belong to whoever paid.
        val payer = StandInUsers.signUp("13900440001", "Tian Yi").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val payee = StandInUsers.signUp("13900440002", "Wei Lan")
        // The card number is handed to markPaid; its last four digits, 1111, are what the list
        // must show.
        Payments.pay(payer, payee, 45.0, card = "4111111111111111")

        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_wallet)
        val wallet = launch(WalletActivity::class.java, dashboard.awaitNextStarted())
        wallet.tap(R.id.view_payment_method)
        val payment = launch(PaymentActivity::class.java, wallet.awaitNextStarted())
        payment.tap(R.id.container_card)
        val cards = launch(SavedCardsActivity::class.java, payment.awaitNextStarted())
        val list = cards.findViewById<RecyclerView>(R.id.rv_saved_cards)
        // Waits for the count and for the row's view holder, because the delete icon is reached
        // through that holder's view.
        awaitUntil("the saved card") { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("1111", cards.viewModel.savedCardsList.value!![0].lastFourDigits)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_right_delete).tap()
        // Confirms in the dialog through its button labelled delete_txt.
        tapInDialog(cards.getString(R.string.delete_txt))
        awaitUntil("the card gone") { list.adapter!!.itemCount == 0 }
        // gateway_id=2 matches the gatewayId 2 that Payments.pay sends.
        assertEquals(0, StandInUsers.call("GET", "cn/payment/v1/card-details?gateway_id=2", null, payer.tokens.accessToken)
            .getAsJsonArray("savedCards").size())
    }
}
