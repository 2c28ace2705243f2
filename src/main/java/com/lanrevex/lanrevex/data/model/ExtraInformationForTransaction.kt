/*
 * Holds one transaction parsed by Gson from JSON: its amount, currency and type, the sender and
 * receiver of a transfer, and a linked post. Being Serializable, it can be passed around as a
 * whole object.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The property transferTo is read from the JSON key transferToName. Every other property matches
 * its key name.
 */
data class ExtraInformationForTransaction(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("currencyCode")
    val currencyCode:String,
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("transferFromName")
    val transferFromName: String,
    @SerializedName("transferFromUserId")
    val transferFromUserId: String,
    @SerializedName("transferToName")
    val transferTo: String,
    @SerializedName("transferToUserId")
    val transferToUserId: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("postTitle")
    val postTitle: String
):Serializable
