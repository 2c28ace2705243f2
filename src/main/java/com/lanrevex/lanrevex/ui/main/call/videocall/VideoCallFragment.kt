/*
 * Runs the in-call video screen. Two WebRTC renderers show the local and remote video tracks held
 * by the shared CallViewModel: one fills the screen and the other sits in a draggable floating
 * view. Tapping the floating view swaps which track each renderer shows. LiveData observers
 * registered in onViewCreated send timer, call state, connection state and UI events into helpers
 * that toggle status text, control buttons, mute icons and profile placeholders. The floating
 * view's size is changed by hand, and the top and bottom controls slide in and out, with the
 * floating view nudged to stay clear of them. isLocalStreamInMaxScreen is read by every helper to
 * decide which surface, mute icon and profile view belongs to which party, so it must change
 * together with the sinks.
 */
package com.lanrevex.lanrevex.ui.main.call.videocall

import android.animation.Animator
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.databinding.FragmentVideoCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.animation.CustomAnimationListener
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.lanrevex.lanrevex.webrtc.model.CallModel
import de.hdodenhof.circleimageview.CircleImageView
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Also acts as the click listener for CustomCallControlsView. Each button callback forwards to the
 * view model and then refreshes the matching indicators.
 */
class VideoCallFragment : SharedViewModelBaseFragment<FragmentVideoCallBinding, CallViewModel>(),
    CustomCallControlsView.CallClickListener {

    companion object {

        fun newInstance() = VideoCallFragment()

        /**
         * Duration in milliseconds for every snap, slide and nudge animation in this class.
         */
        private const val ANIMATION_DURATION = 200L
        /**
         * Normal floating view size, passed through getPx when resizeToBig restores the view from
         * the shrunken size set by resizeToSmall.
         */
        private const val SMALL_VIEW_HEIGHT = 120
        private const val SMALL_VIEW_WIDTH = 78

        /**
         * Records the corner the floating view was last snapped to. It is set on drag release and
         * read to re-place the view after a resize.
         */
        enum class FloatingGravity {
            TOP_START,
            TOP_END,
            BOTTOM_START,
            BOTTOM_END
        }
    }

    override val layoutViewRes: Int = R.layout.fragment_video_call
    override val viewModelClass = CallViewModel::class.java
    /**
     * Empty render callbacks that SurfaceViewRenderer.init requires for the full-screen surface;
     * the next object serves the floating surface the same way.
     */
    private val maxViewRenderEvents = object : RendererCommon.RendererEvents {
        override fun onFirstFrameRendered() {}

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {}
    }
    private val minViewRenderEvents = object : RendererCommon.RendererEvents {
        override fun onFirstFrameRendered() {}

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {}
    }
    /**
     * Used only once, in onViewCreated, to start the gradient animation on the root layout.
     */
    private val mAnimationHelper = AnimationHelper()

    /**
     * Toggled by taps on the full-screen frame. It starts true because both control bars are
     * visible when the view is created.
     */
    private var isControlsShowing: Boolean = true
    /**
     * Starts at BOTTOM_START, so a resize that happens before any drag places the floating view at
     * the bottom-left corner.
     */
    private var bubbleMinViewGravity: FloatingGravity =
        FloatingGravity.BOTTOM_START

    /**
     * False means the local track renders in the small surface and the remote track in the full
     * one, which matches the sinks added in initRenderView. changeStreamView flips it.
     */
    private var isLocalStreamInMaxScreen = false
    private var isStateClick = true

    /**
     * Wires the drag, tap, minimize and control-toggle handlers. Sizes are read by one-shot global
     * layout listeners, so they stay zero until the first layout pass completes.
     */
    private fun addListeners() {

        // These locals are captured by the listener closures below and serve as their shared state
        // for the lifetime of this view.
        var smallScreenBounds = Rect()
        var floatingViewWidth = 0
        var floatingViewHeight = 0
        requireView().findViewById<FrameLayout>(R.id.frame_min_view).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the bounds come from the
                    // first measured size and later size changes do not update them.
                    requireView().findViewById<FrameLayout>(R.id.frame_min_view).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    // The bounds are relative to the frame itself: left and top are 0, and right
                    // and bottom equal its width and height.
                    smallScreenBounds = Rect(
                        0, 0,
                        requireView().findViewById<FrameLayout>(R.id.frame_min_view).width, requireView().findViewById<FrameLayout>(R.id.frame_min_view).height
                    )
                }
            }
        )

        // Captures the floating view's measured size once. The drag clamps and corner snaps below
        // subtract it from the frame bounds.
        requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    floatingViewWidth = requireView().findViewById<FrameLayout>(R.id.floating_view).width
                    floatingViewHeight = requireView().findViewById<FrameLayout>(R.id.floating_view).height
                }
            }
        )

        // View position and finger position recorded at ACTION_DOWN. MOVE and UP measure against
        // these values.
        var viewX = 0F
        var viewY = 0F
        var initialTouchViewX = 0F
        var initialTouchViewY = 0F

        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).setListener(this)
        // The listener tells a tap from a drag by how far the finger travelled, not by click
        // events.
        requireView().findViewById<FrameLayout>(R.id.floating_view).setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewX = view.x
                    viewY = view.y
                    // rawX and rawY are screen coordinates, so they are not affected by the view
                    // moving under the finger during the drag.
                    initialTouchViewX = event.rawX
                    initialTouchViewY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    val deltaX = initialTouchViewX - event.rawX
                    val deltaY = initialTouchViewY - event.rawY
                    // Movement under 5 px on both axes counts as a tap. For example, down at rawX
                    // 100 and up at 103 gives deltaX -3, so the streams swap. The snap below still
                    // runs, so a tap also pulls the view to its corner.
                    if (abs(deltaX) < 5 &&
                        abs(deltaY) < 5
                    ) {
                        switchStreamView()
                    }

                    // Half the frame width and height split the frame into quadrants. With a 1080
                    // px frame, a view at x 300 snaps to x 0, and one at x 600 snaps to the right
                    // edge (frame width minus view width).
                    val centerOfScreenX = smallScreenBounds.right / 2
                    val centerOfScreenY = smallScreenBounds.bottom / 2
                    // The top snap line sits below the top controls when they are visible.
                    // Otherwise it is a getPx(24) inset from the frame top.
                    val topOfScreen: Int =
                        if (requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility == View.VISIBLE)
                            requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).bottom + getPx(20)
                        else
                            smallScreenBounds.top + getPx(24)
                    // The bottom snap line depends on whether the call controls are visible. When
                    // they are hidden, the view can sit flush with the frame bottom.
                    val bottomOfScreen: Int =
                        if (requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility == View.VISIBLE)
                            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).top - requireView().findViewById<CustomCallControlsView>(R.id.call_controls).height - getPx(20)
                        else
                            smallScreenBounds.bottom - floatingViewHeight

                    view.animate()
                        .x(if (view.x < centerOfScreenX) 0F else (smallScreenBounds.right - floatingViewWidth).toFloat())
                        .y(if (view.y < centerOfScreenY) topOfScreen.toFloat() else bottomOfScreen.toFloat())
                        .setDuration(ANIMATION_DURATION)
                        .start()

                    // The corner is taken from the position before the snap, because the animation
                    // has only just started. A view exactly on a center line falls through to
                    // BOTTOM_END.
                    bubbleMinViewGravity =
                        when {
                            view.x < centerOfScreenX && view.y < centerOfScreenY -> FloatingGravity.TOP_START
                            view.x > centerOfScreenX && view.y < centerOfScreenY -> FloatingGravity.TOP_END
                            view.x < centerOfScreenX && view.y > centerOfScreenY -> FloatingGravity.BOTTOM_START
                            else -> FloatingGravity.BOTTOM_END
                        }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Delta is start minus current, so subtracting it moves the view with the
                    // finger. A finger 40 px right of its start gives deltaX -40 and mX = viewX +
                    // 40.
                    val deltaX = (initialTouchViewX - event.rawX).roundToInt()
                    val deltaY = (initialTouchViewY - event.rawY).roundToInt()

                    var mX = viewX - deltaX
                    var mY = viewY - deltaY

                    // Horizontal clamp. In a 1080 px frame with a 200 px wide view, an mX of 950
                    // becomes 880 and -10 becomes 0.
                    mX = when {
                        mX > smallScreenBounds.right - floatingViewWidth -> (smallScreenBounds.right - floatingViewWidth).toFloat()
                        mX < smallScreenBounds.left -> smallScreenBounds.left.toFloat()
                        else -> mX
                    }

                    // The same clamp applied vertically keeps the whole view inside the frame
                    // height.
                    mY = when {
                        mY < smallScreenBounds.top -> smallScreenBounds.top.toFloat()
                        mY > smallScreenBounds.bottom - floatingViewHeight -> (smallScreenBounds.bottom - floatingViewHeight).toFloat()
                        else -> mY
                    }
                    // A zero duration moves the view immediately, through the same animator the
                    // release snap uses.
                    view.animate()
                        .x(mX)
                        .y(mY)
                        .setDuration(0)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed by this listener.
            false
        }

        // On API 26 and above, the controls are hidden before the view model is asked to minimize
        // the screen.
        requireView().findViewById<FrameLayout>(R.id.container_minimize).onSafeClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                hideAllViews()
            }
            viewModel.minimizeScreen()
        }

        // Tapping the full-screen video shows or hides both control bars together.
        requireView().findViewById<FrameLayout>(R.id.frame_max_view).onSafeClick {
            if (!isControlsShowing) showControls() else hideControls()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * callTimer, callState and connectionState are nullable; when one is null, no observer is
     * registered for it.
     */
    private fun addObservers() {
        viewModel.callTimer?.observe(viewLifecycleOwner, Observer {
            // Each timer value is formatted by calculateDuration and written into the subtitle.
            requireView().findViewById<TextView>(R.id.tv_subtitle_view).text =
                it.calculateDuration()
        })

        viewModel.videoUiEvents.observe(viewLifecycleOwner, Observer {
            // peekContent supplies the event kind. For START_PICTURE_MODE, arg0 carries a Boolean:
            // true shrinks the floating view, false restores it.
            when (it.peekContent()) {
                CallViewModel.VideoCallEvent.REMOTE_VIDEO_STATUS -> checkVideoStatus()
                CallViewModel.VideoCallEvent.REMOTE_AUDIO_STATUS -> checkAudioStatus()
                CallViewModel.VideoCallEvent.START_PICTURE_MODE -> resizeScreen(it.arg0 as Boolean)
                CallViewModel.VideoCallEvent.HIDE_VIEWS_ON_PIP -> hideAllViews()
                else -> return@Observer
            }
        })

        // ANSWERED and HOLD both call onHold, with opposite flags. DISCONNECTED only calls
        // onClickDisabled on the controls. Other states are ignored.
        viewModel.callState?.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                when (state) {
                    CallModel.CallState.ANSWERED -> onHold(false)
                    CallModel.CallState.HOLD -> onHold(true)
                    CallModel.CallState.DISCONNECTED -> requireView().findViewById<CustomCallControlsView>(R.id.call_controls).onClickDisabled()
                    else -> return@Observer
                }
            }
        })

        // Every connection state except CONNECTED writes a status text; CONNECTED clears it.
        viewModel.connectionState?.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                when (state) {
                    CallModel.ConnectionState.CONNECTING -> onConnecting()
                    CallModel.ConnectionState.RECONNECTING -> onReConnecting()
                    CallModel.ConnectionState.CONNECTED -> onConnected()
                    CallModel.ConnectionState.POOR_CONNECTION -> onPoorConnection()
                    else -> return@Observer
                }
            }
        })
    }

    /**
     * Swaps which renderer each track feeds and flips isLocalStreamInMaxScreen. Each sink is
     * removed before it is re-added, so a renderer never receives frames from both tracks.
     */
    private fun changeStreamView() {
        if (isLocalStreamInMaxScreen) {
            viewModel.localVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
            viewModel.remoteVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
            // The surface that receives the local track is mirrored only when
            // isLocalCameraSwitched is false. The surface that receives the remote track is always
            // unmirrored.
            if (viewModel.isLocalCameraSwitched) {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(false)
            } else {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(true)
            }
            viewModel.localVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
            requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setMirror(false)
            viewModel.remoteVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
            // Updated after the sinks move. checkAudioStatus and checkVideoStatus read it
            // afterwards to choose the surfaces.
            isLocalStreamInMaxScreen = false
        } else {
            viewModel.localVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
            viewModel.remoteVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
            if (viewModel.isLocalCameraSwitched) {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setMirror(false)
            } else {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setMirror(true)
            }
            viewModel.localVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
            requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(false)
            viewModel.remoteVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
            isLocalStreamInMaxScreen = true
        }
    }

    /**
     * Shows each party's mute icon on the surface currently showing that party. An audio status of
     * true hides the icon and false shows it. For example, with the local track in the large
     * surface and localAudioStatus false, mute_max_view becomes visible.
     */
    private fun checkAudioStatus() {
        if (isLocalStreamInMaxScreen) {
            if (viewModel.localAudioStatus) {
                requireView().findViewById<ImageView>(R.id.mute_max_view).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.mute_max_view).visibility = View.VISIBLE
            }
            if (viewModel.remoteAudioStatus) {
                requireView().findViewById<ImageView>(R.id.mute_min_view).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.mute_min_view).visibility = View.VISIBLE
            }
        } else {
            if (viewModel.localAudioStatus) {
                requireView().findViewById<ImageView>(R.id.mute_min_view).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.mute_min_view).visibility = View.VISIBLE
            }
            if (viewModel.remoteAudioStatus) {
                requireView().findViewById<ImageView>(R.id.mute_max_view).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.mute_max_view).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets mirroring after a camera flip. A rear camera unmirrors both surfaces. A front camera
     * mirrors only the surface holding the local track and leaves the other unchanged.
     */
    private fun checkSwitchStatus(isFrontFaceView: Boolean) {
        if (!isFrontFaceView) {
            requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setMirror(false)
            requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(false)
        } else {
            if (isLocalStreamInMaxScreen) {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setMirror(true)
            } else {
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(true)
            }
        }
    }

    /**
     * For each surface, shows the live video when that party's video status is true. Otherwise it
     * hides the surface and shows a profile picture, with a placeholder drawable if none loads.
     */
    private fun checkVideoStatus() {
        if (isLocalStreamInMaxScreen) {
            if (viewModel.localVideoStatus) {
                requireView().findViewById<CircleImageView>(R.id.profile_max_view).visibility = View.GONE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).visibility = View.VISIBLE
            } else {
                // Local pictures load profilePic.media, while remote pictures go through
                // toThumbnail. The large surface uses one placeholder drawable and the small
                // surface another.
                requireView().findViewById<ImageView>(R.id.profile_max_view).setImage(
                    viewModel.localUser?.profilePic?.media,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder_user_image)
                )
                requireView().findViewById<CircleImageView>(R.id.profile_max_view).visibility = View.VISIBLE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).visibility = View.GONE
            }
            if (viewModel.remoteVideoStatus) {
                requireView().findViewById<ImageView>(R.id.profile_min_view).visibility = View.GONE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.profile_min_view).setImage(
                    viewModel.remoteUser?.profilePic?.toThumbnail(),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder_profile_large)
                )
                requireView().findViewById<ImageView>(R.id.profile_min_view).visibility = View.VISIBLE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).visibility = View.GONE
            }
        } else {
            if (viewModel.remoteVideoStatus) {
                requireView().findViewById<CircleImageView>(R.id.profile_max_view).visibility = View.GONE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.profile_max_view).setImage(
                    viewModel.remoteUser?.profilePic?.toThumbnail(),
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder_user_image)
                )
                requireView().findViewById<CircleImageView>(R.id.profile_max_view).visibility = View.VISIBLE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).visibility = View.GONE
            }
            if (viewModel.localVideoStatus) {
                requireView().findViewById<ImageView>(R.id.profile_min_view).visibility = View.GONE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.profile_min_view).setImage(
                    viewModel.localUser?.profilePic?.media,
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder_profile_large)
                )
                requireView().findViewById<ImageView>(R.id.profile_min_view).visibility = View.VISIBLE
                requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).visibility = View.GONE
            }
        }

        // The camera switch button is enabled only while local video is on. Its front-facing state
        // is restored from isLocalCameraSwitched.
        if (viewModel.localVideoStatus) {
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableSwitchStatus()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).setFrontFacing(!viewModel.isLocalCameraSwitched)
        } else {
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).disableSwitchStatus()
        }
    }

    /**
     * Hides both control bars instantly, without animation, and switches the small mute icon to
     * its 12dp drawable. showAllViews reverses each step.
     */
    private fun hideAllViews() {
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.mute_min_view).setImageResource(R.drawable.ic_mute_white_12dp)
    }

    /**
     * Slides the bottom controls below the root and the top controls above it, setting each GONE
     * when its slide ends. The floating view then moves into the freed space.
     */
    private fun hideControls() {
        isControlsShowing = false
        // threshold is how far the bottom controls travel. A root bottom of 2000 and controls y of
        // 1800 give 200.
        val threshold = (requireView().findViewById<ConstraintLayout>(R.id.layout_root).bottom - requireView().findViewById<CustomCallControlsView>(R.id.call_controls).y)
        // topSpace is the height of the top controls offset by the root top, which is the room
        // freed at the top.
        val topSpace = (requireView().findViewById<ConstraintLayout>(R.id.layout_root).top + requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).height).toFloat()
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).animate()
            .y(requireView().findViewById<ConstraintLayout>(R.id.layout_root).bottom.toFloat())
            .setListener(object : CustomAnimationListener() {
                // Listeners are removed when the animation ends, so the GONE step does not fire
                // again on a later animation of this view.
                override fun onAnimationEnd(animation: Animator?) {
                    requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility = View.GONE
                    animation?.removeAllListeners()
                }
            })
            .setDuration(ANIMATION_DURATION)
            .start()
        requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).animate()
            .y(requireView().findViewById<ConstraintLayout>(R.id.layout_root).top - requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).height.toFloat())
            .setListener(object : CustomAnimationListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility = View.GONE
                    animation?.removeAllListeners()
                }
            })
            .setDuration(ANIMATION_DURATION)
            .start()

        // A floating view in the lower half moves down by threshold if it still ends inside the
        // frame; otherwise it is pinned to the frame bottom. For example, y 1500 plus 200 is under
        // a 1900 px frame height, so the view moves to 1700.
        val floatingViewCenter =
            requireView().findViewById<FrameLayout>(R.id.floating_view).y + requireView().findViewById<FrameLayout>(R.id.floating_view).height / 2
        if (floatingViewCenter > requireView().findViewById<FrameLayout>(R.id.frame_min_view).height / 2) {
            if ((requireView().findViewById<FrameLayout>(R.id.floating_view).y + threshold) < requireView().findViewById<FrameLayout>(R.id.frame_min_view).height) {
                requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                    .yBy(threshold)
                    .setDuration(ANIMATION_DURATION)
                    .start()
            } else {
                requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                    .y((requireView().findViewById<FrameLayout>(R.id.frame_min_view).height - requireView().findViewById<FrameLayout>(R.id.floating_view).height).toFloat())
                    .setDuration(ANIMATION_DURATION)
                    .start()
            }
        } else {
            // In the upper half, the view moves up by topSpace if it stays below the frame top.
            // Otherwise it is placed getPx(24) under the frame top.
            if ((requireView().findViewById<FrameLayout>(R.id.floating_view).y - topSpace) > requireView().findViewById<FrameLayout>(R.id.frame_min_view).top) {
                requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                    .yBy(-topSpace)
                    .setDuration(ANIMATION_DURATION)
                    .start()
            } else {
                requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                    .y((requireView().findViewById<FrameLayout>(R.id.frame_min_view).top + getPx(24)).toFloat())
                    .setDuration(ANIMATION_DURATION)
                    .start()
            }
        }
    }

    /**
     * Hides the status container only when both of its texts are gone, so clearing one status
     * cannot hide the other.
     */
    private fun hideStatusView() {
        if (requireView().findViewById<TextView>(R.id.connection_status_view).visibility == View.GONE && requireView().findViewById<TextView>(R.id.call_status_view).visibility == View.GONE) {
            requireView().findViewById<LinearLayout>(R.id.status_view).visibility = View.GONE
        }
    }

    /**
     * Syncs the control buttons with the view model. The mute button shows as on when local audio
     * is off, and front-facing shows when the camera is not switched. The profile picture is
     * hidden and the title shows the remote user's name.
     */
    private fun initCallInfo() {
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableMute(!viewModel.localAudioStatus)
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).setFrontFacing(!viewModel.isLocalCameraSwitched)
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableVideo(viewModel.localVideoStatus)
        requireView().findViewById<CircleImageView>(R.id.profile_picture).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title_view).text = viewModel.remoteUser?.name
    }

    /**
     * Both renderers are initialised with the view model's EGL context before any track is
     * attached. Local capture starts only after the sinks exist.
     */
    private fun initRenderView() {
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).init(viewModel.eglBaseContext, minViewRenderEvents)
        // Places the small surface's drawing above the full-screen SurfaceView so it appears on
        // top of it.
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setZOrderMediaOverlay(true)
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setZOrderOnTop(true)
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setEnableHardwareScaler(true)
        // Mirrored from the start because the local track goes to this surface first. The full
        // surface is left unmirrored for the remote track.
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setMirror(true)
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).init(viewModel.eglBaseContext, maxViewRenderEvents)
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setEnableHardwareScaler(true)
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)

        viewModel.localVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
        viewModel.remoteVideoTrack?.addSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
        viewModel.startLocalCapture()
    }

    /**
     * Clears only the connection text. The container stays visible if a hold message is still
     * showing.
     */
    private fun onConnected() {
        requireView().findViewById<TextView>(R.id.connection_status_view).visibility = View.GONE
        hideStatusView()
    }

    private fun onConnecting() {
        val text = getString(R.string.H002917)
        showConnectionStatus(text)
    }

    /**
     * Going on hold disables the mute, switch and video buttons and shows the hold text. Resuming
     * re-enables them, restores each button's state from the view model, and then hides the
     * container if nothing else is showing.
     */
    private fun onHold(isOnHold: Boolean) {
        if (isOnHold) {
            requireView().findViewById<LinearLayout>(R.id.status_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.call_status_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.call_status_view).text = getString(R.string.H004416)
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).disableMuteButton()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).disableSwitchStatus()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).disableVideoButton()
        } else {
            requireView().findViewById<TextView>(R.id.call_status_view).visibility = View.GONE
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableMuteButton()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableMute(!viewModel.localAudioStatus)
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableSwitchStatus()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).setFrontFacing(!viewModel.isLocalCameraSwitched)
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableVideoButton()
            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).enableVideo(viewModel.localVideoStatus)
            hideStatusView()
        }
    }

    /**
     * The connecting, reconnecting and poor-connection handlers differ only in which string
     * resource they pass to showConnectionStatus.
     */
    private fun onPoorConnection() {
        val text = getString(R.string.H001459)
        showConnectionStatus(text)
    }

    private fun onReConnecting() {
        val text = getString(R.string.H000579)
        showConnectionStatus(text)
    }

    /**
     * True shrinks the floating view and hides the controls. False restores both.
     */
    private fun resizeScreen(resizeToPip: Boolean) {
        if (resizeToPip) {
            resizeToSmall()
        } else {
            resizeToBig()
        }
    }

    /**
     * Restores the normal floating view size and the controls. After layout has applied the new
     * size, it places the view at its recorded corner and then recomputes x and y against the
     * frame.
     */
    private fun resizeToBig() {
        showAllViews()
        val params = (requireView().findViewById<FrameLayout>(R.id.floating_view).layoutParams as FrameLayout.LayoutParams).apply {
            width = getPx(SMALL_VIEW_WIDTH)
            height = getPx(SMALL_VIEW_HEIGHT)
        }
        requireView().findViewById<FrameLayout>(R.id.floating_view).layoutParams = params
        // Positioning waits for this one-shot layout callback, because the view's width and height
        // change only after the new layout params are laid out.
        requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    when (bubbleMinViewGravity) {
                        FloatingGravity.TOP_START -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = 0f
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = 0f
                        }
                        FloatingGravity.TOP_END -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = (requireView().findViewById<FrameLayout>(R.id.frame_min_view).width - requireView().findViewById<FrameLayout>(R.id.floating_view).width).toFloat()
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = 0f
                        }
                        FloatingGravity.BOTTOM_START -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = 0f
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = requireView().findViewById<FrameLayout>(R.id.frame_min_view).height.toFloat() - requireView().findViewById<FrameLayout>(R.id.floating_view).height
                        }
                        FloatingGravity.BOTTOM_END -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = (requireView().findViewById<FrameLayout>(R.id.frame_min_view).width - requireView().findViewById<FrameLayout>(R.id.floating_view).width).toFloat()
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = requireView().findViewById<FrameLayout>(R.id.frame_min_view).height.toFloat() - requireView().findViewById<FrameLayout>(R.id.floating_view).height
                        }
                    }
                    val centerOfScreenX = requireView().findViewById<FrameLayout>(R.id.frame_min_view).width / 2
                    val centerOfScreenY = requireView().findViewById<FrameLayout>(R.id.frame_min_view).height / 2
                    // A view at or past the frame's horizontal center goes to the right edge;
                    // otherwise it goes to x 0.
                    val mX = if (requireView().findViewById<FrameLayout>(R.id.floating_view).x >= centerOfScreenX) requireView().findViewById<FrameLayout>(R.id.frame_min_view).width - requireView().findViewById<FrameLayout>(R.id.floating_view).width else 0
                    val topOfScreen: Int =
                        if (requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility == View.VISIBLE)
                            requireView().findViewById<CustomCallControlsView>(R.id.call_controls).top - requireView().findViewById<CustomCallControlsView>(R.id.call_controls).height - getPx(20)
                        else
                            requireView().findViewById<FrameLayout>(R.id.frame_min_view).height - requireView().findViewById<FrameLayout>(R.id.floating_view).height
                    val bottomOfScreen: Int =
                        if (requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility == View.VISIBLE)
                            requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).bottom + getPx(20)
                        else
                            requireView().findViewById<FrameLayout>(R.id.frame_min_view).top + getPx(24)

                    val mY = if (requireView().findViewById<FrameLayout>(R.id.floating_view).y < centerOfScreenY) bottomOfScreen.toFloat() else topOfScreen.toFloat()
                    requireView().findViewById<FrameLayout>(R.id.floating_view).x = mX.toFloat()
                    requireView().findViewById<FrameLayout>(R.id.floating_view).y = mY
                }
            }
        )
    }

    /**
     * Hides the controls and shrinks the floating view to getPx(39) by getPx(60). It then snaps
     * the view to its recorded corner once the next layout pass reports the new size.
     */
    private fun resizeToSmall() {
        hideAllViews()
        val params = (requireView().findViewById<FrameLayout>(R.id.floating_view).layoutParams as FrameLayout.LayoutParams).apply {
            width = getPx(39)
            height = getPx(60)
        }
        requireView().findViewById<FrameLayout>(R.id.floating_view).layoutParams = params
        requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<FrameLayout>(R.id.floating_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Corner placement example: a 1080 by 1920 frame and a 117 by 180 view put
                    // BOTTOM_END at x 963, y 1740, and TOP_START at x 0, y 0.
                    when (bubbleMinViewGravity) {
                        FloatingGravity.TOP_START -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = 0f
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = 0f
                        }
                        FloatingGravity.TOP_END -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = (requireView().findViewById<FrameLayout>(R.id.frame_min_view).width - requireView().findViewById<FrameLayout>(R.id.floating_view).width).toFloat()
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = 0f
                        }
                        FloatingGravity.BOTTOM_START -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = 0f
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = requireView().findViewById<FrameLayout>(R.id.frame_min_view).height.toFloat() - requireView().findViewById<FrameLayout>(R.id.floating_view).height
                        }
                        FloatingGravity.BOTTOM_END -> {
                            requireView().findViewById<FrameLayout>(R.id.floating_view).x = (requireView().findViewById<FrameLayout>(R.id.frame_min_view).width - requireView().findViewById<FrameLayout>(R.id.floating_view).width).toFloat()
                            requireView().findViewById<FrameLayout>(R.id.floating_view).y = requireView().findViewById<FrameLayout>(R.id.frame_min_view).height.toFloat() - requireView().findViewById<FrameLayout>(R.id.floating_view).height
                        }
                    }
                }
            }
        )
    }

    /**
     * Reverses hideAllViews and re-applies the video and audio indicators, since their source
     * values may have changed while the views were hidden.
     */
    private fun showAllViews() {
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.mute_min_view).setImageResource(R.drawable.ic_mute_white_24dp)
        checkVideoStatus()
        checkAudioStatus()
    }

    /**
     * Shows the status container and writes the text into the connection status view. It is shared
     * by the connecting, reconnecting and poor-connection handlers.
     */
    private fun showConnectionStatus(text: String) {
        requireView().findViewById<LinearLayout>(R.id.status_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.connection_status_view).text = text
    }

    /**
     * Slides both control bars back in, first moving the floating view out of the area they will
     * cover.
     */
    private fun showControls() {
        isControlsShowing = true
        // bottomEnd is where the bottom controls come to rest. A root bottom of 2000, controls
        // height of 200 and getPx(60) of 180 give 1620. A floating view ending below that moves up
        // to 1620 minus its height minus getPx(20).
        val bottomEnd = (requireView().findViewById<ConstraintLayout>(R.id.layout_root).bottom - (requireView().findViewById<CustomCallControlsView>(R.id.call_controls).height + getPx(60))).toFloat()
        val topEnd = (requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).bottom + getPx(20)).toFloat()
        if (requireView().findViewById<FrameLayout>(R.id.floating_view).y + requireView().findViewById<FrameLayout>(R.id.floating_view).height > bottomEnd) {
            requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                .y(bottomEnd - requireView().findViewById<FrameLayout>(R.id.floating_view).height - getPx(20))
                .setDuration(ANIMATION_DURATION)
                .start()
        } else if (requireView().findViewById<FrameLayout>(R.id.floating_view).y < topEnd) {
            requireView().findViewById<FrameLayout>(R.id.floating_view).animate()
                .y(topEnd)
                .setDuration(ANIMATION_DURATION)
                .start()
        }

        // Visibility is restored when the animation starts, because hideControls set the view GONE
        // at the end of its slide.
        requireView().findViewById<CustomCallControlsView>(R.id.call_controls).animate()
            .y(bottomEnd)
            .setListener(object : CustomAnimationListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animation?.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {
                    requireView().findViewById<CustomCallControlsView>(R.id.call_controls).visibility = View.VISIBLE
                }
            })
            .setDuration(ANIMATION_DURATION)
            .start()
        requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).animate()
            .y(requireView().findViewById<ConstraintLayout>(R.id.layout_root).top.toFloat())
            .setListener(object : CustomAnimationListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animation?.removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator?) {
                    requireView().findViewById<ConstraintLayout>(R.id.container_top_controls).visibility = View.VISIBLE
                }
            })
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    /**
     * Swaps the streams and then refreshes the mute icons and profile views, which depend on the
     * new mapping. isStateClick is cleared for the duration of the swap and set again afterwards.
     */
    private fun switchStreamView() {
        if (isStateClick) {
            isStateClick = false
            changeStreamView()
            checkAudioStatus()
            checkVideoStatus()
            isStateClick = true
        }
    }

    /**
     * Detaches each track from its renderer before releasing that renderer, then reports the call
     * as rejected through the view model.
     */
    override fun onClickEndCall() {
        viewModel.localVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).release()
        viewModel.remoteVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).release()
        viewModel.callRejected()
    }

    /**
     * Forwards the new mute state, then redraws the mute icons from the updated view model status.
     */
    override fun onClickMute(isMuted: Boolean) {
        viewModel.mute(isMuted)
        checkAudioStatus()
    }

    /**
     * Forwards the video toggle, then refreshes surfaces, profile placeholders and the switch
     * button from the updated status.
     */
    override fun onClickVideo(isVideoOn: Boolean) {
        viewModel.videoOnOff(isVideoOn)
        checkVideoStatus()
    }

    override fun onClickSpeaker(isSpeakerOn: Boolean) { }

    /**
     * Stops local capture and detaches both tracks from both renderers, because a swap may have
     * changed which renderer each track feeds. The renderers are released afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopLocalCapture()
        viewModel.localVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
        viewModel.localVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
        viewModel.remoteVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view))
        viewModel.remoteVideoTrack?.removeSink(requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view))
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_min_view).release()
        requireView().findViewById<SurfaceViewRenderer>(R.id.surface_max_view).release()
    }

    /**
     * Asks the view model to flip the camera, then updates mirroring for the new facing reported
     * by the button.
     */
    override fun onFrontFace(isFrontFace: Boolean) {
        viewModel.switchCamera()
        checkSwitchStatus(isFrontFace)
    }

    /**
     * Re-syncs the controls and indicators every time the fragment resumes, since call state may
     * have changed while it was paused.
     */
    override fun onResume() {
        super.onResume()
        initCallInfo()
        checkVideoStatus()
        checkAudioStatus()
    }

    /**
     * The order matters: listeners first, then renderers, then observers. LiveData values
     * delivered when an observer registers then find surfaces that are already initialised.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<FrameLayout>(R.id.container_minimize).layoutParams as ConstraintLayout.LayoutParams).apply {
            // Adds the status bar height to the minimize button's existing top margin so the
            // button sits below the status bar.
            setMargins(0, topMargin + getStatusBarHeight(requireActivity() as AppCompatActivity), 0, 0)
        }.let {
            requireView().findViewById<FrameLayout>(R.id.container_minimize).layoutParams = it
        }

        // Animates the next layout change of the root, then starts the gradient animation on it.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.layout_root))
        mAnimationHelper.startGradientAnimation(requireView().findViewById(R.id.layout_root))
        addListeners()
        initRenderView()
        addObservers()
    }

}
