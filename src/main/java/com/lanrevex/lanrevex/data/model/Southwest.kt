/*
 * Holds one latitude and longitude pair as doubles, compared by value.
 */
package com.lanrevex.lanrevex.data.model

data class Southwest(
    val lat: Double,
    val lng: Double
)
