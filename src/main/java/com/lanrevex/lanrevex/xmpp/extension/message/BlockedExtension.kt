package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Carries no attributes or children, so its presence alone is the payload.
 */
class BlockedExtension : ExtensionElement {

    companion object {
        const val ELEMENT = "blocked"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // The builder opens the element with the privacy namespace, and it is closed as an empty element.
        val xml = XmlStringBuilder(this)
        xml.closeEmptyElement()
        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return "http://lanrevex.com/privacy:0"
    }

}
