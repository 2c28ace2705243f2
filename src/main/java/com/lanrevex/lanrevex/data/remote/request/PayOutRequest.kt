/*
 * Payout request body for Gson; unset email, account and gateway values are still sent, as empty
 * strings or zero.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class PayOutRequest(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("emailId") val email: String = "",
    @SerializedName("accountId") val accountId: String = "",
    @SerializedName("gatewayId") val gatewayId: Int = 0
)
