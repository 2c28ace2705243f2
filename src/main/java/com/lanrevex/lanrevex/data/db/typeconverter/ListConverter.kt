/*
 * Stores a list of Strings as JSON array text, such as ["a","b"], and parses it back.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListConverter {

    @TypeConverter
    fun listToString(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(string: String): List<String> {
        val listType = object : TypeToken<List<String>>(){}.type
        // The TypeToken gives Gson the String element type, which erasure removes at runtime.
        return Gson().fromJson(string, listType)
    }
}
