/*
 * Checks reporting a user from ChatReportActivity, built with the other user's profile as its
 * "profile" extra. Blank text keeps send disabled. A sent report shows a confirmation string and
 * is recorded by StandIns.backend with reporter, reportee and message, and back returns
 * EXTRA_IS_BLOCKED_REPORTED as true. A second screen built from the same intent reports the same
 * user again; the backend refuses it, another string is shown, and back returns the extra as
 * false. The order matters, because the refusal depends on the first report being stored.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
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

/** Reporting a user from the report screen (as UserProfile and Chat open it); a second report within a week is refused. */
@RunWith(RobolectricTestRunner::class)
class ChatReportTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun reportSentOnceAWeek() {
        val me = StandInUsers.signUp("13900168001", "Fang Qi").signedInOn(RuntimeEnvironment.getApplication() as Lanrevex)
        // Only signed up, not signed in, so the session on the application stays with the
        // reporting user.
        val other = StandInUsers.signUp("13900168002", "Xu Bo")
        // As UserProfileActivity opens it: ChatReportActivity.open(activity, profile)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatReportActivity::class.java).putExtra("profile", other.profile)

        val report = Robolectric.buildActivity(ChatReportActivity::class.java, intent).setup().get()
        // Two spaces count as blank, so the button must stay disabled.
        report.type(R.id.et_input_text, "  ")
        assertFalse(report.findViewById<View>(R.id.btn_sent).isEnabled)
        report.type(R.id.et_input_text, "Asked me to pay outside the app")
        report.tap(R.id.btn_sent)
        // The send is asynchronous; waiting for the confirmation string also waits for the backend
        // call to finish.
        report.awaitText(report.getString(R.string.H002556))
        // reports() gives the JSON of all stored reports; keeping only this reporter's entries
        // stops reports made in other tests from affecting the comparison.
        val reports = JsonParser.parseString(StandIns.backend.reports()).asJsonArray.map { it.asJsonObject }
            .filter { it["reporterUserId"].asString == me.profile.userId }
        assertEquals(listOf(other.profile.userId to "Asked me to pay outside the app"),
            reports.map { it["reporteeUserId"].asString to it["message"].asString })
        report.onBackPressed()
        // The default here is false, so the assertion passes only if the extra is present and
        // true.
        assertTrue(shadowOf(report).resultIntent.getBooleanExtra(UserProfileActivity.EXTRA_IS_BLOCKED_REPORTED, false))

        // Same intent and same reportee, so this is a repeat report against the same user.
        val again = Robolectric.buildActivity(ChatReportActivity::class.java, intent).setup().get()
        again.type(R.id.et_input_text, "Again")
        again.tap(R.id.btn_sent)
        // The refusal shows this string instead of the confirmation.
        again.awaitText(again.getString(R.string.H003669))
        again.onBackPressed()
        // The default here is true, so the assertion passes only if the extra is present and
        // explicitly false.
        assertFalse(shadowOf(again).resultIntent.getBooleanExtra(UserProfileActivity.EXTRA_IS_BLOCKED_REPORTED, true))
    }
}
