/*
 * Shows an admin ticket's message thread in a RecyclerView and sends taps on each kind of message
 * to a viewer: media preview, document opener or map. Messages flow from the view model's messages
 * LiveData into the injected ChatCommonAdapter, which calls back into this activity as both item
 * observer and click listener. One-shot UI events from the view model either finish the screen
 * with the ticket index as its result or pass an exported file to a share sheet. The overflow menu
 * opens an action sheet that either launches the support conversation or starts an export behind a
 * loader.
 */
package com.lanrevex.lanrevex.ui.main.support.tickets.admin

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.openDocument
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivityAdminMessagesBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.ui.main.support.SupportMessageItemDecoration
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ApplicationChatViewHolder
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.ui.main.support.tickets.admin.AdminMessagesViewModel.AdminMessageEvent
import com.lanrevex.lanrevex.ui.main.support.tickets.support.SupportMessagesActivity
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_admin_messages.*

class AdminMessagesActivity :
        BaseToolbarActivity<ActivityAdminMessagesBinding, AdminMessagesViewModel>(), MessageObserver, MessageClickListener {

    override val layoutViewRes = R.layout.activity_admin_messages

    override val viewModelClass = AdminMessagesViewModel::class.java

    // Adapter position of the item last reported as playing, or -1 for none; pausePreviousItem
    // uses it to pause the earlier item when a different one starts.
    private var previousPlayPos = -1

    @Inject
    lateinit var chatAdapter: ChatCommonAdapter

    // Scoped to this activity; the message list, action sheet and media list come from here, while
    // events, index, ticket data and export go through the base class viewModel.
    private val adminMessagesViewModel: AdminMessagesViewModel by lazy {
        ViewModelProvider(this).get(AdminMessagesViewModel::class.java)
    }

    companion object {
        /**
         * Intent extra keys; INDEX carries the ticket index in the result set on SUCCESS and on
         * back press.
         */
        const val EXTRA_REPLY = "reply"
        const val EXTRA_REPORT_SUBMITTED = "report_submitted"
        const val EXTRA_TICKETS_DATA = "tickets"
        const val INDEX = "index"
    }

    override fun getLayoutResId(): Int = layoutViewRes


    override fun observeViewModel() {
        super.observeViewModel()
        // An event is acted on only when contentIfNotHandled yields non-null content.
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    AdminMessageEvent.SUCCESS -> {
                        val intent = Intent()
                        // The caller receives viewModel.index under INDEX with RESULT_OK before
                        // the screen closes.
                        intent.putExtra(INDEX, viewModel.index)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                    AdminMessageEvent.SHARE_ZIP_FILE -> {
                        // arg0 carries the exported file's path, and the cast assumes the view
                        // model always sends a String.
                        val filePath = event.arg0 as String
                        shareFile(filePath, false)
                    }
                    AdminMessageEvent.SHARE_TEXT_FILE -> {
                        val filePath = event.arg0 as String
                        shareFile(filePath, true)
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // As the task root there is no caller to return to, so the dashboard is opened before
        // finishing; otherwise the index goes back the same way as on SUCCESS.
        if (isTaskRoot) {
            DashBoardActivity.open(this)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra(INDEX, viewModel.index)
            setResult(RESULT_OK, intent)
            super.onBackPressed()
        }
    }

    private fun onClickDocumentMessage(message: MessageItem) {
        val uri = message.attachment.media
        openDocument(uri)
    }

    private fun onClickImageMessage(message: MessageItem) {
        startMediaPreview(message)
    }

    private fun onClickLocationMessage(message: MessageItem) {
        MapActivity.startMapViewActivity(this, getCurrentTheme(),
                message.location.latitude, message.location.longitude)
    }

    private fun onClickTextMessage() {
        chatAdapter.notifyDataSetChanged()
        // After 200 ms the list scrolls to the last message; with an empty or missing list, size
        // minus one is -1 and coerceAtLeast turns it into 0.
        Handler().postDelayed({
            rv_messages.scrollToPosition(((adminMessagesViewModel.messages.value?.size ?: 0) - 1).coerceAtLeast(0))
        }, 200)
    }

    private fun onClickVideoMessage(message: MessageItem) {
        startMediaPreview(message)
    }

    private fun pausePrev(pos: Int) {
        if (pos != -1) {
            // The holder is null when that item is off-screen, and then nothing is paused.
            val holder = rv_messages.findViewHolderForAdapterPosition(pos) as ApplicationChatViewHolder?
            holder?.pause()
        }
    }

    private fun shareFile(path: String, text: Boolean) {
        // Hides the loader shown when the export began; text selects the plain-text share over the
        // zip share.
        hideLoader()
        when (text) {
            true -> shareTextToOtherApp(getString(R.string.H002608), stream = path)
            else -> shareZipToOtherApp(getString(R.string.H002608), stream = path)
        }
    }

    private fun showMoreOptions() {
        showActionSheet(adminMessagesViewModel.getSheet(), object : ActionSheetHelper.ActionListener {
            override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
                // The ids match the actions that the view model's getSheet builds.
                when (action.id) {
                    // Open the support conversation for this ticket
                    1 -> {
                        // The ticket data goes under admin_alert, and from_admin_messages marks
                        // that the support screen was opened from here; 102 is the request code.
                        startActivityForResult(Intent(this@AdminMessagesActivity, SupportMessagesActivity::class.java)
                                .putExtra("admin_alert", viewModel.ticketsData)
                                .putExtra("from_admin_messages", true), 102)
                    }
                    // Export the conversation
                    0 -> {
                        // This loader stays up until a SHARE_ZIP_FILE or SHARE_TEXT_FILE event
                        // reaches shareFile.
                        showLoader(getString(R.string.H002901), false)
                        viewModel.exportMessage()
                    }
                }
                // The sheet is dismissed for every action, including ids not handled above.
                actionSheet.dismiss()
            }
        })
    }

    private fun startMediaPreview(message: MessageItem) {
        val bundle = Bundle()
        val attachments = adminMessagesViewModel.getMediaAsAttachments()
        // The preview receives every media attachment as JSON, not just the tapped one.
        bundle.putString("attachments", Gson().toJson(attachments))
        // Looks for the tapped message among the attachments by id; the last match wins and no
        // match leaves 0. For example, ids a, b, c with message id b give position 1.
        var index = 0
        for (attachment in attachments) {
            if (attachment.id == message.mId) {
                index = attachments.indexOf(attachment)
            }
        }
        bundle.putInt("selectedPosition", index)
        val intent = Intent(this, MediaPreviewActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, Constant.AttachmentCodes.REQUEST_PREVIEW)
    }

    // The adapter's observer and listener are registered before the LiveData is observed, so the
    // first submitted list already reports playback and clicks to this activity.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
        rv_messages.adapter = chatAdapter
        rv_messages.addItemDecoration(SupportMessageItemDecoration())
        chatAdapter.addItemObserver(this)
        chatAdapter.addItemListener(this)
        adminMessagesViewModel.messages.observe(this, Observer { messages ->
            chatAdapter.submitList(messages)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_ticket_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Only action_more is handled here; every item is still passed on to the base class.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                showMoreOptions()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun pausePreviousItem(pos: Int) {
        // For example, a play at 3 with nothing stored stores 3, a second play at 3 does nothing,
        // and a play at 5 pauses 3 and stores 5.
        when (previousPlayPos) {
            -1 -> {
                previousPlayPos = pos
            }
            pos -> {
            }
            else -> {
                pausePrev(previousPlayPos)
                previousPlayPos = pos
            }
        }
    }


    override fun onClickItem(message: MessageItem) {
        when (message.messageType) {
            MessageItem.MessageType.TEXT -> {
                // Flips statusVisibility on the stored element in place, so the adapter is
                // refreshed by hand in onClickTextMessage.
                adminMessagesViewModel.messages.value?.let {
                    val index = it.indexOf(message)
                    it[index].statusVisibility = !message.statusVisibility
                    onClickTextMessage()
                }
            }

            MessageItem.MessageType.ATTACHMENT -> {
                // Attachment types: 1 image, 2 video, 3 document
                when (message.attachment.type) {
                    Constant.AttachmentCodes.IMAGE -> {
                        // Media opens only when its file is already stored locally; a tap on an
                        // attachment that isn't stored does nothing.
                        if (message.attachment.fileExistInLocal) onClickImageMessage(message)
                    }
                    Constant.AttachmentCodes.VIDEO -> {
                        if (message.attachment.fileExistInLocal) onClickVideoMessage(message)
                    }
                    Constant.AttachmentCodes.DOCUMENT -> {
                        if (message.attachment.fileExistInLocal) onClickDocumentMessage(message)
                    }
                }
            }
            MessageItem.MessageType.LOCATION -> {
                onClickLocationMessage(message)
            }
            else -> {}
        }
    }

    override fun showFailedDialog(message: String) {
        // Both callbacks are empty, so the dialog only shows the message.
        showCommonDialog("", getString(R.string.H004203), "", message, object : CommonDialogCallBack {
            override fun onSubmit() {
            }

            override fun onDismiss() {
            }
        }
        )
    }

    override fun showPermissionDialog(message: String) {
        showCommonDialog(getString(R.string.H004955),
                getString(R.string.H000682),
                getString(R.string.H002562),
                message,
                object : CommonDialogCallBack {
                    override fun onSubmit() {
                        // Submitting requests WRITE_EXTERNAL_STORAGE with request code 1999.
                        requestRuntimePermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1999)
                    }

                    override fun onDismiss() {
                    }
                }
        )
    }

    override fun updateMessageItem(message: MessageItem) {
        // Item changes reported by the adapter are passed on to the view model, which holds the
        // message list.
        adminMessagesViewModel.updateMessageItem(message)
    }

    override fun onRootClickItem(v: View, message: MessageItem) {
    }

}
