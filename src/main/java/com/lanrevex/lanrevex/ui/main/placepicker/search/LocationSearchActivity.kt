/*
 * Shows a place picker with three lists (saved places, search history and live search results),
 * each fed by observing the view model and each backed by its own LocationAdapter. Typing in the
 * toolbar SearchView goes to the view model, and results come back through searchResult or as
 * one-shot events. A tapped saved or history place is sent on directly, while a tapped search
 * result goes to the view model first. Every returned place passes through sendLocation, which
 * checks its country and sets it as the RESULT_OK result before finishing.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.databinding.ActivityLocationSearchBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressActivity
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.BaseLocationSearchViewModel.LocationEvent
import com.lanrevex.lanrevex.ui.main.placepicker.search.adapter.LocationAdapter

class LocationSearchActivity :
    BaseToolbarActivity<ActivityLocationSearchBinding, LocationSearchViewModel>(),
    LocationSearchNavigator {

    companion object {
        const val EXTRA_SELECTED_LOCATION = "location"
        const val EXTRA_HIDE_SAVED_PLACES = "hide_saved_places"
        const val EXTRA_HIDE_SAVE_NEW_PLACE = "hide_save_new_place"
        const val REQUEST_LOCATION = 102
    }

    private val savedLocationsAdapter by lazy {
        LocationAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                sendLocation(item as Location)
            }
        })
    }

    private val searchHistoryAdapter by lazy {
        LocationAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                sendLocation(item as Location)
            }
        })
    }

    /**
     * Search results are not returned directly; the view model handles the tap, and a place
     * delivered by the SUCCESS event also ends up in sendLocation.
     */
    private val searchAdapter by lazy {
        LocationAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                this@LocationSearchActivity.hideKeyboard()
                viewModel.onClickSearchResult(item as Location)
            }
        })
    }

    private fun sendLocation(location: Location) {
        hideKeyboard()
        hideLoader()
        // Checks run in order: an empty country code shows the location dialog, and a code the
        // view model cannot resolve shows an error. Only after both pass is the place returned,
        // saved first through addLocation unless both show flags are false.
        when {
            location.countryCode.isEmpty() -> showLocationError()
            viewModel.getCountryByCode(location.countryCode) == null -> showError(getString(R.string.H001849))
            viewModel.showSavedLocations.value == false && viewModel.showSaveNewPlace.value == false -> setResultAndFinish(
                location
            )
            else -> {
                viewModel.addLocation(location)
                setResultAndFinish(location)
            }
        }
    }

    private fun setResultAndFinish(location: Location) {
        // The chosen place goes back under the "location" key with RESULT_OK, and the activity
        // finishes right after.
        Intent().apply {
            putExtra(EXTRA_SELECTED_LOCATION, location)
            setResult(Activity.RESULT_OK, this)
        }.also {
            finish()
        }
    }

    private fun showError(error: String) {
        hideLoader()
        showCommonDialog(
            getString(R.string.H000664),
            getString(R.string.H004203),
            "",
            error
        )
    }

    private fun showLocationError() {
        // The loader is hidden only when the user submits this dialog; dismissing it leaves the
        // loader as it is.
        showCommonDialog(
            getString(R.string.H000664),
            getString(R.string.H004203),
            "",
            getString(R.string.H002404),
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    hideLoader()
                }

                override fun onDismiss() {}
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_location_search
    }

    override val viewModelClass: Class<LocationSearchViewModel> get() {
        return LocationSearchViewModel::class.java
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.savedLocations.observe(this, Observer {
            savedLocationsAdapter.submitList(it)
        })

        viewModel.searchHistory.observe(this, Observer {
            searchHistoryAdapter.submitList(it)
        })

        viewModel.searchResult.observe(this, Observer {
            searchAdapter.submitList(it)
        })

        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.run {
                when (this) {
                    LocationEvent.SHOW_ERROR -> {
                        hideLoader()
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.arg0 as String)
                    }
                    LocationEvent.SUCCESS -> {
                        hideLoader()
                        sendLocation(event.arg0 as Location)
                    }
                    // Posted after handleResult appends a newly added address, this redraws every
                    // saved-place row.
                    LocationEvent.NOTIFY -> savedLocationsAdapter.notifyDataSetChanged()
                    LocationEvent.SHOW_ERROR_DIALOG -> {
                        hideLoader()
                        showError(event.arg0 as String)
                    }
                }
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setToolbar(toolbar)
        // Registers this activity, which implements LocationSearchNavigator, as the callback.
        setCallback(this)
        applyRootPadding(this)
        findViewById<RecyclerView>(R.id.rv_saved_locations).adapter = savedLocationsAdapter
        findViewById<RecyclerView>(R.id.rv_search_history).adapter = searchHistoryAdapter
        findViewById<RecyclerView>(R.id.rv_locations).adapter = searchAdapter
        // Results change on every accepted keystroke, so item animations are turned off for this
        // list.
        findViewById<RecyclerView>(R.id.rv_locations).itemAnimator = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_location_search, menu)
        // The cast assumes the menu holds action_search with a SearchView action view; otherwise
        // it throws.
        val view = menu?.findItem(R.id.action_search)?.actionView as SearchView
        view.apply {
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            textDirection = View.TEXT_DIRECTION_LOCALE
            // Lets the expanded SearchView take the full toolbar width.
            maxWidth = Integer.MAX_VALUE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.onSearchQueryTextChange(newText)
                    return true
                }

                // Submitting does nothing extra; searching is driven only by text changes.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }
            })
            queryHint = getString(R.string.H000810)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun showAddAddress() {
        // Request code 101 matches the branch in handleResult that adds the returned address to
        // the saved list; the location-select extra is forwarded unchanged.
        startActivityForResult(
            Intent(this@LocationSearchActivity, AddressActivity::class.java).putExtra(
                "theme",
                getCurrentTheme()
            ).putExtra("extra_location_select", intent.extras?.getString("extra_location_select"))
            , 101
        )
    }

    override fun showMap() {
        // The location-select mode defaults to "post" when the launching intent lacks it, and each
        // show flag defaults to false when unset.
        MapActivity.startMapSelectActivity(
            this,
            getCurrentTheme(),
            intent.extras?.getString("extra_location_select") ?: "post",
            viewModel.showSavedLocations.value ?: false,
            viewModel.showSaveNewPlace.value ?: false
        )
    }
}
