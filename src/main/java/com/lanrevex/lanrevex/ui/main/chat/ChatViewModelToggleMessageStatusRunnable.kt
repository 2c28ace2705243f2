/*
 * When run, saves the given message item to the database, then posts an ON_CLICK_TEXT_MESSAGE
 * event carrying its list position. Observers therefore receive the event only after the write.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.xmpp.model.MessageItem

internal class ChatViewModelToggleMessageStatusRunnable(
    private val item: MessageItem,
    private val position: Int,
    private val model: ChatViewModel,
    messageItem: MessageItem
) : Runnable {

    override fun run() {
        model.mMessageDBHelper.updateMessageItemToDB(item)
        model.uiEvents.postValue(Event(ChatViewModel.ChatEvent.ON_CLICK_TEXT_MESSAGE, position))
    }
}
