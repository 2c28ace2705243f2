package com.lanrevex.lanrevex.ui.main.placepicker.map

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.location.CurrentLocation
import com.lanrevex.lanrevex.location.UserLocationHandler
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData

/**
 * Base view model for the Map Screen
 */
abstract class BaseMapViewModel(private val mCurrentLocation: CurrentLocation) : BaseActivityViewModel(), UserLocationHandler {

    enum class MapViewEvent {
        REFRESH_LOCATION,
        SHOW_ERROR_DIALOG,
        SEND_RESULT,
        SHOW_ERROR,
        SHOW_GPS_DIALOG

    }

    val uiEvents = EventLiveData<MapViewEvent>()

    /**
     * Boolean live data to check if hint text is to be shown or not.
     */
    val showHint = MutableLiveData<Boolean>()

    /**
     * Hint text shown on the map screen.
     */
    val hintText = MutableLiveData<String>()

    /**
     * Flag to check if only showing a location on map without selecting
     */
    val viewOnly = MutableLiveData<Boolean>()

    val showSavedLocations = MutableLiveData<Boolean>()

    val showSaveNewPlace = MutableLiveData<Boolean>()

    /**
     * These are the defaults used when the intent carries no extras; handleIntent overwrites them.
     */
    init {
        showHint.value = true
        hintText.value = ""
        viewOnly.value = false
        showSavedLocations.value = true
        showSaveNewPlace.value = true
    }

    /**
     * Boolean flag to check if the map only shows a given location without selecting
     */
    internal var isViewOnly = false

    /**
     * Pair object containing the latitude and longitude values
     */
    internal var latLng = Pair(0.0, 0.0)

    private var currentTheme: String = ""

    /**
     * Reports the given location in view only mode, otherwise requests the user's current location
     */
    open fun fetchUserLocation() {
        // In view-only mode the location passed in the intent is reported as it is, and the
        // location provider is never asked.
        if (isViewOnly) {
            onReceiveLocation(latLng.first, latLng.second)
        } else {
            // The handler is registered before the request so that the location callback reaches
            // this view model.
            mCurrentLocation.userLocationHandler = this
            mCurrentLocation.getLocation()
        }
    }

    /**
     * Get the icon as per the theme
     * @return icon resource
     */
    open fun getThemedIcon(): Int {
        // Only "poster" gives the blue pin. Any other value gives green, including the empty theme
        // set before handleIntent runs.
        return if (currentTheme == "poster") {
            R.drawable.ic_location_pin_blue_16dp
        } else {
            R.drawable.ic_location_pin_green_16dp
        }
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            val locationpassed = it.getString(MapActivity.EXTRA_SELECTION_TYPE)
            if (locationpassed != null) {
                // POST and SEARCH show the same hint. Any other selection type hides it, and so
                // does a missing one.
                when (locationpassed) {
                    MapActivity.POST -> {
                        showHint.value = true
                        hintText.value = mContext.getString(R.string.H001296)
                    }
                    MapActivity.SEARCH -> {
                        showHint.value = true
                        hintText.value = mContext.getString(R.string.H001296)
                    }
                    else -> showHint.value = false
                }
            } else {
                showHint.value = false
            }
            // A missing theme falls back to "poster", which selects the blue pin in getThemedIcon.
            currentTheme = it.getString("theme", "poster")
            isViewOnly = it.getBoolean(MapActivity.EXTRA_IS_VIEW, false)
            viewOnly.value = isViewOnly
            // A missing extra reads as 0.0, so selection mode, which passes no coordinates, gets
            // (0.0, 0.0).
            latLng = Pair(it.getDouble(MapActivity.LAT), it.getDouble(MapActivity.LANG))
            // A missing extra reads as false.
            showSavedLocations.value = it.getBoolean(MapActivity.EXTRA_HIDE_SAVED_PLACES)
            showSaveNewPlace.value = it.getBoolean(MapActivity.EXTRA_HIDE_SAVE_NEW_PLACE)
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        when (requestCode) {
            // GPS resolution request
            99 -> if (resultCode == Activity.RESULT_OK) fetchUserLocation()
        }
    }

    abstract fun onShowProgress()

    abstract fun onHideProgress()

    abstract fun onShowError(errorMessage: String)

    abstract fun onShowErrorDialog(errorMessage: String)

    abstract fun getAddress(latitude: Double, longitude: Double, zoom: Float)

    abstract fun addLocation(location: Location)

    open fun selectLocation(latLong: Pair<Double, Double>, zoomLevel: Float) {
        getAddress(latLong.first, latLong.second, zoomLevel)
    }

    abstract fun onSuccessLocation(location: Location)
}
