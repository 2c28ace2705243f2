/*
 * Hosts the call screen. It swaps call fragments into frame_view in response to events from
 * CallViewModel, passes WebRtcCallService broadcasts to the view model, and on leaving either
 * enters picture-in-picture for video sessions or falls back to the default back behaviour. The
 * broadcast receiver is registered in onStart and unregistered in onStop, and onStop also unbinds
 * a bound call service. The screen-showing events and REMOTE_VIDEO_OFFER also subscribe to the
 * call state, so the activity finishes one second after DISCONNECTED. The companion starts
 * outgoing calls through the service and opens this screen from any context.
 */
package com.lanrevex.lanrevex.ui.main.call

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.util.Rational
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.closeNotificationTray
import com.lanrevex.lanrevex.common.extension.getScreenWidthHeight
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.replaceFragmentWithAnimation
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.databinding.ActivityCallBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.call.audiocall.AudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.IncomingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.OutgoingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.IncomingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.OutgoingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.VideoCallFragment
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.lanrevex.lanrevex.webrtc.service.WebRtcCallService
import de.hdodenhof.circleimageview.CircleImageView
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class CallActivity : BaseToolbarActivity<ActivityCallBinding, CallViewModel>() {

    /**
     * Bundle keys and values for the call service; startCall sends EXTRA_CALL_TYPE with
     * OUTGOING_CALL.
     */
    companion object {
        const val OUTGOING_CALL = "outgoing"
        const val INCOMING_CALL = "incoming"
        const val EXTRA_CALL_TYPE = "callType"
        const val AUTO_ANSWER_NOTIFICATION = "autoAnswerNotification"
        const val AUTO_ACCEPT_NOTIFICATION = "autoAcceptNotification"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as a service start the screen.
         * The assignment replaces any flags already on the intent.
         */
        fun openCallScreen(context: Context) {
            val intent = Intent(context, CallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Builds a session id and hands all call details to WebRtcCallService as a bundle; it does
         * not open this screen itself.
         */
        fun startCall(conversationId: String, userJabberId: String, userId: String, userName: String,
                      profilePicture: String, sessionType: String) {
            // The session id is the current time followed by the second hyphen-separated part of
            // conversationId. For example, time 12345 and conversationId "a-b-c" give "12345-b".
            var sessionId = CommonUtils.getCurrentTime().toString()
            // conversationId must contain at least one hyphen, or id[1] throws
            // IndexOutOfBoundsException.
            val id = conversationId.split("-")
            sessionId += "-" + id[1]
            WebRtcCallService.startService(bundleOf(EXTRA_CALL_TYPE to OUTGOING_CALL,
                    "conversationId" to conversationId, "userId" to userId,
                    "userName" to userName, "userPicture" to profilePicture,
                    "jabberId" to userJabberId, "sessionId" to sessionId,
                    "sessionType" to sessionType))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_call
    }

    override val viewModelClass: Class<CallViewModel> get() {
        return CallViewModel::class.java
    }

    override fun onViewReady() {
        super.onViewReady()

        // With a translucent status bar, the call layout can draw behind the status bar.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Each event is read through contentIfNotHandled, and a null or unmatched value falls to
        // the empty else branch. When arg0 equals "video" the video fragment is chosen; any other
        // value chooses the audio one.
        viewModel.mainUiEvents.observe(this, Observer {
            when (it.contentIfNotHandled) {
                CallViewModel.MainCallEvent.SHOW_INCOMING_SCREEN -> {
                    registerObserver()
                    if (it.arg0 == "video") {
                        this.replaceFragment(findViewById<FrameLayout>(R.id.frame_view).id,
                                IncomingVideoCallFragment.newInstance())
                    } else {
                        this.replaceFragment(findViewById<FrameLayout>(R.id.frame_view).id,
                                IncomingAudioCallFragment.newInstance())
                    }
                }
                CallViewModel.MainCallEvent.SHOW_OUTGOING_SCREEN -> {
                    registerObserver()
                    if (it.arg0 == "video") {
                        this.replaceFragment(findViewById<FrameLayout>(R.id.frame_view).id,
                                OutgoingVideoCallFragment.newInstance())
                    } else {
                        this.replaceFragment(findViewById<FrameLayout>(R.id.frame_view).id,
                                OutgoingAudioCallFragment.newInstance())
                    }
                }
                CallViewModel.MainCallEvent.SHOW_CALL_SCREEN -> {
                    registerObserver()
                    if (it.arg0 == "video") {
                        // Shared-element transitions need API 21, so older devices get a plain
                        // animated replace.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            performVideoCallTransition()
                        } else {
                            this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                                    VideoCallFragment.newInstance())
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            performAudioCallTransition()
                        } else {
                            this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                                    AudioCallFragment.newInstance())
                        }
                    }
                }
                // Switching into or out of video during a call uses the animated replace. Of these
                // offer events, only REMOTE_VIDEO_OFFER subscribes to the call state again.
                CallViewModel.MainCallEvent.REMOTE_VIDEO_OFFER -> {
                    registerObserver()
                    this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                            IncomingVideoCallFragment.newInstance())
                }
                CallViewModel.MainCallEvent.LOCAL_VIDEO_OFFER -> {
                    this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                            OutgoingVideoCallFragment.newInstance())
                }
                CallViewModel.MainCallEvent.VIDEO_OFFER_ACCEPT -> {
                    this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                            VideoCallFragment.newInstance())
                }
                CallViewModel.MainCallEvent.VIDEO_OFFER_REJECT -> {
                    this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                            AudioCallFragment.newInstance())
                }
                CallViewModel.MainCallEvent.MINIMIZE_SCREEN -> {
                    minimize()
                }
                else -> {}
            }
        })

    }

    /**
     * Runs when the user leaves the screen, for example with Home. Only video sessions try
     * picture-in-picture; audio sessions simply move to the background.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.v("onUserLeaveHint")
        if (viewModel.sessionType == "video") {
            tryPictureInPictureMode()
        }

    }

    /**
     * Back never finishes the activity directly here. minimize chooses between picture-in-picture
     * and the default back behaviour.
     */
    override fun onBackPressed() {
        minimize()
    }

    override fun onStart() {
        super.onStart()
        Timber.v("onStart")
        registerBroadcastReceiver()
    }

    override fun onResume() {
        super.onResume()
        Timber.v("onResume")
    }

    override fun onStop() {
        super.onStop()
        Timber.v("onStop %s ", viewModel.remoteVideoStatus)
        // This must pair with the registration in onStart, so the receiver stays while
        // picture-in-picture pauses the screen. Unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(mBroadcastReceiver)
        // The unbind is guarded by callServiceBound, and the flag is cleared so a later onStop
        // does not unbind again.
        if (viewModel.callServiceBound) {
            WebRtcCallService.unBindService(viewModel.mServiceConnection)
            viewModel.callServiceBound = false
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.v("onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.v("onDestroy")
        closeNotificationTray()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean,
                                               newConfig: Configuration?) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Timber.v("onPictureInPictureModeChanged")
        // Runs both on entering and on leaving picture-in-picture, and passes the new state to the
        // view model.
        viewModel.startPictureInPictureMode(isInPictureInPictureMode)
    }

    /**
     * From Android O, it hides views through the view model and enters picture-in-picture with the
     * ratio of the two getScreenWidthHeight values. For example, 1080 and 1920 give Rational(1080,
     * 1920). Both values must be non-null, or !! throws. When the activity is already in
     * picture-in-picture, nothing happens.
     */
    private fun tryPictureInPictureMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isInPictureInPictureMode) {
                viewModel.hideViewsInCasePiP()
                val pair = this.getScreenWidthHeight()
                val aspectRatio = Rational(pair.first!!, pair.second!!)

                val params = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
                this.enterPictureInPictureMode(params)
            }

        } else {
            // Before O there is no picture-in-picture, so the default back behaviour runs. Calling
            // super skips this class's onBackPressed override and does not loop back into
            // minimize.
            super.onBackPressed()
        }
    }

    private fun minimize() {
        if (viewModel.sessionType == "video") {
            tryPictureInPictureMode()
        } else {
            // Calling super bypasses the override that leads here, so audio calls get the default
            // back behaviour.
            super.onBackPressed()
        }
    }

    /**
     * Moves local_render_view into VideoCallFragment as a shared element, matched by its
     * transition name. If the state is already saved, the transaction is built but not committed,
     * so the screen stays as it is. An IllegalStateException while building the transaction falls
     * back to the animated replace without the shared element.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun performVideoCallTransition() {
        try {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            ft.addSharedElement(findViewById<SurfaceViewRenderer>(R.id.local_render_view),
                    findViewById<SurfaceViewRenderer>(R.id.local_render_view).transitionName)
            ft.replace(findViewById<FrameLayout>(R.id.frame_view).id, VideoCallFragment.newInstance())
            if (!supportFragmentManager.isStateSaved) {
                ft.commit()
            }
        } catch (e: IllegalStateException) {
            this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                    VideoCallFragment.newInstance())
        }
    }

    /**
     * Uses the same pattern as the video transition, with the caller picture and caller name as
     * shared elements for AudioCallFragment.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun performAudioCallTransition() {
        try {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            ft.addSharedElement(findViewById<CircleImageView>(R.id.iv_caller_pic),
                    findViewById<CircleImageView>(R.id.iv_caller_pic).transitionName)
            ft.addSharedElement(findViewById<TextView>(R.id.tv_caller_name),
                    findViewById<TextView>(R.id.tv_caller_name).transitionName)
            ft.replace(findViewById<FrameLayout>(R.id.frame_view).id, AudioCallFragment.newInstance())
            if (!supportFragmentManager.isStateSaved) {
                ft.commit()
            }
        } catch (e: IllegalStateException) {
            this.replaceFragmentWithAnimation(findViewById<FrameLayout>(R.id.frame_view).id,
                    AudioCallFragment.newInstance())
        }
    }

    /**
     * Subscribes to the service's screen update, busy, audio, video, video offer, stop and speaker
     * actions. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Each call in onStart is
     * paired with the unregister in onStop.
     */
    private fun registerBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.update_call_screen")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.user_busy")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_status")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_status")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_received")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_sent")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_accepted")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_offer_rejected")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.video_call_stop")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_on")
        filter.addAction("com.lanrevex.lanrevex.webrtc.service.WebRtcCallService.audio_speaker_off")
        ContextCompat.registerReceiver(this, mBroadcastReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Initialised when the activity is constructed, so it exists before onStart registers it.
     * Every matching intent goes to handleOnReceive, which also receives a null intent as is.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.handleOnReceive(intent)
        }
    }

    /**
     * When callState is null, no observer is added. With this activity as the lifecycle owner, the
     * observer is removed when the activity is destroyed.
     */
    private fun registerObserver() {
        viewModel.callState?.observe(this, Observer {
            if (it == CallModel.CallState.DISCONNECTED) {
                // Close the screen a second after the call has ended
                Handler().postDelayed({
                    this.finish()
                }, 1000)
            }
        })
    }

}
