/*
 * Runs the login screen, which starts with LoginFragment in frame_view_login and swaps in
 * OTPFragment when the view model asks. LoginViewModel drives the screen through one-shot
 * uiEvents, which this activity turns into snackbars, screen changes or a confirm dialog. The
 * isValid stream enables or disables the toolbar's next item. OTPFragment reports back through the
 * OTPListener callbacks, and each is forwarded to the view model. The menu item is only held once
 * onCreateOptionsMenu has run, so isValid values that arrive before then are dropped.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityLoginBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity:BaseToolbarActivity<ActivityLoginBinding, LoginViewModel>(),OTPFragment.OTPListener {

    override val layoutViewRes = R.layout.activity_login

    override val viewModelClass = LoginViewModel::class.java

    private var otpFragment: OTPFragment? = null

    private var menuNext :MenuItem? = null

    companion object{
        const val EXTRA_MESSAGE = "message"
        /**
         * The message extra is added only when it is non-null. FLAG_ACTIVITY_CLEAR_TOP finishes
         * any activities sitting above an existing LoginActivity in the task.
         */
        fun open(fromActivity: Activity,message:String? =null){
            val intent = Intent(fromActivity,LoginActivity::class.java)
            if(message != null){
                intent.putExtra(EXTRA_MESSAGE, message)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fromActivity.startActivity(intent)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        // The login form is the first content of frame_view_login, and showOTPScreen later
        // replaces it in the same container.
        replaceFragment(frame_view_login.id,LoginFragment.newInstance())
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.isValid.observe(this, Observer {
            // If isValid emits before the menu is inflated, menuNext is null and that value is
            // lost until the next emission.
            menuNext?.setEnabled(it)
        })
        viewModel.uiEvents.observe(this, Observer {
            // A null from getContentIfNotHandled falls to the no-op branch. arg0 is cast for each
            // event type, so the view model must pair SHOW_ERROR and SHOW_MESSAGE with a String
            // and SHOW_OTP_SCREEN with an OTPParams, or the cast throws.
            when(it.getContentIfNotHandled()){
                LoginViewModel.LoginEvent.SHOW_ERROR -> {
                    v_error.showTopSnack(it.arg0 as String)
                }
                LoginViewModel.LoginEvent.SHOW_MESSAGE -> {
                    v_error.showTopSnack(it.arg0 as String,ContextCompat.getColor(this,R.color.colorGreen))
                }
                LoginViewModel.LoginEvent.SHOW_OTP_SCREEN -> {
                    showOTPScreen(it.arg0 as OTPParams)
                }
                LoginViewModel.LoginEvent.SHOW_SOCIAL_ACCOUNTS -> {
                    loginWithSocial()
                }
                LoginViewModel.LoginEvent.VERIFY_OTP -> {
                    // This does nothing unless showOTPScreen has already created otpFragment.
                    otpFragment?.verifyOtp()
                }
                LoginViewModel.LoginEvent.SHOW_WELCOME_SCREEN ->{
                    startActivity(Intent(this, SignUpActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    // Finishing here takes the login screen off the back stack once SignUpActivity
                    // opens.
                    finish()
                }
                LoginViewModel.LoginEvent.LOGIN_SUCCESS ->{
                    DashBoardActivity.openClear(this)
                }
                LoginViewModel.LoginEvent.ALREADY_LOGGED_IN ->{
                    showExistingLoginInfoDialog()
                }
                null -> Unit
            }
        })
    }

    private fun showExistingLoginInfoDialog(){
        showCommonDialog(getString(R.string.H000664),getString(R.string.H003016),
            getString(R.string.H002562),
            "This account is already logged in some other device. Clicking on continue will logout your account from other devices.",
            object :CommonDialogCallBack{

                override fun onSubmit() {
                    // Continue calls signIn again with true. Dismiss leaves the user on the
                    // current screen with no further action.
                    viewModel.signIn(true)
                }

                override fun onDismiss() {

                }
            })
    }

    override fun onBackPressed() {
        hideKeyboard()
        // The view model is told about the back press before super pops the fragment or finishes
        // the activity.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_login,menu)
        // The reference is kept so that the isValid observer can toggle the item later.
        menuNext = menu?.findItem(R.id.action_next)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_next){
            hideKeyboard()
            viewModel.onClickNext()
        }
        // Every selected item, including next, still reaches the base handler.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPVerificationFailed(error: String,shouldShow:Boolean) {
        // The view model is always informed of the failure, and shouldShow decides only whether
        // the user sees the snackbar.
        viewModel.onOTPVerificationFailed(error)
        if(shouldShow)
            v_error.showTopSnack(error)
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    private fun loginWithSocial(){
        hideKeyboard()
        val intent = Intent(this, SocialPlatformsActivity::class.java)
        if(getIntent() != null){
            // This activity's extras, such as EXTRA_MESSAGE when one was passed to open, are
            // copied to SocialPlatformsActivity.
            intent.putExtras(getIntent())
        }
        startActivity(intent)
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // Each call builds a new fragment and overwrites the reference, so VERIFY_OTP reaches only
        // the most recently shown OTP screen.
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let{
            replaceFragment(frame_view_login.id,it,true)
        }
    }

}
