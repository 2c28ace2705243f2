/*
 * Privacy settings screen. It opens each sub-setting screen for a result and asks for confirmation
 * in a dialog before handing account deletion to PrivacyViewModel. It shows the view model's
 * SHOW_ERROR events as a top snackbar. onViewReady sets the toolbar, registers the activity as the
 * navigator and watches the app-wide call state. The delete-account entry stays usable only while
 * that state is DISCONNECTED.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityPrivacyBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.settings.privacy.distrub.DoNotDisturbActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.media.MediaDownloadActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post.PostNotificationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search.SearchNotificationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.poster.PosterInvitationActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.retention.HistoryRetentionActivity
import com.lanrevex.lanrevex.webrtc.model.CallModel
import kotlinx.android.synthetic.main.activity_privacy.*

class PrivacyActivity : BaseToolbarActivity<ActivityPrivacyBinding, PrivacyViewModel>(), PrivacyNavigator {

    override val layoutViewRes = R.layout.activity_privacy
    override val viewModelClass = PrivacyViewModel::class.java

    // Returns layoutViewRes so both base-class hooks use the same layout.
    override fun getLayoutResId(): Int = layoutViewRes


    // Nothing is deleted here: the view model is called only when the user submits the
    // confirmation dialog.
    override fun deleteAccount() {
        val dialogTitle = getString(R.string.H001386)
        val dialogMessage = getString(R.string.H001277)
        val approveText = getString(R.string.H002562)
        val rejectText = getString(R.string.H000698)
        showCommonDialog(dialogTitle, dialogMessage, approveText, rejectText,
                object : CommonDialogCallBack {
                    override fun onSubmit() {
                        viewModel.deleteAccount()
                    }

                    // Dismissing the dialog leaves the account untouched and posts no event.
                    override fun onDismiss() {
                        // No need
                    }
                })
    }
    override fun onViewReady() {
        super.onViewReady()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
        setCallback(this)

        // If mCallModel is null, no observer is attached and tv_delete_account keeps whatever
        // state the layout gives it.
        val mCallModel = Lanrevex.applicationContext().mCallModel
        mCallModel?.callState?.observe(this, Observer {
            // Any state other than DISCONNECTED disables the entry. For example, during an ongoing
            // call it is greyed out and cannot be clicked, so deletion cannot start mid-call.
            if(it == CallModel.CallState.DISCONNECTED) {
                tv_delete_account.isEnabled = true
                tv_delete_account.isClickable = true
                tv_delete_account.setTextColor(ContextCompat.getColor(this, R.color.colorLogout))
            } else{
                tv_delete_account.isEnabled = false
                tv_delete_account.isClickable = false
                tv_delete_account.setTextColor(ContextCompat.getColor(this, R.color.colorButtonDisabled))
            }
        })
    }
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                PrivacyViewModel.PrivacyEvent.SHOW_ERROR -> {
                    // arg0 holds the localized message string that PrivacyViewModel posts with
                    // SHOW_ERROR.
                    v_error.showTopSnack(event.arg0 as String)
                }
                else -> {
                    // Do nothing
                }
            }
        })
    }

    override fun startDoNotDisturb() {
        val intent = Intent(this, DoNotDisturbActivity::class.java)
        // All seven sub-screens use the same request code, 101, so the code alone cannot tell
        // which one returned a result.
        startActivityForResult(intent, 101)
    }

    override fun startHistoryRetention() {
        val intent = Intent(this, HistoryRetentionActivity::class.java)
        startActivityForResult(intent, 101)
    }

    override fun startMediaAutoDownload() {
        val intent = Intent(this, MediaDownloadActivity::class.java)
        startActivityForResult(intent, 101)
    }

    override fun startPostNotification() {
        val intent = Intent(this, PostNotificationActivity::class.java)
        startActivityForResult(intent, 101)
    }

    override fun startPosterInvitation() {
        val intent = Intent(this, PosterInvitationActivity::class.java)
        startActivityForResult(intent, 101)
    }

    override fun startReadReceipts() {
        val intent = Intent(this, ReadReceiptsActivity::class.java)
        startActivityForResult(intent, 101)
    }

    override fun startSearchNotification() {
        val intent = Intent(this, SearchNotificationActivity::class.java)
        startActivityForResult(intent, 101)
    }

}
