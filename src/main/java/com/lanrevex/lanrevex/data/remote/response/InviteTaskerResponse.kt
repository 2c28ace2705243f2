/*
 * Holds a JSON reply naming a job invitation id, a post id and a tasker user id, plus an
 * invitationTime kept as a Long.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

data class InviteTaskerResponse(
    @SerializedName("invitationTime")
    val invitationTime: Long,

    @SerializedName("jobInvitationId")
    val jobInvitationId: String,

    @SerializedName("postId")
    val postId: String,

    @SerializedName("taskerUserId")
    val taskerUserId: String
)
