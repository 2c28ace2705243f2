/*
 * Gson-mapped record of device, app, network connection and push-token details, where each field
 * is a String whose JSON key matches its property name.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover all fifteen constructor fields,
 * so two records compare equal only when every string matches.
 */
data class DeviceDetails(
    @SerializedName("deviceId")
    val deviceId : String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("deviceOS")
    val deviceOS: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("browser")
    val browser: String,
    @SerializedName("userAgentType")
    val userAgentType: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("connectionIP")
    val connectionIP : String,
    @SerializedName("connectionLocation")
    val connectionLocation : String,
    @SerializedName("connectionDate")
    val connectionDate : String,
    @SerializedName("carrier")
    val carrier : String,
    @SerializedName("networkName")
    val networkName : String,
    @SerializedName("fcmToken")
    val fcmToken: String
)
