package com.lanrevex.lanrevex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app's main looper, letting background work land, until the activity starts another. */
fun Activity.awaitNextStarted(timeoutMs: Long = 10_000): Intent {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(this).nextStartedActivity?.let { return it }
        check(System.currentTimeMillis() < deadline) { "${javaClass.simpleName} started no activity" }
        Thread.sleep(20)
    }
}

/**
 * Runs the main looper, its clock keeping pace, until [snapshot] gives the same value for [quietMs] in a row (the screen
 * has settled), or until the timeout; returns the last snapshot.
 */
fun <T> awaitSettled(quietMs: Long = 1_000, timeoutMs: Long = 15_000, snapshot: () -> T): T {
    val deadline = System.currentTimeMillis() + timeoutMs
    var last = snapshot()
    var since = System.currentTimeMillis()
    while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - since < quietMs) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val now = snapshot()
        if (now != last) {
            last = now
            since = System.currentTimeMillis()
        }
    }
    return last
}

/**
 * The app's first start seeds the country, language and currency tables on a thread of their own (AppDatabaseHelper);
 * its user reaches the screens that read them long after. Waits for that (currencies are seeded last).
 */
fun awaitReferenceTables() = awaitUntil("the reference tables") {
    AppDatabase.getInstance(RuntimeEnvironment.getApplication()).currencyDao().getCount() > 0
}
