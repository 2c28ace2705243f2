/*
 * Gson-mapped payload for a post's list of taskers to invite, where each tasker has a search
 * distance, a search id and an optional poster profile. Everything is Serializable, so the whole
 * list can be passed as one object. Each tasker also picks a display height lazily from three
 * values, and isLarge and isSmall read that height.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteTaskerResponseList(
    @SerializedName("numberOfSearches")
    val numberOfSearches: Int,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("taskers")
    var taskers: List<Tasker> = listOf(),
    @SerializedName("title")
    val title: String
) : Serializable {
    data class Tasker(
        @SerializedName("searchDistance")
        val searchDistance: Double,
        @SerializedName("searchId")
        val searchId: String,
        @SerializedName("taskerPoster")
        val taskerPoster: TaskerPoster?,
        var randomHeight: Int = 0,
        var unit: String = ""
    ) : Serializable {
        // Picks a random height once and keeps it for later calls.
        val height: Int
            get() {
                // Zero means no height has been chosen yet; a nonzero value passed to the
                // constructor is kept as it is.
                if (randomHeight == 0)
                    randomHeight = arrayOf(150, 200, 250).random()
                return randomHeight
            }

        /**
         * Reads randomHeight directly, so both isLarge and isSmall return false until height has
         * been read once.
         */
        fun isLarge() = randomHeight == 250

        fun isSmall() = randomHeight == 150
    }

    data class TaskerPoster(
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("profileType")
        val profileType: Int = 0,
        @SerializedName("tasks")
        val tasks: Int,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("userRating")
        var userRating: Double?
    ) : Serializable
}
