/*
 * Turns search results into SEARCH-type Location entries, with empty strings for a missing name,
 * city or district and 0.0 for missing coordinates.
 */
package com.lanrevex.lanrevex.location

import com.lanrevex.lanrevex.data.model.BaiduSearchResponse
import com.lanrevex.lanrevex.data.model.Location

fun List<BaiduSearchResponse.Result>.convertPrediction(): List<Location> {

    val mPredictions: MutableList<Location> = mutableListOf()

    if (this.isNotEmpty()) {

        for (prediction in this) {

            val placeAddress = prediction.name ?: ""

            val lat = prediction.location?.lat ?: 0.0

            val lng = prediction.location?.lng ?: 0.0

            val city = prediction.city ?: ""

            val district = prediction.district ?: ""

            // The blanks after lng are left empty, and each result gets zoom 13.
            val mPlace = Location(prediction.uid, placeAddress, prediction.getBaiduFullAddress().toString(),
                lat, lng, "", "", city, district, zoomLevel = 13F, type = Location.Type.SEARCH)

            mPredictions.add(mPlace)

        }

    }

    return mPredictions

}
