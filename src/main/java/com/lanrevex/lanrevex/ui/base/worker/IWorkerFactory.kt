package com.lanrevex.lanrevex.ui.base.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Bound as IWorkerFactory<out ListenableWorker>, so a factory for a concrete worker stands where a
 * factory for ListenableWorker is expected.
 */
interface IWorkerFactory<T : ListenableWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}
