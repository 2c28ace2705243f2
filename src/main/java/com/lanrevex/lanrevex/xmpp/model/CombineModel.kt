/*
 * Room query result that flattens a conversation, its user card and an optional message into one
 * row through @Embedded, plus list helpers that pick the conversations flagged as selected.
 */
package com.lanrevex.lanrevex.xmpp.model

import androidx.room.Embedded

import java.io.Serializable

class CombineModel : Serializable {
    @Embedded
    lateinit var conversation: Conversation

    @Embedded
    lateinit var user: UserVCard

    /**
     * Nullable because Room leaves an embedded object null when all of its columns are null.
     */
    @Embedded
    private var messageItem: MessageItem? = null

    fun getMessageItem(): MessageItem? {
        return messageItem
    }

    fun setMessageItem(messageItem: MessageItem?) {
        this.messageItem = messageItem
    }

}

/**
 * Returns the first selected entry, or null when none is selected or the list is empty.
 */
fun List<CombineModel>.getSelectedConversation(): CombineModel? {
    return this.filter {
        it.conversation.conversationSelected
    }.getOrNull(0)
}

fun List<CombineModel>.getSelectedConversations(): List<CombineModel> {
    return this.filter {
        it.conversation.conversationSelected
    }
}
