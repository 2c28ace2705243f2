/*
 * Saves chat and call ratings, checks whether a rating is still due, and pages through a user's
 * reviews. Each call returns a Single of ApiResponse. The status checks identify the rated person
 * by ratee_user_id, while the review lists use user_id.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest
import com.lanrevex.lanrevex.data.remote.request.SaveRatingRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.CheckUserRatingStatusResponse
import com.lanrevex.lanrevex.data.remote.response.CheckWorkRatingStatusResponse
import com.lanrevex.lanrevex.data.remote.response.PeopleReviewReponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RatingApi {

    @POST("/rating/v1/rating")
    fun saveRating(@Body saveRatingRequest: SaveRatingRequest): Single<ApiResponse<Any>>

    @POST("/rating/v1/call-rating")
    fun saveCallRating(@Body saveCallRatingRequest: SaveCallRatingRequest): Single<ApiResponse<Any>>

    /**
     * Checks rating status for one rated user only, with no post or transaction attached.
     */
    @GET("/rating/v1/chat-rating-status")
    fun checkRatingStatus(@Query("ratee_user_id") userId: String): Single<ApiResponse<CheckUserRatingStatusResponse>>

    /**
     * Work rating status is looked up by transaction_id, post_id and ratee_user_id together. All
     * three are non-null strings, so each is always sent.
     */
    @GET("/rating/v1/work-rating")
    fun checkWorkRatingStatus(@Query("transaction_id") transactionId:String,
                              @Query("post_id") postId:String,
                              @Query("ratee_user_id") rateeUserId:String): Single<ApiResponse<CheckWorkRatingStatusResponse>>

    /**
     * getRating and getUserRating query the same reviews path with page, size, user_id and sort.
     * Only getRating adds the rating filter.
     */
    @GET("rating/v1/reviews")
    fun getRating(@Query("page")page:Int,
                  @Query("size")size:Int,
                  @Query("user_id")userId:String,
                  @Query("sort")sort:String,
                  @Query("rating")rating:String):Single<ApiResponse<PeopleReviewReponse>>

    @GET("rating/v1/reviews")
    fun getUserRating(@Query("page")page:Int,
                  @Query("size")size:Int,
                  @Query("user_id")userId:String,
                  @Query("sort")sort:String):Single<ApiResponse<PeopleReviewReponse>>
}
