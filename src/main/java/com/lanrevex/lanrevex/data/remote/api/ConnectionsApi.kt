/*
 * Manages followers, favourites and blocked users. Each list has a paged GET. Adding maps to a
 * POST, and removing maps to a body-carrying DELETE on the same path. All add and remove calls
 * take a ConnectionRequest body. Paths start with a slash, so they resolve from the host root.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.ConnectionRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.BlockResponse
import com.lanrevex.lanrevex.data.remote.response.BlockedConnectionsResponse
import com.lanrevex.lanrevex.data.remote.response.FavouriteResponse
import com.lanrevex.lanrevex.data.remote.response.FavouritesResponse
import com.lanrevex.lanrevex.data.remote.response.FollowersResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface ConnectionsApi {

    @GET("/user/v1/connection/followers")
    fun getFollowers(@Query("page") page: Int, @Query("size") size: Int): Single<ApiResponse<FollowersResponse>>

    @HTTP(method = "DELETE", path = "/user/v1/connection/followers", hasBody = true)
    fun removeFromFollowers(@Body connectionRequest: ConnectionRequest): Single<ApiResponse<FavouriteResponse>>

    @GET("/user/v1/connection/favourites")
    fun getFavourites(@Query("page") page: Int, @Query("size") size: Int): Single<ApiResponse<FavouritesResponse>>

    @POST("/user/v1/connection/favourites")
    fun addToFavourites(@Body connectionRequest: ConnectionRequest): Single<ApiResponse<FavouriteResponse>>

    @HTTP(method = "DELETE", path = "/user/v1/connection/favourites", hasBody = true)
    fun removeFromFavourites(@Body connectionRequest: ConnectionRequest): Single<ApiResponse<FavouriteResponse>>

    /**
     * Blocking and unblocking share one path and differ only by HTTP method, POST versus DELETE.
     * Both return BlockResponse.
     */
    @POST("/user/v1/connection/blocked")
    fun blockUser(@Body connectionRequest: ConnectionRequest): Single<ApiResponse<BlockResponse>>

    @HTTP(method = "DELETE", path = "/user/v1/connection/blocked", hasBody = true)
    fun unblockUser(@Body connectionRequest: ConnectionRequest): Single<ApiResponse<BlockResponse>>

    @GET("/user/v1/connection/blocked")
    fun getBlockedConnections(@Query("page") page: Int, @Query("size") size: Int): Single<ApiResponse<BlockedConnectionsResponse>>
}
