/*
 * Hosts the map screen, where the user either picks a place and returns it to the caller, or only
 * views given coordinates. The companion launchers fill the intent extras that
 * BaseMapViewModel.handleIntent reads. Once location permission is granted, MapFragment is added
 * under MAP_FRAGMENT_TAG. The select button passes that fragment's center and zoom to the view
 * model, which replies through uiEvents. A SEND_RESULT event goes to sendAddressResult, which
 * checks the country, may save the place, and finishes with the Location as JSON.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.replaceFragment
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.databinding.ActivityMapSelectBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Activity to select or view a location on a map
 */
class MapActivity : BaseToolbarActivity<ActivityMapSelectBinding, MapViewModel>() {

    override val layoutViewRes = R.layout.activity_map_select

    override val viewModelClass = MapViewModel::class.java

    companion object {

        /**
         * Tag under which MapFragment is added, so the select button can find it again.
         */
        const val MAP_FRAGMENT_TAG = "map_fragment"

        /**
         * The view model shows the hint text only for POST or SEARCH and hides it for any other
         * value or none.
         */
        const val EXTRA_SELECTION_TYPE = "extra_location_select"

        const val POST = "post"

        const val SEARCH = "search"

        const val CHAT = "chat"

        const val PROFILE = "profile"

        /**
         * When true, the view model skips the location request and reports LAT and LANG directly.
         */
        const val EXTRA_IS_VIEW = "isMapView"

        const val LAT = "LAT"

        const val LANG = "LANG"

        const val REQUEST_MAP: Int = 200

        const val EXTRA_HIDE_SAVED_PLACES = "hide_saved_places"

        const val EXTRA_HIDE_SAVE_NEW_PLACE = "hide_save_new_place"

        /**
         * Starts selection for a result under REQUEST_MAP. The two flags go under the EXTRA_HIDE_
         * keys, and the view model copies them as they are into showSavedLocations and
         * showSaveNewPlace.
         */
        fun startMapSelectActivity(activity: Activity, theme: String, selectionType:
        String, showSavedLocation: Boolean, showSaveNewAddress: Boolean) {
            val intent = Intent(activity, MapActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_SELECTION_TYPE, selectionType)
            intent.putExtra(EXTRA_HIDE_SAVED_PLACES, showSavedLocation)
            intent.putExtra(EXTRA_HIDE_SAVE_NEW_PLACE, showSaveNewAddress)
            activity.startActivityForResult(intent, REQUEST_MAP)
        }

        /**
         * Starts the activity without asking for a result, so no chosen place comes back to the
         * caller.
         */
        fun startMapViewActivity(context: Context, theme: String, lat: Double, lang: Double) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(LAT, lat)
            intent.putExtra(LANG, lang)
            intent.putExtra(EXTRA_IS_VIEW, true)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutViewRes
    }


    override fun onViewReady() {
        super.onViewReady()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        applyStatusBarMargin(toolbar, toolbar.layoutParams as ConstraintLayout.LayoutParams)
        setToolbar(findViewById<Toolbar>(R.id.toolbar), false, false, false, R.drawable.ic_close_blue_24dp)
        setToolbarTitle("")
        // selectLocation in the base view model resolves these coordinates and the zoom through
        // getAddress.
        findViewById<TextView>(R.id.btn_select_location).onSafeClick {
            val fragment = supportFragmentManager
                    .findFragmentByTag(MapActivity.MAP_FRAGMENT_TAG) as MapFragment
            viewModel.selectLocation(fragment.getLatLong(), fragment.getZoomLevel())
        }
        checkLocationPermission()
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // contentIfNotHandled delivers each event at most once; arg0 is cast to the payload type
        // that each event carries.
        viewModel.uiEvents.observe(this, Observer {
            it.contentIfNotHandled?.run {
                when (this) {
                    BaseMapViewModel.MapViewEvent.SHOW_ERROR_DIALOG -> {
                        hideLoader()
                        showError(it.arg0 as String)
                    }
                    BaseMapViewModel.MapViewEvent.SEND_RESULT -> sendAddressResult(it.arg0 as Location)
                    BaseMapViewModel.MapViewEvent.SHOW_ERROR -> {
                        hideLoader()
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                    }
                    // Both kinds of payload start a resolution with request code 99; when it
                    // returns RESULT_OK, the view model's handleResult calls fetchUserLocation
                    // again.
                    BaseMapViewModel.MapViewEvent.SHOW_GPS_DIALOG ->
                        if (it.arg0 is ConnectionResult)
                            onConnectionResult(it.arg0 as ConnectionResult)
                        else onResolvableApiException(it.arg0 as ResolvableApiException)
                    else -> {}
                }
            }
        })
    }

    private fun checkLocationPermission() {
        // Below Android M location permissions are granted at install, so the map is added at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission()
        } else {
            replaceFragment(R.id.fragment, MapFragment.newInstance(), tag = MAP_FRAGMENT_TAG)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermission() {
        // Both permissions give one combined answer. If both are granted, the map is added. If the
        // user denied but may still be asked, the screen closes. Otherwise a dialog offers the app
        // settings, or closes the screen on dismiss.
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe({ permission ->
                when {
                    permission.granted -> replaceFragment(R.id.fragment, MapFragment
                            .newInstance(),
                            tag = MAP_FRAGMENT_TAG)
                    permission.shouldShowRequestPermissionRationale -> onBackPressed()
                    else -> showCommonDialog(getString(R.string.H004955),
                            getString(R.string.H004203),
                            getString(R.string.H002562), getString
                    (R.string.H003292), object: CommonDialogCallBack {
                        override fun onDismiss() {
                            onBackPressed()
                        }

                        override fun onSubmit() {
                            this@MapActivity.openApplicationSettings()
                        }
                    }, false)
                }
            }
            ).disposeWith(compositeDisposable)
    }

    /**
     * The checks run in order: an empty country code shows the location error, and a code the view
     * model cannot map shows an error dialog. If both showSaveNewPlace and showSavedLocations are
     * false, the place is returned without addLocation; otherwise it is added first.
     */
    private fun sendAddressResult(it: Location) {
        if (it.countryCode.isEmpty()) {
            showLocationError()
        } else if (viewModel.getCountry(it.countryCode) == null) {
            showError(getString(R.string.H001849))
        } else if (viewModel.showSaveNewPlace.value == false && viewModel.showSavedLocations.value == false) {
            createResult(it)
        } else {
            viewModel.addLocation(it)
            createResult(it)
        }
    }

    /**
     * The Location is sent back as a JSON string under the key location with RESULT_OK, and the
     * activity then finishes.
     */
    private fun createResult(location: Location) {
        Bundle().let {
            it.putString("location", Gson().toJson(location))
            val resultIntent = Intent()
            resultIntent.putExtras(it)

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun onConnectionResult(error: ConnectionResult) {
        error.startResolutionForResult(this@MapActivity, 99)
    }

    private fun onResolvableApiException(resolvableApiException: ResolvableApiException) {
        resolvableApiException.startResolutionForResult(this@MapActivity, 99)
    }

    /**
     * Error dialog with an empty third label, used for SHOW_ERROR_DIALOG and for an unknown
     * country.
     */
    private fun showError(errorMsg: String) {
        hideLoader()
        showCommonDialog(getString(R.string.H003340),
                getString(R.string.H004203), "",
                errorMsg)
    }

    private fun showLocationError() {
        hideLoader()
        showCommonDialog(getString(R.string.H003340),
                getString(R.string.H004203), "",
                getString(R.string.H002404))
    }
}
