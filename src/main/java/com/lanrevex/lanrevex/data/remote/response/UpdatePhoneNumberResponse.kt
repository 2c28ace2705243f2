/*
 * Parses the reply to a phone number change, which carries only OTP details.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OtpDetails

data class UpdatePhoneNumberResponse(
    @SerializedName("otpDetails")
    val otpDetails:OtpDetails
)
