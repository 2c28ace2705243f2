/*
 * Keeps the Pushy push token in step between Pushy, the stored fcmToken preference and, for a
 * connected user, the server. WorkManager runs the job queued by checkPushyToken and builds it
 * through Factory. createWork runs getToken and turns its result into the job's outcome.
 */
package com.lanrevex.lanrevex.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.ui.base.worker.IWorkerFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import me.pushy.sdk.Pushy
import timber.log.Timber

class PushyTokenWorker(
	private val appContext: Context,
	workerParams: WorkerParameters,
	private val settingsRepository: SettingsRepository,
	private val sharedPreferenceHelper: SharedPreferenceHelper,
	private val userManager: UserManager
) : RxWorker(appContext, workerParams) {

	companion object {
		/**
		 * Unique work under a fixed name with REPLACE, so a new call cancels a pending or running
		 * job and queues another, which waits for a network connection.
		 */
		fun checkPushyToken() {
			val req = OneTimeWorkRequest.Builder(PushyTokenWorker::class.java)
				.setConstraints(
					Constraints.Builder()
						.setRequiredNetworkType(NetworkType.CONNECTED)
						.build()
				)
				.build()
			WorkManager.getInstance(Lanrevex.applicationContext())
				.enqueueUniqueWork("PushyTokenWorker", ExistingWorkPolicy.REPLACE, req)
		}
	}

	/**
	 * Emits true when the stored token is current or was just saved, false when no token was
	 * found, and an error when registration or the server update fails. No emit happens once the
	 * worker is stopped.
	 */
	private val getToken = Single.create<Boolean> { emitter ->
		Timber.v("getToken ")
		try {
			// Registers again when Pushy has no registration or no token is stored yet; otherwise
			// the value stays empty so the existing credentials are read below.
			var deviceToken =
				if (!Pushy.isRegistered(appContext) || sharedPreferenceHelper.fcmToken.get().isEmpty()) Pushy.register(appContext)
						.also { Timber.d("Pushy Register Token : $it") } else ""
			// Fall back to the stored device credentials when no new registration was made
			if (deviceToken.isEmpty()) deviceToken = Pushy.getDeviceCredentials(appContext).token.also {
				Timber.d("Pushy Device Credential : $it")
			}
			if (deviceToken.isNotEmpty()) {
				if (deviceToken != sharedPreferenceHelper.fcmToken.get()) {
					// The token is stored only inside the first callback, after the server update,
					// so a failed update keeps the old stored value and a later run sends the new
					// token again.
					if (userManager.isConnected()) {
						settingsRepository.updateToken(deviceToken)
							.request({
								sharedPreferenceHelper.fcmToken.set(deviceToken)
								if (!isStopped) {
									emitter.onSuccess(true)
								}
							}, {
								if (!isStopped) emitter.onError(it)
							})
					} else {
						sharedPreferenceHelper.fcmToken.set(deviceToken)
						if (!isStopped) emitter.onSuccess(true)
					}
				} else {
					if (!isStopped) emitter.onSuccess(true)
				}
			} else if (!isStopped) emitter.onSuccess(false)
		} catch (e: Exception) {
			if (!isStopped) emitter.onError(e)
		}
	}.observeOn(Schedulers.io())

	/**
	 * False and every error both become retry, so the job is rescheduled until a token is obtained
	 * and saved.
	 */
	override fun createWork(): Single<Result> {
		return getToken.map {
			if (it) Result.success() else Result.retry()
		}.onErrorReturn {
			Result.retry()
		}
	}

	/**
	 * Each dependency is taken from its Provider when a worker is created, not when the factory is
	 * built.
	 */
	class Factory @Inject constructor(
		private val settingsRepository: Provider<SettingsRepository>,
		private val sharedPreferenceHelper: Provider<SharedPreferenceHelper>,
		private val userManager: Provider<UserManager>
	) : IWorkerFactory<PushyTokenWorker> {
		override fun create(appContext: Context, params: WorkerParameters): PushyTokenWorker {
			return PushyTokenWorker(appContext, params, settingsRepository.get(),sharedPreferenceHelper.get(),userManager.get())
		}
	}
}
