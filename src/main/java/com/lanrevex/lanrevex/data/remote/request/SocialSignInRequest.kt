/*
 * Body for social sign-in, sent as JSON through Gson under the keys fixed by the SerializedName
 * annotations.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.model.Language
import java.util.HashMap

/**
 * socialTokenData is an untyped map, so Gson writes whatever keys and values the caller puts in
 * it; language may be null.
 */
data class SocialSignInRequest(
    @SerializedName("socialTokenData") val socialTokenData: HashMap<Any, Any>,
    @SerializedName("forceLogout") val forceLogout: Boolean,
    @SerializedName("language") val language: Language?,
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails
)
