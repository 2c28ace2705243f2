/*
 * Shows how inviting friends earns rewards. The companion starts it with a plain intent, and
 * onViewReady registers the activity as its navigator callback and sets up the toolbar. The invite
 * action is handed to the view model. The terms action opens the terms-of-service page in
 * WebViewActivity, using the screen's current theme.
 */
package com.lanrevex.lanrevex.ui.main.reward

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityRewardsBinding
import com.lanrevex.lanrevex.network.Urls
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity

/**
 * How inviting friends earns rewards; shown while the user has no scratch cards yet.
 */
class MyRewardsActivity : BaseToolbarActivity<ActivityRewardsBinding, MyRewardsViewModel>(), MyRewardsNavigator {

    companion object {
        fun open(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, MyRewardsActivity::class.java))
        }
    }

    override val layoutViewRes: Int = R.layout.activity_rewards
    override val viewModelClass = MyRewardsViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // Passes this activity to the base class as its navigator, so the startInvite and
        // onClickTermsAndCondition overrides below are the handlers it gets.
        setCallback(this)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun startInvite() {
        viewModel.onClickInvite()
    }

    override fun onClickTermsAndCondition() {
        WebViewActivity.open(this, Urls.Static.TERMS_OF_SERVICE, getString(R.string.H003464), getCurrentTheme())
    }
}
