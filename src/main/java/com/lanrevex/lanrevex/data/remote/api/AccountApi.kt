/*
 * Declares the Retrofit endpoints for the signed-in user's account on the onboarding service:
 * setting or changing the password, changing email, phone, name and two-factor settings, logging
 * out the current device and deleting the account. Each method only describes an HTTP request.
 * Retrofit builds the implementation and makes the call when the returned Single is subscribed,
 * emitting the parsed ApiResponse wrapper.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.DeviceDetails
import com.lanrevex.lanrevex.data.remote.request.AddPasswordRequest
import com.lanrevex.lanrevex.data.remote.request.ChangePasswordRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateEmailRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePhoneNumberRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateTwoStepRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.DeleteAccountResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateEmailResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateNameResponse
import com.lanrevex.lanrevex.data.remote.response.UpdatePhoneNumberResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateTwoStepResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApi {
    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and drops any
     * path the base URL has. Both password calls parse their payload as UpdatePhoneNumberResponse.
     */
    @POST("/onboarding/v1/add-password")
    fun addPassword(@Body changePasswordRequest: AddPasswordRequest): Single<ApiResponse<UpdatePhoneNumberResponse>>

    @PUT("/onboarding/v1/change-password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Single<ApiResponse<UpdatePhoneNumberResponse>>

    @DELETE("/onboarding/v1/user")
    fun deleteAccount(): Single<ApiResponse<DeleteAccountResponse>>

    /**
     * The payload type is Any, so callers can rely only on the ApiResponse wrapper fields.
     */
    @PUT("/onboarding/v1/current-device-logout")
    fun logout(@Body deviceDetails: DeviceDetails): Single<ApiResponse<Any>>

    @PUT("/onboarding/v1/email")
    fun updateEmail(@Body updateEmailRequest: UpdateEmailRequest): Single<ApiResponse<UpdateEmailResponse>>

    /**
     * The name goes in the query string, which Retrofit percent-encodes, not in a JSON body.
     */
    @PATCH("/onboarding/v1/name")
    fun updateName(@Query("name") name: String): Single<ApiResponse<UpdateNameResponse>>

    @PUT("/onboarding/v1/mobile-number")
    fun updatePhone(@Body updatePhoneNumberRequest: UpdatePhoneNumberRequest): Single<ApiResponse<UpdatePhoneNumberResponse>>

    @PUT("/onboarding/v1/two-factor")
    fun updateTwoStep(@Body updateTwoStepRequest: UpdateTwoStepRequest): Single<ApiResponse<UpdateTwoStepResponse>>
}
