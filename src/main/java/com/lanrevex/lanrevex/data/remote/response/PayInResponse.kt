/*
 * Describes the JSON body returned when a pay-in is started. Gson maps each key named in a
 * SerializedName annotation onto one immutable property, with no nesting.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The property transactionCharges is filled from the JSON key stripeFees, while every other
 * property shares its key's name. Changing a property name leaves parsing intact, but changing an
 * annotation string stops that value from being read. Amounts arrive as Double, each with its own
 * currency-code string.
 */
data class PayInResponse(

    @SerializedName("clientSecretId")
     val clientSecretId: String,
    @SerializedName("currentStatus")
     val currentStatus: String,
    @SerializedName("initialAmount")
     val initialAmount: Double,
    @SerializedName("initialAmountCurrencyCode")
     val initialAmountCurrencyCode: String,
    @SerializedName("orderId")
     val orderId: String,
    @SerializedName("paymentGatewayId")
     val paymentGatewayId: Int,
    @SerializedName("paymentIntentId")
     val paymentIntentId: String,
    @SerializedName("redirectUrl")
     val redirectUrl: String,
    @SerializedName("transactionAmount")
     val transactionAmount: Double,
    @SerializedName("stripeFees")
     val transactionCharges: Double,
    @SerializedName("transactionAmountCurrencyCode")
     val transactionAmountCurrencyCode: String,
    @SerializedName("transactionId")
     val transactionId: String,
    @SerializedName("razorpayApiKey")
     val razorpayApiKey: String,
    @SerializedName("walletTransactionSuccessful")
     val walletTransactionSuccessful: Boolean,
    @SerializedName("customerId")
    val customerId: String
)
