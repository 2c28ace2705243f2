/*
 * Runs the search notification settings screen, tying its layout and view model together and
 * passing user input on to the view model. Switch toggles arrive through onSwitchChange, and the
 * save menu item calls updateSettings. The view model answers through two LiveData streams: one
 * enables or disables the save item, the other carries error and finish events. menuSave is shared
 * between menu creation and the enable observer.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.notification.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivitySearchSettingNotificationBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.navigator.Event

class SearchNotificationActivity: BaseToolbarActivity<ActivitySearchSettingNotificationBinding, SearchNotificationViewModel>(),
    SearchNotificationNavigator{
    override val layoutViewRes: Int
        get() = R.layout.activity_search_setting_notification
    override val viewModelClass: Class<SearchNotificationViewModel>
        get() = SearchNotificationViewModel::class.java



    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarTitle(getString(R.string.H002871))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The null-safe call skips the update while menuSave is still null, that is, before
        // onCreateOptionsMenu has found the save item.
        viewModel.isMenuEnabled.observe(this, Observer { isMenuEnabled ->
            menuSave?.isEnabled = isMenuEnabled
        })

        // Only SHOW_ERROR and FINISH lead to an action; a null content or any other event value
        // falls into the empty else branch.
        viewModel.uiEvents.observe(this, Observer { ev ->
            when (ev.contentIfNotHandled) {
                SearchNotificationViewModel.SearchNotificationEvent.SHOW_ERROR -> {
                    // arg0 is cast to String, so a SHOW_ERROR event whose argument is not a String
                    // throws ClassCastException here.
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(ev.arg0 as String)
                }
                SearchNotificationViewModel.SearchNotificationEvent.FINISH -> {
                    finish()
                }
                else -> {
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity, which implements SearchNotificationNavigator, with setCallback.
        setCallback(this)
    }
    private var menuSave: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        // menu is nullable, so menuSave stays null if no menu is passed in.
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The save item is not consumed here, so the base handler still runs and its result is
            // returned.
            viewModel.updateSettings()
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onSwitchChange(buttonView: CompoundButton, check: Boolean) {
        // Each branch passes the new checked state unchanged to one view model method, chosen by
        // the button's id.
        when {
            buttonView.id == R.id.switch_audio_calls -> viewModel.switchAudioCall( check)
            buttonView.id == R.id.switch_video_calls -> viewModel.switchVideoCall( check)
            buttonView.id == R.id.switch_all_alerts -> viewModel.switchAlerts( check)
            // any other switch toggles all calls
            else -> viewModel.switchAllCall( check)
        }
    }

}
