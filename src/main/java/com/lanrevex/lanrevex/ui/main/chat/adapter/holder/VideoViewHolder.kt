/*
 * Shows a chat video message by binding its thumbnail image and toggling a play button to match
 * the transfer state that the base holder reports. initView must run before handleView and the
 * show*View calls, because those act on the views it looks up and skip silently while they are
 * still null.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.makeramen.roundedimageview.RoundedImageView

class VideoViewHolder(
        private val binding: ViewDataBinding
) : BaseChatViewHolder(binding) {

    private var videoThumbnail: RoundedImageView? = null

    private var playPauseButton: ImageButton? = null

    override fun initView() {
        super.initView()
        playPauseButton = binding.root.findViewById(R.id.iv_play_background)
        videoThumbnail = binding.root.findViewById(com.lanrevex.lanrevex.china.R.id.iv_video)
    }

    override fun handleView(item: MessageItem) {
        super.handleView(item)

        videoThumbnail?.setImage(item.attachment.thumbnail,
                ContextCompat.getDrawable(context, R.drawable.ic_matching_post_placeholder))
    }


    /**
     * The play button appears only once the transfer has completed; the processing and failed
     * states below hide it again.
     */
    override fun showCompleteView() {
        super.showCompleteView()
        playPauseButton?.visibility = View.VISIBLE
    }

    override fun showProcessingView(download: Boolean) {
        super.showProcessingView(download)
        playPauseButton?.visibility = View.GONE
    }

    override fun showFailedView(download: Boolean) {
        super.showFailedView(download)
        playPauseButton?.visibility = View.GONE
    }

}
