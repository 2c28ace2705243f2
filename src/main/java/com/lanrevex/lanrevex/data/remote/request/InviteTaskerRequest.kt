/*
 * Gson request body tying one tasker user id to a post and a search, with a distance; only
 * createdAt has a default, 0.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class InviteTaskerRequest(
    @SerializedName("createdAt")
    val createdAt: Long = 0,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("searchId")
    val searchId: String,
    @SerializedName("taskerUserId")
    val taskerUserId: String
)
