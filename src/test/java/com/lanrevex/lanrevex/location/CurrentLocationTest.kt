/*
 * Builds CurrentLocation on the location client that the app's LocationModule provides and feeds
 * it a fix through system properties. The test checks that the fix reaches the handler and
 * LocationUtils, and that a second request is answered from the cached fix.
 */
package com.lanrevex.lanrevex.location

import android.os.Looper
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.di.module.provide.LocationModule
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CurrentLocation hands the location client's fix to the place picker's handler, then reuses it. */
@RunWith(RobolectricTestRunner::class)
class CurrentLocationTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    /**
     * Runs before and after each test, so neither the property fix nor the shared LocationUtils
     * coordinates leak between tests.
     */
    @Before @After
    fun forget() {
        System.clearProperty("baidu.location.lat")
        System.clearProperty("baidu.location.lng")
        LocationUtils.userLatitude = 0.0
        LocationUtils.userLongitude = 0.0
    }

    @Test
    fun fixReachesHandlerAndIsReusedForTenMinutes() {
        val module = LocationModule()
        // The same client and client options that the app's injection would hand out.
        val client = module.provideLocationClient(RuntimeEnvironment.getApplication(), module.provideLocationClientOption())
        val currentLocation = CurrentLocation(UserLocationApiClient(client))
        val received = mutableListOf<Pair<Double, Double>>()
        currentLocation.userLocationHandler = object : UserLocationHandler {
            override fun errorReceiveLocation() = Unit
            override fun onReceiveLocation(latitude: Double, longitude: Double) {
                received += latitude to longitude
            }
        }
        System.setProperty("baidu.location.lat", "31.23")
        System.setProperty("baidu.location.lng", "116.404")

        currentLocation.getLocation()
        // The fix arrives on the main looper, so the looper must run before received is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(31.23 to 116.404, received.last())
        assertEquals(31.23, LocationUtils.userLatitude, 0.0)

        // Within ten minutes the cached fix is handed over at once, with no new fix asked for.
        System.setProperty("baidu.location.lat", "22.54")
        // The latitude property has changed, yet the handler gets the first fix exactly once, so
        // no new fix was read.
        received.clear()
        currentLocation.getLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(31.23 to 116.404), received)
    }
}
