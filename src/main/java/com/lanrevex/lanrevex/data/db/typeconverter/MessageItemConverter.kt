/*
 * Room converters for the MessageType and Status enums nested in MessageItem. Each is stored as
 * its constant name and read back with valueOf.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType
import com.lanrevex.lanrevex.xmpp.model.MessageItem.Status

class MessageItemConverter {

    @TypeConverter
    fun stringToChatType(type: String): MessageType? {
        // Empty text reads as TEXT, and unknown names throw.
        return if (type.isEmpty()) MessageType.TEXT else MessageType.valueOf(type)
    }

    @TypeConverter
    fun chatTypeToString(type: MessageType): String {
        return type.name
    }

    @TypeConverter
    fun stringToChatStatus(type: String): Status? {
        // Empty text reads as NONE.
        return if (type.isEmpty()) Status.NONE else Status.valueOf(type)
    }

    @TypeConverter
    fun chatStatusTypeToString(type: Status): String {
        return type.name
    }

}
