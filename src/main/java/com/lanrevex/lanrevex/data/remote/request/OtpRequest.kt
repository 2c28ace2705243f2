/*
 * Describes the JSON body that carries an OTP value and its reference id, along with the user's
 * identity, mobile number, device details and a scenario code; Gson serializes it under the keys
 * named in each annotation.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

/**
 * No property has a default value, so callers must pass all thirteen, giving null explicitly for
 * name, password, socialAccount, platformId, referredBy and language when they do not apply.
 */
data class OtpRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("otpReferenceId")
    val otpReferenceId: String,

    @SerializedName("otpValue")
    val otpValue: String,

    @SerializedName("scenarioCode")
    val scenarioCode: Int,

    @SerializedName("socialAccount")
    val socialAccount: SocialAccount?,

    @SerializedName("platformId")
    val platformId: String?,

    @SerializedName("forceLogout")
    val forceLogout: Boolean,

    @SerializedName("referredBy")
    val referredBy: String?,

    @SerializedName("deviceDetails")
    val deviceDetails: DeviceDetails,

    @SerializedName("language")
    val language: Language?
)
