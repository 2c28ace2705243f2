/*
 * Request body for a password reset started from a mobile number, with device details and an
 * optional language that may be null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

data class ForgotPasswordRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("language")
    val language: Language?,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails
)
