/*
 * Manages the life cycle of one injected Smack TCP connection. connect, login and disconnect run
 * on a cached thread pool, and Smack listener callbacks move it through its steps: connect()
 * registers this object for connection and reconnection events before it connects, connected()
 * calls xmppLogin, and authenticated() starts pinging. connectionClosed() removes those listeners,
 * stops pinging and connects again if rebuildConnection asked for it. Three flags, shared by
 * worker threads and callbacks, decide whether a new connect may start. Errors from calls and
 * callbacks go to handleException, which maps them to an XmppError and picks a recovery step that
 * subclasses carry out.
 */
package com.lanrevex.lanrevex.xmpp.base

import android.content.Context
import com.lanrevex.lanrevex.xmpp.ConnectionCallBack
import com.lanrevex.lanrevex.xmpp.helper.checkXmppException
import com.lanrevex.lanrevex.xmpp.helper.isConnectedAnAuthenticated
import com.lanrevex.lanrevex.xmpp.model.XmppError
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager

/**
 *
 * Base class for maintaining Xmpp connection.
 *
 */
abstract class BaseConnectionManager : ConnectionListener, ReconnectionListener, PingFailedListener, CoroutineScope {

    companion object {
        /**
         * Assigned to Smack PingManager's pingInterval in enablePingManager, which counts it in
         * seconds.
         */
        private const val PING_INTERVAL: Int = 5
    }

    /**
     * Used by ServerPingWithAlarmManager.onCreate. Like the other injected fields, it must be set
     * before any method here runs.
     */
    @Inject
    lateinit var context: Context

    // main xmpp connection
    @Inject
    lateinit var mConnection: XMPPTCPConnection

    // for reconnection
    @Inject
    lateinit var mReconnectionManager: ReconnectionManager

    // flags
    @Volatile
    private var mTryingConnection: Boolean = false
    /**
     * Set by rebuildConnection and used once in connectionClosed, so that a disconnect it
     * requested is followed by a fresh connect().
     */
    private var mReconnectionNeeded: Boolean = false
    /**
     * Set when handleException sees USER_CONFLICT for a logged-in user. While it is true,
     * connect() does nothing, and only disconnect() clears it.
     */
    private var mUserConflicting: Boolean = false

    // executor
    private val mExecutor: ExecutorService = Executors.newCachedThreadPool()

    // call backs
    private var mConnectionCallBack: MutableList<ConnectionCallBack> = Collections.synchronizedList(ArrayList())

    /**
     * coroutineContext joins the main dispatcher with this job, so coroutines launched in this
     * scope run on the main thread.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Function initiate xmpp connection.
     */
    open fun connect() {
        // Runs on the pool so that the blocking Smack connect stays off the caller's thread.
        mExecutor.execute {
            try {
                // The check and the set happen under one lock on this object, so two concurrent
                // connect() calls cannot both start. The second one sees mTryingConnection true
                // and gets false.
                val startConnect = synchronized(this) {
                    if (!mTryingConnection && !mUserConflicting && isUserLoggedIn()) {
                        mTryingConnection = true
                        true
                    } else {
                        false
                    }
                }
                if (startConnect) {
                    // Listeners are added before connecting, so the connected() callback reaches
                    // this object.
                    addConnectionListener()
                    mConnection.connect()
                }
            } catch (e: Exception) {
                // Clearing the flag lets a later connect() try again. The exception then picks the
                // recovery step.
                mTryingConnection = false
                handleException(e)
            }
        }
    }

