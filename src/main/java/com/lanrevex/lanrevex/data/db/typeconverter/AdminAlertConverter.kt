/*
 * Stores an AdminAlert in a text column as Gson JSON and parses it back.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.AdminAlert

class AdminAlertConverter {

    @TypeConverter
    fun jsonToAdmin(adminAlert: String?) : AdminAlert? {
        return Gson().fromJson<AdminAlert>(adminAlert, AdminAlert::class.java)
    }

    @TypeConverter
    fun adminToJson(adminAlert: AdminAlert?) : String {
        // Null is written as the text null, and the reader returns that as null.
        return Gson().toJson(adminAlert)
    }
}
