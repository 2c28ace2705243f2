/*
 * Carries total and unread invitation counts from a JSON reply, each mapped by Gson.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class InvitationCount(
    @SerializedName("numberOfInvitations")
    val numberOfInvitations : Int,

    @SerializedName("numberOfUnreadInvitations")
    val numberOfUnreadInvitations : Int
)
