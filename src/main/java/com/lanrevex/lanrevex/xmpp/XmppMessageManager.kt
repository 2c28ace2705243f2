/*
 * Sends and receives one-to-one chat messages over an XMPP connection and keeps the local message
 * and conversation tables in step with them. registerListeners hooks the class into the
 * ChatManager. Each incoming chat message is converted to a MessageItem on the thread pool, stored
 * and counted as unread. When its conversation is not the one on screen, it can also trigger a
 * history sync, a delivery receipt and a notification. Stanzas given to processStanza carry
 * delivery and read markers that update stored message status, and are then passed to the block
 * and call handlers. Outgoing text, attachment, location and call messages, receipts and
 * server-side deletes are built here and sent off the caller's thread, with results reported
 * through optional success and error callbacks.
 */
package com.lanrevex.lanrevex.xmpp

import android.content.Context

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.getLocalizedString
import com.lanrevex.lanrevex.common.extension.convertXMPPTime
import com.lanrevex.lanrevex.common.extension.getEnglishDate
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.notification.NotificationAction
import com.lanrevex.lanrevex.webrtc.WebRTCSignalingHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.AttachmentExtension
import com.lanrevex.lanrevex.xmpp.extension.message.CallExtension
import com.lanrevex.lanrevex.xmpp.extension.message.LocationExtension
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.extension.message.ReadReceiptExtension
import com.lanrevex.lanrevex.xmpp.extension.message.TokenExtension
import com.lanrevex.lanrevex.xmpp.helper.sendChatMessage
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.convertToOtherMessageItem
import com.lanrevex.lanrevex.xmpp.helper.stopWorker
import com.lanrevex.lanrevex.xmpp.helper.sendMessageDelivered
import com.lanrevex.lanrevex.xmpp.model.Call
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.XmppError
import com.lanrevex.lanrevex.xmpp.query.DeleteMessageQueryExtension
import com.lanrevex.lanrevex.xmpp.query.DeleteMessageQueryIQ
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationManager
import com.lanrevex.lanrevex.xmpp.worker.MessageSyncWorker
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.chat2.IncomingChatMessageListener
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.chat_markers.element.ChatMarkersElements
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest
import org.jivesoftware.smackx.sid.element.StanzaIdElement
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

import timber.log.Timber

/**
 * XmppMessageManager is used to send and receive messages.
 *
 * Has the following listeners for the following purposes
 *
 * 1.  [newIncomingMessage] - New incoming message listener
 * 2.  [newOutgoingMessage] - New outgoing message listener
 * 3.  [processStanza] - Receives delivery and read receipts, block updates and call messages
 *
 */

