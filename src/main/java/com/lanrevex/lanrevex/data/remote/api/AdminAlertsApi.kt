/*
 * Fetches pages of admin alerts, marks a single alert read by id and deletes alerts. These paths
 * have no leading slash, so they resolve relative to the base URL's path.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.DeleteAdminAlertRequest
import com.lanrevex.lanrevex.data.remote.response.AdminAlertResponse
import com.lanrevex.lanrevex.data.remote.response.AdminReadResponse
import com.lanrevex.lanrevex.data.remote.response.ApiResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query

interface AdminAlertsApi {

    @GET("user/v1/alerts")
    fun getAdminAlerts(
            @Query("page") page: Int,
            @Query("size") size: Int): Single<ApiResponse<AdminAlertResponse>>

    @PUT("user/v1/alerts/read")
    fun readAdminMsg(@Query("admin_alert_id") adminAlertId: String):
            Single<ApiResponse<AdminReadResponse>>

    @HTTP(method = "DELETE", path = "user/v1/alerts", hasBody = true)
    fun deleteAdminAlerts(@Body requestDeleteAdminRequest:
                          DeleteAdminAlertRequest): Single<ApiResponse<Any>>
}
