package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson uses the no-arg constructor and absent keys keep these
 * defaults.
 */
data class RespondApplicationResponse(
    @SerializedName("conversation_id") val conversationId: String = "",
    @SerializedName("post_id") val postId: String = "",
    @SerializedName("poster_jabber_id") val posterJabberId: String = "",
    @SerializedName("search_id") val searchId: String = "",
    @SerializedName("tasker_jabber_id") val taskerJabberId: String = "",
    @SerializedName("title") val postTitle: String = "",
    @SerializedName("notificationEnabled") val notificationEnabled: Boolean = true
)
