/*
 * Builds a self-closing "active" element in the call namespace that carries only the session id
 * and session type as attributes, reusing OfferExtension's attribute names.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ActiveExtension(
    val sessionId: String,
    val sessionType: String,
) :
    ExtensionElement {
    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(OfferExtension.OFFER_SESSION_ID_ATTRIBUTE, sessionId)
        xml.attribute(OfferExtension.OFFER_SESSION_TYPE_ATTRIBUTE, sessionType)
        // closeEmptyElement ends the tag with "/>", so rightAngleBracket is not called first and
        // no child element can follow.
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "active"
        const val NAMESPACE = "call:$ELEMENT"
    }
}
