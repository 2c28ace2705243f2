/*
 * Request body pairing a refresh token with device details; both are required, serialized by Gson
 * under matching keys.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
)
