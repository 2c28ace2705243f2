/*
 * Carries the sign-up details sent to the remote API, serialized by Gson under the annotated keys.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

/**
 * Mobile number and name are required, while language and device details are nullable.
 */
data class SignUpRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("language")
    val language: Language?,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails?
)
