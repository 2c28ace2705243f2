/*
 * Gson request body with a search id, profile type, post status and search text, each defaulting
 * to an empty string.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable so it can go through Java serialization; SerializedName maps the
 * snake_case properties to camelCase JSON keys.
 */
data class MatchingPostRequest(
    @SerializedName("searchId")
    val search_id : String = "",
    @SerializedName("profileType")
    val profile_type : String = "",
    @SerializedName("postStatus")
    val postStatus : String = "",
    @SerializedName("searchText")
    val searchText : String = ""
): Serializable
