/*
 * Serializes an Entities collection by appending one EntityExtension per list entry, in list
 * order, and reports a fixed namespace with an empty element name.
 */
package com.lanrevex.lanrevex.xmpp.extension

import com.lanrevex.lanrevex.xmpp.model.Entities
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class EntitiesExtension(val entities: Entities) : ExtensionElement {

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder()
        xml.rightAngleBracket()
        // A null list is treated like an empty one, so no children are added.
        if (!entities.list.isNullOrEmpty()) {
            for (entity in entities.list.orEmpty()) {
                xml.element(EntityExtension(entity))
            }
        }
        return xml
    }

    override fun getElementName(): String? {
        return ""
    }

    override fun getNamespace(): String? {
        return "http://lanrevex.com/conversations:0"
    }

}
