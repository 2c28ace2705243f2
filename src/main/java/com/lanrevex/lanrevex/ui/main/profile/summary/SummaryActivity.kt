/*
 * Shows one summary text for viewing or editing and returns it to the caller once it has been
 * saved. The caller starts this screen through openForResult, passing the current text as an
 * extra. The toolbar menu follows SummaryViewModel: isEditSummary switches between the save and
 * edit items, isSaveEnabled enables save, and one-shot uiEvents show errors or drop focus. The
 * menu items are nullable fields, so the observers' safe calls skip them until onCreateOptionsMenu
 * assigns them. After a successful save, pressing back returns the saved text with RESULT_OK;
 * otherwise back closes the screen normally.
 */
package com.lanrevex.lanrevex.ui.main.profile.summary

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivitySummaryBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel.AddSummaryEvent
import kotlinx.android.synthetic.main.activity_summary.*

class SummaryActivity : BaseToolbarActivity<ActivitySummaryBinding, SummaryViewModel>() {

    override val layoutViewRes = R.layout.activity_summary

    override val viewModelClass = SummaryViewModel::class.java

    private var menuSave: MenuItem? = null
    private var menuEdit: MenuItem? = null


    override fun onViewReady() {
        super.onViewReady()

        setToolbar(toolbar)

        // Puts the cursor after any prefilled text, using 0 when the text is null.
        et_summary.setSelection(
            et_summary.text?.length ?: 0
        )
        // set styles
        val fontRegular = ResourcesCompat.getFont(this, R.font.roboto_regular)
        val fontLight = ResourcesCompat.getFont(this, R.font.roboto_light)
        tnput_summary.typeface = fontRegular
        et_summary.typeface = fontLight

    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.let {

            // Edit mode shows only save and view mode shows only edit, so exactly one of the two
            // items is visible once both exist.
            it.isEditSummary.observe(this@SummaryActivity) { editable ->
                menuSave?.isVisible = editable
                menuEdit?.isVisible = !editable
            }

            it.isSaveEnabled.observe(this@SummaryActivity) { isEnabled ->
                menuSave?.isEnabled = isEnabled
            }

            it.title.observe(this@SummaryActivity, ::setToolbarTitle)
            it.uiEvents.asLiveData().observe(this@SummaryActivity) { event ->

                event.contentIfNotHandled?.run {
                    when (this) {

                        AddSummaryEvent.SHOW_ERROR -> {
                            // The view model posts SHOW_ERROR with a localized message string as
                            // arg0, which is why the cast to String is made here.
                            v_error.showTopSnack(event.arg0 as String)
                        }

                        // The view model posts this only after a successful save, so the keyboard
                        // closes and the field leaves focus.
                        AddSummaryEvent.CLEAR_FOCUS -> {
                            hideKeyboard()
                            et_summary.clearFocus()
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // If summarySaved is null or false, the default back behaviour runs and no result is set,
        // so unsaved edits are dropped.
        if (viewModel.summarySaved.value == true) {
            sendResult(viewModel.savedSummery)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_summary, menu)
        menuSave = menu.findItem(R.id.action_save)
        menuEdit = menu.findItem(R.id.action_edit)

        viewModel.apply {
            // The items have just been assigned, so isEditSummary is notified again after it may
            // already have fired while they were null.
            isEditSummary.notify()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem) = when (item.itemId) {
        R.id.action_edit -> {
            viewModel.onClickEdit()
            // Focus, keyboard and the cursor-at-end step are delayed by 200 ms instead of running
            // right after onClickEdit.
            Handler().postDelayed({
                et_summary.requestFocus()
                showKeyboard()
                et_summary.setSelection(
                    et_summary.text?.length ?: 0
                )
            }, 200)
            true
        }
        R.id.action_save -> {
            hideKeyboard()
            viewModel.onClickSave()
            true
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    // The caller reads the text back under EXTRA_SUMMARY from the RESULT_OK intent; finish closes
    // the screen right away.
    private fun sendResult(savedSummery: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_SUMMARY, savedSummery)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        const val EXTRA_SUMMARY = "summary"

        /**
         * The view model's handleIntent reads the summary back under the same EXTRA_SUMMARY key.
         */
        fun openForResult(activity: Activity, requestCode: Int, summary: String) {
            val intent = Intent(activity, SummaryActivity::class.java)
            intent.putExtra(EXTRA_SUMMARY, summary)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
