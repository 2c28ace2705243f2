/*
 * A checkout request carrying the currency, amount and gateway id; email is sent under the emailId
 * key and may be null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class CheckoutDetailsRequest(
    @SerializedName(value = "currency")
    val currency: String,
    @SerializedName(value = "emailId")
    val email: String?,
    @SerializedName(value = "requestedCheckoutAmount")
    val requestedCheckoutAmount: Double,
    @SerializedName(value = "gatewayId")
    val gatewayId: Int
)
