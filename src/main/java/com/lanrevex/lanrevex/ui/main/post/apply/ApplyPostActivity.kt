/*
 * Hosts the apply conversation: the view model's message list feeds the injected chat adapter, and
 * the chat input's text, attachment and voice callbacks go back to the view model. View-model
 * events drive what happens next: success opens the tasker chat, REDIRECT_BACK returns the
 * invitation with a delete marker, and the applied events hide the input. Two entry points start
 * the screen for a result, one for an invitation and one for a matching post. onBackPressed packs
 * the row index and the applied and deleted flags for either caller, or opens the dashboard when
 * this is the task's only activity.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Invitation
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.ActivityApplyPostBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.post.apply.ApplyPostViewModel.ApplyPostEvents
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import javax.inject.Inject

/**
 * A tasker applies to a post with a message, a voice note or attachments, or answers an
 * invitation to it (accept opens the chat with the poster, ignore deletes the invitation).
 */
class ApplyPostActivity : BaseToolbarActivity<ActivityApplyPostBinding, ApplyPostViewModel>(),
    ApplyPostNavigator, MessageClickListener, MessageObserver, ChatInputView.InputCallback {

    /**
     * Used in onViewReady, so it must already be injected when that method runs.
     */
    @Inject
    lateinit var chatAdapter: ChatCommonAdapter

    override val layoutViewRes: Int = R.layout.activity_apply_post
    override val viewModelClass: Class<ApplyPostViewModel> = ApplyPostViewModel::class.java

    companion object {
        const val REQUEST_INVITATION = 102
        const val REQUEST_APPLY_POST = 101
        /**
         * Caps how many files a single camera, gallery or document pick may return; the same value
         * fills both count parameters of the gallery and document pickers.
         */
        private const val MAX_ATTACHMENTS = 8

        /**
         * Answers [invitation], the row at [index] of the caller's list; [showDistance] when the
         * list belongs to one search. The result comes back under [REQUEST_INVITATION].
         */
        fun open(activity: Activity, invitation: Invitation, index: Int, showDistance: Boolean, invitationCount: Int) {
            val intent = Intent(activity, ApplyPostActivity::class.java)
            // Both entry points always force the tasker theme.
            intent.putExtra(EXTRA_THEME, "tasker")
            intent.putExtra("invitation", invitation)
            intent.putExtra("index", index)
            // The showDistance flag travels under the key "show"; matching posts below always pass
            // true.
            intent.putExtra("show", showDistance)
            intent.putExtra("invitation_count", invitationCount)
            activity.startActivityForResult(intent, REQUEST_INVITATION)
        }

        /**
         * Applies to a matching [post] of the search [searchId]. The result comes back under
         * [REQUEST_APPLY_POST] with "index", "is_applied" and "matching_post".
         */
        fun openForResult(activity: Activity, post: Post, searchId: String, index: Int, fromPostDetails: Boolean = false) {
            val intent = Intent(activity, ApplyPostActivity::class.java)
            intent.putExtra(EXTRA_THEME, "tasker")
            intent.putExtra("post", post)
            intent.putExtra("search", searchId)
            intent.putExtra("index", index)
            intent.putExtra("show", true)
            intent.putExtra("post_details", fromPostDetails)
            activity.startActivityForResult(intent, REQUEST_APPLY_POST)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(binding.toolbar)
        setCallback(this)
        (binding.appbar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
            AppBarLayout.Behavior().apply { setDragCallback(ApplyPostActivityDragCallback()) }
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbarLayout, ApplyPostActivityInsetsListener)
        // The listener and observer are registered before the adapter is attached, so taps on
        // media messages reach onClickItem from the first bind.
        chatAdapter.addItemListener(this)
        chatAdapter.addItemObserver(this)
        binding.rvChat.adapter = chatAdapter
        // Gives the input view this activity's lifecycle; its callbacks are added on the next
        // line.
        binding.chatInput.setLifecycleOwner(this)
        binding.chatInput.addInputCallback(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messages.observe(this, Observer { list ->
            chatAdapter.submitList(list)
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    ApplyPostEvents.SHOW_ERROR -> showFailedDialog(event.arg0 as String)
                    // The chat opens on top of this screen rather than replacing it, with the
                    // CombineModel carried in arg0.
                    ApplyPostEvents.SUCCESS -> ChatActivity.openForResult(
                        this, "tasker",
                        ChatType.TYPE_TASKER, combineModel = event.arg0 as CombineModel
                    )
                    ApplyPostEvents.REDIRECT_BACK -> {
                        val intent = Intent()
                        // The "delete" marker and the invitation tell the caller which invitation
                        // to remove from its list.
                        intent.putExtra("delete", "delete")
                        intent.putExtra("invitation", viewModel.invitation)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    ApplyPostEvents.POST_APPLIED -> binding.chatInput.hideInputView()
                    ApplyPostEvents.APPLY_SUCCESS -> {
                        // Marks both the post and the flag, so that onBackPressed later reports
                        // "is_applied" as true.
                        viewModel.post.value?.isApplied = true
                        viewModel.isPostApplied.value = true
                        binding.chatInput.hideInputView()
                    }
                    ApplyPostEvents.HIDE_KEYBOARD -> hideKeyboard()
                    // Goes through onBackPressed, so finishing still sets the result extras or
                    // opens the dashboard.
                    ApplyPostEvents.FINISH -> onBackPressed()
                }
            }
        })
    }

    private val attachmentListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            // A disabled entry does nothing and leaves the sheet open, because the dismiss call is
            // inside this check.
            if (action.isEnabled) {
                when (action.id) {
                    // Ids 0, 1 and 2 pick the camera, the gallery and documents; each result
                    // returns under its own AttachmentCodes request code.
                    0 -> CameraViewActivity.openForResult(
                        this@ApplyPostActivity, Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA, MAX_ATTACHMENTS, false, getCurrentTheme()
                    )
                    1 -> GalleryHelper(this@ApplyPostActivity).openGallery(
                        getCurrentTheme(), false, MAX_ATTACHMENTS, MAX_ATTACHMENTS, true, Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY
                    )
                    2 -> GalleryHelper(this@ApplyPostActivity).openDocument(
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
        // Opens the view model's attachment options; the choice is handled by attachmentListener
        // above.
        showActionSheet(viewModel.getAttachmentSheet(), attachmentListener)
    }

    override fun onSentAudioRecord(recordedFile: String, totalTime: Long) {
        viewModel.addVoiceMessage(recordedFile, totalTime)
    }

    override fun respondToInvitation() {
        viewModel.respondInvitation()
    }

    override fun ignoreInvitation() {
        // Ignoring an invitation deletes its chat in the view model.
        viewModel.deleteChat()
    }

    override fun onAttachmentPreview() {
        // Only attachments that are not deleted are previewed; when none remain, nothing opens.
        val attachments = viewModel.post.value?.attachments?.getUnDeletedItems()
        if (!attachments.isNullOrEmpty()) {
            MediaPreviewActivity.startPreview(this, attachments)
        }
    }

    override fun onClickProfile() {
        viewModel.post.value?.userId?.let { UserProfileActivity.open(this, getCurrentTheme(), it) }
    }

    override fun onPostDetails() {
        // Nothing happens until the post has loaded.
        val post = viewModel.post.value ?: return
        // Opened from the post's details: going back shows them again.
        if (viewModel.isFromPostDetails) {
            onBackPressed()
        } else {
            // Passing true for fromApplyPost makes the details screen set from_apply_post and
            // clear both from_dashboard and from_matching_post, whatever the searchId is.
            PostDetailsActivity.openForResult(
                this, 102, post, viewModel.searchId.orEmpty(), getCurrentTheme(), viewModel.index, true
            )
        }
    }

    override fun onClickItem(message: MessageItem) {
        val attachments = viewModel.mediaAsAttachments
        // indexOf returns -1 when the tapped message's attachment is not among the media, and then
        // no preview opens.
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
                    // Asks for storage write permission under request code 1999 only after the
                    // user accepts the dialog; dismissing it does nothing.
                    requestRuntimePermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1999)
                }

                override fun onDismiss() {
                }
            })
    }

    override fun showFailedDialog(message: String) {
        // The dialog has no title and no second button, only the message and a single H004203
        // button.
        showCommonDialog("", getString(R.string.H004203), "", message, ApplyPostFailedDialogCallback())
    }

    /**
     * The caller learns which row this was, whether the post is now applied to and whether the
     * invitation or matching post is gone. Opened from a notification, the dashboard follows.
     */
    override fun onBackPressed() {
        // Launched with no activity beneath it, for example from a notification, the screen sends
        // the user to the dashboard instead of returning a result.
        if (isTaskRoot) {
            DashBoardActivity.open(this)
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("index", viewModel.index)
            // A null applied state counts as not applied.
            intent.putExtra("is_applied", viewModel.isPostApplied.value == true)
            intent.putExtra("matching_post", viewModel.deleteMatchingPost)
            intent.putExtra("invitation_deleted", viewModel.deleteInvitation)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
