/*
 * Holds the JSON result of a payout request, with a nested PayoutDetails object that Gson fills
 * from the payoutDetails key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class PayOutResponse(
    @SerializedName("transactionStatus")
    val transactionStatus: Int,
    @SerializedName("payoutInitiated")
    val payoutInitiated: Boolean,
    @SerializedName("payoutSuccess")
    val payoutSuccess: Boolean,
    @SerializedName("payoutDetails")
    val payoutDetails: PayoutDetails
) {
    /**
     * The amount here is an Int, unlike the Double amounts in PayInResponse, and the snake-case
     * key fund_account_id maps to fundAccountId.
     */
    data class PayoutDetails(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("fund_account_id")
        val fundAccountId: String
    )
}
