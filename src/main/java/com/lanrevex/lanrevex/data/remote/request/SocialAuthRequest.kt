/*
 * Request body that Gson turns into JSON, with each property written under the key named in its
 * SerializedName annotation.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

/**
 * deviceDetails is nullable here, while the sign-in and sign-up requests require it.
 */
data class SocialAuthRequest(
    @SerializedName("name") val name: String,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("language") val language: Language,
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails?
)
