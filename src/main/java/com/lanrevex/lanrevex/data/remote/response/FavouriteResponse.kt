/*
 * Pairs a user with the user they favourited; absent JSON keys stay empty strings.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class FavouriteResponse(
        @SerializedName("favouritedUserId") val favouritedUserId: String = "",
        @SerializedName("userId") val userId: String = ""
)
