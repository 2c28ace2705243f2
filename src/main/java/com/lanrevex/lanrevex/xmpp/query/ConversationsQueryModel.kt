/*
 * Holds the parameters of a conversations query, with Gson field names and Java serialization;
 * ConversationsQueryExtension reads it to build the XML.
 */
package com.lanrevex.lanrevex.xmpp.query

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults ask for the first 500 conversations in every state, with no post, search or sort
 * filter. Setting conversationId switches the extension to a single conversation lookup.
 */
data class ConversationsQueryModel(
        @SerializedName("conversationId")
        var conversationId: String? = null,
        @SerializedName("post")
        var post: String? = null,
        @SerializedName("search")
        var search: String? = null,
        @SerializedName("limit")
        var limit: Int = 500,
        @SerializedName("offset")
        var offset: Int = 0,
        @SerializedName("state")
        var state: ConversationsStates = ConversationsStates(),
        @SerializedName("unread_only")
        var unReadOnly: Boolean = false,
        @SerializedName("sort")
        var sort: ConversationsSort? = null,
        @SerializedName("invitationQuery")
        var invitationQuery: Boolean = false) : Serializable
