/*
 * Stores a Currency as Gson JSON text. Null is written as the empty string, and empty text reads
 * back as null.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Currency

class CurrencyConverter {

    @TypeConverter
    fun jsonToCurrency(currency: String): Currency? {
        return if (currency.isEmpty()) null else Gson().fromJson(currency, Currency::class.java)
    }

    @TypeConverter
    fun currencyToJson(currency: Currency?): String {
        return if (currency==null) "" else Gson().toJson(currency)
    }
}
