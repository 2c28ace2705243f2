/*
 * Gson-serialized request body carrying a report message and the reported user's id.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class ReportUserRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("reporteeUserId")
    val reporteeUserId: String
)
