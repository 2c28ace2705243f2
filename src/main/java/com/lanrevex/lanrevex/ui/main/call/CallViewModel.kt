/*
 * Connects a call screen to a bound WebRTC call service and to the call model held by the
 * application object. handleIntent binds the service, and once onServiceConnected stores it, the
 * screen matching the model's state is posted. After that the screen reads call and media state
 * through getters, sends user actions to the service, and passes broadcast intents to
 * handleOnReceive. handleOnReceive turns them into events on three separate streams for the main,
 * audio and video parts of the screen. Until the service connects, or after it disconnects,
 * getters return null, false or the text "null", and actions do nothing.
 */
package com.lanrevex.lanrevex.ui.main.call

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.VideoTrack
import timber.log.Timber

@ActivityScope
class CallViewModel @Inject constructor() : BaseActivityViewModel() {

    /**
     * Screen-level events. SHOW_OUTGOING_SCREEN, SHOW_INCOMING_SCREEN, SHOW_CALL_SCREEN and
     * MINIMIZE_SCREEN are posted with the session type as a second argument.
     */
    enum class MainCallEvent {
        SHOW_INCOMING_SCREEN, SHOW_OUTGOING_SCREEN, SHOW_CALL_SCREEN,
        REMOTE_VIDEO_OFFER, LOCAL_VIDEO_OFFER, VIDEO_OFFER_ACCEPT, VIDEO_OFFER_REJECT,
        MINIMIZE_SCREEN
    }

    /**
     * REMOTE_AUDIO_STATUS and SHOW_USER_BUSY also exist in VideoCallEvent; handleOnReceive picks
     * the stream by sessionType.
     */
    enum class AudioCallEvent {
        REMOTE_AUDIO_STATUS, SHOW_USER_BUSY,
        AUDIO_SPEAKER_STATUS
    }

    enum class VideoCallEvent {
        REMOTE_VIDEO_STATUS, REMOTE_AUDIO_STATUS,
        START_PICTURE_MODE, SHOW_USER_BUSY,
        HIDE_VIEWS_ON_PIP
    }

    /**
     * Some posts carry a second argument, either the session type or a Boolean status, next to the
     * enum value.
     */
    val mainUiEvents = EventLiveData<MainCallEvent>()
    val audioUiEvents = EventLiveData<AudioCallEvent>()
    val videoUiEvents = EventLiveData<VideoCallEvent>()

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every call through it
     * uses ?. so it becomes a no-op while unbound.
     */
    private var mWebRtcCallService: WebRtcCallService? = null

    /**
     * Set only by the connection callbacks below, so it tracks the binding's state.
     */
    var callServiceBound: Boolean = false

