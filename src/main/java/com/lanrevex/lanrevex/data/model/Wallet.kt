/*
 * Holds a wallet parsed by Gson, with balances for several categories, each paired with its own
 * currency code, plus a gateway id and Stripe registration details. The nested requirement list is
 * also Serializable, so the whole object serializes together. getIcon and getLabel both branch on
 * gatewayId to pick display values, and isSelected is the only mutable field.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.R
import java.io.Serializable

data class Wallet(

    @SerializedName("indicativeCurrencyCode")
    val indicativeCurrencyCode: String,

    @SerializedName("indicativeWalletBalance")
    val indicativeWalletBalance: Double,

    @SerializedName("primaryCurrencyCode")
    val primaryCurrencyCode: String,

    @SerializedName("primaryWalletBalance")
    val primaryWalletBalance: Double,

    @SerializedName("cashableWalletBalance")
    val cashableWalletBalance: Double,

    @SerializedName("cashableCurrencyCode")
    val cashableCurrencyCode: String,

    @SerializedName("nonCashableWalletBalance")
    val nonCashableWalletBalance: Double,

    @SerializedName("nonCashableCurrencyCode")
    val nonCashableCurrencyCode: String,

    @SerializedName("gatewayId")
    val gatewayId: Int = 0,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("stripeRegistrationStatus")
    val stripeRegistrationStatus: Int = 0,

    @SerializedName("stripeRequirementList")
    val stripeRequirementList: StripeRequirementList,

    @SerializedName("pendingWalletBalance")
    val pendingWalletBalance: Double = 0.0,

    @SerializedName("pendingWalletBalanceCurrencyCode")
    val pendingWalletBalanceCurrencyCode: String
): Serializable {

    /**
     * Gateway 5 gives the Alipay icon and 6 the WeChat icon; any other id, including the default
     * 0, returns 0, so callers should treat 0 as no icon.
     */
    fun getIcon(): Int {
        return when (gatewayId) {
            5 -> R.drawable.ic_alipay_64dp
            6 -> R.drawable.ic_wechat_64dp
            else ->0
        }
    }

    /**
     * Uses the same gatewayId cases as getIcon: 6 yields "Wechat", while 0 or any unmatched id
     * falls back to "Wallet".
     */
    fun getLabel() : String {
        return when (gatewayId) {
            5 -> "Alipay"
            6 -> "Wechat"
            else ->  "Wallet"
        }
    }

    /**
     * Every field is nullable, so readers must handle a missing reason or list.
     */
    data class StripeRequirementList(

        @SerializedName("currentlyDue")
        val currentlyDue: List<String>?,

        @SerializedName("disabledReason")
        val disabledReason: String?,

        @SerializedName("eventuallyDue")
        val eventuallyDue: List<String>?,

        @SerializedName("pastDue")
        val pastDue: List<String>?

    ) : Serializable
}
