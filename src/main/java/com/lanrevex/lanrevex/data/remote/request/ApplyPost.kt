/*
 * The request body Gson serializes to apply to a post, carrying the distance, an optional message
 * with its flag, and the post, poster and search ids.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

/**
 * Only attachments is mutable, so it can be set after construction; it is null unless given.
 */
data class ApplyPost(
    @SerializedName("distance")
    val distance: Double,

    @SerializedName("message")
    val message: String?,

    @SerializedName("messageAdded")
    val messageAdded: Boolean,

    @SerializedName("postId")
    val postId: String,

    @SerializedName("posterUserId")
    val posterUserId: String,

    @SerializedName("searchId")
    val searchId: String,

    @SerializedName("attachments")
    var attachments: List<Attachment>? = null
)
