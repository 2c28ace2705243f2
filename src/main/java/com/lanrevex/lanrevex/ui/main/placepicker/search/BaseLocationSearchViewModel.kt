/*
 * Holds the shared state of a place-search screen: saved places, search history, live search
 * results and one-shot UI events, all exposed as LiveData for the activity to observe. On creation
 * it seeds saved places from the user details and asks the subclass to load history. Typed text
 * flows through onSearchQueryTextChange into the subclass search. Activity results either hand a
 * picked location to successLocation or append a newly saved address. Subclasses supply the
 * search, selection and persistence steps.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData

abstract class BaseLocationSearchViewModel : BaseActivityViewModel() {

    enum class LocationEvent {
        SHOW_ERROR,
        SUCCESS,
        NOTIFY,
        SHOW_ERROR_DIALOG
    }

    val uiEvents = EventLiveData<LocationEvent>()
    val savedLocations = ListLiveData<Location>()
    val searchResult = ListLiveData<Location>()
    /**
     * Only a subclass assigns this, expected in loadSearchHistory; the activity observes it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var searchHistory: LiveData<List<Location>>
    var searchQuery: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * Both flags start true; when the activity sees both false, it returns a picked place without
     * calling addLocation.
     */
    val showSavedLocations = MutableLiveData<Boolean>().apply { value = true }
    val showSaveNewPlace = MutableLiveData<Boolean>().apply { value = true }


    override fun handleCreate() {
        super.handleCreate()
        userManager.userDetails?.savedPlaces?.let(savedLocations::addAll)
        loadSearchHistory()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> if (requestCode == 200 && data != null) {
                    data.extras?.apply {
                        // For request 200 the location arrives as a JSON string under the
                        // "location" key and is parsed with Gson.
                        val location =
                            Gson().fromJson(getString("location"), Location::class.java)
                        successLocation(location)
                    }
                }
                // address added in AddressActivity
                101 -> if (requestCode == 101 && data != null) {
                    data.extras?.apply {
                        val location =
                            getSerializable("location") as Location
                        location.type = Location.Type.SAVED
                        savedLocations.add(location)
                        uiEvents.post(LocationEvent.NOTIFY)
                    }
                }
            }
        }
    }

    fun onSearchQueryTextChange(newText: String?) {
        // Fewer than three characters, such as "ab", clears the query and the results; "abc" is
        // stored and passed to doSearchPlace.
        if (newText == null || newText.isEmpty() || newText.length < 3) {
            searchQuery.value = ""
            searchResult.clear()
        } else {
            searchQuery.value = newText
            doSearchPlace(newText)
        }
    }

    abstract fun successLocation(location: Location)

    abstract fun loadSearchHistory()

    abstract fun showError(throwable: Throwable? = null)

    abstract fun onShowErrorDialog(errorMessage: String)

    abstract fun doSearchPlace(newText: String)

    abstract fun onClickSearchResult(location: Location)

    abstract fun addLocation(location: Location)
}
