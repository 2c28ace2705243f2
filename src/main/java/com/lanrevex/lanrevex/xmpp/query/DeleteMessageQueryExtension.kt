/*
 * Builds the list element of the lanrevex delete namespace, with one item per message id in input
 * order.
 */
package com.lanrevex.lanrevex.xmpp.query

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class DeleteMessageQueryExtension(val deletedMessageItems: List<String>) : ExtensionElement {

    companion object {
        const val NAMESPACE = "http://lanrevex.com/mam:0#delete"
        const val ELEMENT = "list"
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // Passing this makes the builder open <list xmlns='...'; the bracket below closes that tag
        // before the items are added.
        val xmlStringBuilder = XmlStringBuilder(this)
        xmlStringBuilder.rightAngleBracket()
        // Each id becomes <item message_id='...'/>. Duplicate ids are repeated, and an empty list
        // yields only the opening and closing list tags.
        deletedMessageItems.forEach { item ->
            xmlStringBuilder.halfOpenElement("item")
            xmlStringBuilder.attribute("message_id", item)
            xmlStringBuilder.closeEmptyElement()
        }
        xmlStringBuilder.closeElement(ELEMENT)
        return xmlStringBuilder
    }
}
