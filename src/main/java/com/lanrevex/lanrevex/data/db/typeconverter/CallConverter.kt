/*
 * Room converters for Call: the whole object is stored as Gson JSON text, and its two nested enums
 * are stored as their constant names.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.xmpp.model.Call
import com.lanrevex.lanrevex.xmpp.model.Call.SessionStatus
import com.lanrevex.lanrevex.xmpp.model.Call.SessionType

class CallConverter {

    @TypeConverter
    fun jsonToCall(call: String?): Call {
        // Null or empty text yields a default Call instead of null, so reads of this column do not
        // return null.
        return Gson().fromJson(call, Call::class.java) ?: Call()
    }

    @TypeConverter
    fun callToJson(call: Call?): String {
        return Gson().toJson(call)
    }

    @TypeConverter
    fun sessionStatusToString(state: SessionStatus): String {
        return state.name
    }

    @TypeConverter
    fun sessionTypeToString(state: SessionType): String {
        return state.name
    }

    @TypeConverter
    fun stringToSessionStatus(state: String): SessionStatus? {
        // Empty text maps to COMPLETED. Any other text must match a constant name exactly, or
        // valueOf throws IllegalArgumentException.
        return if (state.isEmpty()) SessionStatus.COMPLETED else SessionStatus.valueOf(state)
    }

    @TypeConverter
    fun stringToSessionType(state: String): SessionType? {
        // Empty text defaults to AUDIO_CALL.
        return if (state.isEmpty()) SessionType.AUDIO_CALL else SessionType.valueOf(state)
    }
}
