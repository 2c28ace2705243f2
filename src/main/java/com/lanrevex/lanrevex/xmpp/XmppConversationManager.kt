/*
 * Keeps the local conversation store in step with the XMPP server by sending custom conversation
 * IQs and reporting each outcome through optional success and failure callbacks. Network work runs
 * on a shared thread pool. Each request registers a one-shot IQ listener keyed by its own stanza
 * id before sending, so the matching reply is caught and the listener then removes itself. Fetched
 * conversations go through createConversation, which stores them and loads the other participant's
 * vCard. checkConversation sits on top of that path and reads the database first.
 */
package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.xmpp.customiq.ConversationsIQ
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryExtension
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryIQ
import com.lanrevex.lanrevex.xmpp.query.ConversationsQueryModel
import com.lanrevex.lanrevex.xmpp.query.HideConversationQueryIQ
import com.lanrevex.lanrevex.xmpp.query.MuteConversationQueryIQ
import com.lanrevex.lanrevex.xmpp.query.UnMuteConversationQueryIQ
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import timber.log.Timber

/**
 * Injected as a single shared instance, so every caller shares one executor and one set of
 * listeners on the injected connection.
 */
@Singleton
class XmppConversationManager @Inject constructor(
    private val mConnection: XMPPTCPConnection,
    private val mUserManager: UserManager,
    private val mConversationDBHelper: ConversationDBHelper,
    private val mXmppVCardManager: XmppVCardManager,
    private val mXmppPresenceManager: XmppPresenceManager,
    private val mXmppBlockManager: XmppBlockManager
) {
    /**
     * A cached pool starts threads as needed. Callbacks therefore run on these worker threads or
     * on Smack's async listener threads, never on the caller's thread.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Looks in the local database first. On a miss it asks the server, which stores the result via
     * createConversation, and then reads the database again. onSuccess receives a CombineModel
     * rather than the fetched Conversation.
     */
    fun checkConversation(conversationId: String, onSuccess: ((CombineModel) -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("checkConversation %s", conversationId)
        val model = mConversationDBHelper.getCombineModel(conversationId)
        if (model == null) {
            getConversationById(conversationId, onSuccess = {
                val combineModel = mConversationDBHelper.getCombineModel(conversationId)
                if (combineModel == null) {
                    // A successful server fetch still ends in failure if the stored row cannot be
                    // read back as a CombineModel.
                    onFailed?.invoke()
                } else {
                    onSuccess?.invoke(combineModel)
                }
            }, onFailed = {
                onFailed?.invoke()
            })
        } else {
            onSuccess?.invoke(model)
        }
    }

    /**
     * Works out the other participant, fills in the derived fields and inserts the conversation.
     * It reports success only after that participant's vCard has loaded.
     */
    fun createConversation(conversation: Conversation, onSuccess: ((Conversation) -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("createConversation %s", conversation)
        executor.execute {
            val userID = mUserManager.getUserId() ?: ""
            // The other participant: the poster, or the tasker when the current user is the poster
            var jid = if (conversation.poster.jidToUserId() != userID) {
                JidCreate.from(conversation.poster)
            } else if (conversation.tasker.jidToUserId() != userID) {
                JidCreate.from(conversation.tasker)
            } else {
                // Reached when both the poster and the tasker resolve to the current user id. With
                // no other participant, the call fails.
                null
            }
            if (jid != null) {
                // True only when jobSearch is empty and the current user is the tasker. For
                // example, a tasker with a non-empty jobSearch gets false.
                conversation.isInviteFavourite = conversation.jobSearch.isEmpty()
                        && (userID == conversation.tasker.jidToUserId())
                conversation.senderJID = jid.toString()
                conversation.senderUID = jid.jidToUserId()
                conversation.currentUserID = mUserManager.getUserId() ?: ""

                // An insert result above zero counts as stored. Any other result fails at once,
                // without loading a vCard.
                if (mConversationDBHelper.insert(conversation) > 0) {
                    // Presence and block status are requested only after the vCard loads.
                    // onSuccess is called straight after those requests are issued and does not
                    // wait for their results.
                    mXmppVCardManager.loadVCard(jid, onSuccess = {
                        mXmppPresenceManager.fetchLastPresence(jid)
                        mXmppBlockManager.fetchBlockStatus(jid)
                        onSuccess?.invoke(conversation)
                    }, onFailure = {
                        onFailed?.invoke()
                    })
                } else {
                    onFailed?.invoke()
                }
            } else {
                onFailed?.invoke()
            }
        }
    }

    /**
     * Runs the two requests in sequence: unmute first, then mute from inside the unmute callback.
     * When both lists are non-empty, only the mute outcome decides the result. For example, an
     * unmute failure followed by a successful mute still calls onSuccess.
     */
    fun doMuteUnMute(
        muteConversation: List<Conversation>,
        unMuteConversation: List<Conversation>,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("doMuteUnMute %s", muteConversation)
        if (unMuteConversation.isNotEmpty()) {
            unMuteConversations(unMuteConversation, onSuccess = {
                if (muteConversation.isNotEmpty()) {
                    muteConversations(muteConversation, onSuccess = {
                        onSuccess?.invoke()
                    }, onFailed = {
                        onFailed?.invoke()
                    })
                } else {
                    onSuccess?.invoke()
                }
            }, onFailed = {
                if (muteConversation.isNotEmpty()) {
                    muteConversations(muteConversation, onSuccess = {
                        onSuccess?.invoke()
                    }, onFailed = {
                        onFailed?.invoke()
                    })
                } else {
                    // The unmute failed and there is nothing to mute, so the failure is passed on.
                    onFailed?.invoke()
                }
            })
        } else {
            if (muteConversation.isNotEmpty()) {
                muteConversations(muteConversation, onSuccess = {
                    onSuccess?.invoke()
                }, onFailed = {
                    onFailed?.invoke()
                })
            } else {
                // Both lists are empty, so nothing is sent and success is reported immediately.
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Starts three independent refreshes for one JID and returns without waiting for any of them.
     * No callbacks are exposed.
     */
    fun fetchAllDetails(userJabberId: Jid) {
        Timber.v("fetchAllDetails %s", userJabberId)
        mXmppVCardManager.fetchVCard(userJabberId)
        mXmppPresenceManager.fetchLastPresence(userJabberId)
        mXmppBlockManager.fetchBlockStatus(userJabberId)
    }

    /**
     * Sends a get IQ for one conversation id. A reply without an error is handed to
     * createConversation, so the conversation is stored locally before onSuccess receives it.
     */
    fun getConversationById(conversationId: String, onSuccess: ((Conversation) -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("getConversationById %s", conversationId)
        executor.execute {
            val conversationQueryIQ = ConversationsQueryIQ(ConversationsQueryExtension(ConversationsQueryModel(conversationId)))
            // The random UUID suffix keeps concurrent lookups from matching each other's replies.
            val stanzaId = "conversation_id_query_" + UUID.randomUUID().toString()
            conversationQueryIQ.stanzaId = stanzaId
            conversationQueryIQ.type = IQ.Type.get
            // The listener is added before the IQ is sent, so a fast reply cannot arrive before
            // anything is listening. The filter passes every IQ, and the id check below ignores
            // replies to other requests.
            mConnection.addAsyncStanzaListener(object : StanzaListener {
                override fun processStanza(packet: Stanza?) {
                    if (packet?.stanzaId == stanzaId) {
                        if (packet?.error != null) {
                            onFailed?.invoke()
                        } else {
                            // The cast relies on an error-free reply to this id having been parsed
                            // as a ConversationsIQ.
                            packet as ConversationsIQ
                            val conversations = packet.conversationsExtension.conversation.list
                            if (conversations == null || conversations.isEmpty()) {
                                onFailed?.invoke()
                            } else {
                                // Only the first conversation in the reply is used; any others are
                                // ignored.
                                createConversation(conversations.first(), onSuccess = {
                                    onSuccess?.invoke(it)
                                }, onFailed = {
                                    onFailed?.invoke()
                                })
                            }
                        }
                        // Removal happens only for the matching reply. This makes the listener
                        // one-shot whether the reply succeeded or failed.
                        mConnection.removeAsyncStanzaListener(this)
                    }
                }
            }, StanzaTypeFilter(IQ::class.java))
            mConnection.sendPacketStanza(conversationQueryIQ)
        }
    }

    /**
     * Sends a set IQ with the ids of the given conversations. On success it persists those
     * conversations and deletes their messages locally before calling onSuccess.
     */
    fun hideConversations(
        conversations: List<Conversation>,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("hideConversations %s", conversations)
        executor.execute {
            // Ids keep the order of the input list. An empty list still sends an IQ, with no ids.
            val conversationIds = ArrayList<String>(conversations.size)
            for (conversation in conversations) {
                conversationIds.add(conversation.cId)
            }
            val query = HideConversationQueryIQ(conversationIds)
            val stanzaId = "hide_conversations_" + System.currentTimeMillis()
            query.stanzaId = stanzaId
            query.type = IQ.Type.set
            mConnection.addAsyncStanzaListener(object : StanzaListener {
                override fun processStanza(packet: Stanza?) {
                    if (packet?.stanzaId == stanzaId) {
                        if (packet?.error == null) {
                            // Writes the passed Conversation objects as they are, because this
                            // method changes none of their fields. It runs before the message
                            // clearing and the callback.
                            mConversationDBHelper.update(conversations)
                            mConversationDBHelper.clearAllMessageFromConversations(conversations)
                            onSuccess?.invoke()
                        } else {
                            onFailed?.invoke()
                        }
                        mConnection.removeAsyncStanzaListener(this)
                    }
                }
            }, StanzaTypeFilter(IQ::class.java))
            mConnection.sendPacketStanza(query)
        }
    }

    /**
     * Same request-and-listener shape as hiding, with a mute IQ. onSuccess runs before the
     * database update, so a callback that reads the database may still see the old rows.
     */
    fun muteConversations(
        conversations: List<Conversation>,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("muteConversations %s", conversations)
        executor.execute {
            val conversationIds = ArrayList<String>(conversations.size)
            for (conversation in conversations) {
                conversationIds.add(conversation.cId)
            }
            val query = MuteConversationQueryIQ(conversationIds)
            val stanzaId = "mute_conversations_" + System.currentTimeMillis()
            query.stanzaId = stanzaId
            query.type = IQ.Type.set
            mConnection.addAsyncStanzaListener(object : StanzaListener {
                override fun processStanza(packet: Stanza?) {
                    if (packet?.stanzaId == stanzaId) {
                        if (packet?.error == null) {
                            onSuccess?.invoke()
                            mConversationDBHelper.update(conversations)
                        } else {
                            onFailed?.invoke()
                        }
                        mConnection.removeAsyncStanzaListener(this)
                    }
                }
            }, StanzaTypeFilter(IQ::class.java))
            mConnection.sendPacketStanza(query)
        }
    }

    /**
     * Mirrors muteConversations with an unmute IQ and its own id prefix. Here too, the callback
     * fires before the local update.
     */
    fun unMuteConversations(
        conversations: List<Conversation>,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("unMuteConversations %s", conversations)
        executor.execute {
            val conversationIds = ArrayList<String>(conversations.size)
            for (conversation in conversations) {
                conversationIds.add(conversation.cId)
            }
            val query = UnMuteConversationQueryIQ(conversationIds)
            val stanzaId = "un_mute_conversations_" + System.currentTimeMillis()
            query.stanzaId = stanzaId
            query.type = IQ.Type.set
            mConnection.addAsyncStanzaListener(object : StanzaListener {
                override fun processStanza(packet: Stanza?) {
                    if (packet?.stanzaId == stanzaId) {
                        if (packet?.error == null) {
                            onSuccess?.invoke()
                            mConversationDBHelper.update(conversations)
                        } else {
                            onFailed?.invoke()
                        }
                        mConnection.removeAsyncStanzaListener(this)
                    }
                }
            }, StanzaTypeFilter(IQ::class.java))
            mConnection.sendPacketStanza(query)
        }
    }
}
