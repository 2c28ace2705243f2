package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class SocialAuthorizationUrlResponse(
    @SerializedName("authorizationUrl")
    val authorizationUrl: String,
)
