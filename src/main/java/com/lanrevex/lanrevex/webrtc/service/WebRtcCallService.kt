/*
 * Runs one voice or video call as an Android service. onStartCommand turns the start extras into a
 * CallModel, which lives on the application instance rather than in the service. initialize then
 * builds the media tracks, opens the call screen and either sends an offer or rings. Signaling
 * events come in through a receiver that is registered in onCreate and unregistered in onDestroy.
 * Each event goes to a handler that updates the CallModel, drives WebRTCHelper and the signaling
 * helper, and reports the change with one of the companion's action strings. The call screen binds
 * to the service, and whether a binding exists decides where video offers appear and when local
 * video is paused.
 */
package com.lanrevex.lanrevex.webrtc.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.common.extension.doBroadCast
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.notification.ChatNotificationInfo
import com.lanrevex.lanrevex.data.model.notification.HzNotification
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.notification.HzNotificationManager
import com.lanrevex.lanrevex.ui.base.service.RxDaggerService
import com.lanrevex.lanrevex.ui.main.call.CallActivity
import com.lanrevex.lanrevex.webrtc.WebRTCSignalingHelper
import com.lanrevex.lanrevex.webrtc.helper.CallNotificationHelper
import com.lanrevex.lanrevex.webrtc.helper.CallUtilityHelper
import com.lanrevex.lanrevex.webrtc.helper.WebRTCHelper
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.model.SdpModel
import com.lanrevex.lanrevex.webrtc.utils.WebRtcUtils
import com.lanrevex.lanrevex.xmpp.dbhelper.ConversationDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.dbhelper.UserDBHelper
import com.lanrevex.lanrevex.xmpp.helper.createCallMessage
import com.lanrevex.lanrevex.xmpp.model.UserVCard

import java.util.Locale

import javax.inject.Inject

import org.webrtc.EglBase
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

import timber.log.Timber

class WebRtcCallService : RxDaggerService() {

    @Inject
    lateinit var authenticationApi: AuthenticationApi

    @Inject
    lateinit var hzNotificationManager: HzNotificationManager

    /**
     * True from onBind or onRebind until onUnbind. remoteVideoOffer reads it to choose between a
     * broadcast, opening the call screen, or a notification.
     */
    private var isCallActivityRunning = false
    /**
     * Built in onCreate rather than injected, so it must not be used before onCreate has run.
     */
    private lateinit var mCallNotificationHelper: CallNotificationHelper

    internal lateinit var mCallUtilityHelper: CallUtilityHelper

    @Inject
    lateinit var mConversationDBHelper: ConversationDBHelper

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mMessageDBHelper: MessageDBHelper

    @Inject
    lateinit var mSharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var mUserDBHelper: UserDBHelper
    /**
     * The remote party. It is either loaded from the user database or assembled from the start
     * extras, and remoteUser() hands it to the call screen.
     */
    private var mUserVCard: UserVCard? = null
    internal lateinit var mWebRTCHelper: WebRTCHelper

    @Inject
    lateinit var mWebRTCSignalingHelper: WebRTCSignalingHelper
    private var startId: Int = 0

