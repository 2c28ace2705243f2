/*
 * Gson request body sending a mobile number, a password and a forceLogout flag, with required
 * device details and a nullable language. The mobile number is a Long, so it is serialized as a
 * JSON number, not a string.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

data class LoginRequest(
    @SerializedName("mobileNumber")
    val mobileNumber : Long,
    @SerializedName("password")
    val password : String,
    @SerializedName("forceLogout")
    val forceLogout : Boolean,
    @SerializedName("language")
    val language : Language?,
    @SerializedName("deviceDetails")
    val deviceDetails : DeviceDetails
)
