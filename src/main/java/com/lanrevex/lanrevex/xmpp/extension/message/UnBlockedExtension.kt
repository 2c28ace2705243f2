/*
 * Defines a marker extension with no attributes and no content; its presence on a stanza is the
 * whole signal, written as a self-closing unblocked element in its own namespace.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class UnBlockedExtension: ExtensionElement {

    companion object {
        const val ELEMENT = "unblocked"
    }

    override fun getNamespace(): String {
        return "http://lanrevex.com/privacy:0"
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val builder = XmlStringBuilder(this)
        builder.closeEmptyElement()
        return builder
    }
}
