/*
 * Gson model for an accepted application: the conversation details from the respond-application
 * response, plus the user id read from the key userId.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.remote.response.RespondApplicationResponse

data class ApplicationAcceptedInfo(
    @SerializedName(
        "conversationDetails"
    )
    val conversationDetails: RespondApplicationResponse,
    @SerializedName(
        "userId"
    )
    val userId: String
)