    /**
     * Function disconnect xmpp connection.
     *
     */
    open fun disconnect() {
        mExecutor.execute {
            try {
                // Clears both flags, so a later connect() is allowed again, even after a user
                // conflict.
                mTryingConnection = false
                mUserConflicting = false
                mConnection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Function login xmpp connection with userJabberId and token.
     */
    open fun login(userName: String, password: String) {
        // Expects an already connected socket. A failure is routed through handleException, for
        // example AUTH_FAILED leads to validateAccessToken.
        mExecutor.execute {
            try {
                mConnection.login(userName, password)
            } catch (e: Exception) {
                mTryingConnection = false
                handleException(e)
            }
        }
    }

    /**
     *
     * Function reconnect xmpp connection.
     *
     */
    open fun rebuildConnection() {
        // Acts only when the connection is not both connected and authenticated. The flag makes
        // connectionClosed call connect() once the disconnect finishes.
        if (!isConnected()) {
            mReconnectionNeeded = true
            disconnect()
        }
    }

    /**
     * A null callback is ignored. The same callback can be added twice and will then be notified
     * twice.
     */
    open fun addConnectionCallback(connectionCallBack: ConnectionCallBack?) {
        if (connectionCallBack != null)
            mConnectionCallBack.add(connectionCallBack)
    }

    open fun removeConnectionCallBack(connectionCallBack: ConnectionCallBack?) {
        if (connectionCallBack != null)
            mConnectionCallBack.remove(connectionCallBack)
    }

    open fun isConnected(): Boolean {
        return mConnection.isConnectedAnAuthenticated()
    }

    /**
     * Listener callbacks
     *
     */
    override fun pingFailed() {
        // Clears the flag first, so the connect() that follows the rebuild is not skipped.
        onPingFailure()
        mTryingConnection = false
        rebuildConnection()
    }

    /**
     * Pinging starts only after authentication and stops again in connectionClosed.
     */
    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        onAuthenticated()
        mConnectionCallBack.forEach {
            it.onAuthenticated()
        }
        enablePingManager()
    }

    /**
     * The flag is cleared once the socket is up, before login is requested through xmppLogin.
     */
    override fun connected(connection: XMPPConnection?) {
        onConnected()
        mTryingConnection = false
        mConnectionCallBack.forEach {
            it.onConnected()
        }
        xmppLogin()
    }

    /**
     * Listeners are removed here, so the connect() that follows registers them again without
     * doubling them.
     */
    override fun connectionClosed() {
        onConnectionClosed()
        mTryingConnection = false
        removeConnectionListener()
        disablePingManager()
        if (mReconnectionNeeded) {
            mReconnectionNeeded = false
            connect()
        }
    }

    /**
     * Recovery is left to handleException, for example NO_RESPONSE or STREAM_NOT_CONNECTED leads
     * to rebuildConnection.
     */
    override fun connectionClosedOnError(e: Exception?) {
        onConnectionClosedOnFailure()
        mTryingConnection = false
        handleException(e)
    }

    override fun reconnectingIn(seconds: Int) {
        onReConnectionIn()
        // Marking a connection attempt as in progress makes connect() calls skip while
        // ReconnectionManager counts down.
        mTryingConnection = true
    }

    override fun reconnectionFailed(e: Exception?) {
        onReConnectionFailure()
        mTryingConnection = false
        handleException(e)
    }

    private fun addConnectionListener() {
        // adding connection listener
        mConnection.addConnectionListener(this)
        // adding reconnect listener
        mReconnectionManager.addReconnectionListener(this)
    }

    private fun removeConnectionListener() {
        mConnection.removeConnectionListener(this)
        mReconnectionManager.removeReconnectionListener(this)
    }

    /**
     * A null exception, or one that checkXmppException maps to null, leads to no action.
     */
    open fun handleException(e: Exception?) {
        val error = if (e != null) e.checkXmppException() else null
        error?.let {
            when (error) {
                // Only a logged-in user is logged out. The conflict flag then blocks reconnecting
                // until disconnect().
                XmppError.USER_CONFLICT -> {
                    if (isUserLoggedIn()) {
                        mUserConflicting = true
                        logoutUser()
                    }
                }
                XmppError.NO_RESPONSE -> {
                    rebuildConnection()
                }
                // Both UNAUTHORIZED and AUTH_FAILED hand off to validateAccessToken.
                XmppError.UNAUTHORIZED -> {
                    validateAccessToken()
                }
                XmppError.AUTH_FAILED -> {
                    validateAccessToken()
                }
                // Both NOT_LOGGED_IN and ALREADY_CONNECTED mean the socket is usable, so only
                // login is retried.
                XmppError.NOT_LOGGED_IN -> {
                    xmppLogin()
                }
                XmppError.ALREADY_CONNECTED -> {
                    xmppLogin()
                }
                XmppError.ALREADY_LOGGED_IN -> TODO()
                XmppError.STANZA_CONFLICT -> TODO()
                // Bad stanza
                XmppError.BAD_FORMAT -> TODO()
                XmppError.BAD_REQUEST -> TODO()
                XmppError.OTHER -> TODO()
                XmppError.STREAM_NOT_CONNECTED -> {
                    rebuildConnection()
                }
            }
        }
    }

    /**
     * Turns on both Smack's PingManager and the alarm-based ServerPingWithAlarmManager for this
     * connection. Ping failures come back through pingFailed.
     */
    private fun enablePingManager() {
        PingManager.getInstanceFor(mConnection).apply {
            pingInterval = PING_INTERVAL
            registerPingFailedListener(this@BaseConnectionManager)
        }
        ServerPingWithAlarmManager.getInstanceFor(mConnection).apply {
            this.isEnabled = true
            ServerPingWithAlarmManager.onCreate(context)
        }
    }

    /**
     * Reverses enablePingManager: it removes the failure listener, turns off the alarm pinger and
     * calls its static onDestroy.
     */
    private fun disablePingManager() {
        PingManager.getInstanceFor(mConnection).let {
            it.unregisterPingFailedListener(this@BaseConnectionManager)
        }
        ServerPingWithAlarmManager.getInstanceFor(mConnection).let {
            it.isEnabled = false
            ServerPingWithAlarmManager.onDestroy()
        }
    }

    /**
     * abstract method to access user login status
     */
    abstract fun isUserLoggedIn(): Boolean

    /**
     * Logout method
     */
    abstract fun logoutUser()

    /**
     * Login method
     */
    abstract fun xmppLogin()

    abstract fun onAuthenticated()

    abstract fun onConnected()

    abstract fun onConnectionClosed()

    abstract fun onConnectionClosedOnFailure()

    abstract fun onPingFailure()

    abstract fun onReConnectionIn()

    abstract fun onReConnectionFailure()

    abstract fun validateAccessToken()

}
