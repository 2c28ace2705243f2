package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of Ints as JSON array text, such as [3, 7], and parses it back.
 */
class CategoryConverter {
    @TypeConverter
    fun jsonToCategory(category: String): List<Int> {
        val listType = object : TypeToken<List<Int>>() {}.type
        // The TypeToken keeps the elements as Int instead of Gson's default Double.
        return Gson().fromJson(category, listType)
    }

    @TypeConverter
    fun categoryToJson(categories: List<Int>): String {
        return Gson().toJson(categories)
    }
}
