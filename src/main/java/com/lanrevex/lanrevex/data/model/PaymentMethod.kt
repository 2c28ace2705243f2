/*
 * Maps one Gson-parsed payment option to a key, a value and a redirect URL.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the key is val; the value and redirectUrl can be reassigned later.
 */
data class PaymentMethod(
    @SerializedName("paymentMethodKey")
    val paymentMethodKey: String,
    @SerializedName("paymentMethodValue")
    var paymentMethodValue: String,
    @SerializedName("redirectUrl")
    var redirectUrl: String
)
