/*
 * Holds help-screen state: the current user's status, read on create, and whether a support ticket
 * was created, which is updated from the contact screen's result.
 */
package com.lanrevex.lanrevex.ui.main.help

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.help.contact.ContactUsActivity
import javax.inject.Inject

@ActivityScope
class HelpViewModel @Inject constructor() : BaseActivityViewModel() {


     /**
      * Stays null when userManager has no user details, because of the safe call.
      */
     var userStatus = MutableLiveData<Int>()
     val ticketCreated = MutableLiveData<Boolean>().apply { value = false }


    override fun handleCreate() {
        super.handleCreate()
        userStatus.value=userManager.userDetails?.status
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ContactUsActivity.CONTACT_REQUEST_CODE -> {
                    // Only a RESULT_OK with request code 103 that carries the "true" key changes
                    // the flag; a result without extras leaves it as it was.
                    if (data != null && data.extras != null &&  data.extras!!.containsKey("true")) {
                        val   isTicketCreated = data.extras!!.getBoolean(HelpActivity.EXTRA_TICKET_CREATED)
                        ticketCreated.value = isTicketCreated
                    }
                }
            }
        }
    }
}
