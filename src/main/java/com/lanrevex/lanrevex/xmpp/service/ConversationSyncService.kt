/*
 * Keeps cached conversation lists in step with the XMPP server on request. startSync starts the
 * service with a query model that selects post, search or invitation conversations. onStartCommand
 * reads the matching cached rows on a worker thread and, when connected, sends an IQ query. A
 * one-shot listener keyed on that query's stanza id takes the reply. It then either clears the
 * cached category or merges the server list into the cached rows, stores them and broadcasts
 * SYNC_DONE; an error reply broadcasts SYNC_FAILED instead. The rows merged are the ones read
 * before the query was sent.
 */
package com.lanrevex.lanrevex.xmpp.service

import android.content.Intent
import android.os.IBinder
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.xmpp.XmppConnectionManager
import com.lanrevex.lanrevex.xmpp.XmppConversationManager
import com.lanrevex.lanrevex.xmpp.customiq.ConversationsIQ
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryExtension
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryIQ
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryModel
import dagger.android.DaggerService
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.AndFilter
import org.jivesoftware.smack.filter.StanzaIdFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import timber.log.Timber

class ConversationSyncService : DaggerService() {

    @Inject
    lateinit var mUserManager: UserManager

    @Inject
    lateinit var mConnection: XMPPTCPConnection

    @Inject
    lateinit var conversationDBHelper: ConversationDBHelper

    @Inject
    lateinit var xmppConversationManager: XmppConversationManager

    @Inject
    lateinit var xmppConnectionManager: XmppConnectionManager

