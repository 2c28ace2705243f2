/*
 * Lists languages for picking and returns the chosen one to the caller as a JSON string extra. The
 * view model feeds the list, the rows to refresh and the done item's enabled state through
 * LiveData. Item taps go to selectLanguage and the done action to onClickDone. Results come back
 * as one-shot events: SEND_RESULT sets RESULT_OK and finishes, RESTART relaunches the dashboard,
 * SHOW_ERROR shows a top snack, and ENABLE_MENU re-enables done.
 */
package com.lanrevex.lanrevex.ui.main.settings.language

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.databinding.ActivityLanguageSelectBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.lanrevex.lanrevex.ui.main.settings.language.adapter.LanguageAdapter

class LanguageSelectActivity :
    BaseToolbarActivity<ActivityLanguageSelectBinding, LanguageSelectViewModel>(),
    LanguageSelectNavigator, ItemClickListener {

    override val layoutViewRes = R.layout.activity_language_select
    override val viewModelClass = LanguageSelectViewModel::class.java

    /**
     * Set in onCreateOptionsMenu; until then, the safe calls make enabled-state updates do
     * nothing.
     */
    private var menuSelect: MenuItem? = null
    /**
     * Created on first use in onViewReady, with this activity as its ItemClickListener.
     */
    private val languageAdapter: LanguageAdapter by lazy { LanguageAdapter(this@LanguageSelectActivity) }

    override fun getLayoutResId(): Int = layoutViewRes


    override fun onViewReady() {
        super.onViewReady()
        setCallback(this)
        setToolbar(
            findViewById(R.id.toolbar)
        )
        findViewById<RecyclerView>(R.id.rv_languages).adapter = languageAdapter
        // The divider is added with both extra arguments set to 0.
        findViewById<RecyclerView>(R.id.rv_languages).addItemDecoration(
            DividerItemDecoration(
                this,
                0,
                0
            )
        )
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.languageList.observe(this, Observer {
            languageAdapter.submitList(it)
        })
        viewModel.isEnable.observe(this, Observer {
            // Inverted mapping: isEnable true disables the done item, and false enables it.
            menuSelect?.isEnabled = !it
        })
        viewModel.updatePosition.observe(this, Observer {
            // -1 means there is no row to redraw.
            if (it != -1) languageAdapter.notifyItemChanged(it)
        })
        viewModel.uiEvents.observe(this, Observer {
            when (it.contentIfNotHandled) {
                LanguageSelectViewModel.LanguageSelectEvents.RESTART -> restartApplication()
                LanguageSelectViewModel.LanguageSelectEvents.ENABLE_MENU -> menuSelect?.isEnabled =
                    true
                LanguageSelectViewModel.LanguageSelectEvents.SEND_RESULT -> {
                    // arg0 must be a Language for SEND_RESULT and a String for SHOW_ERROR, or the
                    // cast throws.
                    onLanguageChangeSuccess(it.arg0 as Language)
                }
                LanguageSelectViewModel.LanguageSelectEvents.SHOW_ERROR -> {
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                }
                null -> Unit
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_language_select, menu)
        // Cached so the LiveData observers can toggle the done item later.
        menuSelect = menu?.findItem(R.id.action_done)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> viewModel.onClickDone()
        }
        // Every item, including done, also falls through to the base handler.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onItemClick(obj: Any) {
        // Adapter items are cast to Language; any other type throws.
        viewModel.selectLanguage(obj as Language)
    }

    private fun onLanguageChangeSuccess(newLanguage: Language) {
        val intent = Intent()
        // Serialized with Gson so that SettingsViewModel can read it back with getString and
        // fromJson.
        intent.putExtra(EXTRA_CURRENT_LANGUAGE, Gson().toJson(newLanguage))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun restartApplication() {
        // Same flags as in SettingsActivity.restartActivity: the task is cleared and the dashboard
        // becomes its new root.
        startActivity(
            Intent(this, DashBoardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    companion object {
        /**
         * One key serves both directions: SettingsActivity sends the current language under it,
         * and this activity returns the JSON string under it.
         */
        const val EXTRA_CURRENT_LANGUAGE = "current_language"
        /**
         * The request code SettingsActivity uses when it starts the picker.
         */
        const val LANGUAGE_SELECT_REQUEST_CODE = 121
    }
}
