/*
 * Picks between handing out the cached coordinates in LocationUtils and starting a fresh fetch;
 * subclasses supply the fetch and the delivery.
 */
package com.lanrevex.lanrevex.location

abstract class BaseCurrentLocation
{

    fun getLocation() {

        if (LocationUtils.isHaveLocation()) {

            // A cached fix that checkForNewRequest judges stale triggers a refresh instead of
            // delivery.
            if (LocationUtils.checkForNewRequest()) {

                refreshLocation()

                return

            }

            deliverLocation(LocationUtils.userLatitude, LocationUtils.userLongitude)

        } else {

            refreshLocation()

            return
        }

    }

    // Re-fetch location if needed
    protected abstract fun refreshLocation()

    // Return the cached location to the handler
    protected abstract fun deliverLocation(latitude: Double, longitude: Double)


    companion object {

        const val GPS_ENABLE_REQUEST_CODE = 99

    }

}
