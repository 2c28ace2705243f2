/*
 * Stores a Country as Gson JSON text, using the empty string for null in both directions.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Country

class CountryConverter {

    @TypeConverter
    fun jsonToCountry(country: String): Country? {
        if (country.isEmpty())
            return null

        return Gson().fromJson(country, Country::class.java)
    }

    @TypeConverter
    fun countryToJson(country: Country?): String {
        if (country==null) {
            // Writes the empty string instead of Gson's text null, so the isEmpty check in
            // jsonToCountry maps it back to null.
            return ""
        }
        return Gson().toJson(country)
    }
}
