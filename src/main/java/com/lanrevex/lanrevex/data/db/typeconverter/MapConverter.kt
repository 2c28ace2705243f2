/*
 * Stores a HashMap as JSON object text, with null written as the empty string.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverter {
    @TypeConverter
    fun stringToMap(value: String): HashMap<Any, Any> {
        val type = object : TypeToken<HashMap<Any, Any>>(){}.type
        // Empty text comes back as an empty map. Because values are typed Any, numbers come back
        // as Double, so 5 returns as 5.0.
        return Gson().fromJson(value, type) ?: HashMap()
    }

    @TypeConverter
    fun mapToString(value: HashMap<Any, Any>?): String {
        return if (value == null) "" else Gson().toJson(value)
    }
}
