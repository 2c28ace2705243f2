package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.xmpp.model.Conversation

/**
 * Every field has a default, so Gson uses the no-arg constructor and absent keys keep these
 * defaults.
 */
data class RespondApplicationResponse(
    @SerializedName("conversation_id") val conversationId: String = "",
    @SerializedName("post_id") val postId: String = "",
    @SerializedName("poster_jabber_id") val posterJabberId: String = "",
    @SerializedName("search_id") val searchId: String = "",
    @SerializedName("tasker_jabber_id") val taskerJabberId: String = "",
    @SerializedName("title") val postTitle: String = "",
    @SerializedName("notificationEnabled") val notificationEnabled: Boolean = true
)

/**
 * Builds a new local Conversation from the response; lastActivity uses the current time and the
 * unread count starts at zero. Callers use it both as response.createConversation() and as
 * createConversation(response).
 */
val createConversation: RespondApplicationResponse.() -> Conversation = {
    val conversation = Conversation()
    conversation.cId = this.conversationId
    conversation.poster = this.posterJabberId
    conversation.tasker = this.taskerJabberId
    conversation.jobPost = this.postId
    conversation.jobSearch = this.searchId
    conversation.lastActivity = CommonUtils.getCurrentTime()
    // An empty searchId marks the conversation as a favourite invite.
    conversation.isInviteFavourite = searchId.length == 0
    conversation.unread_messages = 0
    conversation.state = Conversation.State.ACTIVE
    conversation.postTitle = this.postTitle
    // Muted is the inverse of the server's notificationEnabled flag.
    conversation.muted = !this.notificationEnabled
    conversation
}
