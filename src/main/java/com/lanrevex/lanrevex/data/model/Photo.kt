/*
 * Holds one photo's pixel size, its reference string and its attribution strings.
 */
package com.lanrevex.lanrevex.data.model

data class Photo(
    val height: Int,
    val htmlAttributions: List<String>,
    val photoReference: String,
    val width: Int
)
