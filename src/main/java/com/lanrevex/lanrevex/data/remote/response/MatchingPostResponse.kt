/*
 * Gson-mapped search result listing the posts that match searchKeyword, with numberOfPosts as a
 * separate count; posts defaults to an empty list.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Post

data class MatchingPostResponse(
    @SerializedName("numberOfPosts")
    val numberOfPosts: Int,
    @SerializedName("posts")
    var posts: List<Post> = listOf(),
    @SerializedName("searchKeyword")
    val searchKeyword: String
)
