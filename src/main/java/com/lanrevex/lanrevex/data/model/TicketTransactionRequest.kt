/*
 * Request body sent as JSON, with every field except extraInformation required and non-null, since
 * no defaults exist; mobileNumber is a Long, so leading zeros are lost.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TicketTransactionRequest(

    @SerializedName("body")
    val body: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("type")
    val type: Int,

    @SerializedName("extraInformation")
    val extraInformation: ExtraInformationForTransaction?,

    @SerializedName("userName")
    val userName: String,

    @SerializedName("mobileNumber")
    val mobileNumber: Long
): Serializable{}
