/*
 * Handles the device side of a WebRTC call: ringing and tones, vibration, speaker or earpiece
 * routing, audio focus, proximity screen-off and waking the screen. Creating an instance switches
 * audio to communication mode and starts listening to the proximity sensor, native phone call
 * state and network bandwidth quality. clearUtility undoes each of these, so it should run once
 * the call ends. The call being handled is the application-wide CallModel, read through
 * mCallModel, so sensor, headset and bandwidth callbacks all act on whatever call the application
 * currently holds. Tones use one MediaPlayer at a time, whose output follows the speakerphone
 * state.
 */
package com.lanrevex.lanrevex.webrtc.helper

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.common.extension.resourceToUri
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.model.toSaveCallRatingRequest
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService

import timber.log.Timber

/**
 * Needs the WebRtcCallService only to hold, reject or resume the call when the native phone
 * changes state, and the preference helper only to store a call rating when the network turns
 * poor.
 */
class CallUtilityHelper(
    private val mContext: Context,
    private val mWebRtcCallService: WebRtcCallService,
    private val mSharedPreferenceHelper: SharedPreferenceHelper
) : SensorEventListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Starts false and changes only in handleEarphoneConnection; setDefaultSpeaker reads it to
     * keep video calls off the speaker while a headset is in.
     */
    private var isEarPhonePlugged: Boolean = false

    /**
     * When the native phone goes off-hook, a WebRTC call that is still ringing is rejected and any
     * other call is put on hold; every other native state (idle or ringing) makes the WebRTC call
     * active again.
     */
    private val mPhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (mCallModel?.callState?.value == CallModel.CallState.RINGING) {
                    mWebRtcCallService.localCallRejected()
                } else {
                    mWebRtcCallService.localCallHold()
                }
            } else {
                mWebRtcCallService.localCallActive()
            }
        }
    }

    private var mRingtone: Ringtone? = null
    private var audioManager: AudioManager? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var mSensorManager: SensorManager? = null
    private var mProximitySensor: Sensor? = null
    private var mPowerManager: PowerManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    private var mVibrate: Vibrator? = null
    private var mTelephonyManager: TelephonyManager? = null
    /**
     * Proximity readings from -4 to 4 count as near: a reading of 0 turns the screen off, while 5
     * or 8 turns it back on.
     */
    private val sensitivity = 4
    /**
     * Audio focus changes reported by the system are ignored.
     */
    private val focusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
    }

    /**
     * There is no local copy, so each read sees the application's current call, and an assignment
     * replaces it for the whole application.
     */
    private var mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel
        set(value) {
            Lanrevex.applicationContext().mCallModel = value
        }

    init {
        audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Audio mode switches to communication as soon as the helper is created, before any call
        // audio starts.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        mSensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mProximitySensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        mPowerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        // On API 21 and later this lock turns the screen off while the proximity sensor reports
        // near; the older fallback only keeps the CPU awake and does not blank the screen.
        mWakeLock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPowerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, PROXIMITY_TAG)
        } else {
            @Suppress("DEPRECATION")
            mPowerManager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PROXIMITY_TAG)
        }
        mSensorManager?.registerListener(this, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL)

        mTelephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)

        // Bandwidth callbacks arrive in onBandwidthStateChange until clearUtility removes this
        // listener.
        ConnectionClassManager.getInstance().register(this)
    }


    /**
     * Taking focus asks for AUDIOFOCUS_GAIN for voice communication; focus is given back only from
     * clearUtility, so it stays held across tones and ringtones.
     */
    private fun audioFocus(takeFocus: Boolean) {
        Timber.v("audioFocus %s", takeFocus)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request: AudioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(takeFocus)
                    .setOnAudioFocusChangeListener(focusChangeListener, mHandler)
                    .build()

            if (takeFocus) {
                audioManager?.requestAudioFocus(request)
            } else {
                audioManager?.abandonAudioFocusRequest(request)
            }
        } else {
            if (takeFocus) {
                @Suppress("DEPRECATION")
                audioManager?.requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    if (takeFocus) AudioManager.AUDIOFOCUS_GAIN else AudioManager.AUDIOFOCUS_LOSS
                )
            } else {
                @Suppress("DEPRECATION")
                audioManager?.abandonAudioFocus(focusChangeListener)
            }
        }
    }

    /**
     * Routes only the current mediaPlayer: with the speaker off it uses voice-communication usage,
     * which plays through the earpiece, and with the speaker on it uses media usage. It is called
     * after each new player is created and after every real speaker change.
     */
    private fun checkMediaPlayerOutput() {
        Timber.v("checkMediaPlayerOutput ")
        if (!speakerOn()) {
            // Output on earpiece
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                mediaPlayer?.setAudioAttributes(audioAttributes)
            } else {
                @Suppress("DEPRECATION")
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            }
        } else {
            // Output on Device default speaker
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                mediaPlayer?.setAudioAttributes(audioAttributes)
            } else {
                @Suppress("DEPRECATION")
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
        }
    }

    /*
    ** Util method to clear resources.
    */
    fun clearUtility() {
        // Speaker and audio mode are restored first, then sound and focus are released. The wake
        // lock is released only if held, since releasing an unheld lock throws. Because init did
        // all the registering, a new helper is needed for the next call.
        Timber.v("clearUtility")
        audioManager?.isSpeakerphoneOn = false
        audioManager?.mode = AudioManager.MODE_NORMAL
        mSensorManager?.flush(this)
        stopMediaPlayer()
        stopRingTone()
        audioFocus(false)
        mSensorManager?.unregisterListener(this)
        if (mWakeLock?.isHeld == true) {
            mWakeLock?.release()
        }
        mTelephonyManager?.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        ConnectionClassManager.getInstance().remove(this)
    }

    /*
    ** Handle Earphone connection
    */
    fun handleEarphoneConnection(intent: Intent) {
        Timber.v("handleEarphoneConnection")
        // The headset broadcast gives 0 for unplugged and 1 for plugged; -1 is the default when
        // the extra is missing and falls to the last branch.
        when (intent.getIntExtra("state", -1)) {
            0 -> {
                Timber.d("Headset is unplugged")
                isEarPhonePlugged = false
                // On unplug a video call always goes to speaker without a broadcast, while an
                // audio call returns to the user's saved speaker choice and broadcasts it so
                // listeners can match it.
                mCallModel?.let {
                    when {
                        it.sessionType == "video" -> {
                            setSpeakerphoneOn(true)
                        }
                        it.isAudioOnSpeaker -> {
                            setSpeakerphoneOn(true)
                            mContext.doBroadCast("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_on")
                        }
                        else -> {
                            setSpeakerphoneOn(false)
                            mContext.doBroadCast("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_off")
                        }
                    }
                }

            }
            1 -> {
                Timber.d("Headset is plugged")
                isEarPhonePlugged = true
                setSpeakerphoneOn(false)
                mContext.doBroadCast("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_off")
            }
            else -> Timber.d("I have no idea what the headset state is")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        Timber.v("onAccuracyChanged %s", accuracy)
    }

    /**
     * POOR marks the call as a poor connection and saves a rating request from it into
     * preferences; MODERATE, GOOD and EXCELLENT set it back to CONNECTED; UNKNOWN changes nothing.
     * postValue lets this run off the main thread.
     */
    override fun onBandwidthStateChange(bandwidthState: ConnectionQuality?) {
        Timber.v("onBandwidthStateChange %s", bandwidthState?.name)
        if (bandwidthState != null) {
            when (bandwidthState) {
                ConnectionQuality.POOR -> {
                    (mCallModel ?: null)?.let {
                        it.connectionState.postValue(CallModel.ConnectionState.POOR_CONNECTION)
                        mSharedPreferenceHelper.callRatingObject.set(it.toSaveCallRatingRequest())
                    }
                }
                ConnectionQuality.MODERATE -> {
                    (mCallModel ?: null)?.connectionState?.postValue(CallModel.ConnectionState.CONNECTED)
                }
                ConnectionQuality.GOOD -> {
                    (mCallModel ?: null)?.connectionState?.postValue(CallModel.ConnectionState.CONNECTED)
                }
                ConnectionQuality.EXCELLENT -> {
                    (mCallModel ?: null)?.connectionState?.postValue(CallModel.ConnectionState.CONNECTED)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Acts only for audio calls with the speaker off. A near reading acquires the screen-off lock
     * for at most WAKE_LOCK_TIME, and a far reading releases it so the screen comes back on.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (mCallModel?.sessionType == "audio") {
            if (!speakerOn() && event != null) {
                if (event.sensor != null && event.sensor.type == Sensor.TYPE_PROXIMITY) {
                    if (!((event.values.first() >= -sensitivity) && (event.values.first() <= sensitivity))) {
                        // Releasing the wakelock
                        if (null != mWakeLock && mWakeLock!!.isHeld) {
                            mWakeLock?.release()
                        }
                    } else if (null == mWakeLock || !mWakeLock!!.isHeld) {
                        mWakeLock?.acquire(WAKE_LOCK_TIME)
                    }
                }
            }
        }
    }


    /**
     * The previous player is released before a new one is made, so only one tone plays at a time.
     * prepare is synchronous and looping is not set, so the busy tone plays once.
     */
    fun playBusyTone() {
        Timber.v("playBusyTone ")
        stopMediaPlayer()
        audioFocus(true)
        mediaPlayer = MediaPlayer()
        checkMediaPlayerOutput()

        mediaPlayer?.setDataSource(mContext, mContext.resourceToUri(R.raw.user_busy_tone))
        mediaPlayer?.prepare()
        mediaPlayer?.start()
    }

    /**
     * Same flow as playBusyTone with the ringing sound the caller hears while waiting. It also
     * plays once, since looping is not set.
     */
    fun playCallerTone() {
        Timber.v("playCallerTone ")
        stopMediaPlayer()
        audioFocus(true)
        mediaPlayer = MediaPlayer()
        checkMediaPlayerOutput()

        mediaPlayer?.setDataSource(mContext, mContext.resourceToUri(R.raw.phone_ringing))
        mediaPlayer?.prepare()
        mediaPlayer?.start()
    }

    /**
     * Any earlier ringtone and vibration are stopped first. Looping can only be set on API 28 and
     * later, so on older versions the default ringtone plays just once.
     */
    fun playRingTone() {
        Timber.v("playRingTone ")
        stopRingTone()
        audioFocus(true)
        mRingtone = RingtoneManager.getRingtone(
            mContext, RingtoneManager.getActualDefaultRingtoneUri(
                mContext,
                RingtoneManager.TYPE_RINGTONE
            )
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mRingtone?.let {
                it.isLooping = true
            }
        }

        mRingtone?.let {
            it.play()
        }

        mVibrate = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern: no delay, vibrate 1000 ms, pause 1000 ms. Repeat index 1 loops the last two
        // entries, giving 1 s on and 1 s off until stopRingTone cancels it.
        val pattern = longArrayOf(0, VIBRATE_WAVE, VIBRATE_WAVE)
        if (mVibrate?.hasVibrator() == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrate?.vibrate(VibrationEffect.createWaveform(pattern, 1))
            } else {
                @Suppress("DEPRECATION")
                mVibrate?.vibrate(pattern, 1)
            }
        }
    }

    /**
     * Only a video call with no headset goes to speaker; audio calls, a video call with a headset
     * and a missing call model all use the earpiece.
     */
    fun setDefaultSpeaker() {
        Timber.v("setDefaultSpeaker ")
        when (mCallModel?.sessionType) {
            "video" -> {
                if (isEarPhonePlugged) {
                    setSpeakerphoneOn(false)
                } else {
                    setSpeakerphoneOn(true)
                }
            }
            else -> {
                setSpeakerphoneOn(false)
            }
        }
    }

    /**
     * Returns early when the state already matches, so the player is rerouted only on a real
     * change.
     */
    fun setSpeakerphoneOn(on: Boolean) {
        Timber.v("setSpeakerphoneOn %s", on)
        if (audioManager?.isSpeakerphoneOn == on) {
            return
        } else {
            audioManager?.isSpeakerphoneOn = on
        }
        checkMediaPlayerOutput()
    }

    fun speakerOn(): Boolean {
        return audioManager?.isSpeakerphoneOn == true
    }

    // Stop media player
    fun stopMediaPlayer() {
        // Exceptions from stop or release are printed and not thrown, so the play methods go on to
        // create their new player.
        Timber.v("stopMediaPlayer ")
        try {
            mediaPlayer?.let {
                it.stop()
                it.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Stop ring tone and vibration
    fun stopRingTone() {
        // Vibration is cancelled even if it was never started; the ringtone is stopped only while
        // playing, and its reference is kept.
        Timber.v("stopRingTone ")
        mVibrate?.cancel()
        if (mRingtone != null) {
            if (mRingtone!!.isPlaying) {
                mRingtone!!.stop()
            }
        }
    }

    /**
     * Runs only when the screen is not interactive. A new dim lock with ACQUIRE_CAUSES_WAKEUP
     * turns the screen on, and its timeout releases it after WAKE_UP_TIME.
     */
    fun wakeupScreen() {
        Timber.v("wakeupScreen ")
        val pm = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            pm.isInteractive
        } else {
            @Suppress("DEPRECATION")
            pm.isScreenOn
        }

        if (!isScreenOn) {
            @Suppress("DEPRECATION")
            val wl: PowerManager.WakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, WAKE_UP_TAG
            )
            wl.acquire(WAKE_UP_TIME)
        }
    }

    companion object {
        const val VIBRATE_WAVE = 1000L
        const val PROXIMITY_TAG = "app:calling"
        /**
         * 10 * 60 * 1000 = 600,000 ms, ten minutes.
         */
        const val WAKE_LOCK_TIME: Long = 10 * 60 * 1000
        const val WAKE_UP_TAG = "app:notificationLock"
        /**
         * Milliseconds the screen is kept on by wakeupScreen.
         */
        const val WAKE_UP_TIME = 3000L
    }
}
