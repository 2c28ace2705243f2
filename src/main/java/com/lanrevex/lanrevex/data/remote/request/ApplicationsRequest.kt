/*
 * A Serializable request payload of three strings, each defaulting to empty, with Gson sending
 * profile_type under the profileType key.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApplicationsRequest(

    @field:SerializedName("postId")
    val postId: String = "",

    @field:SerializedName("profileType")
    val profile_type: String = "",

    @field:SerializedName("read")
    val read: String = ""

) : Serializable
