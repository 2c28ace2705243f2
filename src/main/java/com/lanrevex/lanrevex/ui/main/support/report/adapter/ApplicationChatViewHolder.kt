/*
 * Binds one chat message row and manages its attachment. Images and videos go into thumbnails.
 * Documents and audio are looked up on local storage and fetched with PRDownloader when missing.
 * Audio plays in place through a MediaPlayer. bind() stores the listeners, fills the data binding,
 * looks up views in initView() and then dispatches through handleFile() by attachment type.
 * Download callbacks write the local path back into the item's attachment and report it through
 * the observer's updateMessageItem, so flags such as fileExistInLocal and isMediaInit travel with
 * the item. Playback ties the player, the SeekBar and a self-reposting Runnable; the pause, stop
 * and completion paths remove that Runnable from both the SeekBar and the Handler.
 */
package com.lanrevex.lanrevex.ui.main.support.report.adapter

import android.Manifest
import android.content.Context
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.CustomFileManager.Companion.AUDIO_RECEIVED_PATH
import com.lanrevex.lanrevex.common.manager.CustomFileManager.Companion.AUDIO_SENT_PATH
import com.lanrevex.lanrevex.common.manager.CustomFileManager.Companion.DOCUMENT_PATH
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.connectivity.Connectivity
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.progress.HzProgressBar
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.makeramen.roundedimageview.RoundedImageView
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import timber.log.Timber

/**
 * The view fields below start as null and are filled by initView on every bind, which is why they
 * are all accessed through safe calls.
 */
