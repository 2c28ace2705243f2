/*
 * Walks from the dashboard's settings entry through SettingsActivity to LegalActivity, launching
 * each screen from the intent the previous tap started. For each legal link, the loop opens
 * WebViewActivity and waits until the WebView's shadow reports the expected URL as last loaded. It
 * then checks that the action bar shows the title paired with that link.
 */
package com.lanrevex.lanrevex.ui.main.settings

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
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drawer's Settings opens Legal, whose links load their pages in the app's WebView under their titles. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun legalLinksOpenInTheWebView() {
        StandInUsers.signUp("13900161001", "Lin Hua").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        val dashboard = launch(DashBoardActivity::class.java, startApp())
        dashboard.tap(R.id.tv_settings)
        val settings = launch(SettingsActivity::class.java, dashboard.awaitNextStarted())
        settings.tap(R.id.tv_legal)
        val legal = launch(LegalActivity::class.java, settings.awaitNextStarted())

        // Each Triple pairs a link view, the URL it must load and the string resource the page's
        // title must equal.
        for ((link, url, title) in listOf(
            Triple(R.id.tv_terms_of_service, "https://app.example/legal", R.string.H003464),
            Triple(R.id.tv_privacy, "https://app.example/privacy-policy", R.string.H001480))) {
            legal.tap(link)
            val page = launch(WebViewActivity::class.java, legal.awaitNextStarted())
            val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
            // Polled, since the page may load its URL after the activity has started.
            awaitUntil("$url loaded") { web.lastLoadedUrl == url }
            assertEquals(page.getString(title), page.supportActionBar!!.title.toString())
        }
    }
}
