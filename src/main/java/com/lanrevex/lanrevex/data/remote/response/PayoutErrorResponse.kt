/*
 * Holds a payout error reply whose checkout limits, available amount and allowed monthly checkout
 * user count sit in a nested errorData object.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class PayoutErrorResponse(
    @SerializedName("errorData") val errorData: ErrorData
) {
    /**
     * Mirrors the JSON object found under the errorData key.
     */
    data class ErrorData(
        @SerializedName("yearlyCheckoutAmountLimit") val yearlyCheckoutAmountLimit: Double,
        @SerializedName("monthlyCheckoutAmountLimit") val monthlyCheckoutAmountLimit: Double,
        @SerializedName("availableCheckoutAmount") val availableCheckoutAmount: Double,
        @SerializedName("totalMonthlyCheckoutUsersAllowed") val totalMonthlyCheckoutUsersAllowed: Int
    )
}
