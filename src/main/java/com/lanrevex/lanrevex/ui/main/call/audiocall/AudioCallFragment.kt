/*
 * Drives an audio-call screen from the shared CallViewModel and sends the user's control clicks
 * back to it. onViewCreated pads the root below the status bar, starts the background animation,
 * and registers click listeners and LiveData observers tied to the view's lifecycle. The observers
 * turn call state (answered, hold, disconnected) and connection state (connecting, reconnecting,
 * connected, poor) into visibility changes for the status, timer, hold and mute labels, and into
 * enabled or disabled control buttons. onResume reloads the caller's name, picture and the mute
 * and speaker toggles from the view model.
 */
package com.lanrevex.lanrevex.ui.main.call.audiocall

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.databinding.FragmentAudioCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.lanrevex.lanrevex.webrtc.model.CallModel
import kotlinx.android.synthetic.main.fragment_audio_call.*
import kotlinx.android.synthetic.main.fragment_audio_call.view.*

class AudioCallFragment :
        SharedViewModelBaseFragment<FragmentAudioCallBinding, CallViewModel>(),
        CustomCallControlsView.CallClickListener {

    /*************************************************************************
     * Variables
     *************************************************************************/

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so all call data comes from the view model.
         */
        fun newInstance(): AudioCallFragment =
                AudioCallFragment()
    }

    // Each fragment instance has its own helper, used only to start the gradient on the root
    // layout.
    private val mAnimationHelper = AnimationHelper()
    override fun getLayoutId(): Int = R.layout.fragment_audio_call

    override val viewModelClass: Class<CallViewModel> =
            CallViewModel::class.java

    /*************************************************************************
     * Private methods
     *************************************************************************/

    private fun addListeners() {

        // The fragment is the controls' CallClickListener, so button taps arrive in
        // onClickEndCall, onClickMute, onClickVideo and onClickSpeaker.
        controls.setListener(this)

        // Tapping here only asks the view model to minimize; the fragment changes no view itself.
        container_minimize.onSafeClick {
            viewModel.minimizeScreen()
        }
    }

    private fun addObservers() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches a destroyed view.
        viewModel.audioUiEvents.observe(viewLifecycleOwner, Observer {
             when (it.peekContent()) {
                CallViewModel.AudioCallEvent.REMOTE_AUDIO_STATUS -> {
                    checkAudioStatus()
                }

                CallViewModel.AudioCallEvent.AUDIO_SPEAKER_STATUS -> {
                    // The speaker event carries its new state in arg0; an arg0 that is not a
                    // Boolean throws ClassCastException here.
                    requireView().controls.enableSpeaker(it.arg0 as Boolean)
                }

                else -> {

                }
            }
        })

        // If callTimer is null, nothing is observed and the timer text keeps its layout value.
        viewModel.callTimer?.observe(viewLifecycleOwner, Observer {
            tv_timer.text = it.calculateDuration()
        })

        // A null state is skipped. On DISCONNECTED every control is disabled before the labels are
        // hidden, and states not listed change nothing.
        viewModel.callState?.observe(viewLifecycleOwner, Observer {
            it?.apply {
                when (it) {
                    CallModel.CallState.ANSWERED -> {
                        onHold(false)
                    }
                    CallModel.CallState.HOLD -> {
                        onHold(true)
                    }
                    CallModel.CallState.DISCONNECTED -> {
                        controls.onClickDisabled()
                        onDisconnected()
                    }
                    else -> {
                    }
                }
            }
        })

        // Only the four listed states update the screen; a null value or any other state is
        // ignored.
        viewModel.connectionState?.observe(viewLifecycleOwner, Observer {
            it?.apply {
                when (it) {
                    CallModel.ConnectionState.CONNECTING -> {
                        onConnecting()
                    }

                    CallModel.ConnectionState.RECONNECTING -> {
                        onReConnecting()
                    }

                    CallModel.ConnectionState.CONNECTED -> {
                        onConnected()
                    }

                    CallModel.ConnectionState.POOR_CONNECTION -> {
                        onPoorConnection()
                    }

                    else -> {

                    }
                }
            }
        })

    }

    // The mute dot and label show whenever either side's audio is off. For example, local true and
    // remote false gives VISIBLE; only both true hides them.
    private fun checkAudioStatus() {
        if (viewModel.localAudioStatus && viewModel.remoteAudioStatus) {
            v_dot.visibility = View.GONE
            tv_mute.visibility = View.GONE
        } else {
            v_dot.visibility = View.VISIBLE
            tv_mute.visibility = View.VISIBLE
        }
    }

    private fun initCallerInfo() {

        // enableMute takes a "muted" flag, so the local audio status is negated: true (audio on)
        // shows the button as not muted.
        controls.enableMute(!viewModel.localAudioStatus)
        controls.enableSpeaker(viewModel.isLocalAudioOnSpeaker)

        //name
        tv_caller_name.text = viewModel.remoteUser?.name
        //profile pic
        iv_caller_pic.setImage(
                viewModel.remoteUser?.profilePic?.toThumbnail(),
                ContextCompat.getDrawable(
                        activity?.applicationContext!!,
                        R.drawable.ic_placeholder_user_image))

    }

    // This is the only connection state that shows the timer, and it re-enables the video button.
    private fun onConnected() {
        tv_connection_status.visibility = View.GONE
        tv_timer.visibility = View.VISIBLE
        controls.enableVideoButton()
    }

    // The timer is hidden and video switching is blocked until onConnected.
    private fun onConnecting() {
        tv_connection_status.text = getString(R.string.H002917)
        tv_connection_status.visibility = View.VISIBLE
        tv_timer.visibility = View.GONE
        controls.disableVideoButton()
    }

    // Hides every indicator except the status text, including the mute and hold labels that other
    // paths may have shown.
    private fun onDisconnected() {
        tv_connection_status.text = getString(R.string.H003358)
        tv_connection_status.visibility = View.VISIBLE
        tv_timer.visibility = View.GONE
        tv_mute.visibility = View.GONE
        v_dot.visibility = View.GONE
        tv_call_hold.visibility = View.GONE
    }

    // On release, each button is re-enabled and its toggle is reapplied from the view model, so
    // any mute or speaker change made during the hold shows up.
    private fun onHold(isHold: Boolean) {
        if (isHold) {
            tv_call_hold.visibility = View.VISIBLE
            tv_call_hold.text = getString(R.string.H004416)
            controls.disableMuteButton()
            controls.disableSpeakerButton()
            controls.disableVideoButton()
        } else {
            tv_call_hold.visibility = View.GONE
            // Hold does not hide the mute indicator, but it is recomputed in case either side's
            // audio status changed meanwhile.
            checkAudioStatus()
            controls.enableMuteButton()
            controls.enableMute(!viewModel.localAudioStatus)
            controls.enableSpeakerButton()
            controls.enableSpeaker(viewModel.isLocalAudioOnSpeaker)
            controls.enableVideoButton()
        }
    }

    // Unlike the other connection states, this one leaves the timer and the buttons as they are.
    private fun onPoorConnection() {
        tv_connection_status.text = getString(R.string.H001459)
        tv_connection_status.visibility = View.VISIBLE
    }

    // Same effect as onConnecting, but with a different status string.
    private fun onReConnecting() {
        tv_connection_status.text = getString(R.string.H000579)
        tv_connection_status.visibility = View.VISIBLE
        tv_timer.visibility = View.GONE
        controls.disableVideoButton()
    }

    // Ending the call from this screen goes through callRejected.
    override fun onClickEndCall() {
        viewModel.callRejected()
    }

    override fun onClickMute(isMuted: Boolean) {
        // The indicator is recomputed right after the view model call, so it shows whatever
        // localAudioStatus holds at that moment.
        viewModel.mute(isMuted)
        checkAudioStatus()
    }

    override fun onClickVideo(isVideoOn: Boolean) {
        // The isVideoOn flag is ignored. The button stays disabled until onConnected or
        // onHold(false) enables it again, which blocks repeated switch requests.
        viewModel.switchAudioToVideo()
        controls.disableVideoButton()
    }

    override fun onFrontFace(isFrontFace: Boolean) {

    }

    override fun onClickSpeaker(isSpeakerOn: Boolean) {
        // Only the view model is told. The toggle's look is updated by the AUDIO_SPEAKER_STATUS
        // observer.
        viewModel.setSpeakerphoneOn(isSpeakerOn)
    }

    /*************************************************************************
     * Overridden methods
     *************************************************************************/

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the name, picture and toggles match the view
        // model even if it changed while paused.
        initCallerInfo()
        checkAudioStatus()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val layoutRoot = requireView().layout_root
        // Adds the status bar height to the existing top padding and keeps the other sides. The
        // cast throws if the host is not an AppCompatActivity.
        layoutRoot.setPadding(
                layoutRoot.paddingStart,
                layoutRoot.paddingTop + (activity as AppCompatActivity).getStatusBarHeight(),
                layoutRoot.paddingEnd,
                layoutRoot.paddingBottom
        )

        mAnimationHelper.startGradientAnimation(requireView().layout_root)
        // Animates the next layout change under the root, such as the visibility changes the
        // observers make right after.
        TransitionManager.beginDelayedTransition(requireView().layout_root)

        addListeners()
        // Registered after the listeners. The LiveData sources deliver their current values once
        // the view is started, so the screen gets its initial state without a separate call.
        addObservers()

    }
}
