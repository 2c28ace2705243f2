@file:JvmName("CombineModelKt")

package com.lanrevex.lanrevex.xmpp.model

/**
 * Returns the first selected conversation, or null when none is selected or the list is empty.
 */
fun List<CombineModel>.getSelectedConversation(): CombineModel? {
    return this.filter {
        it.conversation.conversationSelected
    }.getOrNull(0)
}

/**
 * Returns an empty list when nothing is selected.
 */
fun List<CombineModel>.getSelectedConversations(): List<CombineModel> {
    return this.filter {
        it.conversation.conversationSelected
    }
}
