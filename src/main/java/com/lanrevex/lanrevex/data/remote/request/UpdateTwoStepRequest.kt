/*
 * Turns two-step verification on or off for a user id, sent with device details; all three fields
 * are required.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

data class UpdateTwoStepRequest(
    @SerializedName("userId")
    val userId : String,
    @SerializedName("isTwoStepEnabled")
    val isTwoStepEnabled : Boolean,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,
)
