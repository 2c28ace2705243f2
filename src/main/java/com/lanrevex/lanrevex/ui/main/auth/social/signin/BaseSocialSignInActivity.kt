/*
 * Hosts the social sign-in flow by placing SocialSignInFragment in the container and then acting
 * on one-shot events from the view model. Depending on the event it opens the dashboard, finishes
 * with a result, hands over to sign-up, swaps in an OTP fragment, or shows dialogs and error
 * snacks. User input from the Next menu item and from the OTPFragment callbacks goes back into the
 * view model, which answers with further events. Subclasses supply authenticate, which runs when
 * the view model emits AUTHENTICATION_REQUIRED with a platform id.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showSimpleListDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.request.SocialAccount
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.databinding.ActivitySocialSignInBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel.SocialSignInEvent.*
import com.lanrevex.lanrevex.ui.main.auth.social.signup.SocialSignUpActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import kotlinx.android.synthetic.main.activity_social_sign_in.*

abstract class BaseSocialSignInActivity :
    BaseToolbarActivity<ActivitySocialSignInBinding, SocialSignInViewModel>(),
    OTPFragment.OTPListener {

    // Keys and values for the launching intent; because showSignUpConfirmation forwards every
    // incoming extra, they also reach SocialSignUpActivity.
    companion object {
        const val EXTRA_SOCIAL_PLATFORM = "social_platform"
        const val EXTRA_ACTION = "action"
        const val ACTION_SIGN_IN = 1
        const val ACTION_LINK_ACCOUNT = 2
    }

    private var menuNext: MenuItem? = null
    // Holds the fragment created by showOTPScreen so VERIFY_OTP can reach it; while it is null,
    // VERIFY_OTP does nothing.
    private var otpFragment: OTPFragment? = null

    override val layoutViewRes = R.layout.activity_social_sign_in

    override val viewModelClass = SocialSignInViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // The sign-in fragment fills the container first; showOTPScreen later replaces it in the
        // same container.
        replaceFragment(container.id, SocialSignInFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is set after super.onCreate, and the title observer writes to
        // supportActionBar, which this call provides.
        setToolbar(toolbar)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.title.observe(this, Observer { title ->
            supportActionBar?.title = title
        })

        // menuNext stays null until onCreateOptionsMenu runs, so state emitted before the menu
        // exists is applied there.
        viewModel.isMenuNextEnabled.observe(this, Observer { (isVisible, isEnabled) ->
            menuNext?.isVisible = isVisible
            menuNext?.isEnabled = isEnabled
        })

        // A null from contentIfNotHandled matches no branch and falls to else.
        viewModel.uiEvents.observe(this, Observer { event ->
            when (event.contentIfNotHandled) {
                SIGN_IN_SUCCESS -> DashBoardActivity.openClear(this)
                // RESULT_OK tells the caller that linking finished, while GO_BACK reports
                // RESULT_CANCELED.
                LINKING_SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    this.finish()
                }
                GO_BACK -> {
                    setResult(Activity.RESULT_CANCELED)
                    this.finish()
                }
                // The arguments are cast by position: arg0 is the name, arg1 the SocialAccount and
                // arg2 the auth response, and any other type throws ClassCastException.
                SHOW_SIGN_UP -> showSignUpConfirmation(
                    event.arg0 as String,
                    event.arg1 as SocialAccount,
                    event.arg2 as SocialAuthResponse
                )
                SHOW_OTP_SCREEN -> showOTPScreen(event.arg0 as OTPParams)
                VERIFY_OTP -> otpFragment?.verifyOtp()
                AUTHENTICATION_REQUIRED -> authenticate(event.arg0 as Int)
                SHOW_ERROR -> v_error.showTopSnack(event.arg0 as String)
                // The screen finishes only when the snack's callback runs, so the error stays
                // visible until then.
                SHOW_ERROR_AND_GO_BACK -> v_error.showTopSnack(event.arg0 as String) {
                    finish()
                }
                SHOW_ACCOUNT_CHOOSER_DIALOG -> showAccountChooserDialog()
                ALREADY_LOGGED_IN -> showExistingLoginInfoDialog(event.arg0 as SocialAuthResponse)
                // LOAD_URL is handled by SocialSignInFragment.
                else -> Unit
            }
        })
    }

    abstract fun authenticate(socialPlatformId: Int)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_social_sign_in, menu)
        menuNext = menu?.findItem(R.id.action_next)
        // A null value leaves the item as inflated, and the next emission sets it through the
        // observer.
        viewModel.isMenuNextEnabled.value?.let { (isVisible, isEnabled) ->
            menuNext?.isVisible = isVisible
            menuNext?.isEnabled = isEnabled
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_next -> {
                // The keyboard is hidden before the view model acts, so it does not cover the OTP
                // screen or a dialog that may follow.
                hideKeyboard()
                viewModel.onClickNext()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onOTPResendFailed(error: String) {
        v_error.showTopSnack(error)
    }

    // When shouldShow is false, the failure is dropped without any message.
    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        if (shouldShow) {
            v_error.showTopSnack(error)
        }
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    // Creates a new fragment on each event and keeps the reference, replacing any earlier one, for
    // VERIFY_OTP.
    private fun showOTPScreen(otpParams: OTPParams) {
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let {
            replaceFragment(container.id, it, false)
        }
    }

    // The dialog cannot be cancelled, so it can only close through
    // viewModel.accountChooserCallback.
    private fun showAccountChooserDialog() {
        showSimpleListDialog(
            getString(R.string.H000279),
            message = "",
            items = listOf(
                getString(R.string.H002400),
                getString(R.string.H004213)
            ),
            button = getString(R.string.H002562),
            callBack = viewModel.accountChooserCallback,
            isCancelable = false
        )
    }

    private fun showSignUpConfirmation(
        name: String,
        socialDetails: SocialAccount,
        socialAuthResponse: SocialAuthResponse
    ) {
        // The three fixed extras go in first and the incoming extras are merged after them, so an
        // incoming extra with the same key overrides them; an incoming EXTRA_ACTION of
        // ACTION_LINK_ACCOUNT, for example, reaches sign-up unchanged.
        val intent = Intent(this, SocialSignUpActivity::class.java).apply {
            putExtra("social_details", socialDetails)
            putExtra("social_auth_resp", socialAuthResponse)
            putExtra("full_name", name)
            if (this@BaseSocialSignInActivity.intent != null) {
                this@BaseSocialSignInActivity.intent.extras?.let { bundle ->
                    putExtras(bundle)
                }
            }
        }
        startActivity(intent)
        // Finishing here removes this screen from the back stack, so going back from sign-up does
        // not return to it.
        finish()
    }

    private fun showExistingLoginInfoDialog(social: SocialAuthResponse) {
        showCommonDialog(
            getString(R.string.H000664),
            positiveButton = getString(R.string.H003016),
            negativeButton = getString(R.string.H002562),
            message = "This account is already logged in some other device. Clicking on continue will logout your account from other devices.",
            callBack = object : CommonDialogCallBack {
                override fun onSubmit() {
                    // Retries the login with forceLogout set; dismissing the dialog closes this
                    // screen instead.
                    viewModel.login(social, forceLogout = true)
                }

                override fun onDismiss() {
                    finish()
                }
            })
    }
}
