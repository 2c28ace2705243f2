/*
 * Gson request body of four required strings: payee country code and user id, post id and search
 * id.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class PaymentPossibleRequest(
    @SerializedName("payeeCountryCode") val payeeCountryCode: String,
    @SerializedName("payeeUserId") val payeeUserId: String,
    @SerializedName("postId") val postId: String,
    @SerializedName("searchId") val searchId: String
)
