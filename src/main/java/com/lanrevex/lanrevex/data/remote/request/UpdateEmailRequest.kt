/*
 * Gson body pairing a user ID with an email address and device details, all of them non-null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

data class UpdateEmailRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("emailId") val emailId: String,
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails
)
