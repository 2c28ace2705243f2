/*
 * Declares the Retrofit endpoints for support tickets: creating tickets, paging the ticket list,
 * reading the unread count, deleting tickets, replying, loading and exporting a conversation. Each
 * call returns an RxJava Single that emits the parsed ApiResponse wrapper once, or an error.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.TicketTransactionRequest
import com.lanrevex.lanrevex.data.remote.request.CreateTicketRequest
import com.lanrevex.lanrevex.data.remote.request.DeleteTicketRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.GetConversationResponse
import com.lanrevex.lanrevex.data.remote.response.SupportUnreadCount
import com.lanrevex.lanrevex.data.remote.response.TicketsResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface SupportMessagesApi {

    /**
     * Sent as multipart so the JSON ticket part and an optional file travel together; Retrofit
     * skips a null attachments part.
     */
    @Multipart
    @POST("support/v1/support-messages")
    fun createTickets(@Part("ticket_request") createTicketRequest: CreateTicketRequest,
                      @Part attachments: MultipartBody.Part?= null): Single<ApiResponse<Any>>


    @GET("support/v1/support-messages")
    fun getTickets(@Query("page") page: Int, @Query("size") size: Int): Single<ApiResponse<TicketsResponse>>

    @GET("support/v1/support-messages/unread-count")
    fun getUnreadCount(): Single<ApiResponse<SupportUnreadCount>>

    @HTTP(method = "DELETE", hasBody = true, path = "support/v1/support-messages")
    fun deleteTickets(@Body requestDeleteTicketRequest: DeleteTicketRequest) : Single<ApiResponse<Any>>

    @Multipart
    @POST("support/v1/support-messages/reply")
    fun createReply(@PartMap request: Map<String, @JvmSuppressWildcards RequestBody> ,
                      @Part attachments: MultipartBody.Part?= null): Single<ApiResponse<Any>>

    @GET("support/v1/support-messages/conversations")
    fun getConversation(@Query("external_ticket_id")exteralTicketId: Int ,@Query("page") page: Int): Single<ApiResponse<GetConversationResponse>>

    /**
     * Posts to the same path as createTickets, with a transaction-specific request in the
     * ticket_request part.
     */
    @Multipart
    @POST("support/v1/support-messages")
    fun createTransactionTicket(@Part("ticket_request") ticketRequest: TicketTransactionRequest,
                                @Part attachments: MultipartBody.Part?= null): Single<ApiResponse<Any>>

    @GET("support/v1/export-support-messages")
    fun exportMessageList(@Query("external_ticket_id")exteralTicketId: Int,
                          @Query("ticket_id") ticketId: String): Single<ApiResponse<GetConversationResponse>>
}
