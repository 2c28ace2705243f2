/*
 * Gson-mapped support message and its attachments; each property reads the JSON key named in its
 * SerializedName annotation, so renaming a property keeps the wire format.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only attachments is a var, so the list can be reassigned after parsing.
 */
data class SupportMessage(
    @SerializedName("attachments")
    var attachments: List<SupportAttachment>,
    @SerializedName("message")
    val message: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("messageCreatedTime")
    val messageCreatedTime: Long,
    @SerializedName("messageUpdatedTime")
    val messageUpdatedTime: Long,
    @SerializedName("userType")
    val userType: Int
) {
    /**
     * Some keys here are snake_case (attachment_url, content_type, thumb_url), so removing their
     * annotations would change which JSON fields get read.
     */
    data class SupportAttachment(
        @SerializedName("mediaType")
        val mediaType: Int,
        @SerializedName("attachment_url")
        val attachmentUrl: String,
        @SerializedName("content_type")
        val contentType: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("size")
        val size: Long,
        @SerializedName("thumb_url")
        val thumbUrl: String
    )
}
