/*
 * Gson request body with a post id and a profile type, each defaulting to an empty string.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class InviteTaskerListRequest(
    @SerializedName("postId")
    val postId: String = "",
    @SerializedName("profileType")
    val profileType: String = ""
)
