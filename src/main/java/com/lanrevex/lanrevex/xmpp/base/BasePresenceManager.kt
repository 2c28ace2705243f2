/*
 * Wraps the injected roster and connection for presence handling. Outgoing presence stanzas are
 * built and sent on a cached thread pool. Incoming roster and presence events have their JIDs
 * turned into user id strings by helper extensions and are passed to abstract hooks that
 * subclasses implement. Events arrive only between registerListeners and unRegisterListeners, and
 * every subscription request is approved automatically.
 */
package com.lanrevex.lanrevex.xmpp.base

import com.lanrevex.lanrevex.xmpp.helper.jabberIdToJID
import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import com.lanrevex.lanrevex.xmpp.helper.sendPacketStanza
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.PresenceEventListener
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterListener
import org.jivesoftware.smack.roster.SubscribeListener
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jxmpp.jid.BareJid
import org.jxmpp.jid.FullJid
import org.jxmpp.jid.Jid

abstract class BasePresenceManager : RosterListener,
    PresenceEventListener, SubscribeListener, CoroutineScope {

    // smack connection
    @Inject
    lateinit var mConnection: XMPPTCPConnection

    // roster object
    @Inject
    lateinit var mRoster: Roster

    // executor
    private val mExecutor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * coroutineContext joins the main dispatcher with this job. getAllUsers switches to it.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Function to return all the users present in a Roster.
     */
    suspend fun getAllUsers(): List<String> {
        // Reads the roster on Dispatchers.Main whatever the caller's dispatcher is. An empty
        // roster gives an empty list.
        return withContext(coroutineContext) {
            mRoster.entries.map {
                it.jid.jidToUserId()
            }
        }
    }

    /**
     * Function to send online presence to be visible to other users.
     */
    open fun sendOnlinePresence() {
        mExecutor.execute {
            // An available presence with priority 0 and mode available marks the user online.
            val presence: Presence = Presence(Presence.Type.available)
            presence.priority = 0
            presence.mode = Presence.Mode.available
            mConnection.sendPacketStanza(presence)
        }
    }

    /**
     * Function to send offline presence to make the user offline.
     */
    open fun sendOfflinePresence() {
        mExecutor.execute {
            // The unavailable type is what makes the user offline. The mode is set to away
            // alongside it.
            val presence: Presence = Presence(Presence.Type.unavailable)
            presence.mode = Presence.Mode.away
            mConnection.sendPacketStanza(presence)
        }
    }

    /**
     * Function to get last presence of the user.
     */
    open fun getLastPresence(fromUserId: String, toUserJid: String) {
        mExecutor.execute {
            // A probe asks the server for the target's last known presence. The sender is set
            // explicitly from fromUserId, and the stanza is addressed to toUserJid after
            // conversion.
            val presence: Presence = Presence(Presence.Type.probe)
            presence.from = fromUserId.userIdToJID()
            mConnection.sendPacketStanza(presence, toUserJid.jabberIdToJID())
        }
    }

    /**
     * Registers this one object as roster, presence-event and subscribe listener.
     * unRegisterListeners removes the same three.
     */
    open fun registerListeners() {
        mRoster.addRosterListener(this)
        mRoster.addPresenceEventListener(this)
        mRoster.addSubscribeListener(this)
    }

    open fun unRegisterListeners() {
        mRoster.removeRosterListener(this)
        mRoster.removePresenceEventListener(this)
        mRoster.removeSubscribeListener(this)
    }

    /**
     * A null collection reaches usersAdded as null, because of the safe call. entriesDeleted and
     * entriesUpdated work the same way.
     */
    override fun entriesAdded(addresses: MutableCollection<Jid>?) {
        usersAdded(addresses?.map {
            it.jidToUserId()
        })
    }

    override fun entriesDeleted(addresses: MutableCollection<Jid>?) {
        usersDeleted(addresses?.map {
            it.jidToUserId()
        })
    }

    override fun presenceChanged(presence: Presence?) {
    }

    override fun entriesUpdated(addresses: MutableCollection<Jid>?) {
        usersUpdated(addresses?.map {
            it.jidToUserId()
        })
    }

    override fun presenceSubscribed(address: BareJid?, subscribedPresence: Presence?) {
    }

    override fun presenceError(address: Jid?, errorPresence: Presence?) {
    }

    override fun presenceUnsubscribed(address: BareJid?, unsubscribedPresence: Presence?) {

    }

    /**
     * The full JID is turned into a user id by jidToUserId, and the hook gets true here and false
     * in presenceUnavailable.
     */
    override fun presenceAvailable(address: FullJid?, availablePresence: Presence?) {
        userPresenceChanged(address.jidToUserId(), true)
    }

    override fun presenceUnavailable(address: FullJid?, presence: Presence?) {
        userPresenceChanged(address.jidToUserId(), false)
    }

    /**
     * Every request is approved, and a subscription back to the sender is requested when the
     * roster needs one.
     */
    override fun processSubscribe(from: Jid?, subscribeRequest: Presence?): SubscribeListener.SubscribeAnswer {
        return SubscribeListener.SubscribeAnswer.ApproveAndAlsoRequestIfRequired
    }

    /**
     * abstract Method triggered if any entries got added in Roster.
     */
    abstract fun usersAdded(userIds: List<String>?)

    /**
     * Abstract Method triggered if any entries got updated in Roster.
     */
    abstract fun usersUpdated(userIds: List<String>?)

    /**
     * Abstract Method triggered if any entries got deleted in Roster.
     */
    abstract fun usersDeleted(userIds: List<String>?)

    abstract fun userPresenceChanged(userId: String, online: Boolean)

}
