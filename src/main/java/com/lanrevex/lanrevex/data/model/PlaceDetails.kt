/*
 * Wraps one Result with a status string and an attribution list.
 */
package com.lanrevex.lanrevex.data.model

/**
 * htmlAttributions is typed List<Any>, so its elements carry no type.
 */
data class PlaceDetails(
    val htmlAttributions: List<Any>,
    val result: Result,
    val status: String
)
