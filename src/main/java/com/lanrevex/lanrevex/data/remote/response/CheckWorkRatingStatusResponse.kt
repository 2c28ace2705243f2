/*
 * Gson reads the ratingAllowed flag telling whether rating is permitted.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckWorkRatingStatusResponse(
    @SerializedName("ratingAllowed")
    val ratingAllowed: Boolean
)
