package com.lanrevex.lanrevex.ui.main.placepicker.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.baidu.mapapi.map.SupportMapFragment
import com.google.gson.Gson
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.location.LocationUtils
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The map centres on the device's fix and "select" returns the backend's address of the map's centre; a place
 * shown on the map gets a marker whose info window names the place's city.
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Lanrevex

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        forget()  // a fix an earlier test's client delivered late must not stand in for this one
    }

    @After
    fun forget() {
        System.clearProperty("baidu.location.lat")
        System.clearProperty("baidu.location.lng")
        LocationUtils.userLatitude = 0.0
        LocationUtils.userLongitude = 0.0
    }

    private fun selectAt(lat: Double, lng: Double): MapActivity {
        System.setProperty("baidu.location.lat", "$lat")
        System.setProperty("baidu.location.lng", "$lng")
        val screen = launch(MapActivity::class.java, Intent().putExtra("theme", "tasker")
            .putExtra(MapActivity.EXTRA_SELECTION_TYPE, MapActivity.SEARCH))
        val map = (screen.supportFragmentManager.findFragmentByTag(MapActivity.MAP_FRAGMENT_TAG) as MapFragment)
            .childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        awaitUntil("the map on the fix") { map.baiduMap.mapStatus.target.latitude == lat }
        screen.tap(R.id.btn_select_location)
        return screen
    }

    @Test
    fun selectReturnsAddressOfMapCentre() {
        StandInUsers.signUp("13900171001", "Qin Hua").signedInOn(app)
        val screen = selectAt(31.2401, 121.4902)

        awaitUntil("the screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("location"), Location::class.java)
        // With a street and a province the title is the city (PlacesRepository.decodeMapResult).
        assertEquals(listOf("Shanghai", "CN", "Asia/Shanghai"), listOf(picked.subTitle, picked.countryCode, picked.timezoneId))
        assertEquals(31.2401 to 121.4902, picked.latitude to picked.longitude)
        assertEquals(16f, picked.zoomLevel)
    }

    @Test
    fun markerShowsAddressOfItsPoint() {
        StandInUsers.signUp("13900171003", "Lu Mei").signedInOn(app)
        // A place in Shanghai shown as it is, while the device's fix stays in Beijing.
        val screen = launch(MapActivity::class.java, Intent().putExtra("theme", "poster")
            .putExtra(MapActivity.EXTRA_IS_VIEW, true).putExtra(MapActivity.LAT, 31.2402).putExtra(MapActivity.LANG, 121.4899))
        val map = ((screen.supportFragmentManager.findFragmentByTag(MapActivity.MAP_FRAGMENT_TAG) as MapFragment)
            .childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment).baiduMap
        awaitUntil("the marker") { map.markers.isNotEmpty() }
        map.onMarkerClickListener.onMarkerClick(map.markers.single())

        awaitUntil("the info window") { map.infoWindow != null }
        assertEquals("Shanghai, Shanghai, China", (map.infoWindow.view as Button).text.toString())
    }

    @Test
    fun placeWithNoCountryIsRefused() {
        StandInUsers.signUp("13900171002", "Ren Bo").signedInOn(app)
        // Far from every place the geocoder knows: the address has no country code.
        val screen = selectAt(45.0, 100.0)

        screen.awaitText(screen.getString(R.string.H002404))
        assertFalse(screen.isFinishing)
    }
}
