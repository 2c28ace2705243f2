/*
 * Handles the supported-bank response for BankListViewModel. On success it appends the preferred
 * and other banks to the model's lists and, if a bank was chosen before, marks it, trying the
 * preferred list first and falling back to the other list when setSelectedBank throws. On failure
 * it passes an HzException to the onError callback.
 */
package com.lanrevex.lanrevex.ui.main.payment.bank.preferredbank

import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Bank
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.remote.response.SupportedBankListResponse
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer

internal class LoadBankListConsumer<T>(
        private val onError: (Throwable) -> Unit, private val model: BankListViewModel
) : Consumer<ApiResponse<T>> {
    @Throws(Exception::class)
    override fun accept(response: ApiResponse<T>) {
        if (response.isSuccess) {
            // The body is cast to SupportedBankListResponse whatever T is, and a null body returns
            // without adding anything.
            val bankListResponse =
                    (response.response ?: return) as SupportedBankListResponse
            model.bankList.addAll(bankListResponse.preferredSupportedBanks)
            model.otherBankList.addAll(bankListResponse.otherSupportedBanks)
            if (model.selectedBankId.isNotEmpty()) {
                // When the selected bank is not among the preferred banks, mark it in the other list
                try {
                    model.bankList.value?.let {
                        model.setSelectedBank(it)
                    }
                } catch (e: Exception) {
                    model.otherBankList.value?.let {
                        model.setSelectedBank(it)
                    }
                }
            }
        } else {
            // The exception carries the status and the response body serialized back to JSON.
            onError.invoke(HzException(response.status!!,
                    Gson().toJson(response.response, SupportedBankListResponse::class.java))
            )
        }
    }
}
