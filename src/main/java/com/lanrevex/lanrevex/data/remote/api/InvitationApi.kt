/*
 * Covers job invitations: paged invitation search and counts, listing and inviting favourites for
 * a post, searching for and inviting taskers, deleting, reading and responding to invitations, and
 * undoing removed taskers. Search calls under search/v1 carry filters in a JSON body and page,
 * size and sort in the query string. Per-post actions under job/v1 are keyed by post_id and
 * related ids in the query or body.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.DeleteInvitationRequest
import com.lanrevex.lanrevex.data.remote.request.InvitationListRequest
import com.lanrevex.lanrevex.data.remote.request.InviteFavouritesRequest
import com.lanrevex.lanrevex.data.remote.request.InviteTaskerListRequest
import com.lanrevex.lanrevex.data.remote.request.InviteTaskerRequest
import com.lanrevex.lanrevex.data.remote.request.RespondInvitationRequest
import com.lanrevex.lanrevex.data.remote.request.UndoRemovedTaskerRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.InvitationCount
import com.lanrevex.lanrevex.data.remote.response.InvitationResponse
import com.lanrevex.lanrevex.data.remote.response.InviteFavouritesResponse
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponse
import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InvitationApi {

    @POST("search/v1/invitations")
    fun getInvitation(
        @Body request: InvitationListRequest,
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") invitePostSort: String): Single<ApiResponse<InvitationResponse>>

    /**
     * Two overloads of getInvitationCount hit the same GET path. The one with no arguments sends
     * no query string, and the other adds search_id. Kotlin chooses between them by argument
     * count.
     */
    @GET("search/v1/invitations")
    fun getInvitationCount():
            Single<ApiResponse<InvitationCount>>
    @GET("search/v1/invitations")
    fun getInvitationCount(@Query(value = "search_id") search_id: String):
            Single<ApiResponse<InvitationCount>>

    @GET("job/v1/job-invitation/favourites")
    fun getFavourites(@Query(value = "post_id") postId: String,
                      @Query("page") page: Int, @Query("size") size: Int)
            : Single<ApiResponse<InviteFavouritesResponse>>

    /**
     * Sends post_id in the query string and the selected favourites as a JSON body in the same
     * POST.
     */
    @POST("job/v1/job-invitation/favourites")
    fun inviteFavourites(@Query(value = "post_id") postId: String,
                         @Body inviteFavouritesRequest: InviteFavouritesRequest):
            Single<ApiResponse<Any>>

    @POST("search/v1/search-tasker")
    fun getInviteTasker(
        @Body request: InviteTaskerListRequest,
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") invitePostSort: String):
            Single<ApiResponse<InviteTaskerResponseList>>

    @POST("job/v1/job-invitation/tasker")
    fun inviteTasker(
        @Body inviteTaskerRequest: InviteTaskerRequest
    ): Single<ApiResponse<InviteTaskerResponse>>

    @DELETE("job/v1/job-invitation/tasker")
    fun deleteTasker(
        @Query(value = "post_id") postId: String, @Query(value = "tasker_user_id") taskerUserId: String,
        @Query(value = "search_id") searchId: String
    ): Single<ApiResponse<Any>>

    @HTTP(method = "DELETE", path = "job/v1/job-invitation", hasBody = true)
    fun deleteInvitation(@Body createPostRequest: DeleteInvitationRequest):
            Single<ApiResponse<Any>>

    /**
     * Retrofit writes isRead as "true" or "false". The userId argument is sent as poster_user_id.
     */
    @PUT("job/v1/job-invitation/read")
    fun readInvitation(@Query(value = "invitation_id") invitationId: String,
                       @Query(value = "is_read") isRead: Boolean,
                       @Query(value = "poster_user_id") userId: String)
            : Single<ApiResponse<Any>>

    /**
     * The response parses into the same RespondApplicationResponse type that
     * ApplicationsApi.respondApplication uses.
     */
    @PUT("job/v1/job-invitation/accept")
    fun respondInvitation(@Body respondInvitationRequest: RespondInvitationRequest):
            Single<ApiResponse<RespondApplicationResponse>>

    @PUT("job/v1/job-post/undo-removed-taskers")
    fun undoRemovedTasker(@Body request: UndoRemovedTaskerRequest):
            Single<ApiResponse<Any>>
}
