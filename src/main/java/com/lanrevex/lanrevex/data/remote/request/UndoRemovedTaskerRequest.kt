/*
 * Gson body naming one post and the list of tasker IDs the undo applies to.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class UndoRemovedTaskerRequest(
    @SerializedName("postId") val postId: String,
    @SerializedName("taskerIdList") val taskerIdList: List<String>
)
