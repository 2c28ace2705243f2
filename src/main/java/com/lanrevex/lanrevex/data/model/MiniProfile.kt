/*
 * Gson-mapped summary of a user profile that is Serializable so it can be passed whole; because
 * every constructor field has a default, missing JSON keys come back empty or zero.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MiniProfile(
    @SerializedName("countryCode")
    val countryCode: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("profileType")
    val profileType: Int = 0,

    @SerializedName("tasks")
    val totalCompletedTasks: Int = 0,

    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("userRating")
    val userRating: Double = 0.0,

    @SerializedName("status")
    val status :Int = 0
) : Serializable {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, toString and copy
     * ignore it.
     */
    var country: Country? = null

    fun isPersonal() = profileType == 1
}
