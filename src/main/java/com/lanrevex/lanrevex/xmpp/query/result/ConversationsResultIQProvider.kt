/*
 * Turns a conversations result into a ConversationsIQ by walking the pull parser from the result
 * element down to its end tag. A conversation start tag opens a Conversation from its attributes,
 * the child elements that follow fill its remaining fields, and its end tag adds it to the list;
 * only one Conversation is open at a time.
 */
package com.lanrevex.lanrevex.xmpp.query.result

import com.lanrevex.lanrevex.xmpp.customiq.ConversationsIQ
import com.lanrevex.lanrevex.xmpp.extension.ConversationExtension
import com.lanrevex.lanrevex.xmpp.extension.ConversationsExtension
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.Conversations
import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

/**
 * Reads a conversations result: one Conversation per conversation element, in the shape
 * ConversationExtension writes (id, state, muted and hidden as attributes; the other fields as
 * empty children holding one attribute each).
 */
class ConversationsResultIQProvider : IQProvider<ConversationsIQ>() {
    /**
     * A null parser gives an empty result rather than an error. The loop begins with the current
     * event and ends on the end tag at initialDepth, so the parser is left on the result's own end
     * tag.
     */
    override fun parse(parser: XmlPullParser?, initialDepth: Int): ConversationsIQ {
        Timber.v("parser %s", parser)
        val conversations = arrayListOf<Conversation>()
        var conversation: Conversation? = null
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val name = parser.name
                    if (name == ConversationExtension.ELEMENT) {
                        conversation = Conversation()
                        // Missing attributes become empty strings or defaults, so every field is
                        // set even when the element is sparse.
                        conversation.cId = parser.getAttributeValue(null, ConversationExtension.CONVERSATION_ID) ?: ""
                        val state = parser.getAttributeValue(null, ConversationExtension.CONVERSATION_STATE)
                        // Matched against the enum names ignoring case: "active" and "ACTIVE" both
                        // give ACTIVE, and a missing or unlisted state also falls back to ACTIVE.
                        conversation.state = Conversation.State.values().firstOrNull { it.name.equals(state, ignoreCase = true) }
                                ?: Conversation.State.ACTIVE
                        // True only for the text "true" in any case; a missing attribute reads as
                        // false.
                        conversation.muted = parser.getAttributeValue(null, ConversationExtension.CONVERSATION_MUTE).toBoolean()
                        conversation.hidden = parser.getAttributeValue(null, ConversationExtension.CONVERSATION_HIDDEN).toBoolean()
                    } else if (conversation != null) {
                        // Children seen before any conversation opens, or with names not listed
                        // here, are skipped.
                        when (name) {
                            ConversationExtension.POSTER_JID ->
                                conversation.poster = parser.getAttributeValue(null, ConversationExtension.POSTER_TASKER_JID_VALUE) ?: ""
                            ConversationExtension.TASKER_JID ->
                                conversation.tasker = parser.getAttributeValue(null, ConversationExtension.POSTER_TASKER_JID_VALUE) ?: ""
                            ConversationExtension.POST_ID ->
                                conversation.jobPost = parser.getAttributeValue(null, ConversationExtension.POST_SEARCH_ID_VALUE) ?: ""
                            ConversationExtension.SEARCH_ID ->
                                conversation.jobSearch = parser.getAttributeValue(null, ConversationExtension.POST_SEARCH_ID_VALUE) ?: ""
                            // A missing or non-numeric count reads as 0: "3" gives 3, "three"
                            // gives 0; last activity is read the same way as a Long.
                            ConversationExtension.UNREAD_MESSAGE ->
                                conversation.unread_messages = parser.getAttributeValue(null, ConversationExtension.UNREAD_MESSAGE_VALUE)?.toIntOrNull() ?: 0
                            ConversationExtension.LAST_ACTIVITY ->
                                conversation.lastActivity = parser.getAttributeValue(null, ConversationExtension.LAST_ACTIVITY_VALUE)?.toLongOrNull() ?: 0
                            // Payment status and the distance and title children all use
                            // COMMON_VALUE as their attribute name.
                            ConversationExtension.PAYMENT_STATUS ->
                                conversation.isPaymentEnable = parser.getAttributeValue(null, ConversationExtension.COMMON_VALUE).toBoolean()
                            ConversationExtension.USER_DISTANCE ->
                                conversation.distance = parser.getAttributeValue(null, ConversationExtension.COMMON_VALUE) ?: ""
                            ConversationExtension.CONVERSATION_START_DATE ->
                                conversation.startDate = parser.getAttributeValue(null, ConversationExtension.START_DATE_VALUE) ?: ""
                            ConversationExtension.POST_TITLE ->
                                conversation.postTitle = parser.getAttributeValue(null, ConversationExtension.COMMON_VALUE) ?: ""
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // A conversation is taken on its end tag.
                    if (parser.name == ConversationExtension.ELEMENT && conversation != null) {
                        conversations.add(conversation)
                        conversation = null
                    }
                    // Checked on every end tag, after any conversation has been added;
                    // conversation end tags lie deeper, so only the result's own end tag stops the
                    // loop.
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        // Conversations keep document order; with none found the list is empty.
        return ConversationsIQ(ConversationsExtension(Conversations(conversations)))
    }
}