    /**
     * Handed to WebRtcCallService.bindService in handleIntent.
     */
    val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Timber.v("onServiceConnected")
            // The cast fails with an exception if the binder is null or not a WebRtcServiceBinder.
            mWebRtcCallService = (service as WebRtcCallService.WebRtcServiceBinder).getService()
            callServiceBound = true
            // Runs after the service is stored, so service-backed getters can answer once the
            // screen event is handled.
            showScreen()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.v("onServiceDisconnected")
            mWebRtcCallService = null
            callServiceBound = false
        }
    }

    /**
     * Read from the application object on every access, so two reads may return different models
     * or null.
     */
    private val mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel

    /* Posts the screen matching the current call model state */
    private fun showScreen() {
        // The local copy allows a smart cast. A pending video offer is checked first, so a ringing
        // call that has an offer still posts REMOTE_VIDEO_OFFER.
        val callModel = mCallModel
        if (callModel != null) {
            if (mCallModel?.videoOffer == true) {
                mainUiEvents.post(MainCallEvent.REMOTE_VIDEO_OFFER)
            } else if (callModel.callState.value === CallModel.CallState.RINGING) {

                // Any callType other than "outgoing" shows the incoming screen.
                if (callModel.callType == "outgoing")
                    mainUiEvents.post(MainCallEvent.SHOW_OUTGOING_SCREEN, callModel.sessionType)
                else
                    mainUiEvents.post(MainCallEvent.SHOW_INCOMING_SCREEN, callModel.sessionType)
            } else {
                mainUiEvents.post(MainCallEvent.SHOW_CALL_SCREEN, callModel.sessionType)
            }
        }
    }

    val localUser: Profile?
        get() = userManager.userDetails

    /**
     * Every intent handed here triggers a bind request.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        WebRtcCallService.bindService(mServiceConnection, intent)
    }

    val callState: androidx.lifecycle.MutableLiveData<CallModel.CallState>?
        get() = mCallModel?.callState

    val connectionState: androidx.lifecycle.MutableLiveData<CallModel.ConnectionState>?
        get() = mCallModel?.connectionState

    /**
     * With no model this gives the string "null", not an empty value.
     */
    val callType: String
        get() = mCallModel?.callType.toString()

    /**
     * With no model this is "null", so checks like sessionType == "video" fail and fall through to
     * the audio stream.
     */
    val sessionType: String
        get() = mCallModel?.sessionType.toString()

    val callTimer: androidx.lifecycle.MutableLiveData<Long>?
        get() = mCallModel?.duration

    val remoteUser: UserVCard?
        get() = mWebRtcCallService?.remoteUser()

    val remoteVideoTrack: VideoTrack?
        get() = mWebRtcCallService?.remoteVideoTrack()

    val localVideoTrack: VideoTrack?
        get() = mWebRtcCallService?.localVideoTrack()

    /**
     * These flags read false whenever the model or service is absent, which cannot be told apart
     * from a real false.
     */
    val remoteAudioStatus: Boolean
        get() = mCallModel?.remoteAudioStatus ?: false

    val remoteVideoStatus: Boolean
        get() = mCallModel?.remoteVideoStatus ?: false

    val localAudioStatus: Boolean
        get() = mWebRtcCallService?.localAudioTrackEnable() ?: false

    val localVideoStatus: Boolean
        get() = mWebRtcCallService?.localVideoTrackEnable() ?: false

    val isLocalCameraSwitched: Boolean
        get() = mCallModel?.isCameraSwitch ?: false

    val eglBaseContext: EglBase.Context?
        get() = mWebRtcCallService?.eglBaseContext()

    val videoOffer: Boolean
        get() = mCallModel?.videoOffer ?: false

    val isLocalAudioOnSpeaker: Boolean
        get() = mWebRtcCallService?.isSpeakerOn() ?: false

    /**
     * This and the other forwarding methods below do nothing while the service is unbound.
     */
    internal fun videoOfferAccept() {
        mWebRtcCallService?.localeVideoAccept()
    }

    internal fun videoOfferReject() {
        mWebRtcCallService?.localeVideoReject()
    }

    internal fun videoOnOff(onOff: Boolean) {
        mWebRtcCallService?.videoOnOff(onOff)
    }

    /**
     * Maps service broadcast actions to UI events. A null intent or an unknown action is ignored.
     */
    internal fun handleOnReceive(intent: Intent?) {

        // Status payloads are read from the model or service at the moment the broadcast arrives.
        // video_call_stop posts SHOW_CALL_SCREEN with the current session type, and
        // update_call_screen reruns showScreen.
        when (intent?.action) {
            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.update_call_screen" -> showScreen()
            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.user_busy" ->
                if (sessionType == "video")
                    // Example: with sessionType "audio" or "null", a busy signal goes to
                    // audioUiEvents.
                    videoUiEvents.post(VideoCallEvent.SHOW_USER_BUSY)
                else
                    audioUiEvents.post(AudioCallEvent.SHOW_USER_BUSY)
            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_status" ->
                if (sessionType == "video")
                    // Remote audio status goes to the video stream during video sessions and to
                    // the audio stream otherwise.
                    videoUiEvents.post(VideoCallEvent.REMOTE_AUDIO_STATUS, remoteAudioStatus)
                else audioUiEvents.post(AudioCallEvent.REMOTE_AUDIO_STATUS, remoteAudioStatus)
            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_status" ->
                videoUiEvents.post(VideoCallEvent.REMOTE_VIDEO_STATUS, remoteVideoStatus)
            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_call_stop" -> mainUiEvents.post(MainCallEvent.SHOW_CALL_SCREEN, sessionType)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_received" -> mainUiEvents.post(MainCallEvent.REMOTE_VIDEO_OFFER)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_sent" -> mainUiEvents.post(MainCallEvent.LOCAL_VIDEO_OFFER)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_accepted" -> mainUiEvents.post(MainCallEvent.VIDEO_OFFER_ACCEPT)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_rejected" -> mainUiEvents.post(MainCallEvent.VIDEO_OFFER_REJECT)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_on" -> audioUiEvents.post(AudioCallEvent.AUDIO_SPEAKER_STATUS, true)

            "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_off" -> audioUiEvents.post(AudioCallEvent.AUDIO_SPEAKER_STATUS, false)

        }
    }

    internal fun switchAudioToVideo() {
        mWebRtcCallService?.switchAudioToVideo()
    }

    internal fun callAccept() {
        mWebRtcCallService?.localCallAccept()
    }

    internal fun callRejected() {
        mWebRtcCallService?.localCallRejected()
    }

    internal fun mute(mute: Boolean) {
        mWebRtcCallService?.mute(mute)
    }

    internal fun switchCamera() {
        mWebRtcCallService?.switchCamera()
    }

    /**
     * Only posts the event with the given flag. The service is not called, so the observing screen
     * must act on it.
     */
    internal fun startPictureInPictureMode(isPictureInPictureMode: Boolean) {
        // start picture in picture mode
        videoUiEvents.post(VideoCallEvent.START_PICTURE_MODE, isPictureInPictureMode)
    }


    /**
     * Posted without a payload.
     */
    internal fun hideViewsInCasePiP() {
        videoUiEvents.post(VideoCallEvent.HIDE_VIEWS_ON_PIP)
    }

    internal fun minimizeScreen() {
        // Carries the session type so the observer knows which kind of call is being minimized.
        mainUiEvents.post(MainCallEvent.MINIMIZE_SCREEN, sessionType)
    }

    /**
     * Switch call audio to the speaker phone
     * @param onSpeaker
     */
    internal fun setSpeakerphoneOn(onSpeaker: Boolean) {
        mWebRtcCallService?.setSpeakerphoneOn(onSpeaker)
    }

    /**
     * Start capture Camera
     */
    internal fun startLocalCapture() {
        // Does nothing when the service is unbound.
        mWebRtcCallService?.startLocalCapture()
    }

    /**
     * Stop Capture Camera
     */
    internal fun stopLocalCapture() {
        mWebRtcCallService?.stopLocalCapture()
    }
}
