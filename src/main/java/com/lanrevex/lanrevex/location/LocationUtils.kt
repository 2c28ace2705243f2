/*
 * Holds the one shared cached fix that CurrentLocation writes and reads, and builds static map
 * image URLs for a coordinate.
 */
package com.lanrevex.lanrevex.location

import com.baidu.location.BDLocation
import com.lanrevex.lanrevex.common.utils.CommonUtils

object LocationUtils : BaseLocationUtils() {

    // Baidu static map with 640x200 size
    override fun getMapUrlString(lat: Double, lng: Double, isPoster: Boolean, zoomLevel: Float): String {
        // The isPoster flag only picks the marker image; the size stays 640x200 in both cases.
        val markerIcon = if (isPoster) "http://files.example/marker_blue2.png" else "http://files.example/marker_green.png"

        // The service takes longitude first, so lat 31.2 and lng 121.4 become "121.4,31.2", used
        // as both the center and the marker.
        val mapAddress = "${lng.toString()},${lat.toString()}"
        // Rounds to a whole zoom level, so 14F gives "14" and 13.6F also gives "14".
        val mapZoom = String.format("%.0f", zoomLevel)

        return "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=666666&center=${mapAddress}&zoom=${mapZoom}&size=640x200&markers=${mapAddress}&markerStyles=-1,$markerIcon"

    }

    // Baidu Maps with 640x200 size
    override fun getBigMapUrlString(lat: Double, lng: Double, isPoster: Boolean, zoomLevel: Float): String {

        val markerIcon = if (isPoster) "http://files.example/marker_blue2.png" else "http://files.example/marker_green.png"

        val mapAddress = "${lng.toString()},${lat.toString()}"
        val mapZoom = String.format("%.0f", zoomLevel)

        return "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=666666&center=${mapAddress}&zoom=${mapZoom}&size=640x200&markers=${mapAddress}&markerStyles=-1,$markerIcon"

    }

    // Store location
    fun setLocation(location: BDLocation) {

        userLatitude = location.latitude

        userLongitude = location.longitude

        // checkForNewRequest compares against this timestamp to judge whether the fix is stale.
        userLocationTime = CommonUtils.getCurrentTime()

    }
}
