/*
 * Shows the caller's side of an outgoing video call: a local camera preview, the remote user's
 * name and picture, call controls, and a banner with a cancel action when a video offer is
 * pending. Control clicks and dialog choices go to CallViewModel, and its LiveData drives
 * visibility changes. onViewCreated prepares the layout and observers, then checks camera and
 * microphone permissions. Only when both are held does it attach the renderer to the view model's
 * local track and start capture. A grant from the runtime prompt rebuilds the view so that this
 * path runs again.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.databinding.FragmentOutgoingVideoCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.lanrevex.lanrevex.webrtc.model.CallModel
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_outgoing_video_call.*
import org.webrtc.RendererCommon
import timber.log.Timber

class OutgoingVideoCallFragment : SharedViewModelBaseFragment<FragmentOutgoingVideoCallBinding, CallViewModel>(),
    CustomCallControlsView.CallClickListener {

    override fun getLayoutId(): Int {
        return layoutViewRes
    }

    companion object {
        fun newInstance() = OutgoingVideoCallFragment()
    }

    /**
     * getLayoutId returns this value, so either member gives the base class the same layout.
     */
    override val layoutViewRes = R.layout.fragment_outgoing_video_call

    override val viewModelClass: Class<CallViewModel> get() {
        return CallViewModel::class.java
    }

    private val animationHelper = AnimationHelper()
    /**
     * These callbacks only log; they are handed to the renderer in initRenderView.
     */
    private val renderEvents = object : RendererCommon.RendererEvents {
        override fun onFirstFrameRendered() {
            Timber.v("renderEvents onFirstFrameRendered")
        }

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
            Timber.v("renderEvents onFrameResolutionChanged")
        }
    }

    override fun onClickEndCall() {
        viewModel.callRejected()
    }

    override fun onClickMute(isMuted: Boolean) {
        viewModel.mute(isMuted)
    }

    override fun onClickSpeaker(isSpeakerOn: Boolean) {

    }

    /**
     * The view model is told first, then the UI follows: turning video on drops the controls
     * overlay and shows the preview, and turning it off restores the accepted-call overlay and
     * hides the preview.
     */
    override fun onClickVideo(isVideoOn: Boolean) {
        viewModel.videoOnOff(isVideoOn)
        when (isVideoOn) {
            true -> {
                call_controls.setViewWithoutOverlay()
                local_render_view.visibility = View.VISIBLE
            }

            else -> {
                call_controls.setCallAcceptedOverlay()
                local_render_view.visibility = View.GONE
            }
        }
    }

    /**
     * The capture is stopped only when the call screen closes: the in-call screen that replaces
     * this one has started the capture before this view is destroyed. The renderer is detached
     * from the track before release(), so no frame is delivered to a released renderer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // refresh() also passes through here, but with the activity still alive, so capture keeps
        // running while the view is rebuilt.
        if (activity?.isFinishing == true) viewModel.stopLocalCapture()
        // When there is no local track, only the renderer release below happens.
        viewModel.localVideoTrack?.removeSink(local_render_view)
        local_render_view.release()
    }

    override fun onFrontFace(isFrontFace: Boolean) {
        viewModel.switchCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the minimize button below the status bar while keeping its own top margin; for
        // example, a margin of 16 plus a status bar of 24 gives 40. The other margins become 0.
        val layoutParams = btn_minimize.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, layoutParams.topMargin + (activity as AppCompatActivity).getStatusBarHeight(), 0, 0)
        btn_minimize.layoutParams = layoutParams
        // The listeners and call info are set before checkPermission, which may start the preview
        // and capture.
        setBindingCallback(this)
        call_controls.setListener(this)
        initCallInfo()
        showRequestView()
        addObserver()
        checkPermission()
    }

    private fun addObserver() {
        // Each event type changes only visibility. SHOW_USER_BUSY reveals the busy label, and
        // HIDE_VIEWS_ON_PIP always hides the info and controls.
        viewModel.videoUiEvents.observe(viewLifecycleOwner, Observer { event ->
            event.peekContent().let { videoCallEvent ->
                when (videoCallEvent) {
                    CallViewModel.VideoCallEvent.SHOW_USER_BUSY -> {
                        tv_user_busy.visibility = View.VISIBLE
                    }
                    CallViewModel.VideoCallEvent.HIDE_VIEWS_ON_PIP -> {
                        hideAllViews()
                    }

                    CallViewModel.VideoCallEvent.START_PICTURE_MODE -> {
                        // For START_PICTURE_MODE, arg0 must hold a Boolean: true hides the info
                        // and controls, false shows them again.
                        if (event.arg0 as Boolean) {
                            hideAllViews()
                        } else {
                            showAllViews()
                        }
                    }
                    else -> {}
                }
            }
        })
        // callState is nullable; when it is null, no observer is registered. Only DISCONNECTED has
        // an effect here, and it disables the controls so that no further actions are sent.
        viewModel.callState?.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                when (state) {
                    CallModel.CallState.DISCONNECTED -> {
                        call_controls.onClickDisabled()
                    }
                    else -> {}
                }
            }
        })
    }

    private fun checkPermission() {
        // When both permissions are already held, the preview starts at once without any prompt.
        if ((context == null ||
                    context!!.hasPermission(
                        Manifest.permission.CAMERA
                    )) && (context == null || context!!.hasPermission(Manifest.permission.RECORD_AUDIO))
        ) {
            initRenderView()
        } else {
            // requestEachCombined emits a single result for both permissions, so granted is true
            // only when camera and microphone are both granted. The subscription goes into
            // compositeDisposable with the base class's other subscriptions.
            compositeDisposable.add(
                RxPermissions(this).requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                    .subscribe { permission ->
                        when (permission.granted) {
                            true -> {
                                Timber.v("permission.granted")
                                // Rebuilding the view runs onViewCreated again, and
                                // checkPermission then takes the already-granted branch and
                                // initializes the renderer on the new view.
                                refresh()
                            }
                            else -> {
                                // A rationale flag means the user denied without choosing not to
                                // be asked again, so the call simply ends. Otherwise the request
                                // can no longer be shown, and the dialog offers the app settings
                                // instead.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    Timber.v("permission.shouldShowRequestPermissionRationale")
                                    viewModel.callRejected()
                                } else {
                                    (activity as AppCompatActivity).showCommonDialog(
                                        getString(R.string.H004955),
                                        getString(R.string.H004203),
                                        getString(R.string.H002562),
                                        getString(R.string.H003722),
                                        object :
                                            CommonDialogCallBack {
                                            // Opening settings leaves the call running; only
                                            // dismissing the dialog rejects it.
                                            override fun onSubmit() {
                                                (activity as AppCompatActivity).openApplicationSettings()
                                            }

                                            override fun onDismiss() {
                                                viewModel.callRejected()
                                            }
                                        },
                                        false
                                    )
                                }
                            }
                        }
                    }
            )
        }
    }

    private fun hideAllViews() {
        call_info_view.visibility = View.GONE
        call_controls.visibility = View.GONE
    }

    private fun initCallInfo() {
        // Without a pending video offer, this is a fresh call: video on, front camera, mute off,
        // and the title shows the remote name. With an offer, the controls mirror the current
        // local state, so an audio status of true turns mute off, and the title is hidden.
        if (!viewModel.videoOffer) {
            call_controls.enableVideo(true)
            call_controls.setFrontFacing(true)
            call_controls.enableMute(false)
            tv_title_view.text = viewModel.remoteUser?.name
            tv_subtitle_view.text = getString(R.string.H003308)
        } else {
            call_controls.enableMute(!viewModel.localAudioStatus)
            call_controls.setFrontFacing(!viewModel.isLocalCameraSwitched)
            call_controls.enableVideo(viewModel.localVideoStatus)
            title_view.visibility = View.GONE
        }
        // The remote picture thumbnail loads with a placeholder drawable; the placeholder is null
        // when there is no activity.
        profile_picture.setImage(
            viewModel.remoteUser?.profilePic?.toThumbnail(),
            activity?.let {
                ContextCompat.getDrawable(it, R.drawable.ic_placeholder_user_image)
            }
        )
        animationHelper.startGradientAnimation(main_view)
    }

    private fun initRenderView() {
        // init must run before addSink so the renderer is ready for frames. It uses the view
        // model's EGL context.
        local_render_view.init(viewModel.eglBaseContext, renderEvents)
        // Mirroring makes the front-camera preview read like a mirror. The media-overlay Z order
        // keeps this surface above other video surfaces in the window.
        local_render_view.setMirror(true)
        local_render_view.setZOrderMediaOverlay(true)
        local_render_view.setEnableHardwareScaler(true)
        local_render_view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        // The sink is attached before capture starts. When there is no track, capture is still
        // requested but nothing is drawn.
        viewModel.localVideoTrack?.addSink(local_render_view)
        viewModel.startLocalCapture()
    }

    // Re-creates this fragment's view by detaching and re-attaching it
    private fun refresh() {
        (activity as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .detach(this)
            .attach(this)
            .commit()
    }

    private fun showAllViews() {
        call_info_view.visibility = View.VISIBLE
        call_controls.visibility = View.VISIBLE
    }

    private fun showRequestView() {
        // The pending offer banner has only a cancel action, and pressing it calls
        // videoOfferReject.
        if (viewModel.videoOffer) {
            val text = getString(R.string.H003853)
            view_video_request.visibility = View.VISIBLE
            tv_title.text = getString(R.string.H004279)
            tv_message.text = text
            tv_ok_action.visibility = View.GONE
            tv_cancel_action.visibility = View.VISIBLE
            tv_cancel_action.text = getString(R.string.H002562)
            tv_cancel_action.onSafeClick {
                viewModel.videoOfferReject()
            }
        } else {
            view_video_request.visibility = View.GONE
        }
    }
}
