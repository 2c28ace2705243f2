/*
 * Sends pushes into the app as "pushy.me" broadcasts and checks what the NotificationManager holds
 * afterwards. Each test either signs a user in or does not, then sends one push through push,
 * which idles the main looper so the receiver has run before shown is read. The signed-in cases
 * expect exactly one notification and the signed-out case expects none.
 */
package com.lanrevex.lanrevex.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push reaches the app as Pushy hands it over, a "pushy.me" broadcast to the app's PushyMessageReceiver with
 * the payload's keys as string extras, and becomes the notification its CTA names.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    companion object {
        /**
         * StandIns.backend is read only for its side effects before any test in the class runs;
         * the value is discarded.
         */
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * This is a getter, so it is read again on every use and follows the application Robolectric
     * makes for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex
    /**
     * This is re-read on every access, so it lists whatever has been posted by the time of the
     * call.
     */
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * setPackage keeps the broadcast inside the app, and every payload value goes in as a string
     * extra. An empty informationMap is still sent, as "".
     */
    private fun push(cta: String, title: String, body: String, informationMap: String) {
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName)
            .putExtra("CTA", cta).putExtra("title", title).putExtra("body", body).putExtra("information_map", informationMap))
        // Broadcast delivery and any notification work posted to the main looper run only when it
        // is idled; without this, shown would still be empty.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun adminAlertPushShowsANotificationThatOpensTheAlerts() {
        // The user must be signed in first; pushForASignedOutAppIsDropped shows that the same push
        // is dropped otherwise.
        StandInUsers.signUp("13900173001", "Poster Pat").signedInOn(app)
        push("8", "Lanrevex", "Your post was approved",
            """{"adminAlert":{"id":"alert-7","message":"Your post was approved","createdAt":1700000000000}}""")

        // single() fails on zero notifications and also on more than one.
        val notification = shown.single()
        assertEquals("Lanrevex", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your post was approved", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent the notification's PendingIntent would start when it is
        // tapped.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AdminMessagesActivity::class.java.name, opens.component!!.className)
        // Only the alert id is checked, and it only needs to appear somewhere in the "tickets"
        // string extra.
        assertTrue(opens.getStringExtra("tickets")!!.contains("alert-7"))
    }

    @Test
    fun scratchCardPushWithoutDetailsIsStillShown() {
        StandInUsers.signUp("13900173002", "Tasker Tam").signedInOn(app)
        // The information_map here is empty, yet one notification with the push's body is still
        // expected.
        push("23", "Lanrevex", "You got a scratch card", "")

        assertEquals("You got a scratch card", shown.single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun pushForASignedOutAppIsDropped() {
        push("8", "Lanrevex", "Your post was approved", """{"adminAlert":{"id":"alert-8"}}""")
        assertEquals(0, shown.size)
    }
}
