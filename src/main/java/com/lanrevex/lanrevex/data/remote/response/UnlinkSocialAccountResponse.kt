/*
 * Holds the reply to unlinking a social account; both fields are nullable, so either may be
 * missing.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.OtpDetails

data class UnlinkSocialAccountResponse(
    @SerializedName("unlinked")
    val unlinked: Boolean? = null,
    @SerializedName("otpDetails")
    val otpDetails: OtpDetails? = null
)
