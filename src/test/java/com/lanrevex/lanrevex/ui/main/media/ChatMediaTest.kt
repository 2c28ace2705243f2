package com.lanrevex.lanrevex.ui.main.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputViewModel
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.media.gallery.FilePickerActivity
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.service.ConversationSyncService
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSystemClock
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.work.WorkManager
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.xmpp.Peer
import com.lanrevex.lanrevex.xmpp.XmppBackend
import com.lanrevex.lanrevex.xmpp.validatedNetwork
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper
import com.lanrevex.lanrevex.xmpp.extension.message.AttachmentExtension
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.service.MessageSyncService
import org.jivesoftware.smack.packet.Message
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.util.Random
import java.net.URL
import java.time.Duration

/**
 * The media kinds: an attachment goes through the app's chain (ChatCompressWork, ChatUploadWork with an
 * XEP-0363 slot and the PUT of AttachmentApi, ChatSendWork) to the peer, who downloads it from the upload service:
 * photos and documents, a video picked in the chat's gallery, a voice note recorded with the chat's mic button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatMediaTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.startAll()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    private val messages by lazy { MessageSyncService().also { app.androidInjector().inject(it) } }
    private val conversations by lazy { ConversationSyncService().also { app.androidInjector().inject(it) } }
    private val peers = mutableListOf<Peer>()

    @Before
    fun network() = validatedNetwork()

    @After
    fun disconnect() {
        app.mXmppConnectionManager.disconnect()
        peers.forEach { it.close() }
    }

    /**
     * Runs the main looper with its clock (the compress step starts after a 1 s delay; a step that answers retry runs
     * again after WorkManager's back-off) until [get] gives a value.
     */
    private fun <T : Any> await(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            get()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    /** Poster Pat signed in on the app with XMPP up, Tasker Tom on plain Smack, and their conversation. */
    private fun chatWithTasker(): Triple<StandInUsers.User, Peer, String> {
        val me = StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Poster Pat").signedInOn(app)
        val tasker = Peer(StandInUsers.signUp("139${(10_000_000..99_999_999).random()}", "Tasker Tom")).also { peers.add(it) }
        XmppBackend.vcard(tasker.id, "Tasker Tom")
        val conversationId = XmppBackend.conversation("""{"poster":"${me.profile.userId}","tasker":"${tasker.id}",
            "job_post":"p1","job_search":"s1","title":"Paint the fence"}""")["id"].asString
        app.mXmppConnectionManager.connect()
        await("the app's XMPP log-in") { app.mXmppConnectionManager.isConnected().takeIf { it } }
        return Triple(me, tasker, conversationId)
    }

    /** The conversation's chat screen, as the inbox opens it once the conversation is on the device. */
    private fun openChat(conversationId: String): ChatActivity {
        var model: CombineModel? = null
        conversations.xmppConversationManager.checkConversation(conversationId, onSuccess = { model = it })
        await("the conversation") { model }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("conversationId", conversationId).putExtra("chatType", ChatType.TYPE_POSTER).putExtra("theme", "poster")).setup().get()
        await("the tasker in the chat") { chat.viewModel.combineModel.value?.user?.name?.takeIf { it == "Tasker Tom" } }
        return chat
    }

    /** The next attachment the peer gets. */
    private fun Peer.nextAttachment() = await("an attachment at the peer") {
        received.poll()?.takeIf { it.hasExtension(AttachmentExtension.ELEMENT, AttachmentExtension.NAMESPACE) }
    }

    @Test
    fun largePhotoIsScaledDownAndDocumentSentAsItIsThenThePeerDownloadsBoth() {
        val (me, tasker, conversationId) = chatWithTasker()

        // A camera-sized photo (over the 2,000,000 bytes that ChatCompressWork sends to the compressor) and a document
        val dir = File(app.getExternalFilesDir(null), "picked").apply { mkdirs() }
        val photo = File(dir, "fence photo.png")
        val pixels = Random(7).let { r -> IntArray(1600 * 1200) { r.nextInt() or Color.BLACK } }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(photo.length() > 2_000_000)
        val document = File(dir, "quote.pdf").apply { writeBytes("%PDF-1.4 quote: 120 for the fence".toByteArray()) }

        ChatViewModelHelper(app, messages.mMessageDBHelper, messages.mConversationDBHelper, me.profile)
            .addAttachmentMessages(listOf(photo.path, document.path), conversationId, tasker.connection.user.asBareJid().toString())

        val attachments = List(2) { tasker.nextAttachment() }
            .associate { message -> attribute(message, "mediaType", "type") to message }
        val image = URL(attribute(attachments.getValue("image"), "mediaUrl", "url")).readBytes()
        val decoded = BitmapFactory.decodeByteArray(image, 0, image.size)
        assertEquals(listOf(1280, 960), listOf(decoded.width, decoded.height))
        assertTrue(image.size < photo.length())
        val pdf = attachments.getValue("document")
        assertArrayEquals(document.readBytes(), URL(attribute(pdf, "mediaUrl", "url")).readBytes())
        assertTrue(attribute(pdf, "mediaName", "name").endsWith("-quote.pdf"))

        // The app's rows end sent; the sender's row keeps its own copy (MessageDBHelper.replaceFileIfAttachment)
        await("the send chains") {
            attachments.values.flatMap { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it.stanzaId).get() }
                .takeIf { it.all { work -> work.state.isFinished } }
        }
        val row = messages.mMessageDBHelper.getMessage(conversationId, pdf.stanzaId)!!
        assertEquals(MessageItem.Status.SENT, row.status)
        assertTrue(row.attachment.uploadedSuccessfully)
        assertArrayEquals(document.readBytes(), File(row.attachment.media).readBytes())
    }

    /** A video picked in the gallery goes through the video compressor, which reads the video's size and bit rate. */
    @Test
    fun videoPickedInTheGalleryIsCompressedAndSentThenThePeerDownloadsIt() {
        val (_, tasker, conversationId) = chatWithTasker()
        val chat = openChat(conversationId)
        val video = File(File(app.getExternalFilesDir(null), "DCIM/Camera").apply { mkdirs() }, "fence walk.mp4")
            .apply { writeBytes(ByteArray(48_000) { (it % 251).toByte() }) }
        // what the device's media framework reads from that file
        mapOf(MediaMetadataRetriever.METADATA_KEY_BITRATE to "2000000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "360", MediaMetadataRetriever.METADATA_KEY_DURATION to "4000")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(video.path, key, value) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        chat.tap(R.id.ib_attach)
        tapInDialog("Gallery")
        val gallery = shadowOf(chat).nextStartedActivityForResult
        assertEquals(FilePickerActivity::class.java.name to 108, gallery.intent.component!!.className to gallery.requestCode)
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(video.path)))

        val sent = tasker.nextAttachment()
        assertEquals("video", attribute(sent, "mediaType", "type"))
        assertArrayEquals(video.readBytes(), URL(attribute(sent, "mediaUrl", "url")).readBytes())
    }

    /**
     * A voice note: held down, the mic button records (for at least the 2 s the input asks), lifted it offers the
     * recording, and the send button sends it through the chain.
     */
    @Test
    fun voiceNoteRecordedWithTheMicButtonIsSentAndThePeerGetsIt() {
        val (_, tasker, conversationId) = chatWithTasker()
        val chat = openChat(conversationId)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = chat.findViewById<View>(R.id.ib_audio_record)
        assertTrue(mic.isShown && mic.isEnabled)
        passTime()
        assertTrue(mic.performLongClick())

        // Recording starts once the input has slid away; from then on its timer posts itself again at once, so the
        // looper is stepped task by task instead of idled until the finger is lifted.
        val looper = shadowOf(Looper.getMainLooper())
        val input = chat.findViewById<ChatInputView>(R.id.chat_input)
        val inputModel = ChatInputView::class.java.getDeclaredField("mChatInputViewModel").apply { isAccessible = true }
            .get(input) as ChatInputViewModel
        val recorderField = ChatInputViewModel::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }
        repeat(500) { if (recorderField.get(inputModel) == null) looper.runOneTask() }
        val recorder = shadowOf(recorderField.get(inputModel) as MediaRecorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        // the microphone's sound, in the file the recorder was given
        val voice = ByteArray(6_000) { (it * 7 % 256).toByte() }
        File(recorder.outputPath).writeBytes(voice)
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_500))
        repeat(50) { if (inputModel.timeInMilliseconds < 2_000) looper.runOneTask() }
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        chat.tap(R.id.ib_sent)

        val sent = tasker.nextAttachment()
        assertEquals("audio", attribute(sent, "mediaType", "type"))
        assertArrayEquals(voice, URL(attribute(sent, "mediaUrl", "url")).readBytes())
    }

    private fun attribute(message: Message, element: String, attribute: String): String {
        val xml = message.getExtension<org.jivesoftware.smack.packet.ExtensionElement>(AttachmentExtension.ELEMENT, AttachmentExtension.NAMESPACE)!!.toXML(null).toString()
        return Regex("<$element [^>]*$attribute=['\"]([^'\"]*)['\"]").find(xml)!!.groupValues[1].replace("&amp;", "&")
    }
}
