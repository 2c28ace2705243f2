/*
 * Holds order payment options parsed by Gson: wallet id and balance, minimum and initial pay-in
 * amounts and a conversion rate, each with its own currency code, plus split-up details.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OrderSplitUpDetails

/**
 * Gson fills fields by reflection, so a missing key can leave non-null properties null.
 */
data class OrderOptionsResponse(
    @SerializedName("primaryWalletBalance")
    val primaryWalletBalance: Double,
    @SerializedName("minimumAmountToBePaid")
    val minimumAmountToBePaid: Double,
    @SerializedName("minimumAmountCurrencyCode")
    val minimumAmountCurrencyCode: String,
    @SerializedName("initialPayInAmount")
    val initialPayInAmount: Double,
    @SerializedName("initialPayInCurrencyCode")
    val initialPayInCurrencyCode: String,
    @SerializedName("conversionRate")
    val conversionRate: Double,
    @SerializedName("conversionCurrencyCode")
    val conversionCurrencyCode: String,
    @SerializedName("orderSplitUpDetails")
    val orderSplitUpDetails: List<OrderSplitUpDetails>,
    @SerializedName("walletId")
    val walletId: Int
)
