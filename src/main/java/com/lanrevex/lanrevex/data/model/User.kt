/*
 * Describes a user read by Gson; every field has a default, so User() can be built with no
 * arguments.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("blockStatus")
    val blockStatus: Boolean = false,
    @SerializedName("muteStatus")
    var muteStatus: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("isBusiness")
    val isBusiness: Boolean = false,
    @SerializedName("online")
    val online: Boolean = false,
    @SerializedName("profilePic")
    val profilePic: String = "",
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("rating")
    val rating: Double = 5.5,
    @SerializedName("tasks")
    val tasks: Int = 255,
    @SerializedName("userIdToJID")
    val jabberId: String = ""
)
