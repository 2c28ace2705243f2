/*
 * Runs the do-not-disturb settings screen, connecting its toolbar, a save menu item and two
 * time-picker dialogs to DoNotDisturbViewModel. The view model drives the screen through observed
 * LiveData: isMenuEnabled toggles the save item, and uiEvents either show an error snack or close
 * the activity. User input flows back the other way: save calls updateSettings, switch changes go
 * to switchAlways or switchScheduled, and picked times go to setFromTime or setToTime.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.distrub

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTimeDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityDonotDisturbBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.TimeDialogCallBack

class DoNotDisturbActivity : BaseToolbarActivity<ActivityDonotDisturbBinding, DoNotDisturbViewModel>(), DoNotDisturbNavigator {

    override val layoutViewRes = R.layout.activity_donot_disturb
    override val viewModelClass = DoNotDisturbViewModel::class.java
    /**
     * Stays null until onCreateOptionsMenu runs, so enabled-state changes observed before then are
     * skipped by the safe call.
     */
    private var menuSave: MenuItem? = null

    override fun getLayoutResId() = layoutViewRes

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isMenuEnabled.observe(this, Observer {
            menuSave?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {

                    DoNotDisturbViewModel.DoNotDisturbEvent.SHOW_ERROR -> {
                        // SHOW_ERROR must carry its message as a String in the event's first
                        // argument, or this cast throws.
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.getArg0() as String)
                    }
                    DoNotDisturbViewModel.DoNotDisturbEvent.FINISH -> {
                        finish()
                    }
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_info_save, menu)
        // Kept so the isMenuEnabled observer can toggle the save item later.
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving is delegated to the view model, and the item still reaches the base handler
            // afterward.
            R.id.action_save -> viewModel.updateSettings()

        }

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onScheduledTrigger(buttonView: CompoundButton, check: Boolean) {
        // Only the switch with id switch_always maps to switchAlways; any other button is treated
        // as the scheduled toggle.
        if (buttonView.id == R.id.switch_always)
            viewModel.switchAlways(check)
        else
            viewModel.switchScheduled(check)
    }

    override fun openFromTimDialog() {
        // The stored timestamp is passed as the dialog's time, and the picked text and timestamp
        // go back to the view model.
        showTimeDialog(object : TimeDialogCallBack {
            override fun onTimeSelect(time: String, timeStamp: Long) {
                viewModel.setFromTime(time, timeStamp)
            }
        }, time = viewModel.fromTimeStamp)
    }

    override fun openToTimeDialog() {
        showTimeDialog(
            object : TimeDialogCallBack {
                override fun onTimeSelect(time: String, timeStamp: Long) {
                    viewModel.setToTime(time, timeStamp)

                }

            }, time = viewModel.toTimeStamp)
    }
}
