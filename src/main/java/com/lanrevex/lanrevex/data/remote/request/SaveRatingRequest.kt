/*
 * Describes one rating submission; Gson writes each property under a JSON key identical to its
 * name.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null, so a constructed instance always has a value for each key;
 * this class does no range check on rating.
 */
data class SaveRatingRequest(
    @SerializedName("ratingTypeId")
    val ratingTypeId: Int,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("postId")
    val postId: String,

    @SerializedName("searchId")
    val searchId: String,

    @SerializedName("raterTypeId")
    val raterTypeId: Int,

    @SerializedName("rateeUserId")
    val rateeUserId: String,

    @SerializedName("rateeTypeId")
    val rateeTypeId: Int,

    @SerializedName("rating")
    val rating: Int,

    @SerializedName("review")
    val review: String
)
