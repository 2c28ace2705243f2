/*
 * Runs the report-a-user chat. open() starts it for a result under REQUEST_REPORT, and attaches
 * the profile only when one is given. onViewReady connects the injected adapter and the chat
 * input. Sent text goes to the view model's reportUser. The view model answers with events: an
 * error snack, an already-reported snack, a success dialog, or a request to hide the keyboard.
 * Back always returns RESULT_OK with the view model's blockedOrReported flag.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.databinding.ActivityChatReportBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.chatinput.ChatInputView
import com.lanrevex.lanrevex.ui.main.profile.userprofile.UserProfileActivity
import com.lanrevex.lanrevex.ui.main.support.report.ChatReportViewModel.ChatReportEvent
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import javax.inject.Inject

/**
 * Reports a user: the text typed in the input is sent as the report's message.
 */
class ChatReportActivity : BaseToolbarActivity<ActivityChatReportBinding, ChatReportViewModel>(),
    ChatInputView.InputCallback {

    @Inject
    lateinit var reportAdapter: ChatCommonAdapter

    override val layoutViewRes: Int = R.layout.activity_chat_report
    override val viewModelClass: Class<ChatReportViewModel> = ChatReportViewModel::class.java

    companion object {
        const val REQUEST_REPORT = 107

        fun open(activity: Activity, user: Profile?) {
            val intent = Intent(activity, ChatReportActivity::class.java)
            // A null user leaves the profile extra out entirely, instead of putting a null value.
            user?.let { intent.putExtra("profile", it) }
            activity.startActivityForResult(intent, REQUEST_REPORT)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        binding.rvReport.adapter = reportAdapter
        binding.chatInput.setLifecycleOwner(this)
        binding.chatInput.addInputCallback(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                ChatReportEvent.SHOW_ERROR -> binding.vError.showTopSnack(event.arg0 as String)
                // Shows the same snack as an error, but also sets isReported to true first.
                ChatReportEvent.ALREADY_REPORTED -> {
                    viewModel.isReported.value = true
                    binding.vError.showTopSnack(event.arg0 as String)
                }
                // On success the report state is updated, the report box is turned off and the
                // input is hidden, so no second report can be typed. Confirming the dialog leaves
                // through onBackPressed, which sets the result.
                ChatReportEvent.SHOW_DIALOG -> {
                    viewModel.isReported.value = true
                    viewModel.isReportBox.value = false
                    binding.chatInput.hideInputView()
                    showCommonDialog("", getString(R.string.H004203), "", getString(R.string.H002556),
                        object : CommonDialogCallBack {
                            override fun onSubmit() {
                                onBackPressed()
                            }

                            override fun onDismiss() {
                            }
                        })
                }
                ChatReportEvent.HIDE_KEYBOARD -> hideKeyboard()
                null -> {}
            }
        })
    }

    override fun onSentTextMessage(message: String) {
        viewModel.reportUser(message)
    }

    override fun onSentAttachment() {
    }

    override fun onSentAudioRecord(recordedFile: String, totalTime: Long) {
    }

    /**
     * The caller learns whether the user was reported here.
     */
    override fun onBackPressed() {
        val intent = Intent()
        // The result code is RESULT_OK either way; only this flag tells the caller what happened.
        intent.putExtra(UserProfileActivity.EXTRA_IS_BLOCKED_REPORTED, viewModel.blockedOrReported)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
