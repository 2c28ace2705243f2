/*
 * Gives subclasses XMPP block-list events as lists of user ids. The connection and blocking
 * manager are injected, registerBlockListener subscribes to the manager's events, and the three
 * abstract methods receive them. The suspend helpers query the block list on demand and treat any
 * request failure as an empty list.
 */
package com.lanrevex.lanrevex.xmpp.base

import com.lanrevex.lanrevex.xmpp.helper.jidToUserId
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.blocking.AllJidsUnblockedListener
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jivesoftware.smackx.blocking.JidsBlockedListener
import org.jivesoftware.smackx.blocking.JidsUnblockedListener
import org.jxmpp.jid.Jid

abstract class BaseBlockManager : AllJidsUnblockedListener, JidsBlockedListener, JidsUnblockedListener, CoroutineScope {
    @Inject
    lateinit var mConnection: XMPPTCPConnection


    @Inject
    lateinit var mBlockingCommandManager: BlockingCommandManager

    /**
     * Maps each returned JID to a user id and keeps the manager's order.
     */
    suspend fun fetchBlockList(): List<String> = withContext(coroutineContext) {
        // A failed request is treated as an empty block list
        val blockList = try {
            mBlockingCommandManager.getBlockList()
        } catch (e: Exception) {
            emptyList<Jid>()
        }
        blockList.map {
            it.jidToUserId()
        }

    }

    /**
     * The match is on the Jid values themselves, not on user ids. A failed request yields false.
     */
    suspend fun fetchBlockStatus(jid: Jid): Boolean = withContext(coroutineContext) {
        val blockList = try {
            mBlockingCommandManager.getBlockList()
        } catch (e: Exception) {
            emptyList<Jid>()
        }
        blockList.contains(jid)
    }

    private val job = Job()

    /**
     * Work in this scope runs on the main thread under this object's single job, and both fetch
     * helpers switch to this context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    override fun onAllJidsUnblocked() {
        allUserUnblocked()
    }

    /**
     * A null list from the manager is passed on as null, not as an empty list.
     */
    override fun onJidsBlocked(blockedJids: MutableList<Jid>?) {
        usersBlocked(blockedJids?.map { it.jidToUserId() })

    }

    override fun onJidsUnblocked(unblockedJids: MutableList<Jid>?) {
        usersUnblocked(unblockedJids?.map { it.jidToUserId() })
    }

    /**
     * Adds this object as all three listener types, and unRegisterBlockListener removes the same
     * three, so the two calls should be paired.
     */
    open fun registerBlockListener() {

        mBlockingCommandManager.addAllJidsUnblockedListener(this)
        mBlockingCommandManager.addJidsBlockedListener(this)
        mBlockingCommandManager.addJidsUnblockedListener(this)
    }

    open fun unRegisterBlockListener() {
        mBlockingCommandManager.removeAllJidsUnblockedListener(this)
        mBlockingCommandManager.removeJidsBlockedListener(this)
        mBlockingCommandManager.removeJidsUnblockedListener(this)
    }

    abstract fun allUserUnblocked()
    abstract fun usersBlocked(userId: List<String>?)
    abstract fun usersUnblocked(userId: List<String>?)


}
