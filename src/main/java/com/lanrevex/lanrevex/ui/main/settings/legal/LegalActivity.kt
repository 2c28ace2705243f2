/*
 * Shows the legal settings screen and, acting as its own LegalNavigator, opens each legal document
 * in WebViewActivity under a localized title. onCreate passes the activity to setCallback and then
 * installs the toolbar.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityLegalBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity

class LegalActivity : BaseToolbarActivity<ActivityLegalBinding, LegalViewModel>(), LegalNavigator {

    override val layoutViewRes: Int = R.layout.activity_legal
    override val viewModelClass: Class<LegalViewModel> = LegalViewModel::class.java

    /**
     * Returns the same layout as layoutViewRes, so both base-class hooks agree on the layout.
     */
    override fun getLayoutResId(): Int = layoutViewRes


    override fun onClickCookiesPolicy() {
        val title = getString(R.string.H004822)
        WebViewActivity.open(this, "https://app.example/privacy-policy", title)
    }

    override fun onClickPrivacyPolicy() {
        val title =  getString(R.string.H001480)
        WebViewActivity.open(this, "https://app.example/privacy-policy", title)
    }

    override fun onClickTermsOfServices() {
        val title = getString(R.string.H003464)
        WebViewActivity.open(this, "https://app.example/legal", title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity, which implements the three click handlers, with the base class
        // before the toolbar is set up.
        setCallback(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar)
    }
}
