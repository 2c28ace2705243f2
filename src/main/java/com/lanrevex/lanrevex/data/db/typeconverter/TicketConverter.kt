/*
 * Stores a Ticket as Gson JSON text and parses it back on read.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Ticket

class TicketConverter {

    @TypeConverter
    fun jsonToTicket(ticket: String?) : Ticket? {
        return Gson().fromJson(ticket, Ticket::class.java)
    }

    @TypeConverter
    fun adminToJson(ticket: Ticket?) : String {
        // Null is written as the text null and reads back as null.
        return Gson().toJson(ticket)
    }
}
