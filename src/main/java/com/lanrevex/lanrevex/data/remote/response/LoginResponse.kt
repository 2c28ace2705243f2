/*
 * Gson-mapped login result whose profile and token fields are typed non-null, while OTP and
 * invalid-login details are nullable and default to null.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.InvalidLoginDetails
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails

data class LoginResponse(
    @SerializedName("userDetails")
    val userDetails: Profile,
    @SerializedName("tokenDetails")
    val tokenDetails: TokenDetails,
    @SerializedName("otpDetails")
    val otpDetails: OtpDetails? = null,
    @SerializedName("invalidLoginDetails")
    val invalidLoginDetails: InvalidLoginDetails? = null
)
