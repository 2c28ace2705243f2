/*
 * Runs the history retention settings screen: a toolbar with a save action and a radio dialog of
 * duration labels, all driven by HistoryRetentionViewModel. State and requests come in through the
 * view model's uiEvents and isMenuEnabled LiveData, which are observed here. Dialog choices and
 * save clicks go back out as calls on the view model. A save closes the screen only when the view
 * model later posts FINISH; a failed save shows a top snack instead.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showRadioGroupDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityHistoryRetentionBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack

class HistoryRetentionActivity : BaseToolbarActivity<ActivityHistoryRetentionBinding, HistoryRetentionViewModel>(), HistoryRetentionNavigator {

    /** Get the layout resource id associated with this activity. */
    override val layoutViewRes: Int = R.layout.activity_history_retention

    /** Get the [HistoryRetentionViewModel] class associated with this activity. */
    override val viewModelClass = HistoryRetentionViewModel::class.java

    /**
     * Held so the save item's enabled state can follow isMenuEnabled; it is null until
     * onCreateOptionsMenu runs, and the safe call below skips updates before then.
     */
    private var menuSave: MenuItem? = null

    override fun observeViewModel() {

        super.observeViewModel()

        viewModel.isMenuEnabled.observe(this, Observer { menuSave?.isEnabled = it })

        // Each event carries its payload in arg0, which is cast to what the view model posts: the
        // label list for SHOW_DIALOG and the localized message for SHOW_ERROR; a null content goes
        // to the empty else branch.
        viewModel.uiEvents.observe(this, Observer { event: Event<HistoryRetentionViewModel.HistoryRetentionEvent> ->
            when (event.contentIfNotHandled) {
                HistoryRetentionViewModel.HistoryRetentionEvent.SHOW_DIALOG -> showDurationDialog(event.arg0 as List<String>)
                HistoryRetentionViewModel.HistoryRetentionEvent.SHOW_ERROR -> findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.arg0 as String)
                HistoryRetentionViewModel.HistoryRetentionEvent.FINISH -> finish()
                else -> {
                }
            }
        })
    }

    /**
     * Initialize the toolbar.
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        menuSave = menu?.findItem(R.id.action_save)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {

        // Saving sends the whole settings request; the menu event is still passed on to the base
        // class.
        if (item.itemId == R.id.action_save) {
            viewModel.updateSettings()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun showDurationDialog(duration: List<String>) {
        // The current selectedDuration is passed as the preselected position; it is -1 when the
        // stored duration matched no label.
        showRadioGroupDialog(getString(R.string.H003022), getString(R.string.H002205), getString(R.string.H002562), duration, viewModel.selectedDuration, object : RadioGroupDialogCallBack {
            override fun onApply(selectedPosition: Int, values: List<String>) {
                val selectedtext = values[selectedPosition]
                // The position is also stored so that reopening the dialog preselects it;
                // setDuration turns it into a duration id, for example position 2 gives id 3.
                viewModel.setDuration(selectedtext, selectedPosition)
                viewModel.selectedDuration = selectedPosition
            }

            override fun onDismiss() {
            }
        })
    }
}
