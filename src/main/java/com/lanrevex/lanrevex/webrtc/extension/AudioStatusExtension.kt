/*
 * Reports whether audio is on or off for a session as an "audio" element in the message namespace.
 * It carries the session attributes and a single status child.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class AudioStatusExtension(
    val sessionId: String,
    val sessionType: String,
    val audioStatus: Boolean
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
        xml.rightAngleBracket()
        // The boolean maps to text: true gives <status>on</status> and false gives
        // <status>off</status>, and no other status value can be written.
        if (audioStatus) {
            xml.element("status", "on")
        } else {
            xml.element("status", "off")
        }
        xml.closeElement(ELEMENT)
        return xml
    }

    companion object {
        const val ELEMENT = "audio"
        const val NAMESPACE = "message:$ELEMENT"
    }
}
