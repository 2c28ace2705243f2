/*
 * Holds the JSON body for a password update request. Gson writes each field under the key given in
 * its SerializedName annotation.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails

/**
 * All four fields are non-null, so every one must be supplied when the request is built.
 */
data class UpdatePasswordRequest(

    @SerializedName("userId")
    val userId: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails

)
