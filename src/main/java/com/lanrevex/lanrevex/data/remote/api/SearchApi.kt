/*
 * Mirrors the job-post calls for job searches: create, edit, paged active and deleted lists,
 * delete, permanent delete, pause and notification toggle. Each call returns a Single of
 * ApiResponse and identifies a search by search_id in the query string.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.remote.request.EditSearchRequest
import com.lanrevex.lanrevex.data.remote.request.SearchRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.SearchListResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SearchApi {
    /**
     * createSearch POSTs a SearchRequest and editSearch PUTs an EditSearchRequest to the same
     * path. Both return the stored Search.
     */
    @POST("job/v1/job-search")
    fun createSearch(@Body request: SearchRequest):Single<ApiResponse<Search>>
    @PUT("job/v1/job-search")
    fun editSearch(@Body request: EditSearchRequest):Single<ApiResponse<Search>>
    @GET("job/v1/job-search")
    fun getActiveSearchs(@Query("page") page: Int,
                     @Query("size") size: Int):Single<ApiResponse<SearchListResponse>>
    @DELETE("job/v1/job-search")
    fun deleteSearch(@Query("search_id") search_id:String):Single<ApiResponse<Any>>
    /**
     * Although named pausePost with a postId parameter, this call sends search_id to the
     * job-search pause path. paused is sent as true or false, so the same call also resumes.
     */
    @PATCH("job/v1/job-search/pause")
    fun pausePost(
        @Query("search_id") postId: String,
        @Query("paused") isPaused: Boolean
    ): Single<ApiResponse<Any>>


    @PATCH("job/v1/job-search/notification-enabled")
    fun toggleNotification(
        @Query("search_id") searchId: String,
        @Query("is_notification_enabled") isNotificationEnabled: Boolean
    ): Single<ApiResponse<Any>>

    @GET("job/v1/deleted-job-search")
    fun getDeletedSearchs(@Query("page") page: Int,
                         @Query("size") size: Int):Single<ApiResponse<SearchListResponse>>
    /**
     * Permanent deletion is a DELETE on the deleted-job-search path, the same path that
     * getDeletedSearchs reads with GET.
     */
    @DELETE("job/v1/deleted-job-search")
    fun deleteSearchPermanently(@Query("search_id") searchId: String): Single<ApiResponse<Any>>

}
