/*
 * Runs the screen for creating, viewing, editing or deleting one saved address, backed by
 * AddressViewModel. The options menu shows either Save or Edit depending on isNewAddress. Save
 * calls updateAddress or saveAddress, and Edit sets the view model's enable flag and focuses the
 * name field. The view model answers through uiEvents: an error appears as a top snack, and
 * success hands the Location and a delete flag back to the caller, then finishes the screen.
 * Deleting asks for confirmation first, and picking a location opens LocationSearchActivity with
 * options copied from this screen's launch intent.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.databinding.ActivityAddressBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import kotlinx.android.synthetic.main.activity_address.*
import java.util.Locale

class AddressActivity :
    BaseToolbarActivity<ActivityAddressBinding, AddressViewModel>(),
    AddressNavigator {
    override val layoutViewRes = R.layout.activity_address

    override val viewModelClass = AddressViewModel::class.java

    /**
     * Both menu items stay null until onCreateOptionsMenu runs, so the safe calls below do nothing
     * before the menu exists.
     */
    private var menuEdit: MenuItem? = null

    private var menuSave: MenuItem? = null

    companion object {
        const val EXTRA_IS_EDIT = "edit_mode"
        const val EXTRA_IS_DELETE = "delete_address"

        const val REQUEST_NEW_ADDRESS = 101
    }

    /**
     * Asks for confirmation in a dialog; only the positive button calls viewModel.deleteAddress,
     * and dismissing does nothing.
     */
    override fun deleteAddress() {
        showCommonDialog(
            title = getString(R.string.H000604),
            positiveButton = getString(R.string.H001277).toUpperCase(Locale.getDefault()),
            negativeButton = getString(R.string.H002562).toUpperCase(Locale.getDefault()),
            message = getString(R.string.H001172),
            callBack = object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.deleteAddress()
                }

                override fun onDismiss() {
                }
            })
    }

    override fun onViewReady() {
        super.onViewReady()

        setToolbar(toolbar)

        setCallback(this)
    }

    /**
     * Builds the caller's result from the Location under "location" and the delete flag, then
     * hides the keyboard before finishing.
     */
    private fun sendResult(location: Location, isDelete: Boolean) {
        val intent = Intent().apply {
            putExtra("location", location)
            putExtra(EXTRA_IS_DELETE, isDelete)
        }
        setResult(Activity.RESULT_OK, intent)
        hideKeyboard()
        finish()
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        // Keeps the Save item's enabled state in step with address validity once the menu exists.
        viewModel.isValidAddress.observe(this, Observer {
            menuSave?.isEnabled = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // A null result from getContentIfNotHandled is skipped by the safe call.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    AddressViewModel.AddressEvent.SHOW_ERROR -> {
                        // The cast expects a String message in arg0; any other type throws
                        // ClassCastException.
                        v_error.showTopSnack(it.arg0 as String)
                    }

                    AddressViewModel.AddressEvent.SHOW_SUCCESS -> {
                        // Expects arg0 to be the Location and arg1 the delete flag.
                        sendResult(it.arg0 as Location, it.arg1 as Boolean)
                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_address, menu)

        menuSave = menu?.findItem(R.id.action_save)
        menuEdit = menu?.findItem(R.id.action_edit)

        // A new address opens straight into Save mode, and Save is enabled from the current
        // validity; a null value counts as invalid.
        if (viewModel.isNewAddress) {
            menuSave?.isVisible = true
            menuEdit?.isVisible = false
            setToolbarTitle(getString(R.string.H001695))
            menuSave?.isEnabled = viewModel.isValidAddress.value ?: false
        } else {
            menuSave?.isVisible = false
            menuEdit?.isVisible = true
            setToolbarTitle(viewModel.addressName.value.toString())
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save acts only when validity is exactly true, so a false or null value still consumes the
     * click without saving. isEditAddress chooses between updating and creating.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                if (viewModel.isValidAddress.value == true) {
                    if (viewModel.isEditAddress) {
                        viewModel.updateAddress()
                    } else {
                        viewModel.saveAddress()
                    }
                }
                return true
            }
            R.id.action_edit -> {
                viewModel.enable.value = true
                menuSave?.isVisible = true
                menuEdit?.isVisible = false
                setToolbarTitle(getString(R.string.H001649))
                menuSave?.isEnabled = viewModel.isValidAddress.value ?: false
                // The focus, keyboard and cursor work is posted 200 ms later on this thread's
                // looper, not run at once inside the menu callback. The cursor goes to the end of
                // the name, or to 0 when the text is null.
                Handler().postDelayed({
                    et_address_name.requestFocus()
                    showKeyboard()
                    et_address_name.setSelection(et_address_name.text?.length ?: 0)
                }, 200)
                return true
            }
            else -> return super.onOptionsItemSelectedSafe(item)
        }
    }

    /**
     * Clears focus and the keyboard first, then passes on "theme" and "extra_location_select" from
     * the launch intent and asks the search screen to hide its saved-place options. The request
     * code is 102.
     */
    override fun showLocationPicker() {
        et_address_name.clearFocus()
        hideKeyboard()
        val intent = Intent(this, LocationSearchActivity::class.java)
        intent.putExtra("theme", this.intent.extras?.getString("theme"))
        intent.putExtra("hide_saved_places", true)
        intent.putExtra("hide_save_new_place", true)
        intent.putExtra(
            "extra_location_select",
            this.intent.extras?.getString("extra_location_select")
        )
        startActivityForResult(intent, 102)
    }

}
