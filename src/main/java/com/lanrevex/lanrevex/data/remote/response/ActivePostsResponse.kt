/*
 * Gson maps the postsList, totalPosts and maximumPostsAllowed keys onto a post list, its count and
 * a posting cap.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Post

data class ActivePostsResponse(
    @SerializedName("postsList")
    val postList:List<Post>,
    @SerializedName("totalPosts")
    val totalPosts:Int,
    @SerializedName("maximumPostsAllowed")
    val maximumPostsAllowed:Int)
