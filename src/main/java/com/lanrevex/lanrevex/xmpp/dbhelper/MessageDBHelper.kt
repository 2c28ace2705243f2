/*
 * Wraps the message DAO so chat code can read, insert, delete and change the status of stored
 * messages per conversation. Each date's messages are preceded by a header item built by
 * createHeaderMessage: inserts add one when checkDateMessage finds nothing for that date, and
 * deletes remove a date's last remaining row. Sends, deletes and status changes run as tasks on a
 * cached thread pool, so they return before the database work ends, and the three status updates
 * also lock on this helper. Every other method calls the DAO directly on the caller's thread.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper

import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao
import com.lanrevex.lanrevex.xmpp.helper.createHeaderMessage
import com.lanrevex.lanrevex.xmpp.helper.addMessageToSendingQueue
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MessageDBHelper @Inject constructor(private val messageItemDao: MessageItemDao) {

    /**
     * Cached pool: each task may get its own thread, so tasks from separate calls can overlap and
     * finish in any order.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun getLastMessageDesc(conversationId: String): MessageItem? {
        return messageItemDao.getLastMessage(conversationId)
    }


    fun getLastMessageHeader(conversationId: String): MessageItem? {
        return messageItemDao.getLastMessageHeader(conversationId)
    }

    fun getAllMessagesByConversation(conversationId: String) =
        messageItemDao.getAllMessagesByConversation(conversationId)

    fun getMessage(conversationId: String, stanzaId: String): MessageItem? {
        return messageItemDao.getMessageById(conversationId, stanzaId)
    }

    /**
     * Returns a stored row of the conversation with this exact date string, or null; the insert
     * paths take null to mean the date still needs a header.
     */
    private fun checkDateIsThere(conversationId: String, date: String): MessageItem? {
        return messageItemDao.checkDateMessage(conversationId, date)
    }

    fun getMessagesByConversationList(conversationId: String): List<MessageItem> {
        return messageItemDao.getMessagesByConversation(conversationId)
    }

    fun getAllMediaMessagesCount(conversationId: String): Int {
        return messageItemDao.getAllMediaMessagesCount(conversationId)
    }

    fun getAllMediaMessages(conversationId: String): List<MessageItem> {
        return messageItemDao.getAllMediaMessages(conversationId)
    }

    /**
     * Runs on the caller's thread. Example: the first message dated D yields [header, message] in
     * one insertAll call, with the header first; a second message dated D finds the first and
     * yields [message] alone.
     */
    fun insertStreamMessage(messageItem: MessageItem) {
        Timber.v("insertStreamMessage %s ", messageItem)
        val messageCheck = checkDateIsThere(messageItem.conversationId, messageItem.date)
        val messages = mutableListOf<MessageItem>()
        if (messageCheck != null) {
            messages.add(messageItem)
        } else {
            messages.add(messageItem.createHeaderMessage())
            messages.add(messageItem)
        }
        insertAll(messages)
    }

    fun getMessagesCountLive(conversationId: String) =
        messageItemDao.getCountLive(conversationId)

    fun sendMessage(messageItem: MessageItem) {
        Timber.v("sendMessage %s ", messageItem)
        // Insertion comes before queueing so the row exists when the status updates below look it
        // up by stanzaId; they do nothing when the row is missing.
        executor.execute {
            val messageCheck = checkDateIsThere(messageItem.conversationId, messageItem.date)
            val messages = mutableListOf<MessageItem>()
            if (messageCheck != null) {
                messages.add(messageItem)
            } else {
                messages.add(messageItem.createHeaderMessage())
                messages.add(messageItem)
            }
            insertAll(messages)
            messageItem.addMessageToSendingQueue()
        }
    }

    fun sendMessage(messageItems: List<MessageItem>) {
        Timber.v("sendMessage %s ", messageItems)
        // Items are inserted as given, with no date-header check, then each is queued in list
        // order.
        executor.execute {
            insertAll(messageItems)
            for (message in messageItems) {
                message.addMessageToSendingQueue()
            }
        }
    }

    fun clearSelection(conversationId: String) =
        messageItemDao.clearSelection(conversationId)

    fun changeSelectionMode(conversationId: String, selectionMode: Boolean) =
        messageItemDao.changeSelectionMode(conversationId, selectionMode)

    fun getSelectedCount(conversationId: String) =
        messageItemDao.getSelectedCount(conversationId)

    fun getSelectedItems(conversationId: String) =
        messageItemDao.getSelectedItems(conversationId)

    fun checkExport(conversationId: String) =
        messageItemDao.checkExport(conversationId)

    /**
     * Runs after the items are deleted, so the per-date rows fetched below are only those that
     * remain.
     */
    private fun deleteDateHeader(conversationId: String, messageItems: List<MessageItem>) {
        Timber.v("deleteDateHeader %s ", conversationId)
        var deleteHeaders = mutableListOf<MessageItem>()
        if (messageItems.isNotEmpty()) {
            // add returns false for a date already seen, so each date is queried once; items dated
            // D1, D1, D2 give two lookups.
            val deleteHeaderSet = hashSetOf<String>()
            for (messageItem in messageItems) {
                if (deleteHeaderSet.add(messageItem.date)) {
                    deleteHeaders.add(messageItem)
                }
            }
            val deleteDates = deleteHeaders.map { it.date }
            for (date in deleteDates) {
                val messagesList = messageItemDao.getMessagesInThisDate(conversationId, date)
                // a single remaining item for the date is the header alone
                if (messagesList.isNotEmpty() && messagesList.size == 1) {
                    messageItemDao.delete(messagesList.first())
                }
            }
        }
    }

    fun deleteMessagesByItems(conversationId: String, messageItems: List<MessageItem>) {
        Timber.v("deleteMessagesByItems %s ", conversationId)
        executor.execute {
            // An empty list skips both steps; deleting first is needed because the header check
            // counts the rows left afterwards.
            if (messageItems.isNotEmpty()) {
                messageItemDao.delete(messageItems)
                deleteDateHeader(conversationId, messageItems)
            }
        }

    }

    fun insertAll(messageItems: List<MessageItem>) =
        messageItemDao.insertData(messageItems)

    fun updateAll(messageItems: List<MessageItem>) =
        messageItemDao.update(messageItems)

    fun updateMessageItemToDB(messageItem: MessageItem) =
        messageItemDao.update(messageItem)

    /**
     * Only attachments change: type 1 to 4 picks the photo, video, document or audio sent folder,
     * and when getFileLocalPath finds mediaName there, media becomes that file's absolute path,
     * otherwise it stays as it was. The same object is returned.
     */
    private fun replaceFileIfAttachment(messageItem: MessageItem): MessageItem {
        Timber.v("replaceFileIfAttachment %s ", messageItem)
        if (messageItem.messageType == MessageItem.MessageType.ATTACHMENT) {
            val type = messageItem.attachment.type
            var sentPath = ""
            when (type) {
                1 -> sentPath = CustomFileManager.PHOTO_SENT_PATH
                2 -> sentPath = CustomFileManager.VIDEO_SENT_PATH
                3 -> sentPath = CustomFileManager.DOCUMENT_SENT_PATH
                4 -> sentPath = CustomFileManager.AUDIO_SENT_PATH
                else -> {
                }
            }
            val file =
                CustomFileManager().getFileLocalPath(sentPath, messageItem.attachment.mediaName)
            if (file != null) {
                messageItem.attachment.media = file.absolutePath
            }
        }
        return messageItem
    }

    fun updateMessageSentToDB(conversationId: String, stanzaId: String) {
        Timber.v("updateMessageSentToDB %s ", conversationId)
        // The lock runs each find, modify and update sequence of the three status methods alone,
        // so overlapping pool tasks cannot write a stale status over a newer one.
        executor.execute { synchronized(this@MessageDBHelper) {
            val message = getMessage(conversationId, stanzaId)
            if (message != null) {
                // A late sent acknowledgement cannot undo READ.
                if (message.status != MessageItem.Status.READ) {
                    message.status = MessageItem.Status.SENT
                    messageItemDao.update(replaceFileIfAttachment(message))
                }
            }
        } }
    }

    fun updateMessageDeliveredToDB(conversationId: String, stanzaId: String) {
        Timber.v("updateMessageDeliveredToDB %s ", conversationId)
        executor.execute { synchronized(this@MessageDBHelper) {
            val message = getMessage(conversationId, stanzaId)
            if (message != null) {
                // As with SENT, RECEIVED never replaces READ.
                if (message.status != MessageItem.Status.READ) {
                    message.status = MessageItem.Status.RECEIVED
                    messageItemDao.update(message)
                }
            }
        } }
    }

    fun updateMessageReadToDB(conversationId: String, stanzaId: String) {
        Timber.v("updateMessageReadToDB %s ", conversationId)
        executor.execute { synchronized(this@MessageDBHelper) {
            val message = getMessage(conversationId, stanzaId)
            if (message != null) {
                // Set with no check, since none of these methods moves a message off READ.
                message.status = MessageItem.Status.READ
                messageItemDao.update(message)
            }
        } }
    }

    /**
     * key and requestedLoadSize pass unchanged to the DAO queries, which define their meaning.
     */
    fun messagesAfter(conversationId: String, key: Long, requestedLoadSize: Int): List<MessageItem> {
        return messageItemDao.messagesAfter(conversationId, key, requestedLoadSize)
    }

    fun messages(conversationId: String, requestedLoadSize: Int): List<MessageItem> {
        return messageItemDao.messages(conversationId, requestedLoadSize)
    }
}
