/*
 * Searches for matching posts, applies to a post, removes a post from the matches and records a
 * post view. The search sends filters in a JSON body with page, size and sort in the query string.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.ApplyPost
import com.lanrevex.lanrevex.data.remote.request.MatchingPostRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.MatchingPostResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface MatchingPostApi {

    @POST("/search/v1/search-post")
    fun getMatchingPost(
        @Body request: MatchingPostRequest,
        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") matchingPostSort: String): Single<ApiResponse<MatchingPostResponse>>

    @POST("/job/v1/matching-posts")
    fun applyPost(@Body request: ApplyPost): Single<ApiResponse<Any>>

    /**
     * All three ids go in the query string, escaped because encoded = false. These paths start
     * with a slash and resolve from the host root, except viewJobPost, which has no leading slash
     * and resolves relative to the base URL's path.
     */
    @DELETE("/job/v1/matching-posts")
    fun deleteMatchingPost(@Query(value = "search_id", encoded = false) searchId: String,
                           @Query(value = "post_id", encoded = false) postId: String,
                           @Query(value = "poster_user_id", encoded = false) postUserId: String): Single<ApiResponse<Any>>

    @PUT("job/v1/view-job-post")
    fun viewJobPost(@Query(value = "post_id", encoded = false) postId: String,
                    @Query(value = "poster_user_id", encoded = false) postUserId: String): Single<ApiResponse<Any>>
}
