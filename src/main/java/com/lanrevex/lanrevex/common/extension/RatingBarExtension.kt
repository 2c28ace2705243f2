/*
 * Data-binding adapter that lets layouts set a ScaleRatingBar's rating through the srb_rating
 * attribute.
 */
package com.lanrevex.lanrevex.common.extension

import androidx.databinding.BindingAdapter

import com.willy.ratingbar.ScaleRatingBar

@BindingAdapter("srb_rating")
fun ScaleRatingBar.rating(rating: Float) {
    this.rating = rating
}
