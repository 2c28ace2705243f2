/*
 * Holds blocked profiles; totalBlocked comes from the JSON itself, apart from blockedList's size.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Profile

data class BlockedConnectionsResponse(
    @SerializedName("blockedList")
    val blockedList: List<Profile>,
    @SerializedName("totalBlocked")
    val totalBlocked: Int
)
