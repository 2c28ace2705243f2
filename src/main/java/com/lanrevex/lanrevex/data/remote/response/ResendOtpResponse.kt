/*
 * Holds a resend-OTP reply with the user id and the returned OtpDetails.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OtpDetails

data class ResendOtpResponse(
    @SerializedName("userId") val userId: String,
    @SerializedName("otpDetails") val otpDetails: OtpDetails
)
