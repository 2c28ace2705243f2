/*
 * Runs the new-ticket chat. onViewReady attaches the injected ChatCommonAdapter, with this
 * activity as its click listener and item observer, and subscribes to the chat input's callbacks.
 * Typed text goes to the view model's sendFeedback. The attachment button opens an action sheet,
 * and the gallery or document pick comes back through onActivityResult to the view model. The view
 * model's message list drives the adapter and keeps it scrolled to the newest item, and errors
 * arrive as a dialog. Back always returns RESULT_OK, with whether a ticket was created.
 */
package com.lanrevex.lanrevex.ui.main.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivityContactSupportBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject

/**
 * Opens a support ticket: the user writes a message or attaches a photo or a document, and each
 * one is sent as a ticket and shown in the list.
 */
class ContactSupportActivity : BaseToolbarActivity<ActivityContactSupportBinding, ContactSupportViewModel>(),
    MessageClickListener, MessageObserver, ChatInputView.InputCallback {

    /**
     * Set by injection; reading it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var chatAdapter: ChatCommonAdapter

    override val layoutViewRes: Int = R.layout.activity_contact_support
    override val viewModelClass: Class<ContactSupportViewModel> = ContactSupportViewModel::class.java

    companion object {
        /**
         * Passed as both count arguments to the gallery and document pickers.
         */
        private const val MAX_ATTACHMENTS = 1

        fun openContactSupportActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ContactSupportActivity::class.java), requestCode)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        chatAdapter.addItemListener(this)
        chatAdapter.addItemObserver(this)
        binding.rvMessages.adapter = chatAdapter
        binding.rvMessages.addItemDecoration(SupportMessageItemDecoration())
        binding.chatInput.setLifecycleOwner(this)
        binding.chatInput.addInputCallback(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messages.observe(this, Observer { list ->
            chatAdapter.submitList(list)
            // Scrolls to the newest message on every change; e.g. 5 messages scroll to index 4.
            // The guard keeps an empty list from asking for position -1.
            if (list.isNotEmpty()) binding.rvMessages.scrollToPosition(list.size - 1)
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                ContactSupportViewModel.ContactSupportEvents.SHOW_ERROR -> showFailedDialog(event.arg0 as String)
                null -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and document picks land here and go to the view model together with their
        // request code.
        viewModel.submitActivityResult(requestCode, resultCode, data)
    }

    private val attachmentListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // Id 0 opens the gallery and id 1 the document picker. Any other id only dismisses the
            // sheet.
            when (action.id) {
                // A GalleryHelper is built for each tap. Its result returns to onActivityResult
                // under the attachment request code.
                0 -> GalleryHelper(this@ContactSupportActivity).openGallery(
                    getCurrentTheme(), false, MAX_ATTACHMENTS, MAX_ATTACHMENTS, false, Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY
                )
                1 -> GalleryHelper(this@ContactSupportActivity).openDocument(
                    getCurrentTheme(), MAX_ATTACHMENTS, MAX_ATTACHMENTS, Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT
                )
            }
            actionSheet.dismiss()
        }
    }

    override fun onSentTextMessage(message: String) {
        viewModel.sendFeedback(message)
    }

    override fun onSentAttachment() {
        showActionSheet(viewModel.attachmentSheet, attachmentListener)
    }

    override fun onSentAudioRecord(recordedFile: String, totalTime: Long) {
    }

    override fun onClickItem(message: MessageItem) {
        // The preview receives the view model's whole media list and starts at the tapped
        // attachment. An attachment missing from that list has index -1 and opens nothing.
        val attachments = viewModel.mediaAsAttachments
        val position = attachments.indexOf(message.attachment)
        if (position >= 0) {
            MediaPreviewActivity.startPreview(this, attachments, position)
        }
    }

    override fun onRootClickItem(v: View, message: MessageItem) {
    }

    override fun updateMessageItem(newDownloadItem: MessageItem) {
    }

    override fun pausePreviousItem(position: Int) {
    }

    override fun showPermissionDialog(message: String) {
        showCommonDialog(
            getString(R.string.H004955),
            getString(R.string.H000682),
            getString(R.string.H002562),
            message,
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    // Runs only after the user confirms, and asks for the storage write
                    // permission.
                    requestRuntimePermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1999)
                }

                override fun onDismiss() {
                }
            })
    }

    override fun showFailedDialog(message: String) {
        showCommonDialog("", getString(R.string.H004203), "", message, ContactSupportFailedDialogCallback())
    }

    /**
     * Tells the caller whether a ticket was created here.
     */
    override fun onBackPressed() {
        // RESULT_OK is set on every exit, so the caller must read the extra to learn whether a
        // ticket exists.
        val intent = Intent()
        intent.putExtra(ContactUsActivity.EXTRA_TICKET_CREATED, viewModel.ticketCreated.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
