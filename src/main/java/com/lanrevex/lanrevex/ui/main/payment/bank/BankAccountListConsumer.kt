/*
 * Handles a bank account list API response for BankAccountViewModel: on success the returned
 * accounts are appended to the model's bankList, otherwise the status and the response serialized
 * to JSON are passed as an HzException to the onError callback.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.BankAccountListResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

class BankAccountListConsumer<T>(
    private val onError: (Throwable) -> Unit,
    private val model: BankAccountViewModel
) :
    Consumer<ApiResponse<T>> {
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            val bankAccountListResponse = response.response as BankAccountListResponse?
            bankAccountListResponse?.let {
                // Appends rather than replaces, so bankList must be cleared before each load, as
                // loadBankList does.
                model.bankList.addAll(bankAccountListResponse.bankAccountList)
            }
        } else {
            onError(HzException(response.status!!, Gson().toJson(response.response, BankAccountListResponse::class.java)))
        }
    }
}
