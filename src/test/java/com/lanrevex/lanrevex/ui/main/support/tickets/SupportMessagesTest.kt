package com.lanrevex.lanrevex.ui.main.support.tickets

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
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 66: a ticket opened from My tickets shows its conversation and takes the user's replies, also after support answered. */
@RunWith(RobolectricTestRunner::class)
class SupportMessagesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private fun TicketsActivity.openFirst(): SupportMessagesActivity {
        val rows = findViewById<RecyclerView>(R.id.rv_tickets)
        awaitUntil("the ticket listed") { rows.childCount == 1 }
        passTime()
        rows.getChildAt(0).performClick()
        return launch(SupportMessagesActivity::class.java, awaitNextStarted())
    }

    private fun SupportMessagesActivity.texts() = messageTexts(findViewById(R.id.rv_messages))

    private fun conversation(token: String, ticket: Int) = StandInUsers.call("GET",
        "cn/support/v1/support-messages/conversations?external_ticket_id=$ticket&page=0", null, token)
        .getAsJsonArray("conversationList").map { it.asJsonObject["body"].asString to it.asJsonObject["userType"].asInt }

    @Test
    fun replyAndSupportAnswerShown() {
        val user = StandInUsers.signUp("13900166001", "Deng Hui").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val ticket = openTicket(user.tokens.accessToken, "My payout is late")

        val screen = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        screen.type(R.id.et_input_text, "   ")
        assertFalse(screen.findViewById<View>(R.id.ib_sent).isEnabled)
        screen.type(R.id.et_input_text, "It was due on Monday")
        screen.tap(R.id.ib_sent)
        awaitUntil("reply shown") { screen.texts() == listOf("It was due on Monday") }
        assertEquals(listOf("It was due on Monday" to 1), conversation(user.tokens.accessToken, ticket))

        // Support answers; the ticket opened again shows the whole conversation from the server and is read.
        StandIns.backend.supportReply(user.profile.userId, ticket, "Sent today, sorry")
        assertEquals(1, StandInUsers.call("GET", "cn/support/v1/support-messages/unread-count", null,
            user.tokens.accessToken)["unreadTickets"].asInt)
        val again = Robolectric.buildActivity(TicketsActivity::class.java).setup().get().openFirst()
        awaitUntil("conversation loaded") { again.texts() == listOf("It was due on Monday", "Sent today, sorry") }
        assertEquals(0, StandInUsers.call("GET", "cn/support/v1/support-messages/unread-count", null,
            user.tokens.accessToken)["unreadTickets"].asInt)

        // A reply in the answered ticket reaches support and is shown.
        again.type(R.id.et_input_text, "Thanks, it arrived")
        again.tap(R.id.ib_sent)
        awaitUntil("second reply shown") { again.texts().last() == "Thanks, it arrived" }
        assertEquals(listOf("It was due on Monday" to 1, "Sent today, sorry" to 2, "Thanks, it arrived" to 1),
            conversation(user.tokens.accessToken, ticket))
    }
}

/** The texts of the text messages a support conversation lists. */
internal fun messageTexts(list: RecyclerView) = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
    .map { it as MessageItem }.filter { it.messageType == MessageItem.MessageType.TEXT }.map { it.text }
