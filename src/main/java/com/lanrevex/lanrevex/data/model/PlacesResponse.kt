/*
 * Groups a list of Prediction entries with the status string that came with them.
 */
package com.lanrevex.lanrevex.data.model

data class PlacesResponse(
    val predictions: List<Prediction>,
    val status: String
)
