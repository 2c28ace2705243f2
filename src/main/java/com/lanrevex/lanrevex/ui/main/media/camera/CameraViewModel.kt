/*
 * View model for a capture screen that reads its limits and options from the launch intent, turns
 * captured pictures and videos into Attachment objects, and posts them as one-shot events for the
 * activity. Activity results go back through the same event stream as SEND_RESULT, either passed
 * through as they are or rebuilt as a JSON attachment list. A recording timer runs on a Handler
 * and updates recorderTimeText. setVideoAttachment takes its duration from that timer, so the
 * expected order is resetTimer, then startTimer while recording, then stopTimer before the video
 * result arrives.
 */
package com.lanrevex.lanrevex.ui.main.media.camera

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.createThumbnail
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class CameraViewModel @Inject constructor() : BaseActivityViewModel() {

    /**
     * These defaults stay in place only when the intent has no extras. Once extras exist, a
     * missing "maxCount" gives 0, because Bundle.getInt returns 0 for an absent key.
     */
    var galleryMaxCount = 10
    var galleryCount = 8
    /**
     * 60 * 1000 = 60,000 ms, which is also the fallback handleIntent uses.
     */
    var videoTrimDuration = 60 * 1000
    var isProfilePic = false

    val showGalleryIcon = MutableLiveData<Boolean>().apply { value = true }
    var isTorchMode = false


    var receiptTag: String = ""
    private var timeInMilliseconds = 0L
    private var startHTime = 0L
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds this
     * view model.
     */
    private var customHandler: Handler = Handler()
    val recorderTimeText = MutableLiveData<String>()

    val toolsTipText =  MutableLiveData<String>()

    enum class CameraViewEvent {
        SEND_RESULT, PREVIEW_ATTACHMENT,
    }

    private val _uiEvents = EventLiveData<CameraViewEvent>()
    val uiEvents = _uiEvents.asLiveData()

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            galleryMaxCount = it.getInt("maxCount")
            // The key check keeps the default of 8 when no "count" is passed, instead of letting
            // getInt replace it with 0.
            if (it.containsKey("count")) {
                galleryCount = it.getInt("count")
            }
            videoTrimDuration = it.getInt("video_trim_duration", 60 * 1000)
            isProfilePic = it.getBoolean("isProfilePic")
            // The icon is hidden only when the key is present and false. An absent key leaves it
            // shown.
            if (it.containsKey("gallery_icon") && !it.getBoolean("gallery_icon"))
                showGalleryIcon.value = false
            receiptTag = it.getString("recipient_tag", "")
        }
        // This runs after the extras are read, because the tooltip text depends on isProfilePic.
        if (isProfilePic)
            toolsTipText.value = mContext.getString(R.string.H004028)
        else
            toolsTipText.value = mContext.getString(R.string.H001333)
    }


    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped without posting any event.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                // album picker request
                108 -> {
                    data?.extras?.let {
                        // The returned path list becomes attachments of type code 2. If the list
                        // is missing, selectedMedia is null and Gson writes the JSON text "null"
                        // under "attachments".
                        val selectedMedia = it.getStringArrayList("SELECTED_PHOTOS")?.createAttachmentList(2)
                        _uiEvents.post(CameraViewEvent.SEND_RESULT, resultCode, Intent().putExtra("attachments", Gson().toJson(selectedMedia)))
                    }
                }
                else -> {
                    // Any other request passes its result Intent through unchanged. A null Intent
                    // posts nothing.
                    data?.let {
                        _uiEvents.post(CameraViewEvent.SEND_RESULT, resultCode, it)
                    }
                }
            }
    }

    /**
     * This only ever sets the flag to true and never clears it, so once a supported torch is seen,
     * the flag stays true for the life of the view model.
     */
    internal fun setTorchMode(options: CameraOptions) {
        for (it in options.supportedFlash) {
            if (it == Flash.TORCH) {
                isTorchMode = true
                break
            }

        }
    }

    internal fun setVideoAttachment(video: VideoResult) {
        val videoFile = video.file
        val thumbPath = videoFile.absolutePath.createThumbnail()
        // The id is the current time as a string. Duration is whatever the timer last stored in
        // timeInMilliseconds, which is 0 if the timer never ran.
        val file = Attachment(
                CommonUtils.getCurrentTime().toString(), 2,
                videoFile.absolutePath, videoFile.absolutePath.getFileNameFromURL(), thumbnail = thumbPath, duration = timeInMilliseconds, size = videoFile.length())
        _uiEvents.post(CameraViewEvent.PREVIEW_ATTACHMENT, file)
    }

    internal fun setPictureAttachment(result: PictureResult) {
        Timber.v("setPictureAttachment")
        // The picture is written to a new cache file. The callback gets null if writing fails, and
        // then no event is posted.
        result.toFile(File(getFilePath(false))) {
            it?.let {
                val file = Attachment(CommonUtils.getCurrentTime().toString(), 1, it.absolutePath,
                        it.absolutePath.getFileNameFromURL(), size = it.length())
                _uiEvents.post(CameraViewEvent.PREVIEW_ATTACHMENT, file)
            }
        }
    }

    /**
     * The name is the current epoch millis plus ".mp4" or ".jpg", placed under the cache
     * directory, giving "<cacheDir>/<millis>.jpg". If cacheDir is null, only the bare name is
     * returned. Two calls in the same millisecond give the same path.
     */
    internal fun getFilePath(video: Boolean): String {
        var path = if (video) System.currentTimeMillis().toString() + ".mp4" else System.currentTimeMillis().toString() + ".jpg"
        mContext.cacheDir?.let {
            path = it.absolutePath + "/" + path
        }
        return path
    }

    /**
     * timer methods and values
     */
    private val updateTimerThread = object : Runnable {
        override fun run() {
            // Elapsed time is uptime minus the start mark. For example, a start at 5,000 and a
            // current uptime of 8,500 gives 3,500 ms, which calculateDuration formats for display.
            timeInMilliseconds = SystemClock.uptimeMillis() - startHTime
            recorderTimeText.value = timeInMilliseconds.calculateDuration()
            // The runnable posts itself again, so updates go on until stopTimer removes it from
            // the handler.
            customHandler.postDelayed(this, 0)
        }
    }

    /**
     * This does not reset the start mark. If resetTimer was not called first, startHTime is still
     * 0 and the elapsed time equals the device's uptime.
     */
    internal fun startTimer() {
        customHandler.postDelayed(updateTimerThread, 0)
    }

    internal fun stopTimer() {
        customHandler.removeCallbacks(updateTimerThread)
    }

    /**
     * This sets a new start mark and shows "00:00" at once, before the first tick arrives.
     */
    internal fun resetTimer() {
        timeInMilliseconds = 0L
        startHTime = SystemClock.uptimeMillis()

        val hours: String = String.format("%02d", 0)
        val minutes: String = String.format("%02d", 0)
        recorderTimeText.value = "$hours:$minutes"
    }

}
