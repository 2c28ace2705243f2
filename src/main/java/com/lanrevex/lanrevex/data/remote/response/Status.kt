package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("timestamp")
    val timestamp: Long,
)
