/*
 * Serializes a Conversations collection by appending one ConversationExtension element per list
 * entry, in list order, while the conversation property only exposes the wrapped model.
 */
package com.lanrevex.lanrevex.xmpp.extension

import com.lanrevex.lanrevex.xmpp.model.Conversations
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ConversationsExtension(private val conversations: Conversations) : ExtensionElement {

    val conversation: Conversations
        get() = conversations

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder()
        xml.rightAngleBracket()
        // A null or empty list adds no child elements, leaving only what was written before this
        // check.
        if (!conversations.list.isNullOrEmpty()) {
            for (conversation in conversations.list.orEmpty()) {
                xml.element(ConversationExtension(conversation))
            }
        }
        return xml
    }

    override fun getElementName(): String? {
        return ""
    }

    override fun getNamespace(): String? {
        return ""
    }

}
