package com.lanrevex.lanrevex.ui.base.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * `out` lets a factory for a concrete worker stand where a factory for ListenableWorker is
 * expected.
 */
interface IWorkerFactory<out T : ListenableWorker> {
    fun create(appContext: Context, params: WorkerParameters): T
}
