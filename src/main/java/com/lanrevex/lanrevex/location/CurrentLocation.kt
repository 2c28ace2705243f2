/*
 * Links the location API client to a UserLocationHandler: a refresh makes this object the client's
 * listener and then connects or requests, and each fix that arrives is stored in LocationUtils
 * before being forwarded.
 */
package com.lanrevex.lanrevex.location

import com.baidu.location.BDLocation
import javax.inject.Inject

class CurrentLocation

@Inject constructor(private val mUserLocationClient: UserLocationApiClient) : BaseCurrentLocation(), LocationChangeListener {

    var userLocationHandler: UserLocationHandler? = null
        set(type) {

            if (type != field) {

                field = type

            }

        }

    private fun fetchLocation() {

        // Set before connecting so that callbacks arriving after connect reach onLocationChange.
        mUserLocationClient.locationChangeChangeListener = this

        if (!mUserLocationClient.isConnected()) {

            // On a client that has not started, connecting alone must produce the fix, because
            // requestLocation is skipped.
            mUserLocationClient.connect()

            return

        }

        mUserLocationClient.requestLocation()

    }

    override fun refreshLocation() {

        fetchLocation()

    }

    override fun onLocationChange(location: BDLocation) {

        LocationUtils.setLocation(location)

        userLocationHandler?.onReceiveLocation(location.latitude, location.longitude)

    }

    override fun deliverLocation(latitude: Double, longitude: Double) {

        userLocationHandler?.onReceiveLocation(latitude, longitude)
    }
}
