/*
 * Wraps the favourited Profile list with a separate server-reported total, which is never checked
 * against the list's size.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Profile

data class FavouritesResponse(
        @SerializedName("favouritesList") val favouritesList: List<Profile>,
        @SerializedName("totalFavourites") val totalFavourites: Int
)
