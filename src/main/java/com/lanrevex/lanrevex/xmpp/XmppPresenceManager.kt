/*
 * Mirrors the roster and contacts' presence into the local user database and sends the app's own
 * presence stanzas. Roster callbacks insert or delete user rows, and presence callbacks switch a
 * contact's online flag. Nearly every callback and public action hands its work to one shared
 * cached thread pool, so database and network calls run off the calling thread. checkUserInDb is
 * the common path for added, updated and fetched roster entries: it makes sure a row exists, then
 * requests the vCard and sends a presence probe. registerListeners attaches this object to the
 * roster, and unRegisterListeners detaches it.
 */
package com.lanrevex.lanrevex.xmpp

import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.PresenceEventListener
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterListener
import org.jivesoftware.smack.roster.SubscribeListener
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.BareJid
import org.jxmpp.jid.FullJid
import org.jxmpp.jid.Jid
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmppPresenceManager @Inject constructor(
    private val mConnection: XMPPTCPConnection,
    private val mUserDBHelper: UserDBHelper,
    private val mUserManager: UserManager,
    private val mConversationDBHelper: ConversationDBHelper,
    private val mRoster: Roster,
    private val mXmppVCardManager: XmppVCardManager
) : RosterListener,
    PresenceEventListener,
    SubscribeListener {

    /**
     * A cached pool makes a new thread when none is idle, so submitted tasks may run at the same
     * time and in no fixed order relative to each other.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    override fun entriesAdded(addresses: Collection<Jid>?) {
        Timber.v("entriesAdded %s", addresses)
        executor.execute {
            if (addresses != null) {
                for (jid in addresses) {
                    checkUserInDb(jid)
                }
            }
        }
    }

    /**
     * Nothing happens for a null collection.
     */
    override fun entriesDeleted(addresses: Collection<Jid>?) {
        Timber.v("entriesDeleted %s", addresses)
        executor.execute {
            if (addresses != null) {
                for (jid in addresses) {
                    // Rows are deleted by the JID's local part, so a JID with no local part has no
                    // row to remove and is skipped.
                    if (jid.hasLocalpart()) {
                        mUserDBHelper.delete(jid.localpartOrNull.toString())
                    }
                }
            }
        }
    }

    override fun entriesUpdated(addresses: Collection<Jid>?) {
        Timber.v("entriesUpdated %s", addresses)
        executor.execute {
            if (addresses != null) {
                for (jid in addresses) {
                    checkUserInDb(jid)
                }
            }
        }
    }

    /**
     * Any available presence from any resource of a contact marks that user online.
     */
    override fun presenceAvailable(address: FullJid?, availablePresence: Presence?) {
        Timber.v("presenceAvailable %s", address.toString())
        executor.execute {
            if (address != null) {
                val userId = address.jidToUserId()
                mUserDBHelper.updatePresence(userId, true)
            }
        }
    }

    override fun presenceChanged(presence: Presence?) {
        Timber.v("presenceChanged")
    }

    override fun presenceError(address: Jid?, errorPresence: Presence?) {
        Timber.v("presenceError %s", address.toString())
    }

    override fun presenceSubscribed(address: BareJid?, subscribedPresence: Presence?) {
        Timber.v("presenceSubscribed %s", address.toString())
    }

    /**
     * An unavailable presence marks the user offline, then asks the conversation helper to restore
     * that user's last message.
     */
    override fun presenceUnavailable(address: FullJid?, presence: Presence?) {
        Timber.v("presenceUnavailable %s", address.toString())
        executor.execute {
            if (address != null) {
                val userId = address.jidToUserId()
                mUserDBHelper.updatePresence(userId, false)
                mConversationDBHelper.restoreLastMessage(userId)
            }
        }
    }

    override fun presenceUnsubscribed(address: BareJid?, unsubscribedPresence: Presence?) {
        Timber.v("presenceUnsubscribed %s", address.toString())
    }

    /**
     * Accepts every subscription request and, when needed, asks for a subscription back, so
     * contacts become mutual without the user doing anything.
     */
    override fun processSubscribe(from: Jid?, subscribeRequest: Presence?): SubscribeListener.SubscribeAnswer {
        Timber.v("processSubscribe")
        return SubscribeListener.SubscribeAnswer.ApproveAndAlsoRequestIfRequired
    }

    /**
     * Only the local database changes; no stanza is sent.
     */
    fun allUserOffline() {
        Timber.v("allUserOffline ")
        executor.execute {
            mUserDBHelper.updateAllPresence(false)
        }
    }

    /**
     * One probe is sent per stored user, each in its own pool task; any answers come back through
     * the presence callbacks above.
     */
    fun checkAllUserLastStatus() {
        Timber.v("checkAllUserLastStatus ")
        executor.execute {
            val userList = mUserDBHelper.getAllUsers()
            for (user in userList) {
                fetchLastPresence(user.jabberId.jabberIdToJID())
            }
        }
    }

    /**
     * Ensures a row, a vCard fetch and a probe for every entry the roster already holds, not only
     * those later reported through entriesAdded.
     */
    fun fetchAllRoster() {
        Timber.v("fetchAllRoster ")
        executor.execute {
            val entries = mRoster.entries
            for (re in entries) {
                checkUserInDb(re.jid)
            }
        }
    }

    fun fetchLastPresence(userId: Jid) {
        Timber.v("fetchLastPresence %s", userId)
        executor.execute {
            // A probe asks the server for the contact's current presence rather than announcing
            // our own.
            val presencePacket = Presence(Presence.Type.probe)
            // The sender is the signed-in user's JID, or null when there is no user id.
            presencePacket.from = mUserManager.getUserId()?.userIdToJID()
            mConnection.sendPacketStanza(presencePacket, userId)
        }
    }

    fun registerListeners() {
        mRoster.addRosterListener(this)
        mRoster.addPresenceEventListener(this)
        mRoster.addSubscribeListener(this)
    }

    fun sendOfflinePresence() {
        Timber.v("sendOfflinePresence ")
        executor.execute {
            val presencePacket = Presence(Presence.Type.unavailable)
            // The unavailable type announces going offline, and the away mode is set on that same
            // stanza.
            presencePacket.mode = Presence.Mode.away
            mConnection.sendPacketStanza(presencePacket)
        }
    }

    fun sendOnlinePresence() {
        Timber.v("sendOnlinePresence ")
        executor.execute {
            // The token is validated first; if that fails, no presence is sent and nothing is
            // logged.
            val isSuccess = mUserManager.validateToken()
            if (isSuccess) {
                val presencePacket = Presence(Presence.Type.available)
                presencePacket.priority = 0
                presencePacket.mode = Presence.Mode.available
                mConnection.sendPacketStanza(presencePacket)
            }
        }
    }

    /**
     * This runs on the caller's thread, which is always a pool task here. When no row exists, it
     * inserts one holding only uId and jabberId and leaves existing rows unchanged. The vCard
     * fetch and the presence probe happen in both cases, so updated entries get refreshed too.
     */
    private fun checkUserInDb(jid: Jid) {
        Timber.v("checkUserInDb %s", jid)
        val userVCard = mUserDBHelper.getUser(jid.jidToUserId())
        if (userVCard == null) {
            val nUserVCard = UserVCard()
            nUserVCard.uId = jid.jidToUserId()
            nUserVCard.jabberId = jid.toString()
            mUserDBHelper.insert(nUserVCard)
        }
        mXmppVCardManager.fetchVCard(jid)
        fetchLastPresence(jid)
    }

    /**
     * This removes the same three registrations that registerListeners added.
     */
    fun unRegisterListeners() {
        mRoster.removeRosterListener(this)
        mRoster.removePresenceEventListener(this)
        mRoster.removeSubscribeListener(this)
    }
}
