/*
 * Runs a background check against XmppEntityManager for one of two notification kinds, post or
 * search. The companion functions enqueue a network-constrained, uniquely named one-time request
 * that carries the kind as input data. WorkManager builds the worker through Factory, then
 * createWork reads that kind and subscribes to the matching Single. The first fetch callback
 * becomes success, the second becomes retry, and an error becomes failure.
 */
package com.lanrevex.lanrevex.xmpp.worker

import android.content.Context
import android.os.Looper
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import com.lanrevex.lanrevex.xmpp.XmppEntityManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class RedDotCheckWorker(
        appContext: Context,
        workerParams: WorkerParameters,
        private val mXmppEntityManager: XmppEntityManager
) : RxWorker(appContext, workerParams) {

    /**
     * Holds a Provider, so the manager is fetched with get() only when each worker is created, not
     * when the factory is injected.
     */
    class Factory @Inject constructor(
            private val mXmppEntityManager: Provider<XmppEntityManager>
    ) : IWorkerFactory<RedDotCheckWorker> {
        override fun create(appContext: Context,
                            params: WorkerParameters): RedDotCheckWorker {
            return RedDotCheckWorker(appContext, params, mXmppEntityManager.get())
        }
    }

    /**
     * Single.create defers the fetch until createWork's result is subscribed. After the worker is
     * stopped, neither callback emits, so the Single stays pending. observeOn moves the downstream
     * map onto the io scheduler, whatever thread the callbacks use.
     */
    private val postRedDot: Single<Boolean> = Single.create<Boolean> {
        singleEmitter ->
        Timber.v("postRedDot %s ", isMainThread())
        mXmppEntityManager.fetchPostInboxNotification({
            if (!isStopped) {
                singleEmitter.onSuccess(true)
            }
        }, {
            if (!isStopped) {
                singleEmitter.onSuccess(false)
            }
        })
    }.observeOn(Schedulers.io())

    /**
     * Follows the same pattern as postRedDot but calls the search fetch; only the branch chosen in
     * createWork is ever subscribed.
     */
    private val searchRedDot: Single<Boolean> = Single.create<Boolean> {
        singleEmitter ->
        Timber.v("searchRedDot %s ", isMainThread())
        mXmppEntityManager.fetchSearchInboxNotification({
            if (!isStopped) {
                singleEmitter.onSuccess(true)
            }
        }, {
            if (!isStopped) {
                singleEmitter.onSuccess(false)
            }
        })
    }.observeOn(Schedulers.io())

    /**
     * Used only in the verbose log lines.
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    override fun createWork(): Single<Result> {
        Timber.v("createWork %s ", isMainThread())
        // Any value other than POST_RED_DOT, including a missing key, takes the search branch.
        val redDotType = inputData.getString(RED_DOT_TYPE) ?: ""
        if (redDotType == POST_RED_DOT) {
            return postRedDot.map {
                if (it) {
                    Result.success()
                } else {
                    // A false result asks WorkManager to run the request again later under its
                    // backoff policy.
                    Result.retry()
                }
            }.onErrorReturn {
                // A thrown error ends the work as failed and is not retried.
                Result.failure()
            }

        } else {
            return searchRedDot.map {
                if (it) {
                    Result.success()
                } else {
                    Result.retry()
                }
            }.onErrorReturn {
                Result.failure()
            }
        }
    }

    companion object {

        /**
         * These two strings are both the input-data values and the unique work names, so each kind
         * has at most one request in the queue.
         */
        const val SEARCH_RED_DOT = "searchRedDot"
        const val POST_RED_DOT = "postRedDot"
        private const val RED_DOT_TYPE = "redDotType"

        fun checkPostRedDot() {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val inputData = Data.Builder()
                    .putString(RedDotCheckWorker.RED_DOT_TYPE,
                            RedDotCheckWorker.POST_RED_DOT)
                    .build()

            val dataWork = OneTimeWorkRequest.Builder(RedDotCheckWorker::class.java)
                    .setInputData(inputData)
                    .setConstraints(constraints).build()

            // REPLACE cancels any pending or running post check before enqueueing this one, so
            // repeated calls keep only the latest request.
            WorkManager.getInstance(Lanrevex.applicationContext())
                    .enqueueUniqueWork(POST_RED_DOT, ExistingWorkPolicy.REPLACE,
                            dataWork)
        }

        fun checkSearchRedDot() {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val data = Data.Builder()
                    .putString(RedDotCheckWorker.RED_DOT_TYPE,
                            RedDotCheckWorker.SEARCH_RED_DOT)
                    .build()

            val searchWork = OneTimeWorkRequest.Builder(
                    RedDotCheckWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            // This applies the same replace rule to search checks, under their own unique name, so
            // post and search checks never cancel each other.
            WorkManager.getInstance(Lanrevex.applicationContext())
                    .enqueueUniqueWork(SEARCH_RED_DOT, ExistingWorkPolicy.REPLACE,
                            searchWork)
        }

    }
}
