/*
 * Hosts the social sign-up flow: it shows SocialSignUpFragment in frame_sign_up, then swaps in an
 * OTPFragment when the view model asks for it. The view model drives the screen through two
 * LiveData streams, one toggling the toolbar confirm item and one carrying one-shot events for
 * errors, OTP verification, the dashboard redirect and the already-logged-in dialog. The activity
 * relays OTPFragment callbacks back to the view model, so the fragment checks the code and the
 * view model decides what follows. Taps on the confirm menu item are forwarded to the view model
 * as well.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivitySocialSignUpBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.signup.SignUpActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import kotlinx.android.synthetic.main.activity_social_sign_up.*

class SocialSignUpActivity : BaseToolbarActivity<ActivitySocialSignUpBinding, SocialSignUpViewModel>(),
        OTPFragment.OTPListener {

    override val layoutViewRes: Int = R.layout.activity_social_sign_up
    override val viewModelClass: Class<SocialSignUpViewModel> = SocialSignUpViewModel::class.java
    // Null until onCreateOptionsMenu runs, so enable-state updates that arrive earlier are skipped
    // by the observer and applied when the menu is built.
    private var menuConfirm: MenuItem? = null
    // Kept so a VERIFY_OTP event can reach the fragment; it stays null until SHOW_OTP_SCREEN, and
    // VERIFY_OTP does nothing before that.
    private var otpFragment: OTPFragment? = null

    override fun onViewReady() {
        super.onViewReady()
        replaceFragment(
            frame_sign_up.id,
            SocialSignUpFragment.newInstance()
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isMenuNextEnabled.observe(this, androidx.lifecycle.Observer {
            menuConfirm?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, androidx.lifecycle.Observer {
            // Events already consumed return null, so a re-subscribed observer, such as after a
            // configuration change, does not replay a snackbar or a navigation.
            val event = it.getContentIfNotHandled() ?: return@Observer
            when (event) {
                SocialSignUpViewModel.SignUpConfirmationEvent.ALREADY_LOGGED_IN -> showExistingLoginInfoDialog()
                // arg0 carries the event payload: the message text for SHOW_ERROR, the OTPParams
                // for SHOW_OTP_SCREEN.
                SocialSignUpViewModel.SignUpConfirmationEvent.SHOW_ERROR -> v_error.showTopSnack(it.arg0 as String)
                SocialSignUpViewModel.SignUpConfirmationEvent.VERIFY_OTP -> otpFragment?.verifyOtp()
                SocialSignUpViewModel.SignUpConfirmationEvent.SHOW_DASHBOARD -> redirectToDashboard()
                SocialSignUpViewModel.SignUpConfirmationEvent.SHOW_OTP_SCREEN -> showOTPScreen(it.arg0 as OTPParams)
                else -> {
                }
            }
        })
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        // The view model hears about back only after the default back handling has run.
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(
                toolbar = toolbar
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_socail_sign_up, menu)
        menuConfirm = menu?.findItem(R.id.action_confirm)
        // Covers the case where the LiveData emitted before the menu existed, when the observer
        // had no item to update.
        viewModel.isMenuNextEnabled.value?.let { menuConfirm?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    // shouldShow lets the OTP fragment report a failure without a snackbar being shown.
    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        if (shouldShow) {
            v_error.showTopSnack(error)
        }
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_confirm) {
            hideKeyboard()
            viewModel.onClickMenuConfirm()
        }
        // Every item, confirm included, still goes on to the base handler.
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun redirectToDashboard() {
        hideKeyboard()
        DashBoardActivity.openClear(this)
    }

    private fun showExistingLoginInfoDialog() {
        showCommonDialog(
                getString(R.string.H000664),
                getString(R.string.H003016),
                getString(R.string.H002562),
                "This account is already logged in some other device. Clicking on continue will logout your account from other devices.",
                object : CommonDialogCallBack {
                    // Declining leaves the social flow for the regular SignUpActivity.
                    override fun onDismiss() {
                        SignUpActivity.open(this@SocialSignUpActivity)
                    }

                    override fun onSubmit() {
                        // Continuing retries the social sign-up with true, the choice the dialog
                        // text ties to logging out other devices.
                        viewModel.signUpWithSocialAccount(true)
                    }
                }
        )
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // Replaces any earlier instance, so verifyOtp targets the most recently shown OTP
        // fragment.
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let { replaceFragment(frame_sign_up.id, it, true) }
    }

    companion object {
        const val EXTRA_SOCIAL_DETAILS = "social_details"
        const val EXTRA_SOCIAL_AUTH_RESP = "social_auth_resp"
        const val EXTRA_FULL_NAME = "full_name"
    }
}
