/*
 * Turns reverse-geocoding and place-search results from the places API into Location records,
 * stores them in the local database as history, and reads them back. getLocationFromLatLng fetches
 * a map response and passes it to decodeMapResult. decodeSearchResult combines a map response with
 * an existing Location and uses the private getLocation to choose its title. Every Location built
 * here gets a random integer string as its id, type HISTORY, and a timezone id chosen from its
 * country code. The repository holds no state of its own beyond the injected API and database.
 */
package com.lanrevex.lanrevex.data.repository

import androidx.lifecycle.LiveData
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.data.model.BaiduMapResponse
import com.lanrevex.lanrevex.data.model.BaiduSearchResponse
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.remote.api.PlacesApi
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Random
import javax.inject.Inject

class PlacesRepository @Inject constructor(
    private val placesApi: PlacesApi,
    private val appDatabase: AppDatabase
) {

    /**
     * Overwrites the type on the caller's object before inserting, so any Location saved here is
     * stored as HISTORY whatever type it had.
     */
    fun addLocation(location: Location) {
        location.type = Location.Type.HISTORY
        appDatabase.locationDao().insertAll(location)
    }

    fun decodeMapResult(
        latitude: Double,
        longitude: Double,
        baiduMapResponse: BaiduMapResponse,
        zoomLevel: Float = 13f
    ): Location {
        val response = baiduMapResponse.result
        // The title is the street only when street is non-empty and province is empty; the other
        // three branches use the city. For example, street "Main", province "" gives "Main", while
        // street "Main", province "Guangdong" gives the city. Every branch uses formattedAddress
        // as the subtitle, fixes the fifth-from-last argument at 0 and uses the zoom argument.
        val location: Location = if (response.addressComponent.street.isEmpty()
            && response.addressComponent.province.isEmpty()
        ) {
            Location(
                Random().nextInt().toString(),
                response.addressComponent.city,
                response.formattedAddress,
                latitude,
                longitude,
                response.addressComponent.countryCodeIso2,
                response.addressComponent.country,
                response.addressComponent.city,
                response.addressComponent.province,
                0,
                zoomLevel,
                Location.Type.HISTORY
            )
        } else if (response.addressComponent.street.isNotEmpty() &&
            response.addressComponent.province.isEmpty()
        ) {
            Location(
                Random().nextInt().toString(),
                response.addressComponent.street,
                response.formattedAddress,
                latitude,
                longitude,
                response.addressComponent.countryCodeIso2,
                response.addressComponent.country,
                response.addressComponent.city,
                response.addressComponent.province,
                0,
                zoomLevel,
                Location.Type.HISTORY
            )
        } else if (response.addressComponent.street.isEmpty() &&
            response.addressComponent.province.isNotEmpty()
        ) {
            Location(
                Random().nextInt().toString(),
                response.addressComponent.city,
                response.formattedAddress,
                latitude,
                longitude,
                response.addressComponent.countryCodeIso2,
                response.addressComponent.country,
                response.addressComponent.city,
                response.addressComponent.province,
                0,
                zoomLevel,
                Location.Type.HISTORY
            )
        } else {
            Location(
                Random().nextInt().toString(),
                response.addressComponent.city,
                response.formattedAddress,
                latitude,
                longitude,
                response.addressComponent.countryCodeIso2,
                response.addressComponent.country,
                response.addressComponent.city,
                response.addressComponent.province,
                0,
                zoomLevel,
                Location.Type.HISTORY
            )
        }

        // Only four country codes map to an IANA zone, for example "HK" gives "Asia/Hong_Kong".
        // Any other code, including an empty one, gets an empty string.
        location.timezoneId = when (location.countryCode) {
            "CN" -> "Asia/Shanghai"
            "HK" -> "Asia/Hong_Kong"
            "MO" -> "Asia/Macau"
            "TW" -> "Asia/Taipei"
            else -> ""
        }

        return location
    }

    /**
     * Coordinates come from the passed location, not from the response, and the zoom is fixed at
     * 13 rather than taking the caller's value.
     */
    fun decodeSearchResult(
        baiduMapResponse: BaiduMapResponse,
        location: Location
    ): Location {
        val response = baiduMapResponse.result
        val locationString = getLocation(baiduMapResponse, location)
        val newLocation = Location(
            Random().nextInt().toString(),
            locationString,
            locationString + response.formattedAddress,
            location.latitude,
            location.longitude,
            response.addressComponent.countryCodeIso2,
            response.addressComponent.country,
            response.addressComponent.city,
            response.addressComponent.province,
            0,
            13f,
            Location.Type.HISTORY
        )
        newLocation.timezoneId = when (newLocation.countryCode) {
            "CN" -> "Asia/Shanghai"
            "HK" -> "Asia/Hong_Kong"
            "MO" -> "Asia/Macau"
            "TW" -> "Asia/Taipei"
            else -> ""
        }
        return newLocation
    }

    fun getCountry(countryCode: String): Country? {
        return appDatabase.countryDao().getCountry(countryCode)
    }

    /**
     * Returns LiveData, so observers receive the recent-location list again each time the query's
     * result changes.
     */
    fun getLocation(): LiveData<List<Location>> {
        return appDatabase.locationDao().getRecentLocation()
    }

    fun getLocationFromLatLng(
        latitude: Double,
        longitude: Double
    ): Observable<Location> {
        // The Single is turned into an Observable so that a missing response can complete without
        // emitting. A response that is present but not a BaiduMapResponse fails the cast and
        // reaches the subscriber as an error.
        return placesApi.getMapResponse(latitude, longitude)
            .toObservable()
            .flatMap {
                // A null response yields an empty Observable, so subscribers see completion
                // without any Location.
                val response = it.response as BaiduMapResponse?
                if (response != null) {
                    Observable.just(decodeMapResult(latitude, longitude, response))
                } else Observable.empty<Location>()
            }
    }

    fun getMapResponse(
        latitude: Double,
        longitude: Double
    ): Single<ApiResponse<BaiduMapResponse>> {
        return placesApi.getMapResponse(latitude, longitude)
    }

    fun getPlacePredictions(input: String): Single<ApiResponse<BaiduSearchResponse>> {
        return placesApi.getPlacePredictions(input = input)
    }

    /**
     * A non-empty subTitle on the existing location is returned unchanged. Otherwise the title
     * follows the same street and province rule as decodeMapResult.
     */
    private fun getLocation(
        response: BaiduMapResponse,
        location: Location
    ): String {
        return if (location.subTitle.isEmpty()) {
            val locationString: String = if (response.result.addressComponent.street.isEmpty()
                && response.result.addressComponent.province.isEmpty()
            ) {
                response.result.addressComponent.city
            } else if (response.result.addressComponent.street.isNotEmpty()
                && response.result.addressComponent.province.isEmpty()
            ) {
                response.result.addressComponent.street
            } else if (response.result.addressComponent.street.isEmpty()
                && response.result.addressComponent.province.isNotEmpty()
            ) {
                response.result.addressComponent.city
            } else {
                response.result.addressComponent.city
            }
            locationString
        } else {
            location.subTitle
        }
    }
}
