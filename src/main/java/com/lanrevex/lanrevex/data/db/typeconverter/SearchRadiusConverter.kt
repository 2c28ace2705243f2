/*
 * Stores a SearchRadius as Gson JSON text and parses it back on read.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.SearchRadius

class SearchRadiusConverter {
    @TypeConverter
    fun jsonToSearchRadius(radius: String?): SearchRadius? {
        // Null, empty text and the text null all read back as null.
        return Gson().fromJson(radius, SearchRadius::class.java)
    }

    @TypeConverter
    fun searchRadiusToJson(radius: SearchRadius?): String {
        return Gson().toJson(radius)
    }
}
