/*
 * Shows the help screen and routes its three actions through HelpNavigator: opening
 * ContactUsActivity for a result, opening a guide page in WebViewActivity, and handing a fixed
 * package id to redirectToPlayStore. Callers that want a close icon start it through
 * startActivityForResult, which sets EXTRA_CROSS_ICON for onCreate to read when it sets up the
 * toolbar. On back, the screen returns RESULT_OK with HelpViewModel.ticketCreated, which the view
 * model sets from ContactUsActivity's result.
 */
package com.lanrevex.lanrevex.ui.main.help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.redirectToPlayStore
import com.lanrevex.lanrevex.databinding.ActivityHelpBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity

class HelpActivity : BaseToolbarActivity<ActivityHelpBinding, HelpViewModel>(),HelpNavigator {

    override val layoutViewRes = R.layout.activity_help
    override val viewModelClass = HelpViewModel::class.java

    companion object {
        /**
         * This is the same value as ContactUsActivity.CONTACT_REQUEST_CODE, which is the code
         * HelpViewModel.handleResult matches, so the contact screen's result is recognized.
         */
        const val CONTACT_REQUEST_CODE = 103

        const val EXTRA_CROSS_ICON = "cross_icon"
        /**
         * The extra key is the string "true", the same key ContactUsActivity writes and
         * HelpViewModel checks with containsKey.
         */
        const val EXTRA_TICKET_CREATED = "true"

        fun startActivityForResult(activity: Activity) {
            val intent = Intent(activity, HelpActivity::class.java)
            intent.putExtra(EXTRA_CROSS_ICON, true)
            activity.startActivityForResult(intent, CONTACT_REQUEST_CODE)
        }
    }

    override fun getLayoutResId(): Int {
       return  layoutViewRes
    }


    override fun onBackPressed() {
        val intent = Intent()
        // Sends false unless a contact result has set the flag.
        intent.putExtra(EXTRA_TICKET_CREATED, viewModel.ticketCreated.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onClickContactUs() {
        ContactUsActivity.openContactSupportActivity(this, CONTACT_REQUEST_CODE)
    }

    override fun onClickGuide() {
        val title = getString(R.string.H004737)
        val url = "https://guide.example/how-it-works"
        WebViewActivity.open(this@HelpActivity,url,title)
    }

    override fun onClickRateUs() {
        redirectToPlayStore("com.lanrevex.lanrevex.china")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCallback(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val isCrossIcon = intent.getBooleanExtra(EXTRA_CROSS_ICON, false)
        setToolbar(toolbar, useCloseIcon = isCrossIcon)
    }
}
