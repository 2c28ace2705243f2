/*
 * Shows a captured attachment in a hosted fragment and returns the attachment list to the caller
 * as JSON. A selection arrives through onAttachmentSelect. Videos first go through
 * VideoTrimmerActivity, whose result updates the first attachment before sendResult finishes the
 * screen; other types finish at once. The list itself lives in the view model, so the selected
 * attachment only picks the branch and, for videos, supplies the source path.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.getFileSizeLong
import com.lanrevex.lanrevex.common.extension.getMediaDurationLong
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.databinding.ActivityCameraPreviewBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.media.trimmer.VideoTrimmerActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewViewModel

import kotlinx.android.synthetic.main.activity_camera_preview.*

class CameraPreviewActivity : BaseToolbarActivity<ActivityCameraPreviewBinding,
        MediaPreviewViewModel>(), SelectAttachmentListener {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the trimmer's answer.
         */
        const val REQUEST_VIDEO_TRIM = 101
    }

    override val layoutViewRes: Int = R.layout.activity_camera_preview
    override val viewModelClass: Class<MediaPreviewViewModel> =
        MediaPreviewViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        applyStatusBarMargin(toolbar, toolbar.layoutParams as ConstraintLayout.LayoutParams)
        applyStatusBarMargin(tv_recipient_tag, tv_recipient_tag.layoutParams as ConstraintLayout.LayoutParams)
        // The recipient label is shown only when a tag exists; otherwise GONE removes it from the
        // layout instead of leaving a blank line.
        if (viewModel.recipientTag.isNullOrEmpty().not()) {
            tv_recipient_tag.text =
                resources.getString(R.string.H004019, viewModel.recipientTag)
            tv_recipient_tag.visibility = View.VISIBLE
        } else {
            tv_recipient_tag.visibility = View.GONE
        }
        // The fragment supplied by the view model is added into the container view whose id is
        // fragment.id.
        supportFragmentManager.beginTransaction()
            .add(fragment.id, viewModel.fragment).commit()
        progressBar.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VIDEO_TRIM && resultCode == Activity.RESULT_OK) {
            // The trimmed paths come back under the "videos" key; only the first entry is used,
            // and it replaces the media path, name, size and duration of the first attachment.
            val lstVideo = data?.extras?.getStringArrayList("videos") ?: arrayListOf()
            viewModel.attachments.value?.let {
                val attachment = it[0]
                attachment.media = lstVideo[0]
                attachment.mediaName = lstVideo[0].getFileNameFromURL()
                attachment.size = lstVideo[0].getFileSizeLong()
                attachment.duration = Uri.parse(lstVideo[0]).getMediaDurationLong()
            }
            // Runs even when the attachment list is null, in which case Gson writes the JSON text
            // null.
            sendResult()
        }
    }

    private fun sendResult() {
        val bundle = Bundle()
        // The whole attachment list is serialized under the "attachments" key, not just the
        // selected item.
        bundle.putString("attachments", Gson().toJson(viewModel.attachments.value))
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the fade replaces the default exit transition of the finishing
        // activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onAttachmentSelect(attachment: Attachment) {
        // type 2 is a video, which goes through the trimmer first
        if (attachment.type == Constant.AttachmentCodes.VIDEO) {
            VideoTrimmerActivity.openForResult(
                this,
                REQUEST_VIDEO_TRIM,
                arrayListOf(attachment.media),
                viewModel.videoTrimDuration
            )
        } else {
            sendResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
        setToolbarTitle("")
    }
}
