/*
 * Binds a chat row that plays an audio attachment through one MediaPlayer per holder, with a
 * play/pause button, a seek bar and an elapsed-time label. adListener wires the button and calls
 * checkPlayer, which builds and prepares a player only when the file is local and the player is
 * missing, not marked initialized for the message, or built from a different media source.
 * Starting playback launches a Runnable that copies the position into the seek bar and label every
 * 50 ms, and pausing, stopping or completion cancels it. The show*View overrides toggle button
 * visibility and seek bar enablement for transfer states.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.data.service.AudioFocusService
import com.lanrevex.lanrevex.xmpp.model.MessageItem

class AudioViewHolder(private val binding: ViewDataBinding) : BaseChatViewHolder(binding) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the media value the current player was built from; checkPlayer compares it so a
     * recycled holder bound to another message gets a new player.
     */
    private var playerSource: Any? = null

    private var playPauseButton: ImageButton? = null
    private var seekBar: AppCompatSeekBar? = null
    private var recorderDuration: TextView? = null

    private val mSeekBarUpdateHandler = Handler()
    /**
     * Position is in milliseconds and is used directly as progress, since the seek bar max is set
     * to the duration in milliseconds.
     */
    private val mUpdateSeekBar = object : Runnable {
        override fun run() {
            val currentPosition = mediaPlayer?.currentPosition ?: 0
            seekBar?.progress = currentPosition
            recorderDuration?.text = currentPosition.toLong().calculateDuration()
            // The first run is posted through seekBar, but every repost goes through this handler,
            // so stopping the loop needs removeCallbacks on both.
            mSeekBarUpdateHandler.postDelayed(this, 50)
        }
    }


    override fun initView() {
        super.initView()

        playPauseButton = binding.root.findViewById<ImageButton>(R.id.iv_play_background)

        // Tint the seek bar thumb; thumbTintList is only available from API 21
        seekBar = binding.root.findViewById(R.id.audioProgress)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar?.thumbTintList = ContextCompat.getColorStateList(itemView.context, R.color.colorPosterPrimary)
        } else {
            seekBar?.thumb?.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorPosterPrimary), PorterDuff.Mode.SRC_ATOP)
        }

        recorderDuration = binding.root.findViewById<TextView>(R.id.tv_record_time)
    }

    /**
     * Releases any previous player, builds a new one with listeners, and prepares it
     * synchronously. Any exception leaves mediaPlayer null, so a later playPause does nothing.
     */
    private fun initializeMediaPlayer(message: MessageItem) {
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && mediaPlayer != null) {
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }

            mediaPlayer?.setDataSource(message.attachment.media)
            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    seekBar?.removeCallbacks(mUpdateSeekBar)
                    mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                    seekBar?.progress = 0
                    mp.seekTo(0)
                    playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                    // On completion the label shows the attachment's total duration again rather
                    // than zero.
                    recorderDuration?.text = message.attachment.duration.toLong().calculateDuration()
                }
            })
            mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {
                    seekBar?.max = mp.duration
                }
            })

            // Only user drags seek the player; the Runnable's own progress updates arrive with
            // fromUser false, so they never feed back into seekTo.
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // During a drag the icon shows play even though playback keeps running; it
                    // switches back to pause when the drag ends.
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        playPauseButton?.setImageResource(R.drawable.ic_pause_white_16dp)
                    }
                }
            })

            // prepare blocks until the source is ready, and onPrepared then sets the seek bar max.
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private fun playPause() {
        // itemObserver is told this adapter position before any toggle.
        itemObserver?.pausePreviousItem(adapterPosition)
        mediaPlayer?.apply {
            if (isPlaying) {
                seekBar?.removeCallbacks(mUpdateSeekBar)
                mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                pause()
                playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
            } else {
                AudioFocusService.gainAudioFocus()
                // For example, a 12,000 ms clip gets max 12000, so halfway through, the Runnable
                // sets progress 6000.
                seekBar?.max = duration
                // A zero delay starts the polling loop on the view's next message-queue pass.
                seekBar?.postDelayed(mUpdateSeekBar, 0)
                start()
                playPauseButton?.setImageResource(R.drawable.ic_pause_white_16dp)
            }
        }
    }

    private fun checkPlayer(message: MessageItem) {
        // Example: a second tap on the same message with a live player and isMediaInit true skips
        // rebuilding; a file not yet stored locally never builds a player.
        if (message.attachment.fileExistInLocal && (mediaPlayer == null || !message.isMediaInit || playerSource != message.attachment.media)) {
            initializeMediaPlayer(message)
            playerSource = message.attachment.media
            message.isMediaInit = true
        }
    }

    /**
     * The click listener runs checkPlayer before playPause, so a file that finishes downloading
     * after binding still gets a player on the first tap.
     */
    override fun adListener(item: MessageItem, download: Boolean) {
        super.adListener(item, download)
        playPauseButton?.setOnClickListener {
            checkPlayer(item)
            playPause()
        }
        playPauseButton?.isClickable = true
        playPauseButton?.isEnabled    = true
        seekBar?.isClickable = true
        // Restores the bar from the live player, or 0 when none exists.
        seekBar?.progress    = mediaPlayer?.currentPosition ?: 0
        checkPlayer(item)
    }

    /**
     * After this runs mediaPlayer is null, so the next checkPlayer rebuilds the player from the
     * message.
     */
    fun stopMediaPlayer() {
        mediaPlayer?.apply {
            seekBar?.removeCallbacks(mUpdateSeekBar)
            mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
            stop()
            reset()
            release()
            mediaPlayer = null
            playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
        }
    }

    /**
     * Unlike playPause, this does not notify itemObserver and does nothing unless audio is
     * playing.
     */
    fun pause() {
        mediaPlayer?.apply {
            if (isPlaying) {
                seekBar?.removeCallbacks(mUpdateSeekBar)
                mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                pause()
                playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
            }
        }
    }

    /**
     * Re-enables seeking and shows the play button once the attachment transfer is complete.
     */
    override fun showCompleteView() {
        super.showCompleteView()
        seekBar?.isEnabled = true
        recorderDuration?.setTextColor(ContextCompat.getColor(context, R.color.colorPosterPrimary))
        playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
        playPauseButton?.visibility = View.VISIBLE

    }
    /**
     * The download flag picks the download or upload icon for the retry circle.
     */
    override fun showFailedView(download: Boolean) {
        super.showFailedView(download)
        if (download) {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_download_blue_60dp)
        } else {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_upload_blue_60dp)
        }
        playPauseButton?.visibility = View.INVISIBLE
    }

    /**
     * Hides play and disables the seek bar while a transfer runs, so playback cannot start
     * mid-transfer.
     */
    override fun showProcessingView(download: Boolean) {
        super.showProcessingView(download)
        progressHolder?.setBackgroundResource(R.drawable.ic_circle_cancel_blue_60dp)
        playPauseButton?.visibility = View.INVISIBLE
        seekBar?.isEnabled = false
    }
}
