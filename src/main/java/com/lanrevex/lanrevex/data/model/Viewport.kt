/*
 * Bounds an area by its northeast and southwest corners, each typed separately.
 */
package com.lanrevex.lanrevex.data.model

data class Viewport(
    val northeast: Northeast,
    val southwest: Southwest
)