    @Inject
    lateinit var userManager: UserManager
    /**
     * Main-thread handler, used here to delay the caller tone by one second once the local offer
     * is set.
     */
    internal val mHandler = Handler(Looper.getMainLooper())
    /**
     * One timeout is shared by the unanswered call and by a pending video offer.
     * handleTimerFinished tells the two apart through videoOffer.
     */
    private val mCallTimeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Posted for CALL_OUTGOING_TIME by initialize and switchAudioToVideo. It is removed once the
     * call is answered, a video offer is settled, or the session ends.
     */
    private val mCallTimeoutRunnable = object : Runnable {
        override fun run() {
            handleTimerFinished();
        }

    }
    /**
     * Receives the signaling and headset actions listed in WebRtcUtils.callIntentFilter and passes
     * each one to handleReceiver.
     */
    private val mXMPPReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handleReceiver(intent)
        }
    }
    /**
     * Last value the user chose with videoOnOff. When the screen comes back, handlePauseStatus
     * turns local video on again only if this is still true, so video the user switched off stays
     * off.
     */
    private var isVideoOnButton = true

    /**
     * Ends the call from either side. The call record is written and DISCONNECTED posted before
     * stopService, because onDestroy clears the shared model. The flag is true when this side or
     * the timer ends the call, so the peer is told; it is false when the peer's reject triggered
     * the call, so nothing is sent back.
     */
    private fun callDisconnect(isCallStatusNeedToUpdate: Boolean) {
        Timber.v("callDisconnect %s",isCallStatusNeedToUpdate)
        sendCallMessage()
        mCallModel?.callState?.postValue(CallModel.CallState.DISCONNECTED)
        doBroadCast(WebRtcCallService.CALL_DISCONNECT)
        if (isCallStatusNeedToUpdate) {
            mWebRTCSignalingHelper.sendRejectCall()
        }
        WebRtcCallService.stopService()
        mCallNotificationHelper.closeNotificationTray()
    }

    /**
     * Incoming starts must carry a serializable HzNotification under "hzNotification", whose
     * extraInformation holds the JSON that Gson parses. If the entry is missing, the cast throws.
     */
    private fun chatNotificationInfo(bundle: Bundle): ChatNotificationInfo {
        val hzNotification = bundle.getSerializable("hzNotification") as HzNotification
        return mGson.fromJson(
            hzNotification.extraInformation.toString(),
            ChatNotificationInfo::class.java
        )
    }

    /**
     * Shared end point of both answer paths once the local and remote descriptions are set. It
     * posts ANSWERED, refreshes the screen, starts the helper's timer and switches the
     * notification to its answered form.
     */
    private fun connectedAndUpdate() {
        Timber.v("connectedAndUpdate")
        mCallModel?.callState?.postValue(CallModel.CallState.ANSWERED)
        doBroadCast(WebRtcCallService.UPDATE_CALL_SCREEN)
        mWebRTCHelper.startTimeoutTimer()
        mCallNotificationHelper.updateNotificationOnAnswer()
    }

    /**
     * If the camera was switched, it is toggled back before capture stops, and switchCamera flips
     * isCameraSwitch back to false. Setting sessionType to "audio" makes the hold, bind and unbind
     * paths skip their video handling from then on.
     */
    private fun convertToAudioCall() {
        Timber.v("convertToAudioCall")
        mCallModel?.also {
            if (it.isCameraSwitch) {
                switchCamera()
            }
        }
        mWebRTCHelper.stopCapture()
        mCallModel?.sessionType = "audio"
        mCallUtilityHelper.setDefaultSpeaker()
        mCallNotificationHelper.updateNotificationOnSessionChange()
        doBroadCast(VIDEO_CALL_STOP)
    }

    /**
     * Reached both when this side accepts a video request and when the peer accepts ours. Clearing
     * the timeout and videoOffer stops handleTimerFinished from later treating the offer as
     * unanswered.
     */
    private fun convertToVideoCall() {
        Timber.v("convertToVideoCall")
        mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
        mCallModel?.videoOffer = false
        mCallModel?.sessionType = "video"
        mCallUtilityHelper.setDefaultSpeaker()
        mCallNotificationHelper.updateNotificationOnSessionChange()
        doBroadCast(VIDEO_OFFER_ACCEPTED)
    }

    /**
     * Each step runs in the callback of the previous one: offer SDP, then local description, then
     * the caller tone after 1000 ms and a token check before the offer is sent. If validateToken
     * fails, the error is only logged and no offer goes out, so the 30 s timeout later ends the
     * call with a busy tone.
     */
    private fun createOffer() {
        Timber.v("createOffer")
        mWebRTCHelper.createOfferSdp(false, {
            mWebRTCHelper.setLocalDescription({
                mHandler.postDelayed({
                    mCallUtilityHelper.playCallerTone()
                }, 1000L)
                authenticationApi.validateToken().request({
                    mWebRTCSignalingHelper.sendCallOffer()
                }, {
                    Timber.v("validateToken %s", it.printStackTrace())
                })
            })
        })
    }

    /**
     * Called only from onDestroy. The receiver was registered once in onCreate, and unregistering
     * it a second time would throw IllegalArgumentException.
     */
    private fun endSession() {
        Timber.v("endSession")
        mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
        mWebRTCHelper.stopCallTimer()
        mWebRTCHelper.clearWebRTCSession()
        mCallUtilityHelper.clearUtility()
        mCallNotificationHelper.clearNotification()
        unregisterReceiver(mXMPPReceiver)
    }

    /**
     * Missing string extras become "". An SDP is set only when "sdpModel" holds an SdpModel. For
     * example, extras with userId but an empty userName make the database lookup fill in both the
     * name and the picture.
     */
    private fun extractBundleData(bundle: Bundle) {
        Timber.v("extractBundleData %s",bundle)
        val callModel = CallModel()
        callModel.conversationId = bundle.getString("conversationId", "")
        callModel.userName = bundle.getString("userName", "")
        callModel.userPicture = bundle.getString("userPicture", "")
        callModel.userId = bundle.getString("userId", "")
        callModel.jabberId = bundle.getString("jabberId", "")
        callModel.sessionId = bundle.getString("sessionId", "")
        callModel.sessionType = bundle.getString("sessionType", "")
        callModel.callType = bundle.getString("callType", "")
        val serializable = bundle.getSerializable("sdpModel")
        if (serializable is SdpModel) {
            callModel.sdpModel = serializable
            callModel.sessionDescription = SessionDescription(
                SessionDescription.Type.fromCanonicalForm(
                    serializable.msdpType
                ), serializable.msdpDescription
            )
        }
        callModel.telPhoneCallOnGoing = false
        // Either value missing triggers the lookup. If no user is found, the empty strings stay
        // and mUserVCard is left unchanged.
        if (callModel.userName.isEmpty() or callModel.userPicture.isEmpty()) {
            mUserDBHelper.getUser(callModel.userId)?.let { userVCard ->
                callModel.userName = userVCard.name
                callModel.userPicture = userVCard.profilePic
                mUserVCard = userVCard
            }
        } else {
            mUserVCard = UserVCard().also {
                it.uId = callModel.userId
                it.jabberId = callModel.jabberId
                it.name = callModel.userName
                it.profilePic = callModel.userPicture
            }
        }
        // Must be stored before initialize, which reads callType through mCallModel.
        mCallModel = callModel
        initialize(bundle)
    }

    /**
     * Pause: local video goes off, the peer is told, and if the peer's video is already off the
     * call drops to audio. Resume: if both sides are off it drops to audio; otherwise video comes
     * back only if the user's button still says on.
     */
    private fun handlePauseStatus(isOnPause: Boolean) {
        Timber.v("handlePauseStatus %s",isOnPause)
        if (isOnPause) {
            mCallModel?.localVideoStatus = false
            mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
            mWebRTCSignalingHelper.sendVideoStatus(mCallModel?.localVideoStatus)
            if (mCallModel?.remoteVideoStatus == false) {
                convertToAudioCall()
            }
        } else {
            if (mCallModel?.localVideoStatus == false
                && mCallModel?.remoteVideoStatus == false
            ) {
                convertToAudioCall()
                return
            }
            if (isVideoOnButton) {
                mCallModel?.localVideoStatus = true
                mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
                mWebRTCSignalingHelper.sendVideoStatus(mCallModel?.localVideoStatus)
            }
        }
    }

    /**
     * Actions not listed here are ignored. ice_restart reuses the accept path with the flag set,
     * so only the new remote description is applied.
     */
    private fun handleReceiver(intent: Intent?) {
        Timber.v("handleReceiver")
        when (intent?.action) {
            "com.lanrevex.lanrevex.send_ice_restart" -> mWebRTCHelper.createIceRestartOffer()
            "com.lanrevex.lanrevex.incoming_ice_candidate" -> mWebRTCHelper.addIceCandidate(intent)
            "com.lanrevex.lanrevex.ice_restart" -> remoteCallAccepted(intent, true)
            "com.lanrevex.lanrevex.call_accept" -> remoteCallAccepted(intent, false)
            "WebRtcCallReceiver.call_accept" -> localCallAccept()
            "WebRtcCallReceiver.call_disconnected" -> callDisconnect(true)
            "com.lanrevex.lanrevex.call_reject" -> callDisconnect(false)
            "com.lanrevex.lanrevex.calling_user_busy" -> remoteUserBusy()
            "com.lanrevex.lanrevex.call_active" -> remoteCallActive()
            "com.lanrevex.lanrevex.call_on_hold" -> remoteCallHold()
            "com.lanrevex.lanrevex.video_status" -> remoteVideoStatus(intent)
            "com.lanrevex.lanrevex.audio_status" -> remoteAudioStatus(intent)
            "com.lanrevex.lanrevex.video_request" -> remoteVideoOffer()
            "com.lanrevex.lanrevex.video_accept" -> remoteVideoAccept()
            "com.lanrevex.lanrevex.video_reject" -> remoteVideoReject()
            Intent.ACTION_HEADSET_PLUG -> mCallUtilityHelper.handleEarphoneConnection(intent)
        }
    }

    /**
     * Example: an outgoing call left unanswered for 30000 ms plays the busy tone and disconnects,
     * telling the peer. If a video offer is pending instead, only the offer is declined and the
     * call goes on.
     */
    private fun handleTimerFinished() {
        Timber.v("handleTimerFinished")
        if (mCallModel?.videoOffer == true) {
            localeVideoReject()
        } else {
            mCallUtilityHelper.playBusyTone()
            callDisconnect(true)
        }
    }

    /**
     * Tracks are created before the call screen opens, and the timeout is armed for both
     * directions. "outgoing" sends an offer; any other callType is handled as incoming and rings.
     */
    private fun initialize(bundle: Bundle) {
        Timber.v("initialize %s",bundle)
        mWebRTCHelper.createAudioTrack()
        mWebRTCHelper.createVideoTrack()
        CallActivity.openCallScreen(this)
        mCallUtilityHelper.setDefaultSpeaker()
        mCallTimeoutHandler.postDelayed(mCallTimeoutRunnable, CALL_OUTGOING_TIME)
        if (mCallModel?.callType == "outgoing") {
            mCallNotificationHelper.startOutgoingNotification()
            createOffer()
        } else {
            mCallNotificationHelper.startIncomingNotification(chatNotificationInfo(bundle))
            mCallUtilityHelper.wakeupScreen()
            mCallUtilityHelper.playRingTone()
        }
    }

    /**
     * From Android 13 on, the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts
     * from other apps are not delivered to it. Earlier versions take no flag.
     */
    private fun registerReceiver() {
        Timber.v("registerReceiver")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mXMPPReceiver,
                WebRtcUtils.callIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(mXMPPReceiver, WebRtcUtils.callIntentFilter)
        }
    }

    /**
     * Nothing happens without extras. A missing "audioStatus" key reads as false.
     */
    private fun remoteAudioStatus(intent: Intent) {
        Timber.v("remoteAudioStatus")
        intent.extras?.also { bundle ->
            mCallModel?.remoteAudioStatus = bundle.getBoolean("audioStatus")
            doBroadCast(AUDIO_STATUS_CHANGED)
        }
    }

    /**
     * The cast throws if "sdpModel" is absent. Lowercasing uses Locale.ENGLISH so the result does
     * not depend on the device language. On the first accept, the callback stops the timeout,
     * sends the ICE candidates held back so far, stops the tone and marks the call connected. On
     * an ICE restart it does none of this.
     */
    private fun remoteCallAccepted(
        intent: Intent,
        isCallAcceptedForIceRestart: Boolean
    ) {
        Timber.v("remoteCallAccepted %s",isCallAcceptedForIceRestart)
        intent.extras?.also { bundle ->
            mCallModel?.sessionId = bundle.getString("sessionId", "")
            mCallModel?.sessionType = bundle.getString("sessionType", "")
            val sdpModel = bundle.getSerializable("sdpModel") as SdpModel
            mCallModel?.sdpModel = sdpModel
            mCallModel?.sessionDescription = SessionDescription(
                SessionDescription.Type.fromCanonicalForm(
                    sdpModel.msdpType?.toLowerCase(Locale.ENGLISH)
                ), sdpModel.msdpDescription
            )
            mWebRTCHelper.setRemoteDescription({
                if (!isCallAcceptedForIceRestart) {
                    mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
                    mWebRTCHelper.sendReservedIceCandidates()
                    mCallUtilityHelper.stopMediaPlayer()
                    connectedAndUpdate()
                }
            })
        }
        // Runs even when the intent has no extras.
        mCallNotificationHelper.closeNotificationTray()
    }

    /**
     * The peer resumed, so the local tracks go back to the user's own mute and video choices.
     */
    private fun remoteCallActive() {
        Timber.v("remoteCallActive")
        updateHoldStatus(false)
        doBroadCast(CALL_ACTIVE)
    }

    /**
     * The peer put the call on hold, so the local tracks are silenced until remoteCallActive.
     */
    private fun remoteCallHold() {
        Timber.v("remoteCallHold")
        updateHoldStatus(true)
        doBroadCast(CALL_HOLD)
    }

    /**
     * Like callDisconnect, but it sends no reject and plays the busy tone. USER_BUSY is broadcast
     * before CALL_DISCONNECT, so the screen can show the reason first.
     */
    private fun remoteUserBusy() {
        Timber.v("remoteUserBusy")
        sendCallMessage()
        mCallModel?.callState?.postValue(CallModel.CallState.DISCONNECTED)
        mCallUtilityHelper.playBusyTone()
        doBroadCast(USER_BUSY)
        doBroadCast(CALL_DISCONNECT)
        WebRtcCallService.stopService()
    }

    private fun remoteVideoAccept() {
        Timber.v("remoteVideoAccept")
        convertToVideoCall()
    }

    /**
     * The flags are set as if the offer were accepted, and local video is enabled at once.
     * Example: with no screen bound, the app in the background and Android 10 or later, a
     * notification is shown; if the app is in the foreground, the call screen opens instead.
     */
    private fun remoteVideoOffer() {
        Timber.v("remoteVideoOffer")
        mCallModel?.videoOffer = true
        mCallModel?.remoteVideoStatus = true
        mCallModel?.localVideoStatus = true
        mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
        if (isCallActivityRunning) {
            doBroadCast(VIDEO_OFFER_RECEIVED)
        } else if (!(Lanrevex.applicationContext().isAppInBackground
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        ) {
            CallActivity.openCallScreen(this)
        } else {
            mCallNotificationHelper.startVideoOfferNotification()
        }
    }

    /**
     * The peer declined our video request, so the timeout and the offer flag are cleared and the
     * camera stops.
     */
    private fun remoteVideoReject() {
        Timber.v("remoteVideoReject")
        mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
        mCallModel?.videoOffer = false
        mWebRTCHelper.stopCapture()
        doBroadCast(VIDEO_OFFER_REJECTED)
        mCallNotificationHelper.clearVideoOfferNotification()
    }

    /**
     * When both sides are off, the call drops to audio and returns early, so the screen gets
     * VIDEO_CALL_STOP instead of VIDEO_STATUS_CHANGED.
     */
    private fun remoteVideoStatus(intent: Intent) {
        Timber.v("remoteVideoStatus")
        intent.extras?.also { bundle ->
            mCallModel?.also {
                val isRemoteVideoOn = bundle.getBoolean("videoStatus")
                it.remoteVideoStatus = isRemoteVideoOn
            }
            if (mCallModel?.remoteVideoStatus == false && mCallModel?.localVideoStatus == false
            ) {
                convertToAudioCall()
                return
            }
            doBroadCast(VIDEO_STATUS_CHANGED)
        }
    }

    /**
     * Only the caller's side writes the call record to the chat. A null user id becomes "", and a
     * null message is skipped.
     */
    private fun sendCallMessage() {
        Timber.v("sendCallMessage")
        mCallModel?.also {
            if (it.callType == "outgoing") {
                val messageItem = it.createCallMessage(userManager.getUserId() ?: "")
                messageItem?.also { cmi -> mMessageDBHelper.sendMessage(cmi) }
            }
        }
    }

    /**
     * Hold silences the tracks without touching localAudioStatus or localVideoStatus, so resuming
     * restores the user's choices. Example: a user muted before the hold stays muted afterwards,
     * because localAudioStatus is still false.
     */
    private fun updateHoldStatus(hold: Boolean) {
        Timber.v("updateHoldStatus %s",hold)
        if (hold) {
            mCallModel?.callState?.postValue(CallModel.CallState.HOLD)
            mWebRTCHelper.changeLocalAudioTrack(false)
            if (mCallModel?.sessionType == "video") {
                mWebRTCHelper.changeLocalVideoTrack(false)
            }
        } else {
            mCallModel?.callState?.postValue(CallModel.CallState.ANSWERED)
            mWebRTCHelper.changeLocalAudioTrack(mCallModel?.localAudioStatus)
            if (mCallModel?.sessionType == "video") {
                mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
            }
        }
        mCallNotificationHelper.updateNotificationOnHold(hold)
    }

    fun eglBaseContext(): EglBase.Context? {
        return mWebRTCHelper.eglBaseContext()
    }

    fun isSpeakerOn(): Boolean {
        return mCallUtilityHelper.speakerOn()
    }

    fun localAudioTrackEnable(): Boolean {
        return mWebRTCHelper.localAudioTrackEnable()
    }

    /**
     * Incoming only: the remote description is the offer that extractBundleData stored. Answer
     * creation and the local description follow in nested callbacks, and the accept is signaled
     * only after both succeed. It can be reached from the receiver, from onBind's auto-answer and
     * from the screen.
     */
    fun localCallAccept() {
        Timber.v("localCallAccept")
        mCallUtilityHelper.stopRingTone()
        mWebRTCHelper.setRemoteDescription({
            mWebRTCHelper.createAnswerSdp({
                mWebRTCHelper.setLocalDescription({
                    mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
                    mWebRTCSignalingHelper.sendAcceptCall()
                    connectedAndUpdate()
                })
            })
        })
        mCallNotificationHelper.closeNotificationTray()
    }

    /**
     * Without a model it returns at once. It acts only after localCallHold has set
     * telPhoneCallOnGoing, so each resume pairs with an earlier local hold.
     */
    fun localCallActive() {
        Timber.v("localCallActive")
        if (mCallModel?.telPhoneCallOnGoing ?: return) {
            mWebRTCSignalingHelper.sendCallActive()
            mCallModel?.telPhoneCallOnGoing = false
            updateHoldStatus(false)
            doBroadCast(CALL_ACTIVE)
        }
    }

    /**
     * Without a model, or when this side already holds the call, it returns, so repeated calls do
     * nothing. The hold signal is skipped if the call is already in HOLD, for example because the
     * peer is holding it.
     */
    fun localCallHold() {
        Timber.v("localCallHold")
        if (mCallModel?.telPhoneCallOnGoing ?: return) {
            return
        }
        if (mCallModel?.callState?.value != CallModel.CallState.HOLD) {
            mWebRTCSignalingHelper.sendCallHold()
        }
        mCallModel?.telPhoneCallOnGoing = true
        updateHoldStatus(true)
        doBroadCast(CALL_HOLD)
    }

    fun localCallRejected() {
        Timber.v("localCallRejected")
        callDisconnect(true)
    }

    fun localVideoTrack(): VideoTrack? {
        return mWebRTCHelper.localVideoTrack()
    }

    fun localVideoTrackEnable(): Boolean {
        return mWebRTCHelper.localVideoTrackEnable()
    }

    /**
     * Accepts the peer's video request and switches this side to video.
     */
    fun localeVideoAccept() {
        Timber.v("localeVideoAccept")
        mWebRTCSignalingHelper.sendVideoRequestAccept()
        convertToVideoCall()
    }

    /**
     * Also called by handleTimerFinished when a video offer times out.
     */
    fun localeVideoReject() {
        Timber.v("localeVideoReject")
        mWebRTCSignalingHelper.sendVideoRequestReject()
        mCallTimeoutHandler.removeCallbacks(mCallTimeoutRunnable)
        mCallModel?.videoOffer = false
        mWebRTCHelper.stopCapture()
        doBroadCast(VIDEO_OFFER_REJECTED)
    }

    /**
     * The model stores whether audio is on, the inverse of isMuted. updateHoldStatus uses that
     * value when the call resumes.
     */
    fun mute(isMuted: Boolean) {
        Timber.v("mute %s",isMuted)
        mCallModel?.localAudioStatus = !isMuted
        mWebRTCHelper.changeLocalAudioTrack(!isMuted)
        mWebRTCSignalingHelper.sendAudioStatus(!isMuted)
    }

    /**
     * Marks the screen as present. An "autoAnswerNotification" extra answers at once. onUnbind
     * returns true, so later bindings arrive at onRebind, which does not check this extra.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Timber.v("onBind")
        isCallActivityRunning = true
        intent?.extras?.also { bundle ->
            val autoAnswerNotification = bundle.getBoolean("autoAnswerNotification")
            Timber.v("AUTO ANSWER %s ",autoAnswerNotification)
            if (autoAnswerNotification) {
                localCallAccept()
            }
        }
        return WebRtcServiceBinder()
    }

    /**
     * The helpers are built before the receiver is registered, because handleReceiver uses them.
     */
    override fun onCreate() {
        super.onCreate()
        Timber.v("onCreate")
        mWebRTCHelper = WebRTCHelper(
            this, mWebRTCSignalingHelper,
            mSharedPreferenceHelper, userManager
        )
        mCallUtilityHelper = CallUtilityHelper(this, this, mSharedPreferenceHelper)
        mCallNotificationHelper = CallNotificationHelper(this, this,hzNotificationManager)
        registerReceiver()
    }

    /**
     * Clearing the shared model shows the rest of the app that no call is active. The app goes
     * offline only when it is in the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.v("onDestroy")
        endSession()
        mCallModel = null
        if (Lanrevex.applicationContext().isAppInBackground) {
            Lanrevex.applicationContext().doOffline()
        }
        compositeDisposable.dispose()
    }

    /**
     * Only an answered video call resumes local video; audio calls and calls still ringing are
     * left alone.
     */
    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        Timber.v("onRebind")
        isCallActivityRunning = true
        if (mCallModel?.callState?.value == CallModel.CallState.ANSWERED && mCallModel?.sessionType == "video") {
            handlePauseStatus(false)
        }
    }

    /**
     * Every start that carries extras builds a new model and runs initialize again. With
     * START_STICKY the system may restart the service with a null intent, and then nothing is
     * extracted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.v("onStartCommand %s",startId)
        this.startId = startId
        intent?.extras?.also {
            extractBundleData(it)
        }
        return START_STICKY
    }

    /**
     * An answered video call pauses local video while no screen is bound. Returning true asks for
     * onRebind on the next binding.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Timber.v("onUnbind")
        isCallActivityRunning = false
        if (mCallModel?.callState?.value == CallModel.CallState.ANSWERED && mCallModel?.sessionType == "video") {
            handlePauseStatus(true)
        }
        return true
    }

    fun remoteUser(): UserVCard? {
        return mUserVCard
    }

    fun remoteVideoTrack(): VideoTrack? {
        return mWebRTCHelper.remoteVideoTrack()
    }

    /**
     * Stored on the model as well, so the choice is still there when the screen is recreated.
     */
    fun setSpeakerphoneOn(on: Boolean) {
        Timber.v("setSpeakerphoneOn %s",on)
        mCallModel?.isAudioOnSpeaker = on
        mCallUtilityHelper.setSpeakerphoneOn(on)
    }

    fun startLocalCapture() {
        Timber.v("startLocalCapture")
        mWebRTCHelper.startCapture()
    }

    fun stopLocalCapture() {
        Timber.v("stopLocalCapture")
        mWebRTCHelper.stopCapture()
    }

    /**
     * Starts our own video request: local video turns on before the peer answers, and the 30 s
     * timeout is armed. The peer's answer comes back as video_accept or video_reject.
     */
    fun switchAudioToVideo() {
        Timber.v("switchAudioToVideo")
        mCallModel?.videoOffer = true
        mCallModel?.remoteVideoStatus = true
        mCallModel?.localVideoStatus = true
        mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
        mCallTimeoutHandler.postDelayed(mCallTimeoutRunnable, CALL_OUTGOING_TIME)
        mWebRTCSignalingHelper.sendVideoRequest()
        doBroadCast(VIDEO_OFFER_SENT)
    }

    /**
     * On success the flag toggles: false becomes true and true becomes false. On error it is reset
     * to false.
     */
    fun switchCamera() {
        Timber.v("switchCamera")
        mWebRTCHelper.switchCamera({
            mCallModel?.also {
                it.isCameraSwitch = mCallModel?.isCameraSwitch == false
            }
        }, {
            mCallModel?.isCameraSwitch = false
        })
    }

    /**
     * When both sides end up with video off, the call drops to audio instead of only toggling the
     * track. The new status is sent to the peer in both cases.
     */
    fun videoOnOff(isVideoOn: Boolean) {
        Timber.v("videoOnOff %s",isVideoOn)
        isVideoOnButton = isVideoOn
        mCallModel?.localVideoStatus = isVideoOn
        if (mCallModel?.localVideoStatus == false && mCallModel?.remoteVideoStatus == false) {
            convertToAudioCall()
        } else {
            mWebRTCHelper.changeLocalVideoTrack(mCallModel?.localVideoStatus)
        }
        mWebRTCSignalingHelper.sendVideoStatus(mCallModel?.localVideoStatus)
    }

    /**
     * Returned from onBind so the bound call screen can call this service's public methods
     * directly.
     */
    inner class WebRtcServiceBinder : Binder() {
        fun getService(): WebRtcCallService {
            return this@WebRtcCallService
        }
    }

    // The current call is held on the application instance
    private var mCallModel: CallModel?
        get() = Lanrevex.applicationContext().mCallModel
        set(value) {
            Lanrevex.applicationContext().mCallModel = value
        }

    companion object {
        const val AUDIO_SPEAKER_OFF = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_off"
        const val AUDIO_SPEAKER_ON = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_on"
        const val AUDIO_STATUS_CHANGED = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_status"
        const val CALL_ACTIVE = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.call_active"
        const val CALL_DISCONNECT = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.call_disconnect"
        const val CALL_HOLD = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.call_hold"
        /**
         * Thirty seconds, used both for an unanswered call and for an unanswered video offer.
         */
        const val CALL_OUTGOING_TIME = 30000L
        const val UPDATE_CALL_SCREEN = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.update_call_screen"
        const val USER_BUSY = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.user_busy"
        const val VIDEO_CALL_STOP = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_call_stop"
        const val VIDEO_OFFER_ACCEPTED = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_accepted"
        const val VIDEO_OFFER_RECEIVED = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_received"
        const val VIDEO_OFFER_REJECTED = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_rejected"
        const val VIDEO_OFFER_SENT = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_sent"
        const val VIDEO_STATUS_CHANGED = "com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_status"

        /**
         * The extras and action are copied so onBind sees flags such as autoAnswerNotification.
         * BIND_AUTO_CREATE creates the service if it is not running.
         */
        fun bindService(
            mServiceConnection: ServiceConnection,
            sendIntent: Intent
        ) {
            val intent =
                Intent(Lanrevex.applicationContext(), WebRtcCallService::class.java)
            sendIntent.extras?.also {
                intent.putExtras(it)
            }
            intent.action = sendIntent.action
            Lanrevex.applicationContext().bindService(
                intent,
                mServiceConnection, BIND_AUTO_CREATE
            )
        }

        /**
         * From Android 8 on, the call service is started as a foreground service; older versions
         * use a plain start.
         */
        fun startService(extras: Bundle) {
            val intent =
                Intent(Lanrevex.applicationContext(), WebRtcCallService::class.java).apply {
                    putExtras(extras)
                }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Lanrevex.applicationContext().startForegroundService(intent)
            } else {
                Lanrevex.applicationContext().startService(intent)
            }
        }

        /**
         * The service is destroyed, and onDestroy runs, only once it has been stopped and no
         * client is bound, so teardown waits for the call screen to unbind.
         */
        fun stopService() {
            val intent =
                Intent(Lanrevex.applicationContext(), WebRtcCallService::class.java)
            Lanrevex.applicationContext().stopService(intent)
        }

        fun unBindService(serviceConnection: ServiceConnection) {
            Lanrevex.applicationContext().unbindService(serviceConnection)
        }
    }
}
