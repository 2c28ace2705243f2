/*
 * Callback for a tap on a chat message, given the MessageItem that was tapped.
 */
package com.lanrevex.lanrevex.ui.main.support.report.adapter

import com.lanrevex.lanrevex.xmpp.model.MessageItem

interface CommonChatClickListener {
    fun onClickItem(message: MessageItem)
}
