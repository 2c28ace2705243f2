/*
 * Carries a session description for an ICE restart, serialized the same way as AcceptExtension and
 * SdpResponseExtension: session attributes first, then type and sdp child elements. Only the
 * element name "iceRestart" and its namespace distinguish it from those two.
 */
package com.lanrevex.lanrevex.webrtc.extension

import com.lanrevex.lanrevex.webrtc.model.SdpModel
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ICERestartExtension(
    val sessionId: String,
    val sessionType: String,
    @get:JvmName("getSDPModel")
    val sdpModel: SdpModel,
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
        xml.element(OfferExtension.SESSION_DESCRIPTION_TYPE_ATTRIBUTE, sdpModel.msdpType)
        xml.element(OfferExtension.SESSION_DESCRIPTION_VALUE_ATTRIBUTE, sdpModel.msdpDescription)
        xml.closeElement(ELEMENT)
        return xml
    }

    companion object {
        /**
         * The element name keeps its camel case, so the namespace comes out as
         * "message:iceRestart".
         */
        const val ELEMENT = "iceRestart"
        const val NAMESPACE = "message:$ELEMENT"
    }
}
