/*
 * Runnable that, when run, saves the captured message item to the database through the view
 * model's message helper.
 */
package com.lanrevex.lanrevex.ui.main.chat

import androidx.paging.PagedList
import com.lanrevex.lanrevex.xmpp.model.MessageItem

internal class ChatViewModelSelectMessageItemRunnable(
    private val item: MessageItem,
    list: PagedList<MessageItem>?,
    position: Int,
    private val model: ChatViewModel,
    messageItem: MessageItem?
) : Runnable {

    override fun run() {
        model.mMessageDBHelper.updateMessageItemToDB(item)
    }
}
