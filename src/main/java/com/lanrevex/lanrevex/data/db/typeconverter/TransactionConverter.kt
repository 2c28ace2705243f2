/*
 * Stores a single Transaction, not a list, as Gson JSON text and parses it back on read.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Transaction

class TransactionConverter {

    @TypeConverter
    fun jsonToTransaction(transactions: String?) : Transaction? {
        // Malformed text makes Gson throw instead of returning null.
        return Gson().fromJson(transactions, Transaction::class.java)
    }

    @TypeConverter
    fun transactionToJson(transactions: Transaction?) : String {
        return Gson().toJson(transactions)
    }
}
