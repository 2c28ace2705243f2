/*
 * Pages through the user's scratch cards and updates a single card by its id. Both calls return a
 * Single of ApiResponse.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.UpdateScratchCardRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ScratchCardsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardApi {
    @GET("rewards/v1/scratch-card")
    fun getScratchCards(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<ApiResponse<ScratchCardsResponse>>

    /**
     * encoded = true inserts scratchCardId into the path unescaped, so the id must already be
     * URL-safe.
     */
    @PUT("rewards/v1/scratch-card/{scratch-card-id}")
    fun updateScratchCard(
        @Path("scratch-card-id", encoded = true) scratchCardId: String,
        @Body updateScratchCardRequest: UpdateScratchCardRequest
    ):Single<ApiResponse<Any>>
}
