/*
 * Plays a video attachment passed as JSON in the arguments by configuring a VideoPlayView with its
 * path, thumbnail and duration. Showing and hiding the player controls is forwarded to a
 * MediaPreviewActivity host as tab visibility. A CameraPreviewActivity host gets a select button,
 * and that button hands the attachment back through SelectAttachmentListener. A RESULT_OK under
 * REQUEST_PLAY_VIDEO hands it back too. Playback position goes into saved state and is read back
 * on restore, and the player stops or pauses when the page is hidden or paused.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.calculateDuration
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.databinding.FragmentVideoViewBinding
import com.lanrevex.lanrevex.ui.common.widget.VideoPlayView
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.TabHideListener
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.SelectAttachmentListener

class VideoFragment : Fragment(), VideoPlayView.VideoControlListener {

    companion object {
        /**
         * Bundle key for playback progress, written in onSaveInstanceState and read in
         * onViewStateRestored.
         */
        const val VIDEO_STATE = "VIDEO_STATE"
        /**
         * Request code checked in onActivityResult; RESULT_OK under it selects the attachment.
         */
        const val REQUEST_PLAY_VIDEO = 101
    }

    /**
     * Non-null only when the host is a MediaPreviewActivity; otherwise tab callbacks are skipped.
     */
    private var tabHideCallback: TabHideListener? = null
    /**
     * Non-null only when the host is a CameraPreviewActivity; otherwise selection does nothing.
     */
    private var onSelectAttachment: SelectAttachmentListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the listeners set in onAttach stay
        // in place.
        retainInstance = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding: FragmentVideoViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_view, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(VIDEO_STATE, requireView().findViewById<VideoPlayView>(R.id.videoView).videoViewProgress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two checks are independent; a host matching neither leaves both listeners null.
        if (context is CameraPreviewActivity) {
            onSelectAttachment = context
        }
        if (context is MediaPreviewActivity) {
            this.tabHideCallback = context
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape gets the landscape layout; every other orientation, including undefined, gets
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<VideoPlayView>(R.id.videoView).setLandscapeMode()
        } else {
            requireView().findViewById<VideoPlayView>(R.id.videoView).setPortraitMode()
        }

        super.onConfigurationChanged(newConfig)
    }

    private fun init() {
        // Binds the player to this fragment's lifecycle.
        requireView().findViewById<VideoPlayView>(R.id.videoView).setLifecycleOwner(this)
        val bundle = arguments
        if (bundle != null) {
            val gson = Gson()
            val attachment = gson.fromJson(bundle.getString("attachment"), Attachment::class.java)
            requireView().findViewById<VideoPlayView>(R.id.videoView).videoPath = attachment.media
            requireView().findViewById<VideoPlayView>(R.id.videoView).videoThumbnail = attachment.thumbnail
            // The raw duration is formatted by calculateDuration before it is displayed.
            requireView().findViewById<VideoPlayView>(R.id.videoView).videoDuration = attachment.duration.calculateDuration()
            val isFromCamera = bundle.getBoolean("isFromCamera", false)
            // The select button shows only when "isFromCamera" is true; a missing key counts as
            // false and hides it.
            requireView().findViewById<ImageView>(R.id.select_media).visibility = if (!isFromCamera) View.GONE else View.VISIBLE
            requireView().findViewById<ImageView>(R.id.select_media).setOnClickListener {
                // Playback stops before the attachment is handed to the host.
                requireView().findViewById<VideoPlayView>(R.id.videoView).stopPlayer()
                onSelectAttachment?.onAttachmentSelect(attachment)
            }
        }
        // Registered even when arguments are absent, so control visibility still reaches the host.
        requireView().findViewById<VideoPlayView>(R.id.videoView).addVideoControlListener(this)

    }

    /**
     * Controls hiding passes true to the host, and showing passes false.
     */
    override fun onControlHide() {
        this.tabHideCallback?.onTabHideShow(true)
    }

    override fun onControlShow() {
        this.tabHideCallback?.onTabHideShow(false)
    }

    /**
     * Called by pagers when the page changes; the view may not exist yet, so the lookups are
     * null-checked and then nothing is stopped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            view?.findViewById<VideoPlayView>(R.id.videoView)?.stopPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<VideoPlayView>(R.id.videoView)?.pause()
        // Pausing tells the host the same thing as hidden controls: true.
        this.tabHideCallback?.onTabHideShow(true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, for example on first creation, progress is set to 0.
        requireView().findViewById<VideoPlayView>(R.id.videoView).videoViewProgress = savedInstanceState?.getInt(VIDEO_STATE) ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PLAY_VIDEO && resultCode == RESULT_OK) {
            val bundle = arguments
            if (bundle != null) {
                val gson = Gson()
                // The attachment is parsed again from the arguments, the same way init parses it.
                val attachment = gson.fromJson(bundle.getString("attachment"), Attachment::class.java)
                onSelectAttachment?.onAttachmentSelect(attachment)
            }
        }
    }
}
