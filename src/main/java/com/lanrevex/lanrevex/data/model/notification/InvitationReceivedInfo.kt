/*
 * Gson model that maps a notification's "invitationDetails" JSON object onto an Invitation.
 */
package com.lanrevex.lanrevex.data.model.notification

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Invitation

data class InvitationReceivedInfo(
    @SerializedName("invitationDetails")
    val invitation: Invitation
)