class ApplicationChatViewHolder(
        private val binding: ViewDataBinding,
        private val settings: Settings
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every bind.
     */
    private var itemActionListener: MessageClickListener? = null
    /**
     * Replaced on every bind. It receives updateMessageItem after an attachment changes,
     * pausePreviousItem before playback toggles, and showPermissionDialog.
     */
    private var itemObserver: MessageObserver? = null
    /**
     * The row's own context. checkPermission casts it to AppCompatActivity and FragmentActivity,
     * so the permission dialogs need the list to sit in such an activity.
     */
    val mContext: Context = this.itemView.context
    /**
     * While playing it shows the current position. After completion it shows the attachment's
     * stored duration.
     */
    private var recorderDuration: TextView? = null

    // Handler to update the SeekBar progress
    private val mSeekBarUpdateHandler = Handler()
    /**
     * Null until the first play tap. It is created in initializeMediaPlayer and set back to null
     * by stopMediaPlayer or by a failed setup.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var backdropOverlay: View? = null
    private var videoThumbnail: RoundedImageView? = null
    private var imagePic: RoundedImageView? = null
    private var locationImage: RoundedImageView? = null
    private var seekBar: AppCompatSeekBar? = null
    private var playPauseButton: ImageButton? = null
    private var progressbackground: View? = null
    private var progressBar: HzProgressBar? = null

    /**
     * Reposts itself every 50 ms until removed. The first post goes through seekBar.postDelayed,
     * but each repost goes through mSeekBarUpdateHandler, so stopping must remove it from both
     * queues. Progress and max are both in milliseconds: at position 12345 of 60000, the bar sits
     * at about 20 percent.
     */
    private val mUpdateSeekBar: Runnable = object : Runnable {
        override fun run() {
            // With no player the bar falls back to 0.
            val currentPosition: Int = mediaPlayer?.currentPosition ?: 0

            seekBar?.progress = currentPosition

            recorderDuration?.text = currentPosition.toLong().calculateDuration()

            // Call this Runnable again after 50ms
            mSeekBarUpdateHandler.postDelayed(this, 50)
        }
    }

    /**
     * Used for audio whose media is not isExternalLocal. The row becomes playable at once, with no
     * lookup or download.
     */
    private fun checkAudio(b: MessageItem) {
        try {
            val filePath = File(b.attachment.media)
            recorderDuration?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPosterPrimary))
            playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
            playPauseButton?.visibility = View.VISIBLE
            progressbackground?.visibility = View.GONE
            seekBar?.isEnabled = true
            playPauseButton?.setOnClickListener {
                // A player is built when none exists or when the item says it is not initialised.
                // The flag is then set on the item and pushed to the observer, so later taps reuse
                // the player and only toggle it.
                if (mediaPlayer == null || !b.isMediaInit) {
                    initializeMediaPlayer(b)
                    b.isMediaInit = true
                    itemObserver?.updateMessageItem(b)
                }
                playPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns an auto-download setting into a yes or no. Both cases need write permission first.
     * Type 1 needs any connection and type 2 needs Wi-Fi. Any other value returns false. For
     * example, setting 2 on mobile data gives false, so the row waits for a tap.
     */
    private fun checkAutoOrNot(type: Int, item: MessageItem): Boolean {
        return when (type) {

            1 -> {
                if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Connectivity.isConnected(Lanrevex.applicationContext())
                } else {
                    false
                }
            }

            2 -> {
                if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Connectivity.isConnectedWifi(Lanrevex.applicationContext())
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * First shows an explanation dialog. Confirming it requests both storage permissions together.
     * If granted, the audio download starts right away. If refused, a second dialog that cannot be
     * dismissed by cancel leads to the app settings.
     */
    private fun checkPermission(item: MessageItem) {
        (mContext as AppCompatActivity).showCommonDialog(
                title = mContext.getString(R.string.H004955),
                message = (mContext.getString(R.string.H000682)),
                positiveButton = (mContext.getString(R.string.H002562)),
                negativeButton = "",
                callBack = object : CommonDialogCallBack {
                    override fun onSubmit() {
                        // requestEachCombined emits one combined result, and granted is true only
                        // when every requested permission was granted.
                        RxPermissions(mContext as FragmentActivity)
                                .requestEachCombined(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe { permission ->
                                    when {
                                        permission.granted -> prepareDownloadAudio(item)

                                        else -> (mContext as AppCompatActivity).showCommonDialog(
                                                title = mContext.getString(R.string.H004955),
                                                message = (mContext.getString(R.string.H004203)),
                                                positiveButton = (mContext.getString(R.string.H002562)),
                                                negativeButton = "",
                                                callBack = object : CommonDialogCallBack {
                                                    override fun onSubmit() {
                                                        (mContext as AppCompatActivity).openApplicationSettings()
                                                    }

                                                    override fun onDismiss() {}
                                                },
                                                isCancelable = false
                                        )
                                    }
                                }
                    }

                    override fun onDismiss() {}
                }
        )
    }

    /**
     * The methods below treat a non-null result from getFileLocalPath as the file being present
     * locally.
     */
    private val mCustomFileManager: CustomFileManager = CustomFileManager()

    /**
     * Runs only when write permission is held. On completion, media points at the local copy, or
     * at "" if the lookup finds nothing. It does not notify the observer.
     */
    private fun download(b: MessageItem, path: String) {
        if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PRDownloader
                    .download(b.attachment.media, path, b.attachment.mediaName).build()
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            Timber.v("onDownloadComplete %s", b.attachment.mediaName)
                            b.attachment.media = mCustomFileManager.getFileLocalPath(path, b.attachment.mediaName)?.absolutePath
                                    ?: ""
                        }

                        override fun onError(error: Error?) {
                            Timber.v("onDownloadError %s", error?.isConnectionError)
                            Timber.v("onDownloadError %s", error?.isServerError)
                        }
                    })
        }
    }

    /**
     * The lookup folder depends on the sender: AUDIO_SENT_PATH for the user's own messages,
     * AUDIO_RECEIVED_PATH otherwise. The file is matched by mediaName.
     */
    private fun downloadAudio(b: MessageItem) {
        try {

            // These locals are captured by both click lambdas below, so each bind starts a fresh
            // download state. A tap cancels the download whose id was recorded when it started.
            var downloadId = 0
            var isDownloading = false

            val path = if (b.itMyMessage) {
                AUDIO_SENT_PATH
            } else {

                AUDIO_RECEIVED_PATH
            }

            // The local copy exists, so the row skips the download UI. The item is marked local,
            // pointed at the absolute path and reported to the observer.
            if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mCustomFileManager.getFileLocalPath(path, b.attachment.mediaName) != null) {
                playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                playPauseButton?.setBackgroundResource(R.drawable.ic_roundicon_blue_28dp)
                progressbackground?.visibility = View.GONE
                playPauseButton?.visibility = View.VISIBLE
                val file = mCustomFileManager.getFileLocalPath(path, b.attachment.mediaName)
                b.attachment.fileExistInLocal = true
                b.attachment.media = file?.absolutePath ?: ""
                itemObserver?.updateMessageItem(b)

                recorderDuration?.setTextColor(ContextCompat.getColor(Lanrevex.applicationContext(), R.color.colorPosterPrimary))

                seekBar?.isEnabled = true

                playPauseButton?.setOnClickListener {
                    if (mediaPlayer == null || !b.isMediaInit) {
                        initializeMediaPlayer(b)
                        b.isMediaInit = true
                        itemObserver?.updateMessageItem(b)
                    }
                    playPause()
                }


            } else {

                // Seeking stays off until a download finishes. The public prepareDownloadAudio
                // enables it again on completion.
                seekBar?.isEnabled = false

                // isDownloading is set before the download starts, so the very next tap on either
                // control cancels it using the returned id.
                if (checkAutoOrNot(settings.mediaAutoDownload.audios, b)) {
                    isDownloading = true
                    downloadId = prepareDownloadAudio(b)
                } else {
                    // Without auto-download, the row shows the download icon and waits for a tap.
                    playPauseButton?.setImageResource(R.drawable.ic_download_white_16dp)
                }



                // Without write permission only the permission dialog is shown. Otherwise the tap
                // either initialises playback for a local file or toggles the download.
                progressbackground?.setOnClickListener {

                    // Without write permission, a tap only opens the permission dialog. Granting
                    // it there starts the download through checkPermission.
                    if (!mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        checkPermission(b)
                        return@setOnClickListener
                    } else if (!isDownloading && !b.attachment.fileExistInLocal && checkAutoOrNot(settings.mediaAutoDownload.audios, b)) {
                        isDownloading = true
                        downloadId = prepareDownloadAudio(b)
                        return@setOnClickListener
                    }

                    // After a completed download, this tap only prepares the player. Unlike the
                    // play button, it does not start playback.
                    if (b.attachment.fileExistInLocal) {
                        if (mediaPlayer == null || !b.isMediaInit) {
                            initializeMediaPlayer(b)
                            b.isMediaInit = true
                            itemObserver?.updateMessageItem(b)
                        }
                    } else {
                        if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The same tap toggles the download. A running download is cancelled
                            // only when a non-zero id was recorded; otherwise a new download
                            // starts and its id is stored.
                            if (isDownloading) {
                                isDownloading = false
                                if (downloadId != 0) {
                                    PRDownloader.cancel(downloadId)
                                }
                            } else {
                                isDownloading = true
                                downloadId = prepareDownloadAudio(b)
                            }
                        } else {
                            itemObserver?.showPermissionDialog("")
                        }
                    }
                }
                // When the file is local, the play button prepares the player if needed and
                // toggles playback. Otherwise it toggles the download the same way as the
                // background tap.
                playPauseButton?.setOnClickListener {
                    if (b.attachment.fileExistInLocal) {
                        if (mediaPlayer == null || !b.isMediaInit) {
                            initializeMediaPlayer(b)
                            b.isMediaInit = true
                            itemObserver?.updateMessageItem(b)
                        }
                        playPause()
                    } else {
                        if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (isDownloading) {
                                isDownloading = false
                                if (downloadId != 0) {
                                    PRDownloader.cancel(downloadId)
                                }
                            } else {
                                isDownloading = true
                                downloadId = prepareDownloadAudio(b)
                            }
                        } else {
                            itemObserver?.showPermissionDialog("")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks the document up in DOCUMENT_PATH by the file name in its media URL. If found, the item points at the
     * local copy; otherwise it is downloaded only when settings allow it.
     */
    private fun downloadDocument(item: MessageItem) {
        try {
            val path = DOCUMENT_PATH

            // The document is looked up by the file name taken from the media URL, not by
            // mediaName as audio is.
            if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mCustomFileManager.getFileLocalPath(path, item.attachment.media.getFileNameFromURL()) != null) {
                val file = mCustomFileManager.getFileLocalPath(path, item.attachment.media.getFileNameFromURL())
                item.attachment.fileExistInLocal = true
                item.attachment.media = file?.absolutePath ?: ""
                itemObserver?.updateMessageItem(item)
            } else {
                // Documents are fetched here only under the auto-download setting; this method
                // sets no tap handler.
                if (checkAutoOrNot(settings.mediaAutoDownload.documents, item)) {
                    prepareDownloadDocument(path, item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No file is downloaded here. The media is loaded into the image view with a placeholder and,
     * with write permission, the item is reported and the overlay hidden.
     */
    private fun downloadImage(item: MessageItem) {
        try {
            imagePic?.setImage(item.attachment.media, ContextCompat.getDrawable(mContext, R.drawable.ic_placeholder_image))

            if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                itemObserver?.updateMessageItem(item)
                backdropOverlay?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as downloadImage but for the video thumbnail. The play button is shown whether or not
     * permission is held.
     */
    private fun downloadVideo(item: MessageItem) {
        try {
            videoThumbnail?.setImage(item.attachment.media, ContextCompat.getDrawable(mContext, R.drawable.ic_placeholder_image))
            playPauseButton?.visibility = View.VISIBLE

            if (mContext.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                itemObserver?.updateMessageItem(item)
                backdropOverlay?.visibility = View.GONE
                playPauseButton?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only ATTACHMENT messages with non-empty media are handled; every other message type is left
     * as the binding drew it. Images and videos are touched only when isExternalLocal holds.
     * Documents and audio take a different path when it does not.
     */
    private fun handleFile(item: MessageItem) {
        when (item.messageType) {
            MessageItem.MessageType.ATTACHMENT -> {
                if (item.attachment.media.isNotEmpty()) {
                    when (item.attachment.type) {
                        Constant.AttachmentCodes.IMAGE -> {
                            if (item.attachment.media.isExternalLocal()) {
                                downloadImage(item)
                            }
                        }

                        Constant.AttachmentCodes.VIDEO -> {
                            if (item.attachment.media.isNotEmpty()) {
                                if (item.attachment.media.isExternalLocal()) {
                                    downloadVideo(item)
                                }
                            }
                        }

                        Constant.AttachmentCodes.DOCUMENT -> {
                            if (item.attachment.media.isNotEmpty()) {
                                if (item.attachment.media.isExternalLocal()) {
                                    downloadDocument(item)
                                } else {
                                    // Media that is not isExternalLocal counts as already on the
                                    // device.
                                    item.attachment.fileExistInLocal = true
                                }
                            }
                        }

                        Constant.AttachmentCodes.AUDIO -> {
                            if (item.attachment.media.isNotEmpty()) {
                                Timber.v("====media${item.attachment}")
                                if (item.attachment.media.isExternalLocal()) {
                                    downloadAudio(item)
                                } else {
                                    checkAudio(item)
                                }
                            }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs on every bind because bind does not cache views. findViewById returns null for ids the
     * row's layout lacks, which the nullable fields absorb.
     */
    private fun initView() {
        backdropOverlay = binding.root.findViewById(R.id.overlay_view)
        playPauseButton = binding.root.findViewById(R.id.iv_play_background)
        seekBar = binding.root.findViewById(R.id.audioProgress)
        progressbackground = binding.root.findViewById<View>(R.id.progressbackground)


        // thumbTintList exists from API 21. Older versions tint the thumb drawable with a SRC_ATOP
        // color filter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar?.thumbTintList = ContextCompat.getColorStateList(itemView.context, R.color.colorPosterPrimary)
        } else {
            seekBar?.thumb?.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorPosterPrimary), PorterDuff.Mode.SRC_ATOP)
        }


        videoThumbnail = binding.root.findViewById(R.id.iv_video)
        imagePic = binding.root.findViewById(R.id.iv_chat_image)
        locationImage = binding.root.findViewById(R.id.iv_location)
        recorderDuration = binding.root.findViewById(R.id.tv_record_time)
        progressBar = binding.root.findViewById(R.id.progressBar)
    }

    /**
     * A new MediaPlayer is created on each call. prepare() is synchronous and runs last, after
     * every listener is attached. On a setup exception the player is released and cleared.
     */
    private fun initializeMediaPlayer(b: MessageItem) {
        try {


            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(b.attachment.media)

            // On completion the updater is removed at once. The UI is reset 800 ms later, so the
            // final position stays visible until then.
            mediaPlayer?.setOnCompletionListener {
                seekBar?.removeCallbacks(mUpdateSeekBar)
                mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                Handler().postDelayed({
                    seekBar?.progress = 0
                    playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                    // The total shown comes from the attachment's stored duration, not from the
                    // player.
                    recorderDuration?.text = b.attachment.duration.calculateDuration()
                }, 800)
            }

            // Sizes the bar to the player's duration in milliseconds and starts the updater.
            mediaPlayer?.setOnPreparedListener { mediaPlayer ->
                seekBar?.max = mediaPlayer.duration
                seekBar?.postDelayed(mUpdateSeekBar, 0)
            }

            // The listener is replaced on every initialisation. Only user drags seek: dragging to
            // 30000 on a 60000 max seeks to the 30 second mark.
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                // Touching the bar only swaps the icon; playback keeps running during the drag.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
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


            // Runs last, so every listener is already attached when it returns or throws.
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            // On setup failure the player is released and cleared
            Timber.e(e)
            mediaPlayer?.release()
            mediaPlayer = null
        }

    }

    /**
     * The observer is told first so another row can stop its playback. If setup failed and the
     * player is null, only that notification happens.
     */
    private fun playPause() {
        itemObserver?.pausePreviousItem(adapterPosition)
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                seekBar?.removeCallbacks(mUpdateSeekBar)
                mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
                mediaPlayer?.pause()
                playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
            } else {
                // The max is reset before each start, and the updater is queued before start() is
                // called.
                seekBar?.max = mediaPlayer!!.duration
                seekBar?.postDelayed(mUpdateSeekBar, 0)
                mediaPlayer?.start()
                playPauseButton?.setImageResource(R.drawable.ic_pause_white_16dp)
            }
        }
    }

    /**
     * Saves the download under the given path using mediaName. On completion it records the id,
     * sets downloadedSuccessfully and points media at the local file, but it does not set
     * fileExistInLocal or notify the observer.
     */
    private fun prepareDownloadAudio(path: String, b: MessageItem): Int {
        var downloadId = 0
        playPauseButton?.setImageResource(R.drawable.ic_close_white_16dp)
        seekBar?.isEnabled = false

        // The completion callback reads this local variable, which is assigned when start returns
        // the id.
        downloadId = PRDownloader.download(b.attachment.media, path, b.attachment.mediaName)
                .build()
                .setOnStartOrResumeListener { Timber.d("setOnStartOrResumeListener") }
                .setOnPauseListener { Timber.d("setOnPauseListener") }
                .setOnCancelListener(object : OnCancelListener {
                    override fun onCancel() {
                        Timber.d("setOnCancelListener")
                        playPauseButton?.setImageResource(R.drawable.ic_download_white_16dp)
                    }
                }).setOnProgressListener { progress ->
                    val progessPer: Long = progress.currentBytes * 100 / progress.totalBytes
                    // The percentage is integer math: 512 of 2048 bytes logs 25.
                    Timber.d("setOnProgressListener %s", progessPer.toInt())
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        b.attachment.downloadId = downloadId.toString()
                        b.attachment.downloadedSuccessfully = true
                        b.attachment.media = mCustomFileManager.getFileLocalPath(path, b.attachment.mediaName)?.absolutePath
                                ?: ""
                        seekBar?.isEnabled = true

                        recorderDuration?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPosterPrimary))
                        playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                    }

                    override fun onError(error: Error?) {
                        Timber.d("isConnectionError %s", error?.isConnectionError)
                        Timber.d("isServerError %s", error?.isServerError)
                        playPauseButton?.setImageResource(R.drawable.ic_download_white_16dp)
                    }
                })

        return downloadId
    }

    /**
     * The file is always written to DOCUMENT_PATH under the URL's file name. The path argument is
     * used only for the lookup after completion.
     */
    private fun prepareDownloadDocument(path: String, b: MessageItem): Int {


        val fileName = b.attachment.media.getFileNameFromURL()

        val downloadId = PRDownloader.download(b.attachment.media, DOCUMENT_PATH, fileName)
                .build()
                .setOnStartOrResumeListener { Timber.v("setOnStartOrResumeListener") }
                .setOnPauseListener { Timber.v("setOnPauseListener") }
                .setOnCancelListener { Timber.v("setOnCancelListener") }
                .setOnProgressListener { progress ->
                    val progessPer: Long = progress.currentBytes * 100 / progress.totalBytes
                    Timber.v("setOnProgressListener %s", progessPer.toInt())
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        Timber.v("onDownloadComplete")
                        b.attachment.fileExistInLocal = true
                        b.attachment.media = mCustomFileManager.getFileLocalPath(path, fileName)?.absolutePath
                                ?: ""
                        // The observer receives the item already marked local and pointing at the
                        // downloaded file.
                        itemObserver?.updateMessageItem(b)
                    }

                    override fun onError(error: Error?) {
                        Timber.v("isConnectionError %s", error?.isConnectionError)
                        Timber.v("isServerError %s", error?.isServerError)
                    }
                })
        return downloadId
    }

    /**
     * The listeners are stored first, and executePendingBindings applies the new variables
     * immediately. initView must run before handleFile because every attachment branch uses the
     * looked-up views.
     */
    fun bind(item: MessageItem, clickListener: MessageClickListener?, itemObserver: MessageObserver?) {
        itemActionListener = clickListener
        this.itemObserver = itemObserver
        binding.setVariable(25, item)
        binding.setVariable(4, clickListener)
        binding.executePendingBindings()
        initView()
        handleFile(item)
    }

    /**
     * Public entry for pausing this row from outside. The player is kept, so the next tap resumes
     * from the same position.
     */
    fun pause() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            seekBar?.removeCallbacks(mUpdateSeekBar)
            mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
            mediaPlayer?.pause()
            playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
        }
    }

    /**
     * Releases the player fully and clears it, so the next play tap builds a new one through
     * initializeMediaPlayer.
     */
    fun stopMediaPlayer() {
        if (mediaPlayer != null) {
            seekBar?.removeCallbacks(mUpdateSeekBar)
            mSeekBarUpdateHandler.removeCallbacks(mUpdateSeekBar)
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
            playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
        }
    }

    protected fun getProgressBar(): HzProgressBar? {
        return progressBar
    }

    /**
     * Switches the row to a cancellable spinner and downloads into AUDIO_RECEIVED_PATH under the
     * URL's file name. Completion and error both restore the button and hide the spinner and
     * background. The returned PRDownloader id is what downloadAudio passes to
     * PRDownloader.cancel.
     */
    fun prepareDownloadAudio(b: MessageItem): Int {

        val fileName = b.attachment.media.getFileNameFromURL()

        // Built from the same folder and name as the download, so completion can set media without
        // another lookup.
        val outPutFile = File(AUDIO_RECEIVED_PATH, fileName)

        playPauseButton?.visibility = View.INVISIBLE
        backdropOverlay?.visibility = View.VISIBLE
        progressbackground?.setBackgroundResource(R.drawable.ic_circle_cancel_transparent_60dp)
        progressbackground?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
        // The spinner is indeterminate; progress is only logged, not drawn.
        progressBar?.isIndeterminate = true
        seekBar?.isEnabled = false

        val downloadId = PRDownloader.download(b.attachment.media, AUDIO_RECEIVED_PATH, fileName)
                .build()
                .setOnStartOrResumeListener { Timber.v("setOnStartOrResumeListener") }
                .setOnPauseListener { Timber.v("setOnPauseListener") }
                .setOnCancelListener(object : OnCancelListener {
                    override fun onCancel() {
                        Timber.v("setOnCancelListener")
                        playPauseButton?.setImageResource(R.drawable.ic_download_white_16dp)
                    }
                }).setOnProgressListener { progress ->
                    val progessPer: Long = progress.currentBytes * 100 / progress.totalBytes
                    Timber.v("setOnProgressListener %s", progessPer.toInt())
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        // The item is marked local before the observer hears about it, so a rebind
                        // takes the local-file branch of downloadAudio.
                        b.attachment.fileExistInLocal = true
                        b.attachment.media = outPutFile.absolutePath
                        itemObserver?.updateMessageItem(b)


                        seekBar?.isEnabled = true

                        recorderDuration?.setTextColor(ContextCompat.getColor(Lanrevex.applicationContext(), R.color.colorPosterPrimary))
                        playPauseButton?.setImageResource(R.drawable.ic_play_white_16dp)
                        playPauseButton?.visibility = View.VISIBLE
                        getProgressBar()?.visibility = View.GONE
                        progressbackground?.visibility = View.GONE


                    }

                    // On failure the row returns to the download state, and a tap through
                    // downloadAudio can retry.
                    override fun onError(error: Error?) {
                        Timber.v("isConnectionError %s", error?.isConnectionError)
                        Timber.v("isServerError %s", error?.isServerError)
                        playPauseButton?.setImageResource(R.drawable.ic_download_white_16dp)
                        playPauseButton?.visibility = View.VISIBLE
                        getProgressBar()?.visibility = View.GONE
                        progressbackground?.visibility = View.GONE
                    }
                })
        return downloadId
    }
}
