/*
 * Shows an incoming video call screen with caller details, answer and decline buttons and a local
 * camera preview, all driven by the shared CallViewModel. onViewCreated sets the screen up in a
 * fixed order and ends with a camera and microphone permission check. The preview is built only
 * once both permissions are held; otherwise they are requested, and on a grant the fragment is
 * detached and reattached so setup runs again. The view model's videoOffer flag decides whether
 * the texts and buttons act on a video offer or on a plain call. Picture mode events hide or
 * restore the controls, and teardown detaches and releases the preview renderer.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.databinding.FragmentIncomingVideoCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import de.hdodenhof.circleimageview.CircleImageView
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

class IncomingVideoCallFragment :
    SharedViewModelBaseFragment<FragmentIncomingVideoCallBinding, CallViewModel>() {

    override val layoutViewRes: Int = R.layout.fragment_incoming_video_call
    override val viewModelClass = CallViewModel::class.java

    /**
     * One helper per fragment instance; initRenderView uses it to run the gradient animation on
     * the main view.
     */
    private val mAnimationHelper = AnimationHelper()

    companion object {

        fun newInstance() = IncomingVideoCallFragment()
    }

    /**
     * A START_PICTURE_MODE event carries a Boolean in arg0: true hides the caller info and both
     * buttons, and false shows them again. HIDE_VIEWS_ON_PIP only hides them, and every other
     * event is ignored.
     */
    private fun addObserver() {

        viewModel.videoUiEvents.observe(viewLifecycleOwner, Observer {
            when (it.peekContent()) {
                CallViewModel.VideoCallEvent.START_PICTURE_MODE -> {
                    val startPictureMode = it.arg0 as Boolean
                    if (startPictureMode) {
                        hideAllViews()
                    } else {
                        showAllViews()
                    }
                }

                CallViewModel.VideoCallEvent.HIDE_VIEWS_ON_PIP -> {
                    hideAllViews()
                }

                else -> {}
            }
        })
    }

    /**
     * With videoOffer set, answering accepts the video offer; otherwise it accepts the call
     * itself.
     */
    private fun answerVideoCall() {
        if (viewModel.videoOffer) {
            viewModel.videoOfferAccept()
        } else {
            viewModel.callAccept()
        }

    }

    private fun checkPermission() {
        // Without a context the permission is treated as granted
        if (context?.hasPermission(android.Manifest.permission.CAMERA) != false &&
            context?.hasPermission(android.Manifest.permission.RECORD_AUDIO) != false
        ) {
            initRenderView()
            return
        }
        // requestEachCombined emits a single result for both permissions: granted only when both
        // are granted. A rationale flag means at least one was denied without being blocked, so
        // the call is rejected at once. Otherwise the dialog offers the app settings, and
        // dismissing it rejects the call.
        compositeDisposable.add(
            RxPermissions(this)
                .requestEachCombined(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO
                )
                .subscribe { permission ->
                    if (permission.granted) {
                        // Detaching and reattaching rebuilds the view, so onViewCreated runs again
                        // and this check now reaches initRenderView.
                        refresh()
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        viewModel.callRejected()
                    } else {
                        (activity as AppCompatActivity).showCommonDialog(
                            getString(R.string.H004955),
                            getString(R.string.H004203),
                            getString(R.string.H002562),
                            getString(R.string.H003722),
                            object : CommonDialogCallBack {
                                override fun onDismiss() {
                                    viewModel.callRejected()
                                }

                                override fun onSubmit() {
                                    (activity as AppCompatActivity).openApplicationSettings()
                                }

                            },
                            false
                        )
                    }
                })
    }

    /**
     * Mirrors answerVideoCall: an offer is rejected through the offer path, and anything else
     * rejects the call.
     */
    private fun declineVideoCall() {
        if (viewModel.videoOffer) {
            viewModel.videoOfferReject()
        } else {
            viewModel.callRejected()
        }
    }

    /**
     * Hides the same three views that showAllViews restores, so the two calls always toggle the
     * same set.
     */
    private fun hideAllViews() {
        view!!.findViewById<View>(R.id.view_caller_info).visibility = View.GONE
        view!!.findViewById<AppCompatButton>(R.id.btn_decline_call).visibility = View.GONE
        view!!.findViewById<AppCompatButton>(R.id.btn_answer_call).visibility = View.GONE
    }

    /**
     * For a plain call, the title row shows the remote user's name and a fixed subtitle. For an
     * offer the whole title row is hidden, and showOfferView puts the name into the offer text
     * instead.
     */
    private fun initCallInfo() {

        if (!viewModel.videoOffer) {
            view!!.findViewById<TextView>(R.id.tv_title_view).text = viewModel.remoteUser?.name
            view!!.findViewById<TextView>(R.id.tv_subtitle_view).text =
                getString(R.string.H003982)
        } else {
            view!!.findViewById<LinearLayout>(R.id.title_view).visibility = View.GONE
        }

        // A null remote user or picture leaves only the placeholder. If the fragment has no
        // activity, this throws before any image is set.
        view!!.findViewById<CircleImageView>(R.id.profile_picture).setImage(
            viewModel.remoteUser?.profilePic?.toThumbnail(),
            ContextCompat.getDrawable(
                activity?.applicationContext ?: throw NullPointerException(),
                R.drawable.ic_placeholder_user_image
            )
        )
    }

    /**
     * Both buttons go through onSafeClick, and each only forwards to the offer-aware answer or
     * decline method.
     */
    private fun initListener() {
        with(view!!) {

            findViewById<AppCompatButton>(R.id.btn_decline_call).onSafeClick {
                declineVideoCall()
            }

            findViewById<AppCompatButton>(R.id.btn_answer_call).onSafeClick {
                answerVideoCall()
            }
        }

    }

    /**
     * The renderer is initialised with the view model's EGL context before the local track adds it
     * as a sink, and only then is capture started. Media overlay ordering puts this surface above
     * other SurfaceViews, and aspect fill crops frames to fill the view.
     */
    private fun initRenderView() {

        with(view!!) {

            findViewById<SurfaceViewRenderer>(R.id.local_render_view).apply {
                init(viewModel.eglBaseContext, renderEvents)
                setZOrderMediaOverlay(true)
                setEnableHardwareScaler(true)
                setScalingType(
                    RendererCommon.ScalingType.SCALE_ASPECT_FILL
                )
            }

            viewModel.localVideoTrack?.addSink(findViewById(R.id.local_render_view))
            viewModel.startLocalCapture()

            mAnimationHelper.startGradientAnimation(findViewById(R.id.main_view))

        }
    }

    /**
     * These callbacks only log. Frame and resolution changes do not alter the layout.
     */
    private val renderEvents = object : RendererCommon.RendererEvents {
        override fun onFirstFrameRendered() {
            Timber.v("renderEvents onFirstFrameRendered")
        }

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
            Timber.v("renderEvents onFrameResolutionChanged")
        }
    }

    /**
     * The commit is asynchronous, so the view is rebuilt after this method returns rather than
     * inside the permission callback.
     */
    private fun refresh() {
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction().detach(this)
            .attach(this).commit()
    }

    private fun showAllViews() {
        view!!.findViewById<View>(R.id.view_caller_info).visibility = View.VISIBLE
        view!!.findViewById<AppCompatButton>(R.id.btn_decline_call).visibility = View.VISIBLE
        view!!.findViewById<AppCompatButton>(R.id.btn_answer_call).visibility = View.VISIBLE
    }

    /**
     * Only an offer shows this text, formatted with the remote user's name; a plain call hides it.
     */
    private fun showOfferView() {
        if (viewModel.videoOffer) {
            view!!.findViewById<TextView>(R.id.txt_video_offer).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.txt_video_offer).text = getString(
                R.string.H003130,
                viewModel.remoteUser?.name
            )
        } else {
            view!!.findViewById<TextView>(R.id.txt_video_offer).visibility = View.GONE
        }
    }

    /**
     * Capture is stopped only when the call screen closes, as the in-call screen that replaces
     * this one has started it before this view is destroyed. The sink is removed before release,
     * so the track no longer delivers frames to a released renderer.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (activity?.isFinishing == true) viewModel.stopLocalCapture()
        viewModel.localVideoTrack?.removeSink(view!!.findViewById(R.id.local_render_view))
        view!!.findViewById<SurfaceViewRenderer>(R.id.local_render_view).release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar height is added to the margin from the layout. Because refresh inflates a
        // new view, the offset never builds up across rebuilds. The params are reassigned so the
        // view picks up the change.
        with(view!!.findViewById<View>(R.id.btn_minimize).layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(0, topMargin + (activity as AppCompatActivity).getStatusBarHeight(), 0, 0)
            view!!.findViewById<View>(R.id.btn_minimize).layoutParams = this
        }

        setBindingCallback(this)
        initListener()
        initCallInfo()
        showOfferView()
        addObserver()
        // The permission check runs last, so the listeners, caller info and observer are all in
        // place before the preview can start or the fragment is rebuilt.
        checkPermission()
    }
}
