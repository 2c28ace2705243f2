/*
 * Body pairing a device token with its device details; the property token is sent as fcmToken, and
 * both fields are required.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

data class UpdateTokenRequest(
    @SerializedName("fcmToken")
    val token: String,

    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,

)
