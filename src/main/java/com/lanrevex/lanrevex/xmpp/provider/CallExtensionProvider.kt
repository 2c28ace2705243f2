/*
 * Parses a call extension element into a Call wrapped in CallExtension. A call start tag creates a
 * working Call from its session_id and session_type attributes. Later duration and status child
 * tags update it, and the matching call end tag makes it the result. Parsing ends at the closing
 * tag at initialDepth, so events after the element are left for the caller.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.CallExtension
import com.lanrevex.lanrevex.xmpp.model.Call
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class CallExtensionProvider :
        ExtensionElementProvider<CallExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): CallExtension {
        Timber.v("parser %s", parser)
        // Returned with Call defaults if no call element closes before the loop ends or if the
        // parser is null.
        var call = Call()
        // Working Call, null until a call start tag appears, so duration and status tags before it
        // are ignored.
        var message: Call? = null
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val namespace = parser.name
                    if (namespace == "call") {
                        val id = parser.getAttributeValue(null, "session_id")
                        val type = parser.getAttributeValue(null, "session_type")
                        message = Call()
                        message.id = id
                        // Only the exact string "audio" gives AUDIO_CALL; "video", any other value
                        // or a missing attribute all give VIDEO_CALL.
                        message.type = if (type == "audio") Call.SessionType.AUDIO_CALL
                        else Call.SessionType.VIDEO_CALL
                    } else if (message != null) {
                        when (namespace) {
                            "duration" -> {
                                // Non-numeric or missing values are skipped, keeping the earlier
                                // duration.
                                val duration = parser.getAttributeValue(null, "value")?.toLongOrNull()
                                if (duration != null) {
                                    message.duration = duration
                                }
                            }
                            "status" -> {
                                val callStatus = parser.getAttributeValue(null, "value")
                                // Only "missed" maps to MISSED; value="rejected" or no value at
                                // all counts as COMPLETED.
                                message.status = if (callStatus == "missed")
                                    Call.SessionStatus.MISSED
                                else
                                    Call.SessionStatus.COMPLETED
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    val name = parser.name
                    if (name.equals("call", ignoreCase = true) && message != null) {
                        call = message
                    }
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        return CallExtension(call)
    }
}
