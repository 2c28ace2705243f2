/*
 * Reads and changes user settings, fetches the alert and message count, and reports the device
 * language and login device token. Each call returns a Single of ApiResponse.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateLanguageRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateTokenRequest
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.SettingsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

interface SettingsApi {

    /**
     * Sends the SettingsRequest with PATCH rather than PUT, and the reply carries no typed data.
     */
    @PATCH("user/v1/settings")
    fun updateSettings(
        @Body request: SettingsRequest
    ): Single<ApiResponse<Any>>

    @GET("user/v1/settings")
    fun getUserSettings(): Single<ApiResponse<SettingsResponse>>

    @GET("user/v1/alerts-message-count")
    fun getAlertCount(): Single<ApiResponse<AlertCountResponse>>

    /**
     * The two PUT paths start with a slash and resolve from the host root. The settings and
     * alert-count paths resolve under the base URL's path.
     */
    @PUT("/user/v1/device-language")
    fun updateDeviceLanguage(@Body updateLanguageRequest:UpdateLanguageRequest):Single<ApiResponse<Any>>

    @PUT("/user/v1/login-device")
    fun updateToken(@Body updateTokenRequest: UpdateTokenRequest):Single<ApiResponse<Any>>

}
