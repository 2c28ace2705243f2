/*
 * Parses a hold element into its session id and session type. It reads events from the current
 * position until an end tag at the starting depth. The attributes are taken from the opening hold
 * tag and kept when that tag closes.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.HoldExtension

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

class HoldExtensionProvider : ExtensionElementProvider<HoldExtension>() {

    override fun parse(parser: XmlPullParser?, initialDepth: Int): HoldExtension {
        Timber.v("parser %s", parser)
        var sessionId = ""
        var sessionType = ""
        if (parser != null) {
            var currentSessionId: String? = null
            var currentSessionType: String? = null
            var eventType = parser.eventType
            while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        if (tag == "hold") {
                            currentSessionId = parser.getAttributeValue(null, "session_id")
                            currentSessionType = parser.getAttributeValue(null, "session_type")
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Values are kept only if both attributes were present and non-empty;
                        // otherwise the result holds two empty strings. A hold tag that closes
                        // later overwrites an earlier one.
                        if (parser.name.equals("hold", true)
                            && !currentSessionId.isNullOrEmpty() && !currentSessionType.isNullOrEmpty()
                        ) {
                            sessionId = currentSessionId; sessionType = currentSessionType
                        }
                        // Breaking when the depth equals initialDepth stops the loop on the
                        // extension's own end tag, so parsing never runs past it.
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                }
                eventType = parser.next()
            }
        }
        return HoldExtension(sessionId, sessionType)
    }
}
