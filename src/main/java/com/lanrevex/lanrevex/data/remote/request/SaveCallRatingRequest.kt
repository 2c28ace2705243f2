package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Defaults of 0 and "" let callers build it empty, then assign fields through vars.
 */
data class SaveCallRatingRequest(
    @SerializedName("callTypeId")
    var callTypeId: Int = 0,
    @SerializedName("conversationId")
    var conversationId: String = "", //Chat Conversation Id
    @SerializedName("rateeUserId")
    var rateeUserId: String = "", //The ID of the user  who is rated by the rater.
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("review")
    var review: String = ""
)
