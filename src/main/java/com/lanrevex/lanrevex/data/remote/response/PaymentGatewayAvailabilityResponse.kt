/*
 * Holds the server's reply on whether a payment is possible, the post's currency as an Int, and
 * the minimum and maximum amounts.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class PaymentGatewayAvailabilityResponse(
    @SerializedName("payment_possible") val paymentPossible: Boolean,
    @SerializedName("postCurrency") val postCurrency: Int,
    @SerializedName("minimumAmountToBePaid") val minimumAmountToBePaid: Double,
    @SerializedName("maximumAmountToBePaid") val maximumAmountToBePaid: Double,
)
