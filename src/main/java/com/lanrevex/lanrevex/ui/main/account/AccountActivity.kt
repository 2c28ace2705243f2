package com.lanrevex.lanrevex.ui.main.account

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityAccountBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.account.connections.ConnectionsActivity
import com.lanrevex.lanrevex.ui.main.history.HistoryActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.MyProfileActivity

/**
 * Account hub: links to the user's profile, connections and history.
 */
class AccountActivity : BaseToolbarActivity<ActivityAccountBinding, AccountViewModel>(), AccountNavigator {

    override val layoutViewRes = R.layout.activity_account

    override val viewModelClass = AccountViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        setToolbar(findViewById(R.id.toolbar))
    }

    override fun redirectToProfile() {
        startActivity(Intent(this, MyProfileActivity::class.java))
    }

    override fun redirectToConnections() {
        startActivity(Intent(this, ConnectionsActivity::class.java))
    }

    override fun redirectToHistory() {
        HistoryActivity.showPostHistory(this)
    }

    companion object {
        fun open(activity: Activity) = activity.startActivity(Intent(activity, AccountActivity::class.java))
    }
}
