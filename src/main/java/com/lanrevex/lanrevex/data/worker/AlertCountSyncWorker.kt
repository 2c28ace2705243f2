/*
 * Fetches the alert count through WorkManager and stores it locally. startSync enqueues a one-time
 * request that needs a connected network, under a fixed unique name, so a new call replaces
 * pending work. createWork runs syncAlerts, which wraps the repository call in a Single<Boolean>.
 * That Single maps true to success, and false or any error to failure. Factory builds workers with
 * a repository taken from an injected Provider.
 */
package com.lanrevex.lanrevex.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class AlertCountSyncWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val alertsRepository: AlertsRepository
) : RxWorker(appContext, workerParams) {

    companion object {
        fun startSync() {
            val alertCountSyncWorker = OneTimeWorkRequest.Builder(AlertCountSyncWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS).build()

            WorkManager.getInstance(Lanrevex.applicationContext())
                    .enqueueUniqueWork("AlertCountSyncWork", ExistingWorkPolicy.REPLACE, alertCountSyncWorker)
        }
    }

    private fun syncAlerts(): Single<Result> {
        return Single.create<Boolean> { emitter ->
            val onError: (Throwable) -> Unit = {
                if (!isStopped) {
                    emitter.onError(it)
                }
            }
            alertsRepository.getAlertCount()
                    .applyIoScheduler()
                    .applyIoScheduler()
                    .subscribe(Consumer {
                        // A successful reply with a null response body resolves to false, which
                        // ends as Result.failure().
                        if (it.isSuccess) {
                            it.response?.let {
                                // When the worker is stopped, the count is not stored and this
                                // branch emits nothing.
                                if (!isStopped) {
                                    alertsRepository.addAlertCountToLocal(it)
                                    emitter.onSuccess(true)
                                }
                            } ?: emitter.onSuccess(false)
                        } else {
                            // A failed status becomes an HzException with the response serialized
                            // as JSON, and onErrorReturn turns it into failure.
                            onError(HzException(it.status!!, Gson().toJson(it.response, AlertCountResponse::class.java)))
                        }
                    }, Consumer {
                        onError(it)
                    })
        }.map { if (it) Result.success() else Result.failure() }.onErrorReturn { Result.failure() }
    }

    override fun createWork(): Single<Result> {
        return syncAlerts()
    }

    /**
     * The Provider is read in each create call, so each worker gets whatever repository the
     * Provider returns at that moment.
     */
    class Factory @Inject constructor(private val alertsRepository: Provider<AlertsRepository>)
        : IWorkerFactory<AlertCountSyncWorker> {
        override fun create(appContext: Context, params: WorkerParameters): AlertCountSyncWorker {
            return AlertCountSyncWorker(appContext, params, alertsRepository.get())
        }
    }
}
