/*
 * Hosts the password-update screen: the toolbar and a "next" menu item sit on this activity, and
 * the view model drives everything else through LiveData. It first shows UpdatePasswordFragment. A
 * SHOW_OTP_SCREEN event swaps in an OTPFragment. OTP callbacks from that fragment go back to the
 * view model, which answers with further events such as VERIFY_OTP, SHOW_ERROR or
 * UPDATE_PASSWORD_SUCCESS. On success it returns RESULT_OK and finishes.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityPasswordBinding
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import kotlinx.android.synthetic.main.activity_password.*

@ActivityScope
class UpdatePasswordActivity : BaseToolbarActivity<ActivityPasswordBinding, UpdatePasswordViewModel>(),
        OTPFragment.OTPListener {

    // Set only in onCreateOptionsMenu, which applies any isMenuEnabled update that arrived before
    // the menu existed.
    private var menuNext: MenuItem? = null

    override val layoutViewRes: Int
        get() = R.layout.activity_password

    override val viewModelClass: Class<UpdatePasswordViewModel>
        get() = UpdatePasswordViewModel::class.java

    // Holds the most recently created OTP fragment, or null until the first SHOW_OTP_SCREEN event;
    // VERIFY_OTP is sent only to this instance.
    private var otpFragment: OTPFragment? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        setToolbarTitle(viewModel.getTitle())

        replaceFragment(fragment.id, UpdatePasswordFragment.newInstance())
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // Until onCreateOptionsMenu has run, menuNext is null and these updates are dropped.
        viewModel.isMenuEnabled.observe(this, Observer {
            menuNext?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, Observer {
            // Each branch runs only when contentIfNotHandled returns a non-null value; a null
            // result skips the whole when.
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    UpdatePasswordViewModel.UpdatePasswordEvent.SHOW_OTP_SCREEN -> {
                        // A SHOW_OTP_SCREEN event must carry OTPParams in arg0, otherwise this
                        // cast throws ClassCastException.
                        showOTPScreen(it.arg0 as OTPParams)
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.UPDATE_PASSWORD_SUCCESS -> {
                        redirectBack()
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.HIDE_FOCUS -> {
                        // nothing to do on this screen
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.SHOW_ERROR -> {
                        // A SHOW_ERROR event must carry the message text as a String in arg0.
                        v_error.showTopSnack(it.arg0 as String)
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.VERIFY_OTP -> {
                        // If no OTP screen has been shown yet, otpFragment is null and this event
                        // does nothing.
                        otpFragment?.verifyOtp()
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.SHOW_REQUIRED -> {
                        (viewModel.form.value as UpdatePasswordForm?)?.apply {
                            this.newPasswordErrorMessage = getString(R.string.H002269)
                        }
                    }
                    UpdatePasswordViewModel.UpdatePasswordEvent.MINIMUM_CHARACTER_CHECK -> {
                        (viewModel.form.value as UpdatePasswordForm?)?.apply {
                            this.newPasswordErrorMessage = getString(R.string.H001829)
                        }
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        // The view model is told only after super.onBackPressed() has popped the fragment or begun
        // finishing the activity.
        viewModel.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_next, menu)
        menuNext = menu?.findItem(R.id.action_next)
        viewModel.isMenuEnabled.value?.let { menuNext?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_next) {
            hideKeyboard()
            viewModel.onClickNext()
        }
        // Every item, "next" included, still goes to the base handler, and its result is returned.
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // A new OTPFragment is created on every call, and the field now points to it, so an
        // earlier instance no longer gets VERIFY_OTP.
        this.otpFragment = OTPFragment.newInstance(otpParams)
        this.otpFragment?.let {
            replaceFragment(fragment.id, it, true)
        }
    }

    private fun redirectBack() {
        // The caller sees RESULT_OK with no data intent.
        setResult(Activity.RESULT_OK, null)
        hideKeyboard()
        finish()
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        // The view model is notified on every failure; the snackbar appears only when shouldShow
        // is true.
        viewModel.onOTPVerificationFailed()
        if (shouldShow) {
            v_error.showTopSnack(error)
        }
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }
}
