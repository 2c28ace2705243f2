/*
 * Describes the JSON body for a payment from a payer to a payee, each identified by user id and
 * country code, with its amounts, currency, post and search ids, and wallet deduction.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * isRefund, refund, deviceType, gatewayId and walletSelected default to false or 0. Because
 * mobileNumber follows isRefund and has no default, a caller who skips isRefund must pass the
 * later values by name. isRefund and refund are sent as separate keys.
 */
data class PayInRequest(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("initiatedAmount")
    val initiatedAmount: Double,

    @SerializedName("conversationId")
    val conversationId: String,

    @SerializedName("currencyCode")
    val currencyCode: String,

    @SerializedName("payeeCountryCode")
    val payeeCountryCode: String,

    @SerializedName("payeeUserId")
    val payeeUserId: String,

    @SerializedName("payerCountryCode")
    val payerCountryCode: String,

    @SerializedName("payerName")
    val payerName: String,

    @SerializedName("payerUserId")
    val payerUserId: String,

    @SerializedName("postId")
    val postId: String,

    @SerializedName("searchId")
    val searchId: String,

    @SerializedName("walletAmountToBeDeducted")
    val walletAmountToBeDeducted: Double,

    @SerializedName("isRefund")
    val isRefund: Boolean = false,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("refund")
    val refund: Boolean = false,

    @SerializedName("deviceType")
    val deviceType: Int = 0,

    @SerializedName("gatewayId")
    val gatewayId: Int = 0,

    @SerializedName("walletSelected")
    val walletSelected: Boolean = false
)