@Singleton
class XmppMessageManager @Inject constructor(@ApplicationContext private val context: Context,
                                             private val mChatManager: ChatManager,
                                             private val mConnection: XMPPTCPConnection,
                                             private val mDeliveryReceiptManager: DeliveryReceiptManager,
                                             private val mMessageDBHelper: MessageDBHelper,
                                             private val mConversationDBHelper: ConversationDBHelper,
                                             private val mUserDBHelper: UserDBHelper,
                                             private val mSharedPreferenceHelper: SharedPreferenceHelper,
                                             private val mUserManager: UserManager,
                                             private val mXmppChatStateManager: XmppChatStateManager,
                                             private val mWebRTCSignalingHelper: WebRTCSignalingHelper,
                                             private val mXmppBlockManager: XmppBlockManager,
                                             private val chatNotificationManager: ChatNotificationManager,
                                             private val mXmppConversationManager: XmppConversationManager) : IncomingChatMessageListener, OutgoingChatMessageListener, StanzaListener {

    /**
     * Every public send and delete method and the incoming-message handler run their bodies here,
     * so database and network work leaves the calling thread. A cached pool starts threads on
     * demand, so queued tasks may run at the same time and in no fixed order.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Called only from newIncomingMessage, after the message is stored, for a message outside the
     * open conversation. No notification is shown when the conversation is muted, when
     * do-not-disturb is on, or when the matching settings group turns alerts off.
     */
    private fun checkForegroundNotification(messageItem: MessageItem, conversation: Conversation) {
        Timber.v("checkForegroundNotification %s", messageItem)

        if (conversation.muted) {
            return
        }

        // Stays off while do-not-disturb is on
        var notificationEnabled = false

        // With do-not-disturb off, the settings group depends on the poster. If the conversation's
        // poster JID equals the current user's JID, the post settings apply; otherwise the search
        // settings apply. Either group enables alerts only when both flags differ from 1. For
        // example, disableAllNotifications 0 with disableAlerts 1 gives false.
        val checkDndIsThereOrNot = mSharedPreferenceHelper.checkDndIsThereOrNot()

        if (!checkDndIsThereOrNot) {
            val jid = JidCreate.from(conversation.poster)
            // If the user details or their userId are null, the right side is null, the comparison
            // fails and the search settings are used.
            if (jid == mUserManager.getUserDetails()?.userId?.userIdToJID()) {
                val postNotifications = mSharedPreferenceHelper.settings.get().postNotifications
                notificationEnabled = (postNotifications.disableAllNotifications != 1) and (postNotifications.disableAlerts != 1)
            } else {
                val searchNotifications = mSharedPreferenceHelper.settings.get().searchNotifications
                notificationEnabled = (searchNotifications.disableAllNotifications != 1) and (searchNotifications.disableAlerts != 1)
            }
        }

        if (notificationEnabled) {
            val user = mUserDBHelper.getUser(conversation.senderUID)
            val info = ChatNotificationInfo()
            // Picks the notification body by message type. Attachment types outside 1 to 4 and
            // calls that are not missed give an empty string. Types not listed, such as text, show
            // the message text unchanged.
            val message = when (messageItem.messageType) {
                MessageItem.MessageType.ATTACHMENT -> {
                    when (messageItem.attachment.type) {
                        1 -> getLocalizedString(R.string.H003068)
                        2 -> getLocalizedString(R.string.H001540)
                        3 -> getLocalizedString(R.string.H003115)
                        4 -> getLocalizedString(R.string.H001943)
                        else -> ""
                    }
                }
                MessageItem.MessageType.LOCATION -> {
                    getLocalizedString(R.string.H004702)
                }
                MessageItem.MessageType.CALL -> {
                    // Only missed calls get a body. They also record the session type in the JSON
                    // payload.
                    if (messageItem.call.status == Call.SessionStatus.MISSED) {
                        when (messageItem.call.type) {
                            Call.SessionType.AUDIO_CALL -> {
                                info.sessionType = "audio"
                                getLocalizedString(R.string.H000555)
                            }
                            Call.SessionType.VIDEO_CALL -> {
                                info.sessionType = "video"
                                getLocalizedString(R.string.H002428)
                            }
                        }
                    } else {
                        ""
                    }
                }
                else -> {
                    messageItem.text
                }
            }

            info.convID = conversation.cId
            info.senderJID = conversation.senderJID
            info.profilePic = user?.profilePic ?: ""
            // The payload is serialized with Gson and travels with the CHAT_MESSAGE action. A user
            // missing from the local table falls back to an empty name and picture.
            val infoStr = Gson().toJson(info)

            val notification = HzNotification(user?.name
                    ?: "", message, NotificationAction.CHAT_MESSAGE, infoStr)
            chatNotificationManager.showNotification(notification)
        }
    }

    /**
     * Builds the shared skeleton for sendMessage. The stanza id is the item's mId, which lets the
     * peer's receipts and displayed markers refer back to it. The conversation extension lets
     * messageCorrection on the receiving side find the right conversation. The markable element
     * and the receipt request ask the peer to return those markers.
     */
    private fun getCommonMessage(conversationId: String, stanzaId: String): Message {
        Timber.v("getCommonMessage %s", conversationId)
        val message = Message()
        message.type = Message.Type.chat
        message.stanzaId = stanzaId
        message.from = mUserManager.getUserId()?.userIdToJID()
        message.addExtension(MessageExtension(conversationId))
        message.addExtension(mUserManager.getToken()?.let { TokenExtension(it) })
        message.addExtension(ChatMarkersElements.MarkableExtension())
        message.addExtension(DeliveryReceiptRequest())
        return message
    }

    /**
     * Id of the conversation currently open in the UI. Comparing against it decides whether an
     * incoming message triggers a sync, a delivery receipt and a notification.
     */
    private fun getCurrentConversationId() = Lanrevex.applicationContext().currentConversationId

    /**
     * Applies status updates from an incoming stanza. Only the first matching branch runs, so a
     * stanza carrying both a receipt and a displayed marker updates only the delivered state. The
     * receipt and displayed branches read the custom conversation extension and pair its id with
     * the referenced message id.
     */
    private fun messageCorrection(message: Message) {
        Timber.v("messageCorrection %s", message)
        when {
            //Receive Delivered
            message.hasExtension("received", "urn:xmpp:receipts") -> {
                val deliveryReceipt = message.getExtension("received", "urn:xmpp:receipts") as DeliveryReceipt
                val extension = message.getExtension("conversation", "http://lanrevex.com/conversations:0") as MessageExtension
                mMessageDBHelper.updateMessageDeliveredToDB(extension.conversationsId, deliveryReceipt.id)
            }
            //receive typing status
            message.hasExtension(ChatStateExtension.NAMESPACE) -> {

                val jid = message.from

                // Typing states are forwarded only when the sender has a localpart that differs
                // from the current user's id, which drops the user's own echoed states.
                if (jid.hasLocalpart() && jid.localpartOrNull.toString() != mUserManager.getUserId()) {
                    val chatStateExtension = message.getExtension(ChatStateExtension.NAMESPACE) as ChatStateExtension
                    mXmppChatStateManager.receivedState(chatStateExtension.chatState, message)
                }
            }
            //Receive Read
            message.hasExtension("displayed", "urn:xmpp:chat-markers:0") -> {
                val displayedExtension = message.getExtension("displayed", "urn:xmpp:chat-markers:0") as ChatMarkersElements.DisplayedExtension
                val messageExtension = message.getExtension("conversation", "http://lanrevex.com/conversations:0") as MessageExtension

                // With the read-status extension, true marks the message read and false marks it
                // only delivered. Without the extension, the marker counts as read.
                if (message.hasExtension("readReceipt", "message:readStatus")) {
                    val extension = message.getExtension("readReceipt", "message:readStatus") as ReadReceiptExtension

                    if (extension.readStatus) {
                        mMessageDBHelper.updateMessageReadToDB(messageExtension.conversationsId, displayedExtension.id)
                    } else {
                        mMessageDBHelper.updateMessageDeliveredToDB(messageExtension.conversationsId, displayedExtension.id)
                    }
                } else {
                    mMessageDBHelper.updateMessageReadToDB(messageExtension.conversationsId, displayedExtension.id)
                }
            }
        }
    }

    /**
     * Schedules a MessageSyncWorker catch-up. When a stored last message exists, the sync starts
     * from its MAM id and timestamp. With none, it uses the incoming sender and conversation ids
     * with syncWithoutId set.
     */
    private fun syncMessage(lastMessage: MessageItem?, conversationId: String, senderJabberId: String) {
        Timber.v("syncMessage %s ", lastMessage.toString())

        if (lastMessage != null) {
            MessageSyncWorker.doMessageSync(lastMessage.senderJabberId, lastMessage.conversationId, lastMessage.mamId, lastMessage.timestamp)
        } else {
            MessageSyncWorker.doMessageSync(senderJabberId, conversationId, syncWithoutId = true)
        }
    }

    //DeleteMessage
    fun deleteMessages(conversationId: String, messageItems: List<MessageItem>, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Splits the selection by status and deletes each group differently. onSuccess runs once
        // all deletions finish; an empty list reaches onSuccess straight away.
        Timber.v("deleteMessages %s", conversationId)

        executor.execute {

            val unsentMessages = mutableListOf<MessageItem>()
            val sentMessages = mutableListOf<MessageItem>()

            // Status NONE means the message was never sent. Its pending worker is stopped and it
            // is deleted locally only. Every other status needs a delete on the server first.
            messageItems.forEach {
                if (it.status == MessageItem.Status.NONE) {
                    unsentMessages.add(it)
                    it.stopWorker()
                } else {
                    sentMessages.add(it)
                }
            }

            if (unsentMessages.isNotEmpty()) {
                mMessageDBHelper.deleteMessagesByItems(conversationId, unsentMessages)
                // Re-evaluates the conversation's last message after rows are removed, so its
                // stored last message matches what remains.
                mConversationDBHelper.checkLastMessage(conversationId)
            }

            if (sentMessages.isNotEmpty()) {
                val messageIds = sentMessages.mapTo(ArrayList(sentMessages.size)) { it.mId }

                val extension = DeleteMessageQueryExtension(messageIds)
                val iq = DeleteMessageQueryIQ(extension)
                // The id combines a fixed prefix with the current milliseconds. The listener below
                // uses it to pick out the reply to this IQ among all incoming IQs.
                val stanzaId = "deleted_messages_" + System.currentTimeMillis()
                iq.stanzaId = stanzaId
                iq.type = IQ.Type.set

                // The listener is registered before sending, so a fast reply cannot be missed. On
                // a matching reply without an error, the rows are deleted locally and onSuccess
                // runs; on an error reply, only onError runs. Either way, the listener removes
                // itself after its first match.
                mConnection.addAsyncStanzaListener(object : StanzaListener {
                    override fun processStanza(packet: Stanza?) {
                        if (packet != null && packet.stanzaId == stanzaId) {
                            if (packet.error == null) {
                                mMessageDBHelper.deleteMessagesByItems(conversationId, sentMessages)
                                mConversationDBHelper.checkLastMessage(conversationId)
                                onSuccess?.invoke()
                            } else {
                                onError?.invoke()
                            }
                            mConnection.removeAsyncStanzaListener(this)
                        }
                    }
                }, StanzaTypeFilter(IQ::class.java))

                // The lambda is this helper's failure path, which reports a failed send through
                // onError.
                mConnection.sendPacketStanza(iq) {
                    onError?.invoke()
                }
            } else {
                // When every selected message was unsent, no server round trip happens and success
                // is reported after the local delete.
                onSuccess?.invoke()
            }
        }
    }

    override fun newIncomingMessage(from: EntityBareJid?, message: Message?, chat: Chat?) {
        // Smack calls this for each incoming chat message. The work is moved onto the pool so the
        // listener thread returns at once.
        Timber.d("newIncomingMessage %s", message?.stanzaId)

        executor.execute {
            if (message != null) {

                // The current user id, or an empty string when it is absent, is passed to the
                // conversion. A null result skips all further processing, including the red-dot
                // checks.
                val item = message.convertToOtherMessageItem(mUserManager.getUserId() ?: "")

                if (item != null) {

                    // The sync is scheduled before the new item is inserted, so the last stored
                    // message found here predates the incoming one.
                    if (getCurrentConversationId() != item.conversationId) {
                        val lastMessageItem = mMessageDBHelper.getLastMessageDesc(item.conversationId)
                        syncMessage(lastMessageItem, item.conversationId, item.senderJabberId)
                    }

                    // Keeps the server-assigned archive id, which syncMessage later uses as its
                    // starting point.
                    if (StanzaIdElement.hasStanzaId(message)) {
                        val stanzaId = StanzaIdElement.getStanzaId(message)
                        item.mamId = stanzaId.id
                    }

                    // The timestamp is the local time of receipt, not the sender's time. The
                    // display date is derived from it.
                    item.timestamp = CommonUtils.getCurrentTime().convertXMPPTime()
                    item.date = item.timestamp.getEnglishDate()

                    val conversation = mConversationDBHelper.getConversation(item.conversationId)

                    if (conversation != null) {

                        // A hidden conversation is made visible again once a new message arrives
                        // in it.
                        if (conversation.hidden) {
                            conversation.hidden = false
                            mConversationDBHelper.update(conversation)
                        }

                        mMessageDBHelper.insertStreamMessage(item)

                        // Call messages raise the unread count only when missed. A completed audio
                        // call, for example, leaves the count unchanged, while any non-call
                        // message raises it.
                        if (item.messageType == MessageItem.MessageType.CALL) {
                            if (item.call.status == Call.SessionStatus.MISSED) {
                                mConversationDBHelper.updateConversationUnread(item.conversationId)
                            }
                        } else {
                            mConversationDBHelper.updateConversationUnread(item.conversationId)
                        }

                        mConversationDBHelper.updateLastActivity(item)

                        if (getCurrentConversationId() != item.conversationId) {
                            item.sendMessageDelivered()
                            checkForegroundNotification(item, conversation)
                        }
                    } else {
                        // An unknown conversation is fetched through the conversation manager
                        // first. Its callback stores the message and may send a receipt and
                        // notify, but this path does not update the unread count or the last
                        // activity.
                        mXmppConversationManager.getConversationById(item.conversationId, {
                            mMessageDBHelper.insertStreamMessage(item)

                            if (getCurrentConversationId() != item.conversationId) {
                                item.sendMessageDelivered()
                                checkForegroundNotification(item, it)
                            }
                        })
                    }
                    // Red-dot checks run for every converted message. On the fetch path they can
                    // run before the callback has inserted the message.
                    RedDotCheckWorker.checkPostRedDot()
                    RedDotCheckWorker.checkSearchRedDot()
                }
            }
        }
    }

    override fun newOutgoingMessage(to: EntityBareJid?, message: Message?, chat: Chat?) {
        // Only logs.
        Timber.d("newOutgoingMessage %s", message?.stanzaId)
    }

    /**
     * Stanzas are treated as messages. Chat-state stanzas stop here; all others go first to the
     * status update, then to the block handler, then to the call handler.
     */
    override fun processStanza(packet: Stanza) {
        Timber.v("processStanza ")
        val message = packet as Message
        if (message.hasExtension(ChatStateExtension.NAMESPACE)) {
            return
        }
        messageCorrection(message)
        mXmppBlockManager.handleBlockUnBlock(message)
        mWebRTCSignalingHelper.handleCallMessage(message)
    }

    /**
     * Turns off Smack's automatic receipt requests and automatic receipt replies. This class
     * builds receipts itself so they can carry the conversation extension. Pair each call with
     * unRegisterListeners.
     */
    fun registerListeners() {
        //Register for message Received
        mChatManager.addIncomingListener(this)
        mChatManager.addOutgoingListener(this)
        mDeliveryReceiptManager.dontAutoAddDeliveryReceiptRequests()
        mDeliveryReceiptManager.autoReceiptMode = DeliveryReceiptManager.AutoReceiptMode.disabled
    }

    /**
     * The stanza id and the receipt id are both the received message's mId, alongside its
     * conversation id. The sender's messageCorrection uses these two ids to mark the message
     * delivered.
     */
    fun sendIncomingMessageDelivered(messageItem: MessageItem, onSuccess: (() -> Unit)? = null, onError: ((XmppError) -> Unit)? = null) {
        Timber.v("sendIncomingMessageDelivered %s", messageItem.toString())

        executor.execute {

            val message = Message()
            message.type = Message.Type.chat
            message.addExtension(MessageExtension(messageItem.conversationId))
            message.addExtension(DeliveryReceipt(messageItem.mId))
            message.stanzaId = messageItem.mId

            mChatManager.sendChatMessage(mConnection, message, messageItem.senderJabberId.jabberIdToJID(), {
                onSuccess?.invoke()
            }, {
                onError?.invoke(it)
            })
        }
    }

    fun sendIncomingMessageRead(messageItem: MessageItem, onSuccess: (() -> Unit)? = null, onError: ((XmppError) -> Unit)? = null) {
        Timber.v("sendIncomingMessageRead %s", messageItem.toString())

        executor.execute {

            // The read-receipt setting is read when the marker is sent, so a change in settings
            // applies to later markers.
            val receipts = mSharedPreferenceHelper.settings.get().readReceipts

            val message = Message()
            message.type = Message.Type.chat
            message.addExtension(ReadReceiptExtension(receipts.disableReceipts == 1))
            message.addExtension(MessageExtension(messageItem.conversationId))
            // The displayed marker and the stanza id both carry the read message's mId. The sender
            // matches on this id in messageCorrection.
            message.addExtension(ChatMarkersElements.DisplayedExtension(messageItem.mId))
            message.stanzaId = messageItem.mId

            mChatManager.sendChatMessage(mConnection, message, messageItem.senderJabberId.jabberIdToJID(), {
                onSuccess?.invoke()
            }, {
                onError?.invoke(it)
            })
        }
    }

    /**
     * The message is addressed to the item's senderJabberId. Attachment, location and call items
     * send an empty body, with the payload in the matching extension. Types not listed keep the
     * skeleton without a body.
     */
    fun sendMessage(messageItem: MessageItem, onSuccess: (() -> Unit)? = null, onError: ((XmppError) -> Unit)? = null) {
        Timber.v("sendMessage %s", messageItem.toString())

        executor.execute {
            val message = getCommonMessage(messageItem.conversationId, messageItem.mId)
            when (messageItem.messageType) {
                MessageItem.MessageType.TEXT -> {
                    message.body = messageItem.text
                }
                MessageItem.MessageType.ATTACHMENT -> {
                    message.body = ""
                    message.addExtension(AttachmentExtension(messageItem.attachment))
                }
                MessageItem.MessageType.LOCATION -> {
                    message.body = ""
                    message.addExtension(LocationExtension(messageItem.location))
                }
                MessageItem.MessageType.CALL -> {
                    message.body = ""
                    // The call extension also carries the current user's token, which is null when
                    // none is stored.
                    message.addExtension(CallExtension(messageItem.call, mUserManager.getToken()))
                }
                else -> {
                }
            }

            mChatManager.sendChatMessage(mConnection, message, messageItem.senderJabberId.jabberIdToJID(), {
                onSuccess?.invoke()
            }, {
                onError?.invoke(it)
            })
        }
    }

    /**
     * Removes only the two ChatManager listeners. The delivery receipt settings changed in
     * registerListeners stay as they are.
     */
    fun unRegisterListeners() {
        mChatManager.removeIncomingListener(this)
        mChatManager.removeOutgoingListener(this)
    }

}
