/*
 * Holds one review mapped from JSON keys such as createdAt and review. It implements Serializable
 * so a whole review can be written out and read back.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.extension.getDateFromLong
import java.io.Serializable

data class PublicReview(
    @SerializedName("createdAt")
    var date: Long = 0,
    @SerializedName("review")
    var description: String = "",
    @SerializedName("isVerified")
    var isVerified: Boolean,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("ratingTypeId")
    val ratingTypeId: Int
) : Serializable {
    companion object {
        /**
         * Builds a placeholder with zero, empty and false values; ratingTypeId has no default, so
         * it must be passed.
         */
        fun emptyReview() = PublicReview(0, "", false, 0, 0)
    }

    /**
     * Turns the createdAt value into display text through the getDateFromLong extension.
     */
    fun getDateString() = date.getDateFromLong()
}
