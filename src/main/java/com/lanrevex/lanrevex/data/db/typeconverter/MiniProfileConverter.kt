/*
 * Stores a MiniProfile as Gson JSON text and parses it back on read.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.MiniProfile

class MiniProfileConverter {
    @TypeConverter
    fun jsonToAdmin(minProfile: String?) : MiniProfile? {
        return Gson().fromJson<MiniProfile>(minProfile, MiniProfile::class.java)
    }

    @TypeConverter
    fun adminToJson(minProfile: MiniProfile?) : String {
        // Null is written as the text null, and the reader returns that as null.
        return Gson().toJson(minProfile)
    }
}
