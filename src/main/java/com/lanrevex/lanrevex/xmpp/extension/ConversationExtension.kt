/*
 * Serializes one Conversation model into a conversation XML element for Smack stanzas. toXML first
 * writes the root start tag with id, state, muted and hidden attributes. It then writes ten empty
 * child elements in a fixed order, each holding one field as a single attribute, and finally
 * closes the root. Several attribute names are shared across children, so a parser must tell
 * fields apart by element name rather than by attribute name.
 */
package com.lanrevex.lanrevex.xmpp.extension

import com.lanrevex.lanrevex.xmpp.model.Conversation
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ConversationExtension(val conversation: Conversation) : ExtensionElement {

    /**
     * These are the element and attribute names of the wire format, and changing any of them
     * changes what a peer must parse.
     */
    companion object {
        const val ELEMENT = "conversation"
        const val CONVERSATION_ID = "id"
        const val COMMON_VALUE = "value"
        const val CONVERSATION_STATE = "state"
        const val CONVERSATION_MUTE = "muted"
        const val CONVERSATION_HIDDEN = "hidden"

        const val POSTER_JID = "poster"
        const val POSTER_TASKER_JID_VALUE = "jid"

        const val TASKER_JID = "tasker"

        const val STATE_BLOCKED = "blocked"
        const val STATE_ACTIVE = "active"

        const val PAYMENT_STATUS = "is_payment_enabled"
        const val USER_DISTANCE = "distance"

        const val POST_ID = "job_post"
        const val SEARCH_ID = "job_search"
        const val POST_SEARCH_ID_VALUE = "id"

        const val UNREAD_MESSAGE = "unread_messages"
        const val UNREAD_MESSAGE_VALUE = "count"

        const val CONVERSATION_START_DATE = "start_date"
        const val START_DATE_VALUE = "date"
        const val LAST_MESSAGE = "last_message"

        const val LAST_ACTIVITY = "last_activity"
        const val LAST_ACTIVITY_VALUE = "timestamp"

        const val POST_TITLE = "title"
    }

    /**
     * The output takes the shape <conversation id=.. state=.. muted=.. hidden=..><poster
     * jid=../><tasker jid=../>…<title value=../></conversation>. The builder starts empty, so the
     * root is opened by name alone and gets no xmlns attribute.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {

        val xml = XmlStringBuilder()

        // rightAngleBracket ends the root's start tag, so every root attribute must be chained
        // before it and every child written after it.
        xml.halfOpenElement(ELEMENT).attribute(
            CONVERSATION_ID,
            conversation.cId
        ).attribute(
            CONVERSATION_STATE,
            conversation.state
        ).attribute(
            CONVERSATION_MUTE,
            conversation.muted
        ).attribute(
            CONVERSATION_HIDDEN,
            conversation.hidden
        ).rightAngleBracket()

        xml.halfOpenElement(POSTER_JID)
            .attribute(POSTER_TASKER_JID_VALUE, conversation.poster)
            .closeEmptyElement()

        xml.halfOpenElement(TASKER_JID)
            .attribute(POSTER_TASKER_JID_VALUE, conversation.tasker)
            .closeEmptyElement()

        xml.halfOpenElement(POST_ID)
            .attribute(POST_SEARCH_ID_VALUE, conversation.jobPost)
            .closeEmptyElement()

        xml.halfOpenElement(SEARCH_ID)
            .attribute(POST_SEARCH_ID_VALUE, conversation.jobSearch)
            .closeEmptyElement()

        xml.halfOpenElement(UNREAD_MESSAGE)
            .attribute(UNREAD_MESSAGE_VALUE, conversation.unread_messages)
            .closeEmptyElement()

        // lastActivity is turned into text with toString before it is written.
        xml.halfOpenElement(LAST_ACTIVITY)
            .attribute(LAST_ACTIVITY_VALUE, conversation.lastActivity.toString())
            .closeEmptyElement()

        xml.halfOpenElement(PAYMENT_STATUS)
            .attribute(COMMON_VALUE, conversation.isPaymentEnable)
            .closeEmptyElement()

        xml.halfOpenElement(USER_DISTANCE)
            .attribute(COMMON_VALUE, conversation.distance)
            .closeEmptyElement()

        xml.halfOpenElement(CONVERSATION_START_DATE)
            .attribute(START_DATE_VALUE, conversation.startDate)
            .closeEmptyElement()

        xml.halfOpenElement(POST_TITLE)
            .attribute(COMMON_VALUE, conversation.postTitle)
            .closeEmptyElement()

        // The name passed here must match the halfOpenElement that opened the root, or the output
        // is not well formed.
        xml.closeElement(ELEMENT)

        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    /**
     * The empty namespace matches toXML, which writes no xmlns on the root.
     */
    override fun getNamespace(): String {
        return ""
    }

}
