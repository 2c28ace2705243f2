/*
 * Runs the screen where a search's keywords, categories, location, radius, rate, payment method
 * and job term are chosen, and leaves the form state in NewSearchViewModel. The view model drives
 * the screen through a stream of ui events, which the activity turns into dialogs, other
 * activities, an error snackbar or a finishing result. Dialog picks flow back by writing the
 * selected index into view-model properties. The find menu item's enabled state follows
 * isMenuEnabled. Callers open the screen through the companion helpers, which differ only in
 * whether an existing Search is passed in.
 */
package com.lanrevex.lanrevex.ui.main.search.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.showRadioGroupDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.databinding.ActivityNewSearchBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_new_search.*

class NewSearchActivity : BaseToolbarActivity<ActivityNewSearchBinding, NewSearchViewModel>(),
        NewSearchNavigator {

    // Stays null until onCreateOptionsMenu runs, so the safe call in the isMenuEnabled observer
    // turns any earlier update into a no-op.
    private var menuFind: MenuItem? = null

    override val layoutViewRes: Int
        get() = R.layout.activity_new_search

    override val viewModelClass: Class<NewSearchViewModel>
        get() = NewSearchViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // Asks for fine location and calls prefillLocation when the request emits; the error
        // handler is empty, and the subscription is tied to compositeDisposable.
        RxPermissions(this)
                .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe({
                    viewModel.prefillLocation()
                }, {
                })
                .disposeWith(compositeDisposable)

    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
        applyRootPadding(this)
        // The title is read from isEditSearch during onCreate, so the view model must already know
        // at this point whether an existing search is being edited.
        supportActionBar?.title = getString(if (viewModel.isEditSearch) R.string.H000867 else R.string.H000576)

        viewModel.isMenuEnabled.observe(this, Observer {
            this.menuFind?.isEnabled = it
        })

        // Only events whose contentIfNotHandled is non-null are acted on. arg0 carries the payload
        // and is cast per event: a Boolean for SHOW_CATEGORIES, a string list for
        // SHOW_RADIUS_DIALOG, the message for SHOW_ERROR. A payload of another type throws
        // ClassCastException.
        viewModel.uiEvents
                .asLiveData()
                .observe(this, Observer { event ->
                    event.contentIfNotHandled?.let { uiEvent ->
                        when (uiEvent) {
                            NewSearchViewModel.SearchEvents.SHOW_CATEGORIES -> {
                                showCategories(event.arg0 as Boolean)
                            }
                            NewSearchViewModel.SearchEvents.SHOW_RATE_DIALOG -> {
                                showRateDialog()
                            }
                            NewSearchViewModel.SearchEvents.SHOW_PAYMENT_METHOD_DIALOG -> {
                                showPaymentMethodDialog()
                            }
                            NewSearchViewModel.SearchEvents.SHOW_LOCATION_PICKER -> {
                                showLocationPicker()
                            }
                            NewSearchViewModel.SearchEvents.SHOW_RADIUS_DIALOG -> {
                                showSearchRadiusDialog(event.arg0 as List<String>)
                            }
                            NewSearchViewModel.SearchEvents.SHOW_JOB_TERM_DIALOG -> {
                                showJobTermDialog()
                            }
                            NewSearchViewModel.SearchEvents.SHOW_ERROR -> {
                                frame_view_search.showTopSnack(event.arg0 as String)
                            }
                            NewSearchViewModel.SearchEvents.SUCCESS -> {
                                // The launching intent goes back unchanged as the result data, so
                                // any extras it carried, such as EXTRA_ITEM when editing, reach
                                // the caller again.
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            NewSearchViewModel.SearchEvents.CLEAR_FOCUS -> {
                                clearFocus()
                            }
                            else -> {
                            }
                        }
                    }
                })

        // The keywords message depends on focus as well as text, so each edit passes the field's
        // current focus state.
        et_keywords.afterTextChanged({
            viewModel.updateKeywordsMessage(et_keywords.hasFocus())
        })

        et_keywords.setOnFocusChangeListener { _, hasFocus ->
            viewModel.updateKeywordsMessage(hasFocus)
            updateKeywordsHint(hasFocus)
        }

        // Runs updateKeywordsHint once more 200 ms after onCreate, covering focus or text that the
        // field gets during startup without a focus-change callback.
        Handler().postDelayed({
            updateKeywordsHint(et_keywords.hasFocus())
        }, 200)

        et_keywords.inputType = InputType.TYPE_TEXT_VARIATION_FILTER
    }

    // Used before every dialog or launched screen. Dropping focus fires the focus listener, which
    // refreshes the keywords message and the hint.
    private fun clearFocus() {
        hideKeyboard()
        et_keywords.clearFocus()
    }

    // The menu may be null by signature, and then menuFind stays null. notify() on isMenuEnabled
    // runs after menuFind is assigned, so the observer can apply the enabled state to the new
    // item.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_new_search, menu)
        this.menuFind = menu?.findItem(R.id.action_find)

        if (viewModel.isEditSearch) {
            this.menuFind?.setTitle(getString(R.string.H003747))
        }

        viewModel.isMenuEnabled.notify()

        return super.onCreateOptionsMenu(menu)
    }

    // Only the find action is handled here. Its outcome isn't returned here and arrives later
    // through uiEvents.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_find -> {
                hideKeyboard()
                viewModel.onClickMenu()
                return true
            }
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    // The current categories travel as JSON. When searchForm has no value, Gson serializes null to
    // the string "null". The screen is launched with REQUEST_CATEGORY.
    private fun showCategories(isEditable: Boolean) {
        clearFocus()
        val intent = Intent(this, CategoriesActivity::class.java)
        intent.putExtra("theme", "tasker")
        intent.putExtra("category_type", 1)
        intent.putExtra("is_editable", isEditable)
        val jsonSelectedCategories = Gson().toJson(viewModel.searchForm.value?.categories)
        intent.putExtra("selected_categories", jsonSelectedCategories)

        startActivityForResult(intent, REQUEST_CATEGORY)
    }

    // H003383 shows whenever the field is focused or holds text; H001703 shows only when it is
    // unfocused and empty.
    private fun updateKeywordsHint(hasFocus: Boolean) {
        til_keywords.hint = when {
            hasFocus -> getString(R.string.H003383)
            et_keywords.text.toString().isNotEmpty() -> getString(R.string.H003383)
            else -> getString(R.string.H001703)
        }
    }

    // Each of the four dialog callbacks stores just the picked index and ignores values and
    // dismissal, so cancelling keeps the previous selection. That stored index also preselects the
    // row the next time the dialog opens.
    private val jobTermCallback = object : RadioGroupDialogCallBack {
        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedJobTerm = selectedPosition
        }

        override fun onDismiss() {
        }
    }

    private val paymentMethodCallback = object : RadioGroupDialogCallBack {
        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedPaymentMethod = selectedPosition
        }

        override fun onDismiss() {
        }
    }

    private val rateCallback = object : RadioGroupDialogCallBack {
        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedRate = selectedPosition
        }

        override fun onDismiss() {
        }
    }

    private val radiusCallback = object : RadioGroupDialogCallBack {
        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedRadius = selectedPosition
        }

        override fun onDismiss() {
        }
    }

    // selectedJobTerm is a position in the job_terms resource array, and the dialog preselects
    // that row.
    override fun showJobTermDialog() {
        clearFocus()
        val title = resources.getString(R.string.H002175)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        val items: List<String> = resources.getStringArray(R.array.job_terms).asList()
        showRadioGroupDialog(title, negative, positive, items, viewModel.selectedJobTerm, jobTermCallback)
    }

    override fun showRateDialog() {
        clearFocus()
        val title = resources.getString(R.string.H001102)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        val items: List<String> = resources.getStringArray(R.array.rate).asList()
        showRadioGroupDialog(title, negative, positive, items, viewModel.selectedRate, rateCallback)
    }

    override fun showPaymentMethodDialog() {
        clearFocus()
        val title = resources.getString(R.string.H000481)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        val items: List<String> = resources.getStringArray(R.array.payment_methods).asList()
        showRadioGroupDialog(title, negative, positive, items, viewModel.selectedPaymentMethod, paymentMethodCallback)
    }

    // Unlike the other dialogs, the options come from the view model through the event payload
    // rather than from resources, so selectedRadius indexes that list.
    override fun showSearchRadiusDialog(radiusOptions: List<String>) {
        clearFocus()
        val title = resources.getString(R.string.H002646)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        showRadioGroupDialog(title, negative, positive, radiusOptions, viewModel.selectedRadius, radiusCallback)
    }

    // The "search" value for extra_location_select sets the picker's mode. The picker starts under
    // REQUEST_EDIT_SEARCH.
    override fun showLocationPicker() {
        clearFocus()
        val intent = Intent(this, LocationSearchActivity::class.java)
        intent.putExtra("theme", "tasker")
        intent.putExtra("extra_location_select", "search")
        startActivityForResult(intent, REQUEST_EDIT_SEARCH)
    }

    companion object {
        const val REQUEST_EDIT_SEARCH = 102
        const val REQUEST_CREATE_SEARCH = 103
        const val REQUEST_CATEGORY = 101
        const val EXTRA_ITEM = "search_item"

        /**
         * No EXTRA_ITEM is added, so the screen starts with no existing search, and the result is
         * delivered to the fragment under requestCode.
         */
        fun createWithResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.activity, NewSearchActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Passing search through putExtra requires Search to be Parcelable or Serializable for
         * this overload to compile.
         */
        fun editWithResult(fragment: Fragment, requestCode: Int, search: Search) {
            val intent = Intent(fragment.activity, NewSearchActivity::class.java)
            intent.putExtra(EXTRA_ITEM, search)
            fragment.startActivityForResult(intent, requestCode)
        }


    }
}
