/*
 * Parses a validation reply: the validationStatus flag is read into valid, next to a list of
 * Device entries; missing keys leave false or an empty list.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class ValidateResponse(
    @SerializedName("devices")
    val devices: List<Device> = listOf(),
    @SerializedName("validationStatus")
    val valid: Boolean = false
) {
    /**
     * One device entry; any key absent from the JSON stays an empty string.
     */
    data class Device(
        @SerializedName("deviceId")
        val deviceId: String = "",
        @SerializedName("languageCode")
        val languageCode: String = "",
        @SerializedName("platform")
        val platform: String = "",
        @SerializedName("token")
        val token: String = ""
    )
}
