/*
 * Gson reads whether chat rating is allowed from isChatRatingAllowed.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class CheckUserRatingStatusResponse(
    @SerializedName("isChatRatingAllowed")
    val isChatRatingAllowed: Boolean
)
