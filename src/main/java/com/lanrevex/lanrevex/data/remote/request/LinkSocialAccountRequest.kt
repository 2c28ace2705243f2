/*
 * Gson request body carrying a platform id and a reference id, together with required device
 * details and a language that may be null.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

data class LinkSocialAccountRequest(
    @SerializedName("platformId")
    val platformId: Int,
    @SerializedName("referenceId")
    val referenceId: String,
    @SerializedName("language")
    val language : Language?,
    @SerializedName("deviceDetails")
    val deviceDetails : DeviceDetails
)
