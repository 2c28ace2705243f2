/*
 * Hosts the phone number update flow: it shows UpdatePhoneFragment in the fragment container and
 * replaces it with an OTPFragment when the view model asks for one. Each view model event is
 * consumed once and routed to the OTP screen, an error snack, a verify call on the OTP fragment,
 * or a RESULT_OK finish. The toolbar's next item tracks isMenuEnabled and sends clicks to
 * onClickNext. Callbacks from the OTP fragment go back to the view model.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityPhoneBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import kotlinx.android.synthetic.main.activity_phone.*

class UpdatePhoneActivity : BaseToolbarActivity<ActivityPhoneBinding, UpdatePhoneViewModel>(), OTPFragment.OTPListener {

    override fun getLayoutResId(): Int = R.layout.activity_phone

    override val viewModelClass: Class<UpdatePhoneViewModel> = UpdatePhoneViewModel::class.java

    private var menuNext: MenuItem? = null

    // Holds the latest OTP fragment so VERIFY_OTP can reach it; it stays null until the first
    // SHOW_OTP_SCREEN, so an earlier VERIFY_OTP does nothing.
    private var otpFragment: OTPFragment? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        setToolbarTitle(viewModel.title)
        replaceFragment(fragment.id, UpdatePhoneFragment.newInstance())
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        // menuNext stays null until onCreateOptionsMenu runs, so values delivered before then are
        // applied there.
        viewModel.isMenuEnabled.observe(this, Observer {
            menuNext?.isEnabled = it == true
        })

        viewModel.uiEvents.observe(this, Observer {
            // getContentIfNotHandled returns an event only once and null afterwards, which the
            // null branch absorbs. arg0 must be OTPParams for SHOW_OTP_SCREEN and a String for
            // SHOW_ERROR, or the cast throws.
            when (it.getContentIfNotHandled()) {
                UpdatePhoneViewModel.UpdatePhoneEvent.SHOW_OTP_SCREEN -> {
                    showOTPScreen(it.arg0 as OTPParams)
                }
                UpdatePhoneViewModel.UpdatePhoneEvent.SHOW_ERROR -> {
                    v_error.showTopSnack(it.arg0 as String)
                }
                UpdatePhoneViewModel.UpdatePhoneEvent.UPDATE_PHONE_SUCCESS -> {
                    redirectBack()
                }
                UpdatePhoneViewModel.UpdatePhoneEvent.VERIFY_OTP -> {
                    otpFragment?.verifyOtp()
                }
                null -> {}
            }
        })
    }

    // The keyboard is hidden before the system back handling, and the view model is told only
    // after super has run.
    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        viewModel.onBackPressed()
    }

    private fun redirectBack() {
        // RESULT_OK with no data tells the caller the phone update succeeded.
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    // Only action_next starts the next step; every item still goes to super.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_next) {
            hideKeyboard()
            viewModel.onClickNext()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_info_next, menu)
        menuNext = menu?.findItem(R.id.action_next)
        // Applies the value isMenuEnabled already holds, since its observer had no item to update
        // before this point.
        menuNext?.isEnabled = viewModel.isMenuEnabled.value == true
        return super.onCreateOptionsMenu(menu)
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // Every request builds a fresh OTPFragment, so otpFragment always refers to the most
        // recent one.
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let {
            replaceFragment(fragment.id, it, true)
        }
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    // The view model learns of every failure, but the snack is shown only when
    // isAlreadyAttemptedCountExpired is true.
    override fun onOTPVerificationFailed(error: String, isAlreadyAttemptedCountExpired: Boolean) {
        viewModel.onOTPVerificationFailed()
        if (isAlreadyAttemptedCountExpired) {
            v_error.showTopSnack(error)
        }
    }
}
