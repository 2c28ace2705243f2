/*
 * Holds the userId and OtpDetails that the server returns for a forgotten-password request.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OtpDetails

data class ForgotPasswordResponse(
        @SerializedName("userId") val userId: String,
        @SerializedName("otpDetails") val otpDetails: OtpDetails
)
