/*
 * Lets the user edit their display name. The view model validates each edit and enables the save
 * menu item only for an acceptable name, and this activity mirrors that state onto the menu and
 * the keyboard's Done key. The field is also filtered as it is typed, and the screen closes with
 * an OK result once the view model posts SUCCESS.
 */
package com.lanrevex.lanrevex.ui.main.account.info.name

import android.app.Activity
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityNameBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.helper.EmojiExcludeFilter
import com.lanrevex.lanrevex.ui.common.helper.SpecialCharacterExcludeFilter

import kotlinx.android.synthetic.main.activity_name.*

class UpdateNameActivity : BaseToolbarActivity<ActivityNameBinding, UpdateNameViewModel>() {
    override val viewModelClass: Class<UpdateNameViewModel> = UpdateNameViewModel::class.java

    override val layoutViewRes: Int = R.layout.activity_name
    override fun getLayoutResId(): Int = layoutViewRes
    private var menuSave: MenuItem? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        // The message shows while the field has focus or while the view model's nameError is true,
        // and the hint changes once the field is focused or holds text.
        et_title.setOnFocusChangeListener { _, hasFocus -> 
            tv_name_message.visibility = if (hasFocus or viewModel.isNameError()) View.VISIBLE else View.INVISIBLE
            til_title.hint = if (hasFocus or et_title.text.isNullOrEmpty().not()) getString(R.string.H001351) else getString(R.string.H000785) }

        // The filters run in order on every edit, stripping special characters and emoji, then
        // capping the text at 30 characters.
        et_title.filters = arrayOf(SpecialCharacterExcludeFilter(), EmojiExcludeFilter(), InputFilter.LengthFilter(30))
        et_title.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key uses the same gate as the menu item, so it cannot save a name the
                // validator rejected or one equal to the stored name.
                if (viewModel.isMenuEnabled.value == true) viewModel.onClickSave()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // Done still runs after the save starts.
            return@setOnEditorActionListener false
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // Values that arrive before onCreateOptionsMenu sets menuSave are applied there from the current value.
        viewModel.isMenuEnabled.observe(this, Observer { menuSave?.isEnabled = it })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    UpdateNameViewModel.UpdateNameEvents.SUCCESS -> redirectBack()
                    // For SHOW_ERROR, the localized message travels in arg0 and is shown as a top
                    // snack bar anchored to v_error.
                    UpdateNameViewModel.UpdateNameEvents.SHOW_ERROR -> v_error.showTopSnack(event.arg0 as String)
                    else -> {
                    }
                }
            }
        })
    }

    private fun redirectBack() {
        // No data intent is attached, so the caller learns only that the update succeeded.
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        menuSave = menu.findItem(R.id.action_save)
        viewModel.isMenuEnabled.value?.let { menuSave?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // The keyboard is hidden before the request starts, so it does not cover the loader or
            // the error snack bar.
            hideKeyboard()
            viewModel.onClickSave()
        }

        return super.onOptionsItemSelectedSafe(item)
    }
}
