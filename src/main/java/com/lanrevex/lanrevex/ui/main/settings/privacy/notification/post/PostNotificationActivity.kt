/*
 * Screen that edits call and alert notification switches and saves all settings through its view
 * model. Switch toggles arrive through onSwitchChange and go to one view model method per switch,
 * while the save menu item's enabled state follows isMenuEnabled. Pressing save copies the loaded
 * settings, plus four disable flags held in LiveData, into a SettingsRequest and passes it to
 * updateSettings. The view model answers through uiEvents, which either shows an error snack over
 * the error frame or closes the activity.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.post

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.databinding.ActivitySettingNotificationBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity

class PostNotificationActivity : BaseToolbarActivity<ActivitySettingNotificationBinding,
        PostNotificationViewModel>(), PostNotificationNavigator {
    override val layoutViewRes = R.layout.activity_setting_notification
    override val viewModelClass: Class<PostNotificationViewModel> = PostNotificationViewModel::class.java

    /**
     * Null until onCreateOptionsMenu runs, and the isMenuEnabled observer writes through a safe
     * call, so it changes nothing before the menu is inflated.
     */
    private var menuSave: MenuItem? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarTitle(getString(R.string.H004301))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isMenuEnabled.observe(this, Observer {
            menuSave?.isEnabled = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // Only non-null content from contentIfNotHandled is acted on, and event types other
            // than SHOW_ERROR and FINISH fall to the else branch and are ignored.
            it.contentIfNotHandled?.let { event ->
                when (event) {
                    PostNotificationViewModel.PostNotificationEvent.SHOW_ERROR -> findViewById<FrameLayout>(
                            R.id.v_error).showTopSnack(it.arg0 as String)
                    PostNotificationViewModel.PostNotificationEvent.FINISH -> finish()
                    else -> Unit
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this activity, as the PostNotificationNavigator, to setCallback.
        setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        // Kept so the enabled state can be changed later, and it stays null when menu is null.
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The four call and alert flags come from LiveData and fall back to 0 when no value is
            // set yet, while every other field is copied unchanged from viewModel.settings as
            // loaded.
            val request = SettingsRequest(
                    viewModel.settings.doNotDisturb.always,
                    viewModel.settings.doNotDisturb.scheduled,
                    viewModel.settings.doNotDisturb.fromTime,
                    viewModel.settings.doNotDisturb.toTime,
                    viewModel.settings.historyRetention.duration,
                    viewModel.settings.mediaAutoDownload.audios,
                    viewModel.settings.mediaAutoDownload.documents,
                    viewModel.settings.mediaAutoDownload.photos,
                    viewModel.settings.mediaAutoDownload.videos,
                    viewModel.settings.postersInvitation.posterInvite,
                    viewModel.disableAllNotification.value ?: 0,
                    viewModel.disableAudioCall.value ?: 0,
                    viewModel.disableAllAlerts.value ?: 0,
                    viewModel.disableVideoCall.value ?: 0,
                    viewModel.settings.readReceipts.disableReceipts,
                    viewModel.settings.searchNotifications.disableAllNotifications,
                    viewModel.settings.searchNotifications.disableAudio,
                    viewModel.settings.searchNotifications.disableVideo,
                    viewModel.settings.searchNotifications.disableAlerts
            )

            viewModel.updateSettings(request)
        }
        // Runs for every item, including save, so the base class handling still applies after the
        // request is sent.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onSwitchChange(buttonView: CompoundButton, check: Boolean) {
        if (buttonView.id == R.id.switch_audio_calls) {
            viewModel.switchAudioCall(check)
        } else if (buttonView.id == R.id.switch_video_calls) {
            viewModel.switchVideoCall(check)
        } else if (buttonView.id == R.id.switch_all_alerts) {
            viewModel.switchAlerts(check)
        } else {
            // Any switch id other than the three checked above goes to switchAllCall.
            viewModel.switchAllCall(check)
        }
    }

    companion object {
        const val UPDATE_SETTINGS_CODE = 101
        const val EXTRA_IS_SEARCH = "is_search"
    }
}
