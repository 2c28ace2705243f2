/*
 * Searches, counts, reads, responds to and deletes job applications. Search and count calls go
 * under search/v1, and actions on a single application go under job/v1 with an application_id and
 * post_id query pair.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.remote.request.ApplicationCount
import com.lanrevex.lanrevex.data.remote.request.ApplicationsRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.ApplicationResponse
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApplicationsApi {

    /**
     * Filters travel in the JSON body, while page, size and sort travel in the query string of the
     * same POST.
     */
    @POST("search/v1/applications")
    fun getApplications(@Body request: ApplicationsRequest,
                        @Query("page") page: Int, @Query("size") size: Int, @Query("sort") applicationsPostSort: String)
            : Single<ApiResponse<ApplicationResponse>>

    /**
     * Same path as getApplications but sent as a GET, so only post_id is passed. encoded = false
     * makes Retrofit escape the value.
     */
    @GET("search/v1/applications")
    fun getApplicationCount(@Query(value = "post_id", encoded = false) postId: String)
            : Single<ApiResponse<ApplicationCount>>

    /**
     * Values are bound by annotation, not by parameter name: the first argument is sent as
     * application_id and the second as post_id. The same holds for readApplication and
     * respondApplication.
     */
    @DELETE("job/v1/job-application")
    fun deleteApplication(@Query(value = "application_id") postId: String, @Query(value = "post_id") applicationsPostSort: String)
            : Single<ApiResponse<Any>>

    @PUT("job/v1/job-application")
    fun readApplication(@Query(value = "application_id") post_id: String, @Query(value = "post_id") applicationsPostSort: String)
            : Single<ApiResponse<Any>>

    @PUT("job/v1/job-application/respond")
    fun respondApplication(@Query(value = "application_id") postId: String, @Query(value = "post_id") applicationsPostSort: String,
                           @Query(value = "tasker_country_code") taskerCountryCode: String) : Single<ApiResponse<RespondApplicationResponse>>
}
