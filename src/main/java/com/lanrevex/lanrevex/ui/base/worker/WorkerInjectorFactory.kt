/*
 * Lets WorkManager build workers through injected per-worker factories: the worker class is loaded
 * by name, and the first map entry whose key is that class or a subclass supplies the factory;
 * with no match it returns null.
 */
package com.lanrevex.lanrevex.ui.base.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class WorkerInjectorFactory @Inject constructor(
        private val workerFactoryMap: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val factoryProvider = workerFactoryMap.entries.firstOrNull {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value
        return factoryProvider?.get()?.create(appContext, workerParameters)
    }
}
