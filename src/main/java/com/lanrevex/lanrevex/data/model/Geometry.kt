/*
 * Holds a result's bounds, location, location type and viewport.
 */
package com.lanrevex.lanrevex.data.model

data class Geometry(
    val bounds: Bounds,
    val location: LocationX,
    val locationType: String,
    val viewport: Viewport
)
