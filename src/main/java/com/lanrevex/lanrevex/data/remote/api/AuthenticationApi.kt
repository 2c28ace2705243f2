/*
 * Declares the onboarding endpoints for password and social sign-up and login, token refresh,
 * forgotten and updated passwords, and social account linking, plus a token check under user/v1.
 * The social calls fetch an authorization URL for a platform, exchange the callback's code and
 * auth_code, link or unlink an account, and log in or sign up per platform on v2. Several methods
 * attach fixed header values through Kotlin default arguments. Kotlin fills these in before
 * Retrofit sees the call, so every request carries them unless a caller passes another value.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.data.remote.request.ForgotPasswordRequest
import com.lanrevex.lanrevex.data.remote.request.LinkSocialAccountRequest
import com.lanrevex.lanrevex.data.remote.request.LoginRequest
import com.lanrevex.lanrevex.data.remote.request.RefreshTokenRequest
import com.lanrevex.lanrevex.data.remote.request.SignUpRequest
import com.lanrevex.lanrevex.data.remote.request.SocialSignInRequest
import com.lanrevex.lanrevex.data.remote.request.SocialSignUpRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePasswordRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ForgotPasswordResponse
import com.lanrevex.lanrevex.data.remote.response.LoginResponse
import com.lanrevex.lanrevex.data.remote.response.SignUpResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthorizationUrlResponse
import com.lanrevex.lanrevex.data.remote.response.SocialPlatformsResponse
import com.lanrevex.lanrevex.data.remote.response.SocialSignInResponse
import com.lanrevex.lanrevex.data.remote.response.SocialSignUpResponse
import com.lanrevex.lanrevex.data.remote.response.UnlinkSocialAccountResponse
import com.lanrevex.lanrevex.data.remote.response.UpdatePasswordResponse
import com.lanrevex.lanrevex.data.remote.response.ValidateResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationApi {

    @POST("onboarding/v2/login")
    fun login(@Body request: LoginRequest): Single<ApiResponse<LoginResponse>>

    @POST("onboarding/v2/signup")
    fun signUp(@Body request: SignUpRequest): Single<ApiResponse<SignUpResponse>>

    /**
     * The remove_authorization header defaults to "true". On success the payload is a TokenDetails
     * rather than a login response.
     */
    @POST("onboarding/v1/refresh-token")
    fun refreshToken(
        @Body request: RefreshTokenRequest,
        @Header("remove_authorization") removeAuthHeader: String = "true"
    ): Single<ApiResponse<TokenDetails>>

    @POST("onboarding/v1/forgot-password")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Single<ApiResponse<ForgotPasswordResponse>>

    @GET("user/v1/validate-token")
    fun validateToken(): Single<ApiResponse<ValidateResponse>>

    @PUT("onboarding/v1/update-password")
    fun updatePassword(@Body request: UpdatePasswordRequest): Single<ApiResponse<UpdatePasswordResponse>>

    /**
     * encoded = true puts the platform into the path as given, so characters such as '/' or '?'
     * are not escaped. The argument named removeAuthHeader is sent as the remove_country_code
     * header, with the default "true".
     */
    @GET("onboarding/v1/auth/social/{platform}")
    fun getSocialAuthorizationUrl(
        @Path(value = "platform", encoded = true) platform: String,
        @Header("remove_country_code") removeAuthHeader: String = "true"
    ): Single<ApiResponse<SocialAuthorizationUrlResponse>>

    /**
     * code and auth_code are separate, required query parameters. An empty string still sends the
     * parameter with no value.
     */
    @GET("onboarding/v1/auth/social/callback/{platform}")
    fun socialAuth(@Path(value = "platform", encoded = true) platform: String,
                   @Query("code") code: String, @Query("auth_code") authCode: String,
                   @Header("remove_country_code") removeAuthHeader: String = "true"):
            Single<ApiResponse<SocialAuthResponse>>

    /**
     * Linking and unlinking take the same LinkSocialAccountRequest body. Only unlinking parses a
     * typed payload. Linking returns Any.
     */
    @POST("onboarding/v1/link-social-account")
    fun linkSocialAccount(@Body request: LinkSocialAccountRequest): Single<ApiResponse<Any>>

    @POST("onboarding/v1/unlink-social-account")
    fun unlinkSocialAccount(@Body request: LinkSocialAccountRequest):
            Single<ApiResponse<UnlinkSocialAccountResponse>>

    @GET("onboarding/v2/country-wise-social-platform")
    fun getSocialPlatForms(
        @Header("country_code") countryCode: String?
    ): Single<ApiResponse<SocialPlatformsResponse>>

    @POST("onboarding/v2/auth/social/login/{platform}")
    fun loginWithSocial(
        @Header("country_code") countryCode: String?,
        @Path(value = "platform", encoded = true) platform: String,
        @Body request: SocialSignInRequest): Single<ApiResponse<SocialSignInResponse>>

    @POST("onboarding/v2/auth/social/signup")
    fun signUpWithSocial(
        @Header("country_code") countryCode: String?,
        @Body request: SocialSignUpRequest
    ): Single<ApiResponse<SocialSignUpResponse>>
}
