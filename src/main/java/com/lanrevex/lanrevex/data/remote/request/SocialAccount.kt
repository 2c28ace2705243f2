/*
 * Describes a linked social account for a request, serialized by Gson.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance travel through Java serialization, where email may be
 * null.
 */
data class SocialAccount(
    @SerializedName("email")
    var email: String?,
    @SerializedName("platformId")
    val platformId: Int,
    @SerializedName("referenceId")
    val referenceId:String
):Serializable
