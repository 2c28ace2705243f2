package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.OtpDetails
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.model.TokenDetails

data class SocialSignInResponse(

    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("platformId")
    val platformId: Int,

    @SerializedName("referenceId")
    val referenceId: String,

    @SerializedName("socialLoginDetails")
    val socialLoginDetails: SocialLoginDetails,

    @SerializedName("otpDetails")
    val otpDetails: OtpDetails? = null,

    @SerializedName("details")
    val errorDetails: ErrorDetails? = null,
) {
    data class SocialLoginDetails(
        @SerializedName("userDetails")
        val userDetails: Profile? = null,

        @SerializedName("tokenDetails")
        val tokenDetails: TokenDetails? = null,

        @SerializedName("userId")
        val userId: String? = null,

        @SerializedName("otpDetails")
        val otpDetails: OtpDetails? = null,
    )

    data class ErrorDetails(
        @SerializedName("userCountrySocialPlatformList")
        val userCountrySocialPlatformList: List<SocialPlatform>,

        @SerializedName("userCountry")
        val userCountry: Country,
    )
}
