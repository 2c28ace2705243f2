/*
 * Shows the account info screen and routes the taps declared by AccountInfoNavigator to editor
 * screens for name, email, password and phone, to linked accounts, or to a logout confirmation.
 * Once the view is ready it sets up the toolbar, passes itself to setCallback and ties the logout
 * button's enabled state to the app-wide call state. Events from the view model's uiEvents either
 * open the two-step verification dialog or show an error snack. Confirming logout calls
 * viewModel.logout(), and pressing back reports RESULT_OK to the caller.
 */
package com.lanrevex.lanrevex.ui.main.account.info

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityAccountinfoBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.account.info.email.UpdateEmailActivity
import com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountActivity
import com.lanrevex.lanrevex.ui.main.account.info.name.UpdateNameActivity
import com.lanrevex.lanrevex.ui.main.account.info.password.UpdatePasswordActivity
import com.lanrevex.lanrevex.ui.main.account.info.phone.UpdatePhoneActivity
import com.lanrevex.lanrevex.webrtc.model.CallModel

class AccountInfoActivity : BaseToolbarActivity<ActivityAccountinfoBinding, AccountInfoViewModel>(), AccountInfoNavigator{

    companion object {
        /**
         * Request codes passed to startActivityForResult: 116 is used by the name, email, password
         * and phone editors, and 117 marks a password change started from the two-step dialog.
         */
        const val UPDATE_NAME_REQUEST_CODE = 116
        const val UPDATE_PASSWORD_TWO_STEP_REQUEST_CODE = 117
        fun open(activity: Activity) {
            val intent = Intent(activity, AccountInfoActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Use this when the caller wants a result; onBackPressed sets that result to RESULT_OK.
         */
        fun openForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, AccountInfoActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override val layoutViewRes = R.layout.activity_accountinfo

    override val viewModelClass = AccountInfoViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.setToolbar(toolbar)
        setCallback(this)

        applyRootPadding(this)


        // Logout is enabled only while the call state is DISCONNECTED, so any other call state
        // greys it out and blocks taps; if mCallModel is null, no observer is attached and
        // tv_logout keeps the state its layout gives it.
        Lanrevex.applicationContext().mCallModel?.callState?.observe(this, Observer {
            if(it == CallModel.CallState.DISCONNECTED){
                findViewById<TextView>(R.id.tv_logout).isEnabled = true
                findViewById<TextView>(R.id.tv_logout).isClickable = true
                findViewById<TextView>(R.id.tv_logout).setTextColor(ContextCompat.getColor(this, R.color.colorLogout))
            }else {
                findViewById<TextView>(R.id.tv_logout).isEnabled = false
                findViewById<TextView>(R.id.tv_logout).isClickable = false
                findViewById<TextView>(R.id.tv_logout).setTextColor(ContextCompat.getColor(this, R.color.colorButtonDisabled))
            }
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only wrappers whose contentIfNotHandled is non-null are dispatched to the when below.
        viewModel.uiEvents.asLiveData().observe(this, Observer {
            it.contentIfNotHandled?.let {event ->
                when (event) {
                    AccountInfoViewModel.AccountInfoEvent.SHOW_TWO_STEP_DIALOG -> showTwoStepVerificationDialog()
                    // Here it is the wrapper from the outer lambda, not the event, and its arg0
                    // must be a String or the cast throws.
                    AccountInfoViewModel.AccountInfoEvent.SHOW_ERROR -> findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                }
            }
        })
    }


    override fun onClickEmail() {
        val intent = Intent(this, UpdateEmailActivity::class.java)
        startActivityForResult(intent, UPDATE_NAME_REQUEST_CODE)
    }

    override fun onClickLogout() {
        // The dialog is cancelable and its dismiss callback does nothing, so only submitting leads
        // to logout.
        val logOutDialogTitle = resources.getString(R.string.H000234)
        val logOutDialogSubTitle = resources.getString(R.string.H000234)
        val logOutDialogSubmitText = resources.getString(R.string.H002562)
        val logOutDialogDismissText = resources.getString(R.string.H002257)
        showCommonDialog(logOutDialogTitle, logOutDialogSubTitle, logOutDialogSubmitText, logOutDialogDismissText, object : CommonDialogCallBack {
           override fun onSubmit() {
               viewModel.logout()
           }
            override fun onDismiss() {}
       }, true)
    }

    override fun onClickName() {
        val intent = Intent(this, UpdateNameActivity::class.java)
        startActivityForResult(intent, UPDATE_NAME_REQUEST_CODE)
    }

    override fun onClickPassword() {
        val intent = Intent(this, UpdatePasswordActivity::class.java)
        startActivityForResult(intent, UPDATE_NAME_REQUEST_CODE)
    }

    override fun onClickPhone() {
        val intent = Intent(this, UpdatePhoneActivity::class.java)
        startActivityForResult(intent, UPDATE_NAME_REQUEST_CODE)
    }

    /**
     * Back sets RESULT_OK before finishing, and that is the result an openForResult caller
     * receives on a back press.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Shown on SHOW_TWO_STEP_DIALOG. Tapping dismiss, or any other dismissal through the dismiss
     * listener, unchecks switch_two_step_verify. Submitting opens the password editor under
     * UPDATE_PASSWORD_TWO_STEP_REQUEST_CODE.
     */
    private fun showTwoStepVerificationDialog() {
        val title = this.getString(R.string.H000966)
        val subtitle = this.getString(R.string.H000876)
        val submitButtonText = ""
        val dismissButtonText = getString(R.string.H000677)
        showCommonDialog(title, subtitle, submitButtonText, dismissButtonText, object : CommonDialogCallBack {

            override fun onDismiss() {
                findViewById<Switch>(R.id.switch_two_step_verify).isChecked = false
            }

            override fun onSubmit() {
                val intent = Intent(this@AccountInfoActivity, UpdatePasswordActivity::class.java)
                startActivityForResult(intent, UPDATE_PASSWORD_TWO_STEP_REQUEST_CODE)
            }

        }, isCancelable = true, dismissListener = DialogInterface.OnDismissListener { findViewById<Switch>(R.id.switch_two_step_verify).isChecked = false })
    }

    /**
     * Linked accounts is started without a request code, so no result comes back to this screen.
     */
    override fun onClickLinkedAccounts() {
        val intent = Intent(this, LinkedAccountActivity::class.java)
        startActivity(intent)
    }
}
