/*
 * Builds a self-closing "sdpRequest" element that carries only the session id and type.
 * SdpResponseExtension uses the same attributes and adds the SDP children.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class SdpRequestExtension(
    val sessionId: String,
    val sessionType: String
) : ExtensionElement {

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    /**
     * rightAngleBracket is not called before closeEmptyElement, so the whole result is one tag
     * ending in "/>".
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(OfferExtension.OFFER_SESSION_ID_ATTRIBUTE, this.sessionId)
        xml.attribute(OfferExtension.OFFER_SESSION_TYPE_ATTRIBUTE, sessionType)
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "sdpRequest"
        const val NAMESPACE = "message:$ELEMENT"
    }
}
