/*
 * Connects one conversation screen to ChatViewModel in both directions. Input widget, list item,
 * menu and action-sheet callbacks are forwarded to view model methods. The view model answers
 * through messages, combineModel and the one-shot uiEvents, which this activity turns into list
 * updates, dialogs, snackbars and launches of other screens. viewModel.selectionMode decides which
 * toolbar items show and what back does. The refresh receiver is registered only between onResume
 * and onPause. observeViewModel finishes the screen before subscribing when the view model has no
 * conversation.
 */
package com.lanrevex.lanrevex.ui.main.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.openDocument
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showCheckBoxDialog
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.remote.response.PaymentGatewayAvailabilityResponse
import com.lanrevex.lanrevex.databinding.ActivityChatBinding
import com.lanrevex.lanrevex.network.Urls
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CheckBoxDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.main.call.CallActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModel.ChatEvent
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.BLOCK_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.EXPORT_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.FAVOURITE_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.NOTIFICATION_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.POST_DETAIL_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.RATE_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.REPORT_ACTION
import com.lanrevex.lanrevex.ui.main.chat.ChatViewModelHelper.Companion.SAFETY_TIPS_ACTION
import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageItemDecoration
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageItemObserver
import com.lanrevex.lanrevex.ui.main.chat.adapter.holder.AudioViewHolder
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.payment.payin.PayInActivity
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.rating.RatingActivity
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.UserVCard
import java.io.File
import javax.inject.Inject

/**
 * One conversation: its messages paged from the database, the input for text, voice and
 * attachments, and the chat actions. Results of the screens it opens go to ChatViewModel by
 * request code (102 location, 105 profile, 107 camera, 108 photos, 109 documents, 110 preview,
 * 1055 rating).
 */
