/*
 * Plain latitude and longitude pair; both values are required.
 */
package com.lanrevex.lanrevex.data.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
