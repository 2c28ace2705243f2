/*
 * Pairs a list of Invitation objects with a separate count, both read by Gson from JSON.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Invitation

/**
 * The invitations list is a var and defaults to empty when built in code.
 */
data class InvitationResponse(
    @SerializedName("invitations")
    var invitations: List<Invitation> = emptyList(),

    @SerializedName("numberOfInvitations")
    val numberOfInvitations : Int
)
