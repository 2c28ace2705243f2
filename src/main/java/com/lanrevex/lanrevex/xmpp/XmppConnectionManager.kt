/*
 * Manages one XMPP TCP connection for the app: it connects, logs in, keeps the link alive with
 * pings and sends broadcast intents for each connection event. Parsers for custom message
 * extensions and IQ results are registered once at construction. After that, connect() starts a
 * chain of listener callbacks: connected() calls login(), and authenticated() turns on pinging,
 * attaches stanza listeners and starts a data sync. Three flags are shared between background
 * tasks and callbacks and steer the flow: mTryingConnection stops overlapping attempts,
 * mUserConflicting blocks reconnects after a conflict logout, and reconnectionNeeded turns a
 * forced disconnect into a fresh connect.
 */
package com.lanrevex.lanrevex.xmpp

import android.content.Context

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.worker.ValidateTokenWorker
import com.lanrevex.lanrevex.di.qualifier.ApplicationContext
import com.lanrevex.lanrevex.webrtc.provider.AcceptExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.ActiveExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.AudioStatusExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.HoldExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.ICERestartExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.IceCandidateExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.OfferExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.RejectExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.SdpRequestExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.SdpResponseExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.UserBusyExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.VideoAcceptExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.VideoRejectExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.VideoRequestExtensionProvider
import com.lanrevex.lanrevex.webrtc.provider.VideoStatusExtensionProvider
import com.lanrevex.lanrevex.xmpp.helper.checkXmppException
import com.lanrevex.lanrevex.xmpp.helper.isConnectedAnAuthenticated
import com.lanrevex.lanrevex.xmpp.model.XmppError
import com.lanrevex.lanrevex.xmpp.provider.AttachmentExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.BlockedExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.CallExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.DeletedMessagesExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.LocationExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.MessageExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.ReadReceiptExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.TokenExtensionProvider
import com.lanrevex.lanrevex.xmpp.provider.UnBlockedExtensionProvider
import com.lanrevex.lanrevex.xmpp.query.result.BlockStatusResultIQProvider
import com.lanrevex.lanrevex.xmpp.query.result.ConversationsResultIQProvider
import com.lanrevex.lanrevex.xmpp.query.result.EntitiesResultIQProvider
import com.lanrevex.lanrevex.xmpp.worker.AllMessagesSyncWorker
import com.lanrevex.lanrevex.xmpp.worker.RedDotCheckWorker

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager
import org.jivesoftware.smackx.vcardtemp.packet.VCard

import timber.log.Timber

/**
 * Acts as its own connection, reconnection and ping-failure listener, so every Smack callback in
 * this class comes back to the same state. Errors from any stage pass through handleException,
 * which picks a recovery step.
 */
