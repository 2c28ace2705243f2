/*
 * Serializes a "reject" element with the session attributes and an optional token child, reusing
 * OfferExtension's names for the attributes and for the token element.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class RejectExtension(
    val sessionId: String,
    val sessionType: String,
    val accessToken: String? = null
) :
    ExtensionElement {

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    /**
     * The start tag is always closed with rightAngleBracket, even when no token follows. A null
     * token therefore yields an empty <reject ...></reject> pair rather than a self-closing tag.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(OfferExtension.OFFER_SESSION_ID_ATTRIBUTE, sessionId)
        xml.attribute(OfferExtension.OFFER_SESSION_TYPE_ATTRIBUTE, sessionType)
        xml.rightAngleBracket()
        // The token is written unless null, whereas OfferExtension also drops it when empty.
        xml.optElement(OfferExtension.ACCESS_TOKEN_ATTRIBUTE, this.accessToken)
        xml.closeElement(ELEMENT)
        return xml
    }

    companion object {
        const val ELEMENT = "reject"
        const val NAMESPACE = "message:$ELEMENT"
    }
}
