/*
 * Maps a token response from its snake_case JSON keys through Gson; expiresIn stays a string while
 * expiresAt is a number.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class TokenDetails(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: String,
    @SerializedName("expires_at")
    val expiresAt: Long,
    @SerializedName("refresh_token")
    var refreshToken: String
)
