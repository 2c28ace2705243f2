/*
 * Request body pairing the device details with an optional language; Gson omits a null language by
 * default.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

data class AddPasswordRequest(
        @SerializedName("language")
        val language: Language?,
        @SerializedName("deviceDetails")
        val deviceDetails: DeviceDetails
)
