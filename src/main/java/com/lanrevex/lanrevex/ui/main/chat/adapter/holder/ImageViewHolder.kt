/*
 * Image row that loads the attachment's media into a rounded image, with a placeholder drawable,
 * after the base has drawn the transfer state.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.makeramen.roundedimageview.RoundedImageView

@Suppress("RedundantVisibilityModifier")
class ImageViewHolder(private val binding: ViewDataBinding) :
    BaseChatViewHolder(binding) {
    private var imagePic: RoundedImageView? = null

    /**
     * Runs after super, so imagePic has already been found by initView, and the image is loaded on
     * every bind whatever the transfer state.
     */
    override fun handleView(item: MessageItem) {
        super.handleView(item)
        imagePic?.setImage(
            item.attachment.media,
            ContextCompat.getDrawable(context, R.drawable.ic_matching_post_placeholder)
        )
    }

    override fun initView() {
        super.initView()
        imagePic = binding.root.findViewById(R.id.iv_chat_image)
    }
}
