/*
 * Groups an OTP step's inputs into one Serializable data class; only otpDetails, scenarioCode and
 * userId have no defaults.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.remote.request.SocialAccount

import java.io.Serializable

data class OTPParams(
    val otpDetails: OtpDetails?,
    val scenarioCode: Int,
    val userId: String,
    val name: String = "",
    val password: String = "",
    val socialAccount: SocialAccount? = null,
    val shouldShowVerifyText: Boolean = false,
    val shouldShowSocialAccountOption: Boolean = false,
    val enableExtraPadding: Boolean = false,
    var forceLogout: Boolean = false
) : Serializable
