/*
 * Gson model for an accepted invitation, with the same shape and keys as the accepted-application
 * model: conversationDetails and userId.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse

data class InvitationAcceptedInfo (
    @SerializedName(
        "conversationDetails"
    )
    val conversationDetails: RespondApplicationResponse,
    @SerializedName(
        "userId"
    )
    val userId: String
)
