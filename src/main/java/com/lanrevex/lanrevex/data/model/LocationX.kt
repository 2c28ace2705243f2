/*
 * Holds a latitude and longitude pair as two plain doubles.
 */
package com.lanrevex.lanrevex.data.model

data class LocationX(
    val lat: Double,
    val lng: Double
)
