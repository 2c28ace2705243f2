/*
 * Runs the forgot-password flow as three steps shown one at a time in the frame_view_password
 * container: phone number first, then OTP, then the new password. The view model decides when to
 * move on by emitting one-shot UI events, and the observer in observeProgressDialog turns each
 * event into a fragment swap, an error snack or the hand-off to login. Callbacks from the OTP
 * fragment are passed back to the view model, so the view model stays the single owner of the
 * flow. The toolbar's next item follows viewModel.isMenuNextEnabled, and tapping it calls
 * onClickNext.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityForgotPasswordBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.NewPasswordFragment
import com.lanrevex.lanrevex.ui.main.auth.forgot.steps.PhoneNumberFragment
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity :
    BaseToolbarActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>(),
    OTPFragment.OTPListener {
    // Held so the LiveData observer can toggle the item; it stays null until onCreateOptionsMenu
    // runs, so any earlier update is dropped by the safe call.
    private var menuNext: MenuItem? = null
    // Latest OTP step, kept so a VERIFY_OTP event can reach it; null until showOTPScreen runs, and
    // reset to null if newInstance returns null.
    private var otpFragment: OTPFragment? = null

    companion object {

        /**
         * used to open this activity
         * @param fromActivity {Activity} need to pass to launch activity
         */
        fun open(fromActivity: Activity?) {
            // With a null caller nothing is launched.
            fromActivity?.startActivity(
                Intent(fromActivity, ForgotPasswordActivity::class.java)
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_forgot_password

    override val viewModelClass: Class<ForgotPasswordViewModel> =
        ForgotPasswordViewModel::class.java

    /**
     * after view initialize added phone number fragment
     * */
    override fun onViewReady() {
        super.onViewReady()
        replaceFragment(frame_view_password.id,
            PhoneNumberFragment.newInstance())
    }

    /**
     * Used to observe ui event and navigate to differnt screen
     * */
    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // If the menu is not inflated yet, this update is lost; onCreateOptionsMenu reads the
        // current value to catch up.
        viewModel.isMenuNextEnabled.observe(this, Observer {
            menuNext?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    ForgotPasswordViewModel.ForgotEvent.SHOW_OTP_SCREEN -> {
                        // Each branch casts arg0 to the type it expects, so the view model must
                        // attach OTPParams here and a String for success and error, or the cast
                        // throws.
                        showOTPScreen(event.arg0 as OTPParams)
                    }
                    ForgotPasswordViewModel.ForgotEvent.SHOW_NEW_PASSWORD_SCREEN -> {
                        showNewPasswordScreen()
                    }
                    ForgotPasswordViewModel.ForgotEvent.SUCCESS_RESET_PASSWORD -> {
                        LoginActivity.open(this, event.arg0 as String)
                        // Finishing after opening login takes this flow off the back stack, so
                        // back from login does not return to it.
                        finish()
                    }
                    ForgotPasswordViewModel.ForgotEvent.SHOW_ERROR -> {
                        v_error.showTopSnack(event.arg0 as String)
                    }
                    ForgotPasswordViewModel.ForgotEvent.VERIFY_OTP -> {
                        // Does nothing if the OTP step was never shown.
                        otpFragment?.verifyOtp()
                    }
                    else -> {
                    }
                }
            }

        })
    }

    /**
     * hides the keyboard, notifies the view model and pops the previous step
     * */
    override fun onBackPressed() {
        this.hideKeyboard()
        // The view model is told before any pop, so it can roll back its own step state first.
        viewModel.onBackPressed()
        // With two entries, one is popped here and super.onBackPressed still runs its own back
        // handling afterwards.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }
        super.onBackPressed()
    }

    /**
     * used to replace phone number fragment with otp fragment
     * */
    private fun showOTPScreen(otpParams: OTPParams) {
        val fragment = OTPFragment.newInstance(otpParams)
        // Assigned before the null check, so a failed newInstance also clears the old reference.
        otpFragment = fragment
        if (fragment != null) {
            // The true flag is passed for the OTP and new-password steps, but not for the first
            // phone step.
            replaceFragment(
                frame_view_password.id,
                fragment, true
            )
        }
    }

    /**
     * used to replace otp fragment with new password screen
     * */
    private fun showNewPasswordScreen() {
        replaceFragment(
            frame_view_password.id,
            NewPasswordFragment.newInstance(), true
        )
    }

    /**
     * used to set toolbar
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)

    }

    /**
     * used to inflate menu
     * */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_forgot_password, menu)
        menuNext = menu?.findItem(R.id.action_next)
        // This only switches the item on to match an earlier emission; it never switches it off.
        if (viewModel.isMenuNextEnabled.value == true) {
            menuNext?.isEnabled = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the next item triggers the view model, and super is called for every item,
        // including next.
        if (item.itemId == R.id.action_next) {
            this.hideKeyboard()
            viewModel.onClickNext()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        // The view model is always told about the failure; shouldShow only decides whether the
        // user also sees the snack.
        viewModel.onOTPVerificationFailed(error)
        if (shouldShow) {
            v_error.showTopSnack(error)
        }
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        // The response body is not used here; only the fact of success is passed on.
        viewModel.onOTPVerificationSuccess()
    }

}
