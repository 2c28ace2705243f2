/*
 * Carries the server's checkout quote as parsed by Gson: the initiated amount, application fees,
 * final receivable amount, currency, and the permitted minimum and maximum.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys can leave zero or null here despite the non-null types.
 */
data class CheckoutDetailsResponse (
        @SerializedName("initiatedAmount") val initiatedAmount: Double,
        @SerializedName("applicationFees") val applicationFees: Double,
        @SerializedName("finalReceivableAmount") val finalReceivableAmount: Double,
        @SerializedName("transactionCurrency") val transactionCurrency: String,
        @SerializedName("minimumCheckoutAmount") val minimumCheckoutAmount: Double,
        @SerializedName("maximumCheckoutAmount") val maximumCheckoutAmount: Double
    )
