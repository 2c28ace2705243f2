/*
 * Parses an accept element into its session id, session type and answer description. It reads
 * pull-parser events from the current position until the end tag at the starting depth. Values are
 * held in locals and kept only when a complete answer closes, so missing data gives empty strings
 * and a blank SdpModel.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.AcceptExtension
import com.lanrevex.lanrevex.webrtc.model.SdpModel

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

class AcceptExtensionProvider : ExtensionElementProvider<AcceptExtension>() {

    override fun parse(parser: XmlPullParser?, initialDepth: Int): AcceptExtension {
        Timber.v("parser %s", parser)
        var sdpModel = SdpModel()
        var sessionId = ""
        var sessionType = ""

        if (parser != null) {
            var currentSDPModel: SdpModel? = null
            var currentSessionId: String? = null
            var currentSessionType: String? = null
            var eventType = parser.eventType

            while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        // Opening an answer starts a fresh staged model. Any sdp or type child
                        // counts only after this point, so stray ones before it are ignored.
                        if (tag == "answer") {
                            currentSDPModel = SdpModel()
                            currentSessionId = parser.getAttributeValue(null, "session_id")
                            currentSessionType = parser.getAttributeValue(null, "session_type")
                        } else if (currentSDPModel != null) {
                            // nextText leaves the parser on the child's end tag, so the next() at
                            // the bottom of the loop moves past it and the END_TAG branch never
                            // sees it.
                            when (tag) {
                                "sdp" -> currentSDPModel.msdpDescription = parser.nextText()
                                "type" -> currentSDPModel.msdpType = parser.nextText()
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Both attributes must be non-empty to keep the values. For example,
                        // <answer session_id="s1" session_type="video"> with type and sdp children
                        // gives AcceptExtension("s1", "video", SdpModel(type, sdp)). The start tag
                        // must match exactly, while this check ignores case.
                        if (parser.name.equals("answer", true)
                            && !currentSessionId.isNullOrEmpty() && !currentSessionType.isNullOrEmpty()
                            && currentSDPModel != null
                        ) {
                            sdpModel = currentSDPModel
                            sessionId = currentSessionId
                            sessionType = currentSessionType
                        }
                        // Stopping at initialDepth ends the walk on the extension's own end tag,
                        // so a later complete answer inside would replace an earlier one.
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                }
                eventType = parser.next()
            }
        }
        return AcceptExtension(sessionId, sessionType, sdpModel)
    }
}
