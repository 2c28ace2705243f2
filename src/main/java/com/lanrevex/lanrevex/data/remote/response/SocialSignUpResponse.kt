package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OtpDetails

data class SocialSignUpResponse(

    @SerializedName("otpDetails")
    val otpDetails: OtpDetails,

    @SerializedName("userId")
    val userId: String,
)
