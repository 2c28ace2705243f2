/*
 * Describes a job as fields mapped by Gson under their serialized names, and derives a readable
 * time string from its Long timestamp each time it is read.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getDateFromLong

data class Job(
    val id : Int,
    @SerializedName("categories")
    val categories: String = "",
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("isMute")
    val isMute: Boolean = false,
    @SerializedName("isPaused")
    val isPaused: Boolean = false,
    @SerializedName("isReceivedInbox")
    val isReceivedInbox: Boolean = false,
    @SerializedName("isRecurring")
    val isRecurring: Boolean = false,
    @SerializedName("isRecurringText")
    val isRecurringText: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("transactions")
    val transactions: String = "",
    @SerializedName("views")
    val views: String = "",
    @SerializedName("newMessage")
    val newMessage: Boolean = false,
    @SerializedName("timestamp")
    val timestamp: Long = 0L,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("rate")
    val rate: String = "",
) {
    /**
     * Computed by getDateFromLong on every access with no backing field, so it always follows
     * timestamp and is left out of the data class equals, hashCode and copy.
     */
    val time: String get() = timestamp.getDateFromLong()
    }
