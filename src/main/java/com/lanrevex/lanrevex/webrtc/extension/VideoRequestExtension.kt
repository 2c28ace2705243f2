/*
 * Wraps a session id and type in a Smack packet extension. It is written as an empty videoRequest
 * element in the video:request namespace.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class VideoRequestExtension(private val mSessionId: String, private val mSessionType: String) : ExtensionElement {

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

    /**
     * Each call builds fresh XML from the constructor values. Id s1 with type audio yields a
     * videoRequest tag carrying those two attributes.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute("session_id", mSessionId)
        xml.attribute("session_type", mSessionType)
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val NAMESPACE = "video:request"
        const val ELEMENT = "videoRequest"
    }
}
