/*
 * Pairs a user profile with token details, parsed by Gson from the userDetails and tokenDetails
 * JSON keys.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails

data class OtpResponse(
    @SerializedName("userDetails")
    val userDetails: Profile,
    @SerializedName("tokenDetails")
    val tokenDetails: TokenDetails
)
