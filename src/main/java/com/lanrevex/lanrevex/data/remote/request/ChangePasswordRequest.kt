/*
 * The request body Gson serializes for a password change, holding the user id, the old password,
 * an optional Language and the required DeviceDetails.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

data class ChangePasswordRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("oldPassword")
    val oldPassword: String,

    @SerializedName("language")
    val language: Language?,

    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails
)
