/*
 * Payment split for an order as read from JSON, with the amounts paired with the currency code
 * they are in; no field has a default, so every constructor call must pass all five.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class OrderSplitUpDetails(
    @SerializedName("lanrevexBalanceAmountToBeUsed")
    val lanrevexBalanceAmountToBeUsed : Double,

    @SerializedName("payInAmount")
    val payInAmount : Double,

    @SerializedName("transactionCharges")
    val transactionCharges : Double,

    @SerializedName("totalPayableAmount")
    val totalPayableAmount : Double,

    @SerializedName("transactionCurrencyCode")
    val transactionCurrencyCode : String,
)
