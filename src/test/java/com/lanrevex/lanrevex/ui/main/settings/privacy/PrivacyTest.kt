/*
 * Holds two checks of privacy settings. The first reaches ReadReceiptsActivity from
 * SettingsActivity through PrivacyActivity and shows that its save action follows whether the
 * switch differs from the stored value. It then saves and reads the settings back from both the
 * backend and the app's preferences. The second stores a scheduled do-not-disturb window that
 * crosses midnight, fixes Joda time inside it and asks the preference helper whether quiet hours
 * apply.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy

import android.widget.Switch
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.model.DoNotDisturb
import com.lanrevex.lanrevex.awaitNextStarted
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.menuItem
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.settings.SettingsActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.joda.time.DateTimeUtils
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A privacy preference saved from Settings → Privacy reaches the backend and the app's stored settings. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun readReceiptsSavedOnlyWhenChanged() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        val user = StandInUsers.signUp("13900162001", "Gao Min").signedInOn(app)
        // Built directly rather than from the dashboard; setup() brings it to resumed before
        // get().
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.tap(R.id.tv_privacy)
        val privacy = launch(PrivacyActivity::class.java, settings.awaitNextStarted())
        privacy.tap(R.id.tv_read_receipts)
        val receipts = launch(ReadReceiptsActivity::class.java, privacy.awaitNextStarted())
        val switch = receipts.findViewById<Switch>(R.id.switch_read_receipts)

        // Save goes on when the value differs from the stored one, and off again when it is set back.
        switch.isChecked = true
        assertTrue(receipts.menuItem(R.id.action_save).isEnabled)
        switch.isChecked = false
        assertFalse(receipts.menuItem(R.id.action_save).isEnabled)

        switch.isChecked = true
        receipts.tapMenu(R.id.action_save)
        awaitUntil("read receipts saved") { receipts.isFinishing }
        val stored = StandInUsers.call("GET", "cn/user/v1/settings", null, user.tokens.accessToken)
            .getAsJsonObject("privacySettings")
        // The switch turned on is saved as disableReadReceipts 1.
        assertEquals(1, stored.getAsJsonObject("readReceipts")["disableReadReceipts"].asInt)
        // A setting this screen doesn't touch, mediaAutoDownload photos, must still read 1 after
        // the save.
        assertEquals(1, stored.getAsJsonObject("mediaAutoDownload")["photos"].asInt)
        // The same value is kept in the app's stored settings as disableReceipts.
        assertEquals(1, app.sharedPreferenceHelper.settings.get().readReceipts.disableReceipts)
    }

    @Test
    fun doNotDisturbFromEveningToMorningMutesAtNight() {
        val prefs = (RuntimeEnvironment.getApplication() as Lanrevex).sharedPreferenceHelper
        // One hour in milliseconds; the times below are offsets from midnight.
        val hour = 60 * 60 * 1000L
        // The window runs from 22:00 to 06:00. Because fromTime is later than toTime, it spans
        // midnight.
        prefs.settings.set(prefs.settings.get().apply { doNotDisturb = DoNotDisturb(scheduled = 1, fromTime = 22 * hour, toTime = 6 * hour) })
        // 23 hours after the epoch is 23:00 UTC, between 22:00 and 06:00.
        DateTimeUtils.setCurrentMillisFixed(23 * hour)
        try {
            assertTrue(prefs.checkDndIsThereOrNot())
        } finally {
            // Restores the system clock even when the assertion fails, so later tests don't run
            // with a fixed time.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
