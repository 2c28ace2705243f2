package com.lanrevex.lanrevex.ui.main.chat

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.awaitSettled
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.awaitServed
import com.lanrevex.lanrevex.xmpp.awaitShown
import com.lanrevex.lanrevex.xmpp.longPress
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.service.MessageSyncService
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowEnvironment
import com.lanrevex.lanrevex.xmpp.openChat
import com.lanrevex.lanrevex.xmpp.openCardsInbox

/** The chat menu's report, export and copy: from the app's start through a post's inbox to its chat with the tasker. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatMenuTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val peers = mutableListOf<Peer>()
    private val messages by lazy { MessageSyncService().also { app.androidInjector().inject(it) }.mMessageDBHelper }

    @Before
    fun device() {
        validatedNetwork()
    }

    @After
    fun disconnect() {
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    private fun number() = "139${(10_000_000..99_999_999).random()}"

    private class Opened(val me: StandInUsers.User, val tasker: Peer, val conversationId: String, val chat: ChatActivity)

    /** The poster's post card, its inbox and the tasker's chat there; the tasker has written [said]. */
    private fun openChat(said: String): Opened {
        val me = StandInUsers.signUp(number(), "Poster Pat").signedInOn(app)
        val postId = StandInUsers.call("POST", "cn/job/v1/job-post", """{"postTitle":"Fix the gate","postDescription":"Hinges",
            "postCategories":[3],"currencyId":1,"budget":90.0,"jobTermId":1,"paymentRateId":1,"paymentMethodId":1,
            "startDate":0,"postCreationCountryCode":"CN","timeZoneId":"Asia/Shanghai"}""", me.tokens.accessToken)["postId"].asString
        val tasker = Peer(StandInUsers.signUp(number(), "Tasker Tom")).also { peers.add(it) }
        XmppBackend.vcard(tasker.id, "Tasker Tom")
        val conversationId = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}",
            "job_post":"$postId","job_search":"s1","title":"Fix the gate"}""")["id"].asString
        tasker.say(me.profile.userId, conversationId, said)

        val chat = openCardsInbox("Fix the gate").openChat("Tasker Tom")
        chat.awaitShown(said)
        awaitServed("the tasker's profile") { chat.viewModel.userDetails != null && chat.viewModel.combineModel.value?.user?.name == "Tasker Tom" }
        return Opened(me, tasker, conversationId, chat)
    }

    /** Report from the chat menu: the report screen gets the tasker, the backend the report; the chat takes the screen's answer. */
    @Test
    fun reportingTheTaskerFromTheChatMenu() {
        val opened = openChat("Pay me outside the app")
        val chat = opened.chat
        chat.tapMenu(R.id.action_more)
        tapInDialog("H002556")
        val intent = chat.awaitNextStarted()
        val forResult = shadowOf(chat).nextStartedActivityForResult   // null when the chat wants no answer
        assertEquals(ChatReportActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(opened.tasker.id, (intent.getSerializableExtra("profile") as Profile).userId)

        val report = launch(ChatReportActivity::class.java, intent)
        report.type(R.id.et_input_text, "Asked to pay outside the app")
        report.tap(R.id.btn_sent)
        report.awaitText(report.getString(R.string.H002556))
        val reports = JsonParser.parseString(StandIns.backend.reports()).asJsonArray.map { it.asJsonObject }
            .filter { it["reporterUserId"].asString == opened.me.profile.userId }
        assertEquals(listOf(opened.tasker.id to "Asked to pay outside the app"),
            reports.map { it["reporteeUserId"].asString to it["message"].asString })

        // Back on the chat, with the report screen's answer if it asked for one: nothing is added to the conversation.
        report.onBackPressed()
        forResult?.let { shadowOf(chat).receiveResult(it.intent, shadowOf(report).resultCode, shadowOf(report).resultIntent) }
        passTime()
        assertEquals(listOf("Pay me outside the app"), messages.getMessagesByConversationList(opened.conversationId)
            .filter { it.messageType != MessageItem.MessageType.HEADER }.map { it.text })
    }

    /** Export from the chat menu: the app's exporter writes the conversation to a text file, shared through the FileProvider. */
    @Test
    fun exportingTheChatFromItsMenu() {
        val chat = openChat("The gate squeaks").chat
        chat.type(R.id.et_input_text, "I will bring oil")
        chat.tap(R.id.ib_sent)
        chat.awaitShown("I will bring oil")
        // One external storage for the run, as on a device: CustomFileManager fixes its folder once per JVM, and
        // FileProvider its roots once, while Robolectric gives each test a fresh external storage directory.
        ShadowEnvironment.setExternalStorageDirectory(File(CustomFileManager.SDCARD_PATH).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        chat.tapMenu(R.id.action_more)
        tapInDialog("H002608")

        val chooser = chat.awaitNextStarted(15_000)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.lanrevex.lanrevex.china.file.provider.china", uri.authority)
        // The provider's "external" root is the external storage (res/xml/file_paths.xml).
        assertEquals("external", uri.pathSegments.first())
        val lines = File(Environment.getExternalStorageDirectory(), uri.pathSegments.drop(1).joinToString("/"))
            .readLines().filter { it.isNotBlank() }
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].endsWith("]  Tasker Tom: The gate squeaks"))
        assertTrue(lines[1], lines[1].endsWith("]  Poster Pat: I will bring oil"))
    }

    /** Copy from the selection menu: the clipboard holds the message's text, and the chat leaves selection. */
    @Test
    fun copyingAMessage() {
        val opened = openChat("Gate code 4417")
        val chat = opened.chat
        // As the user waits for the chat to settle (receipts update the rows), then long-presses the message.
        awaitSettled { chat.viewModel.messages.value?.toList() }
        chat.longPress("Gate code 4417")
        awaitServed("the message selected") { messages.getSelectedItems(opened.conversationId).isNotEmpty() }
        chat.tapMenu(R.id.action_copy)

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Gate code 4417", clipboard.primaryClip!!.getItemAt(0).text.toString())
        awaitServed("selection over") { chat.viewModel.selectionMode.value == false }
        assertFalse(chat.viewModel.selectedItemCount.value!! > 0)
    }
}
