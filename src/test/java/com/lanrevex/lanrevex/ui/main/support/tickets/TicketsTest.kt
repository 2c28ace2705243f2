/*
 * Checks the dashboard's support messages list. Two tickets opened over REST by openTicket are
 * listed in TicketsActivity. Deleting row 0 through a long press, the delete menu and the
 * confirmation dialog leaves one ticket on the backend, the first one opened. openTicket posts a
 * multipart form with the user's bearer token straight to StandIns.backend and returns the
 * externalTicketId from the JSON reply. SupportMessagesTest uses it as well.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets

import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's support messages list the user's tickets; a selected ticket is deleted on the backend. */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun listsAndDeletesTickets() {
        val user = StandInUsers.signUp("13900165001", "Sun Li").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // Opened in this order; the final assertion shows the list puts the later ticket at
        // position 0.
        openTicket(user.tokens.accessToken, "First question")
        openTicket(user.tokens.accessToken, "Second question")

        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_support_messages)
        val tickets = launch(TicketsActivity::class.java, dashboard.awaitNextStarted())
        val rows = tickets.findViewById<RecyclerView>(R.id.rv_tickets)
        // Both counts are awaited, so the adapter has both tickets and their rows are laid out
        // before a view holder is looked up.
        awaitUntil("two tickets listed") { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }

        // Position 0 holds "Second question", since "First question" is the ticket left
        // afterwards.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        tickets.tapMenu(R.id.action_menu_delete)
        tapInDialog(tickets.getString(R.string.H001277))
        // Deletion completes asynchronously, so the remaining count is polled.
        awaitUntil("one ticket left") { rows.adapter!!.itemCount == 1 }

        // The server's total confirms that the delete reached the backend and not only the
        // on-screen list.
        val left = StandInUsers.call("GET", "cn/support/v1/support-messages?page=0&size=20", null, user.tokens.accessToken)
        assertEquals(1, left["totalSupportTickets"].asInt)
        assertEquals("First question", left.getAsJsonArray("supportTicketsList")[0].asJsonObject["message"].asString)
    }
}

/** Opens a ticket as the app's ContactSupport does (multipart "ticket_request"); gives its externalTicketId. */
internal fun openTicket(token: String, body: String): Int {
    // One part named ticket_request, without a file name, set through a hand-built
    // Content-Disposition header; the JSON media type becomes the part's Content-Type.
    val form = MultipartBody.Builder().setType(MultipartBody.FORM).addPart(
        okhttp3.Headers.headersOf("Content-Disposition", "form-data; name=\"ticket_request\""),
        """{"body":"$body","subject":"Help","type":1,"userName":"","mobileNumber":0}""".toRequestBody("application/json".toMediaType())
    ).build()
    // The bearer token ties the ticket to the user; execute() blocks until the reply, and use
    // closes the response afterwards.
    return OkHttpClient().newCall(Request.Builder().url(StandIns.backend.baseUrl() + "cn/support/v1/support-messages")
        .header("Authorization", "Bearer $token").post(form).build()).execute().use {
        // body!! fails the test if the reply has no body; the id sits at
        // response.externalTicketId.
        com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("response")["externalTicketId"].asInt
    }
}
