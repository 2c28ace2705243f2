/*
 * Checks a support ticket's conversation screen. Each test opens a ticket over REST with
 * openTicket, builds TicketsActivity, and uses openFirst to click the only row and get the
 * SupportMessagesActivity it starts. The first test sends replies, has StandIns.backend answer as
 * support, and compares the shown texts with the server conversation. In that conversation,
 * userType 1 marks the user's messages and 2 the support answer. The second test feeds a written
 * JPEG in as a gallery result and checks that, after reopening, the attachment has the file's
 * length and its media address returns identical bytes.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A ticket opened from My tickets shows its conversation and takes the user's replies, also after support answered;
 * a photo sent with a reply comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SupportMessagesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Expects exactly one laid-out row, which holds because each test signs up a fresh user and
     * opens one ticket for it.
     */
    private fun TicketsActivity.openFirst(): SupportMessagesActivity {
        val rows = findViewById<RecyclerView>(R.id.rv_tickets)
        awaitUntil("the ticket listed") { rows.childCount == 1 }
        passTime()
        rows.getChildAt(0).performClick()
        return launch(SupportMessagesActivity::class.java, awaitNextStarted())
    }

    /**
     * Only TEXT items are kept, so attachments never appear in these lists.
     */
    private fun SupportMessagesActivity.texts() = messageTexts(findViewById(R.id.rv_messages))

    /**
     * Each adapter item is cast to MessageItem; the result is the attachment of every ATTACHMENT
     * item, in list order.
     */
    private fun SupportMessagesActivity.attachments() = (findViewById<RecyclerView>(R.id.rv_messages).adapter as
        androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { it as MessageItem }
        .filter { it.messageType == MessageItem.MessageType.ATTACHMENT }.map { it.attachment }

    /**
     * Reads the whole conversation from the server by external ticket id and pairs each body with
     * its userType, so order, text and sender are checked at once.
     */
    private fun conversation(token: String, ticket: Int) = StandInUsers.call("GET",
        "cn/support/v1/support-messages/conversations?external_ticket_id=$ticket&page=0", null, token)
        .getAsJsonArray("conversationList").map { it.asJsonObject["body"].asString to it.asJsonObject["userType"].asInt }

    @Test
    fun replyAndSupportAnswerShown() {
        val user = StandInUsers.signUp("13900166001", "Deng Hui").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // The returned externalTicketId is needed for the conversation queries and for the support
        // reply.
        val ticket = openTicket(user.tokens.accessToken, "My payout is late")

        val screen = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        // The conversation loads asynchronously, so the shown texts are polled.
        awaitUntil("the ticket's message shown") { screen.texts() == listOf("My payout is late") }
        // Spaces only must leave the send button disabled.
        screen.type(R.id.et_input_text, "   ")
        assertFalse(screen.findViewById<View>(R.id.ib_sent).isEnabled)
        screen.type(R.id.et_input_text, "It was due on Monday")
        screen.tap(R.id.ib_sent)
        awaitUntil("reply shown") { screen.texts() == listOf("My payout is late", "It was due on Monday") }
        // Both messages carry userType 1: the ticket's first message and the reply are both stored
        // as the user's.
        assertEquals(listOf("My payout is late" to 1, "It was due on Monday" to 1), conversation(user.tokens.accessToken, ticket))

        // Support answers; the ticket opened again shows the whole conversation from the server and is read.
        StandIns.backend.supportReply(user.profile.userId, ticket, "Sent today, sorry")
        // Before the ticket is opened again, the support answer counts as one unread ticket.
        assertEquals(1, StandInUsers.call("GET", "cn/support/v1/support-messages/unread-count", null,
            user.tokens.accessToken)["unreadTickets"].asInt)
        val again = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        awaitUntil("conversation loaded") { again.texts() == listOf("My payout is late", "It was due on Monday", "Sent today, sorry") }
        // Opening the conversation marks it read, so the count drops to 0.
        assertEquals(0, StandInUsers.call("GET", "cn/support/v1/support-messages/unread-count", null,
            user.tokens.accessToken)["unreadTickets"].asInt)

        // A reply in the answered ticket reaches support and is shown.
        again.type(R.id.et_input_text, "Thanks, it arrived")
        again.tap(R.id.ib_sent)
        // Only the last text is checked, because the earlier three are already listed.
        awaitUntil("second reply shown") { again.texts().last() == "Thanks, it arrived" }
        // The support answer keeps userType 2 between the user's messages, and the new reply is
        // appended after it.
        assertEquals(listOf("My payout is late" to 1, "It was due on Monday" to 1, "Sent today, sorry" to 2, "Thanks, it arrived" to 1),
            conversation(user.tokens.accessToken, ticket))
    }

    /** A photo picked in the gallery goes with a reply; the ticket opened again shows it, and its address gives it back byte for byte. */
    @Test
    fun photoReplyComesBackByteForByte() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900166011", "Yan Mei").signedInOn(app)
        openTicket(user.tokens.accessToken, "The receipt is wrong")
        // Creates DCIM/Camera under the app's external files folder; mkdirs makes any missing
        // folders so the file can be written.
        val photo = File(File(app.getExternalFilesDir(null), "DCIM/Camera").apply { mkdirs() }, "receipt.jpg")
        photo.outputStream().use {
            // A 64×48 bitmap where each pixel is opaque alpha OR'd with its index times a
            // constant, so pixel values vary across the image; it is written as JPEG at quality
            // 90.
            Bitmap.createBitmap(IntArray(64 * 48) { i -> 0xFF000000.toInt() or i * 2654435 }, 64, 48, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        // Granted before the screen is built, so the attach flow finds these permissions already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        awaitUntil("the ticket's message shown") { screen.texts() == listOf("The receipt is wrong") }
        screen.tap(R.id.ib_attach)
        // The chooser's "Gallery" entry is picked by its visible text.
        tapInDialog("Gallery")
        // The gallery was started for a result; reusing its Intent lets receiveResult match that
        // request.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo.path)))
        awaitUntil("the photo sent") { screen.attachments().size == 1 }

        // A fresh list and screen, so the attachment shown comes from the server rather than from
        // the first screen's memory.
        val again = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        awaitUntil("the photo shown") { again.attachments().size == 1 }
        val shown = again.attachments()[0]
        // Type 1 with a size equal to the file's length shows the upload kept the file's size.
        assertEquals(1 to photo.length(), shown.type to shown.size)
        // Downloading the media address and comparing bytes shows the stored file is identical to
        // the one picked.
        assertArrayEquals(photo.readBytes(), URL(shown.media).readBytes())
    }
}

/** The texts of the text messages a support conversation lists. */
internal fun messageTexts(list: RecyclerView) = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
    .map { it as MessageItem }.filter { it.messageType == MessageItem.MessageType.TEXT }.map { it.text }
