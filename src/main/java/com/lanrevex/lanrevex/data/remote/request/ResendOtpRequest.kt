/*
 * Gson-serialized request body for resending an OTP, tied to the earlier OTP request through
 * previousReferenceId.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

/**
 * Only language is nullable; every other field, including deviceDetails, must be supplied when the
 * request is built.
 */
data class ResendOtpRequest(
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("previousReferenceId")
    val previousReferenceId: String,
    @SerializedName("scenarioCode")
    val scenarioCode: Int,
    @SerializedName("communicationTypeCode")
    val communicationTypeCode: Int,
    @SerializedName("language")
    val language: Language?,
    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails
)
