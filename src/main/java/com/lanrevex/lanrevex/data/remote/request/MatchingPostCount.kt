/*
 * Gson model that maps the numberOfPosts key to a single Int count.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class MatchingPostCount(
    @SerializedName("numberOfPosts")
    val numberOfPosts : Int
)