class ChatActivity : BaseToolbarActivity<ActivityChatBinding, ChatViewModel>(), ChatNavigator,
    MessageClickListener, MessageItemObserver, ChatInputView.InputCallback, ChatInputView.TypingListener,
    ChatInputView.AudioRecordListener, ActionSheetHelper.ActionListener {

    /**
     * Injected before onViewReady runs, which configures it and hands it to the list.
     */
    @Inject
    lateinit var chatAdapter: ChatAdapter

    override val layoutViewRes: Int
        get() = R.layout.activity_chat
    override val viewModelClass: Class<ChatViewModel>
        get() = ChatViewModel::class.java

    /**
     * One sheet instance serves both the more menu and the attachment picker. onActionItemClicked
     * tells them apart by the extras value CHAT_MENU.
     */
    private val actionSheet by lazy { ActionSheetHelper(this) }

    /**
     * Every refresh broadcast is handed to the view model unchanged. The activity itself does not
     * read the intent.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel.handleBroadCast(intent)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The theme and both listeners are set before the adapter is attached, so the first bound
        // rows already have them.
        chatAdapter.setTheme(getCurrentTheme())
        chatAdapter.addItemListener(this)
        chatAdapter.addItemObserver(this)
        // Messages come newest first, so the list grows upwards from the input.
        binding.rvChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvChat.addItemDecoration(MessageItemDecoration())
        binding.rvChat.adapter = chatAdapter
        // Keeps the header date in step with scrolling. With the reversed layout, position 0 is
        // the newest message at the bottom. The last visible position is the topmost row on
        // screen, so if rows 0 to 12 are visible, row 12's date is shown.
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // NO_POSITION while the list is empty (its last message deleted, for one).
                val position = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // getItemAt may give null, and then the header is left as it was.
                if (position != RecyclerView.NO_POSITION) chatAdapter.getItemAt(position)?.let { viewModel.updateChatHeaderDate(it.date) }
            }
        })
        // The input widget gets this activity as lifecycle owner, plus three listeners that are
        // forwarded to the view model below.
        binding.chatInput.setLifecycleOwner(this)
        binding.chatInput.addInputCallback(this)
        binding.chatInput.addTypingListener(this)
        binding.chatInput.addAudioRecordListener(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Without a conversation there are no messages to show.
        if (viewModel.conversation == null) {
            finish()
            return
        }
        // Each new page list hides the sync spinner shown by SHOW_SYNC_PROGRESS, then is diffed
        // into the adapter.
        viewModel.messages.observe(this, Observer {
            binding.syncProgress.visibility = View.GONE
            chatAdapter.submitList(it)
        })
        // When the other user's combined data changes, the block or close cell is recomputed and
        // the menu is rebuilt, so onCreateOptionsMenu queries the call state again.
        viewModel.combineModel.observe(this, Observer {
            viewModel.showHideBlockOrCloseCell()
            invalidateOptionsMenu()
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                ChatEvent.SHOW_PROGRESS -> showLoader(event.getArg0() as String, false)
                ChatEvent.HIDE_PROGRESS -> hideLoader()
                // The loader is hidden first so a running progress dialog does not stay over the
                // error snackbar.
                ChatEvent.SHOW_ERROR -> {
                    hideLoader()
                    binding.vError.showTopSnack(event.getArg0() as String)
                }
                ChatEvent.SHOW_DIALOG -> showCommonDialog("", getString(R.string.H004203), "", event.getArg0() as String)
                // After sharing, selection mode is left, because an export of selected messages
                // ends here. arg0, a String, is passed as the stream to share. The text branch
                // below works the same way.
                ChatEvent.SHARE_ZIP_FILE -> {
                    hideLoader()
                    viewModel.disableSelectionMode()
                    shareZipToOtherApp(getString(R.string.H002608), stream = event.getArg0() as String)
                }
                ChatEvent.SHARE_TEXT_FILE -> {
                    hideLoader()
                    viewModel.disableSelectionMode()
                    shareTextToOtherApp(getString(R.string.H002608), stream = event.getArg0() as String)
                }
                // arg1 is the list of media messages and arg0 the tapped one, matched by mId. If
                // no match is found, indexOfFirst gives -1 and maxOf opens the preview at 0. For a
                // list a, b, c and a tapped d, the preview starts at a.
                ChatEvent.ON_CLICK_IMAGE_VIDEO -> {
                    @Suppress("UNCHECKED_CAST")
                    val mediaMessages = event.getArg1() as List<MessageItem>
                    val position = mediaMessages.indexOfFirst { it.mId == (event.getArg0() as MessageItem).mId }
                    MediaPreviewActivity.startPreview(this, mediaMessages.map { it.attachment }, maxOf(position, 0), true)
                }
                ChatEvent.ON_CLICK_DOCUMENT_MESSAGE -> {
                    // A document whose local file does not exist is ignored, and no message is
                    // shown.
                    val media = (event.getArg0() as MessageItem).attachment.media
                    if (File(media).exists()) openDocument(media)
                }
                ChatEvent.ON_CLICK_LOCATION_MESSAGE -> {
                    val location = (event.getArg0() as MessageItem).location
                    MapActivity.startMapViewActivity(this, getCurrentTheme(), location.latitude, location.longitude)
                }
                // arg0 is an adapter position. In the reversed list, position 0 is the bottom row
                // next to the input.
                ChatEvent.ADD_NEW_MESSAGE -> binding.rvChat.scrollToPosition(event.getArg0() as Int)
                ChatEvent.SHOW_SYNC_PROGRESS -> binding.syncProgress.visibility = View.VISIBLE
                ChatEvent.INVALIDATE_MENU_OPTION -> invalidateOptionsMenu()
                // arg0 is the payee, arg1 the search id, arg2 the post id, arg4 the refund flag
                // and arg5 the gateway availability, matching openPayIn's parameter order.
                ChatEvent.PAY_IN -> openPayIn(event.getArg0() as UserVCard, event.getArg1() as String,
                    event.getArg2() as String, event.getArg4() as Boolean,
                    event.getArg5() as PaymentGatewayAvailabilityResponse)
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so each unregister has a matching
        // register. Broadcasts are received only while the chat is in the foreground.
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        ContextCompat.registerReceiver(this, messageReceiver,
            IntentFilter("com.lanrevex.lanrevex.refresh_messages"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(messageReceiver)
    }

    /**
     * Rebuilt on every invalidateOptionsMenu. Selection mode shows copy, delete and export and
     * hides call, video call and more. Outside selection, the call items stay visible but can be
     * disabled by getCallMenuEnable.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        val selection = viewModel.selectionMode.value == true
        menu.findItem(R.id.action_call).isVisible = !selection
        menu.findItem(R.id.action_call).isEnabled = viewModel.getCallMenuEnable()
        menu.findItem(R.id.action_video_call).isVisible = !selection
        menu.findItem(R.id.action_video_call).isEnabled = viewModel.getCallMenuEnable()
        menu.findItem(R.id.action_more).isVisible = !selection
        menu.findItem(R.id.action_copy).isVisible = selection
        menu.findItem(R.id.action_menu_delete).isVisible = selection
        menu.findItem(R.id.action_menu_export).isVisible = selection
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handled items return true. Any other id goes to the base class.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_call -> startCall("audio")
            R.id.action_video_call -> startCall("video")
            // CHAT_MENU is passed as the sheet's extras so that its clicks reach the chat-menu
            // branch of onActionItemClicked.
            R.id.action_more -> actionSheet.showActionSheet(viewModel.getChatMenuSheet(), this, CHAT_MENU)
            // The selected messages are copied before selection mode is left, which could
            // otherwise clear what copySelectedMessages reads.
            R.id.action_copy -> {
                viewModel.copySelectedMessages()
                viewModel.disableSelectionMode()
            }
            // Nothing is deleted unless the dialog is confirmed. Dismissing it keeps the
            // selection.
            R.id.action_menu_delete -> showCommonDialog(
                getString(R.string.H000451), getString(R.string.H001277),
                getString(R.string.H002562), getString(R.string.H000321),
                object : CommonDialogCallBack {
                    override fun onSubmit() {
                        viewModel.deleteMessage()
                    }

                    override fun onDismiss() {}
                })
            // false limits the export to the selected messages. The more menu passes true for the
            // whole chat.
            R.id.action_menu_export -> showExportDialog(false)
            else -> return super.onOptionsItemSelectedSafe(item)
        }
        return true
    }

    /**
     * A disabled action is ignored and the sheet stays open. Any sheet opened without CHAT_MENU is
     * the attachment sheet. Chat-menu actions need a conversation and do nothing without one.
     */
    override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
        if (!action.isEnabled) return
        actionSheet.dismiss()
        if (extras != CHAT_MENU) {
            onAttachmentClicked(action.id)
            return
        }
        val conversation = viewModel.conversation ?: return
        when (action.id) {
            SAFETY_TIPS_ACTION -> WebViewActivity.open(this, Urls.Static.SAFETY_TIPS, action.title, getCurrentTheme())
            POST_DETAIL_ACTION -> startActivity(
                Intent(this, PostDetailsActivity::class.java)
                    .putExtra("post_id", conversation.jobPost)
                    .putExtra("search_id", conversation.jobSearch)
                    .putExtra("theme", getCurrentTheme())
            )
            // The current status is passed in, so the view model flips it from that value.
            FAVOURITE_ACTION -> viewModel.toggleFavourite(viewModel.isFavoriteStatus())
            EXPORT_ACTION -> showExportDialog(true)
            NOTIFICATION_ACTION -> viewModel.toggleMuteStatus(viewModel.isChatMuted())
            // Only runs once the other user has been loaded. A getRateType of 2 is sent as 1, and
            // any other value is sent as 2.
            RATE_ACTION -> viewModel.combineModel.value?.user?.let {
                RatingActivity.openForResult(
                    this, getCurrentTheme(), 1, if (viewModel.getRateType() == 2) 1 else 2,
                    it.uId, it.name, it.profilePic, conversation.jobPost, conversation.jobSearch, ""
                )
            }
            BLOCK_ACTION -> {
                // The state is read when the dialog opens. Confirming toggles from that value, and
                // the title, message and button text are chosen from it too.
                val blocked = viewModel.isUserBlocked()
                showCommonDialog(
                    getString(if (blocked) R.string.H002892 else R.string.H003402),
                    getString(if (blocked) R.string.H004073 else R.string.H003331),
                    getString(R.string.H002562),
                    getString(if (blocked) R.string.H003775 else R.string.H002947),
                    object : CommonDialogCallBack {
                        override fun onSubmit() {
                            viewModel.toggleBlockStatus(blocked)
                        }

                        override fun onDismiss() {}
                    })
            }
            // Opened for no result: the chat's request code 107 (ChatReportActivity.REQUEST_REPORT) is its camera's.
            REPORT_ACTION -> startActivity(Intent(this, ChatReportActivity::class.java).putExtra("profile", viewModel.userDetails))
        }
    }

    /**
     * The attachment sheet: camera, gallery, document, location, in the order of its arrays.
     */
    private fun onAttachmentClicked(id: Int) {
        // Ids follow the attachment sheet: 0 camera, 1 gallery, 2 documents, 3 location. Any other
        // id does nothing.
        when (id) {
            // The other user's name, when known, is passed to the camera as chatRecipientTag.
            0 -> CameraViewActivity.openForResult(
                this, Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA, theme = getCurrentTheme(),
                chatRecipientTag = viewModel.combineModel.value?.user?.name
            )
            // Both gallery and document pickers are capped at MAX_ATTACHMENTS, 10. Their results
            // come back under their attachment request codes.
            1 -> GalleryHelper(this).openGallery(getCurrentTheme(), false, MAX_ATTACHMENTS, MAX_ATTACHMENTS, true, Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY)
            2 -> GalleryHelper(this).openDocument(getCurrentTheme(), MAX_ATTACHMENTS, MAX_ATTACHMENTS, Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT)
            3 -> startActivityForResult(
                Intent(this, MapActivity::class.java)
                    .putExtra("theme", getCurrentTheme())
                    .putExtra(MapActivity.EXTRA_SELECTION_TYPE, MapActivity.CHAT),
                102
            )
        }
    }

    /**
     * For the whole chat the view model decides whether media exist. For a selection, the selected
     * media count must be above 0, and a null count counts as 0. Only then does a one-checkbox
     * dialog appear, whose single checked state becomes exportChat's second argument. Otherwise
     * the export runs at once with false.
     */
    private fun showExportDialog(allMessages: Boolean) {
        val hasMedia = if (allMessages) viewModel.getShowAttachMediaDialog() else (viewModel.mediaSelected.value ?: 0) > 0
        if (hasMedia) {
            showCheckBoxDialog(
                getString(R.string.H002608), getString(R.string.H004983), getString(R.string.H002562),
                listOf(getString(R.string.H004836)), -1, getString(R.string.H004004),
                object : CheckBoxDialogCallBack {
                    override fun onApply(checkedStatus: List<Boolean>, checkItems: List<String>) {
                        viewModel.exportChat(allMessages, checkedStatus[0])
                    }

                    override fun onDismiss() {}
                })
        } else {
            viewModel.exportChat(allMessages, false)
        }
    }

    /**
     * No call starts until the other user's data is loaded. sessionType is "audio" or "video".
     */
    private fun startCall(sessionType: String) {
        val user = viewModel.combineModel.value?.user ?: return
        CallActivity.startCall(viewModel.conversationId, viewModel.userJID, user.uId, user.name, user.profilePic, sessionType)
    }

    private fun openPayIn(
        user: UserVCard, searchId: String, postId: String, isRefund: Boolean,
        availability: PaymentGatewayAvailabilityResponse
    ) {
        // The payment screen gets the payee, this conversation, the post and search ids, and the
        // currency and amount limits from the gateway availability response.
        startActivity(
            Intent(this, PayInActivity::class.java)
                .putExtra("theme", getCurrentTheme())
                .putExtra("payee_user_id", user.uId)
                .putExtra("payee_user_name", user.name)
                .putExtra("payee_country_code", user.userCountry)
                .putExtra("conversation_id", viewModel.conversationId)
                .putExtra("postId", postId)
                .putExtra("searchId", searchId)
                .putExtra("isRefund", isRefund)
                .putExtra("postCurrency", availability.postCurrency)
                .putExtra("minimumAmountToBePaid", availability.minimumAmountToBePaid)
                .putExtra("maximumAmountToBePaid", availability.maximumAmountToBePaid)
        )
    }

    override fun onBackPressed() {
        // The first back press only leaves selection mode. A second one closes the chat.
        if (viewModel.selectionMode.value == true) {
            viewModel.disableSelectionMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onProfileIconClicked() {
        // The full profile is passed when already loaded. Otherwise only the user id is sent and
        // the profile screen loads it. Both return under 105.
        val profile = viewModel.userDetails
        if (profile != null) {
            UserProfileActivity.openForResult(this, getCurrentTheme(), profile, 105)
        } else {
            UserProfileActivity.openForResult(this, getCurrentTheme(), viewModel.getUserId(), 105)
        }
    }

    override fun onClickItem(message: MessageItem) {
        viewModel.onClickItem(message)
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    override fun onLongClickItem(v: View, message: MessageItem): Boolean {
        viewModel.onLongClickItem(message)
        return true
    }

    override fun onRootClickItem(v: View, message: MessageItem) {
        viewModel.onRootClickItem(message)
    }

    /**
     * Only one voice note plays at a time: the others on screen are paused.
     */
    override fun pausePreviousItem(pos: Int) {
        for (i in 0 until binding.rvChat.childCount) {
            val holder = binding.rvChat.getChildViewHolder(binding.rvChat.getChildAt(i))
            if (holder is AudioViewHolder && holder.adapterPosition != pos) holder.pause()
        }
    }

    /**
     * The input widget callbacks below each forward to one view model method. The attachment
     * button opens the sheet without CHAT_MENU.
     */
    override fun onSentTextMessage(message: String) {
        viewModel.addTextMessage(message)
    }

    override fun onSentAttachment() {
        actionSheet.showActionSheet(viewModel.getAttachmentSheet(), this)
    }

    override fun onSentAudioRecord(recordedFile: String, totalTime: Long) {
        viewModel.addVoiceMessage(recordedFile, totalTime)
    }

    override fun onTypingStart() {
        viewModel.onTypingStart()
    }

    override fun onTypingStop() {
        viewModel.onTypingStop()
    }

    override fun onRecordingStart() {
        viewModel.onRecordingStart()
    }

    override fun onRecordingStop() {
        viewModel.onRecordingStop()
    }

    companion object {
        /**
         * CHAT_MENU is only a tag compared by onActionItemClicked. MAX_ATTACHMENTS caps each
         * gallery or document pick.
         */
        private const val CHAT_MENU = "chat_menu"
        private const val MAX_ATTACHMENTS = 10

        /**
         * Request code of openForResult; ApplicationDetails closes when it comes back.
         */
        const val CHAT_REQUEST_CODE = 104

        /**
         * Null arguments leave their extras out of the intent, so the receiving side sees them as
         * missing rather than null.
         */
        private fun getIntent(
            activity: Activity, theme: String, chatType: ChatType, conversationId: String?,
            combineModel: CombineModel?, messageId: String? = null, userJId: String? = null
        ) = Intent(activity, ChatActivity::class.java).apply {
            putExtra("theme", theme)
            putExtra("chatType", chatType)
            conversationId?.let { putExtra("conversationId", it) }
            combineModel?.let { putExtra("combineModel", it) }
            messageId?.let { putExtra("messageId", it) }
            userJId?.let { putExtra("userJId", it) }
        }

        /**
         * Used when the conversation id and the other user's JID are known. It returns no result.
         */
        fun open(
            activity: Activity, theme: String, chatType: ChatType, conversationId: String,
            userJId: String, combineModel: CombineModel?, messageId: String? = null
        ) {
            activity.startActivity(getIntent(activity, theme, chatType, conversationId, combineModel, messageId, userJId))
        }

        /**
         * May start without a conversation id or combined model. The result comes back to the
         * caller under CHAT_REQUEST_CODE.
         */
        fun openForResult(
            activity: Activity, theme: String, chatType: ChatType, conversationId: String? = null,
            combineModel: CombineModel? = null
        ) {
            activity.startActivityForResult(getIntent(activity, theme, chatType, conversationId, combineModel), CHAT_REQUEST_CODE)
        }
    }
}