@Singleton
class XmppConnectionManager @Inject constructor
(
        @ApplicationContext private val context: Context,
        private val mConnection: XMPPTCPConnection,
        private val mReconnectionManager: ReconnectionManager,
        private val mUserManager: UserManager,
        private val mXmppVCardManager: XmppVCardManager,
        private val mXmppChatStateManager: XmppChatStateManager,
        private val mXmppMessageManager: XmppMessageManager,
        private val mXmppPEPManager: XmppPEPManager,
        private val mXmppPresenceManager: XmppPresenceManager,
        private val mXmppBlockManager: XmppBlockManager,
        private val mSharedPreferenceHelper: SharedPreferenceHelper
) :
        ConnectionListener,
        PingFailedListener,
        ReconnectionListener {

    // Observers told of connect and authenticate events. The list is synchronized so callers on
    // other threads can add or remove entries while callbacks run.
    private var mConnectionCallBack: MutableList<ConnectionCallBack>

    // Runs connect, login and disconnect off the caller's thread, because these Smack calls block
    // on network I/O.
    private val executor = Executors.newCachedThreadPool()

    // Set only when a user conflict forces a logout. While it is true, connect() does nothing;
    // only disconnect() clears it.
    private var mUserConflicting: Boolean = false

    // True while a connect attempt or a ReconnectionManager retry is running. It is volatile
    // because executor tasks and Smack callback threads read and write it.
    @Volatile
    private var mTryingConnection: Boolean = false

    // Set by rebuildConnection and read in connectionClosed, so a deliberate disconnect is
    // followed by exactly one new connect().
    private var reconnectionNeeded = false


    // Providers go into Smack's static ProviderManager before any connect, so stanzas that arrive
    // right after login are already parsed into the custom extension and IQ types.
    init {
        mConnectionCallBack = Collections.synchronizedList(ArrayList())
        registerCustomIQProvider()
        registerChatExtensionProvider()
        registerCallExtensionProvider()
    }

    // Paired with removeConnectionListener in connectionClosed. It is attached just before each
    // connect, so callbacks only arrive for the current attempt.
    private fun addConnectionListener() {
        mConnection.addConnectionListener(this)
        mReconnectionManager.addReconnectionListener(this)
    }

    // Called only after authentication and undone in connectionClosed via removeListener. VCard
    // and Message stanzas are sent to their managers by type filter, on Smack's async delivery
    // threads.
    private fun addListener() {
        mConnection.addAsyncStanzaListener(mXmppVCardManager, StanzaTypeFilter(VCard::class.java))
        mConnection.addAsyncStanzaListener(mXmppMessageManager, StanzaTypeFilter(Message::class.java))
        mXmppPresenceManager.registerListeners()
        mXmppPEPManager.registerListeners()
        mXmppChatStateManager.registerListener()
        mXmppMessageManager.registerListeners()
        mXmppBlockManager.registerBlockListener()
    }

    // Undoes enablePingManager on close. Any Smack error raised while shutting down pings is
    // passed to checkXmppException, and its result is dropped, so no recovery runs from here.
    private fun disablePingManager() {
        try {
            PingManager.getInstanceFor(mConnection).unregisterPingFailedListener(this)
            val manager = ServerPingWithAlarmManager.getInstanceFor(mConnection)
            manager.setEnabled(false)
            ServerPingWithAlarmManager.onDestroy()
        } catch (e: Exception) {
            e.checkXmppException()
        }
    }

    // Server pings start once the user is authenticated. A failed ping calls pingFailed, which
    // leads to a rebuild. ServerPingWithAlarmManager uses the Android context to schedule pings
    // through the alarm service.
    private fun enablePingManager() {
        try {
            val pingManager = PingManager.getInstanceFor(mConnection)
            // Smack reads this interval in seconds, so the server is pinged every 5 seconds while
            // the connection is up.
            pingManager.pingInterval = 5
            pingManager.registerPingFailedListener(this)

            val serverPingManager = ServerPingWithAlarmManager.getInstanceFor(mConnection)
            ServerPingWithAlarmManager.onCreate(context)
            serverPingManager.isEnabled = true
        } catch (e: Exception) {
            e.checkXmppException()
        }
    }

    // Called from connected() and from handleException on NOT_LOGGED_IN or ALREADY_CONNECTED. A
    // failure clears mTryingConnection and goes back through handleException, so an auth error can
    // start token validation.
    private fun login() {
        executor.execute {
            try {
                val username = mUserManager.getUserId()
                Timber.d("login Username %s ", username)
                // Password is the user's country code joined with the session token
                val code = mUserManager.getUserDetails()?.country?.code
                val token = mUserManager.getToken()
                val passwd = "$code:$token"
                // If the user id, country code or token is missing, login is skipped without any
                // error: the socket stays connected but not authenticated, and nothing is
                // broadcast.
                if (!username.isNullOrEmpty() && code != null && token != null && passwd.isNotEmpty()) {
                    mConnection.login(username, passwd)
                }
            } catch (e: Exception) {
                mTryingConnection = false
                handleException(e)
            }
        }
    }

    // Each line maps an element name plus namespace to a parser, so incoming message extensions
    // for call signalling become typed objects. A later registration for the same pair replaces
    // the earlier one.
    private fun registerCallExtensionProvider() {
        ProviderManager.addExtensionProvider("answer", "message:answer", AcceptExtensionProvider())
        ProviderManager.addExtensionProvider("reject", "message:reject", RejectExtensionProvider())
        ProviderManager.addExtensionProvider("offer", "message:offer", OfferExtensionProvider())
        ProviderManager.addExtensionProvider("audio", "message:audio", AudioStatusExtensionProvider())
        ProviderManager.addExtensionProvider("video", "message:video", VideoStatusExtensionProvider())
        ProviderManager.addExtensionProvider("videoRequest", "video:request", VideoRequestExtensionProvider())
        ProviderManager.addExtensionProvider("videoAccept", "video:accept", VideoAcceptExtensionProvider())
        ProviderManager.addExtensionProvider("videoReject", "video:reject", VideoRejectExtensionProvider())
        ProviderManager.addExtensionProvider("candidate", "message:candidate", IceCandidateExtensionProvider())
        ProviderManager.addExtensionProvider("busy", "user:busy", UserBusyExtensionProvider())
        ProviderManager.addExtensionProvider("hold", "call:hold", HoldExtensionProvider())
        ProviderManager.addExtensionProvider("active", "call:active", ActiveExtensionProvider())
        ProviderManager.addExtensionProvider("iceRestart", "message:iceRestart", ICERestartExtensionProvider())
        ProviderManager.addExtensionProvider("sdpRequest", "message:sdpRequest", SdpRequestExtensionProvider())
        ProviderManager.addExtensionProvider("sdpResponse", "message:sdpResponse", SdpResponseExtensionProvider())
        ProviderManager.addExtensionProvider("token", "access:token", TokenExtensionProvider())
    }

    // blocked and unblocked share one namespace but have different element names. Lookup uses
    // both, so each gets its own parser.
    private fun registerChatExtensionProvider() {
        ProviderManager.addExtensionProvider("conversation", "http://lanrevex.com/conversations:0", MessageExtensionProvider())
        ProviderManager.addExtensionProvider("readReceipt", "message:readStatus", ReadReceiptExtensionProvider())
        ProviderManager.addExtensionProvider("attachment", "message:attachment", AttachmentExtensionProvider())
        ProviderManager.addExtensionProvider("location", "message:location", LocationExtensionProvider())
        ProviderManager.addExtensionProvider("call", "message:call", CallExtensionProvider())
        ProviderManager.addExtensionProvider("deleted-message", "http://lanrevex.com/mam:0#delete", DeletedMessagesExtensionProvider())
        ProviderManager.addExtensionProvider("blocked", "http://lanrevex.com/privacy:0", BlockedExtensionProvider())
        ProviderManager.addExtensionProvider("unblocked", "http://lanrevex.com/privacy:0", UnBlockedExtensionProvider())
    }

    // IQ results are matched the same way: conversations and entities share a namespace and differ
    // only by element name.
    private fun registerCustomIQProvider() {
        ProviderManager.addIQProvider("conversations", "http://lanrevex.com/conversations:0", ConversationsResultIQProvider())
        ProviderManager.addIQProvider("entities", "http://lanrevex.com/conversations:0", EntitiesResultIQProvider())
        ProviderManager.addIQProvider("query", "http://lanrevex.com/privacy:0", BlockStatusResultIQProvider())
    }

    private fun removeConnectionListener() {
        mConnection.removeConnectionListener(this)
        mReconnectionManager.removeReconnectionListener(this)
    }

    private fun removeListener() {
        mConnection.removeAsyncStanzaListener(mXmppMessageManager)
        mConnection.removeAsyncStanzaListener(mXmppVCardManager)
        mXmppPresenceManager.unRegisterListeners()
        mXmppPEPManager.unRegisterListeners()
        mXmppChatStateManager.unRegisterListener()
        mXmppMessageManager.unRegisterListeners()
        mXmppBlockManager.unRegisterBlockListener()
    }

    // Runs after every authentication. Online presence is sent only while the app is in the
    // foreground, but roster, block status, last-seen and red-dot checks always run. The full
    // message sync runs once: the preference is set before the worker is started, so later logins
    // skip it.
    private fun syncAllServices() {
        if (!Lanrevex.applicationContext().isAppInBackground) {
            mXmppPresenceManager.sendOnlinePresence()
        }
        mXmppPresenceManager.fetchAllRoster()
        mXmppBlockManager.fetchBlockStatus()
        mXmppPresenceManager.checkAllUserLastStatus()
        RedDotCheckWorker.checkPostRedDot()
        RedDotCheckWorker.checkSearchRedDot()
        context.doBroadCast(REFRESH_CONVERSATION)
        context.doBroadCast(REFRESH_MESSAGES)
        if (!mSharedPreferenceHelper.allMessagesSync.get()) {
            mSharedPreferenceHelper.allMessagesSync.set(true)
            AllMessagesSyncWorker.doAllMessageSync()
        }
    }

    // A null callback is ignored, so callers can pass an optional reference without checking it
    // first.
    fun addConnectionCallback(connectionCallBack: ConnectionCallBack?) {
        if (connectionCallBack != null)
            mConnectionCallBack.add(connectionCallBack)
    }

    // Order matters here: observers hear about the login first. Then pinging starts, listeners are
    // attached and the sync runs, so the sync's responses reach listeners that are already
    // registered.
    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        Timber.d("authenticated %s", connection?.user?.resourceOrNull.toString())
        context.doBroadCast(USER_AUTHENTICATED)
        // Iterating over a copy taken under the list's lock lets a callback add or remove itself
        // while the loop runs without a ConcurrentModificationException.
        for (callBack in synchronized(mConnectionCallBack) { ArrayList(mConnectionCallBack) }) {
            callBack.onAuthenticated()
        }
        enablePingManager()
        addListener()
        syncAllServices()
    }

    // The check and the set of mTryingConnection sit in one synchronized block. If two connect()
    // calls race, only one reaches mConnection.connect().
    fun connect() {
        executor.execute {
            try {
                Timber.v("connect")
                val startConnect = synchronized(this) {
                    // For example, after a conflict logout mUserConflicting is true, so every
                    // connect() returns here without connecting until disconnect() clears the
                    // flag.
                    if (!mTryingConnection && !mUserConflicting && mUserManager.isConnected()) {
                        mTryingConnection = true
                        true
                    } else {
                        false
                    }
                }
                if (startConnect) {
                    Timber.v("connecting")
                    addConnectionListener()
                    mConnection.connect()
                }
            } catch (e: Exception) {
                mTryingConnection = false
                handleException(e)
            }
        }
    }

    // Reaching the socket ends the attempt, so the flag is cleared here, and then login() starts
    // authentication on the executor.
    override fun connected(connection: XMPPConnection?) {
        Timber.d("connected %s", mConnection.isConnected)
        mTryingConnection = false
        context.doBroadCast(CONNECTION_CONNECTED)
        for (callBack in synchronized(mConnectionCallBack) { ArrayList(mConnectionCallBack) }) {
            callBack.onConnected()
        }
        login()
    }

    // Tears down everything authenticated() and connect() added, so the next session attaches
    // fresh listeners. It reconnects only if rebuildConnection asked for it.
    override fun connectionClosed() {
        Timber.d("connection Closed")
        mTryingConnection = false
        context.doBroadCast(CONNECTION_CLOSED)
        removeListener()
        removeConnectionListener()
        disablePingManager()
        // Example trace: pingFailed, then rebuildConnection finds the link down and sets this
        // flag, disconnect() closes the link, this callback fires, and connect() starts again.
        if (reconnectionNeeded) {
            reconnectionNeeded = false
            connect()
        }
    }

    // Every contact is shown offline, because presence can no longer be trusted. The cause is then
    // mapped to a recovery step by handleException.
    override fun connectionClosedOnError(e: Exception?) {
        Timber.d("connection Closed On Error %s", e?.message)
        mTryingConnection = false
        context.doBroadCast(CONNECTION_CLOSED_ON_ERROR)
        mXmppPresenceManager.allUserOffline()
        handleException(e)
    }

    // Clearing both flags before disconnecting lets a later connect() go ahead, even after a
    // user-conflict logout.
    fun disconnect() {
        executor.execute {
            try {
                Timber.v("disconnect")
                mTryingConnection = false
                mUserConflicting = false
                mConnection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Maps an exception to a recovery step: a conflict logs the user out, auth failures trigger
    // token validation, timeouts or a dead stream rebuild the connection, and login-state errors
    // retry login. A null exception, or one with no matching XmppError, does nothing.
    fun handleException(e: Exception?) {
        var error: XmppError? = null
        if (e != null) {
            error = e.checkXmppException()
        }
        if (error != null) {
            when (error) {
                // The logout happens only when the user manager still reports the user as
                // connected, so a repeated conflict error does not log out twice.
                XmppError.USER_CONFLICT -> {
                    if (mUserManager.isConnected()) {
                        mUserConflicting = true
                        mUserManager.logout()
                    }
                }
                XmppError.UNAUTHORIZED, XmppError.AUTH_FAILED -> {
                    ValidateTokenWorker.validate()
                }
                XmppError.NO_RESPONSE, XmppError.STREAM_NOT_CONNECTED -> {
                    rebuildConnection()
                }
                XmppError.NOT_LOGGED_IN, XmppError.ALREADY_CONNECTED -> {
                    login()
                }
                else -> {

                }
            }
        }
    }

    // True only when the connection is both connected and authenticated, not just when the socket
    // is open.
    fun isConnected(): Boolean {
        return mConnection.isConnectedAnAuthenticated()
    }

    // A failed ping leads straight to a rebuild. mTryingConnection is cleared so the connect()
    // after the close is not blocked.
    override fun pingFailed() {
        Timber.d("ping Failed")
        context.doBroadCast(PING_FAILED)
        mTryingConnection = false
        rebuildConnection()
    }

    // Does nothing if the connection is already connected and authenticated. Otherwise the
    // reconnect happens later, in connectionClosed, after the disconnect finishes.
    fun rebuildConnection() {
        Timber.v("rebuildConnection")
        if (!isConnected()) {
            reconnectionNeeded = true
            disconnect()
        }
    }

    // ReconnectionManager is already retrying, so the flag is set to keep connect() from starting
    // a second, parallel attempt.
    override fun reconnectingIn(seconds: Int) {
        Timber.d("reconnecting In %s", seconds)
        context.doBroadCast(RECONNECTING)
        mTryingConnection = true
    }

    // The retry has ended, so the flag is cleared before the cause is handled. This lets any
    // rebuild or login step that follows go ahead.
    override fun reconnectionFailed(e: Exception?) {
        Timber.d("reconnection Failed %s", e.toString())
        mTryingConnection = false
        context.doBroadCast(RECONNECTION_FAILED)
        handleException(e)
    }

    // Like addConnectionCallback, a null argument is ignored.
    fun removeConnectionCallBack(connectionCallBack: ConnectionCallBack?) {
        if (connectionCallBack != null) {
            mConnectionCallBack.remove(connectionCallBack)
        }
    }

    // Intent action strings passed to doBroadCast, so other components can react to connection
    // state and refresh requests.
    companion object {

        const val USER_AUTHENTICATED: String = "com.lanrevex.lanrevex.user_authenticated"

        const val CONNECTION_CONNECTED: String = "com.lanrevex.lanrevex.connection_connected"

        const val CONNECTION_CLOSED: String = "com.lanrevex.lanrevex.connection_closed"

        const val CONNECTION_CLOSED_ON_ERROR: String = "com.lanrevex.lanrevex.connection_closed_on_error"

        const val PING_FAILED: String = "com.lanrevex.lanrevex.connection_ping_failed"

        const val RECONNECTING: String = "com.lanrevex.lanrevex.connection_reconnecting"

        const val RECONNECTION_FAILED: String = "com.lanrevex.lanrevex.connection_reconnection_failed"

        const val SEND_ICE_RESTART: String = "com.lanrevex.lanrevex.send_ice_restart"

        const val REFRESH_CONVERSATION: String = "com.lanrevex.lanrevex.refresh_conversation"

        const val REFRESH_MESSAGES: String = "com.lanrevex.lanrevex.refresh_messages"

    }

}
