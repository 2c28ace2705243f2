/*
 * Holds a list of Attachment items and a user id, defaulting to an empty list and an empty string.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Attachment

data class AttachmentRequestResponse(
    @SerializedName("mediaDTOList")
    val mediaDTOList: List<Attachment> = listOf(),
    @SerializedName("userId")
    val userId: String = ""
)
