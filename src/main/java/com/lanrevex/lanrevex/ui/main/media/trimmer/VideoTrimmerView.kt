/*
 * Lays out a VideoView, a RangeSlider and a time label vertically and ties them together.
 * Preparing the video rescales the slider to milliseconds, drags seek the player and refresh the
 * label, and a polling runnable stops playback at the range end. initiateTrimming captures the
 * range and runs trim on a worker thread, which copies audio and video samples from a
 * MediaExtractor into an MP4 MediaMuxer and posts the result to the main thread.
 * setMaxDurationInMs must come before preparation finishes for the initial range to respect it.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.google.android.material.slider.RangeSlider
import com.lanrevex.lanrevex.ui.main.media.trimmer.lib.interfaces.VideoTrimmingListener
import java.io.File
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Plays a video with a range selector over its length; the range is kept within the maximum
 * duration. Trimming copies the selected range's samples into the destination file, without
 * re-encoding, so the cut starts at the key frame before the range.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val rangeSlider = RangeSlider(context)
    private val tvInformation = TextView(context)
    private val mainHandler = Handler(Looper.getMainLooper())

    private var listener: VideoTrimmingListener? = null
    private var videoUri: Uri? = null
    private var destinationFile: File? = null
    /**
     * 0 means no limit on the range length.
     */
    private var maxDurationMs = 0
    private var durationMs = 0

    /**
     * Slider values are milliseconds once the video is prepared; before that the scale is 0 to 1.
     */
    private val startMs get() = rangeSlider.values[0].toInt()
    private val endMs get() = rangeSlider.values[1].toInt()

    /**
     * Stops playback at the end of the range.
     */
    private val progressCheck = object : Runnable {
        // Polls every 100 ms while playing. At endMs it pauses and rewinds to startMs; once
        // playback has stopped otherwise, the polling just ends.
        override fun run() {
            if (videoView.isPlaying && videoView.currentPosition >= endMs) {
                videoView.pause()
                videoView.seekTo(startMs)
            } else if (videoView.isPlaying) {
                mainHandler.postDelayed(this, 100)
            }
        }
    }

    init {
        orientation = VERTICAL
        addView(FrameLayout(context).apply { addView(videoView, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER)) },
            LayoutParams(-1, 0, 1f))
        addView(rangeSlider, LayoutParams(-1, -2))
        addView(tvInformation, LayoutParams(-1, -2))
        tvInformation.gravity = Gravity.CENTER
        rangeSlider.valueFrom = 0f
        // Placeholder scale until onPrepared sets valueTo to the duration.
        rangeSlider.valueTo = 1f
        rangeSlider.values = listOf(0f, 1f)
        rangeSlider.addOnChangeListener { slider, _, fromUser ->
            if (!fromUser || durationMs == 0) return@addOnChangeListener
            val values = slider.values
            // Example: with max 30000 and the end at 60000, dragging the start thumb to 5000 sets
            // the range to 5000–35000.
            if (maxDurationMs > 0 && values[1] - values[0] > maxDurationMs) {
                // The thumb that was not dragged follows the dragged one.
                if (slider.activeThumbIndex == 0) slider.values = listOf(values[0], values[0] + maxDurationMs)
                else slider.values = listOf(values[1] - maxDurationMs, values[1])
            }
            // The preview jumps to the range start after any drag, even of the end thumb.
            videoView.seekTo(startMs)
            updateInformation()
        }
        videoView.setOnPreparedListener {
            durationMs = videoView.duration
            // When the duration is not positive, the slider keeps its 0–1 scale.
            if (durationMs > 0) {
                rangeSlider.valueTo = durationMs.toFloat()
                // Example: max 15000 with a 40000 ms video gives 0–15000. A max of 0, or one not
                // shorter than the video, selects the whole video.
                val end = if (maxDurationMs in 1 until durationMs) maxDurationMs else durationMs
                rangeSlider.values = listOf(0f, end.toFloat())
            }
            updateInformation()
            listener?.onVideoPrepared()
        }
        videoView.setOnErrorListener { _, what, extra ->
            listener?.onErrorWhileViewingVideo(what, extra)
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            true
        }
        // Rewinds to the range start so the next tap plays the range again.
        videoView.setOnCompletionListener { videoView.seekTo(startMs) }
        videoView.setOnClickListener {
            if (videoView.isPlaying) {
                pauseVideo()
            } else {
                // Outside the range, play restarts from startMs; inside it, play resumes where it
                // paused.
                if (videoView.currentPosition < startMs || videoView.currentPosition >= endMs) videoView.seekTo(startMs)
                videoView.start()
                // Starts the range-end polling; pauseVideo removes it.
                mainHandler.post(progressCheck)
            }
        }
    }

    fun setMaxDurationInMs(maxDurationInMs: Int) {
        maxDurationMs = maxDurationInMs
    }

    fun setOnK4LVideoListener(listener: VideoTrimmingListener) {
        this.listener = listener
    }

    fun setDestinationFile(destinationFile: File) {
        this.destinationFile = destinationFile
    }

    fun setVideoURI(uri: Uri) {
        videoUri = uri
        videoView.setVideoURI(uri)
        videoView.seekTo(0)
    }

    fun setVideoInformationVisibility(visible: Boolean) {
        tvInformation.visibility = if (visible) VISIBLE else GONE
    }

    fun pauseVideo() {
        videoView.pause()
        // Removing the runnable keeps the polling from resuming after a pause.
        mainHandler.removeCallbacks(progressCheck)
    }

    /**
     * Trims off the main thread; the listener hears of the start now and of the result later, a Uri
     * of the trimmed file's plain path (callers pass its text on as a file path).
     */
    fun initiateTrimming() {
        pauseVideo()
        val source = videoUri
        val destination = destinationFile
        // Range, source and destination are captured on the main thread, so the worker only uses
        // these copies.
        val start = startMs.toLong()
        // With no known duration the end is unbounded; dividing by 1000 keeps end * 1000 from
        // overflowing.
        val end = if (durationMs > 0) endMs.toLong() else Long.MAX_VALUE / 1000
        listener?.onTrimStarted()
        Thread {
            val result = try {
                // A missing source or destination, or any exception, is reported as a null result.
                if (source == null || destination == null) null
                else trim(source, destination, start * 1000, end * 1000)
            } catch (e: Exception) {
                null
            }
            // The listener is called back on the main thread.
            mainHandler.post { listener?.onFinishedTrimming(result) }
        }.start()
    }

    /**
     * startUs and endUs are microseconds, the unit MediaExtractor uses.
     */
    private fun trim(source: Uri, destination: File, startUs: Long, endUs: Long): Uri {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, source, null)
            muxer = MediaMuxer(destination.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val tracks = HashMap<Int, Int>()
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE among the selected
            // tracks, so a sample of any declared size fits.
            var bufferSize = 1024 * 1024
            // Only audio and video tracks are selected; tracks maps each extractor track index to
            // its muxer track index.
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("audio/") && !mime.startsWith("video/")) continue
                extractor.selectTrack(i)
                tracks[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // Samples are copied unchanged, so the rotation is carried over as a hint on
                    // the container.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                }
            }
            // Without any track the exception reaches initiateTrimming and becomes a null result.
            require(tracks.isNotEmpty()) { "no audio or video track" }
            // All tracks must be added before start.
            muxer.start()
            // Begins at the sync sample at or before startUs, so the output opens on a decodable
            // frame and may start before the selected start.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            var firstUs = -1L
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                val timeUs = extractor.sampleTime
                // Stops at end of data (negative size) or at the first sample past endUs. Samples
                // arrive interleaved across tracks.
                if (size < 0 || timeUs > endUs) break
                // The first copied sample sets the zero point: with firstUs 4000000, a sample at
                // 4040000 is written at 40000.
                if (firstUs < 0) firstUs = timeUs
                val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                info.set(0, size, maxOf(0L, timeUs - firstUs), flags)
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            muxer.stop()
            // The Uri's text is the plain file path, with no scheme.
            return Uri.parse(destination.path)
        } finally {
            // Release runs on success and on failure; muxer is still null if its constructor
            // threw.
            muxer?.release()
            extractor.release()
        }
    }

    private fun updateInformation() {
        tvInformation.text = String.format(Locale.getDefault(), "%s - %s (%s)",
            formatTime(startMs), formatTime(endMs), formatTime(endMs - startMs))
    }

    /**
     * Example: 125400 ms is 125 s, shown as 02:05; minutes are not capped at 59.
     */
    private fun formatTime(ms: Int): String {
        val seconds = ms / 1000
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        // Stops the polling once the view leaves the window.
        mainHandler.removeCallbacks(progressCheck)
        super.onDetachedFromWindow()
    }
}
