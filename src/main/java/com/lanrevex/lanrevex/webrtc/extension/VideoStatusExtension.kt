/*
 * Carries a session id and type plus a video on/off flag as a Smack packet extension. It is
 * written as a video element in the message:video namespace with one status child.
 */
package com.lanrevex.lanrevex.webrtc.extension

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class VideoStatusExtension(private val mSessionId: String, private val mSessionType: String, private val mVideoOn: Boolean) : ExtensionElement {

    val sessionId: String
        get() = mSessionId

    val sessionType: String
        get() = mSessionType

    val videoStatus: Boolean
        get() = mVideoOn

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
        // The opening tag is closed here so that a status child can follow. True gives status on;
        // false gives status off.
        xml.rightAngleBracket()
        if(mVideoOn){
            xml.element("status", "on")
        }else{
            xml.element("status", "off")
        }
        // The closing tag name is a literal that must stay equal to ELEMENT, or the output becomes
        // unbalanced XML.
        xml.closeElement("video")
        return xml
    }

    companion object {
        const val NAMESPACE = "message:video"
        const val ELEMENT = "video"

    }
}
