/*
 * Parses an audio element into a session id, a session type and an on/off flag. It reads events
 * until the end tag at the starting depth. The opening audio tag takes the attributes and sets the
 * flag to false, a nested status child may turn it on, and the values are kept when audio closes.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.AudioStatusExtension

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

class AudioStatusExtensionProvider : ExtensionElementProvider<AudioStatusExtension>() {

    override fun parse(parser: XmlPullParser?, initialDepth: Int): AudioStatusExtension {
        Timber.v("parser %s", parser)
        var status = false
        var sessionId = ""
        var sessionType = ""
        if (parser != null) {
            var currentStatus: Boolean? = null
            var currentSessionId: String? = null
            var currentSessionType: String? = null
            var eventType = parser.eventType
            while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        if (tag == "audio") {
                            currentSessionId = parser.getAttributeValue(null, "session_id")
                            currentSessionType = parser.getAttributeValue(null, "session_type")
                            // Setting false here gives the flag its default and also marks that an
                            // audio tag was seen, which is what lets status children count.
                            currentStatus = false
                        } else if (currentStatus != null) {
                            when (tag) {
                                "status" -> currentStatus = parser.nextText() == "on"
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // If either attribute is missing or empty, the result keeps its defaults:
                        // empty strings and a false flag.
                        if (parser.name.equals("audio", true)
                            && !currentSessionId.isNullOrEmpty() && !currentSessionType.isNullOrEmpty()
                            && currentStatus != null
                        ) {
                            status = currentStatus
                            sessionId = currentSessionId
                            sessionType = currentSessionType
                        }
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                }
                eventType = parser.next()
            }
        }
        return AudioStatusExtension(sessionId, sessionType, status)
    }
}
