/*
 * Checks admin alerts reached from the dashboard drawer against the backend. Two alerts sent
 * through StandIns.backend are listed in AdminAlertsActivity. Clicking the first row opens
 * AdminMessagesActivity with the newer alert's text and marks that alert read on the server. A
 * long press, the delete menu and the dialog's confirm button then remove the other alert.
 * onServer fetches the alert list over REST on every call, so each comparison sees the server's
 * state at that moment. The list shows the newest alert first, and the row positions used below
 * depend on that.
 */
package com.lanrevex.lanrevex.ui.main.support.adminalerts

import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.passTime
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapInDialog
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.messageTexts
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's admin alerts list what the admins sent; opening one reads it, a selected one is deleted. */
@RunWith(RobolectricTestRunner::class)
class AdminAlertsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun alertReadAndDeleted() {
        val user = StandInUsers.signUp("13900167001", "Kong Wei").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // Sent first, so this is the older alert; the ids returned are what the server comparisons
        // use.
        val older = StandIns.backend.sendAdminAlert(user.profile.userId, "Maintenance on Sunday")
        val newer = StandIns.backend.sendAdminAlert(user.profile.userId, "New fees from May")
        // The list is turned into (id, isRead) pairs in server order, so one equality checks ids,
        // order and read flags together.
        fun onServer() = StandInUsers.call("GET", "cn/user/v1/alerts?page=0&size=20", null, user.tokens.accessToken)
            .getAsJsonArray("adminAlerts").map { it.asJsonObject["id"].asString to it.asJsonObject["isRead"].asBoolean }

        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_admin_messages)
        val alerts = launch(AdminAlertsActivity::class.java, dashboard.awaitNextStarted())
        val rows = alerts.findViewById<RecyclerView>(R.id.rv_tickets)
        // Both counts are awaited: itemCount says the adapter has the data, childCount that the
        // rows are laid out, which getChildAt below needs.
        awaitUntil("two alerts listed") { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }

        passTime()
        // Child 0 is the newer alert, as the opened message's text shows.
        rows.getChildAt(0).performClick()
        val message = launch(AdminMessagesActivity::class.java, alerts.awaitNextStarted())
        assertEquals(listOf("New fees from May"), messageTexts(message.findViewById(R.id.rv_messages)))
        // Marking as read reaches the server asynchronously, so it is polled; the expected list
        // also fixes the server order as newest first, with only the opened alert read.
        awaitUntil("read on the server") { onServer() == listOf(newer to true, older to false) }

        // Position 1 is the older alert; the long press selects it so the delete menu acts on it.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        alerts.tapMenu(R.id.action_menu_delete)
        // The dialog's confirm button is found by the text of that string resource, so the check
        // follows the resource.
        tapInDialog(alerts.getString(R.string.H001277))
        awaitUntil("one alert left") { rows.adapter!!.itemCount == 1 }
        // Only the newer alert remains, and it keeps the read flag set when it was opened.
        assertEquals(listOf(newer to true), onServer())
    }
}
