/*
 * Holds the state for a screen that trims several videos and reports the results to its view.
 * handleIntent loads the video paths and the trim duration from the intent and builds one thumb
 * per video. Clicking a thumb makes it the only selected one. Each video gets its own
 * MultiVideoTrimmingListener, and all of them share one counter and one result list. The view
 * learns of page changes, finished runs and errors through uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.main.media.trimmer.lib.interfaces.VideoTrimmingListener
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class VideoTrimmerViewModel @Inject constructor() : BaseActivityViewModel() {

    /**
     * Counts every video reported finished, whether it succeeded or failed, so that completion can
     * be detected.
     */
    private var trimmedCount = 0
    var videoTrimDuration = 60000
    var videos = ArrayList<String>()
    private val _videoThumbs: MutableList<TrimVideoThumb> = ArrayList()
    val videoThumbs: List<TrimVideoThumb> get() = _videoThumbs
    private val trimmedFilePaths = ArrayList<String>()
    val uiEvents = EventLiveData<VideoTrimmerEvent>()
    val isMenuEnabled = MutableLiveData(false)

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            val arrayList = it.getStringArrayList("videos")
            videos = arrayList ?: ArrayList()

            // Bundle.getInt returns 0 when the key is missing, and that 0 replaces the 60000
            // default.
            videoTrimDuration = it.getInt("trim_duration")
            // the first video's thumb starts out selected
            videos.forEachIndexed { index, s ->
                _videoThumbs.add(TrimVideoThumb(s, index == 0))
            }
        }
    }


    /**
     * A null position falls back to the first video.
     */
    fun getVideoUri(pos: Int?): Uri = Uri.fromFile(File(videos[pos ?: 0]))
    val onThumbClickListener = object : ItemClickListener {
        override fun onItemClick(`object`: Any) {
            val thumb = `object` as TrimVideoThumb
            val index = _videoThumbs.indexOf(thumb)
            _videoThumbs.forEach {
                it.isSelected = false
            }
            _videoThumbs[index].isSelected = true
            // The view receives the clicked thumb's index as the page to show.
            uiEvents.post(VideoTrimmerEvent.SHOW_PAGE, index)
        }
    }

    inner class MultiVideoTrimmingListener(private val pos: Int?) : VideoTrimmingListener {

        override fun onVideoPrepared() {
        }

        override fun onTrimStarted() {
            Timber.d("onTrimStarted $pos")
            // Only the listener for position 0 resets the shared state, so a run is expected to
            // start with the first video.
            if (pos == 0) {
                isMenuEnabled.value = false
                trimmedFilePaths.clear()
                trimmedCount = 0
                showLoader()
            }

        }

        override fun onFinishedTrimming(uri: Uri?) {
            trimmedCount += 1
            if (uri != null) {
                Timber.d("onTrimSuccess $pos")
                trimmedFilePaths.add(uri.toString())
            } else {
                Timber.d("onTrimError $pos")
            }
            // all videos have been processed
            if (trimmedCount == videos.size) {
                Timber.d("onTrimFinish ${videos.size}")
                hideProgressDialog()
                uiEvents.post(VideoTrimmerEvent.TRIM_SUCCESS, trimmedFilePaths)
            }
        }

        override fun onErrorWhileViewingVideo(what: Int, extra: Int) {
            hideProgressDialog()
            isMenuEnabled.value = true
            Timber.d("onTrim onErrorWhileViewingVideo $pos")
            uiEvents.post(VideoTrimmerEvent.TRIM_ERROR)
        }

    }

    /**
     * SHOW_PAGE carries an index, TRIM_SUCCESS carries the list of path strings, and TRIM_ERROR
     * carries nothing.
     */
    enum class VideoTrimmerEvent {
        TRIM_SUCCESS,
        TRIM_ERROR,
        SHOW_PAGE
    }

}
