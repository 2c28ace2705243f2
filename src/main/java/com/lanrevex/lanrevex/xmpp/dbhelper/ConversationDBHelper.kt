/*
 * Keeps conversation rows and their preview fields in the database, working through three DAOs.
 * Most methods forward to ConversationDao and return its result or count. The real logic keeps
 * each conversation's preview (chat type, text, media or call kind, direction, last activity) in
 * step with typing events and the newest message. updateConversationChatState handles composing
 * and recording itself, and sends pause to checkLastMessage, which either empties the preview or
 * rebuilds it through updateLastActivity. A few methods queue their work on a shared thread pool
 * and return at once; the rest run synchronously on the caller's thread.
 */
package com.lanrevex.lanrevex.xmpp.dbhelper

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import com.lanrevex.lanrevex.data.db.dao.ConversationDao
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao
import com.lanrevex.lanrevex.data.db.dao.UserVCardDao
import com.lanrevex.lanrevex.xmpp.model.Call.SessionStatus
import com.lanrevex.lanrevex.xmpp.model.Call.SessionType
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.Conversation.CallSession
import com.lanrevex.lanrevex.xmpp.model.Conversation.CallType
import com.lanrevex.lanrevex.xmpp.model.Conversation.ChatType
import com.lanrevex.lanrevex.xmpp.model.Conversation.CommunicationType
import com.lanrevex.lanrevex.xmpp.model.Conversation.LiveType
import com.lanrevex.lanrevex.xmpp.model.Conversation.MediaType
import com.lanrevex.lanrevex.xmpp.model.Conversation.State
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.MessageItem.MessageType
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ConversationDBHelper @Inject constructor(
    private val conversationDao: ConversationDao,
    private val userVCardDao: UserVCardDao,
    private val messageItemDao: MessageItemDao
) {

    /**
     * A cached pool makes new threads as needed, so queued jobs can run in parallel with no
     * guaranteed order. For example, updateBlock(id, true) followed by updateBlock(id, false) may
     * finish in either order.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Called when a conversation has no messages left. It turns the preview into an empty text
     * entry and leaves lastActivity, mediaType and call fields as they were. A missing row is
     * ignored.
     */
    private fun updateLastMessageEmpty(conversationId: String) {
        Timber.v("updateLastMessageEmpty %s", conversationId)
        val conversation = getConversation(conversationId)
        if (conversation != null) {
            conversation.chatType = ChatType.TEXT
            conversation.textMessage = ""
            update(conversation)
        }
    }

    fun checkExport(): Int {
        return conversationDao.checkExport()
    }

    /**
     * Rebuilds the preview from the newest stored message, synchronously. With no message it falls
     * back to an empty text preview.
     */
    fun checkLastMessage(conversationId: String) {
        Timber.v("checkLastMessage %s", conversationId)
        val messageItem = messageItemDao.getLastMessage(conversationId)
        if (messageItem == null) {
            updateLastMessageEmpty(conversationId)
        } else {
            updateLastActivity(messageItem)
        }
    }

    /**
     * Deletion runs on the executor, so this returns before any message is removed. Conversation
     * previews are not refreshed here.
     */
    fun clearAllMessageFromConversations(conversations: List<Conversation>) {
        Timber.v("clearAllMessageFromConversations %s", conversations)
        executor.execute {
            for (conversation: Conversation in conversations) {
                messageItemDao.clear(conversation.cId)
            }
        }
    }

    fun clearConversationUnread(conversationId: String): Int {
        return conversationDao.clearConversationUnread(conversationId)
    }

    fun clearInviteConversations(): Int {
        return conversationDao.clearInvitation()
    }

    fun clearItem(conversationId: String): Int {
        return conversationDao.deSelectItem(conversationId)
    }

    fun clearPostConversations(postId: String): Int {
        return conversationDao.clearPost(postId)
    }

    fun clearSearchConversations(searchId: String): Int {
        return conversationDao.clearSearch(searchId)
    }

    fun clearSelection(): Int {
        return conversationDao.clearSelection()
    }

    fun enableSelection(): Int {
        return conversationDao.enableSelection()
    }

    fun getCombineModel(conversationId: String): CombineModel? {
        return conversationDao.getCombineModel(conversationId)
    }

    fun getCombineModelLive(conversationId: String): LiveData<CombineModel?> {
        return conversationDao.getCombineModelLive(conversationId)
    }

    /**
     * The caller builds the query, so filtering and ordering are decided entirely by the query
     * passed in.
     */
    fun getCombineModels(supportSQLiteQuery: SupportSQLiteQuery): List<CombineModel> {
        return conversationDao.getCombineModels(supportSQLiteQuery)
    }

    fun getCombineModelsLive(supportSQLiteQuery: SupportSQLiteQuery): LiveData<List<CombineModel>> {
        return conversationDao.getCombineModelsLive(supportSQLiteQuery) as LiveData<List<CombineModel>>
    }

    fun getConversation(conversationId: String): Conversation? {
        return conversationDao.getConversationById(conversationId)
    }

    fun getInvitationConversations(): List<Conversation> {
        return conversationDao.getInvitationConversations()
    }

    fun getPostConversations(postId: String): List<Conversation> {
        return conversationDao.getPostConversations(postId)
    }

    fun getPostConversationsIds(postId: String): List<String> {
        return conversationDao.getPostConversationsIds(postId)
    }

    fun getSearchConversations(searchId: String): List<Conversation> {
        return conversationDao.getSearchConversations(searchId)
    }

    fun getSearchConversationsIds(searchId: String): List<String> {
        return conversationDao.getSearchConversationsIds(searchId)
    }

    fun getSelectedCount(): Int {
        return conversationDao.getSelectedCount()
    }

    fun getSelectedItems(): List<Conversation> {
        return conversationDao.getSelectedItems()
    }

    fun insert(conversation: Conversation): Long {
        return conversationDao.insert(conversation)
    }

    fun insert(conversations: List<Conversation>): List<Long> {
        return conversationDao.insert(conversations)
    }

    fun mutePostConversation(notificationEnable: Boolean, postId: String): Int {
        return conversationDao.mutePostConversation(notificationEnable, postId)
    }

    fun muteSearchConversation(notificationEnable: Boolean, searchId: String): Int {
        return conversationDao.muteSearchConversation(notificationEnable, searchId)
    }

    /**
     * Treats every conversation of the user that is still showing a LIVE preview as if a pause had
     * arrived. Each preview goes back to its last message, or to empty text. The work runs on the
     * executor.
     */
    fun restoreLastMessage(userId: String) {
        Timber.v("restoreLastMessage %s", userId)
        executor.execute {
            for (conversation: Conversation in conversationDao.getConversationsByChatType(
                userId, ChatType.LIVE
            )) {
                // Each call loads the conversation again by id, and leaves it alone if its state
                // is CLOSED.
                updateConversationChatState("pause", conversation.cId)
            }
        }
    }

    fun selectItem(conversationId: String): Int {
        return conversationDao.selectItem(conversationId)
    }

    fun update(it: Conversation): Int {
        return conversationDao.update(it)
    }

    fun update(it: List<Conversation>): Int {
        return conversationDao.update(it)
    }

    /**
     * Runs on the executor and does nothing for an unknown id. Any current state, CLOSED included,
     * is overwritten with BLOCKED or ACTIVE.
     */
    fun updateBlock(conversationId: String, block: Boolean) {
        Timber.v("updateBlock %s", conversationId)
        executor.execute {
            val conversation = getConversation(conversationId)
            if (conversation != null) {
                if (block) {
                    conversation.state = State.BLOCKED
                } else {
                    conversation.state = State.ACTIVE
                }
                update(conversation)
            }
        }
    }

    /**
     * Recognised values are composing (LIVE/TEXT), recording (LIVE/AUDIO) and pause (restore from
     * the last message). Any other string leaves the row unchanged, and so does a missing or
     * CLOSED conversation.
     */
    fun updateConversationChatState(chatState: String, conversationId: String) {
        Timber.v("updateConversationChatState %s", conversationId)
        val conversation = getConversation(conversationId)
        if (conversation == null || conversation.state == State.CLOSED) {
            return
        }
        when (chatState) {
            "composing" -> {
                conversation.chatType = ChatType.LIVE
                conversation.liveType = LiveType.TEXT
                update(conversation)
            }

            "pause" -> checkLastMessage(conversationId)
            "recording" -> {
                conversation.chatType = ChatType.LIVE
                conversation.liveType = LiveType.AUDIO
                update(conversation)
            }
        }
    }

    fun updateConversationUnread(conversationId: String): Int {
        return conversationDao.updateConversationUnread(conversationId)
    }

    /**
     * Copies the message into the conversation preview. lastActivity comes from the timestamp,
     * direction comes from itMyMessage, and then the type-specific fields are set. For example, an
     * incoming attachment of type 2 gives RECEIVE, MEDIA and VIDEO. Only the text branch writes
     * textMessage, so after a media, location or call message the previous text stays in the row.
     */
    fun updateLastActivity(messageItem: MessageItem) {
        Timber.v("updateLastActivity %s", messageItem)
        val conversation = getConversation(messageItem.conversationId)
        if (conversation != null) {
            conversation.lastActivity = messageItem.timestamp
            val communicationType: CommunicationType = if (messageItem.itMyMessage) {
                CommunicationType.SEND
            } else {
                CommunicationType.RECEIVE
            }
            conversation.communicationType = communicationType
            when (messageItem.messageType) {
                MessageType.ATTACHMENT -> {
                    conversation.chatType = ChatType.MEDIA
                    // Codes 1 to 4 map to image, video, document and audio. Any other code leaves
                    // mediaType at its previous value.
                    when (messageItem.attachment.type) {
                        1 -> conversation.mediaType = MediaType.IMAGE
                        2 -> conversation.mediaType = MediaType.VIDEO
                        3 -> conversation.mediaType = MediaType.DOCUMENT
                        4 -> conversation.mediaType = MediaType.AUDIO
                    }
                }

                MessageType.LOCATION -> conversation.chatType = ChatType.LOCATION
                MessageType.CALL -> {
                    conversation.chatType = ChatType.CALL
                    // Only audio and video sessions set callType, and only MISSED and COMPLETED
                    // set callSession. Any other value keeps the earlier field.
                    when (messageItem.call.type) {
                        SessionType.AUDIO_CALL -> conversation.callType = CallType.VOICE
                        SessionType.VIDEO_CALL -> conversation.callType = CallType.VIDEO
                        else -> {}
                    }
                    when (messageItem.call.status) {
                        SessionStatus.MISSED -> conversation.callSession = CallSession.MISSED
                        SessionStatus.COMPLETED -> conversation.callSession = CallSession.COMPLETED
                        else -> {}
                    }
                }

                else -> {
                    // Every message type not matched above, including plain text, is shown as text
                    // with the message body copied in.
                    conversation.chatType = ChatType.TEXT
                    conversation.textMessage = messageItem.text
                }
            }
            update(conversation)
        }
    }

    /**
     * Runs on the executor. It marks every conversation with this user, updates the user's
     * presence, and then writes all the conversations in one batch update.
     */
    fun updateMyBlockStatus(myBlockStatus: Boolean, userId: String) {
        Timber.v("updateMyBlockStatus %s", userId)
        executor.execute {
            val conversations = conversationDao.getConversationsByUser(userId)
            for (conversation: Conversation in conversations) {
                conversation.myBlockStatus = myBlockStatus
            }
            // A missing vCard counts as offline, so presence is written as false.
            val userVCard = userVCardDao.getUserById(userId)
            // A blocked user is never shown as online
            userVCardDao.updatePresence(userId, userVCard != null && userVCard.online && !myBlockStatus)
            // This batch write happens after the presence update. A failure here leaves presence
            // already changed while the conversations keep their old myBlockStatus.
            update(conversations)
        }
    }
}
