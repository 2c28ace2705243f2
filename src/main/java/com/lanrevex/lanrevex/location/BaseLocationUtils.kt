package com.lanrevex.lanrevex.location

import com.lanrevex.lanrevex.common.utils.CommonUtils

abstract class BaseLocationUtils
{


    // User location variables
    var userLatitude: Double = 0.0
    var userLongitude: Double = 0.0
    var userLocationTime: Long = 0


    // True when either coordinate is zero or the fix is older than 600,000 ms (10 * 60 * 1000, ten
    // minutes).
    fun checkForNewRequest(): Boolean {

        // Latitude/ Longitude are zero, or Location time is old
        return (userLatitude == 0.0 || userLongitude == 0.0
            || CommonUtils.getCurrentTime() - userLocationTime > 10 * 60 * 1000)

    }

    // Zero on either axis means unset, so a fix at exactly 0.0 latitude or longitude counts as
    // absent.
    fun isHaveLocation(): Boolean = (userLatitude != 0.0 && userLongitude != 0.0)


    // Static map image URL
    abstract fun getMapUrlString(lat: Double, lng: Double, isPoster: Boolean = true, zoomLevel: Float = 14F): String

    // Static map image URL with 640x200 size
    abstract fun getBigMapUrlString(lat: Double, lng: Double, isPoster: Boolean = true, zoomLevel: Float = 14F): String

}
