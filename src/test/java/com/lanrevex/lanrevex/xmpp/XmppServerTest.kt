/*
 * Drives the app's XMPP layer in Robolectric against local servers started once per class. Users
 * are signed up over REST, the app's connection manager logs in with that session, and the checks
 * read the app's own database helpers and WorkManager state. Every wait goes through the private
 * await loop, which idles the main looper between polls so WorkManager and connection callbacks
 * run on the test thread. Plain Smack peers are collected in peers, and disconnect tears down
 * work, the app's connection and the peers after each test; because the application is lazy,
 * network() must run before app is first read.
 */
package com.lanrevex.lanrevex.xmpp

import android.os.Looper
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.TokenDetails
import com.lanrevex.lanrevex.di.module.provide.XmppConnectionModule
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.helper.userIdToJID
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import com.lanrevex.lanrevex.xmpp.service.MessageSyncService
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app's XMPP side against the prosody stand-in: log-in with the REST token,
 * a chat message through the send worker, and the custom conversations query.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class XmppServerTest {

    /**
     * The servers start once for the whole class, before any test's application exists.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    // The app's own singletons, handed out by its graph the way it injects these services.
    private val messages by lazy { MessageSyncService().also { app.androidInjector().inject(it) } }
    /**
     * Both services serve only as holders of their injected fields (helpers, connection,
     * managers); they are never created or started as Android services here.
     */
    private val conversations by lazy { ConversationSyncService().also { app.androidInjector().inject(it) } }

    /**
     * Each connection from peer() is added here, so disconnect can close it even when a test fails
     * midway.
     */
    private val peers = mutableListOf<XMPPTCPConnection>()

    /** As on a device with a working network (the application is lazy for that). */
    @Before
    fun network() = validatedNetwork()

    /**
     * The order matters: cancelling work first keeps queued workers from reopening the connection
     * that the next line closes.
     */
    @After
    fun disconnect() {
        // As the process ends: its pending work goes too (AllMessagesSyncWorker would connect again).
        WorkManager.getInstance(app).cancelAllWork()
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.disconnect() }
        // Work that asked for the connection before it was cancelled may connect again: disconnect until it holds.
        await("the app's disconnect") {
            // Returning null keeps await looping, so while the injected connection still reports
            // connected, each pass sleeps 200 ms and disconnects again; past 30 s await fails
            // instead.
            if (conversations.mConnection.isConnected) { Thread.sleep(200); app.mXmppConnectionManager.disconnect(); null } else true
        }
    }

    @Test
    fun logsInWithTheRestUserAndToken() {
        // Only the profile is needed, because createAccount has already stored the token in the
        // app.
        val (me, _) = signIn("Poster Pat")
        connect()
        // The connection's bound user, as a bare JID, must equal the JID derived from the REST
        // user id, which proves the log-in used that account.
        assertEquals(me.userId.userIdToJID(), conversations.mConnection.user.asBareJid())
    }

    @Test
    fun textMessageGoesThroughTheSendWorkToThePeerAndItsReceiptMarksItDelivered() {
        val (me, _) = signIn("Poster Pat")
        val peer = peer("Tasker Tom")
        // Smack's listener thread fills this queue and await drains it on the test thread.
        val received = LinkedBlockingQueue<Message>()
        ChatManager.getInstanceFor(peer).addIncomingListener { _, message, _ -> received.add(message) }
        connect()
        // The id is built from literal post and search ids, the app user's id and the peer's local
        // part. For users 42 and 57 it is "p1-s1-42x57", and the message's extension must carry it
        // back unchanged.
        val conversationId = "p1-s1-${me.userId}x${peer.user.localpart}"

        ChatViewModelHelper(app, messages.mMessageDBHelper, messages.mConversationDBHelper, me)
            .addTextMessage("Can you start on Monday?", conversationId, peer.user.asBareJid().toString())

        // poll gives null until something arrives, so await keeps idling the looper and the send
        // work gets to run.
        val message = await("the message at the peer") { received.poll() }
        assertEquals("Can you start on Monday?", message.body)
        assertEquals(conversationId, message.getExtension<MessageExtension>(MessageExtension.ELEMENT, MessageExtension.NAMESPACE).conversationsId)
        // The chain ends with the archive sync, which gives the row its archive id
        await("the send chain") {
            // The chain is registered under the stanza id as its unique work name. takeIf yields
            // null until every work in it reports a finished state.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(message.stanzaId).get().takeIf { it.all { work -> work.state.isFinished } }
        }
        // The row is looked up by the conversation id and the stanza id the peer received, so the
        // stored row and the sent stanza share one id.
        val sent = messages.mMessageDBHelper.getMessage(conversationId, message.stanzaId)!!
        assertEquals(MessageItem.Status.SENT, sent.status)
        // A non-empty archive id shows that the archive sync at the end of the chain updated this
        // row.
        assertTrue(sent.mamId.isNotEmpty())

        // The peer's receipt, built as the app builds its own (sendIncomingMessageDelivered)
        peer.sendStanza(Message(message.from, Message.Type.chat).apply {
            // The receipt reuses the original stanza id and names it in DeliveryReceipt, and the
            // wait below expects the row to move from SENT to RECEIVED.
            stanzaId = message.stanzaId
            addExtension(MessageExtension(conversationId))
            addExtension(DeliveryReceipt(message.stanzaId))
        })
        await("the row marked delivered") {
            messages.mMessageDBHelper.getMessage(conversationId, message.stanzaId)?.takeIf { it.status == MessageItem.Status.RECEIVED }
        }
    }

    @Test
    fun conversationFromTheServerIsParsedAndStoredAndOnlyItsPartiesGetIt() {
        val (me, _) = signIn("Poster Pat")
        val (peer, _) = signUp("Tasker Tom")
        val (other, _) = signUp("Other Olga")
        // This id has the same shape as above, with "p7" and "s9"; the app user is the poster and
        // the first peer the tasker.
        val id = "p7-s9-${me.userId}x${peer.userId}"
        xmppHttp("conversations", """{"id":"$id","poster":"${me.userId}","tasker":"${peer.userId}","job_post":"p7",
            "job_search":"s9","title":"Paint the fence","distance":"2.5","start_date":"2024-05-01","is_payment_enabled":true}""")
        // This second conversation is only between the two other users, so the app's check of it
        // must fail and store nothing.
        xmppHttp("conversations", """{"id":"p8-s8-${other.userId}","poster":"${peer.userId}","tasker":"${other.userId}"}""")
        // A role and status written as words, not numbers, still let the vCard be stored
        xmppHttp("vcard", """{"user":"${peer.userId}","FN":"Tasker Tom","COUNTRY":"CN","ROLE":"tasker","STATUS":"online"}""")
        connect()

        var model: CombineModel? = null
        // onSuccess runs asynchronously; model is read through await, which idles the looper until
        // the callback sets it.
        conversations.xmppConversationManager.checkConversation(id, onSuccess = { model = it })
        val conversation = await("the conversation") { model }.conversation
        // Poster and tasker come back as full bare JIDs on the server's domain, while the other
        // fields must match what was posted.
        assertEquals(listOf("${me.userId}@${XmppConnectionModule.domain}", "${peer.userId}@${XmppConnectionModule.domain}",
            "p7", "s9", "Paint the fence", "2.5", "2024-05-01"),
            with(conversation) { listOf(poster, tasker, jobPost, jobSearch, postTitle, distance, startDate) })
        assertTrue(conversation.isPaymentEnable)
        // senderUID is the other party, the peer, not the app user.
        assertEquals(peer.userId, conversation.senderUID)
        // The name comes from the vCard posted above, whose role and status were written as words.
        assertEquals("Tasker Tom", model!!.user.name)

        var refused = false
        conversations.xmppConversationManager.checkConversation("p8-s8-${other.userId}", onFailed = { refused = true })
        // takeIf turns false into null, so await waits until onFailed has run.
        await("the refusal") { refused.takeIf { it } }
        assertEquals(null, conversations.conversationDBHelper.getConversation("p8-s8-${other.userId}"))
    }

    private fun connect() {
        // This call only starts the log-in; the wait below turns a false isConnected into null to
        // keep polling.
        app.mXmppConnectionManager.connect()
        await("the app's XMPP log-in") { app.mXmppConnectionManager.isConnected().takeIf { it } }
    }

    /** Signs a user up through the REST stand-in and keeps the session in the app, as CreateAccountViewModel does. */
    private fun signIn(name: String): Pair<Profile, TokenDetails> =
        signUp(name).also { (profile, token) -> app.userManager.createAccount(profile.mobileNumber.toString(), "Secret#1", profile, token) }

    private fun signUp(name: String): Pair<Profile, TokenDetails> {
        // "139" followed by eight random digits gives an 11-digit number such as 13912345678, so
        // repeated sign-ups against the shared backend are unlikely to collide.
        val number = "139${(10_000_000..99_999_999).random()}"
        val signUp = post("onboarding/v2/signup", """{"mobileNumber":"$number","name":"$name"}""")
        val userId = signUp["userId"].asString
        // The reference id ties the validation to this sign-up, and lastOtp reads the code the
        // backend issued for this number in "cn".
        val referenceId = signUp["otpDetails"].asJsonObject["referenceId"].asString
        val signedIn = post("onboarding/v2/validate-otp", """{"userId":"$userId","otpReferenceId":"$referenceId",
            "otpValue":"${StandIns.backend.lastOtp("cn", number)}","scenarioCode":1,"name":"$name","password":"Secret#1"}""")
        val gson = Gson()
        // The userDetails and tokenDetails objects of the validation reply are mapped separately.
        return gson.fromJson(signedIn["userDetails"], Profile::class.java) to gson.fromJson(signedIn["tokenDetails"], TokenDetails::class.java)
    }

    /** A second user on plain Smack, logged in the way the app logs in. */
    private fun peer(name: String): XMPPTCPConnection {
        val (profile, token) = signUp(name)
        val ssl = XmppConnectionModule().configSSLContext()
        // The password is the profile's country code and the REST access token joined by a colon,
        // the same shape the app logs in with.
        return XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
            .setXmppDomain(XmppConnectionModule.domain).setHost(XmppConnectionModule.host).setPort(XmppConnectionModule.port)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setSocketFactory(ssl.socketFactory)
            .setUsernameAndPassword(profile.userId, "${profile.country.code}:${token.accessToken}")
            .build()).apply { connect().login(); peers.add(this) }
    }

    private fun post(path: String, body: String): JsonObject {
        val json = request("${StandIns.backend.baseUrl().trimEnd('/')}/cn/$path", body)
        // This unwraps the backend's "response" envelope; a reply without it throws here.
        return JsonParser.parseString(json).asJsonObject["response"].asJsonObject
    }

    private fun xmppHttp(path: String, body: String) = request("http://127.0.0.1:${StandIns.xmppHttpPort}/stub/$path", body)

    private fun request(url: String, body: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any status outside 2xx fails with the URL and code, so the body is only read on success.
        check(connection.responseCode in 200..299) { "$url answered ${connection.responseCode}" }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs the main looper (WorkManager's constraint callbacks land there) until [get] gives a value. */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        // One 30 s deadline covers all polls of a single wait.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            // Idling before each poll lets callbacks queued on the main looper, such as
            // WorkManager's constraint callbacks, run first.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            // The deadline is checked only after a failed poll, so the condition still gets one
            // last try once time has run out.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }
}
