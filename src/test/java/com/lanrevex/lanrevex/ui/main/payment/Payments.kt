package com.lanrevex.lanrevex.ui.main.payment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.account.tap
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil

/** Helpers of the payment tests: money moved between users of the REST stand-in, as their other devices would. */
object Payments {

    /**
     * [payer] pays [payee] this amount through the pay-in API and the gateway (the test's own hook) takes the
     * payment, with this card if one is named; gives the order.
     */
    fun pay(payer: StandInUsers.User, payee: StandInUsers.User, amount: Double, card: String? = null): JsonObject {
        val order = StandInUsers.call("POST", "cn/payment/v1/pay-in", """{"amount":$amount,"initiatedAmount":$amount,
            "currencyCode":"CNY","conversationId":"","payeeUserId":"${payee.profile.userId}","payeeCountryCode":"CN",
            "payerCountryCode":"CN","payerName":"","payerUserId":"${payer.profile.userId}","postId":"","searchId":"",
            "walletAmountToBeDeducted":0,"mobileNumber":"","gatewayId":2}""", payer.tokens.accessToken)
        StandIns.backend.markPaid(order["orderId"].asString, card)
        return order
    }

    fun wallet(user: StandInUsers.User): JsonObject = StandInUsers.call("GET", "cn/payment/v1/job-wallet", null, user.tokens.accessToken)

    fun transactions(user: StandInUsers.User): List<JsonObject> =
        StandInUsers.call("GET", "cn/payment/v1/transactions?page=0&size=20&filter_type=", null, user.tokens.accessToken)
            .getAsJsonArray("transactionsList").map { it.asJsonObject }
}

/** Taps the row at this position of the list, on the view of it that takes taps, once the row is laid out. */
fun RecyclerView.tapRow(position: Int) {
    awaitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
    fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
    clickable(findViewHolderForAdapterPosition(position)!!.itemView)!!.tap()
}
