/*
 * Shows the outgoing audio-call screen and shares CallViewModel with its host to read the call
 * state. When the view is created it pads the root below the status bar, starts a gradient
 * animation and asks for microphone access. Only after access is granted, or on devices below
 * Android M, does init fill in the caller's details, register the LiveData observers and attach
 * the control listeners, so the controls do nothing until then. If access is refused, the call
 * ends through callRejected, either at once or after a settings dialog is dismissed. Presses on
 * CustomCallControlsView go to the view model, and view-model events update the speaker toggle,
 * the busy text and the disabled state.
 */
package com.lanrevex.lanrevex.ui.main.call.audiocall

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.databinding.FragmentOutgoingAudioCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_outgoing_audio_call.*

class OutgoingAudioCallFragment : SharedViewModelBaseFragment<FragmentOutgoingAudioCallBinding, CallViewModel>(), CustomCallControlsView.CallClickListener {

    override val layoutViewRes: Int = R.layout.fragment_outgoing_audio_call

    // RxPermissions is built in onAttach so that it exists before onViewCreated calls
    // checkPermission.
    private lateinit var rxPermissions: RxPermissions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(this)
    }

    private val mAnimationHelper: AnimationHelper = AnimationHelper()
    override fun getLayoutId(): Int = layoutViewRes

    override val viewModelClass: Class<CallViewModel> = CallViewModel::class.java



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Push the content below the status bar.
        layout_root.setPadding(
                layout_root.paddingStart,
                layout_root.paddingTop + (activity as AppCompatActivity).getStatusBarHeight(),
                layout_root.paddingEnd,
                layout_root.paddingBottom
        )
        mAnimationHelper.startGradientAnimation(layout_root)
        checkPermission()
    }



    // This screen is audio-only, so the video button is disabled and onClickVideo and onFrontFace
    // are left empty.
    private fun addListener() {
        controls.setListener(this)
        container_minimize.onSafeClick {
            viewModel.minimizeScreen()
        }
        controls.disableVideoButton()
    }

    private fun addObserver() {
        // Each event is read through getContentIfNotHandled. For AUDIO_SPEAKER_STATUS, arg0 is
        // cast to Boolean, so that event must carry a Boolean.
        viewModel.audioUiEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event.getContentIfNotHandled()) {

                CallViewModel.AudioCallEvent.AUDIO_SPEAKER_STATUS -> controls.enableSpeaker(event.arg0 as Boolean)

                CallViewModel.AudioCallEvent.SHOW_USER_BUSY -> tv_info.text = (getString(R.string.H003520))
                else -> {}
            }
        })
        // callState may be null, in which case the safe call registers no observer. A DISCONNECTED
        // state disables every control.
        viewModel.callState?.observe(viewLifecycleOwner, Observer {
            when (it) {
                CallModel.CallState.DISCONNECTED -> controls.onClickDisabled()
                else -> {}
            }
        })
    }

    override fun onClickEndCall() {
        viewModel.callRejected()
    }

    override fun onClickVideo(isVideoOn: Boolean) {}

    override fun onFrontFace(isFrontFace: Boolean) {}

    override fun onClickMute(isMuted: Boolean) {
        viewModel.mute(isMuted)
    }

    override fun onClickSpeaker(isSpeakerOn: Boolean) {
        viewModel.setSpeakerphoneOn(isSpeakerOn)
    }

    // requestEach emits one result per requested permission. If the permission is granted, the
    // screen is set up. If it is denied but a rationale may still be shown, the call is rejected
    // at once. Otherwise a dialog is shown: dismissing it rejects the call, while submitting it
    // opens the app settings without rejecting the call. The subscription is held in
    // compositeDisposable.
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            compositeDisposable.add(rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe {
                        if (it.granted) {
                            init()
                        } else if (it.shouldShowRequestPermissionRationale)
                            viewModel.callRejected()
                        else {
                            (activity as AppCompatActivity).showCommonDialog(title = getString(R.string.H004955), message = getString(R.string.H004203), positiveButton = getString(R.string.H002562), negativeButton = getString(R.string.H003793), callBack = object : CommonDialogCallBack {
                                override fun onDismiss() {
                                    viewModel.callRejected()
                                }

                                override fun onSubmit() {
                                    (activity as AppCompatActivity).openApplicationSettings()
                                }
                            })
                        }
                    })
        } else {
            // Before Android M, permissions are granted at install time, so no runtime request is
            // needed.
            init()
        }
    }

    // Caller details are shown first, then the observers and click listeners are attached.
    private fun init() {
        initCallerInfo()
        addObserver()
        addListener()
    }

    private fun initCallerInfo() {
        // The mute toggle is set to the inverse of localAudioStatus.
        controls.enableMute(!viewModel.localAudioStatus)
        controls.enableSpeaker(viewModel.isLocalAudioOnSpeaker)
        tv_caller_name.text = viewModel.remoteUser?.name
        // A placeholder drawable is passed along with the thumbnail of the remote user's profile
        // picture.
        iv_caller_pic.setImage(viewModel.remoteUser?.profilePic?.toThumbnail(), ContextCompat.getDrawable(activity?.applicationContext!!, R.drawable.ic_placeholder_user_image))
        // Animates the pending layout changes to the name and picture inside layout_root.
        TransitionManager.beginDelayedTransition(layout_root)
    }


    companion object {
        /**
         * Takes no arguments because the caller's data comes from the shared view model.
         */
        fun newInstance(): OutgoingAudioCallFragment {
            return OutgoingAudioCallFragment()
        }

    }
}
