/*
 * Shows the contact options and routes them through ContactUsNavigator: admin alerts and tickets
 * open with theme "poster" and request codes 101 and 102, and contact support opens with code 103.
 * Opening tickets first checks the network and, when offline, shows a top snack in the v_error
 * frame instead. Back returns RESULT_OK with the ContactUsViewModel.ticketCreated flag under key
 * "true", which HelpViewModel reads when this screen was started with code 103.
 */
package com.lanrevex.lanrevex.ui.main.help.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityContactUsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.support.ContactSupportActivity
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivity

class ContactUsActivity : BaseToolbarActivity<ActivityContactUsBinding, ContactUsViewModel>(),ContactUsNavigator {

    override val layoutViewRes = R.layout.activity_contact_us
    override val viewModelClass = ContactUsViewModel::class.java

    companion object {
        const val CONTACT_REQUEST_CODE = 103
        const val EXTRA_TICKET_CREATED = "true"
        fun openContactSupportActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ContactUsActivity::class.java), requestCode)
        }
    }

    override fun getLayoutResId(): Int {
       return  layoutViewRes
    }


    override fun onBackPressed() {
        val intent = Intent()
        // The flag starts as false in ContactUsViewModel.
        intent.putExtra(EXTRA_TICKET_CREATED, viewModel.ticketCreated.value)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    private fun redirectToAdminAlerts() {
        val intent = Intent(this@ContactUsActivity, AdminAlertsActivity::class.java)
        intent.putExtra("theme", "poster")
        // Only the alerts screen gets this extra; the tickets screen receives the theme alone.
        intent.putExtra("display_cross_nav_icon", true)
        startActivityForResult(intent, 101)
    }

    private fun redirectToTickets() {
        val intent = Intent(this@ContactUsActivity, TicketsActivity::class.java)
        intent.putExtra("theme", "poster")
        startActivityForResult(intent, 102)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCallback(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setToolbar(toolbar)
    }

    override fun showAdminMessage() {
        redirectToAdminAlerts()
    }

    override fun showContactSupportActivity() {
        ContactSupportActivity.openContactSupportActivity(this, CONTACT_REQUEST_CODE)
    }

    override fun showSupportMessage() {
        // Tickets open only when isNetworkConnected() is true; otherwise the user stays on this
        // screen and sees the message.
        if (isNetworkConnected()) redirectToTickets()
        else findViewById<FrameLayout>(R.id.v_error).showTopSnack(getString(R.string.H002862))
    }

}
