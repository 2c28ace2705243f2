package com.lanrevex.lanrevex

import androidx.work.impl.WorkManagerImpl
import com.lanrevex.lanrevex.data.db.AppDatabase
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plugin (META-INF/services): before each test's Lanrevex is created, forgets what a previous test's
 * Lanrevex left in this JVM's statics, as a new app process would: the WorkManager it initialised (WorkManager refuses
 * a second initialisation), the snackbar queue (a snackbar still showing on a finished test's screen
 * would hold back every later one), the database (its rows, and its file in that test's removed folder) and the crash
 * handler.
 */
class AppProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Bugly's crash handler (CrashReport.initCrashReport) is JVM-wide: the previous app's one goes, and the next
        // one finds a plain handler to hand over to, as the runtime's is on a device, instead of ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}
