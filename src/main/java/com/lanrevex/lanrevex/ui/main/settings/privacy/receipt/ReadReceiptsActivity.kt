/*
 * Shows a screen for turning read receipts on or off and saving that choice to the server. Toggle
 * changes go through onReadReceiptTrigger to the view model. The view model enables the save menu
 * item only while the value differs from the stored one. Saving sends a full SettingsRequest, and
 * the view model answers with FINISH or SHOW_ERROR events, which this activity handles. The menu
 * item exists only after onCreateOptionsMenu, so an enable-state emission that arrives before then
 * is dropped.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt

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
import com.lanrevex.lanrevex.databinding.ActivityReadReceiptsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.main.settings.privacy.receipt.ReadReceiptsViewModel.ReadReceiptsEvent

class ReadReceiptsActivity :
        BaseToolbarActivity<ActivityReadReceiptsBinding, ReadReceiptsViewModel>(),
        ReadReceiptsNavigator {
    override val layoutViewRes: Int = R.layout.activity_read_receipts
    override val viewModelClass: Class<ReadReceiptsViewModel> = ReadReceiptsViewModel::class.java

    /**
     * Stays null until onCreateOptionsMenu inflates the menu, which is why every access uses a
     * safe call.
     */
    private var menuSave: MenuItem? = null

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isMenuEnabled.observe(this, Observer {
            menuSave?.isEnabled = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // Each event is read through contentIfNotHandled, and an event that matches no case is
            // ignored.
            when (it.contentIfNotHandled) {
                // For SHOW_ERROR the view model passes the localized error message as arg0, and it
                // is cast to String and shown in the top snack inside v_error.
                ReadReceiptsEvent.SHOW_ERROR -> (findViewById<FrameLayout>(R.id.v_error)).showTopSnack(it.arg0 as String)
                ReadReceiptsEvent.FINISH -> finish()
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        // Registers this activity as the ReadReceiptsNavigator callback, so toggle changes arrive
        // in onReadReceiptTrigger.
        setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_save) {
            // Every field except one is copied unchanged from the cached settings. Only the
            // read-receipt value comes from the live toggle state, and it falls back to 0 when
            // unset.
            viewModel.updateSettings(SettingsRequest(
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
                    viewModel.settings.postNotifications.disableAllNotifications,
                    viewModel.settings.postNotifications.disableAudio,
                    viewModel.settings.postNotifications.disableAlerts,
                    viewModel.settings.postNotifications.disableVideo,
                    viewModel.disableReceipt.value ?: 0,
                    viewModel.settings.searchNotifications.disableAllNotifications,
                    viewModel.settings.searchNotifications.disableAudio,
                    viewModel.settings.searchNotifications.disableVideo,
                    viewModel.settings.searchNotifications.disableAlerts
            ))
        }
        // The base handler runs for every item, including after a save is started.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onReadReceiptTrigger(buttonView: CompoundButton, check: Boolean) {
        // A checked switch becomes disableReceipt 1, and an unchecked one becomes 0.
        viewModel.setReadReceipt(check)
    }
}
