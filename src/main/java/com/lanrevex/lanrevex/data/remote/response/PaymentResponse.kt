/*
 * Holds a payment reply that carries only whether the payment succeeded.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("paymentSuccess") val paymentSuccess: Boolean
)
