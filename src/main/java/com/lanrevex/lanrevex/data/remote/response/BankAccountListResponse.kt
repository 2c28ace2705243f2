/*
 * Carries linked bank accounts with a total count taken from the JSON, not from the list size.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.BankAccount

data class BankAccountListResponse(
    @SerializedName("bankAccountList")
    val bankAccountList: List<BankAccount>,
    @SerializedName("totalLinkedBankAccounts")
    val totalLinkedBankAccounts: Int
)
