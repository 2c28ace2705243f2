/*
 * Body for social sign-up that pairs the social account with a name and mobile number, serialized
 * by Gson under the annotated keys.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language

/**
 * SocialAccount needs no import because it is declared in this same package.
 */
data class SocialSignUpRequest(
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails,
    @SerializedName("language") val language: Language?,
    @SerializedName("mobileNumber") val mobileNumber: String,
    @SerializedName("name") val name: String,
    @SerializedName("socialAccount") val socialAccount: SocialAccount,
    @SerializedName("forceLogout") val forceLogout: Boolean
)
