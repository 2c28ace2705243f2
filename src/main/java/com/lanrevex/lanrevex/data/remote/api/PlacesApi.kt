/*
 * Fetches place suggestions for typed keywords and location details for a latitude and longitude.
 * Both return a Single of ApiResponse with Baidu-typed payloads.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.BaiduMapResponse
import com.lanrevex.lanrevex.data.model.BaiduSearchResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PlacesApi {
    @GET
    fun getPlacePredictions(
        @Url url: String = "job/v1/auto-complete-location",
        @Query("keywords") input: String
    ): Single<ApiResponse<BaiduSearchResponse>>



    @GET("job/v1/location-detail")
    fun getMapResponse(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,


    ): Single<ApiResponse<BaiduMapResponse>>


}
