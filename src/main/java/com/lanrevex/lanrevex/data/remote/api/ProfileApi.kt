/*
 * Holds the user-profile and address calls: reading the current user or another user, updating the
 * picture, profile and summary, fetching avatars, reporting a user, and managing saved addresses.
 * Every call returns a Single of ApiResponse. Most paths start with a slash and resolve from the
 * host root. getAvatarUrl, reportUser and getSavedLocations have no leading slash and resolve
 * under the base URL's path.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.remote.request.DeletePictureRequest
import com.lanrevex.lanrevex.data.remote.request.ReportUserRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfilePictureRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfileRequest
import com.lanrevex.lanrevex.data.remote.request.UpdateProfileSummaryRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.data.remote.response.SavedLocationReponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfilePictureResponse
import com.lanrevex.lanrevex.data.remote.response.UpdateProfileResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileApi {

    /**
     * getUserDetails and getMyProfile send the identical GET and return the same Profile type.
     */
    @GET("/onboarding/v2/user")
    fun getUserDetails(): Single<ApiResponse<Profile>>

    @PUT("/user/v1/profile-picture")
    fun updateProfilePicture(@Body updateProfilePictureRequest: UpdateProfilePictureRequest):Single<ApiResponse<UpdateProfilePictureResponse>>

    @GET("user/v1/avatar")
    fun getAvatarUrl():Single<ApiResponse<List<Avatar>>>

    @PUT("/user/v1/profile")
    fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest):Single<ApiResponse<UpdateProfileResponse>>

    @PUT("/user/v1/summary")
    fun updateSummary(@Body updateProfileSummaryRequest: UpdateProfileSummaryRequest):Single<ApiResponse<Any>>

    /**
     * Reads a profile by the user_id query value, as opposed to the current-user reads on
     * /onboarding/v2/user.
     */
    @GET("/user/v1/profile")
    fun getUserProfile(@Query("user_id") userId: String):Single<ApiResponse<Profile>>

    /**
     * Uses the same PUT path as updateProfilePicture, so only the DeletePictureRequest body tells
     * the server to remove the picture rather than replace it.
     */
    @PUT("/user/v1/profile-picture")
    fun deleteProfilePicture(@Body deleteProfilePictureRequest: DeletePictureRequest):Single<ApiResponse<Any>>
    @POST("user/v1/report-user")
    fun reportUser(@Body reportUserRequest: ReportUserRequest): Single<ApiResponse<Any>>

    @GET("/onboarding/v2/user")
    fun getMyProfile(
    ): Single<ApiResponse<Profile>>

    /**
     * Removes an address by the id query value, with no request body.
     */
    @DELETE("/onboarding/v1/address")
    fun deleteAddress(
        @Query("id") addressId: String
    ): Single<ApiResponse<Any>>

    /**
     * The same Location type is both the request body and the returned payload for adding and,
     * below, for updating an address.
     */
    @POST("/onboarding/v1/address")
    fun addAddress(
        @Body location: Location
    ): Single<ApiResponse<Location>>

    @PUT("/onboarding/v1/address")
    fun updateAddress(
        @Body location: Location
    ): Single<ApiResponse<Location>>

    @GET("onboarding/v1/address")
    fun getSavedLocations(): Single<ApiResponse<SavedLocationReponse>>

}
