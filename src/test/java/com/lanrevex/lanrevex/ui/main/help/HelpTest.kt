/*
 * Signs a user in, opens the dashboard and follows the Help entry to its screens. Each tap is
 * checked through the intent the activity started, launching the next activity only where the test
 * reads its views. The guide is checked through the WebView shadow's last loaded URL, and Contact
 * Us through the two activities it starts.
 */
package com.lanrevex.lanrevex.ui.main.help

import android.webkit.WebView
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import com.lanrevex.lanrevex.ui.main.support.ContactSupportActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drawer's Help opens the guide in the WebView and Contact Us, which leads to a new ticket and to the tickets. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            // Reading StandIns.backend brings it up before the sign-up call.
            StandIns.backend
        }
    }

    @Test
    fun helpLeadsToGuideAndContacts() {
        StandInUsers.signUp("13900163001", "Zhao Lei").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_help)
        val help = launch(HelpActivity::class.java, dashboard.awaitNextStarted())

        help.tap(R.id.tv_guide_to_lanrevex)
        val guide = launch(WebViewActivity::class.java, help.awaitNextStarted())
        // Robolectric's WebView shadow records the last URL passed to it, which the wait compares
        // with the guide's address.
        val web = shadowOf(guide.findViewById<WebView>(R.id.web_view))
        awaitUntil("guide loaded") { web.lastLoadedUrl == "https://guide.example/how-it-works" }

        // Help is still running under the guide, so it can start Contact Us next.
        help.tap(R.id.text_contact_us)
        val contact = launch(ContactUsActivity::class.java, help.awaitNextStarted())
        contact.tap(R.id.tv_software)
        // The two Contact Us rows are only checked by the activity class their intent names;
        // neither screen is launched.
        assertEquals(ContactSupportActivity::class.java.name, contact.awaitNextStarted().component!!.className)
        contact.tap(R.id.tv_support)
        assertEquals(TicketsActivity::class.java.name, contact.awaitNextStarted().component!!.className)
    }
}
