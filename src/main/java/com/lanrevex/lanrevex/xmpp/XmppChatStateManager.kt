package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.helper.sendChatMessage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateListener
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import org.jxmpp.jid.Jid
import timber.log.Timber

/**
 * Chat State of the participant in a one-to-one chat
 *
 * @property mChatManager Chat manager
 * @property mConnection XMPP connection
 * @property mChatStateManager State manager
 * @property mConversationDBHelper Conversation helper
 */
@Singleton
class XmppChatStateManager
@Inject
constructor(
    private val mChatManager: ChatManager,
    private val mConnection: XMPPTCPConnection,
    private val mChatStateManager: ChatStateManager,
    private val mConversationDBHelper: ConversationDBHelper
) : ChatStateListener {

    // The cached pool runs each send on its own thread when others are busy, so two quick state
    // updates are not guaranteed to leave in the order they were requested.
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    companion object {

        /**
         * The reported user is actively participating in the chat
         */
        const val ACTIVE = "active"

        /**
         * The reported user is composing a text message
         */
        const val COMPOSING = "composing"

        /**
         * The reported user is no longer taking part in the chat
         */
        const val GONE = "gone"

        /**
         * Context stopped to be focused
         */
        const val INACTIVE = "inactive"

        /**
         * Composing activity paused
         */
        const val PAUSE = "pause"

        /**
         * The reported user is recording an audio message
         */
        const val RECORDING = "recording"
    }

    /**
     * Gets state.
     *
     * @param state   the state
     * @param message the message
     * @return the state
     */
    private fun getState(state: ChatState, message: Message): String {
        Timber.v("getState %s", message)
        var status = ACTIVE
        when (state) {
            ChatState.active -> status = ACTIVE
            ChatState.inactive -> status = INACTIVE
            ChatState.gone -> status = GONE
            // A composing state whose stanza id contains "audio" (any case) is read as RECORDING.
            // This pairs with the "audio_composing" id set in sendChatState, so the two strings
            // must stay in step.
            ChatState.composing -> if (!message.stanzaId.isNullOrEmpty() && message.stanzaId.contains("audio", true)) {
                status = RECORDING
            } else {
                status = COMPOSING
            }

            ChatState.paused -> status = PAUSE
        }
        return status
    }

    /**
     * Send chat state.
     *
     * @param state          the state
     * @param recipient      the recipient
     * @param conversationId the conversationHolder id
     * @param audioRecording whether audio is recording or not
     */
    private fun sendChatState(
        state: ChatState,
        recipient: Jid?,
        conversationId: String,
        audioRecording: Boolean
    ) {
        Timber.v("sendChatState %s", conversationId)
        executor.execute {
            val message = Message()
            message.type = Message.Type.chat
            message.addExtension(MessageExtension(conversationId))
            message.addExtension(ChatStateExtension(state))
            // The stanza id carries the audio-or-text flag to the peer, since ChatStateExtension
            // has no recording state. Every send of one kind reuses the same id.
            message.stanzaId = if (audioRecording)
                "audio_composing"
            else
                "text_composing"

            mChatManager.sendChatMessage(
                mConnection,
                message,
                recipient
            )
        }
    }

    /**
     * Sends state of conversation window i.e Active, Inactive or Gone
     *
     * @param state          the state
     * @param recipient      the recipient
     * @param conversationId the conversationHolder id
     */
    private fun sendWindowState(
        state: ChatState,
        recipient: Jid?,
        conversationId: String
    ) {
        Timber.v("sendWindowState %s", conversationId)
        executor.execute {
            val message = Message()
            message.type = Message.Type.chat
            message.addExtension(MessageExtension(conversationId))
            message.addExtension(ChatStateExtension(state))
            mChatManager.sendChatMessage(
                mConnection,
                message,
                recipient
            )
        }
    }

    /**
     * Received state.
     *
     * @param state   the state
     * @param message the message
     */
    fun receivedState(state: ChatState?, message: Message?) {
        Timber.v("receivedState %s", message)
        // States without a message, or whose message lacks the conversation extension, are
        // dropped, since there is no conversation to store them against.
        if (state != null && message != null && message.hasExtension(
                "conversation", "http://lanrevex.com/conversations:0"
            )
        ) {
            val messageExtension: MessageExtension =
                message.getExtension("conversation", "http://lanrevex.com/conversations:0")
            mConversationDBHelper.updateConversationChatState(
                getState(state, message),
                messageExtension.conversationsId
            )
        }
    }

    /**
     * Register listener.
     */
    fun registerListener() {
        mChatStateManager.addChatStateListener(this)
    }

    // Smack calls this for every incoming chat state once registerListener has run. The chat
    // argument is not used.
    override fun stateChanged(chat: Chat?, state: ChatState?, message: Message?) {
        Timber.v("stateChanged %s", message)
        receivedState(state, message)
    }

    /**
     * Un register listener.
     */
    fun unRegisterListener() {
        // This must be the same instance passed to registerListener, or the listener stays
        // attached.
        mChatStateManager.removeChatStateListener(this)
    }

    /**
     * Update chat state to send.
     *
     * @param state          the state
     * @param userId         the recipient
     * @param conversationId the conversationHolder id
     * @param recording      whether recording or not
     */
    fun updateChatState(
        state: String,
        userId: Jid?,
        conversationId: String,
        recording: Boolean
    ) {
        Timber.v("updateChatState %s", conversationId)
        // Any string other than COMPOSING or PAUSE, ACTIVE included, is sent as inactive.
        var chatState = ChatState.inactive

        when (state) {
            COMPOSING -> chatState = ChatState.composing
            PAUSE -> chatState = ChatState.paused
        }
        sendChatState(chatState, userId, conversationId, recording)
    }

    /**
     * Update current conversationHolder state
     *
     * @param state          Current state
     * @param userId         To
     * @param conversationId Conversation Id
     */
    fun updateWindowState(
        state: String,
        userId: Jid?,
        conversationId: String
    ) {
        Timber.v("updateWindowState %s", conversationId)

        // Unread is cleared for every window state, including unrecognised ones. It runs on the
        // pool, so it is not ordered with the state send below.
        executor.execute {
            mConversationDBHelper.clearConversationUnread(conversationId)
        }

        // Any string other than ACTIVE, GONE or INACTIVE still sends inactive but leaves
        // currentConversationId unchanged.
        var chatState = ChatState.inactive
        when (state) {

            ACTIVE -> {
                chatState = ChatState.active
                // The app-wide current conversation is set only on ACTIVE and reset to empty on
                // GONE or INACTIVE.
                Lanrevex.applicationContext().currentConversationId = conversationId
            }
            GONE -> {
                chatState = ChatState.gone
                Lanrevex.applicationContext().currentConversationId = ""
            }

            INACTIVE -> {
                chatState = ChatState.inactive
                Lanrevex.applicationContext().currentConversationId = ""
            }

        }

        sendWindowState(chatState, userId, conversationId)

    }

}
