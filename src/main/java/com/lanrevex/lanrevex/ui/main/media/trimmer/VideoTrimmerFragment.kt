/*
 * One trimmer page. Its position argument selects a video from the activity-scoped view model. The
 * page configures its VideoTrimmerView with the trim limit, a listener tied to that position, a
 * cache output file and the video URI. The activity calls startTrimming on Done, and the trimmer
 * reports back through the view model's listener.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.FragmentVideoTrimmerBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import java.io.File

class VideoTrimmerFragment : SharedViewModelBaseFragment<FragmentVideoTrimmerBinding, VideoTrimmerViewModel>() {

    companion object {
        private const val ARG_POSITION = "position"

        /**
         * The index is kept in arguments so that a fragment recreated by the pager still knows its
         * video.
         */
        fun newInstance(position: Int): VideoTrimmerFragment {
            val fragment = VideoTrimmerFragment()
            fragment.arguments = bundleOf(
                ARG_POSITION to position
            )
            return fragment
        }
    }

    override fun getLayoutId(): Int = layoutViewRes

    override val layoutViewRes = R.layout.fragment_video_trimmer
    override val viewModelClass: Class<VideoTrimmerViewModel> = VideoTrimmerViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The position is read from arguments, so it is null only if the fragment was built
        // without newInstance.
        val videoUri = viewModel.getVideoUri(arguments?.getInt(ARG_POSITION))
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setMaxDurationInMs(viewModel.videoTrimDuration)
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setOnK4LVideoListener(viewModel.MultiVideoTrimmingListener(arguments?.getInt(ARG_POSITION)))
        // The trimmed output goes to the app cache directory, named after the current time in
        // milliseconds with an .mp4 suffix.
        val destinationFile = File(context?.cacheDir?.absolutePath, System.currentTimeMillis().toString() + ".mp4")
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setDestinationFile(destinationFile)
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setVideoURI(videoUri)
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setVideoInformationVisibility(true)
    }

    /**
     * The pager reports visibility changes, so a page that scrolls away pauses its playback.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            view?.findViewById<VideoTrimmerView>(R.id.videoTrimmerView)?.pauseVideo()
        }
    }

    /**
     * This throws if the view is gone, which the activity avoids by keeping every page
     * offscreen-alive.
     */
    fun startTrimming() {
        view!!.findViewById<VideoTrimmerView>(R.id.videoTrimmerView).initiateTrimming()
    }
}
