/*
 * Handles one reply to a payment gateway availability check. A successful reply with a body posts
 * a PAY_IN event carrying the user id, the card's name and country, the two stored strings, the
 * conversation id, the flag, and the gateway's currency and minimum and maximum amounts. A failed
 * reply is serialized to JSON and passed with its status to onError.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.PaymentGatewayAvailabilityResponse
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import io.reactivex.functions.Consumer

/**
 * Turns a gateway availability reply into a PAY_IN event; failures go to onError.
 */
internal class ChatViewModelCheckPaymentPossibleConsumer<T>(
    private val onError: (HzException) -> Unit,
    private val model: ChatViewModel,
    private val card: UserVCard,
    private val value1: String,
    private val value2: String,
    private val flag: Boolean
) : Consumer<ApiResponse<T>> {

    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // A successful reply without a body is ignored: no event is posted and onError is not
            // called.
            if (response.response != null) {
                val paymentGatewayAvailabilityResponse =
                    response.response as PaymentGatewayAvailabilityResponse

                model.uiEvents.post(
                    ChatViewModel.ChatEvent.PAY_IN,
                    model.getUserId(),
                    card.name,
                    card.userCountry,
                    value1,
                    value2,
                    model.conversationId,
                    flag,
                    paymentGatewayAvailabilityResponse.postCurrency,
                    paymentGatewayAvailabilityResponse.minimumAmountToBePaid,
                    paymentGatewayAvailabilityResponse.maximumAmountToBePaid
                )

            }
        } else {
            val message = Gson().toJson(
                response.response,
                PaymentGatewayAvailabilityResponse::class.java
            )

            onError(HzException(response.status!!, message))
        }
    }
}
