package com.lanrevex.lanrevex.ui.main.account.connections.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivityConnectionInfoBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity

class ConnectionInfoActivity : BaseToolbarActivity<ActivityConnectionInfoBinding, ConnectionInfoViewModel>(){

    override val layoutViewRes = R.layout.activity_connection_info

    override val viewModelClass = ConnectionInfoViewModel::class.java

    companion object {
        fun open(fromActivity: Activity) {
            val intent = Intent(fromActivity, ConnectionInfoActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Runs after super.onCreate, which uses layoutViewRes, so the toolbar view exists here. Unlike
        // AccountInfoActivity, this screen sets its toolbar in onCreate rather than in setupViews.
        this.setToolbar(toolbar, false, false, true)
    }
}
