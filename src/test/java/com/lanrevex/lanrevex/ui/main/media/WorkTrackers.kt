package com.lanrevex.lanrevex.ui.main.media

import androidx.work.impl.constraints.trackers.Trackers

/**
 * Drops WorkManager's constraint trackers, a static bound to the app of an earlier test in this JVM, before this test's
 * app is made (call it before the lazy application is first touched): WorkManager's scheduler takes the trackers when
 * the app starts it, so one reset after that (validatedNetwork) leaves it watching the earlier app's network.
 */
fun forgetTrackers() {
    Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}
