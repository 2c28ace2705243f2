/*
 * Builds payment requests for the app's payment API and hands back the API's Rx streams. It fills
 * payer details such as gateway id, name, phone and country code from the current user held by
 * userManager. Most methods are one-call wrappers: they assemble a request, call
 * paymentApiInterface and return the stream without subscribing, so no network work starts until
 * the caller subscribes. The currency helpers read countryDao and currencyDao synchronously to
 * turn the user's country into a currency id and then a code. With no signed-in user, user-derived
 * fields fall back to an empty string or 0 rather than failing.
 */
package com.lanrevex.lanrevex.data.repository

import android.content.Context

import com.google.gson.Gson
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.data.db.dao.CountryDao
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao
import com.lanrevex.lanrevex.data.model.BankAccount
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.SavedCard
import com.lanrevex.lanrevex.data.model.Wallet
import com.lanrevex.lanrevex.data.remote.api.PaymentApiInterface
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
import com.lanrevex.lanrevex.data.remote.response.SupportedPaymentMethodsResponse
import com.lanrevex.lanrevex.data.remote.response.TransactionResponse
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.network.Urls

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Keeps no mutable state of its own, and each call re-reads the user from userManager. A change of
 * user therefore shows up on the next request without rebuilding the repository.
 */
class PaymentRepository @Inject constructor(@ApplicationContext private val context: Context,
                                            private val paymentApiInterface: PaymentApiInterface,
                                            private val userManager: UserManager,
                                            private val currencyDao: CurrencyDao, private val countryDao: CountryDao, private val gson: Gson) {

    fun addBankAccount(accountNumber: String, beneficiaryName: String,
                       ifsc: String): Single<ApiResponse<BankAccount>> {
        // getUserDetails() is called once per field, so each field falls back on its own. With no
        // user, the request carries an empty phone, an empty name and gateway id 0.
        val request = AddBankRequest(accountNumber = accountNumber,
                beneficiaryName = beneficiaryName, ifsc = ifsc,
                mobileNumber = userManager.getUserDetails()?.phoneNumberString
                        ?: "",
                userName = userManager.getUserDetails()?.fullname ?: "",
                paymentGatewayId = userManager.getUserDetails()?.paymentGatewayId ?: 0)
        return paymentApiInterface.addBankAccount(request)
    }

    fun checkPaymentPossible(payeeCountryCode: String, payeeUserId: String,
                             postId: String,
                             searchId: String): Single<ApiResponse<PaymentGatewayAvailabilityResponse>> {
        // Uses no user data: the payee country, payee id and post or search ids go out exactly as
        // given.
        return paymentApiInterface.checkPaymentPossible(PaymentPossibleRequest(payeeCountryCode = payeeCountryCode,
                payeeUserId = payeeUserId, postId = postId, searchId = searchId))
    }

    fun chinaPayOut(amount: Double, currencyCode: String, name: String, mobileNumber: String): Single<ApiResponse<PayOutResponse>> {
        // mobileNumber.toLong() runs while the request is built, before any Single exists.
        // "9876543210" becomes the Long 9876543210, but a value with a space or a plus sign throws
        // NumberFormatException straight to the caller instead of arriving as a Single error.
        val request = PayOutRequestChina(
                amount,
                currencyCode,
                mobileNumber.toLong(),
                name,
                userManager.getUserDetails()?.paymentGatewayId
                        ?: 0)
        return paymentApiInterface.payOut(request)
    }

    fun deleteBankingAccount(id: String): Single<ApiResponse<Any>> {
        // The account id is paired with the user's gateway id, which is 0 when no user is present.
        return paymentApiInterface.deleteBankingAccount(id,
                userManager.getUserDetails()?.paymentGatewayId ?: 0)
    }

    fun deleteCard(id: String, paymentMethodId: Int): Single<ApiResponse<Any>> {
        // The choice rests only on paymentMethodId. A value of 1 calls deletePaymentMethod with
        // the id alone; any other value, such as 2, calls deleteCard with the id plus the user's
        // gateway id.
        return if (paymentMethodId == 1)
            paymentApiInterface.deletePaymentMethod(id)
        else
            paymentApiInterface.deleteCard(id,
                    userManager.getUserDetails()?.paymentGatewayId ?: 0)
    }

    fun getBankAccounts(): Single<ApiResponse<BankAccountListResponse>> {
        return paymentApiInterface.getBankAccounts(
                userManager.getUserDetails()?.paymentGatewayId ?: 0)
    }

    fun getCheckoutDetails(amount: Double, currencyCode: String,
                           email: String?): Single<ApiResponse<CheckoutDetailsResponse>> {
        // Unlike the amount and currency, the email may be null and is passed on unchanged. The
        // gateway id still comes from the current user.
        return paymentApiInterface.getCheckoutDetails(CheckoutDetailsRequest(requestedCheckoutAmount = amount,
                currency = currencyCode, email = email, gatewayId = userManager.getUserDetails()?.paymentGatewayId ?: 0))
    }

    fun getCountryChina(): Country {
        // A blocking Room-style read on the calling thread of the country row with the fixed id
        // 214.
        return countryDao.getCountryById(214)

    }

    fun getCountrySpec(): Single<ApiResponse<ArrayList<String>>> {
        return paymentApiInterface.getCountrySpec()
    }

    fun getCurrencyById(currencyId: String): Currency {
        // Runs on the calling thread and returns the DAO result directly. getUserCurrency treats
        // that result as possibly missing.
        return currencyDao.getCurrencyById(currencyId)
    }

    fun getOrderOptions(amount: Double, currencyCode: String,
                        gatewayId: Int): Single<ApiResponse<OrderOptionsResponse>> {
        // The gateway id comes from the caller here, unlike most methods in this class, which read
        // it from the current user.
        return paymentApiInterface.getOrderOptions(amount = amount,
                currencyCode = currencyCode, gatewayId = gatewayId)
    }

    fun getPostArchiveTransaction(page: Int, size: Int, post_id: String,filter_type:String): Single<ApiResponse<TransactionResponse>> {
        return paymentApiInterface.getTransactionForPostArchive(page = page, size = size, postId = post_id,filterType = filter_type)

    }

    fun getQueryOrderOptions(amount: Double,
                             currencyCode: String): Single<ApiResponse<List<OrderOptionsResponse>>> {
        // The country code is the user's, or an empty string when there is no user or the user has
        // no country.
        return paymentApiInterface.getQueryOrderOptions(amount = amount, currencyCode = currencyCode,
                countryCode = userManager.getUserDetails()?.country?.code ?: "")
    }

    fun getSavedCards(paymentMethodId: Int): Single<ApiResponse<SavedCardsResponse>> {
        // Lists cards for the user's payment gateway id, which is 0 when no user is present.
        return paymentApiInterface.getSavedCards(userManager.getUserDetails()?.paymentGatewayId ?: 0)
    }

    fun getSearchArchiveTransaction(page: Int, size: Int, search_id: String,filter_type: String
    ): Single<ApiResponse<TransactionResponse>> {
        return paymentApiInterface.getTransactionForSearchArchive(page = page, size = size, searchId = search_id,filterType = filter_type)
    }

    fun getSupportedBankList(): Single<ApiResponse<SupportedBankListResponse>> {
        return paymentApiInterface.getSupportedBankNames(
                userManager.getUserDetails()?.paymentGatewayId ?: 0)
    }

    fun getSupportedPaymentMethods(): Single<ApiResponse<SupportedPaymentMethodsResponse>> {
        return paymentApiInterface.getSupportedPaymentMethods()
    }

    fun getTransaction(page: Int, size: Int,
                       filter_type: String): Single<ApiResponse<TransactionResponse>> {

        // page and size are passed through without bounds checks, so the API decides how
        // out-of-range values behave.
        return paymentApiInterface.getTransaction(page = page, size = size,filterType = filter_type)
    }

    /**
     * filterType defaults to null and is passed through as is.
     */
    fun getTransactionForConversation(page: Int, size: Int, conversationId: String,filterType: Int?=null): Single<ApiResponse<TransactionResponse>> {
        return paymentApiInterface.getTransactionForConversation(
                page = page, size = size, conversationId = conversationId,filterType = filterType)

    }

    fun getUserCurrency(): String? {
        val userCurrencyId = getUserCurrencyId()
        // A null currency id, or a lookup that finds no row, gives a null currency code.
        if (userCurrencyId == null) return null
        // For example, a currency id of "5" fetches currencyDao's row for "5" and returns its
        // currencyCode.
        val currency: Currency? = getCurrencyById(userCurrencyId)
        return currency?.currencyCode
    }

    fun getUserCurrencyId(): String? {
        var currencyId: String? = null
        // The chain runs from the user, to the user's country code, to the local country row, to
        // its currency list. A missing link at any step leaves currencyId null.
        userManager.getUserDetails()?.country?.let {
            val country = countryDao.getCountry(it.code)
            val ids = country?.currencyId
            if (ids != null && ids.isNotEmpty() && country != null) {
                // Only the first listed currency counts: a country with currency ids ["5", "9"]
                // yields "5", and an empty list yields null.
                currencyId = country.currencyId?.get(0)
            }
        }
        return currencyId
    }

    fun getWalletBalance(): Single<ApiResponse<Wallet>> {
        return paymentApiInterface.getWalletBalance()


    }

    fun payIn(amount: Double, initiatedAmount: Double, currencyCode: String,
              conversationId: String, payeeUserId: String, payeeCountryCode: String,
              postId: String, searchId: String, walletAmountToBeDeducted: Double,
              isRefund: Boolean, gatewayId: Int, mobileNumber: String): Single<ApiResponse<PayInResponse>> {
        // The payer fields come from the current user. The numeric userId is turned into a string,
        // and each field falls back to an empty string when there is no user.
        return paymentApiInterface.payIn(PayInRequest(amount = amount,
                initiatedAmount = initiatedAmount,
                conversationId = conversationId, currencyCode = currencyCode,
                payeeCountryCode = payeeCountryCode, payeeUserId = payeeUserId,
                payerCountryCode = userManager.getUserDetails()?.country?.code ?: "",
                payerName = userManager.getUserDetails()?.fullname ?: "",
                payerUserId = userManager.getUserDetails()?.userId?.toString() ?: "",
                postId = postId, searchId = searchId, walletAmountToBeDeducted = walletAmountToBeDeducted,
                isRefund = isRefund,
                mobileNumber = mobileNumber, gatewayId = gatewayId))
    }

    fun payInForChina(amount: Double, initiatedAmount: Double, currencyCode: String,
                      conversationId: String, payeeUserId: String, payeeCountryCode: String,
                      postId: String, searchId: String, walletAmountToBeDeducted: Double,
                      isRefund: Boolean, mobileNumber: String, gatewayId: Int,
                      walletSelected: Boolean): Single<ApiResponse<PayInResponse>> {
        // This builds the same request as payIn, with three differences. It sets deviceType to 2,
        // passes the refund flag as refund rather than isRefund, and adds walletSelected.
        return paymentApiInterface.payIn(PayInRequest(amount = amount,
                initiatedAmount = initiatedAmount,
                conversationId = conversationId, currencyCode = currencyCode,
                payeeCountryCode = payeeCountryCode, payeeUserId = payeeUserId,
                payerCountryCode = userManager.getUserDetails()?.country?.code ?: "",
                payerName = userManager.getUserDetails()?.fullname ?: "",
                payerUserId = userManager.getUserDetails()?.userId?.toString() ?: "",
                deviceType = 2,
                postId = postId, searchId = searchId, walletAmountToBeDeducted = walletAmountToBeDeducted,
                refund = isRefund,
                mobileNumber = mobileNumber, gatewayId = gatewayId,
                walletSelected = walletSelected))
    }

    fun paypalPayOut(amount: Double, currencyCode: String,
                     email: String): Single<ApiResponse<PayOutResponse>> {
        // Only the amount, currency and email are set. No gateway id is read from the user, unlike
        // razorpayPayOut.
        val request = PayOutRequest(amount = amount, currencyCode = currencyCode,
                email = email)
        return paymentApiInterface.payOut(request)
    }

    fun razorpayPayOut(amount: Double, currencyCode: String,
                       accountId: String): Single<ApiResponse<PayOutResponse>> {
        // The payout target is an account id rather than an email, and it is tagged with the
        // user's gateway id, or 0 when no user is present.
        val request = PayOutRequest(amount = amount, currencyCode = currencyCode,
                accountId = accountId,
                gatewayId = userManager.getUserDetails()
                        ?.paymentGatewayId ?: 0)
        return paymentApiInterface.payOut(request)
    }

    fun saveCard(paymentMethodId: String): Single<ApiResponse<SavedCard>> {
        // The saved method is labelled with the user's full name, which is empty when no user is
        // present.
        val request = SavePaymentMethodRequest(paymentMethodId = paymentMethodId,
                name = userManager.getUserDetails()?.fullname ?: "")
        return paymentApiInterface.savePaymentMethod(request)
    }

    fun updateBankStatus(id: String): Single<ApiResponse<Any>> {
        return paymentApiInterface.updateAccountStatus(id)
    }

    /**
     * This is the only method here that returns an Observable of a bare response rather than a
     * Single of ApiResponse. It is also the only one that applies applyIoScheduler; the other
     * streams leave scheduling to the caller.
     */
    fun validateBankIfscCode(ifscCode: String): Observable<IfscCodeResponse> {
        // This call does not go to the app's payment API. It sends a full URL to the IFSC lookup
        // (the public Razorpay one), with the code appended as given.
        return paymentApiInterface.validateIfscCode(Urls.Payment.VALIDATE_IFSC_CODE + "/" + ifscCode).applyIoScheduler()
    }
}
