/*
 * Records a voice message from the microphone into a cache file, then plays it back, exposing
 * timer text, playback time and seek-bar position through LiveData for the view. The view, through
 * InputInterface, receives visualizer amplitudes, the blink animation start, and the seek-bar
 * runnable to schedule or cancel. Recording needs initializeMediaRecorder before
 * startAudioRecording, which restarts the elapsed-time clock; stopAudioRecording cancels the timer
 * and visualizer loops and releases the recorder. Playback builds a MediaPlayer from
 * voiceStoragePath on the first playPause, and the recorded length kept in timeInMilliseconds
 * becomes the total-time label when playback finishes.
 */
package com.lanrevex.lanrevex.ui.common.widget.chatinput

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.data.service.AudioFocusService
import java.io.File

class ChatInputViewModel(private val context: Context, private val mInputInterface: InputInterface) {

    /**
     * Non-null from initializeMediaRecorder until stopAudioRecording, or until a failed
     * startAudioRecording releases it.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Assigned a fresh Handler in startAudioRecording and used to schedule updateVisualizer.
     */
    private lateinit var mVisualizerHandler: Handler

    /**
     * updateVisualizer draws and reschedules itself only while this is true.
     */
    internal var isRecording: Boolean = false
    internal var mediaPlayer: MediaPlayer? = null
    internal var isPlaying: MutableLiveData<Boolean> = MutableLiveData()
    internal var timerText: MutableLiveData<String> = MutableLiveData()
    internal var totalTimeText: MutableLiveData<String> = MutableLiveData()
    internal var seekBarProgress: MutableLiveData<Int> = MutableLiveData()
    internal var seekBarMaxProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Chosen by initializeMediaRecorder, then reused as the player's data source and as the file
     * deleteAudio removes.
     */
    internal var voiceStoragePath: String = ""


    /**
     * Uptime in ms when the current recording started; the timer subtracts it from
     * SystemClock.uptimeMillis.
     */
    private var startHTime: Long = 0L
    /**
     * Keeps its last value after recording stops, so setTotalMediaTime can show the recorded
     * length.
     */
    var timeInMilliseconds: Long = 0L
    private var customHandler: Handler = Handler()

    /**
     * Reposts itself on customHandler until stopAudioRecording removes it.
     */
    private val updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startHTime
            timerText.value = timeInMilliseconds.calculateDuration()
            customHandler.postDelayed(this, 0)
        }
    }

    /**
     * Names the file after the current epoch milliseconds, e.g. a clock value of 12345 gives the
     * cache directory path plus "/12345.wav"; with no context or cache directory, the bare file
     * name is returned.
     */
    private fun getFilePath(context: Context?): String {
        return (System.currentTimeMillis().toString() + ".wav").let {
            val cacheDir = context?.cacheDir
            if (cacheDir != null) cacheDir.absolutePath + "/" + it else it
        }

    }

    /**
     * Clears the timer and LiveData, releases any player, resets the view, then deletes the file
     * if it exists.
     */
    internal fun deleteAudio() {
        resetTimer()
        resetLiveDta()
        stopMediaPlayer()
        mInputInterface.resetInputView()
        val file = File(voiceStoragePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Prepares synchronously. On completion, seek-bar updates stop, and after 800 ms the progress
     * rewinds, playing turns false and the recorded length label returns. Any failure releases the
     * player and leaves it null, so playPause then does nothing.
     */
    internal fun initializeMediaPlayer() {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.run {
                setDataSource(voiceStoragePath)
                prepare()
                setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mediaPlayer: MediaPlayer?) {
                        mInputInterface.removeSeekBarPost(mUpdateSeekBar)
                        mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                seekBarProgress.value = 0
                                this@ChatInputViewModel.isPlaying.value = false
                                setTotalMediaTime()
                            }
                        }, 800)
                    }
                })
                setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mediaPlayer: MediaPlayer?) {
                        // The maximum is the duration in ms, the same unit as the currentPosition
                        // that mUpdateSeekBar reports.
                        seekBarMaxProgress.value = mediaPlayer?.duration!!
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Must run before startAudioRecording, which only prepares and starts an existing recorder.
     */
    internal fun initializeMediaRecorder() {
        mediaRecorder = MediaRecorder()
        voiceStoragePath = getFilePath(context)
        mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder?.setOutputFile(voiceStoragePath)
    }

    /**
     * Pausing removes the seek-bar runnable from both the view and the local handler. Playing
     * takes audio focus and hands the runnable to the view to schedule.
     */
    internal fun playPause() {
        try {
            if (mediaPlayer == null) initializeMediaPlayer()
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    mInputInterface.removeSeekBarPost(mUpdateSeekBar)
                    mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                    isPlaying.value = false
                } else {
                    AudioFocusService.gainAudioFocus()
                    seekBarMaxProgress.value = it.duration
                    mInputInterface.setSeekBarPost(mUpdateSeekBar)
                    it.start()
                    isPlaying.value = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun resetLiveDta() {
        isPlaying.value = false
        // Both labels read "00:00".
        timerText.value = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        totalTimeText.value = String.format("%02d", 0) + ":" + String.format("%02d", 0)
        seekBarProgress.value = 0
        seekBarMaxProgress.value = 0
    }

    /**
     * The next timer tick counts from this moment.
     */
    internal fun resetTimer() {
        timeInMilliseconds = 0L
        startHTime = SystemClock.uptimeMillis()
    }

    internal fun setTotalMediaTime() {
        totalTimeText.value = timeInMilliseconds.calculateDuration()
    }

    /**
     * The timer and visualizer start only after the recorder starts. On failure the recorder is
     * released and nulled, so a retry needs initializeMediaRecorder again.
     */
    internal fun startAudioRecording() {
        try {
            resetTimer()
            mediaRecorder?.run {
                prepare()
                start()
            }
            mVisualizerHandler = Handler()
            mVisualizerHandler.post(updateVisualizer)
            customHandler.postDelayed(updateTimerThread, 0)
            mInputInterface.startBlinkAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    internal fun stopAudioRecording() {
        try {
            isRecording = false
            mediaRecorder?.run {
                try {
                    // stop() can throw a RuntimeException. It is caught here so that reset and
                    // release still run.
                    stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                reset()
                release()
            }
            customHandler.removeCallbacks(updateTimerThread)
            mVisualizerHandler.removeCallbacks(updateVisualizer)
            mInputInterface.clearVisualizer()
            mediaRecorder = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Seek-bar updates are cancelled before the player is released.
     */
    internal fun stopMediaPlayer() {
        try {
            mInputInterface.removeSeekBarPost(mUpdateSeekBar)
            mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
            mediaPlayer?.run {
                stop()
                reset()
                release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val repeatInterval = 40

    private var updateVisualizer: Runnable = object : Runnable {
        override fun run() {
            if (isRecording) {
                // maxAmplitude gives the peak since the previous call, so each 40 ms frame draws
                // the loudest sample of that window.
                mediaRecorder?.maxAmplitude?.let { mInputInterface.drawVisualizer(it.toFloat()) }
                mVisualizerHandler.postDelayed(this, repeatInterval.toLong())
            }
        }
    }

    private val mSeekBarUpdateHandler = Handler()
    private val mUpdateSeekBar = object : Runnable {
        override fun run() {
            // Falls back to 0 once the player is null.
            val currentPosition = mediaPlayer?.currentPosition ?: 0
            seekBarProgress.value = currentPosition
            totalTimeText.value = currentPosition.toLong().calculateDuration()
            // Reposts every 50 ms until pause, stop or completion removes it.
            mSeekBarUpdateHandler.postDelayed(this, 50)
        }
    }

}
