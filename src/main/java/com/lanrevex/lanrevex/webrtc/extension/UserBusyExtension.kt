/*
 * Carries a call session's id and type as a Smack packet extension. It serializes them as an empty
 * busy element in the user:busy namespace.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class UserBusyExtension(private val mSessionId: String, private val mSessionType: String) : ExtensionElement {

    val sessionId: String
        get() = mSessionId

    val sessionType: String
        get() = mSessionType

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute("session_id", mSessionId)
        xml.attribute("session_type", mSessionType)
        // Ends the tag with a self-closing slash, so the output holds only the two attributes. For
        // example: session_id s1 and session_type video.
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val NAMESPACE = "user:busy"
        const val ELEMENT = "busy"
    }
}
