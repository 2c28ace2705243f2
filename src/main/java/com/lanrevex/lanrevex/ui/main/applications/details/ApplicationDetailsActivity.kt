/*
 * Shows a job application's details alongside a chat-style message list, and reports the outcome
 * back to the activity that opened it. The view model supplies the message list and one-shot UI
 * events, which observeViewModel turns into a snackbar, an adapter refresh, a chat launch or
 * finishing the screen. The screen is opened through openForResult with request code 101, and it
 * returns an "index" extra plus a deletion flag. When this activity is the root of its task, there
 * is no caller to return a result to, so it opens the dashboard instead.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.databinding.ActivityApplicationDetailsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsViewModel.ApplicationEvent.*
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageClickListener
import com.lanrevex.lanrevex.ui.main.chat.adapter.MessageItemDecoration
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.support.MessageObserver
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import kotlinx.android.synthetic.main.activity_application_details.*
import javax.inject.Inject

class ApplicationDetailsActivity : BaseToolbarActivity<ActivityApplicationDetailsBinding, ApplicationDetailsViewModel>(),
    ApplicationDetailsNavigator, MessageClickListener, MessageObserver {

    /**
     * Provided once per activity scope by ApplicationDetailsActivityModule, and attached to
     * rv_chat in initListView.
     */
    @Inject
    lateinit var chatAdapter: ChatCommonAdapter

    override val layoutViewRes: Int = R.layout.activity_application_details
    override val viewModelClass: Class<ApplicationDetailsViewModel> = ApplicationDetailsViewModel::class.java

    companion object {
        /**
         * The caller matches this code in onActivityResult to recognise results coming from this
         * screen.
         */
        const val DETAILS_REQUEST_CODE = 101
        const val EXTRA_APPLICATION = "application"
        const val EXTRA_POST_TITLE = "post_title"
        const val EXTRA_POST_ID = "post_id"
        const val EXTRA_TOTAL_APPLICATION = "total_application"

        /**
         * The "index" extra is the application's position in the caller's list, and the same key
         * is used in the result sent back, so the caller can update that row.
         */
        fun openForResult(activity: Activity, application: Application, index: Int, post: Post) {
            val intent = Intent(activity, ApplicationDetailsActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra(EXTRA_APPLICATION, application)
            intent.putExtra(EXTRA_POST_TITLE, post.postTitle)
            intent.putExtra(EXTRA_POST_ID, post.postId)
            intent.putExtra(EXTRA_TOTAL_APPLICATION, post.totalApplications)
            activity.startActivityForResult(intent, DETAILS_REQUEST_CODE)
        }
    }

    override fun onLongClickItem(v: View, message: MessageItem): Boolean {
        return super.onLongClickItem(v, message)
    }

    override fun updateMessageItem(message: MessageItem) {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.messages.observe(this, Observer { list ->
            chatAdapter.submitList(list.asReversed())
        })

        viewModel.uiEvents.asLiveData().observe(this, Observer<Event<ApplicationDetailsViewModel.ApplicationEvent>> { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    SHOW_ERROR -> {
                        // The type of arg0 depends on the event: a String here, an Int for FINISH
                        // and a CombineModel for REDIRECT_CHAT. Any other type makes the cast
                        // throw ClassCastException.
                        frame_layout.showTopSnack(event.arg0 as String)
                    }
                    NOTIFY -> {
                        chatAdapter.notifyDataSetChanged()
                    }
                    FINISH -> {
                        // With no activity below this one in the task, a result would have nowhere
                        // to go, so the dashboard opens instead.
                        if (isTaskRoot) {
                            DashBoardActivity.open(this)
                            finish()
                        } else {
                            sendResult(event.arg0 as Int)
                        }
                    }

                    REDIRECT_CHAT -> {
                        startChat(event.arg0 as CombineModel)
                    }

                }
            }
        })
    }

    private fun startChat(combineModel: CombineModel) {
        ChatActivity.openForResult(
            this, "poster",
            ChatType.TYPE_POSTER, combineModel = combineModel
        )
    }

    /**
     * The item listener and observer are registered before the adapter is attached, so the first
     * rows bound already report clicks.
     */
    private fun initListView() {
        chatAdapter.addItemListener(this)
        chatAdapter.addItemObserver(this)
        rv_chat.adapter = chatAdapter
        rv_chat.addItemDecoration(MessageItemDecoration())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCallback(this)
        setSupportActionBar(toolbar)
        initListView()
    }

    override fun showFailedDialog(message: String) {
        showCommonDialog(
            "",
            getString(R.string.H004203),
            "",
            message
        )
    }

    /**
     * Confirming asks for WRITE_EXTERNAL_STORAGE with request code 1999, while dismissing does
     * nothing.
     */
    override fun showPermissionDialog(message: String) {
        showCommonDialog(
            getString(R.string.H004955),
            getString(R.string.H000682),
            getString(R.string.H002562),
            message,
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    requestRuntimePermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1999
                    )
                }

                override fun onDismiss() {

                }
            })
    }

    override fun pausePreviousItem(pos: Int) {
    }

    /**
     * The result from a back press stores the deletion state under "invitation_deleted" and takes
     * it from the view model, whereas sendResult uses the key "deleted" with a fixed true. A
     * caller has to read the key that matches how the screen was closed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        if (isTaskRoot) {
            DashBoardActivity.open(this)
            finish()
        } else {
            intent.putExtra("index", viewModel.index)
            intent.putExtra("invitation_deleted", viewModel.deleteApplication)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Used only for the FINISH event when a caller exists. It always reports the application at
     * this index as deleted.
     */
    private fun sendResult(index: Int) {
        val intent = Intent()
        intent.putExtra("index", index)
        intent.putExtra("deleted", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Message taps are handed to the view model, which decides the follow-up, for example a
     * REDIRECT_CHAT event.
     */
    override fun onClickItem(message: MessageItem) {
        viewModel.onClickItem(message)
    }

    override fun onRootClickItem(v: View, message: MessageItem) {
    }

    override fun showProfile(userId: String) {
        UserProfileActivity.open(this, getCurrentTheme(), userId)
    }

    /**
     * Opens the same poster chat as the CombineModel overload, identified by a conversation id
     * instead.
     */
    private fun startChat(conversationId: String) {
        ChatActivity.openForResult(
            this, "poster",
            ChatType.TYPE_POSTER, conversationId = conversationId
        )
    }

}
