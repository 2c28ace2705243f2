/*
 * Gson model for a rating notification, mapping flat JSON keys to typed fields.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Each field names its JSON key, since keys mix camelCase and snake_case ("action_by"); a missing
 * key leaves the non-null field null under Gson.
 */
data class RatingInfo (
    @SerializedName("ratingTypeId") val ratingTypeId : Int,
    @SerializedName("action_by") val actionBy : String,
    @SerializedName("rateeUserId") val rateeUserId : String,
    @SerializedName("rateeTypeId") val rateeTypeId : Int,
    @SerializedName("searchId") val searchId : String,
    @SerializedName("raterTypeId") val raterTypeId : Int,
    @SerializedName("postId") val postId : String,
    @SerializedName("transactionId") val transactionId : String,
    @SerializedName("imageUrl") val imageUrl : String
)
