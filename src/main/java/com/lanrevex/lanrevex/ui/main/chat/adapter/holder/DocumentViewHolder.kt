/*
 * Document row that adds a document icon to the base attachment states and replaces the base's
 * transparent circle icons with blue ones.
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.R

@Suppress("RedundantVisibilityModifier")
class DocumentViewHolder(private val binding: ViewDataBinding) :
    BaseChatViewHolder(binding) {
    private var documentImage: ImageView? = null
    override fun initView() {
        super.initView()
        documentImage = binding.root.findViewById(R.id.iv_document)
    }

    override fun showCompleteView() {
        super.showCompleteView()
        documentImage?.visibility = View.VISIBLE
    }

    /**
     * super sets the transparent icon first and this then overwrites it. The document icon is
     * hidden while a transfer is pending or running and shown again once the transfer is complete.
     */
    override fun showFailedView(download: Boolean) {
        super.showFailedView(download)
        if (download) {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_download_blue_60dp)
        } else {
            progressHolder?.setBackgroundResource(R.drawable.ic_circle_upload_blue_60dp)
        }
        documentImage?.visibility = View.GONE
    }

    override fun showProcessingView(download: Boolean) {
        super.showProcessingView(download)
        progressHolder?.setBackgroundResource(R.drawable.ic_circle_cancel_blue_60dp)
        documentImage?.visibility = View.GONE
    }
}
