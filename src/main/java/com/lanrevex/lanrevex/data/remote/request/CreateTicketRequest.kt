/*
 * Gson request body for a new ticket; extraInformation is optional and defaults to null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * mobileNumber is a Long, so it cannot keep leading zeros or a plus sign.
 */
data class CreateTicketRequest(
    @SerializedName("body") val body: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("type") val type: Int,
    @SerializedName("userName") val userName: String,
    @SerializedName("mobileNumber") val mobileNumber: Long,
    @SerializedName("extraInformation") val extraInformation: ExtraInformation? = null
)
