/*
 * Groups a northeast and a southwest corner value into one required pair.
 */
package com.lanrevex.lanrevex.data.model

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)
