/*
 * Holds the state of one OTP request, read from JSON by Gson through field-targeted names. It
 * implements Serializable so Java serialization can carry it. country, waitingTime and
 * ivrAttemptRemaining are var, so they can change after parsing.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializing this object also needs Country to be Serializable. The JSON keys ivrattemptRemaining
 * and ivravailable are spelled differently from their properties.
 */
data class OtpDetails(
    @field:SerializedName("country")
    var country:Country,
    @field:SerializedName("ivrattemptRemaining")
    var ivrAttemptRemaining: Boolean,
    @field:SerializedName("mobileNumber")
    val mobileNumber: Long,
    @field:SerializedName("referenceId")
    val referenceId: String,
    @field:SerializedName("scenario")
    val scenario: String,
    @field:SerializedName("waitingTime")
    var waitingTime: Long,
    @field:SerializedName("ivravailable")
    val isIvrAvailable: Boolean
) : Serializable
