/*
 * Inflates a photo view, parses the "attachment" argument from JSON and shows the attachment's
 * media, or its thumbnail when media is empty. onAttach picks up host callbacks by checking the
 * context's type. A host of either kind, both or neither works, and a callback with no matching
 * host does nothing. tabsHidden flips on each tap and is passed to the host.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.databinding.FragmentPhotoViewBinding
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.TabHideListener
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.CameraPreviewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.preview.SelectAttachmentListener

/**
 * Shows the photo from the "attachment" argument. A tap hides or shows a MediaPreviewActivity
 * host's tabs; from the camera ("isFromCamera") a select button hands the photo to the host.
 */
class PhotoFragment : Fragment() {

    private var tabHideCallback: TabHideListener? = null
    private var onSelectAttachment: SelectAttachmentListener? = null
    /**
     * Starts false, so the first tap asks the host to hide its tabs.
     */
    private var tabsHidden = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CameraPreviewActivity) {
            onSelectAttachment = context
        }
        if (context is MediaPreviewActivity) {
            tabHideCallback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentPhotoViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_photo_view, container, false)
        // With no argument, fromJson gives null and the bare layout is returned with no listeners
        // set.
        val attachment = Gson().fromJson(arguments?.getString("attachment"), Attachment::class.java) ?: return binding.root
        binding.photoView.setImage(attachment.media.ifEmpty { attachment.thumbnail }, null)
        binding.photoView.setOnClickListener {
            tabsHidden = !tabsHidden
            tabHideCallback?.onTabHideShow(tabsHidden)
        }
        // Hidden unless isFromCamera is true; a missing flag counts as false.
        binding.selectMedia.visibility = if (arguments?.getBoolean("isFromCamera", false) == true) View.VISIBLE else View.GONE
        binding.selectMedia.setOnClickListener { onSelectAttachment?.onAttachmentSelect(attachment) }
        return binding.root
    }
}
