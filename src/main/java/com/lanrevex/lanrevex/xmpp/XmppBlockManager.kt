/*
 * Keeps the local block flags in step with XMPP blocking. Once registerBlockListener has run,
 * BlockingCommandManager callbacks update the per-user flags in UserDBHelper. For each affected
 * contact, a custom IQ asks whether that contact blocks the current user, and the answer is stored
 * through ConversationDBHelper. Incoming messages with the privacy extensions set that status
 * directly. The two fetchBlockStatus overloads pull the server block list. Network work runs on
 * one serial executor. Replies are handled on Smack listener threads, and a separate scheduler
 * fires the timeouts.
 */
package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.xmpp.customiq.BlockStatusIQ
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import com.lanrevex.lanrevex.xmpp.query.BlockStatusQueryIQ

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.blocking.AllJidsUnblockedListener
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jivesoftware.smackx.blocking.JidsBlockedListener
import org.jivesoftware.smackx.blocking.JidsUnblockedListener
import org.jxmpp.jid.Jid

import timber.log.Timber

@Singleton
class XmppBlockManager @Inject constructor(
    private val mConnection: XMPPTCPConnection,
    private val mUserDBHelper: UserDBHelper,
    private val mBlockingCommandManager: BlockingCommandManager,
    private val mXmppVCardManager: XmppVCardManager,
    private val mXmppPresenceManager: XmppPresenceManager,
    private val mConversationDBHelper: ConversationDBHelper,
    private val mUserManager: UserManager
) : AllJidsUnblockedListener, JidsBlockedListener, JidsUnblockedListener {

    /**
     * Queries and fetches run one at a time, in order, off the caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Kept apart from the executor, so a timeout does not wait behind queued network work.
     */
    private val timeoutScheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * Each query gets its own listener and a timeout. Only one path can remove the listener, so
     * exactly one of onResult or onError runs, on a Smack or scheduler thread and not on the
     * caller's.
     */
    fun checkMyBlockStatus(
        toUserJid: Jid, toUserId: String,
        onResult: ((Boolean) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        Timber.v("checkMyBlockStatus ")
        executor.execute {
            val blockStatusQueryIQ = BlockStatusQueryIQ().apply {
                // A random id lets replies to several queries in flight each reach their own
                // listener.
                val stanzaId = "block_status_${UUID.randomUUID()}"
                setStanzaId(stanzaId)
                setType(IQ.Type.get)
                // One-shot listener: removes itself once the matching response arrives
                val listener = object : StanzaListener {
                    override fun processStanza(packet: Stanza?) {
                        // Removing the listener inside the condition makes the first matching
                        // stanza the only one handled, and makes the listener race the timeout:
                        // whichever removes it first wins.
                        if (packet != null && packet.stanzaId == stanzaId &&
                            mConnection.removeAsyncStanzaListener(this)
                        ) {
                            if (packet.error == null && packet is BlockStatusIQ) {
                                // Any other reply with this id, including an error IQ, is
                                // reported through onError.
                                mConversationDBHelper.updateMyBlockStatus(packet.blockStatus, toUserId)
                                onResult?.invoke(packet.blockStatus)
                            } else {
                                onError?.invoke()
                            }
                        }
                    }
                }
                mConnection.addAsyncStanzaListener(listener, StanzaTypeFilter(IQ::class.java))
                // The delay is the connection's reply timeout in milliseconds, counted from when
                // the listener is registered.
                timeoutScheduler.schedule(Runnable {
                    if (mConnection.removeAsyncStanzaListener(listener)) onError?.invoke()
                }, mConnection.replyTimeout, TimeUnit.MILLISECONDS)
            }
            // Sent only after the listener is registered, so a fast reply cannot slip past it. If
            // no reply arrives within the reply timeout, the listener is removed and onError runs.
            mConnection.sendPacketStanza(blockStatusQueryIQ, toUserJid)
        }
    }

    /**
     * Sets one user's flag from whether the server block list holds that JID. For example, with
     * the list [a, me] and userJid a, a is flagged blocked and then the current user's own JID is
     * unblocked.
     */
    fun fetchBlockStatus(userJid: Jid) {
        Timber.v("fetchBlockStatus %s", userJid)
        executor.execute {
            // A failed fetch skips every update below.
            val blockList = try {
                mBlockingCommandManager.blockList
            } catch (e: Exception) {
                null
            }
            if (blockList != null) {
                mUserDBHelper.updateBlock(userJid.jidToUserId(), blockList.contains(userJid))
                // If there is no current user id, the JID is null, the contains check fails and
                // nothing is unblocked. listOfNotNull also keeps a null out of the call.
                val currentUserJid = mUserManager.getUserId()?.let { it.userIdToJID() }
                if (blockList.contains(currentUserJid)) {
                    Timber.v("Current User In Block List")
                    mBlockingCommandManager.unblockContacts(listOfNotNull(currentUserJid))
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. The "blocked" extension is checked first, so a message with
     * both extensions counts as blocked. A message with neither changes nothing.
     */
    fun handleBlockUnBlock(message: Message) {
        Timber.v("handleBlockUnBlock %s", message)
        val userId = message.from.jidToUserId()
        when {
            message.hasExtension("blocked", "http://lanrevex.com/privacy:0") ->
                mConversationDBHelper.updateMyBlockStatus(true, userId)
            message.hasExtension("unblocked", "http://lanrevex.com/privacy:0") ->
                mConversationDBHelper.updateMyBlockStatus(false, userId)
        }
    }

    override fun onAllJidsUnblocked() {
        Timber.v("onAllJidsUnblocked ")
        // Clears every stored block flag, not only the ones for known contacts.
        mUserDBHelper.updateAllBlockStatus(false)
    }

    /**
     * Only JIDs with a localpart are handled, keyed by that localpart string, so domain-only
     * entries are skipped. Each blocked contact is also asked whether it blocks us.
     */
    override fun onJidsBlocked(blockedJids: MutableList<Jid>?) {
        Timber.v("onJidsBlocked %s", blockedJids)
        blockedJids?.forEach {
            if (it.hasLocalpart()) {
                val localPart = it.localpartOrNull.toString()
                mUserDBHelper.updateBlock(localPart, true)
                checkMyBlockStatus(it, localPart)
            }
        }
    }

    /**
     * Besides clearing the flag, this refetches the vCard and last presence for each unblocked
     * JID, then asks for its block status toward us.
     */
    override fun onJidsUnblocked(unblockedJids: MutableList<Jid>?) {
        Timber.v("onJidsUnblocked %s", unblockedJids)
        unblockedJids?.forEach {
            if (it.hasLocalpart()) {
                val localPart = it.localpartOrNull.toString()
                mUserDBHelper.updateBlock(localPart, false)
                mXmppVCardManager.fetchVCard(it)
                mXmppPresenceManager.fetchLastPresence(it)
                checkMyBlockStatus(it, localPart)
            }
        }
    }

    /**
     * Listeners are added here and removed by unRegisterBlockListener. Without this call, the
     * callbacks above never fire.
     */
    fun registerBlockListener() {
        mBlockingCommandManager.addAllJidsUnblockedListener(this)
        mBlockingCommandManager.addJidsBlockedListener(this)
        mBlockingCommandManager.addJidsUnblockedListener(this)
    }

    fun unRegisterBlockListener() {
        mBlockingCommandManager.removeAllJidsUnblockedListener(this)
        mBlockingCommandManager.removeJidsBlockedListener(this)
        mBlockingCommandManager.removeJidsUnblockedListener(this)
    }

    /**
     * A failed fetch counts as an empty list, so no flags change. Only users in the list are
     * updated, and others keep their stored flag. Each entry is flagged blocked except the current
     * user's own id, which is unblocked on the server and flagged false. For example, [a, me]
     * gives a blocked, and me is unblocked and flagged false.
     */
    fun fetchBlockStatus() {
        Timber.v("fetchBlockStatus ")
        executor.execute {
            val blockList = try {
                mBlockingCommandManager.blockList
            } catch (e: Exception) {
                emptyList()
            }
            blockList.forEach {
                val userId = it.jidToUserId()
                if (mUserManager.getUserId() == userId) {
                    Timber.v("Current User In Block List")
                    mBlockingCommandManager.unblockContacts(listOf(it))
                }
                mUserDBHelper.updateBlock(userId, mUserManager.getUserId() != userId)
            }
        }
    }

}
