package com.lanrevex.lanrevex.data.remote.response

import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.xmpp.model.Conversation

/**
 * Builds a new local Conversation from the response; lastActivity uses the current time and the
 * unread count starts at zero.
 */
fun RespondApplicationResponse.createConversation(): Conversation {
    val conversation = Conversation()
    conversation.cId = this.conversationId
    conversation.poster = this.posterJabberId
    conversation.tasker = this.taskerJabberId
    conversation.jobPost = this.postId
    conversation.jobSearch = this.searchId
    conversation.lastActivity = CommonUtils.getCurrentTime()
    // An empty searchId marks the conversation as a favourite invite.
    conversation.inviteFavourite = searchId.length == 0
    conversation.unread_messages = 0
    conversation.state = Conversation.State.ACTIVE
    conversation.postTitle = this.postTitle
    // Muted is the inverse of the server's notificationEnabled flag.
    conversation.muted = !this.notificationEnabled
    return conversation
}
