/*
 * Gson-serialized request body answering a job invitation, identifying the invitation plus the
 * poster's user id and country code.
 */
package com.lanrevex.lanrevex.data.remote.request

import com.google.gson.annotations.SerializedName

data class RespondInvitationRequest(
    @SerializedName("jobInvitationId")
    val jobInvitationId: String,
    @SerializedName("posterUserId")
    val posterUserId: String,
    @SerializedName("posterCountryCode")
    val posterCountryCode: String
)
