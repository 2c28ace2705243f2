/*
 * Payload that sends a boolean updatedStatus, an integer actionType and a list of string ids for
 * one user.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class InviteFavouritesRequest(
    @SerializedName("actionType") val actionType: Int,
    @SerializedName("idList") val idList: List<String>,
    @SerializedName("updatedStatus") val updatedStatus: Boolean,
    @SerializedName("userId") val userId: String
)
