/*
 * Runs a capture screen where a tap on the capture button takes a photo and a two-second hold
 * records video. onViewReady sets up the toolbar, the touch and camera listeners, and then init,
 * which binds the camera to the activity lifecycle directly or once permission is granted. Photos
 * and videos go from the camera listener to the view model, whose observed events either open a
 * preview screen (request 110) or set the result and finish. The cameraCancelled flag is shared
 * between pausing, stopping and the video callback, and decides whether a finished recording is
 * delivered.
 */
package com.lanrevex.lanrevex.ui.main.media.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.service.AudioFocusService
import com.lanrevex.lanrevex.databinding.ActivityCameraCustomBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_camera_custom.*
import timber.log.Timber

class CameraViewActivity : BaseToolbarActivity<ActivityCameraCustomBinding, CameraViewModel>(), CameraNavigator {

    override val layoutViewRes = R.layout.activity_camera_custom
    override val viewModelClass = CameraViewModel::class.java

    /**
     * Null until onCreateOptionsMenu runs; every use is null-safe, so flash icon and visibility
     * changes made before the menu exists are simply skipped.
     */
    private var flashMenuItem: MenuItem? = null
    /**
     * Set to true when the screen pauses during recording and reset to false by stopVideo;
     * onVideoTaken reads it to drop a recording that was cut off by leaving the screen.
     */
    private var cameraCancelled: Boolean = false

    private val animationHelper = AnimationHelper()

    /**
     * Override function
     */
    override fun getLayoutResId() = layoutViewRes


    /**
     * addListeners runs before init, so the camera listener is registered before the camera is
     * bound to the lifecycle.
     */
    override fun onViewReady() {
        super.onViewReady()
        camera.visibility = View.VISIBLE
        applyRootPadding(this)
        applyStatusBarMargin(toolbar, toolbar.layoutParams as ConstraintLayout.LayoutParams)


        setToolbar(toolbar)
        setToolbarTitle("")
        addListeners()
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        // Kept so that toggleFlash, toggleCamera and the recording state changes can update the
        // flash item.
        flashMenuItem = menu?.findItem(R.id.ic_flash)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The flash item is handled here but still passed on to the base class.
        if (item.itemId == R.id.ic_flash) toggleFlash()

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while video is recording finishes the activity and marks the
        // recording as cancelled; when no video is recording, nothing happens.
        cancelCameraRecording()
    }

    /**
     * In profile picture mode the gallery allows one image and no videos; otherwise it uses
     * galleryMaxCount, taking galleryCount as already selected. The result comes back under
     * request code 108.
     */
    override fun openGallery() {
        GalleryHelper(this).openGallery(
            currentTheme = getCurrentTheme(),
            isProfile = viewModel.isProfilePic,
            maxSelection = if (viewModel.isProfilePic) 1 else viewModel.galleryMaxCount,
            alreadySelectedCount = viewModel.galleryCount,
            alsoAllowVideos = !viewModel.isProfilePic,
            requestCode = 108,
            videoTrimLimit = viewModel.videoTrimDuration
        )
    }

    /**
     * Ignored during a capture. After the switch, the flash item is shown for the back camera and
     * hidden for the front one.
     */
    override fun toggleCamera() {
        if (camera.isTakingPicture || camera.isTakingVideo)
            return
        camera.toggleFacing()

        when (camera.facing) {
            Facing.BACK -> {
                flashMenuItem?.isVisible = true
            }

            Facing.FRONT -> {
                flashMenuItem?.isVisible = false
            }
        }
    }

    /**
     * Ignored during a capture. TORCH or AUTO go to OFF; any other mode goes to TORCH when the
     * view model's isTorchMode is set, else AUTO. For example, with isTorchMode true, OFF becomes
     * TORCH, and the next tap returns it to OFF.
     */
    override fun toggleFlash() {
        if (camera.isTakingPicture || camera.isTakingVideo)
            return

        if (camera.flash == Flash.TORCH || camera.flash == Flash.AUTO) {
            camera.flash = Flash.OFF
            flashMenuItem?.setIcon(R.drawable.ic_flash_off_white_20dp)
        } else {
            if (viewModel.isTorchMode) {
                camera.flash = Flash.TORCH
            } else {
                camera.flash = Flash.AUTO
            }
            flashMenuItem?.setIcon(R.drawable.ic_flash_on_white_20dp)
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.uiEvents.observe(this, Observer {
            // Events whose content comes back null are skipped, so each handled event acts at most
            // once.
            val content = it.contentIfNotHandled ?: return@Observer
            when (content) {
                CameraViewModel.CameraViewEvent.SEND_RESULT -> {
                    // arg0 must be an Int result code and arg1 an Intent, or these casts throw.
                    setResult(it.arg0 as Int, it.arg1 as Intent)
                    finish()
                }
                CameraViewModel.CameraViewEvent.PREVIEW_ATTACHMENT -> {
                    startPreviewActivity(it.arg0 as Attachment)
                }
            }
        })
    }

    /**
     *  private function
     */
    private fun cancelCameraRecording() {
        if (!camera.isTakingVideo) return

        cameraCancelled = true
        finish()
    }

    private val cameraListener = object : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            super.onCameraOpened(options)
            Timber.v("onCameraOpened")
            // The opened camera's options feed setTorchMode, which sets the isTorchMode flag that
            // toggleFlash reads.
            viewModel.setTorchMode(options)
        }

