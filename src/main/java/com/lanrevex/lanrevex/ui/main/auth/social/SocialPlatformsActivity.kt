/*
 * Shows SocialPlatformsViewModel's events: an error string in a top snackbar, or a chosen
 * SocialPlatform, carried by SHOW_DIALOG, which starts SocialSignInActivity rather than opening a
 * dialog. The toolbar is taken from the layout by id once the view is ready. Any extras this
 * screen was started with are passed on to the sign-in screen.
 */
package com.lanrevex.lanrevex.ui.main.auth.social

import android.content.Intent
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.databinding.ActivitySocialPlatformsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInActivity
import com.lanrevex.lanrevex.ui.main.auth.social.signin.SocialSignInActivity

/**
 * Lists the social platforms of the user's country; choosing one starts the social sign-in.
 */
class SocialPlatformsActivity :
    BaseToolbarActivity<ActivitySocialPlatformsBinding, SocialPlatformsViewModel>() {

    override val layoutViewRes: Int = R.layout.activity_social_platforms

    override val viewModelClass: Class<SocialPlatformsViewModel> = SocialPlatformsViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // The toolbar is looked up in the inflated layout rather than through the binding.
        setToolbar(findViewById(R.id.toolbar))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uiEvents.observe(this, Observer {
            // Null content falls through to a no-op. arg0 must be a String for SHOW_ERROR and a
            // SocialPlatform for SHOW_DIALOG.
            when (it.contentIfNotHandled) {
                SocialPlatformsViewModel.SocialAccountsEvent.SHOW_ERROR -> binding.vError.showTopSnack(it.arg0 as String)
                SocialPlatformsViewModel.SocialAccountsEvent.SHOW_DIALOG -> signIn(it.arg0 as SocialPlatform)
                null -> Unit
            }
        })
    }

    /**
     * This screen's extras (the login message, an account authenticator response) go on to the
     * sign-in screen, which answers the authenticator.
     */
    private fun signIn(platform: SocialPlatform) {
        startActivity(Intent(this, SocialSignInActivity::class.java).apply {
            // The copied extras are put first, so the platform and action written after them win
            // over any same-named keys in this screen's intent.
            this@SocialPlatformsActivity.intent.extras?.let { putExtras(it) }
            putExtra(BaseSocialSignInActivity.EXTRA_SOCIAL_PLATFORM, platform)
            putExtra(BaseSocialSignInActivity.EXTRA_ACTION, BaseSocialSignInActivity.ACTION_SIGN_IN)
        })
    }
}
