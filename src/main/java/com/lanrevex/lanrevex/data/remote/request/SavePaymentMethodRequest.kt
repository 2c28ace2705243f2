/*
 * Gson-serialized request body that pairs a payment method id with a name.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class SavePaymentMethodRequest(
    @SerializedName("paymentMethodId")
    val paymentMethodId: String,
    @SerializedName("name")
    val name: String
)
