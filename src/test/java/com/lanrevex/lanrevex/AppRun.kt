package com.lanrevex.lanrevex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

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
