/*
 * Manages one WebRTC peer connection for a call. The constructor builds the factory, the peer
 * connection and an empty local media stream. Callers then add audio and video tracks, create an
 * offer or answer, and apply it as a description, while ICE candidates are relayed through the
 * signaling helper. The SDP being applied and the call's connection state both live in the shared
 * call model held by the application object. Library observer callbacks turn ICE state changes
 * into that state, start the call timer and arm a reconnection timeout, and clearWebRTCSession
 * tears everything down.
 */
package com.lanrevex.lanrevex.webrtc.helper

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.ui.common.widget.livedata.TimerLiveData
import com.lanrevex.lanrevex.webrtc.WebRTCSignalingHelper
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.model.Candidate
import com.lanrevex.lanrevex.webrtc.model.toSaveCallRatingRequest
import com.lanrevex.lanrevex.webrtc.observer.CustomSdpObserver
import com.lanrevex.lanrevex.webrtc.utils.WebRtcUtils
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.RTCConfiguration
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import kotlin.random.Random
import timber.log.Timber

/**
 * Passes itself to createPeerConnection as the observer, so the override callbacks below receive
 * events from the peer connection it owns.
 */
class WebRTCHelper(
    private val mContext: Context,
    private val mWebRTCSignalingHelper: WebRTCSignalingHelper,
    private val mSharedPreferenceHelper: SharedPreferenceHelper,
    private val userManager: UserManager
) :
    PeerConnection.Observer {
    companion object {
        /**
         * Both timeouts are 1000 * 10L = 10,000 ms, or 10 seconds, passed directly to
         * Handler.postDelayed.
         */
        const val RECONNECTION_TIMEOUT = 1000 * 10L
        const val CONNECTION_TIMEOUT = 1000 * 10L
        const val VIDEO_TRACK_ID = "RTCvS0"
        const val AUDIO_TRACK_ID = "RTCaS0"
        const val MEDIA_STREAM_ID = "RTCmS"
        const val CAPTURE_FPS = 30
        const val CAPTURE_WIDTH = 1000
        const val CAPTURE_HEIGHT = 1000
        /**
         * startCapture appends Random.nextInt() to this prefix to name the capture thread.
         */
        const val SURFACE_TEXTURE_THREAD = "CaptureThread_"
        /**
         * These keys are added as mandatory "true" pairs when createOfferSdp and createAnswerSdp
         * build their constraints.
         */
        const val ICE_RESTART = "IceRestart"
        const val OFFER_AUDIO = "OfferToReceiveAudio"
        const val OFFER_VIDEO = "OfferToReceiveVideo"
        const val ANSWER_AUDIO = "AnswerToReceiveAudio"
        const val ANSWER_VIDEO = "AnswerToReceiveVideo"

    }

    private var mAudioSource: AudioSource? = null
    private var mLocalAudioTrack: AudioTrack? = null
    private var mPeerConnectionFactory: PeerConnectionFactory? = null
    private var mLocalPeer: PeerConnection? = null
    private var mMediaStream: MediaStream? = null
    private var mVideoCaptureAndroid: VideoCapturer? = null
    private var mVideoSource: VideoSource? = null
    private var mLocalVideoTrack: VideoTrack? = null
    private var mRemoteAudioTrack: AudioTrack? = null
    private var mRemoteVideoTrack: VideoTrack? = null
    private var mEglBase: EglBase? = null
    private var mPeerRtcConfiguration: RTCConfiguration? = null
    /**
     * Uses the main looper, so both timeout runnables run on the main thread wherever they were
     * posted from.
     */
    private val mConnectionTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the capturer initialization in startCapture to once per session; clearWebRTCSession
     * resets it.
     */
    private var captureAlreadyStarted: Boolean = false
    private var mSurfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * Armed by startTimeoutTimer and cancelled on an ICE CONNECTED event or in clearWebRTCSession;
     * if it fires, it only stores a rating request.
     */
    private val mConnectionTimeoutRunnable = Runnable {
        handleTimeOut()
    }
    private val mReConnectionTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Posted when ICE reports DISCONNECTED. If CONNECTED does not arrive within 10 seconds to
     * cancel it, it broadcasts the call-reject action.
     */
    private val mReConnectionTimeoutRunnable = Runnable {
        Timber.v("mReConnectionTimeoutRunnable")
        mContext.doBroadCast("com.lanrevex.lanrevex.call_reject")
    }
    /**
     * Filled by onIceCandidate and emptied by sendReservedIceCandidates.
     */
    private val iceCandidates = mutableListOf<IceCandidate>()
    private val callTimer = TimerLiveData()
    /**
     * Forwards each timer tick to the call model's duration with postValue, which may be called
     * from any thread.
     */
    private val mCallTimerObserver = Observer<Long> {
        mCallModel?.duration?.postValue(it)
    }

    /**
     * Not stored in this class. Every read returns the model currently held by the application
     * object, and assigning a value replaces it for the rest of the app too.
     */
    private var mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel
        set(value) {
            Lanrevex.applicationContext().mCallModel = value
        }

    /**
     * The order matters. The peer connection and the stream are both created from
     * mPeerConnectionFactory, and createMediaStream attaches the stream to mLocalPeer. If any step
     * yields null, the later ?. calls quietly leave their fields null. observeForever has no
     * lifecycle owner, so only stopCallTimer removes this observer.
     */
    init {
        configPeerFactory()
        createPeerConnection()
        createMediaStream()
        callTimer.observeForever(mCallTimerObserver)
    }

    private fun configPeerFactory() {
        Timber.v("configPeerFactory ")
        val eglBase = WebRtcUtils.getEglBase()
        mPeerConnectionFactory =
            WebRtcUtils.getPeerConnectionFactory(mContext, eglBase)
        // The ICE configuration comes from the current user's details and may be null when no user
        // details are available.
        mPeerRtcConfiguration =
            WebRtcUtils.getRTCConfiguration(userManager.getUserDetails()?.iceConfig)
        mEglBase = eglBase

    }

    /**
     * Makes two passes: first over front-facing devices, then over the rest. The first device
     * whose createCapturer returns non-null wins. For devices [back "0", front "1"], it returns
     * the capturer for "1". It returns null when no device yields a capturer.
     */
    private fun createCameraCapture(enumerator: CameraEnumerator): VideoCapturer? {
        Timber.v("createCameraCapture ")
        val deviceNames = enumerator.deviceNames
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                val videoCapture = enumerator.createCapturer(deviceName, null)
                videoCapture?.let {
                    return it
                }
            }
        }
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapture = enumerator.createCapturer(deviceName, null)
                videoCapture?.let {
                    return it
                }
            }
        }
        return null
    }

    private fun createMediaStream() {
        Timber.v("createMediaStream ")
        mMediaStream = mPeerConnectionFactory?.createLocalMediaStream(MEDIA_STREAM_ID)
        // The stream starts empty; createAudioTrack and createVideoTrack add tracks to it later.
        mLocalPeer?.addStream(mMediaStream)
    }

    private fun createPeerConnection() {
        Timber.v("createPeerConnection ")
        mLocalPeer = mPeerConnectionFactory?.createPeerConnection(mPeerRtcConfiguration, this)
    }

    private fun createVideoCapture(): VideoCapturer? {
        Timber.v("createVideoCapture ")
        // Uses Camera2 when the device supports it and falls back to Camera1 otherwise.
        return if (Camera2Enumerator.isSupported(mContext)) {
            createCameraCapture(Camera2Enumerator(mContext))
        } else {
            createCameraCapture(Camera1Enumerator(false))
        }
    }

    /**
     * Only persists a rating request built from the current call model. It does not end the call
     * or change its state.
     */
    private fun handleTimeOut() {
        Timber.v("handleTimeOut ")
        mCallModel?.let {
            mSharedPreferenceHelper.callRatingObject.set(it.toSaveCallRatingRequest())
        }
    }

    /**
     * Audio status is always sent. Video status is sent only when sessionType is exactly "video".
     */
    private fun sendCallStatus() {
        mWebRTCSignalingHelper.sendAudioStatus(mCallModel?.localAudioStatus)
        if (mCallModel?.sessionType == "video")
            mWebRTCSignalingHelper.sendVideoStatus(mCallModel?.localVideoStatus)
    }

    /**
     * Removes the track from the stream before disposing the source and the track. Exceptions are
     * printed and swallowed so teardown can continue.
     */
    private fun stopAudioTrack() {
        Timber.v("stopAudioTrack ")
        try {
            mMediaStream?.removeTrack(mLocalAudioTrack)
            mAudioSource?.dispose()
            mLocalAudioTrack?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopMediaStream() {
        Timber.v("stopMediaStream ")
        try {
            mLocalPeer?.removeStream(mMediaStream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disposes in dependency order: close and dispose the peer connection, then the stream, the
     * EGL base, and last the factory that created the others. The fields keep their references
     * afterwards.
     */
    private fun stopPeerConnection() {
        Timber.v("stopPeerConnection ")
        try {
            mLocalPeer?.close()
            mLocalPeer?.dispose()
            mMediaStream?.dispose()
            mEglBase?.release()
            mPeerConnectionFactory?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped entirely unless the call model's sessionType is "video".
     */
    private fun stopVideoTrack() {
        Timber.v("stopVideoTrack ")
        if (mCallModel?.sessionType == "video") {
            try {
                mMediaStream?.removeTrack(mLocalVideoTrack)
                mVideoSource?.dispose()
                mLocalVideoTrack?.dispose()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Expects a Serializable Candidate under the "candidateModel" extra; if that extra is missing
     * or of another type, the cast throws. A null sdpMLineIndex becomes 0. Nothing happens when
     * the intent has no extras.
     */
    fun addIceCandidate(intent: Intent) {
        Timber.v("addIceCandidate ")
        intent.extras?.let {
            val model =
                it.getSerializable("candidateModel") as Candidate
            val candidate = IceCandidate(model.sdpMid, model.sdpMLineIndex ?: 0, model.sdp)
            mLocalPeer?.addIceCandidate(candidate)
        }
    }

    /**
     * A null argument leaves the track unchanged.
     */
    fun changeLocalAudioTrack(enable: Boolean?) {
        Timber.v("changeLocalAudioTrack %s", enable)
        enable?.let {
            try {
                mLocalAudioTrack?.setEnabled(enable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun changeLocalVideoTrack(enable: Boolean?) {
        Timber.v("changeLocalVideoTrack %s", enable)
        enable?.let {
            try {
                mLocalVideoTrack?.setEnabled(enable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels both timeouts first so neither fires during or after teardown. Tracks and capture
     * are then released before the stream, and the stream before the peer connection and factory.
     */
    fun clearWebRTCSession() {
        Timber.v("clearWebRTCSession ")
        mConnectionTimeoutHandler.removeCallbacks(mConnectionTimeoutRunnable)
        mReConnectionTimeoutHandler.removeCallbacks(mReConnectionTimeoutRunnable)
        captureAlreadyStarted = false
        stopAudioTrack()
        stopCapture()
        mSurfaceTextureHelper?.dispose()
        mSurfaceTextureHelper = null
        stopVideoTrack()
        stopMediaStream()
        stopPeerConnection()
    }

    /**
     * Sends the generated answer to mCallModel.sessionDescription, like createOfferSdp does. It
     * does not apply the answer; callers typically call setLocalDescription from onSuccess.
     */
    fun createAnswerSdp(onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("createAnswerSdp ")
        val mediaConstraints = MediaConstraints()
        mediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                ANSWER_AUDIO, "true"
            )
        )
        mediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                ANSWER_VIDEO, "true"
            )
        )
        val customSdpObserver =
            object : CustomSdpObserver() {
                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                    super.onCreateSuccess(sessionDescription)
                    mCallModel?.sessionDescription = sessionDescription
                    onSuccess?.invoke()
                }

                override fun onCreateFailure(error: String?) {
                    super.onCreateFailure(error)
                    onFailed?.invoke()
                }
            }
        mLocalPeer?.createAnswer(customSdpObserver, mediaConstraints)
    }

    /**
     * Uses empty constraints. It must run after the constructor, because the track is added to
     * mMediaStream.
     */
    fun createAudioTrack() {
        Timber.v("createAudioTrack ")
        val mediaConstraints = MediaConstraints()
        mAudioSource = mPeerConnectionFactory?.createAudioSource(mediaConstraints)
        mLocalAudioTrack = mPeerConnectionFactory?.createAudioTrack(AUDIO_TRACK_ID, mAudioSource)
        mMediaStream?.addTrack(mLocalAudioTrack)
    }

    /**
     * Acts only when connectionState is FAILED or DISCONNECTED. It posts RECONNECTING, creates an
     * offer with ICE restart, applies it locally, and only then tells the signaling helper. No
     * failure callback is passed to either step.
     */
    fun createIceRestartOffer() {
        Timber.v("createIceRestartOffer ")
        mCallModel?.let { callModel ->
            if (callModel.connectionState.value == CallModel.ConnectionState.FAILED ||
                callModel.connectionState.value == CallModel.ConnectionState.DISCONNECTED
            ) {
                callModel.connectionState.postValue(CallModel.ConnectionState.RECONNECTING)
                createOfferSdp(true, {
                    setLocalDescription({
                        mWebRTCSignalingHelper.sendICERestartOffer()
                    })
                })
            }
        }
    }

    fun createOfferSdp(
        iceRestart: Boolean, onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("createOfferSdp ")
        val mediaConstraints = MediaConstraints()
        mediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                OFFER_AUDIO, "true"
            )
        )
        mediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                OFFER_VIDEO,
                "true"
            )
        )

        // The ICE restart key is added only when requested; the audio and video keys are always
        // added.
        if (iceRestart) {
            mediaConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    ICE_RESTART,
                    "true"
                )
            )
        }
        val customSdpObserver =
            object : CustomSdpObserver() {
                override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                    super.onCreateSuccess(sessionDescription)
                    mCallModel?.sessionDescription = sessionDescription
                    onSuccess?.invoke()
                }

                override fun onCreateFailure(error: String?) {
                    super.onCreateFailure(error)
                    onFailed?.invoke()
                }
            }
        mLocalPeer?.createOffer(customSdpObserver, mediaConstraints)
    }

    /**
     * The capturer may be null when no camera yields one; isScreencast then defaults to false.
     * Capture is not started here, because startCapture connects the capturer to this source's
     * observer.
     */
    fun createVideoTrack() {
        Timber.v("createVideoTrack ")
        mVideoCaptureAndroid = createVideoCapture()
        mVideoSource =
            mPeerConnectionFactory?.createVideoSource(mVideoCaptureAndroid?.isScreencast ?: false)
        mLocalVideoTrack = mPeerConnectionFactory?.createVideoTrack(VIDEO_TRACK_ID, mVideoSource)
        mMediaStream?.addTrack(mLocalVideoTrack)
    }

    fun eglBaseContext(): EglBase.Context? {
        return mEglBase?.eglBaseContext
    }

    /**
     * Returns false when there is no local track or when reading its state throws.
     */
    fun localAudioTrackEnable() = try {
        mLocalAudioTrack?.enabled() ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun localVideoTrack(): VideoTrack? {
        return mLocalVideoTrack
    }

    fun localVideoTrackEnable() = try {
        mLocalVideoTrack?.enabled() ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Keeps the first audio track and the first video track of the stream and enables them. If the
     * stream lacks one kind, the previously stored remote track of that kind stays and is
     * re-enabled.
     */
    override fun onAddStream(mediaStream: MediaStream?) {
        Timber.v("onAddStream %s", mediaStream?.id)
        mediaStream?.let {
            it.audioTracks?.let { tracks ->
                if (tracks.isNotEmpty()) {
                    mRemoteAudioTrack = tracks.first()
                }
            }
            mRemoteAudioTrack?.setEnabled(true)
            it.videoTracks?.let { tracks ->
                if (tracks.isNotEmpty()) {
                    mRemoteVideoTrack = tracks.first()
                }
            }
            mRemoteVideoTrack?.setEnabled(true)
        }


    }

    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<out MediaStream>?) {
        Timber.v("onAddTrack ")
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        Timber.v("onDataChannel %s ", dataChannel?.label())
    }

    /**
     * Each new local candidate is sent immediately and is also kept in iceCandidates for a later
     * resend.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        Timber.v("onIceCandidate %s ", iceCandidate?.serverUrl)
        iceCandidate?.let {
            iceCandidates.add(it)
            mWebRTCSignalingHelper.sendIceCandidate(it)
        }
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>?) {
        Timber.v("onIceCandidatesRemoved %s ", iceCandidates?.size)
    }

    /**
     * Maps ICE states onto the call model's connection state. Other states are only logged.
     */
    override fun onIceConnectionChange(iceConnectionState: IceConnectionState?) {
        Timber.v("onIceConnectionChange %s ", iceConnectionState?.name)
        iceConnectionState?.also {
            when (it) {
                IceConnectionState.CONNECTED -> {
                    // Starts the timer only once, so reconnecting after a drop does not restart
                    // the duration count.
                    if (callTimer.isStarted.not()) callTimer.startTimer()
                    // Reaching CONNECTED cancels both the initial connection timeout and any
                    // pending reconnection timeout, then reports local audio and video status.
                    mConnectionTimeoutHandler.removeCallbacks(mConnectionTimeoutRunnable)
                    mReConnectionTimeoutHandler.removeCallbacks(mReConnectionTimeoutRunnable)
                    mCallModel?.connectionState?.postValue(CallModel.ConnectionState.CONNECTED)
                    sendCallStatus()
                }

                IceConnectionState.CLOSED -> {
                    mCallModel?.connectionState?.postValue(CallModel.ConnectionState.CLOSED)
                }

                IceConnectionState.FAILED -> {
                    mCallModel?.connectionState?.postValue(CallModel.ConnectionState.FAILED)
                }
                IceConnectionState.DISCONNECTED -> {
                    // Arms the reconnection timeout only while the call is not already ended; a
                    // disconnect after hang-up changes no state.
                    if (mCallModel?.callState?.value != CallModel.CallState.DISCONNECTED) {
                        mCallModel?.connectionState?.postValue(CallModel.ConnectionState.RECONNECTING)
                        mReConnectionTimeoutHandler.postDelayed(
                            mReConnectionTimeoutRunnable,
                            RECONNECTION_TIMEOUT
                        )
                    }
                }
                else -> {

                }

            }
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        Timber.v("onIceConnectionReceivingChange %s ", receiving)
    }

    override fun onIceGatheringChange(iceGatheringState: IceGatheringState?) {
        Timber.v("onIceGatheringChange %s ", iceGatheringState?.name)
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        Timber.v("onRemoveStream %s ", mediaStream?.id)
    }

    override fun onRenegotiationNeeded() {
        Timber.v("onRenegotiationNeeded ")
    }

    override fun onSignalingChange(signalingState: SignalingState?) {
        Timber.v("onSignalingChange %s", signalingState?.name)
    }

    fun remoteVideoTrack(): VideoTrack? {
        return mRemoteVideoTrack
    }

    /**
     * Resends every stored candidate in the order gathered, then empties the list. Candidates
     * gathered later are stored again by onIceCandidate.
     */
    fun sendReservedIceCandidates() {
        Timber.v("sendReservedIceCandidates")
        iceCandidates.forEach {
            mWebRTCSignalingHelper.sendIceCandidate(it)
        }
        iceCandidates.clear()
    }

    /**
     * Applies whatever SDP is currently in mCallModel.sessionDescription. If there is no call
     * model, it passes null.
     */
    fun setLocalDescription(onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("setLocalDescription ")
        mLocalPeer?.setLocalDescription(object : CustomSdpObserver() {
            override fun onSetFailure(error: String?) {
                super.onSetFailure(error)
                onFailed?.invoke()
            }

            override fun onSetSuccess() {
                super.onSetSuccess()
                onSuccess?.invoke()
            }
        }, mCallModel?.sessionDescription)
    }

    /**
     * Reads the same sessionDescription field as setLocalDescription, so the caller must store the
     * remote SDP there before calling.
     */
    fun setRemoteDescription(onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        Timber.v("setRemoteDescription ")
        mLocalPeer?.setRemoteDescription(object : CustomSdpObserver() {
            override fun onSetFailure(error: String?) {
                super.onSetFailure(error)
                onFailed?.invoke()
            }

            override fun onSetSuccess() {
                super.onSetSuccess()
                onSuccess?.invoke()
            }
        }, mCallModel?.sessionDescription)
    }

    /**
     * The first call after a session starts creates the texture helper and initializes the
     * capturer with the video source's observer. Every call then starts capture at 1000x1000 and
     * 30 fps. It needs createVideoTrack to have run first; otherwise the capturer is null and
     * nothing starts.
     */
    fun startCapture() {
        Timber.v("startCapture ")
        if (!captureAlreadyStarted) {
            val surfaceTextureHelper = SurfaceTextureHelper.create(
                SURFACE_TEXTURE_THREAD + Random.nextInt(),
                mEglBase?.eglBaseContext
            )
            mSurfaceTextureHelper = surfaceTextureHelper
            mVideoCaptureAndroid?.initialize(
                surfaceTextureHelper,
                mContext,
                mVideoSource?.capturerObserver
            )
            mLocalVideoTrack?.setEnabled(true)
            captureAlreadyStarted = true
        }
        mVideoCaptureAndroid?.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS)
    }

    /**
     * Returns postDelayed's result, which is true when the runnable was queued.
     */
    fun startTimeoutTimer(): Boolean {
        return mConnectionTimeoutHandler.postDelayed(
            mConnectionTimeoutRunnable,
            CONNECTION_TIMEOUT
        )
    }

    /**
     * Stops the timer and removes the observer registered in init, so the call model's duration
     * stops updating after this call.
     */
    fun stopCallTimer() {
        Timber.v("stopCallTimer ")
        callTimer.stopTimer()
        callTimer.removeObserver(mCallTimerObserver)
    }

    /**
     * Stops and then disposes the capturer. Exceptions are printed and swallowed so
     * clearWebRTCSession can go on releasing the rest.
     */
    fun stopCapture() {
        Timber.v("stopCapture ")
        try {
            mVideoCaptureAndroid?.stopCapture()
            mVideoCaptureAndroid?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a CameraVideoCapturer can switch. When the capturer is null or of another type,
     * onFailed runs at once. On success, the callback receives whether the new camera is
     * front-facing.
     */
    fun switchCamera(
        onSuccess: ((isFrontCamera: Boolean) -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        Timber.v("switchCamera ")
        (mVideoCaptureAndroid as? CameraVideoCapturer)?.switchCamera(object :
            CameraVideoCapturer.CameraSwitchHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                onSuccess?.invoke(isFrontCamera)
            }

            override fun onCameraSwitchError(errorDescription: String?) {
                onFailed?.invoke()
            }

        }) ?: onFailed?.invoke()
    }

}
