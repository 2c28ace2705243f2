/*
 * Screen for editing the account email, while validation and saving live in UpdateEmailViewModel.
 * The activity passes text changes, the keyboard Done key and the save menu item to the view
 * model. It mirrors the view model's enabled state onto the save item. On success it returns
 * RESULT_OK to its caller and closes, and on failure it shows the error text in a top snack bar.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityEmailBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import kotlinx.android.synthetic.main.activity_email.*

class UpdateEmailActivity : BaseToolbarActivity<ActivityEmailBinding, UpdateEmailViewModel>() {

    // Set only once the options menu is inflated.
    private var menuSave: MenuItem? = null
    override val layoutViewRes: Int = R.layout.activity_email
    override val viewModelClass: Class<UpdateEmailViewModel> = UpdateEmailViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isMenuEnabled().observe(this, Observer {
            // menuSave stays null until onCreateOptionsMenu runs, which applies updates from
            // before then.
            menuSave?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, Observer {
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    UpdateEmailViewModel.UpdateEmailEvent.UPDATE_EMAIL_SUCCESS -> {
                        redirectBack()
                    }
                    UpdateEmailViewModel.UpdateEmailEvent.SHOW_ERROR -> {
                        // The event argument is cast straight to String, so SHOW_ERROR must be
                        // posted with the message text.
                        v_error.showTopSnack(it.arg0 as String)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(toolbar)
        setToolbarTitle(viewModel.title)

        et_email.setOnFocusChangeListener { _, hasFocus ->
            til_email.hint = if (!et_email.text.isNullOrEmpty() or hasFocus) getString(R.string.H001644) else getString(
                R.string.H002791)

            if (hasFocus) {
                et_email.background = ContextCompat.getDrawable(this, R.drawable.bg_edittext_selected)
            } else {
                et_email.background = ContextCompat.getDrawable(this, R.drawable.bg_edittext_normal)
            }
        }
        et_email.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done saves only under the same rule as the save item; a null enabled value
                // counts as disabled.
                if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.isMenuEnabled().value == true) {
                    viewModel.saveEmail()
                }
                // Returning false leaves the system's default Done handling in place.
                return false
            }
        })

        // Every edit notifies the view model, which recomputes the enabled state seen by the
        // observer above.
        et_email.afterTextChanged { viewModel.onEmailTextChanged() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_info_save, menu)
        menuSave = menu?.findItem(R.id.action_save)
        viewModel.isMenuEnabled().value?.let { menuSave?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // The keyboard is hidden before saving, so the result snack bar is not hidden
                // behind it.
                hideKeyboard()
                viewModel.saveEmail()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun redirectBack() {
        // RESULT_OK tells the calling screen that the email was changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

}
