/*
 * Runs the sign-up flow. It first shows the account form in the container, swaps in an OTP
 * fragment when the view model asks, and then either opens the dashboard or finishes. The
 * toolbar's Next item sends clicks to the view model, and the item's enabled state follows
 * isMenuNextEnabled. The view model drives the screen through uiEvents, each carrying an optional
 * arg0 payload. OTP fragment callbacks come back through OTPListener and are passed on to the view
 * model, and errors appear as a top snack over v_error.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.ActivityCreateAccountBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPFragment
import com.lanrevex.lanrevex.ui.main.auth.otp.OTPParams
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity

class CreateAccountActivity : BaseToolbarActivity<ActivityCreateAccountBinding, CreateAccountViewModel>(), OTPFragment.OTPListener {

    companion object {

        /**
         * Starts the screen from the given activity with a plain intent and no flags, so it opens
         * on top of the caller.
         */
        fun open(activity: AppCompatActivity) {
            val intent = Intent(activity, CreateAccountActivity::class.java)
            activity.startActivity(intent)
        }

    }

    override val layoutViewRes: Int = R.layout.activity_create_account

    override val viewModelClass: Class<CreateAccountViewModel> = CreateAccountViewModel::class.java

    private var menuNext: MenuItem? = null

    /**
     * Holds the OTP fragment so that a VERIFY_OTP event can start verification on it. It stays
     * null before the OTP step, and in that case the event does nothing.
     */
    private var otpFragment: OTPFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar = toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_create_account, menu)
        // Stays null until the menu is inflated, so enabled-state updates that arrive before then
        // are applied here from the current value.
        menuNext = menu?.findItem(R.id.action_next)
        viewModel.isMenuNextEnabled.value?.let { menuNext?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_next) {
            // The keyboard is hidden before the view model handles Next. The click then still goes
            // on to the base handling.
            hideKeyboard()
            viewModel.onClickMenuNext()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onViewReady() {
        super.onViewReady()
        // The form fragment fills the container using the two-argument call, while the OTP step
        // later passes an extra true flag.
        replaceFragment(findViewById<FrameLayout>(R.id.container).id, CreateAccountFragment.newInstance())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isMenuNextEnabled.observe(this, Observer {
            menuNext?.isEnabled = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // Events are read through contentIfNotHandled. Any value that matches no case,
            // including null, falls into the else branch and is ignored.
            when (it.contentIfNotHandled) {
                CreateAccountViewModel.CreateAccountEvents.SHOW_ERROR -> {
                    // arg0 is cast to match the event: a String message here and OTPParams for the
                    // OTP screen. A payload of another type throws ClassCastException.
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                }
                CreateAccountViewModel.CreateAccountEvents.SHOW_OTP_SCREEN -> {
                    showOTPScreen(it.arg0 as OTPParams)
                }
                CreateAccountViewModel.CreateAccountEvents.SHOW_DASHBOARD -> {
                    redirectToDashboard()
                }
                CreateAccountViewModel.CreateAccountEvents.GO_BACK -> {
                    finish()
                }
                CreateAccountViewModel.CreateAccountEvents.VERIFY_OTP -> {
                    otpFragment?.verifyOtp()
                }
                else -> {
                    //Do Nothing
                }
            }
        })
    }

    private fun showOTPScreen(otpParams: OTPParams) {
        // A new fragment is built on each call and replaces the stored reference, so VERIFY_OTP
        // always targets the most recently shown one.
        otpFragment = OTPFragment.newInstance(otpParams)
        otpFragment?.let {
            replaceFragment(findViewById<FrameLayout>(R.id.container).id, it, true)
        }
    }

    private fun redirectToDashboard() {
        hideKeyboard()
        DashBoardActivity.openClear(this)
    }

    /**
     * The view model is told about every failure, but the snack appears only when shouldShow is
     * true.
     */
    override fun onOTPVerificationFailed(error: String, shouldShow: Boolean) {
        viewModel.onOTPVerificationFailed(error)
        if (shouldShow) {
            findViewById<FrameLayout>(R.id.v_error).showTopSnack(error)
        }
    }

    override fun onOTPVerificationSuccess(otpResponse: OtpResponse) {
        viewModel.onOTPVerificationSuccess(otpResponse)
    }

    override fun onOTPResendFailed(error: String) {
        findViewById<FrameLayout>(R.id.v_error).showTopSnack(error)
    }

    override fun onEnterOTP(otp: String) {
        viewModel.onEnterOTP(otp)
    }

    override fun onBackPressed() {
        hideKeyboard()
        // The view model sees the back press before the default handling pops the fragment or
        // finishes the activity.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

}