        override fun onCameraClosed() {
            super.onCameraClosed()
            Timber.v("onCameraClosed")
        }

        // Errors are only logged; the screen stays open.
        override fun onCameraError(exception: CameraException) {
            Timber.v("onCameraError %s", exception.message)
            exception.printStackTrace()
        }

        override fun onPictureTaken(result: PictureResult) {
            Timber.v("onPictureTaken")
            viewModel.setPictureAttachment(result)
        }

        override fun onVideoTaken(result: VideoResult) {
            Timber.v("onVideoTaken")
            // A recording stopped because the screen paused is discarded here instead of becoming
            // an attachment.
            if (!cameraCancelled)
                viewModel.setVideoAttachment(result)
        }
    }

    private fun addListeners() {
        // Shared by the DOWN and UP branches of the touch listener to measure how far the finger
        // moved.
        var downX = 0f
        var downY = 0f
        val h = Handler()

        // Runs only if the button is held for the full delay: takes audio focus, gives haptic
        // feedback and starts recording.
        val longPress = object : Runnable {
            override fun run() {
                AudioFocusService.gainAudioFocus()
                capture.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                captureVideo()
            }
        }

        capture.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Video is possible only outside profile picture mode and while the
                    // application's mCallModel is null; otherwise no long press is scheduled and a
                    // hold acts like a tap.
                    if (!viewModel.isProfilePic && Lanrevex.applicationContext().mCallModel == null) h.postDelayed(
                        longPress,
                        2000
                    )
                    capture.setImageResource(R.drawable.ic_circle_red_white_24dp)
                    animationHelper.buttonScaleAnimation(1.5f, 1.5f, v)
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_UP -> {
                    // Cancels a pending long press so a short tap never starts recording.
                    if (!viewModel.isProfilePic) h.removeCallbacks(longPress)
                    animationHelper.buttonScaleAnimation(1f, 1f, v) {
                        capture.setImageResource(R.drawable.ic_circle_line_white_24dp)
                    }

                    // A release within 5 pixels of the press on both axes counts as a tap. Down at
                    // (100, 200) and up at (103, 198) gives 3 and 2: a tap, which stops a running
                    // video or takes a picture. Up at (100, 260) gives 60: stopVideo is called,
                    // which does nothing when not recording, so no picture is taken.
                    val distanceLeft = downX - event.rawX
                    val distanceUp = downY - event.rawY
                    if (abs(distanceLeft) < 5 && abs(distanceUp) < 5) {
                        if (camera.isTakingVideo) {
                            stopVideo()
                        } else {
                            capturePicture()
                        }
                    } else {
                        stopVideo()
                    }
                }
                else -> return@setOnTouchListener false
            }
            true
        }

        camera.addCameraListener(cameraListener)
    }

    private fun capturePicture() {
        if (camera.isTakingPicture || camera.isTakingVideo)
            return

        // Does nothing while a picture or video is already in progress.
        camera.takePictureSnapshot()
    }

    private fun captureVideo() {
        if (camera.isTakingVideo || camera.isTakingPicture)
            return

        // recordingStarted switches the camera to VIDEO mode and resets the timer before the timer
        // is started and the snapshot recording begins.
        recordingStarted()
        viewModel.startTimer()
        camera.takeVideoSnapshot(File(viewModel.getFilePath(true)))
    }

    private fun stopVideo() {
        if (!camera.isTakingVideo) return

        // Clears any earlier cancel so that this recording reaches the view model in onVideoTaken.
        cameraCancelled = false
        // The UI returns to picture mode before the camera is stopped; the finished video arrives
        // later through cameraListener.
        recordingStop()
        camera.stopVideo()
        viewModel.stopTimer()
    }

    /**
     * Hides the gallery, rotate, tip, home-up and flash controls while recording and blinks the
     * recording dot.
     */
    private fun recordingStarted() {
        viewModel.resetTimer()
        timer.visibility = View.VISIBLE
        open_gallery.visibility = View.INVISIBLE
        rotateCamera.visibility = View.INVISIBLE
        tipText.visibility = View.INVISIBLE
        setHomeUpVisible(false)
        flashMenuItem?.isVisible = false
        camera.mode = Mode.VIDEO
        animationHelper.startBlinkAnimation(dot_text)
    }

    /**
     * Undoes recordingStarted and shows the capture button and the flash item again.
     */
    private fun recordingStop() {
        setHomeUpVisible(true)
        open_gallery.visibility = View.VISIBLE
        capture.visibility = View.VISIBLE
        rotateCamera.visibility = View.VISIBLE
        tipText.visibility = View.VISIBLE
        timer.visibility = View.GONE
        flashMenuItem?.isVisible = true
        camera.mode = Mode.PICTURE
        dot_text.clearAnimation()
    }

    /**
     * requestEach emits one result per permission, so this block runs separately for camera and
     * audio. Each grant binds the camera to the lifecycle. A denial that can still be asked again
     * closes the screen. Any other denial shows a dialog whose submit opens app settings and whose
     * dismiss closes the screen. The subscription is disposed with compositeDisposable.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermission() {
        RxPermissions(this)
            .requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { permission ->
                when {
                    permission.granted -> {
                        camera.setLifecycleOwner(this)
                    }
                    permission.shouldShowRequestPermissionRationale -> onBackPressed()
                    else -> showCommonDialog(
                        getString(R.string.H004955),
                        getString(R.string.H004203),
                        getString(R.string.H002562),
                        getString(R.string.H003722),
                        object : CommonDialogCallBack {
                            override fun onDismiss() {
                                onBackPressed()
                            }

                            override fun onSubmit() {
                                this@CameraViewActivity.openApplicationSettings()
                            }
                        },
                        false
                    )
                }
            }.disposeWith(compositeDisposable)
    }

    private fun init() {
        // check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // Below Android M, permissions are granted at install time, so the camera is bound
            // directly.
            checkPermission()
        else
            camera.setLifecycleOwner(this)
    }

    /**
     * Sends the single attachment as a JSON list under "attachments", along with the recipient tag
     * and trim duration. The preview's result comes back under request code 110.
     */
    private fun startPreviewActivity(attachment: Attachment) {
        val intent = Intent(this, CameraPreviewActivity::class.java)
        val attachmentList = arrayListOf<Attachment?>()
        attachmentList.add(attachment)
        intent.putExtra(
            "attachments",
            Gson().toJson(attachmentList)
        )
        intent.putExtra("isFromCamera", false)
        intent.putExtra("recipient_tag", viewModel.receiptTag)
        intent.putExtra(
            "video_trim_duration",
            viewModel.videoTrimDuration
        )
        startActivityForResult(intent, 110)
        this.overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
    }

    companion object {
        const val EXTRA_SHOW_GALLERY_ICON = "gallery_icon"
        const val EXTRA_GALLERY_COUNT: String = "count"

        /**
         * Starts this screen for a result, with its options bundled as extras; onlyImage is stored
         * as "isProfilePic". A null activity starts nothing. The defaults are one gallery
         * selection and a video trim duration of 60000.
         */
        fun openForResult(
            activity: Activity?,
            requestCode: Int,
            maxSelectionCountForGallery: Int = 1,
            onlyImage: Boolean = false,
            theme: String = "poster",
            videoTrimDuration: Int = 60000,
            chatRecipientTag: String? = "",
            showGalleryIcon: Boolean = true
        ) {
            activity?.apply {
                startActivityForResult(
                    Intent(activity, CameraViewActivity::class.java)
                        .apply {
                            putExtras(
                                bundleOf(
                                    "isProfilePic" to onlyImage,
                                    EXTRA_SHOW_GALLERY_ICON to showGalleryIcon,
                                    "theme" to theme,
                                    "video_trim_duration" to videoTrimDuration,
                                    "maxCount" to maxSelectionCountForGallery,
                                    "recipient_tag" to chatRecipientTag
                                )
                            )
                        }, requestCode
                )
            }
        }
    }
}
