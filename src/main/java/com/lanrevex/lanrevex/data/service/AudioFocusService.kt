/*
 * Requests or abandons audio focus on a worker thread by handing an intent to this IntentService.
 * The companion helpers put a boolean extra on the intent and start the service only while the app
 * is in the foreground. onHandleIntent reads that flag and looks up the AudioManager. On API 26
 * and newer it builds an AudioFocusRequest for gain; on older versions it calls the listener-based
 * methods. Every call passes the same companion listener, which ignores focus changes.
 */
package com.lanrevex.lanrevex.data.service

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.lanrevex.lanrevex.Lanrevex
import dagger.android.DaggerIntentService

class AudioFocusService : DaggerIntentService(AudioFocusService::class.java.simpleName) {

    companion object {

        private const val TAKE_FOCUS = "takeFocus"

        // Shared so that a later intent can abandon the focus requested by an earlier one.
        private val sharedFocusListener = AudioManager.OnAudioFocusChangeListener {
            // do nth
        }

        /**
         * Asks for focus; no intent is sent when isAppInBackground reports true.
         */
        fun gainAudioFocus() {
            if (!Lanrevex.applicationContext().isAppInBackground) {
                val audioFocusService =
                        Intent(Lanrevex.applicationContext(), AudioFocusService::class.java)
                audioFocusService.putExtra(TAKE_FOCUS, true)
                Lanrevex.applicationContext().startService(audioFocusService)
            }
        }

        /**
         * Gives focus back by sending the same intent with the flag set to false, under the same
         * foreground check.
         */
        fun lossAudioFocus() {
            if (!Lanrevex.applicationContext().isAppInBackground) {
                val audioFocusService =
                        Intent(Lanrevex.applicationContext(), AudioFocusService::class.java)
                audioFocusService.putExtra(TAKE_FOCUS, false)
                Lanrevex.applicationContext().startService(audioFocusService)
            }
        }
    }

    private var audioManager: AudioManager? = null

    override fun onHandleIntent(intent: Intent?) {
        audioManager = Lanrevex.applicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A null intent or a missing extra counts as a request to take focus.
        val takeFocus = intent?.extras?.getBoolean(TAKE_FOCUS, true) ?: true
        val focusListener = sharedFocusListener
        // On Build.VERSION_CODES.O and above, the request object carries the attributes and the
        // listener; below it, the stream and focus type are passed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            val audioFocusRequest = AudioFocusRequest
                    .Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(takeFocus)
                    .setOnAudioFocusChangeListener(focusListener, Handler(Looper.getMainLooper()))
                    .build()
            if (takeFocus) {
                audioManager?.requestAudioFocus(audioFocusRequest)
            } else {
                // Abandoning also builds a request, because this API takes a request object rather
                // than a listener.
                audioManager?.abandonAudioFocusRequest(audioFocusRequest)
            }
        } else {
            if (takeFocus) {
                audioManager?.requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC,
                        if (takeFocus) AudioManager.AUDIOFOCUS_GAIN else AudioManager.AUDIOFOCUS_LOSS)
            } else {
                audioManager?.abandonAudioFocus(focusListener)
            }
        }
    }
}
