/*
 * Both ids default to empty strings when Gson finds no matching key.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class BlockResponse(
    @SerializedName("blockedUserId") val blockedUserId: String = "",
    @SerializedName("userId") val userId: String = ""
)
