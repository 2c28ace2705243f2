/*
 * Shows one support conversation, which may be a ticket, an admin alert or a transaction report,
 * as the view model determines. onViewReady titles the toolbar with the ticket code when there is
 * one, and connects the injected adapter and the chat input. From then on the view model's
 * messages feed the adapter, and its events scroll the list, share an exported file, close the
 * input or record an admin report. Replies go to addTextMessage. Attachments go through an action
 * sheet whose pickers return via onActivityResult. Back returns the ticket index and report flag,
 * or opens the dashboard when this activity is the task root.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.openDocument
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivitySupportMessagesBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.ui.main.support.SupportMessageItemDecoration
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ApplicationChatViewHolder
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesViewModel.SupportMessagesEvent
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject

/**
 * A support ticket's conversation (or an admin alert's or a transaction's report): loads the
 * messages, sends a reply or an attachment and exports the conversation.
 */
class SupportMessagesActivity : BaseToolbarActivity<ActivitySupportMessagesBinding, SupportMessagesViewModel>(),
    MessageClickListener, MessageObserver, ChatInputView.InputCallback {

    @Inject
    lateinit var chatAdapter: ChatCommonAdapter

    override val layoutViewRes: Int = R.layout.activity_support_messages
    override val viewModelClass: Class<SupportMessagesViewModel> = SupportMessagesViewModel::class.java

    /**
     * Adapter position of the audio or video row started last, or -1 when none has started; only
     * pausePreviousItem reads and sets it.
     */
    private var previousPlayPos = -1
    /**
     * Set only by the ADMIN_SUCCESSFULLY_REPORTED event, and returned as report_submitted on back.
     */
    private var reportSubmitted = false

    companion object {
        private const val MAX_ATTACHMENTS = 1
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        // Without a ticket or a code, the toolbar keeps its default title.
        viewModel.tickets?.code?.let { setToolbarTitle(it) }
        chatAdapter.addItemListener(this)
        chatAdapter.addItemObserver(this)
        binding.rvMessages.adapter = chatAdapter
        binding.rvMessages.addItemDecoration(SupportMessageItemDecoration())
        binding.chatInput.setLifecycleOwner(this)
        binding.chatInput.addInputCallback(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A copy: the view model changes one list in place, which the adapter would take as no change.
        viewModel.messages.observe(this, Observer { list ->
            chatAdapter.submitList(list.toList())
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                SupportMessagesEvent.ON_ADD_NEW_MESSAGE -> {
                    // arg0 is the new list size, and the list scrolls to its last index; e.g. size
                    // 8 goes to position 7, and size 0 does nothing.
                    val size = event.arg0 as Int
                    if (size > 0) binding.rvMessages.scrollToPosition(size - 1)
                }
                SupportMessagesEvent.SHOW_ERROR -> showFailedDialog(event.arg0 as String)
                SupportMessagesEvent.SHARE_ZIP_FILE -> shareFile(event.arg0 as String, false)
                SupportMessagesEvent.SHARE_TEXT_FILE -> shareFile(event.arg0 as String, true)
                // Both events hide the input view, so after either one nothing more can be sent.
                SupportMessagesEvent.DISABLE_ATTACHMENT_SEND_BUTTON,
                SupportMessagesEvent.DISABLE_INPUT_FIELD -> binding.chatInput.hideInputView()
                SupportMessagesEvent.ADMIN_SUCCESSFULLY_REPORTED -> reportSubmitted = true
                SupportMessagesEvent.SUCCESS, null -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera, gallery and document results arrive here and go to the view model together with
        // their request code.
        viewModel.submitActivityResult(requestCode, resultCode, data)
    }

    private fun shareFile(path: String, text: Boolean) {
        // The loader is hidden first, so it does not stay over the share chooser.
        hideLoader()
        // When text is true the path is shared as plain text, otherwise as a zip; both use the
        // same title.
        if (text) shareTextToOtherApp(getString(R.string.H002608), stream = path)
        else shareZipToOtherApp(getString(R.string.H002608), stream = path)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ticket_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more) showMoreOptions()
        // super still runs after the more item is handled, so the base class also sees every
        // selected item.
        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * The only action is the export; the conversation goes out with its media.
     */
    private fun showMoreOptions() {
        // Null entries in the view model's sheet are dropped before the sheet is shown.
        showActionSheet(viewModel.sheet.filterNotNull(), object : ActionSheetHelper.ActionListener {
            override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
                // Only action 0 exports. The variant is chosen in this order: admin alert first,
                // then transaction, then an ordinary ticket.
                if (action.id == 0) {
                    when {
                        viewModel.isFromAdmin -> viewModel.exportAdminMessage(true)
                        viewModel.isFromTransactions -> viewModel.exportTransaction(true)
                        else -> viewModel.exportMessage(true)
                    }
                }
                actionSheet.dismiss()
            }
        })
    }

    private val attachmentListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // A disabled action does nothing at all; since dismiss sits inside this check, the
            // sheet also stays open.
            if (action.isEnabled) {
                when (action.id) {
                    // Ids 0, 1 and 2 open the camera, gallery and document picker. Each result
                    // returns to onActivityResult under its attachment request code.
                    0 -> CameraViewActivity.openForResult(
                        this@SupportMessagesActivity, Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA, MAX_ATTACHMENTS, false, getCurrentTheme()
                    )
                    1 -> GalleryHelper(this@SupportMessagesActivity).openGallery(
                        getCurrentTheme(), false, MAX_ATTACHMENTS, MAX_ATTACHMENTS, true, Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY
                    )
                    2 -> GalleryHelper(this@SupportMessagesActivity).openDocument(
                        getCurrentTheme(), MAX_ATTACHMENTS, MAX_ATTACHMENTS, Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT
                    )
                }
                actionSheet.dismiss()
            }
        }
    }

    override fun onSentTextMessage(message: String) {
        viewModel.addTextMessage(message)
    }

    override fun onSentAttachment() {
        showActionSheet(viewModel.attachmentSheet, attachmentListener)
    }

    override fun onSentAudioRecord(recordedFile: String, totalTime: Long) {
    }

    override fun onClickItem(message: MessageItem) {
        // Only attachment messages whose file is already on the device respond to a tap.
        if (message.messageType != MessageItem.MessageType.ATTACHMENT || !message.attachment.fileExistInLocal) return
        if (message.attachment.type == Constant.AttachmentCodes.DOCUMENT) {
            // Documents open through openDocument rather than the media preview.
            openDocument(message.attachment.media)
        } else {
            // The preview pages through every non-document attachment, in list order. E.g. if the
            // tapped photo is the third such item, it starts at index 2; an attachment not found
            // falls back to 0.
            val attachments = viewModel.messages.value.orEmpty()
                .filter { it.messageType == MessageItem.MessageType.ATTACHMENT && it.attachment.type != Constant.AttachmentCodes.DOCUMENT }
                .map { it.attachment }
            MediaPreviewActivity.startPreview(this, attachments, attachments.indexOf(message.attachment).coerceAtLeast(0))
        }
    }

    override fun onRootClickItem(v: View, message: MessageItem) {
    }

    override fun updateMessageItem(newDownloadItem: MessageItem) {
        // Passes the adapter's updated item on to the view model.
        viewModel.updateMessageItem(newDownloadItem)
    }

    /**
     * Only one audio or video row plays at a time: starting another pauses the previous one.
     */
    override fun pausePreviousItem(position: Int) {
        // Pauses only when a different row was playing, so replaying the same row or the very
        // first play pauses nothing. The nullable cast gives null when that row has no bound
        // holder, and then nothing is paused.
        if (previousPlayPos != -1 && previousPlayPos != position) {
            (binding.rvMessages.findViewHolderForAdapterPosition(previousPlayPos) as ApplicationChatViewHolder?)?.pause()
        }
        previousPlayPos = position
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
        showCommonDialog("", getString(R.string.H004203), "", message, SupportMessagesFailedDialogCallback())
    }

    /**
     * The caller learns which ticket this was and whether an admin alert was reported. Opened
     * from a notification, the dashboard follows.
     */
    override fun onBackPressed() {
        // When this activity is the task root there is nothing to return to, e.g. when it was
        // opened from a notification. The dashboard opens instead, and no result is set.
        if (isTaskRoot) {
            DashBoardActivity.open(this)
            finish()
        } else {
            val intent = Intent()
            // The index comes from the view model; RESULT_OK is set whether or not a report was
            // submitted.
            intent.putExtra("index", viewModel.index)
            intent.putExtra("report_submitted", reportSubmitted)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
