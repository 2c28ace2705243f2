/*
 * Holds parsed transactions and their total count. As a plain class rather than a data class, it
 * gets no generated equals or copy.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Transaction

class TransactionResponse(

    @SerializedName("totalTransactions")
    val totalTransactions: Int,

    @SerializedName("transactionsList")
    var transactionsList: List<Transaction>
)
