/*
 * Checks that a message written in Contact Us → Contact support becomes a backend ticket. Tapping
 * the software entry starts ContactSupportActivity, where blank input keeps the send button
 * disabled. A sent message appears in the on-screen list and comes back from the support-messages
 * endpoint trimmed, with type 1 and the app's subject string. The user is signed in on the
 * application before Contact Us is built, so the screen's calls carry its token. Back then
 * finishes the support screen with RESULT_OK and the ticket-created extra.
 */
package com.lanrevex.lanrevex.ui.main.support

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A message written on Contact Us → Contact support opens a ticket on the backend and shows in the list. */
@RunWith(RobolectricTestRunner::class)
class ContactSupportTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun messageOpensTicket() {
        // signedInOn stores the new user's session on the application; it has to come before any
        // activity is built.
        val user = StandInUsers.signUp("13900164001", "Qian Yu").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        contact.tap(R.id.tv_software)
        // launch builds the activity from the Intent the tap started, as awaitNextStarted returns
        // it.
        val support = launch(ContactSupportActivity::class.java, contact.awaitNextStarted())

        // Blank input can't be sent.
        support.type(R.id.et_input_text, "Hi")
        // Typing real text first and then only spaces means the disabled state below comes after a
        // change of input, not just from how the screen started.
        support.type(R.id.et_input_text, "   ")
        assertFalse(support.findViewById<Button>(R.id.btn_sent).isEnabled)

        // Leading and trailing spaces are kept here so the server check below can show they were
        // trimmed before sending.
        support.type(R.id.et_input_text, "  My payout has not arrived  ")
        support.tap(R.id.btn_sent)
        val rows = support.findViewById<RecyclerView>(R.id.rv_messages)
        // The send completes asynchronously, so the row count is polled rather than read once.
        awaitUntil("message listed") { rows.adapter!!.itemCount == 1 }

        // Asks the backend directly with the user's access token for the first page of 20 tickets,
        // independent of what the screen shows.
        val tickets = StandInUsers.call("GET", "cn/support/v1/support-messages?page=0&size=20", null, user.tokens.accessToken)
        assertEquals(1, tickets["totalSupportTickets"].asInt)
        val ticket = tickets.getAsJsonArray("supportTicketsList")[0].asJsonObject
        assertEquals("My payout has not arrived", ticket["message"].asString)
        assertEquals(1, ticket["type"].asInt)
        // The expected subject is the app's string resource, so the check follows that resource's
        // text rather than a fixed word.
        assertEquals(support.getString(R.string.H003676), ticket["subject"].asString)

        // Back tells Contact Us that a ticket was made.
        support.onBackPressed()
        // onBackPressed sets the result before finishing; the shadow exposes the result code and
        // Intent the activity set.
        val result = shadowOf(support).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(support).resultCode)
        assertTrue(result.getBooleanExtra(ContactUsActivity.EXTRA_TICKET_CREATED, false))
    }
}
