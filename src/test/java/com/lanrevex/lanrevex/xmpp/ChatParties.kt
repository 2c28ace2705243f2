package com.lanrevex.lanrevex.xmpp

import android.app.Activity
import android.app.Application
import android.app.Service
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tapText
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.shownTexts
import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.ui.main.media.forgetTrackers
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The other side of a chat and the XMPP stand-in's backend calls, for the inbox, chat and sync tests: a user made on the
 * REST stand-in and logged in to prosody on plain Smack, the way the app logs in.
 */
class Peer(val user: StandInUsers.User) {
    val id: String get() = user.profile.userId
    val received = LinkedBlockingQueue<Message>()
    val connection: XMPPTCPConnection = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
        .setXmppDomain(XmppConnectionModule.domain).setHost(XmppConnectionModule.host).setPort(XmppConnectionModule.port)
        .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
        .setSocketFactory(XmppConnectionModule().configSSLContext().socketFactory)
        .setUsernameAndPassword(id, "${user.profile.country.code}:${user.tokens.accessToken}")
        .build())

    init {
        connection.addAsyncStanzaListener({ received.add(it as Message) }) { it is Message && it.type == Message.Type.chat }
        // Receipts are sent by hand, with the conversation extension, as the app sends them (XmppMessageManager).
        DeliveryReceiptManager.getInstanceFor(connection).autoReceiptMode = DeliveryReceiptManager.AutoReceiptMode.disabled
        connection.connect().login()
    }

    /**
     * A text in a conversation, as the app sends one (a chat message with the conversation extension). The app's ids are
     * the send time (MessageItemHelper) and key its rows, so two texts said in the same millisecond get the next one.
     */
    fun say(to: String, conversationId: String, text: String) = Message(userJid(to), Message.Type.chat).also {
        it.stanzaId = lastId.updateAndGet { last -> maxOf(last + 1, System.currentTimeMillis()) }.toString()
        it.body = text
        it.addExtension(MessageExtension(conversationId))
        ChatManager.getInstanceFor(connection).chatWith(userJid(to).asEntityBareJidIfPossible()).send(it)
    }

    /**
     * The next chat message this peer gets that passes [accept], within 30 s. The app's looper and services run meanwhile:
     * WorkManager starts the app's send work (ChatSendWork) on the main thread.
     */
    fun next(accept: (Message) -> Boolean): Message {
        var message: Message? = null
        awaitServed("such a message at the peer") {
            message = generateSequence { received.poll() }.firstOrNull(accept)
            message != null
        }
        return message!!
    }

    fun close() = connection.disconnect()

    private companion object {
        val lastId = java.util.concurrent.atomic.AtomicLong()
    }
}

fun userJid(userId: String) = org.jxmpp.jid.impl.JidCreate.entityBareFrom("$userId@${XmppConnectionModule.domain}")

/** The XMPP stand-in's backend endpoints (/stub/conversations, /stub/vcard, /stub/blocklist), as the maker's backend calls them. */
object XmppBackend {
    fun conversation(json: String): JsonObject = JsonParser.parseString(post("conversations", json)).asJsonObject

    fun vcard(userId: String, name: String) = post("vcard", """{"user":"$userId","FN":"$name","COUNTRY":"CN","STATUS":"1"}""")

    private fun post(path: String, body: String): String {
        val connection = URL("http://127.0.0.1:${StandIns.xmppHttpPort}/stub/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode in 200..299) { "/stub/$path answered ${connection.responseCode}" }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}

/**
 * As on a device with a working network, for a test whose application is lazy: call it before the app is first touched.
 * WorkManager's scheduler takes its constraint trackers, a static bound to the app of an earlier test in this JVM, when
 * the app starts it, so they are dropped before this test's app is made (forgetTrackers); and its CONNECTED constraint
 * wants a validated network, which Robolectric's is not by default.
 */
fun validatedNetwork() {
    forgetTrackers()
    validatedNetwork(RuntimeEnvironment.getApplication())
}

/** The validated network alone, for a test that dropped the trackers itself before its app was made. */
fun validatedNetwork(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

/** A long press on the row showing this text, as a finger does it: on the nearest view around it that takes long presses. */
fun Activity.longPress(text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(window.decorView)
    while (view != null && !view.isLongClickable) view = view.parent as? View
    passTime()
    check(view!!.performLongClick()) { "nothing takes a long press on \"$text\"" }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Plays the system's part for the app's XMPP services (conversation and message sync, row updates): Robolectric only
 * records a started service, so each one the app asked for is created and given its start command here, as Android
 * would. Services of other packages are left to their own tests.
 */
fun runStartedServices() {
    val app = RuntimeEnvironment.getApplication()
    while (true) {
        val intent = shadowOf(app).nextStartedService ?: return
        val type = Class.forName(intent.component!!.className)
        if (type.name.startsWith("com.lanrevex.lanrevex.xmpp.service.")) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1)
        }
    }
}

/** Runs the main looper and the services the app starts until the condition holds (at most 30 s). */
fun awaitServed(what: String, condition: () -> Boolean) = awaitUntil(what, 30_000) { runStartedServices(); condition() }

/**
 * Waits, running the app's services, until the screen shows this text. A chat is scrolled to its newest message meanwhile,
 * as the user does: once its rows fill the list, one added below them stays out of sight.
 */
fun Activity.awaitShown(text: String) = awaitServed("\"$text\" on ${javaClass.simpleName}; shown: ${shownTexts()}") {
    (this as? ChatActivity)?.findViewById<RecyclerView>(R.id.rv_chat)?.scrollToPosition(0)
    shownTexts().contains(text)
}

/**
 * From the app's start: the dashboard's card showing [title] (a post's, or on the second tab a search's) and the inbox
 * its chat button opens.
 */
fun openCardsInbox(title: String, search: Boolean = false): InboxActivity {
    val dashboard = launch(DashBoardActivity::class.java, startApp())
    if (search) dashboard.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
    // As the user waits, the clock running: the search list is redrawn on a delayed post (SearchListViewModel).
    awaitServed("\"$title\" on the dashboard") { passTime(200); dashboard.shownTexts().contains(title) }
    val cards = if (!search) dashboard.findViewById(R.id.rv_jobs) else dashboard.supportFragmentManager.fragments
        .filterIsInstance<SearchListFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_jobs)
    val card = (0 until cards.childCount).map { cards.getChildAt(it) }
        .first { row -> row.findViewById<TextView>(R.id.text_view2)?.text == title }
    passTime()
    card.findViewById<View>(R.id.btn_action2).performClick()
    return launch(InboxActivity::class.java, dashboard.awaitNextStarted())
}

/** The chat of the row showing [name], once the inbox lists it. */
fun InboxActivity.openChat(name: String): ChatActivity {
    awaitShown(name)
    tapText(name)
    return launch(ChatActivity::class.java, awaitNextStarted())
}
