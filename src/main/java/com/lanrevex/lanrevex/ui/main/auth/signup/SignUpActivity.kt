/*
 * Routes the welcome screen's taps to the account, login and social sign-in screens, and shows
 * what SignUpViewModel posts on uiEvents: errors and green success messages in a top snackbar, and
 * web pages in WebViewActivity. The two overridden properties give the base class this screen's
 * layout and view model class. onViewReady registers the activity as the layout's SignUpCallback,
 * so the layout's buttons reach the onClick methods below.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.databinding.ActivitySignUpBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.login.LoginActivity
import com.lanrevex.lanrevex.ui.main.auth.signup.create.CreateAccountActivity
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity
import com.lanrevex.lanrevex.ui.main.webview.WebViewActivity

/**
 * Welcome screen: create an account, log in, or sign in with one of the top social platforms.
 */
class SignUpActivity : BaseToolbarActivity<ActivitySignUpBinding, SignUpViewModel>(), SignUpCallback {

    override val layoutViewRes: Int = R.layout.activity_sign_up

    override val viewModelClass: Class<SignUpViewModel> = SignUpViewModel::class.java

    companion object {
        /**
         * The extras are the ones SignUpViewModel.handleIntent reads. The welcome screen replaces
         * the whole task, so back from it leaves the app.
         */
        fun open(fromActivity: Activity, message: String? = null, isError: Boolean = false) {
            val intent = Intent(fromActivity, SignUpActivity::class.java)
            // The message extras are written only together. With no message, isError is dropped
            // and neither extra is present.
            if (message != null) {
                intent.putExtra("message", message)
                intent.putExtra("is_error_message", isError)
            }
            // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are needed to
            // start the welcome screen in a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fromActivity.startActivity(intent)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        applyRootPadding(this)
        setCallback(this)
        // The disclaimer carries clickable spans for the terms and privacy pages.
        binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null content gets a no-op branch, so such an event shows nothing.
        viewModel.uiEvents.observe(this, Observer {
            when (it.contentIfNotHandled) {
                // arg0 must be a String, or the cast throws. The success branch below differs only
                // in the green background colour.
                SignUpViewModel.SignUpEvent.SHOW_ERROR -> binding.vError.showTopSnack(it.arg0 as String)
                SignUpViewModel.SignUpEvent.SHOW_MESSAGE -> binding.vError.showTopSnack(
                    it.arg0 as String, ContextCompat.getColor(this, R.color.colorGreen)
                )
                // arg0 is passed as the page address and arg1 as its title, the same order
                // ChatActivity uses for WebViewActivity.open.
                SignUpViewModel.SignUpEvent.SHOW_WEB_PAGE -> WebViewActivity.open(this, it.arg0 as String, it.arg1 as String)
                null -> Unit
            }
        })
    }

    override fun onClickCreateAccount() {
        CreateAccountActivity.open(this)
    }

    override fun onClickLogin() {
        LoginActivity.open(this)
    }

    /**
     * The platform comes straight from the tapped button. Unlike SocialPlatformsActivity.signIn,
     * this screen forwards none of its own extras.
     */
    override fun onClickSocialAccount(platform: SocialPlatform) {
        startActivity(Intent(this, SocialSignInActivity::class.java).apply {
            putExtra(BaseSocialSignInActivity.EXTRA_SOCIAL_PLATFORM, platform)
            putExtra(BaseSocialSignInActivity.EXTRA_ACTION, BaseSocialSignInActivity.ACTION_SIGN_IN)
        })
    }

    /**
     * The full list opens without extras. A choice there starts the sign-in from that screen.
     */
    override fun onClickMoreOptions() {
        startActivity(Intent(this, SocialPlatformsActivity::class.java))
    }
}
