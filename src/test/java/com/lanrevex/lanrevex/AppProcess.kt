package com.lanrevex.lanrevex

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plugin (META-INF/services): before each test's Lanrevex is created, forgets the WorkManager that a
 * previous test's Lanrevex initialised in this JVM, as a new app process would. Lanrevex initialises WorkManager
 * once per process, and WorkManager refuses a second initialisation.
 */
class AppProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
