/*
 * Gson request body holding a list of user id strings, empty unless given.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class ConnectionRequest(
    @SerializedName("userIds")
    val userIds: List<String> = emptyList()
)
