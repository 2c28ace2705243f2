/*
 * A settings screen where the user switches poster invitations on or off and saves the choice. The
 * switch reaches onPosterInviteTrigger, which sets the ViewModel's postersInvite to 1 or 0. The
 * ViewModel compares that value with its stored copy, and the result drives isMenuEnabled, which
 * this activity copies onto the save item. Save builds a full SettingsRequest and hands it to
 * updateSettings. The ViewModel then answers through uiEvents: SHOW_ERROR shows a top snack and
 * FINISH closes the screen.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster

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
import com.lanrevex.lanrevex.databinding.ActivityPosterInvitationBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity

class PosterInvitationActivity : BaseToolbarActivity<ActivityPosterInvitationBinding, PosterInvitationViewModel>(),
    PosterInvitationNavigator {
    override val layoutViewRes: Int = R.layout.activity_poster_invitation
    override val viewModelClass: Class<PosterInvitationViewModel> = PosterInvitationViewModel::class.java
    /**
     * Stays null until onCreateOptionsMenu runs, so an enable update that arrives before then does
     * not reach the item.
     */
    private var menuSave: MenuItem? = null

    override fun observeViewModel() {
        super.observeViewModel()
        // Keeps the save item's enabled state matched to whether the switch value differs from the
        // saved one.
        viewModel.isMenuEnabled.observe(this, Observer { isMenuEnabled ->
            menuSave?.let {
                it.isEnabled = isMenuEnabled
            }
        })
        viewModel.uiEvents.observe(this, Observer {
            // The else branch absorbs any content this when does not match, including null.
            when (it.getContentIfNotHandled()) {
                PosterInvitationViewModel.PosterInvitationEvent.SHOW_ERROR -> {
                    // arg0 carries the localized error text that the ViewModel posts with
                    // SHOW_ERROR.
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                }
                PosterInvitationViewModel.PosterInvitationEvent.FINISH -> {
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is installed before the activity is passed to setCallback; this activity
        // implements PosterInvitationNavigator.
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        // The item is kept so the isMenuEnabled observer can change its enabled state later.
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The request carries the whole settings snapshot. Only postersInvitation comes from the
            // switch; every other field is resent from the cached settings unchanged.
            val settings = SettingsRequest(
                doNotDisturbAlways = viewModel.settings.doNotDisturb.always,
                doNotDisturbScheduled = viewModel.settings.doNotDisturb.scheduled,
                doNotDisturbScheduledFrom = viewModel.settings.doNotDisturb.fromTime,
                doNotDisturbScheduledTo = viewModel.settings.doNotDisturb.toTime,
                historyRetentionDuration = viewModel.settings.historyRetention.duration,
                mediaAutoDownloadAudios = viewModel.settings.mediaAutoDownload.audios,
                mediaAutoDownloadDocuments = viewModel.settings.mediaAutoDownload.documents,
                mediaAutoDownloadPhotos = viewModel.settings.mediaAutoDownload.photos,
                mediaAutoDownloadVideos = viewModel.settings.mediaAutoDownload.videos,
                postersInvitation = (viewModel.postersInvite.value?:0),
                postNotificationDisableAllNotifications = viewModel.settings.postNotifications.disableAllNotifications,
                postNotificationDisableAudioCalls = viewModel.settings.postNotifications.disableAudio,
                postNotificationDisableAlerts = viewModel.settings.postNotifications.disableAlerts,
                postNotificationDisableVideoCalls= viewModel.settings.postNotifications.disableVideo,
                readReceiptsDisableReadReceipt = viewModel.settings.readReceipts.disableReceipts,
                searchNotificationDisableAllNotifications = viewModel.settings.searchNotifications.disableAllNotifications,
                searchNotificationDisableAudioCalls = viewModel.settings.searchNotifications.disableAudio,
                searchNotificationDisableVideoCalls = viewModel.settings.searchNotifications.disableVideo,
                searchNotificationDisableAlerts = viewModel.settings.searchNotifications.disableAlerts
            )
            // On success the ViewModel writes the new value into the cached settings and posts
            // FINISH. On failure it posts SHOW_ERROR.
            viewModel.updateSettings(settings)
        }
        // The super call runs for every item, including save, so the base class still handles
        // toolbar actions.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onPosterInviteTrigger(buttonView: CompoundButton, check: Boolean) {
        // true is stored as 1 and false as 0.
        viewModel.setPosterInvite(check)
    }
}
