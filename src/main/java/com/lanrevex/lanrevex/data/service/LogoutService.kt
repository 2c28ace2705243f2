/*
 * Logs the user out in the background: logout() starts this IntentService with no extras, and
 * onHandleIntent subscribes to the repository's logout call. A response whose isSuccess is false
 * becomes an HzException carrying the status and the response as JSON. That exception then goes to
 * the same handler as stream errors.
 */
package com.lanrevex.lanrevex.data.service

import android.content.Intent
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.network.HzException
import dagger.android.DaggerIntentService
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LogoutService : DaggerIntentService("LogoutService") {

    companion object {
        @JvmStatic
        fun logout() {
            Lanrevex.applicationContext().startService(Intent(Lanrevex.applicationContext(), LogoutService::class.java))
        }
    }

    /**
     * Filled in by Dagger through DaggerIntentService before onHandleIntent runs.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onHandleIntent(intent: Intent?) {
        // failures of the logout call are ignored
        val onError: (Throwable) -> Unit = {}
        userRepository.logout()
                .applyIoScheduler()
                .applyIoScheduler()
                .subscribe(Consumer {
                    if (!it.isSuccess) {
                        onError(HzException(it.status!!, Gson().toJson(it.response, Any::class.java)))
                    }
                }, Consumer {
                    onError(it)
                })
    }
}
