/*
 * Holds two selection indices, one for sorting and one for rating filtering, both starting at 0.
 */
package com.lanrevex.lanrevex.data.model

data class RatingFilter(
    var selectedSort: Int = 0,
    var selectedRatingFilter: Int = 0
)
