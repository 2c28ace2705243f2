/*
 * Describes the payment service as a Retrofit interface: cards and payment methods, bank accounts,
 * order options, pay-in and pay-out, wallet balance and paged transaction lists. Every call except
 * validateIfscCode returns an RxJava Single of ApiResponse, so one subscription yields one reply
 * or one error. validateIfscCode returns an Observable of the raw response instead. Paths that
 * start with a slash resolve from the host root, and the others resolve under the base URL's path.
 * This matters if the base URL carries a path segment.
 */
package com.lanrevex.lanrevex.data.remote.api

import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.data.model.SavedCard
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.data.remote.request.AddBankRequest
import com.lanrevex.lanrevex.data.remote.request.CheckoutDetailsRequest
import com.lanrevex.lanrevex.data.remote.request.PayInRequest
import com.lanrevex.lanrevex.data.remote.request.PayOutRequest
import com.lanrevex.lanrevex.data.remote.request.PayOutRequestChina
import com.lanrevex.lanrevex.data.remote.request.PaymentPossibleRequest
import com.lanrevex.lanrevex.data.remote.request.SavePaymentMethodRequest
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.BankAccountListResponse
import com.lanrevex.lanrevex.data.remote.response.CheckoutDetailsResponse
import com.lanrevex.lanrevex.data.remote.response.IfscCodeResponse
import com.lanrevex.lanrevex.data.remote.response.OrderOptionsResponse
import com.lanrevex.lanrevex.data.remote.response.PayInResponse
import com.lanrevex.lanrevex.data.remote.response.PayOutResponse
import com.lanrevex.lanrevex.data.remote.response.PaymentGatewayAvailabilityResponse
import com.lanrevex.lanrevex.data.remote.response.SavedCardsResponse
import com.lanrevex.lanrevex.data.remote.response.SupportedBankListResponse
import com.lanrevex.lanrevex.data.remote.response.SupportedBankResponse
import com.lanrevex.lanrevex.data.remote.response.SupportedPaymentMethodsResponse
import com.lanrevex.lanrevex.data.remote.response.TransactionResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApiInterface {


    /**
     * Both token_id and gateway_id travel in the query string, and the DELETE has no body.
     */
    @DELETE("payment/v1/card-details")
    fun deleteCard(
        @Query("token_id") id: String,
        @Query("gateway_id") gatewayId: Int
    ): Single<ApiResponse<Any>>

    /**
     * The PATCH sends no body, so the fund_account_id query value alone names the account.
     */
    @PATCH("payment/v1/bank-account")
    fun updateAccountStatus(
        @Query("fund_account_id") id: String
    ): Single<ApiResponse<Any>>

    @DELETE("payment/v1/bank-account")
    fun deleteBankingAccount(
        @Query("id") id: String,
        @Query("gateway_id") gatewayId: Int
    ): Single<ApiResponse<Any>>

    @POST("payment/v1/bank-account")
    fun addBankAccount(@Body request: AddBankRequest): Single<ApiResponse<BankAccount>>

    @DELETE("payment/v1/payment-method")
    fun deletePaymentMethod(
        @Query("id") id: String
    ): Single<ApiResponse<Any>>

    @GET("payment/v1/bank-accounts")
    fun getBankAccounts(@Query("gateway_id") id: Int): Single<ApiResponse<BankAccountListResponse>>

    @POST("payment/v1/payment-method")
    fun savePaymentMethod(@Body request: SavePaymentMethodRequest): Single<ApiResponse<SavedCard>>

    @GET("payment/v1/card-details")
    fun getSavedCards(@Query("gateway_id") id: Int): Single<ApiResponse<SavedCardsResponse>>

    /**
     * getSupportedBanks and getSupportedBankNames hit the same path. This one sends no gateway_id
     * and parses SupportedBankResponse; the other adds gateway_id and parses
     * SupportedBankListResponse.
     */
    @GET("payment/v1/supported-banks")
    fun getSupportedBanks(): Single<ApiResponse<SupportedBankResponse>>

    @GET("payment/v1/supported-banks")
    fun getSupportedBankNames(
        @Query("gateway_id") id: Int
    ): Single<ApiResponse<SupportedBankListResponse>>

    @GET("payment/v1/payment-methods")
    fun getPaymentMethods(): Single<ApiResponse<SavedCardsResponse>>

    @GET("payment/v1/supported-payment-methods")
    fun getSupportedPaymentMethods(): Single<ApiResponse<SupportedPaymentMethodsResponse>>

    @GET("payment/v1/country-spec")
    fun getCountrySpec(): Single<ApiResponse<ArrayList<String>>>

    /**
     * The leading slash resolves this path from the host root. amount goes out as the Double's
     * text form, so 150.0 is sent as "150.0", not "150".
     */
    @GET("/payment/v1/order-options")
    fun getOrderOptions(
        @Query("amount") amount: Double,
        @Query("currency_code") currencyCode: String,
        @Query("gateway_id") gatewayId: Int
    ): Single<ApiResponse<OrderOptionsResponse>>
    @GET("payment/v1/job-wallet")
    fun getWalletBalance(
    ): Single<ApiResponse<Wallet>>
    /**
     * filterType defaults to null, and Retrofit drops a null query value, so calling without it
     * sends only page, size and conversation_id.
     */
    @GET("payment/v1/job-wallet/transactions")
    fun getTransactionForConversation(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("conversation_id") conversationId: String,
        @Query("filter_type") filterType: Int? = null
    ): Single<ApiResponse<TransactionResponse>>
    /**
     * Unlike the conversation list, filterType here is a non-null String, so filter_type is always
     * sent. The same holds for the search-archive and general transaction lists below.
     */
    @GET("payment/v1/job-post/transactions")
    fun getTransactionForPostArchive(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("post_id") postId: String,
        @Query("filter_type") filterType: String
    ): Single<ApiResponse<TransactionResponse>>
    @GET("payment/v1/job-search/transactions")
    fun getTransactionForSearchArchive(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("search_id") searchId: String,
        @Query("filter_type") filterType: String
    ): Single<ApiResponse<TransactionResponse>>
    @GET("payment/v1/transactions")
    fun getTransaction(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filter_type") filterType: String
    ): Single<ApiResponse<TransactionResponse>>

    /**
     * Unlike getOrderOptions, this call keys on country_code instead of gateway_id and returns a
     * list of OrderOptionsResponse, not one.
     */
    @GET("payment/v1/query-order-options")
    fun getQueryOrderOptions(
        @Query("amount") amount: Double,
        @Query("currency_code") currencyCode: String,
        @Query("country_code") countryCode: String
    ): Single<ApiResponse<List<OrderOptionsResponse>>>

    /**
     * payOut is overloaded, and both forms POST to /payment/v1/pay-out. The argument type at the
     * call site (PayOutRequest here, PayOutRequestChina below) picks the JSON body that is sent.
     */
    @POST("/payment/v1/pay-out")
    fun payOut(@Body request: PayOutRequest): Single<ApiResponse<PayOutResponse>>

    @POST("/payment/v1/pay-in")
    fun payIn(@Body request: PayInRequest): Single<ApiResponse<PayInResponse>>

    @GET
    fun validateIfscCode(@Url url: String): Observable<IfscCodeResponse>

    /**
     * This is a POST even though it reads details, because the criteria travel in the
     * CheckoutDetailsRequest body.
     */
    @POST("/payment/v1/checkout-details")
    fun getCheckoutDetails(@Body request: CheckoutDetailsRequest): Single<ApiResponse<CheckoutDetailsResponse> >
    @POST("payment/v1/payment-possible")
    fun checkPaymentPossible(@Body request: PaymentPossibleRequest): Single<ApiResponse<PaymentGatewayAvailabilityResponse>>

    @POST("/payment/v1/pay-out")
    fun payOut(@Body request: PayOutRequestChina): Single<ApiResponse<PayOutResponse>>


}
