package com.lanrevex.lanrevex.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.extension.message.MessageExtension
import com.lanrevex.lanrevex.xmpp.receiver.ChatNotificationReceiver
import com.lanrevex.lanrevex.xmpp.userJid
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * With no screen open the app sends no available presence, so the chat server keeps what the peer writes in its
 * archive and tells the device by a chat push (CTA 11), handed to the app's Pushy receiver as the SDK does. The push
 * shows a chat notification; the reply typed into it (RemoteInput "chat_reply_text") goes to the peer through the app's
 * reply receiver and the send chain, and is added to the notification's thread.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatNotificationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()
    /**
     * Read afresh on each access, so every awaitUntil below sees the notifications posted up to
     * that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun network() = validatedNetwork()

    @After
    fun disconnect() {
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    @Test
    fun chatPushInTheBackgroundNotifiesAndTheInlineReplyReachesThePeer() {
        val me = StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Poster Pat").signedInOn(app)
        val tasker = Peer(StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Tasker Tom")).also { peers.add(it) }
        XmppBackend.vcard(tasker.id, "Tasker Tom")
        // The conversation joins poster and tasker on a post; its id is what both the push and the
        // reply must carry.
        val conversationId = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}",
            "job_post":"p1","job_search":"s1","title":"Paint the fence"}""")["id"].asString
        app.mXmppConnectionManager.connect()
        awaitUntil("the app's XMPP log-in", 30_000) { app.mXmppConnectionManager.isConnected() }
        // No activity has been opened, so the app counts as being in the background.
        assertEquals(true, app.isAppInBackground)

        tasker.say(me.profile.userId, conversationId, "Can I come at nine?")
        // The push is delivered the way the push SDK does it: a broadcast with action pushy.me to
        // this package, CTA 11 marking a chat, and the conversation and sender in the JSON
        // information_map.
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("CTA", "11").putExtra("title", "Tasker Tom")
            .putExtra("body", "Can I come at nine?")
            .putExtra("information_map", """{"convID":"$conversationId","senderJID":"${userJid(tasker.id)}","profilePic":""}"""))
        awaitUntil("the chat notification", 20_000) { notifications.size == 1 }
        val shown = notifications.single()
        assertEquals("Tasker Tom", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Can I come at nine?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the notification opens ChatActivity on this conversation.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, opens.component!!.className)
        assertEquals(conversationId, opens.getStringExtra("conversationId"))

        // The user types into the notification's reply field
        val reply = shown.actions.single()
        // The reply action's PendingIntent is sent with the typed text added as a RemoteInput
        // result, under the key that the reply receiver reads.
        reply.actionIntent.send(app, 0, Intent().also {
            RemoteInput.addResultsToIntent(reply.remoteInputs, it,
                Bundle().apply { putCharSequence(ChatNotificationReceiver.CHAT_REPLY_TEXT, "Yes, see you then") })
        })
        awaitUntil("the reply at the peer", 30_000) { tasker.received.any { it.body == "Yes, see you then" } }
        val answer = tasker.received.first { it.body == "Yes, see you then" }
        // The message that reaches the tasker must carry the conversation id in its message
        // extension.
        assertEquals(conversationId, answer.getExtension<MessageExtension>(MessageExtension.ELEMENT, MessageExtension.NAMESPACE).conversationsId)
        // The notification is rebuilt with two messages, the peer's and the reply, and the reply
        // is the second Bundle in EXTRA_MESSAGES.
        awaitUntil("the reply in the notification") { notifications.single().extras.getParcelableArray(Notification.EXTRA_MESSAGES)?.size == 2 }
        val thread = notifications.single().extras.getParcelableArray(Notification.EXTRA_MESSAGES)!!
        assertEquals("Yes, see you then", (thread[1] as Bundle).getCharSequence("text").toString())
    }

    @Test
    fun aChatPushAfterTheNotificationWasDismissedNotifiesAgain() {
        val me = StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Poster Pat").signedInOn(app)
        val tasker = StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Tasker Tom").profile.userId
        XmppBackend.vcard(tasker, "Tasker Tom")
        val conversationId = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"$tasker",
            "job_post":"p1","job_search":"s1","title":"Paint the fence"}""")["id"].asString
        // Sends the same chat push as the first test, with the given body.
        val push = { body: String ->
            app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("CTA", "11").putExtra("title", "Tasker Tom")
                .putExtra("body", body)
                .putExtra("information_map", """{"convID":"$conversationId","senderJID":"${userJid(tasker)}","profilePic":""}"""))
        }
        app.mXmppConnectionManager.connect()
        awaitUntil("the app's XMPP log-in", 30_000) { app.mXmppConnectionManager.isConnected() }
        push("Can I come at nine?")
        awaitUntil("the chat notification", 20_000) { notifications.size == 1 }

        // The user swipes the notification away
        app.getSystemService(NotificationManager::class.java).cancelAll()
        push("Or at ten?")
        // Even after a dismissal, the next push posts a notification again, and its text is the
        // new message.
        awaitUntil("the next chat notification", 20_000) { notifications.size == 1 }
        assertEquals("Or at ten?", notifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
