/*
 * Runs the settings screen: it registers itself as the navigator and opens the language picker for
 * a result, or the legal and privacy screens. SettingsViewModel decides whether a returned
 * language differs from the current one and posts a one-shot event. This activity reacts by
 * showing a non-cancellable loader for one second, then relaunching the dashboard in a fresh task.
 */
package com.lanrevex.lanrevex.ui.main.settings

import android.app.Activity
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.ActivitySettingsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.settings.language.LanguageSelectActivity
import com.lanrevex.lanrevex.ui.main.settings.legal.LegalActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.PrivacyActivity

class SettingsActivity : BaseToolbarActivity<ActivitySettingsBinding, SettingsViewModel>(),SettingsNavigator {

    override val layoutViewRes = R.layout.activity_settings
    override val viewModelClass = SettingsViewModel::class.java

    override fun getLayoutResId(): Int = layoutViewRes


    override fun onViewReady() {
        super.onViewReady()
        // Passes this activity to setCallback as the SettingsNavigator, so that showLanguage,
        // startLegal and startPrivacy can be reached from outside the activity.
        setCallback(this)
        setToolbar(
            findViewById(R.id.toolbar)
        )

    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.uiEvents.observe(this, Observer {
                // The null branch treats a missing content from contentIfNotHandled as a no-op, so
                // only a fresh SHOW_RESTART_DIALOG leads to a restart.
                when (it.contentIfNotHandled) {
                    SettingsViewModel.SettingsEvent.SHOW_RESTART_DIALOG -> {
                        showLoader(getString(R.string.H004207), false)
                        // A Handler made without a looper uses the current thread's looper, which
                        // is the main thread inside this observer; the 1000 ms delay keeps the
                        // loader on screen before the task is rebuilt.
                        Handler().postDelayed({
                            hideLoader()
                            restartActivity()
                        }, 1000)
                    }
                    null -> {}
                }
        })
    }

    override fun showLanguage() {
        val intent = Intent(this, LanguageSelectActivity::class.java)
        // Sends the currently held language so the picker knows the starting choice; the value is
        // whatever SettingsViewModel read from stored settings.
        intent.putExtra(
            LanguageSelectActivity.EXTRA_CURRENT_LANGUAGE,
            viewModel.languageSetting.value
        )
        // The picker's result is parsed in SettingsViewModel.handleResult, which checks only the
        // result code and extras, not this request code.
        startActivityForResult(intent, LanguageSelectActivity.LANGUAGE_SELECT_REQUEST_CODE)
    }

    override fun startLegal() {
        startActivity(Intent(this, LegalActivity::class.java))
    }

    override fun startPrivacy() {
        startActivity(Intent(this, PrivacyActivity::class.java))
    }

    private fun restartActivity() {
        // The combined flags clear the existing task and start the dashboard as the root of a new
        // one, so this screen does not remain behind it.
        startActivity(
            Intent(this, DashBoardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    companion object {
        /**
         * Starts the settings screen from any activity without extras.
         */
        fun open(fromActivity: Activity) = fromActivity.startActivity(Intent(fromActivity, SettingsActivity::class.java))
    }
}
