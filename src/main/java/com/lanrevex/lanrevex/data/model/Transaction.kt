/*
 * Models a payment transaction as Gson reads it from JSON, with nested data for the related post
 * and a list of funding sources. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and any field missing from the JSON keeps its default. The
 * outer class and both nested classes implement Serializable, so a whole transaction can go
 * through Java serialization.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getDateFromLong
import java.io.Serializable

/**
 * Some Kotlin names differ from their JSON keys: referredToUserProfile reads
 * "earnedBecauseOfUserProfile" and type reads "transactionType". createSeparateTransaction has no
 * annotation, so it uses its own name as the key. initiatedAmount and the two wallet amounts
 * default to null rather than 0.0, so an absent value can be told apart from a zero amount.
 */
data class Transaction(

    @SerializedName("createdAt")
    val createdAt: Long = 0L,
    @SerializedName("destinationDescription")
    val destinationDescription: String = "",
    @SerializedName("destinationLast4")
    var destinationLast4: String = "",
    @SerializedName("destinationName")
    var destinationName: String = "",
    @SerializedName("destinationType")
    val destinationType: Int = 0,
    @SerializedName("destinationImage")
    val destinationImage: String = "",
    @SerializedName("payeeUserProfile")
    var payeeUserProfile: MiniProfile? = MiniProfile(),
    @SerializedName("payerUserProfile")
    var payerUserProfile: MiniProfile? = MiniProfile(),
    @SerializedName("earnedBecauseOfUserProfile")
    var referredToUserProfile: MiniProfile? = MiniProfile(),
    @SerializedName("paymentType")
    val paymentType: Int = 0,
    @SerializedName("postData")
    var postData: PostData? = PostData(),
    @SerializedName("sourceDataList")
    var sourceDataList: List<SourceData>? = emptyList(),
    @SerializedName("transactionAmount")
    var transactionAmount: Double = 0.0,
    @SerializedName("transactionCurrencyCode")
    var transactionCurrencyCode: String = "",
    @SerializedName("transactionId")
    var transactionId: String = "",
    @SerializedName("transactionType")
    var type: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: Long = 0L,
    @SerializedName("transactionStatus")
    val transactionStatus: Int = 0,
    @SerializedName("gatewayAmount")
    val gatewayAmount: Double = 0.0,
    @SerializedName("gatewayAmountCurrencyCode")
    val gatewayAmountCurrencyCode: String = "",
    @SerializedName("initiatedAmount")
    val initiatedAmount: Double? = null,
    @SerializedName("initiatedCurrencyCode")
    val initiatedCurrencyCode: String = "",
    @SerializedName("transactionCreditDebit")
    val transactionCreditDebit: Int = 0,
    @SerializedName("walletAmountDeducted")
    val walletAmountDeducted: Double? = null,
    @SerializedName("walletAmountReceived")
    val walletAmountReceived: Double? = null,
    @SerializedName("walletCurrencyCode")
    val walletCurrencyCode: String = "",
    @SerializedName("subTransactionType")
    val subTransactionType: Int = 0,
    var createSeparateTransaction: Boolean = false

) : Serializable {
    // Recomputed from createdAt through getDateFromLong on every read. It has no backing field, so
    // Gson neither reads nor writes it, and equals and hashCode ignore it.
    val time: String get() = createdAt.getDateFromLong()

    // Must be Serializable itself, because serializing a Transaction that holds a PostData would
    // otherwise throw NotSerializableException.
    data class PostData(
        @SerializedName("budget")
        val budget: Double = 0.0,
        @SerializedName("currencyId")
        val currencyId: Int = 0,
        @SerializedName("paymentRateId")
        val paymentRateId: Int = 0,
        @SerializedName("postId")
        val postId: String = "",
        @SerializedName("postTitle")
        var postTitle: String = "",
        @SerializedName("startDate")
        val startDate: Long = 0L,
        @SerializedName("jobPostStatus")
        val jobPostStatus: Int = 0
    ): Serializable

    // Must be Serializable for the same reason, as each element of sourceDataList is serialized
    // with its transaction.
    data class SourceData(
        @SerializedName("sourceName")
        var sourceName: String = "",
        @SerializedName("sourceType")
        var sourceType: Int = 0,
        @SerializedName("sourceDescription")
        val sourceDescription: String = "",
        @SerializedName("sourceLast4")
        var sourceLast4: String = "",
        @SerializedName("image")
        var image: String = ""
    ): Serializable
}
