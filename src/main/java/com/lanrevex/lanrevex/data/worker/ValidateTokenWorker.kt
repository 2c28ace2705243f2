/*
 * Asks the server to validate the current authentication token as background work. validate()
 * queues one network-bound job under the class's simple name with REPLACE, so a new call cancels a
 * pending check. Factory supplies the AuthenticationApi, and createWork turns the API result into
 * the job's outcome.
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
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class ValidateTokenWorker(
	appContext: Context,
	workerParams: WorkerParameters,
	private val authenticationApi: AuthenticationApi
) : RxWorker(appContext, workerParams) {

	companion object {
		fun validate() {
			val request = OneTimeWorkRequest.Builder(ValidateTokenWorker::class.java)
				.setConstraints(
					Constraints.Builder()
						.setRequiredNetworkType(NetworkType.CONNECTED)
						.build()
				)
				.setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
				.build()
			WorkManager.getInstance(Lanrevex.applicationContext())
				.enqueueUniqueWork(
					ValidateTokenWorker::class.java.simpleName,
					ExistingWorkPolicy.REPLACE,
					request
				)
		}
	}

	override fun createWork(): Single<Result> {
		// Any emitted value counts as success and any error as failure, so the job never asks for
		// a retry and a failed check ends the work.
		return authenticationApi.validateToken().map {
			Result.success()
		}.onErrorReturn {
			Result.failure()
		}
	}

	class Factory @Inject constructor(
		private val authenticationApi: Provider<AuthenticationApi>
	) : IWorkerFactory<ValidateTokenWorker> {
		override fun create(appContext: Context, params: WorkerParameters): ValidateTokenWorker {
			return ValidateTokenWorker(appContext, params, authenticationApi.get())
		}
	}
}
