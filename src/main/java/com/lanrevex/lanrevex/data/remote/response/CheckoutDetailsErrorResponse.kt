/*
 * Gson parses an error body whose nested errorData object carries the minimum checkout amount as a
 * Double.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckoutDetailsErrorResponse(
    @SerializedName("errorData")
    val errorData: ErrorData
) {
    data class ErrorData(
        @SerializedName("minimumCheckoutAmount")
        val minimumCheckoutAmount: Double
    )
}
