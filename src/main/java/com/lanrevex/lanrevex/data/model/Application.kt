/*
 * Holds one serializable application with its distance, applicant profile and attachments; unit
 * has no explicit JSON name and defaults to empty.
 */
package com.lanrevex.lanrevex.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Application(
        @SerializedName("appliedOn")
        val appliedOn: Long,

        @SerializedName("distance")
        val distance: Double,

        @SerializedName("id")
        val id: String,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("messageAdded")
        val messageAdded: Boolean,

        @SerializedName("read")
        var isViewed: Boolean,

        @SerializedName("taskerDetail")
        val taskerDetail: MiniProfile?,

        @SerializedName("attachments")
        var attachments: List<Attachment>,

        var unit: String = ""
) : Serializable
