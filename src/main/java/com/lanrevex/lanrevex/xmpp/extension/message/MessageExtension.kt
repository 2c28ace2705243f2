/*
 * Wraps a conversation id as an empty Smack extension element that can be attached to a stanza;
 * toXML writes the id as its only attribute, and conversationsId reads the same id back.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class MessageExtension(private val conversationId: String): ExtensionElement {

    companion object {
        const val NAMESPACE = "http://lanrevex.com/conversations:0"
        const val ELEMENT = "conversation"
        const val CONVERSATION_ATTRIBUTE = "id"
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    /**
     * The element is self-closing with no children, so an id of "c7" gives a conversation element
     * in NAMESPACE carrying id='c7'.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        val builder = XmlStringBuilder(this)
        builder.attribute(CONVERSATION_ATTRIBUTE, conversationId)
        builder.closeEmptyElement()
        return builder
    }

    val conversationsId: String
        get() = conversationId
}
