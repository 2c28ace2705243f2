/*
 * Serializes a mute request in the conversations namespace, with the same body layout as the hide
 * and unmute requests; only the IQ's child name differs.
 */
package com.lanrevex.lanrevex.xmpp.query

import com.lanrevex.lanrevex.xmpp.customiq.ConversationsIQ
import com.lanrevex.lanrevex.xmpp.extension.ConversationExtension
import org.jivesoftware.smack.packet.IQ

/**
 * Mutes the listed conversations for the current user: one conversation element per id.
 */
class MuteConversationQueryIQ(private val conversationIds: List<String>) : IQ("mute", ConversationsIQ.NAMESPACE) {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        // Smack has opened the mute element already; closing its start tag lets each id follow as
        // an empty child, and no ids leaves it empty.
        xml.rightAngleBracket()
        conversationIds.forEach { id ->
            xml.halfOpenElement(ConversationExtension.ELEMENT)
            xml.attribute(ConversationExtension.CONVERSATION_ID, id)
            xml.closeEmptyElement()
        }
        return xml
    }
}
