/*
 * Holds a geocoder response: plus code, results and status.
 */
package com.lanrevex.lanrevex.data.model

data class GeoCoderAddress(
    val plusCode: PlusCode,
    val results: List<Result>,
    val status: String
)
