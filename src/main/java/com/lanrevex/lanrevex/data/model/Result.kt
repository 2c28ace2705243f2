/*
 * Describes one place result with its address parts, geometry, photos and identifiers. No field
 * has a default, so every value must be supplied when a result is created.
 */
package com.lanrevex.lanrevex.data.model

data class Result(
    val addressComponents: List<AddressComponent>,
    val formattedAddress: String,
    val geometry: Geometry,
    val placeId: String,
    val plusCode: PlusCode,
    val types: List<String>,
    val adrAddress: String,
    val icon: String,
    val id: String,
    val name: String,
    val photos: List<Photo>,
    val reference: String,
    val scope: String,
    val url: String,
    val utcOffset: Int,
    val vicinity: String
)