    /**
     * Up to four start requests are handled at once, each doing its database read and query send
     * on one of these threads.
     */
    private val executor = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE)

    companion object {
        // Broadcast before the query is sent, and only when no cached conversations exist for the
        // requested category.
        const val SYNC_CONVERSATION = "com.lanrevex.lanrevex.sync_conversation"
        // Broadcast after a merge has been stored, or after a category was cleared because the
        // server returned no conversations.
        const val SYNC_DONE = "com.lanrevex.lanrevex.sync_conversation_done"
        // Broadcast when the server answers the query with an error.
        const val SYNC_FAILED = "com.lanrevex.lanrevex.sync_conversation_failed"
        private const val CONVERSATION_QUERY = "conversation_query"
        private const val DEFAULT_THREAD_POOL_SIZE = 4

        // Does nothing while the app is in the background; otherwise the query model travels as a
        // serializable extra, and any exception from starting the service is only printed, so the
        // request is dropped.
        fun startSync(conversationsQueryModel: ConversationsQueryModel) {
            if (!Lanrevex.applicationContext().isAppInBackground) {
                try {
                    val stickyServiceIntent =  Intent(Lanrevex.applicationContext(), ConversationSyncService::class.java)
                            .apply {
                                putExtra(CONVERSATION_QUERY, conversationsQueryModel)
                            }
                    Lanrevex.applicationContext().startService(stickyServiceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The service is only started, never bound, so binding yields no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        // shutdown refuses new tasks but lets sync tasks already queued run to completion.
        executor.shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.v("onStartCommand %s ", startId)

        // Runs off the main thread because it reads the database and sends on the connection.
        executor.execute {
            if (xmppConnectionManager.isConnected()) {
                intent?.extras?.let {
                    val conversationsQueryModel = it.getSerializable(CONVERSATION_QUERY) as ConversationsQueryModel
                    // Post takes precedence over search, and both fall back to invitations;
                    // syncConversation branches in the same order, so the cached list and the
                    // reply refer to the same category.
                    val oldConversations = when {
                        conversationsQueryModel.post.isNullOrEmpty().not() -> conversationDBHelper.getPostConversations(conversationsQueryModel.post.orEmpty())
                        conversationsQueryModel.search.isNullOrEmpty().not() -> conversationDBHelper.getSearchConversations(conversationsQueryModel.search.orEmpty())
                        else -> conversationDBHelper.getInvitationConversations()
                    }
                    if (oldConversations.isNullOrEmpty())
                        doBroadCast(SYNC_CONVERSATION)
                    syncConversation(conversationsQueryModel, oldConversations)
                }
            } else {
                // When disconnected, this request performs no sync; only a reconnect is started.
                xmppConnectionManager.rebuildConnection()
            }
        }
        // Returns at once; the sync goes on in the executor thread and later in the stanza
        // listener.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Merges the server's conversations into the cached ones: entries with a known cId are updated
     * in place, unknown ones get a sender and are appended, and the whole list is stored before
     * SYNC_DONE is broadcast.
     */
    private fun extractConversations(conversations: List<Conversation>, oldConversations : List<Conversation>) {
        Timber.v("extractConversations %s ", conversations)

        // Mutable copy so new conversations can be appended; cached entries missing from the
        // server list stay in it and are stored again with their old priority.
        val oldConversation = oldConversations.toMutableList()
        conversations.forEachIndexed { index, conversation ->
            val oldExistingConversation = oldConversation.firstOrNull { it.cId == conversation.cId }
            if (oldExistingConversation != null) {
                oldExistingConversation.apply {
                    state = conversation.state
                    muted = conversation.muted
                    hidden = conversation.hidden
                    distance = conversation.distance
                    startDate = conversation.startDate
                    postTitle = conversation.postTitle
                    isPaymentEnable = conversation.isPaymentEnable
                    // For a conversation already LIVE locally, the last-activity, unread, chat,
                    // call, media and text fields keep their local values; only the metadata above
                    // comes from the server.
                    if (chatType != Conversation.ChatType.LIVE) {
                        lastActivity = conversation.lastActivity
                        unread_messages = conversation.unread_messages
                        chatType = conversation.chatType
                        communicationType = conversation.communicationType
                        callSession = conversation.callSession
                        callType = conversation.callType
                        mediaType = conversation.mediaType
                        textMessage = conversation.textMessage
                    }

                    // Priority is the position in the server reply; the third returned
                    // conversation gets 2.
                    priority = index
                }

                // Details are fetched for the cached sender of each updated conversation.
                xmppConversationManager.fetchAllDetails(oldExistingConversation.senderJID.jabberIdToJID())

            } else {
                conversation.priority = index
                var senderJid : Jid? = null
                // Local user id, or an empty string when none is known, compared against the user
                // ids of poster and tasker.
                val myJid = (mUserManager.getUserId() ?: "")

                // The sender is the other party: if the poster's user id is not the local one the
                // poster is used, else the tasker if it differs; when both match the local id
                // senderJid stays null and the conversation is neither stored nor fetched.
                if (conversation.poster.jidToUserId() != myJid) {
                    senderJid = JidCreate.from(conversation.poster)
                } else if (conversation.tasker.jidToUserId() != myJid) {
                    senderJid = JidCreate.from(conversation.tasker)
                }

                senderJid?.let {
                    conversation.apply {
                        // isInviteFavourite is set only when jobSearch is empty and the current user
                        // is the tasker.
                        isInviteFavourite = jobSearch.isEmpty() && (myJid == conversation.tasker.jidToUserId())
                        senderJID  = it.toString()
                        senderUID = it.jidToUserId()
                        currentUserID = mUserManager.getUserId() ?: ""
                    }
                    // Appended so it is stored with the cached rows below.
                    oldConversation.add(conversation)
                    xmppConversationManager.fetchAllDetails(it)
                }

            }

        }

        // Stores updated, new and untouched cached conversations in one call.
        conversationDBHelper.insert(oldConversation)
        doBroadCast(SYNC_DONE)
    }


    /**
     * Builds a get IQ for the query, registers the reply listener and sends the IQ;
     * oldConversations is captured for the merge done when the reply arrives.
     */
    private fun syncConversation(query: ConversationsQueryModel, oldConversations : List<Conversation>) {
        Timber.v("syncConversation %s ", query)
        val queryIq = ConversationsQueryIQ(ConversationsQueryExtension(query))
        // A random id keeps the ids of queries started at the same time distinct.
        queryIq.stanzaId = "conversation_query_${UUID.randomUUID()}"
        queryIq.type = IQ.Type.get

        // One-shot listener: removes itself before handling its conversations response
        mConnection.addAsyncStanzaListener(object : StanzaListener {
            // The filter matches on this query's stanza id, so only the reply to this query,
            // a ConversationsIQ or an error, is handled.
            override fun processStanza(packet: Stanza?) {
                mConnection.removeAsyncStanzaListener(this)
                // An error reply ends this sync with SYNC_FAILED and leaves the cache unchanged.
                if (packet?.error != null) {
                    doBroadCast(SYNC_FAILED)
                    Timber.v("syncConversation error %s ", packet.error)
                } else {
                    Timber.v("syncConversation success")
                    // Any non-error IQ with this stanza id is treated as a ConversationsIQ.
                    val conversationIQ = packet as ConversationsIQ
                    val conversations = conversationIQ.conversationsExtension.conversation
                    when {
                        query.post.isNullOrEmpty().not() -> {
                            // An empty reply clears this post's cached rows, because a merge would
                            // keep every cached row unchanged.
                            if (conversations.list.isNullOrEmpty()) {
                                conversationDBHelper.clearPostConversations(query.post.orEmpty())
                                doBroadCast(SYNC_DONE)
                            } else {
                                extractConversations(conversations.list.orEmpty(),oldConversations)
                            }
                        }
                        query.search.isNullOrEmpty().not() -> {
                            if (conversations.list.isNullOrEmpty()) {
                                // Same rule as for posts: an empty reply removes the cached rows
                                // for this search term.
                                conversationDBHelper.clearSearchConversations(query.search.orEmpty())
                                doBroadCast(SYNC_DONE)
                            } else {
                                extractConversations(conversations.list.orEmpty(),oldConversations)
                            }
                        }
                        else -> {
                            if (conversations.list.isNullOrEmpty()) {
                                // With neither post nor search set, an empty reply clears the
                                // cached invitation conversations.
                                conversationDBHelper.clearInviteConversations()
                                doBroadCast(SYNC_DONE)
                            } else {
                                extractConversations(conversations.list.orEmpty(),oldConversations)
                            }
                        }
                    }
                }
            }
        }, AndFilter(StanzaTypeFilter(IQ::class.java), StanzaIdFilter(queryIq.stanzaId)))

        // Sent only after the listener is registered, so a fast reply cannot arrive unheard.
        mConnection.sendPacketStanza(queryIq)
    }

}
