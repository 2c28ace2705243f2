/*
 * Serializes a list of message ids as a namespaced deleted-message element with one item child per
 * id, in list order.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class DeletedMessagesExtension(val deletedMessageIds: List<String>) : ExtensionElement {

    companion object {
        const val NAMESPACE = "http://lanrevex.com/mam:0#delete"
        const val ELEMENT = "deleted-message"
        const val ELEMENT_ITEM = "item"
        const val ITEM_ATTRIBUTE = "message_id"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.rightAngleBracket()

        // An empty list still yields an opened and closed deleted-message element with no items,
        // and duplicate ids are written as duplicates.
        for (ids in deletedMessageIds) {
            xml.halfOpenElement(ELEMENT_ITEM).attribute(ITEM_ATTRIBUTE, ids).closeEmptyElement()
        }

        xml.closeElement(ELEMENT)
        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }
}
