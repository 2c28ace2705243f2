/*
 * Adds PushyTokenWorker's factory to the same worker-factory map that WorkersBuilderModule fills;
 * Dagger merges both modules' entries, and reusing a key from there fails at compile time.
 */
package com.lanrevex.lanrevex.di.module.inject

import androidx.work.ListenableWorker
import com.lanrevex.lanrevex.data.worker.PushyTokenWorker
import com.lanrevex.lanrevex.di.key.WorkerKey
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FlavorWorkersBuilderModule {

    @Binds
    @IntoMap
    @WorkerKey(PushyTokenWorker::class)
    abstract fun bindPushyTokenWorker(worker: PushyTokenWorker.Factory): IWorkerFactory<out ListenableWorker>

}
