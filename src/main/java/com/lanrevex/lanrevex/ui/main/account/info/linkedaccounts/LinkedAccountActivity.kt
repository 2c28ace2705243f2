/*
 * Hosts the account-linking flow. It shows LinkedAccountFragment, swaps in the OTP fragment when
 * the view model asks, launches social sign-in for a chosen platform, and shows errors as top
 * snackbars. OTP callbacks go straight to the view model, and the Next menu item triggers the OTP
 * fragment's verifyOtp. The Next item's visibility and enabled state come from a view-model pair.
 * They are applied both on each change and when the menu is created, because either can happen
 * first.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts

import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityLinkedAccountBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity

import kotlinx.android.synthetic.main.activity_linked_account.*

class LinkedAccountActivity : BaseToolbarActivity<ActivityLinkedAccountBinding, LinkedAccountViewModel>(),
    OTPFragment.OTPListener {
    // Null until onCreateOptionsMenu, so the observer uses safe calls.
    private var menuNext: MenuItem? = null
    // Set only by showOTPScreen; while it is null, Next does nothing.
    private var otpFragment: OTPFragment? = null
    override val layoutViewRes = R.layout.activity_linked_account
    override val viewModelClass: Class<LinkedAccountViewModel> =
        LinkedAccountViewModel::class.java

    companion object {
        /**
         * Request code passed with the social sign-in launch.
         */
        const val REQUEST_LINK_ACCOUNT = 101
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        // Initial content of the container.
        replaceFragment(container.id, LinkedAccountFragment())
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        // The pair's first value sets visibility and the second sets enabled. Updates that arrive
        // before the menu is created are applied there from the current value.
        viewModel.isMenuNextEnabled.observe(this, Observer {
            menuNext?.isVisible = it.first
            menuNext?.isEnabled = it.second
        })
        viewModel.uiEvents.observe(this, Observer {
            // Events are read through contentIfNotHandled; a result matching no case, including
            // null, falls to the empty else branch.
            when (it.contentIfNotHandled) {
                LinkedAccountViewModel.LinkedAccountEvent.SHOW_OTP_SCREEN -> {
                    // arg0 is cast without a check, so each event must carry an argument of the
                    // matching type or the cast throws.
                    showOTPScreen(it.arg0 as OTPParams)
                }
                LinkedAccountViewModel.LinkedAccountEvent.SHOW_ERROR -> {
                    v_error.showTopSnack((it.arg0 as String))
                }
                LinkedAccountViewModel.LinkedAccountEvent.SHOW_PLATFORMS -> {
                    // Reuses the back handling, so viewModel.onBackPressed also runs before the
                    // screen pops.
                    onBackPressed()
                }
                LinkedAccountViewModel.LinkedAccountEvent.LINK_ACCOUNT -> {
                    showWebPage(it.arg0 as SocialPlatform)
                }
                else -> {}
            }
        })
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // Each call builds a new instance, and the old reference is dropped.
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let { replaceFragment(container.id, it, true) }
    }

    private fun showWebPage(platform: SocialPlatform) {
        val intent = Intent(this, SocialSignInActivity::class.java)
        // The platform travels as an extra, so SocialPlatform must be Serializable or Parcelable
        // for putExtra to accept it.
        intent.putExtra("social_platform", platform)
        intent.putExtra("action", 2)
        startActivityForResult(intent, REQUEST_LINK_ACCOUNT)
    }

    override fun onBackPressed() {
        // The view model is told before the system back runs, so its state changes before the
        // fragment or activity goes.
        viewModel.onBackPressed()
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_social_sign_in, menu)
        menuNext = menu?.findItem(R.id.action_next)
        // Applies the current value, because updates that came before the menu existed found
        // menuNext null.
        viewModel.isMenuNextEnabled.value?.let {
            menuNext?.isVisible = it.first
            menuNext?.isEnabled = it.second
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_next) {
            hideKeyboard()
            // The OTP fragment reports the outcome through the OTPListener callbacks below.
            otpFragment?.verifyOtp()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        // The view model is always informed; the snackbar appears only when shouldShow is true.
        viewModel.onOTPVerificationFailed(error)
        if (shouldShow)
            v_error.showTopSnack(error)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }
}
