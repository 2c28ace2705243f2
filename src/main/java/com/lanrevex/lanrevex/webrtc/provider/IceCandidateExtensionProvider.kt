/*
 * Parses a candidate element into a Candidate holding its id attribute and the text of its sdpMid,
 * sdpMLineIndex and sdp children. It reads events until the end tag at the starting depth. Each
 * candidate tag starts a fresh staged object and its close keeps it, so the last closed candidate
 * wins, and if there is none the result has default values.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.IceCandidateExtension
import com.lanrevex.lanrevex.webrtc.model.Candidate

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

class IceCandidateExtensionProvider : ExtensionElementProvider<IceCandidateExtension>() {

    override fun parse(parser: XmlPullParser?, initialDepth: Int): IceCandidateExtension {
        Timber.v("parser %s", parser)
        var candidate = Candidate()
        if (parser != null) {
            var currentCandidate: Candidate? = null
            var eventType = parser.eventType
            while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val tag = parser.name
                        if (tag == "candidate") {
                            currentCandidate = Candidate()
                            // getAttributeValue returns null when the id attribute is absent, and
                            // the candidate is still kept.
                            currentCandidate.id = parser.getAttributeValue(null, "id")
                        } else if (currentCandidate != null) {
                            when (tag) {
                                "sdpMid" -> currentCandidate.sdpMid = parser.nextText()
                                "sdpMLineIndex" -> {
                                    // Text such as "1" becomes 1; non-numeric or empty text makes
                                    // toInt throw NumberFormatException, which escapes parse.
                                    val sdpMLineIndex = parser.nextText()
                                    currentCandidate.sdpMLineIndex = sdpMLineIndex.toInt()
                                }
                                "sdp" -> currentCandidate.sdp = parser.nextText()
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        val name = parser.name
                        // Unlike the session providers, no attribute check decides whether the
                        // candidate is kept.
                        if (name.equals("candidate", true) && currentCandidate != null
                        ) {
                            candidate = currentCandidate
                        }
                        if (parser.depth == initialDepth) {
                            break
                        }
                    }
                }
                eventType = parser.next()
            }
        }
        return IceCandidateExtension(candidate)
    }
}
