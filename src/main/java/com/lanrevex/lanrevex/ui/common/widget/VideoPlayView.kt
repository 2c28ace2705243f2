/*
 * Wraps a VideoView in a custom view that shows a thumbnail until the play button is pressed, then
 * loads the video from its path, shows a spinner until the first frame renders, and drives a seek
 * bar and an elapsed-time label from the playback position. Property setters call build, which
 * redraws the thumbnail, labels and seek bar tint and registers this view for clicks, media events
 * and seek changes. Playback moves from uninitialized through loadVideo, startPlayer, pause/resume
 * toggles and complete or stopPlayer, which returns to the thumbnail. An attached lifecycle
 * owner's stop or destroy stops playback, and two handlers run the position poller and the delayed
 * hiding of the controls.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.di.module.provide.GlideApp

import kotlinx.android.synthetic.main.layout_video_player.view.*

import timber.log.Timber

class VideoPlayView : ConstraintLayout, View.OnClickListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        SeekBar.OnSeekBarChangeListener, MediaPlayer.OnInfoListener, LifecycleObserver {

    /**
     * Called from showControls and hideControls, and onControlShow is also called when playback
     * first renders.
     */
    interface VideoControlListener {
        fun onControlShow()
        fun onControlHide()
    }

    /**
     * onVideoRunning receives the elapsed-time text on every poll tick, about every 50 ms while
     * playing.
     */
    interface VideoListener {
        fun onVideoPause()
        fun onVideoStart()
        fun onVideoResume()
        fun onVideoEnd()
        fun onVideoRunning(currentDuration: String)
    }

    private var mVideoPath: String = ""
    private var mVideoDuration: String = ""
    private var mVideoThumbnail: String = ""
    private var mVideoProgress: Int = 0
    private var mSeekProgressDrawable: Int = 0
    private var mSeekThumbColor: Int = 0
    /**
     * Set only by showControls and hideControls; onClick reads it to decide which way to toggle.
     */
    private var mControlShowing: Boolean = false
    private var videoListener: VideoListener? = null
    private var videoControlListener: VideoControlListener? = null

    /**
     * False until the first play press; prepare uses it to choose between loading the URI and
     * pausing/resuming, and stopPlayer clears it so the next press loads again.
     */
    private var isVideoPlayerInitialized = false
    private var length: Int? = 0

    /**
     * Kept so a later setLifecycleOwner can detach this observer from the previous lifecycle.
     */
    private var mLifecycleOwner: LifecycleOwner? = null
    private var mLifecycle: Lifecycle? = null

    /**
     * Inflation from XML: the layout is attached to this view, then init reads the styled
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_video_player, this, true)

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs,
            defStyle) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_video_player, this, true)

        init(attrs)
    }

    /**
     * Constructor without attributes: defaults are set here directly, and path and thumbnail stay
     * empty until their setters run.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.layout_video_player, this, true)

        mVideoDuration = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        mSeekProgressDrawable = DEFAULT_SEEK_PROGRESS_DRAWABLE
        mSeekThumbColor = DEFAULT_SEEK_THUMB_COLOR
        build()
    }

    /**
     * The play button goes through prepare; any other registered click toggles the controls, but
     * only while playing. Showing schedules a hide in 3 s and hiding cancels any pending hide.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.lanrevex.lanrevex.china.R.id.btnPlayPause ->
                prepare()
            else -> {
                if (video_view.isPlaying) {
                    if (mControlShowing) {
                        hideControls()
                        stopControlHideThread()
                    } else {
                        showControls()
                        startControlHideThread()
                    }
                }
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        complete()
    }


    /**
     * The seek bar max becomes the duration in milliseconds, so progress values are positions in
     * ms. The first poll runs 1 s later on the seek bar's queue, after which the poller reposts
     * itself on its own handler.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        Timber.v("onPrepared %s", mp?.duration)
        videoProgress.max = mp?.duration ?: 0
        videoProgress.postDelayed(mUpdateSeekBar, 1000)
    }

    /**
     * Only drags seek the video; the poller's own progress updates arrive with fromUser false.
     * Dragging to 30000 sets videoViewProgress to 30000, which calls seekTo(30000).
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Timber.v("onProgressChanged %s", progress)
        if (fromUser) {
            videoViewProgress = progress
        }
    }

    /**
     * Controls stay visible while the thumb is held, and releasing it restarts the 3 s countdown.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        stopControlHideThread()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        startControlHideThread()
    }

    /**
     * Rendering start is the signal to swap the spinner for the controls. Buffering events are
     * consumed with no UI change, and any other code returns false as unhandled.
     */
    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                startPlayer()
                return true
            }
            MediaPlayer.MEDIA_INFO_BUFFERING_START,
            MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                return true
            }
        }

        return false
    }

    /**
     * Changed only through setSeekBarProgressDrawable.
     */
    val seekBarProgressDrawable: Int
        get() = mSeekProgressDrawable

    /**
     * Takes a color resource id; an equal value skips the rebuild.
     */
    var seekBarThumbColor: Int
        get() = mSeekThumbColor
        set(color) {
            if (color != mSeekThumbColor) {
                mSeekThumbColor = color
                build()
            }
        }

    /**
     * Text shown as the end time; it is not read from the media.
     */
    var videoDuration: String
        get() = mVideoDuration
        set(duration) {
            if (duration != mVideoDuration) {
                mVideoDuration = duration
                build()
            }
        }

    /**
     * No rebuild: the new path is used by the next loadVideo, which runs on the first play press
     * after construction or after stopPlayer.
     */
    var videoPath: String
        get() = mVideoPath
        set(path) {
            if (path != mVideoPath) {
                mVideoPath = path
            }
        }

    var videoThumbnail: String
        get() = mVideoThumbnail
        set(thumbnail) {
            if (thumbnail != mVideoThumbnail) {
                mVideoThumbnail = thumbnail
                build()
            }
        }

    /**
     * The comparison is against the last value set through this property, not the live position,
     * which the poller never writes here.
     */
    var videoViewProgress: Int
        get() = mVideoProgress
        set(progress) {
            if (progress != mVideoProgress) {
                mVideoProgress = progress
                setVideoProgress(progress)
            }
        }

    fun setSeekBarProgressDrawable(drawable: Int) {
        if (drawable != mSeekProgressDrawable) {
            mSeekProgressDrawable = drawable
            build()
        }
    }

    /**
     * The poll can be pending on either queue (the seek bar's for the first 1 s delay, the
     * handler's for the 50 ms repeats), so both are cleared. No hide is scheduled, so the controls
     * stay until play is pressed.
     */
    fun pause() {
        progressView.visibility = View.INVISIBLE
        videoProgress.removeCallbacks(mUpdateSeekBar)
        mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
        video_view.pause()
        btnPlayPause.setImageResource(R.drawable.ic_video_play_white_60dp)
        showControls()
        videoListener?.onVideoPause()
    }

    fun setLandscapeMode() {
        video_view.layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        video_view.layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        video_view.requestLayout()
    }

    fun setPortraitMode() {
        video_view.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        video_view.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        video_view.requestLayout()
    }

    /**
     * Replaces any earlier listener; only one of each kind is held.
     */
    fun addVideoControlListener(videoControlListener: VideoControlListener) {
        this.videoControlListener = videoControlListener
    }

    fun addVideoListener(videoListener: VideoListener) {
        this.videoListener = videoListener
    }

    /**
     * Detaches from the previous lifecycle first so only the newest owner drives stopPlayer.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        mLifecycleOwner = owner

        if (mLifecycle != null) {
            mLifecycle?.removeObserver(this)
        }

        mLifecycle = mLifecycleOwner?.lifecycle
        mLifecycle?.addObserver(this)

    }

    /**
     * complete runs even when nothing played, so every ON_STOP and ON_DESTROY also fires
     * onVideoEnd. Clearing the flag makes the next play press set the URI again.
     */
    fun stopPlayer() {
        if (video_view.isPlaying) {
            video_view.stopPlayback()
        }
        this.complete()
        thumbnail_view.visibility = View.VISIBLE
        video_view.visibility = View.GONE
        isVideoPlayerInitialized = false
    }

    /**
     * Returns the view to its thumbnail state each time, including when a setter runs
     * mid-playback, and re-registers all listeners, replacing the ones set earlier.
     */
    private fun build() {
        GlideApp.with(context)
                .load(mVideoThumbnail)
                .into(thumbnail_view)

        video_view.visibility = View.GONE
        thumbnail_view.visibility = View.VISIBLE
        startTime.text = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        endTime.text = mVideoDuration

        val progressDrawable = ContextCompat.getDrawable(context, mSeekProgressDrawable)
        videoProgress.progressDrawable = progressDrawable

        val color = mSeekThumbColor

        // API 21 and later tint the thumb with the resource's color state list; older versions
        // tint its drawable with a color filter. Either way mSeekThumbColor must be a color
        // resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videoProgress.thumbTintList = ContextCompat.getColorStateList(context, color)
        } else {
            val mThumbDrawable = videoProgress.thumb
            mThumbDrawable.setColorFilter(ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_ATOP)
        }
        length = video_view.currentPosition

        addListeners()
    }

    /**
     * Defaults are set first so that a missing attribute or an exception while reading leaves them
     * in place; the typed array is recycled in every case.
     */
    private fun init(attrs: AttributeSet) {
        mVideoPath = ""
        mVideoDuration = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        mVideoThumbnail = ""
        mVideoProgress = 0
        mSeekProgressDrawable = R.drawable.seekbar_progress_drawble
        mSeekThumbColor = R.color.colorGreen

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomVideoPlayer, 0, 0)

        // Indices into R.styleable.CustomVideoPlayer
        try {
            // Missing string attributes fall back to the defaults; missing int and resource
            // attributes use the defaults passed as second arguments.
            mVideoPath = typedArray.getString(5) ?: DEFAULT_VIDEO_PATH
            mVideoDuration = typedArray.getString(0) ?: String.format(
                    "%02d", 0) + ":" + String.format("%02d", 0)
            mVideoThumbnail = typedArray.getString(4)
                    ?: DEFAULT_VIDEO_THUMBNAIL
            mVideoProgress = typedArray.getInt(1, DEFAULT_VIDEO_PROGRESS)
            mSeekProgressDrawable = typedArray.getResourceId(3, DEFAULT_SEEK_PROGRESS_DRAWABLE)
            mSeekThumbColor = typedArray.getResourceId(2, DEFAULT_SEEK_THUMB_COLOR)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
        build()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        stopPlayer()
    }

    /**
     * ON_STOP comes before ON_DESTROY, so stopPlayer normally runs twice when the owner is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        stopPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
    }

    private fun startControlHideThread() {
        // Hide the controls after 3 seconds, replacing any pending hide
        mControlHideHandler.removeCallbacks(mControlHideRunnable)
        mControlHideHandler.postDelayed(mControlHideRunnable, 3000)
    }

    private fun stopControlHideThread() {
        // Cancel a pending hide of the controls
        mControlHideHandler.removeCallbacks(mControlHideRunnable)
    }
    
    /**
     * The flag and both views change together so onClick's toggle stays in step with what is
     * visible.
     */
    private fun hideControls() {
        mControlShowing = false
        btnPlayPause.visibility = View.GONE
        progressView.visibility = View.GONE
        videoControlListener?.onControlHide()
    }

    private fun showControls() {
        mControlShowing = true
        btnPlayPause.visibility = View.VISIBLE
        progressView.visibility = View.VISIBLE
        videoControlListener?.onControlShow()
    }

    /**
     * Each press toggles play and pause once loaded; the very first press only starts loading.
     */
    private fun prepare() {
        if (isVideoPlayerInitialized) {
            if (video_view.isPlaying) {
                pause()
            } else {
                resume()
            }
        } else {
            isVideoPlayerInitialized = true
            loadVideo()
        }
    }

    /**
     * The max is refreshed from the current duration, and the poll restarts after 1 s because
     * pause removed it.
     */
    private fun resume() {
        progressView.visibility = View.VISIBLE
        videoProgress.max = video_view.duration
        videoProgress.postDelayed(mUpdateSeekBar, 1000)
        video_view.start()
        btnPlayPause.setImageResource(R.drawable.ic_video_pause_white_60dp)
        startControlHideThread()
        videoListener?.onVideoResume()
    }

    /**
     * The value is a position in milliseconds, matching the seek bar max set from the duration.
     */
    private fun setVideoProgress(progressValue: Int) {
        video_view.seekTo(progressValue)
    }

    /**
     * Reached from onInfo once the first frame renders: the spinner goes, the controls show,
     * polling starts after 1 s and they hide in 3 s.
     */
    private fun startPlayer() {
        progressBar.visibility = View.GONE
        btnPlayPause.visibility = View.VISIBLE
        btnPlayPause.setImageResource(R.drawable.ic_video_pause_white_60dp)
        progressView.visibility = View.VISIBLE
        videoProgress.max = video_view.duration
        videoProgress.postDelayed(mUpdateSeekBar, 1000)
        startControlHideThread()
        videoControlListener?.onControlShow()
        videoListener?.onVideoStart()
    }

    /**
     * Stops polling on both queues and resets the progress and elapsed label before notifying
     * onVideoEnd.
     */
    private fun complete() {
        videoProgress.removeCallbacks(mUpdateSeekBar)
        mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
        videoProgress.progress = 0
        btnPlayPause.setImageResource(R.drawable.ic_video_play_white_60dp)
        btnPlayPause.visibility = View.VISIBLE
        progressView.visibility = View.INVISIBLE
        startTime.text = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        videoListener?.onVideoEnd()
    }

    /**
     * This view handles every event itself, so onClick tells sources apart by view id.
     */
    private fun addListeners() {
        main_view.setOnClickListener(this)
        btnPlayPause.setOnClickListener(this)
        video_view.setOnClickListener(this)
        video_view.setOnCompletionListener(this)
        video_view.setOnPreparedListener(this)
        video_view.setOnInfoListener(this)
        videoProgress.setOnSeekBarChangeListener(this)

    }

    /**
     * The play button stays hidden behind the spinner until startPlayer shows it on rendering
     * start.
     */
    private fun loadVideo() {
        thumbnail_view.visibility = View.GONE
        video_view.visibility = View.VISIBLE
        btnPlayPause.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        video_view.setVideoURI(Uri.parse(mVideoPath))
        video_view.start()
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the runnables run on
     * the UI thread.
     */
    private val mSeekBarUpdateHandler = Handler()
    /**
     * Reposts itself every 50 ms until pause or complete removes it. At position 65000 ms the bar
     * shows 65000 and the label gets the calculateDuration text for 65000.
     */
    private val mUpdateSeekBar = object : Runnable {
        override fun run() {
            Timber.v("mUpdateSeekBar %s", video_view.currentPosition)
            videoProgress.progress = video_view.currentPosition
            val currentDuration = video_view.currentPosition.toLong().calculateDuration()
            startTime.text = currentDuration
            videoListener?.onVideoRunning(currentDuration)
            mSeekBarUpdateHandler.postDelayed(this, 50)
        }
    }

    private val mControlHideHandler = Handler()
    /**
     * Hides only if still playing, so controls shown by pause stay visible.
     */
    private val mControlHideRunnable = object : Runnable {
        override fun run() {
            if (video_view.isPlaying) {
                hideControls()
            }
        }
    }

    /**
     * Fallbacks used by init and the code-only constructor when no attribute supplies a value.
     */
    companion object {
        private val DEFAULT_VIDEO_PATH = ""
        private val DEFAULT_VIDEO_DURATION = 0
        private val DEFAULT_VIDEO_THUMBNAIL = ""
        private val DEFAULT_VIDEO_PROGRESS = 0
        private val DEFAULT_SEEK_PROGRESS_DRAWABLE = R.drawable.seekbar_progress_drawble
        private val DEFAULT_SEEK_THUMB_COLOR = R.color.colorGreen
    }
}
