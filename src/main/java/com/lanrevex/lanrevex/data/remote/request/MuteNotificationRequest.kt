/*
 * Gson request body that applies one Boolean status to every id in a list, tagged with an Int
 * action type.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class MuteNotificationRequest(
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("idList")
    val idList: List<String>,
    @SerializedName("updatedStatus")
    val updatedStatus: Boolean
)
