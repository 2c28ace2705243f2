/*
 * Gson request body that pairs an integer action type with a list of string ids.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class DeleteInvitationRequest(
    @SerializedName("actionType") val actionType: Int,
    @SerializedName("idList") val idList: List<String>
)
