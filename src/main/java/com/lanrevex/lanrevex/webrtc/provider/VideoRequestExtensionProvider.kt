/*
 * Reads a videoRequest element into a VideoRequestExtension holding its session_id and
 * session_type attributes. Events are walked starting from the parser's current one. A
 * videoRequest start tag records both attributes, and its end tag copies them out only if both are
 * non-empty; unrelated tags are ignored. Parsing ends at the end tag whose depth equals
 * initialDepth, and with a null parser both returned values are empty strings.
 */
package com.lanrevex.lanrevex.webrtc.provider

import com.lanrevex.lanrevex.webrtc.extension.VideoRequestExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber
import java.io.IOException

class VideoRequestExtensionProvider : ExtensionElementProvider<VideoRequestExtension>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser?, initialDepth: Int): VideoRequestExtension {
        Timber.v("parser %s", parser)
        var id: String = ""
        var type: String = ""

        return parser?.let {
            var tempId: String? = null
            var tempType: String? = null
            var eventType = it.eventType
            loop@ while (true) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        val name = it.name
                        when (name) {
                            "videoRequest" -> {
                                tempId = it.getAttributeValue(null, "session_id")
                                tempType = it.getAttributeValue(null, "session_type")
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {

                        val name = it.name

                        // Values are taken only when the element closes with a session id and type
                        if (name.equals("videoRequest", ignoreCase = true)) {
                            // Example: session_id "v9" and session_type "call" give an extension
                            // with id "v9" and type "call", while either being empty gives two
                            // empty strings.
                            if (!tempId.isNullOrEmpty() && !tempType.isNullOrEmpty()) {
                                id = tempId
                                type = tempType
                            }
                        }
                        if (it.depth == initialDepth) {
                            break@loop
                        }
                    }
                }
                eventType = it.next()
            }

            VideoRequestExtension(id, type)
        } ?: VideoRequestExtension(id, type)
    }

}
