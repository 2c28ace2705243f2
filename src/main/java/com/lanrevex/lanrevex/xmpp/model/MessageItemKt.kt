@file:JvmName("MessageItemKt")

package com.lanrevex.lanrevex.xmpp.model

/**
 * Gives the first selected item in list order, or null when nothing is selected.
 */
val List<MessageItem>.selectedItem: MessageItem?
    get() = filter { it.messageSelected }.getOrNull(0)

val List<MessageItem>.selectedItems: List<MessageItem>
    get() = filter { it.messageSelected }
