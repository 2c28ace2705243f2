/*
 * Payout request body addressed by mobile number and name; unset ones are still sent by Gson, as 0
 * or "".
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class PayOutRequestChina(
    @SerializedName("amount") val amount: Double,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("mobileNumber") val mobileNumber: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("gatewayId") val gatewayId: Int = 0
)
