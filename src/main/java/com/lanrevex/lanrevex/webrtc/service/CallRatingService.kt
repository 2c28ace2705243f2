/*
 * Submits the user's rating of a finished call. postRating puts the rating and the stored
 * SaveCallRatingRequest, as JSON, into an intent and starts this service. onStartCommand rebuilds
 * that request, sets its rating and passes it to UserRepository.rateCall. The subscription is tied
 * to the base class's compositeDisposable, and the service stops itself once the request succeeds
 * or fails.
 */
package com.lanrevex.lanrevex.webrtc.service

import android.content.Intent
import android.os.IBinder

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.remote.request.SaveCallRatingRequest
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.ui.base.service.RxDaggerService

import javax.inject.Inject

import timber.log.Timber

class CallRatingService : RxDaggerService() {
    @Inject lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    @Inject lateinit var userRepository: UserRepository
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?,
                                flags: Int,
                                startId: Int): Int {
        Timber.v("onStartCommand")
        intent?.extras?.let {
            // A missing rating extra becomes 0.
            val ratingValue = it.getInt(RATING_VALUE, 0)
            // The request stored for the call comes with the intent: the rating dialog's dismissal
            // deletes the stored one before this service starts.
            val request: SaveCallRatingRequest = it.getString(RATING_REQUEST)
                    ?.let { json -> Gson().fromJson(json, SaveCallRatingRequest::class.java) }
                    ?: sharedPreferenceHelper.callRatingObject.get()
            request.rating = ratingValue
            userRepository.rateCall(request)
                    .request({
                        stopSelf()
                    }) {
                        stopSelf()
                    }.disposeWith(compositeDisposable)
            // The stored request is deleted right after the call is issued, not when it completes,
            // so a failed submission is not kept for a retry.
            sharedPreferenceHelper.callRatingObject.delete()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {

        private const val RATING_VALUE = "rating_value"
        private const val RATING_REQUEST = "rating_request"
        /**
         * Skips the rating entirely while the app is in the background. Exceptions from building
         * or starting the intent are only printed.
         */
        fun postRating(ratingValue: Int) {
            if (Lanrevex.applicationContext().isAppInBackground) return
            try {
                val mIntent = Intent(Lanrevex.applicationContext(), CallRatingService::class.java)
                mIntent.putExtra(RATING_VALUE, ratingValue)
                mIntent.putExtra(RATING_REQUEST, Gson().toJson(Lanrevex.applicationContext().sharedPreferenceHelper.callRatingObject.get()))
                Lanrevex.applicationContext().startService(mIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
