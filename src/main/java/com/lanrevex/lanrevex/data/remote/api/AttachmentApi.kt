/*
 * Uploads a file in two steps: getSignedUrl posts an AttachmentRequestResponse and receives one
 * back, then uploadFile or uploadChatFile PUTs the raw bytes to a full URL.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.AttachmentRequestResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse

import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AttachmentApi {

    @POST("aws-auth/v1/generateSignedUrl")
    fun getSignedUrl(@Body attachmentRequestResponse: AttachmentRequestResponse)
            : Single<ApiResponse<AttachmentRequestResponse>>

    @PUT
    fun uploadFile(
            @Url url: String,
            @Body requestBody: RequestBody,
            @Header("remove_country_code") removeCountryHeader: String = "true",
            @Header("remove_authorization") removeAuthHeader: String = "true",
            @Header("Content-Type") contentType: String
            = "application/x-www-form-urlencoded"): Single<ResponseBody>

    /**
     * Declared identically to uploadFile, so both methods send the same request for the same
     * arguments.
     */
    @PUT
    fun uploadChatFile(
            @Url url: String,
            @Body requestBody: RequestBody,
            @Header("remove_country_code") removeCountryHeader: String = "true",
            @Header("remove_authorization") removeAuthHeader: String = "true",
            @Header("Content-Type") contentType: String
            = "application/x-www-form-urlencoded"): Single<ResponseBody>
}
