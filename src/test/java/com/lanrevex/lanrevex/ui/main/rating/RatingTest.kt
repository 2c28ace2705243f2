/*
 * Simulates the push that asks a tasker to rate a poster. A CTA 6 broadcast is sent, the
 * notification it posts is read back from the NotificationManager shadow, and RatingActivity is
 * launched from that notification's content intent. The test submits first without stars, then
 * with stars and a review. It checks the one rating the backend keeps for the signed-in tasker,
 * then shows that a second screen for the same transaction gets an error text and stays open.
 */
package com.lanrevex.lanrevex.ui.main.rating

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import com.lanrevex.lanrevex.ui.main.auth.type
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "rate the poster" push opens the rating screen; the stars and review reach the server, once per job. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * A getter, so each use reads the application Robolectric currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    /** The rating screen as the notification of a CTA 6 push ("the poster is rated by the tasker") opens it. */
    private fun ratingScreenFromPush(poster: StandInUsers.User): RatingActivity {
        // information_map is a JSON string that names the poster as ratee and ties the job to
        // txn-69. Its raterTypeId 2 and rateeTypeId 1 are the values the assertion later expects
        // the server to store.
        app.sendBroadcast(Intent("pushy.me").setPackage(app.packageName).putExtra("CTA", "6").putExtra("title", "Lanrevex")
            .putExtra("body", "Rate ${poster.profile.fullname}").putExtra("information_map", """{"ratingTypeId":1,
                "action_by":"${poster.profile.fullname}","rateeUserId":"${poster.profile.userId}","rateeTypeId":1,"searchId":"",
                "raterTypeId":2,"postId":"post-69","transactionId":"txn-69","imageUrl":""}"""))
        // Idling the main looper lets the receiver run and post its notification before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest notification, so the second call in the test picks its own push,
        // not the first one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent is the intent wrapped in the notification's PendingIntent, so the screen
        // gets exactly the extras the notification carries.
        return launch(RatingActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
    }

    @Test
    fun posterRatedOncePerJob() {
        val poster = StandInUsers.signUp("13900169001", "Tang Li")
        val tasker = StandInUsers.signUp("13900169002", "Cao Min").signedInOn(app)

        val screen = ratingScreenFromPush(poster)
        // No stars yet: the screen asks for them instead of sending.
        screen.tap(R.id.tv_submit)
        // Submitting with no stars shows the H002246 text instead of sending.
        screen.awaitText(screen.getString(R.string.H002246))
        screen.findViewById<ScaleRatingBar>(R.id.ratingbar).rating = 4f
        screen.type(R.id.et_review, "On time and friendly")
        screen.tap(R.id.tv_submit)
        awaitUntil("the screen closes") { screen.isFinishing }
        val ratings = JsonParser.parseString(StandIns.backend.ratings()).asJsonArray.map { it.asJsonObject }
            .filter { it["raterUserId"].asString == tasker.profile.userId }
        // Exactly one rating by the tasker, read field by field as strings. It has 4 stars and the
        // typed review, the type ids 2 and 1 from the push, and transactionId txn-69.
        assertEquals(listOf(listOf(poster.profile.userId, "4", "On time and friendly", "2", "1", "txn-69")), ratings.map { r ->
            listOf("rateeUserId", "rating", "review", "raterTypeId", "rateeTypeId", "transactionId").map { r[it].asString }
        })

        // The same job can't be rated twice: the server's refusal is shown and the screen stays.
        val again = ratingScreenFromPush(poster)
        // The second screen comes from a fresh push with the same txn-69 and is given 2 stars.
        again.findViewById<ScaleRatingBar>(R.id.ratingbar).rating = 2f
        again.tap(R.id.tv_submit)
        // The H002005 text appearing, with isFinishing still false, shows the second submission
        // did not go through.
        again.awaitText(again.getString(R.string.H002005))
        assertEquals(false, again.isFinishing)
    }
}
