/*
 * Carries a list of Profile entries and a separate totalFavourites count, parsed by Gson from
 * JSON.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Profile

data class InviteFavouritesResponse(
    @SerializedName("favouritesList")
    val favouritesList: List<Profile>,

    @SerializedName("totalFavourites")
    val totalFavourites: Int
)
