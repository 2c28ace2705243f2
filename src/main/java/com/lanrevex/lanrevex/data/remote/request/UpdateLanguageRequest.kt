/*
 * Gson body that sends the language as a plain code string, unlike the other requests here, which
 * send a Language object.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

data class UpdateLanguageRequest(
    @SerializedName("languageCode") val languageCode: String,
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails
)
