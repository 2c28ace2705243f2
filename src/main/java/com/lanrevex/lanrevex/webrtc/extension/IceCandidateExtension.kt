/*
 * Serializes one ICE candidate from the Candidate model into a "candidate" element. The
 * candidate's id becomes an attribute, and its media id, m-line index and SDP line become child
 * elements.
 */
package com.lanrevex.lanrevex.webrtc.extension

import com.lanrevex.lanrevex.webrtc.model.Candidate
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class IceCandidateExtension(val candidate: Candidate) :
    ExtensionElement {

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute("id", candidate.id)
        xml.rightAngleBracket()
        xml.element("sdpMid", candidate.sdpMid)
        // element only accepts text, so the index goes through toString first; for example, a
        // numeric index of 0 is written as <sdpMLineIndex>0</sdpMLineIndex>.
        xml.element("sdpMLineIndex", candidate.sdpMLineIndex.toString())
        xml.element("sdp", candidate.sdp)
        xml.closeElement(ELEMENT)
        return xml
    }

    companion object {
        const val ELEMENT = "candidate"
        const val NAMESPACE = "message:$ELEMENT"
    }
}
