/*
 * Lists the job-post calls: create, fetch, update, delete, permanent delete, pause and
 * notification toggle, plus paged active and deleted listings. Each returns a Single of
 * ApiResponse, and calls that need no data back use ApiResponse<Any>. getPost carries the post_id
 * in the path, while the other calls send it in the query string.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.remote.request.CreatePostRequest
import com.lanrevex.lanrevex.data.remote.request.UpdatePostRequest
import com.lanrevex.lanrevex.data.remote.response.ActivePostsResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PostApi {
    @POST("job/v1/job-post")
    fun createPost(@Body createPostRequest: CreatePostRequest): Single<ApiResponse<Post>>

    /**
     * encoded = true inserts postId into the path unescaped, so a slash or percent sign in it
     * changes the URL that is requested.
     */
    @GET("job/v1/job-post/{post_id}")
    fun getPost(@Path("post_id", encoded = true) postId: String): Single<ApiResponse<Post>>

    @GET("job/v1/job-post")
    fun getActivePosts(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<ApiResponse<ActivePostsResponse>>
    /**
     * The parameter named postId carries the title text, which is sent as post_title.
     */
    @GET("job/v1/verify-post-title")
    fun verifyPostTitle(
        @Query("post_title") postId: String
    ): Single<ApiResponse<Any>>

    @GET("job/v1/deleted-job-post")
    fun getDeletedPosts(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<ApiResponse<ActivePostsResponse>>

    @PUT("job/v1/job-post")
    fun updatePost(@Body updatePostRequest: UpdatePostRequest): Single<ApiResponse<Post>>

    @DELETE("job/v1/job-post")
    fun deletePost(@Query("post_id") postId: String): Single<ApiResponse<Any>>

    /**
     * Differs from deletePost only by the permanent-delete path segment; both send post_id as a
     * query value.
     */
    @DELETE("job/v1/job-post/permanent-delete")
    fun deletePostPermanently(@Query("post_id") postId: String): Single<ApiResponse<Any>>

    /**
     * isPaused is sent as the text true or false, so this one call both pauses and resumes a post.
     */
    @PATCH("job/v1/job-post/pause")
    fun pausePost(
        @Query("post_id") postId: String,
        @Query("paused") isPaused: Boolean
    ): Single<ApiResponse<Any>>

    @PATCH("job/v1/job-post/notification-enabled")
    fun toggleNotification(
        @Query("post_id") postId: String,
        @Query("is_notification_enabled") isNotificationEnabled: Boolean
    ): Single<ApiResponse<Any>>
}
