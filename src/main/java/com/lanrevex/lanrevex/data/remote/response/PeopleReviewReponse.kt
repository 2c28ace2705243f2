/*
 * Holds a reviews reply with a count, the reviews, a cumulative rating and a rating count.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.PublicReview

/**
 * reviews is a nullable var, so readers must handle null and it can be reassigned.
 */
data class PeopleReviewReponse(
    @SerializedName("count") val count: Int,
    @SerializedName("reviews") var reviews: List<PublicReview>? = null,
    @SerializedName("cumulativeRating") val cumulativeRating: Double,
    @SerializedName("ratingCount") val ratingCount: Long
)
