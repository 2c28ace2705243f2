/*
 * Room converters for the enums nested in Conversation: each enum is written as its constant name
 * and read back with valueOf. Empty text is mapped to a fixed default for each enum instead of
 * null. Any non-empty text that matches no constant makes valueOf throw IllegalArgumentException.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.lanrevex.lanrevex.xmpp.model.Conversation

class ConversationConverter {

    @TypeConverter
    fun stringToConversationState(state: String): Conversation.State? {
        // Empty text reads as ACTIVE.
        return if (state.isEmpty()) Conversation.State.ACTIVE else Conversation.State.valueOf(state)
    }

    @TypeConverter
    fun conversationStateToString(state: Conversation.State): String {
        // The name is stored, not the ordinal, so reordering the constants keeps stored rows
        // readable, but renaming a constant does not.
        return state.name
    }

    @TypeConverter
    fun stringToConversationChatType(state: String): Conversation.ChatType? {
        // Empty text reads as TEXT. LiveType below uses the same default name but is a separate
        // enum.
        return if (state.isEmpty()) Conversation.ChatType.TEXT else Conversation.ChatType.valueOf(state)
    }

    @TypeConverter
    fun conversationChatTypeToString(state: Conversation.ChatType): String {
        return state.name
    }

    @TypeConverter
    fun stringToConversationLiveType(state: String): Conversation.LiveType? {
        // Empty text reads as TEXT.
        return if (state.isEmpty()) Conversation.LiveType.TEXT else Conversation.LiveType.valueOf(state)
    }

    @TypeConverter
    fun conversationLiveTypeToString(state: Conversation.LiveType): String {
        return state.name
    }

    @TypeConverter
    fun stringToConversationMediaType(state: String): Conversation.MediaType? {
        // Empty text reads as IMAGE.
        return if (state.isEmpty()) Conversation.MediaType.IMAGE else Conversation.MediaType.valueOf(state)
    }

    @TypeConverter
    fun conversationMediaTypeToString(state: Conversation.MediaType): String {
        return state.name
    }

    @TypeConverter
    fun stringToConversationCallType(state: String): Conversation.CallType? {
        // Empty text reads as VOICE.
        return if (state.isEmpty()) Conversation.CallType.VOICE else Conversation.CallType.valueOf(state)
    }

    @TypeConverter
    fun conversationCallTypeToString(state: Conversation.CallType): String {
        return state.name
    }

    @TypeConverter
    fun stringToConversationCallSession(state: String): Conversation.CallSession? {
        // Empty text reads as COMPLETED.
        return if (state.isEmpty()) Conversation.CallSession.COMPLETED else Conversation.CallSession.valueOf(state)
    }

    @TypeConverter
    fun conversationCallSessionToString(state: Conversation.CallSession): String {
        return state.name
    }

    @TypeConverter
    fun stringToConversationCommunicationType(state: String): Conversation.CommunicationType? {
        // Empty text reads as SEND.
        return if (state.isEmpty()) Conversation.CommunicationType.SEND else Conversation.CommunicationType.valueOf(state)
    }

    @TypeConverter
    fun conversationCommunicationTypeToString(state: Conversation.CommunicationType): String {
        return state.name
    }

}
