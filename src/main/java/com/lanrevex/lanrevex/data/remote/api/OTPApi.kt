/*
 * Declares the Retrofit calls that send a one-time code to the server for checking, or ask for it
 * to be sent again. Each call is a POST that returns an RxJava Single of ApiResponse. The four v1
 * validate calls each have their own flow path and send only an OtpRequest body. validateOTP and
 * resendOTP also take a country_code header.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.OtpRequest
import com.lanrevex.lanrevex.data.remote.request.ResendOtpRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.ResendOtpResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OTPApi {
    /**
     * The unlink-social, add-password, change-password and mobile-number calls share the same
     * OtpRequest body and OtpResponse payload, so only the path tells the server which flow the
     * code belongs to.
     */
    @POST("onboarding/v1/validate-otp-unlink-social")
    fun validateOTPUnlinkSocialAccount(@Body request: OtpRequest): Single<ApiResponse<OtpResponse>>

    @POST("onboarding/v1/validate-otp-add-password")
    fun validateOTPAddPassword(@Body request: OtpRequest): Single<ApiResponse<OtpResponse>>

    @POST("onboarding/v1/validate-otp-change-password")
    fun validateOTPChangePassword(@Body request: OtpRequest): Single<ApiResponse<OtpResponse>>


    @POST("onboarding/v1/validate-otp-mobile-number")
    fun validateOTPMobileNumber(@Body request: OtpRequest): Single<ApiResponse<OtpResponse>>


    /**
     * Retrofit skips a header whose value is null, so a null countryCode sends the request without
     * country_code.
     */
    @POST("onboarding/v2/validate-otp")
    fun validateOTP(
        @Header("country_code") countryCode: String?,
        @Body request: OtpRequest
    ): Single<ApiResponse<OtpResponse>>

    @POST("onboarding/v1/resend-otp")
    fun resendOTP(
        @Header("country_code") countryCode: String?,
        @Body request: ResendOtpRequest
    ): Single<ApiResponse<ResendOtpResponse>>
}
