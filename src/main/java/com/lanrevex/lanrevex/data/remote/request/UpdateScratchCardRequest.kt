/*
 * Body reporting a scratch card's scratched time and integer state, both zero by default.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateScratchCardRequest(
    @SerializedName("scratchedAt")
    val scratchedAt : Long = 0L,
    @SerializedName("state")
    val state : Int = 0,
    )
