/*
 * Builds a self-closing "hold" element in the call namespace that carries only the session id and
 * type attributes. It has the same shape as ActiveExtension but a different element and namespace
 * name.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class HoldExtension(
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
        xml.closeEmptyElement()
        return xml
    }

    /**
     * NAMESPACE is built from ELEMENT by a string template at compile time, which gives
     * "call:hold".
     */
    companion object {
        const val ELEMENT = "hold"
        const val NAMESPACE = "call:$ELEMENT"
    }
}
