/*
 * Maps the Google Time Zone API reply: dstOffset and rawOffset are seconds added to a UTC
 * timestamp to get local time, meaningful when status is OK.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class GoogleTimezoneResponse (
        @SerializedName("dstOffset")
        val dstOffset: Int,
        @SerializedName("rawOffset")
        val rawOffset: Int,
        @SerializedName("status")
        val status: String,
        @SerializedName("timeZoneId")
        val timeZoneId: String,
        @SerializedName("timeZoneName")
        val timeZoneName: String
)
