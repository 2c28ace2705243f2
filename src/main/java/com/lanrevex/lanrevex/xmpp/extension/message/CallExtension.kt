/*
 * Serializes a Call into a namespaced call element for a message. The session id and an optional
 * session type go on the root. An optional token child follows, then a status child and a duration
 * child, and the root is closed.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import com.lanrevex.lanrevex.xmpp.model.Call
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * mAccessToken defaults to null. When set, it is written as the token element; it is exposed
 * through accessToken.
 */
class CallExtension(
    val call: Call,
    private val mAccessToken: String? = null
) : ExtensionElement {

    companion object {
        const val ELEMENT = "call"
        const val NAMESPACE = "message:call"

        const val STATUS_ATTRIBUTE = "value"
        const val MISSED_CALL = "missed"
        const val COMPLETED_CALL = "completed"
        const val ELEMENT_STATUS = "status"

        const val ELEMENT_DURATION = "duration"
        const val DURATION_ATTRIBUTE = "value"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)

        xml.attribute("session_id", call.id)
        // Only the audio and video session types add session_type, and any other value leaves the
        // attribute off.
        when (call.type) {
            Call.SessionType.AUDIO_CALL -> {
                xml.attribute("session_type", "audio")
            }
            Call.SessionType.VIDEO_CALL -> {
                xml.attribute("session_type", "video")
            }
            else -> {
            }
        }
        xml.rightAngleBracket()

        // optElement writes a token element only when accessToken is non-null, so leaving the
        // constructor default omits it.
        xml.optElement("token", accessToken)

        xml.halfOpenElement(ELEMENT_STATUS)
        // Status is written as missed or completed, and for any other status the status element is
        // still emitted, only empty and without a value attribute.
        when (call.status) {
            Call.SessionStatus.MISSED -> {
                xml.attribute(STATUS_ATTRIBUTE, MISSED_CALL)
            }
            Call.SessionStatus.COMPLETED -> {
                xml.attribute(STATUS_ATTRIBUTE, COMPLETED_CALL)
            }
            else -> {
            }
        }
        xml.closeEmptyElement()

        xml.halfOpenElement(ELEMENT_DURATION).attribute(DURATION_ATTRIBUTE, call.duration.toString())
            .closeEmptyElement()

        xml.closeElement(ELEMENT)
        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    val accessToken: String?
            get() = mAccessToken

}
