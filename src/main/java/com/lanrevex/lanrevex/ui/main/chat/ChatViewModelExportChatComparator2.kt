/*
 * Sorts message items by ascending timestamp using compareValues. Both arguments are cast to
 * MessageItem, and another type throws.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.lanrevex.lanrevex.xmpp.model.MessageItem

internal class ChatViewModelExportChatComparator2<T> :
    Comparator<T> {
    override fun compare(messageItem: T, anotherMessageItem: T): Int {
        val createDate = (messageItem as MessageItem).timestamp
        val createDate2 = (anotherMessageItem as MessageItem).timestamp
        return compareValues(createDate, createDate2)
    }
}
