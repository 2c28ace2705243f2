/*
 * Shows a Baidu map taken from a child SupportMapFragment, and asks the view model for the user's
 * location once the map has loaded. The answer comes back through the view model's uiEvents as a
 * REFRESH_LOCATION event carrying latitude, longitude and a marker flag. That event recentres the
 * map at zoom 16 and may add a themed marker. Tapping the marker asks the view model for a
 * reverse-geocoded address and shows it in an info window, and tapping the map hides the window.
 * mBaiduMap is set in onViewCreated, so getLatLong, getZoomLevel and every map call depend on that
 * having run first.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.SupportMapFragment
import com.baidu.mapapi.model.LatLng
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.FragmentMapBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment

class MapFragment : SharedViewModelBaseFragment<FragmentMapBinding, MapViewModel>(),
    BaiduMap.OnMapLoadedCallback {

    override val layoutViewRes = R.layout.fragment_map

    override val viewModelClass = MapViewModel::class.java

    /**
     * Assigned in onViewCreated; reading it earlier throws an uninitialized-property exception.
     */
    private lateinit var mBaiduMap: BaiduMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if map_view is missing from the layout or is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mBaiduMap = mapFragment.baiduMap
        mBaiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        // The location is fetched only from onMapLoaded, so the later refreshMap always has a
        // loaded map to animate.
        mBaiduMap.setOnMapLoadedCallback(this)
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event.peekContent()) {
                // peekContent reads the event without consuming it. The three args are cast
                // without checks, in the order MapViewModel.onReceiveLocation posts them
                // (latitude, longitude, isViewOnly), and any other event type is ignored here.
                BaseMapViewModel.MapViewEvent.REFRESH_LOCATION -> refreshMap(event.arg0 as Double, event.arg1 as Double, event.arg2 as Boolean)
                else -> {}
            }
        })
    }

    /**
     * Reads the camera's current centre, which can differ from the user's position once the map
     * has been panned.
     */
    fun getLatLong(): Pair<Double, Double> =
        Pair(mBaiduMap.mapStatus.target.latitude, mBaiduMap.mapStatus.target.longitude)

    fun getZoomLevel(): Float = mBaiduMap.mapStatus.zoom

    override fun onMapLoaded() = viewModel.fetchUserLocation()
    /**
     * Every refresh animates to a fixed zoom of 16 and leaves earlier overlays in place, so
     * repeated refreshes with showMarker true add a new marker each time.
     */
    private fun refreshMap(userLatitude: Double, userLongitude: Double, showMarker: Boolean) {
        val mapStatus = MapStatus.Builder()
        mapStatus.target(LatLng(userLatitude, userLongitude)).zoom(16.0f)
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus.build()))
        mBaiduMap.uiSettings.isCompassEnabled = false
        mBaiduMap.isMyLocationEnabled = true
        // When the fragment is detached, activity is null and no marker is added.
        if (showMarker)
            activity?.apply {
                addMarker(LatLng(userLatitude, userLongitude), this.applicationContext)
            }
    }

    /**
     * Each call replaces the map's marker-click and map-click listeners. Any marker tap therefore
     * shows the window at the latest point, whichever marker was tapped.
     */
    private fun addMarker(point: LatLng, applicationContext: Context) {
        val bitmapDescriptor = bitmapDescriptorFromVector(applicationContext, viewModel.getThemedIcon())
        val option = MarkerOptions().icon(bitmapDescriptor).position(point)
        mBaiduMap.addOverlay(option)
        // Tapping the marker shows its reverse-geocoded address in an info window above it
        mBaiduMap.setOnMarkerClickListener(object: BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                val button = Button(applicationContext)
                // The button is built at once, but it is shown only if decodeAddress calls back,
                // which needs a non-null address detail.
                viewModel.decodeAddress {
                    button.text = it
                    val mInfoWindow = InfoWindow(button, point, -100)
                    mBaiduMap.showInfoWindow(mInfoWindow)
                }
                // Returning true marks the marker click as handled.
                return true
            }
        })
        mBaiduMap.setOnMapClickListener(object: BaiduMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng?) {
                mBaiduMap.hideInfoWindow()
            }

            override fun onMapPoiClick(mapPoi: MapPoi?): Boolean {
                mBaiduMap.hideInfoWindow()
                // Returning false leaves the POI click to the map's own handling after the window
                // is hidden.
                return false
            }

        })
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap at its intrinsic size, because marker icons need
     * a BitmapDescriptor. It throws if the resource does not load, and createBitmap throws when
     * the intrinsic width or height is not positive.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorDrawableResourceId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object {

        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance() = MapFragment()
    }
}
