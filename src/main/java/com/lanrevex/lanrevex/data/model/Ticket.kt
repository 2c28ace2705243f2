/*
 * Holds one support ticket as mapped from JSON by Gson, with each property bound to a JSON key
 * through @SerializedName, sometimes under a different Kotlin name such as "ticketId" into code.
 * Because every constructor parameter has a default, Kotlin generates a no-arg constructor, so
 * Gson leaves absent keys at these defaults. The two body flags carry list-selection state beside
 * the server data.
 */
package com.lanrevex.lanrevex.data.model

import android.view.View

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getTimeAgo

import java.io.Serializable

data class Ticket(

    @SerializedName("conversationReadStatus")
    var conversationReadStatus: Boolean = false,

    @SerializedName("createdAt")
    val createdAt: Long = 0,

    @SerializedName("externalTicketId")
    val externalTicketId: Int = 0,

    @SerializedName("extraInformation")
    val extraInformation: ExtraInformation? = null,

    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: Long = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("subject")
    val subject: String = "",

    @SerializedName("ticketId")
    val code: String = "",

    @SerializedName("unreadConversationsCount")
    var unreadCount: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("type")
    val type: Int = 0
) : Serializable {


    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it; copy() resets it to false.
     */
    var isSelected: Boolean = false
    /**
     * Also outside the constructor, so it stays out of equality and copy just like isSelected.
     */
    var selectionEnable: Boolean = false

    /**
     * Only the view's context is used; an absent timestamp stays 0 and is still formatted.
     */
    fun getDateString(view: View): String {
        return lastUpdatedTime.getTimeAgo(view.context, null, true)
    }

    /**
     * Must be Serializable, or serializing a Ticket holding one throws NotSerializableException;
     * its "date" is kept as a String.
     */
    data class ExtraInformation(
            @SerializedName("currencyId")
            val currencyId: Int = 0,
            @SerializedName("date")
            val timeStamp: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("message")
            val message: String = "",
            @SerializedName("id")
            val id: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("transferFromName")
            val transferFromName: String = "",
            @SerializedName("transferToName")
            val transferToName: String = "",
            @SerializedName("amount")
            val amount: Double = 0.0,
            @SerializedName("postTitle")
            val postTitle: String = "",
            @SerializedName("currencyCode")
            val currencyCode: String = ""
    ) :Serializable
}
